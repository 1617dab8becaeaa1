/*
 * Shows a welcome screen inside the sign-up sheet, then, two seconds after its view is created,
 * sets the shared success flag to true. SignUpSheet observes that flag, runs its callback and
 * dismisses.
 */
package com.jalnelor.app.signup.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentSignUpSuccessBinding
import com.jalnelor.app.signup.domain.SignUpViewModel

class SignUpSuccessFragment : Fragment(){
    private var binding: FragmentSignUpSuccessBinding? = null
    private val viewModel: SignUpViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpSuccessBinding.inflate(layoutInflater, container, false)
        val username = arguments?.getString("username")
        username?.let {
            // The session is marked logged in, and the title is set, only when a username argument
            // was passed.
            HJSession.getSession().isLoggedIn = true
            binding?.welcomeTitleTV?.text = getString(R.string.signup_welcome_message, it)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posted task is never cancelled. The isAdded and binding checks stop it from setting
        // the flag once this view has been destroyed or the fragment removed within the 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            if(isAdded && binding != null){
                viewModel.setUserLoggedInSuccessfully(true)
            }
        }, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
