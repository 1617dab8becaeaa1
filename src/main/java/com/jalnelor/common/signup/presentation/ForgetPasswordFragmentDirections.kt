/*
 * Supplies the navigation action to the PIN code screen; the private constructor means callers use
 * only the companion factory.
 */
package com.jalnelor.common.signup.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.common.R

class ForgetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionToNextStep(): NavDirections = ActionOnlyNavDirections(
            R.id.action_forgetPasswordFragment_to_pinCodeFragment
        )
    }
}
