/*
 * Shows the result of a Nafath check taken from the navigation arguments, then routes the user
 * onward. When verified, it sets a success label, loads a raw resource into the first icon through
 * Coil's shared image loader, and at once runs the next step named in the arguments. When not
 * verified, it shows a failure label and icon and navigates up after 1.5 seconds. The
 * "loginViaNafathService" step observes a login call made with the pass phrase. That call leads to
 * the success screen, or to an error message and navigation up after two seconds.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import apollo.jalnelor.graphql.signup.LoginViaNafathServiceMutation
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.jalnelor.common.R
import com.jalnelor.common.databinding.FragmentNafathConfirmationResultBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NafathConfirmationResultFragment : Hilt_NafathConfirmationResultFragment() {

    companion object

    val args: NafathConfirmationResultFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so the enabled flag and screen label set here are shared with
     * other fragments of that activity.
     */
    val signUpViewModel by activityViewModels<SignUpViewModel>()
    private val loginByNafathViewModel: LoginByNafathViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * every use goes through safe calls.
     */
    private var binding: FragmentNafathConfirmationResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNafathConfirmationResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return
        with(binding) {
            if (args.isVerified) {
                this?.secondLabel?.text = getString(R.string.K)
                this?.firstIcon?.let {
                    val imageLoader = SingletonImageLoader.get(it.context)
                    val request = ImageRequest.Builder(it.context)
                        .data(R.raw.a)
                        .target(it)
                        .build()
                    imageLoader.enqueue(request)
                }
            } else {
                this?.secondLabel?.apply {
                    setTextColor(this.resources.getColor(R.color.n))
                    text = getString(R.string.J)
                }
                this?.secondIcon?.setImageResource(R.drawable.c)
            }
        }
        // The UI state above is applied before navigation starts, so the label and icon reflect
        // the result even if the screen is left quickly.
        if (args.isVerified) {
            navigateToNextStep(args.nextAction)
        } else {
            // The posted runnable is not tied to the lifecycle, but navigateBack reads the
            // binding, so it does nothing if the view was destroyed within the 1500 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                navigateBack()
            }, 1500)
        }
    }

    /**
     * Only "signUp" and "loginViaNafathService" are handled; null or any other value does nothing
     * and leaves the user on this screen.
     */
    fun navigateToNextStep(nextStep: String?) {
        if (nextStep == "signUp") {
            signUpViewModel.apply {
                setIsEnabled(true)
                setScreenLabel(resources.getString(R.string.g))
            }
            binding?.root?.let { root ->
                Navigation.findNavController(root).navigateToDirections(
                    directions = NafathConfirmationResultFragmentDirections.actionOnly()
                )
            }
        } else if (nextStep == "loginViaNafathService") {
            // Observed with the view's lifecycle owner, so results stop arriving once the view is
            // destroyed; a null result or a null hasError matches neither branch and is ignored.
            loginByNafathViewModel.loginViaNafathService(
                args.passPhrase
            ).observe(viewLifecycleOwner) { loginViaNafathService ->
                when {
                    loginViaNafathService?.hasError == false -> {
                        // A successful result with null data causes no navigation.
                        loginViaNafathService.data?.let { data ->
                            binding?.root?.let { root ->
                                Navigation.findNavController(root).navigateToDirections(
                                    directions = NafathConfirmationResultFragmentDirections.actionToSignUpSuccessFragment(
                                        data.username
                                    )
                                )
                            }
                        }
                    }
                    loginViaNafathService?.hasError == true -> {
                        // The result's message is used as a string resource id, falling back to
                        // R.string.L when it is null.
                        showErrorMessage(
                            resources.getString(loginViaNafathService.message ?: R.string.L)
                        )
                        // Runs in the fragment's lifecycle scope, so the delayed navigateUp is
                        // cancelled if the fragment is destroyed within the two seconds.
                        lifecycleScope.launch {
                            delay(2000)
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing once the binding is null, that is, after onDestroyView.
     */
    private fun navigateBack() {
        binding?.root?.let { view ->
            Navigation.findNavController(view).navigateUp()
        }
    }

    /**
     * A null message falls back to R.string.N, both in the logged event and in the shown label;
     * the event is logged only while a context is available.
     */
    private fun showErrorMessage(
        errorMessage: String?,
    ) {
        context?.let {
            it.logFirebaseEvent(event = "logpage_signin_failed",
                bundle = bundleOf(
                    "page_name" to "LoginByNafath",
                    "error_message" to (errorMessage ?: getString(R.string.N))
                )
            )
        }
        with(binding) {
            this?.firstLabel?.let { label ->
                label.text = errorMessage ?: getString(R.string.N)
                label.showView()
            }
        }
    }

}
