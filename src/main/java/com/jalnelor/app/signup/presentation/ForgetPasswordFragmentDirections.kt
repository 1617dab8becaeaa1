/*
 * Navigation factory for the forget-password screen: one companion method returns an argument-free
 * action to the PIN code fragment, and the class cannot be instantiated.
 */
package com.jalnelor.app.signup.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.app.R

class ForgetPasswordFragmentDirections private constructor() {
    companion object {
        fun forgetPasswordFragmentToPinCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.forgetPasswordFragmentToPinCodeFragment)
    }
}
