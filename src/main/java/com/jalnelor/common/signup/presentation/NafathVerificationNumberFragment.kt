/*
 * Shows the Nafath selection number, pulses the first digit view's alpha and reacts to status
 * updates from LoginByNafathViewModel. Each onResume enables the view model and requests the
 * status for the passphrase taken from the navigation arguments, and onPause disables it. initView
 * runs from onViewCreated and starts two view-scoped coroutines: a timer whose counts go into
 * viewModel.pollCount, and a collector of uiStatus. That collector either shows an error and pops
 * back after a second, or opens the confirmation result. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import apollo.jalnelor.graphql.signup.GetNafathServiceStatusQuery
import apollo.jalnelor.graphql.signup.type.nafathServiceStatus

import com.jalnelor.common.databinding.FragmentNafathVerificationNumberBinding
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import com.jalnelor.common.signup.presentation.viewModel.LoginByNafathViewModel
import com.jalnelor.common.utils.timerFlow
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.showView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Displays the animated Nafath verification number and navigates to the result page once
 * the Nafath service reports a status.
 */
@AndroidEntryPoint
class NafathVerificationNumberFragment : Hilt_NafathVerificationNumberFragment(), LifecycleObserver {
    private val navArgs: NafathVerificationNumberFragmentArgs by navArgs()

    private var binding: FragmentNafathVerificationNumberBinding? = null

    private val viewModel: LoginByNafathViewModel by viewModels()

    /**
     * Starts at 0, is passed to timerFlow as its starting value and is then overwritten by each
     * emitted count.
     */
    private var selectionNumber: Int = 0

    /**
     * Lazy, so the arguments are first read when initView or onResume uses this value.
     */
    private val nafathService: InitiateNafathService by lazy { navArgs.nafathInitService }

    /**
     * The binding!! needs onCreateView to have run first; onViewCreated guarantees that.
     */
    private fun initView() = with(binding!!) {
        // Sets digitOne to full alpha and then starts the endless dim and brighten loop.
        resetAlphaAndDim(binding?.digitOne)
        digitThree.text = nafathService.displaySelectionNumber.toString()

        // This runs on the view's scope. Each count is stored and mirrored
        // into viewModel.pollCount.
        viewLifecycleOwner.lifecycleScope.launch {
            timerFlow(selectionNumber).collect { count ->
                selectionNumber = count
                viewModel.pollCount = selectionNumber
            }
        }

        // RESUMED scoping stops collection on pause and starts it again on each resume, so errors
        // and navigation are handled only while the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {
                viewModel.uiStatus.collect {
                    when {
                        // A null message falls back to R.string.L; a non-null message is used as a
                        // string resource id.
                        it?.hasError == true -> showError(
                            resources.getString(
                                it.message ?: com.jalnelor.common.R.string.L,
                            ),
                        )

                        // Data of any other type, and any status outside the four listed, is
                        // ignored.
                        it?.hasError == false -> (it.data as? GetNafathServiceStatusQuery.GetNafathServiceStatus)?.let { status ->
                            when (status.status) {
                                nafathServiceStatus.VERIFIED,
                                nafathServiceStatus.ACCEPTED,
                                nafathServiceStatus.PENDING,
                                nafathServiceStatus.REJECTED -> navigateToResult(status)
                                else -> Unit
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun showError(errorMessage: String?) {
        binding?.digitTwo?.let { digitTwo ->
            digitTwo.text = errorMessage ?: getString(com.jalnelor.common.R.string.N)
            digitTwo.showView()
        }
        // Uses the fragment's scope rather than the view's, so the pop after 1000 ms still happens
        // if the view is destroyed first.
        lifecycleScope.launch {
            delay(1000L)
            findNavController().popBackStack()
        }
    }

    private fun resetAlphaAndDim(view: View?) {
        view?.apply {
            alpha = 1f // Reset alpha
            dimView(this)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNafathVerificationNumberBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // Cancelling stops the loop, because ViewPropertyAnimator does not run the end action of a
        // cancelled animation.
        binding?.digitOne?.animate()?.cancel()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The view model's enabled flag follows the resumed state of this fragment.
        viewModel.enabled = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.enabled = true
        // A fresh status request is made on every resume.
        viewModel.getNafathServiceStatus(nafathService.passphrase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun navigateToResult(
        status: GetNafathServiceStatusQuery.GetNafathServiceStatus,
    ) {
        // Only VERIFIED gives true; ACCEPTED, PENDING and REJECTED still navigate, with isVerified
        // false.
        val isVerified = status.status == nafathServiceStatus.VERIFIED
        binding?.root?.let { root ->
            Navigation.findNavController(root).navigateToDirections(NafathVerificationNumberFragmentDirections.actionToNafathConfirmationResultFragment(
                    nextAction = status.nextStep,
                    passPhrase = nafathService.passphrase,
                    isVerified = isVerified,
                ))
        }
    }

    private fun brightenView(view: View?) {
        view?.animate()?.alpha(1f)?.setDuration(ANIMATION_DURATION)?.withEndAction {
            dimView(view)
        }?.start()
    }

    /**
     * dimView and brightenView start each other from their end actions, so alpha goes 1 to 0.3 to
     * 1, each step taking 800 ms, until cancelled.
     */
    private fun dimView(view: View?) {
        view?.animate()?.alpha(0.3f)?.setDuration(ANIMATION_DURATION)?.withEndAction {
            brightenView(view)
        }?.start()
    }
}

/**
 * Length of each half of the pulse, in milliseconds.
 */
private const val ANIMATION_DURATION = 800L
