/*
 * Builds the navigation actions that leave the pin code screen for either the create-password or
 * the create-username destination. Both pass the same code and token strings as arguments.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnelor.common.R

class PinCodeFragmentDirections {
    data class PinCodeFragmentToCreatePasswordFragment(
        val code: String,
        val token: String
    ) : NavDirections {
        override val actionId: Int = R.id.pinCodeFragment_to_createPasswordFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments. The keys "code" and "token"
                // are the names the destination uses to read these values back.
                val result = Bundle()
                result.putString("code", this.code)
                result.putString("token", this.token)
                return result
            }
    }

    /**
     * Carries the same arguments as the password action. Only its actionId differs.
     */
    data class ActionPinCodeFragmentToCreateUsernameFragment(
        val code: String,
        val token: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_pinCodeFragment_to_createUsernameFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                result.putString("token", this.token)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers can hand the result to a NavController
         * without naming these data classes.
         */
        fun toCreatePasswordFragment(code: String, token: String): NavDirections =
            PinCodeFragmentToCreatePasswordFragment(code, token)

        fun toCreateUsernameFragment(code: String, token: String): NavDirections =
            ActionPinCodeFragmentToCreateUsernameFragment(code, token)
    }
}
