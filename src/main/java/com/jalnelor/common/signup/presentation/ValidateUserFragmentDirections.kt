/*
 * Builds the navigation directions that ValidateUserFragment follows. Each factory wraps one
 * action id with no arguments, and the private constructor leaves the companion functions as the
 * only entry point.
 */
package com.jalnelor.common.signup.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.common.R

class ValidateUserFragmentDirections private constructor() {
    companion object {
        fun actionToRegistration(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOpenRegistration)
        fun actionToPasswordStep(): NavDirections =
            ActionOnlyNavDirections(R.id.actionRegisterPasswordStep)
        fun actionToLoginPrompt(): NavDirections =
            ActionOnlyNavDirections(R.id.actionOpenLoginFlow)
    }
}
