/*
 * Shows the sign-up success message, then signals through the activity-scoped SignUpViewModel that
 * the flow is finished. Once the view exists, it opens the WebSocket connection and collects the
 * location state. A known location is submitted with the session's access token, and the
 * geolocation result then schedules the finish signal. The delayed callback and the result
 * observer both skip their work once the fragment is detached or its binding is cleared.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jalnelor.common.R
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.databinding.FragmentSignUpSuccessBinding
import com.jalnelor.common.presentation.WebSocketViewModel
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.signup.presentation.viewModel.UserLocationState
import com.jalnelor.common.utils.collectStateFlowWithFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpSuccessFragment : Hilt_SignUpSuccessFragment() {
    /**
     * Set only between onCreateView and onDestroyView; the delayed callbacks treat null as meaning
     * the view is gone.
     */
    @JvmField
    var binding: FragmentSignUpSuccessBinding? = null

    @Inject
    lateinit var hjSession: HJSession

    private val webSocketViewModel: WebSocketViewModel by activityViewModels<WebSocketViewModel>()

    private val signUpViewModel: SignUpViewModel by activityViewModels<SignUpViewModel>()

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignUpSuccessBinding.inflate(getLayoutInflater(), container, false)
        val arguments = getArguments()
        // Without arguments or a "username" entry, the message keeps the layout's own text.
        if (arguments != null) {
            val usernameValue = arguments.getString("username")
            if (usernameValue != null) binding?.messageText
                ?.text =
                getString(R.string.d0, usernameValue)
        }
        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webSocketViewModel.connect()
        collectStateFlowWithFragment<UserLocationState>(
            signUpViewModel.locationStateFlow,
            this,
            { state: UserLocationState ->
                val location = state.location
                // Each location emission submits again; the observer below reacts to each result.
                if (location != null) signUpViewModel.submitGeoLocation(
                    location.latitude,
                    location.longitude,
                    hjSession.accessToken
                )
                // Without a location, finish the flow after a longer delay
                else postDelayedNotify(1500L)
            })
        signUpViewModel.geoLocationResultLiveData.observe(
            getViewLifecycleOwner(),
            Observer {
                // Results can arrive after the view is torn down, so they are ignored then.
                if (!isAdded || binding == null) return@Observer
                postDelayedNotify()
            })
    }

    fun postDelayedNotify(delay: Long = 1000L) {
        // The posted Runnable stays queued after onDestroyView, so the check inside decides
        // whether it still acts.
        Handler(Looper.getMainLooper())
            .postDelayed(Runnable {
                if (!isAdded || binding == null) return@Runnable
                // With the default delay, this fires 1000 ms after a geolocation result.
                signUpViewModel.setResultEvent(true)
            }, delay)
    }
}
