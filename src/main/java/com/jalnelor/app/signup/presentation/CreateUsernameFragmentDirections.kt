/*
 * Builds the navigation action from the username screen to the sign-up success screen; the private
 * constructor and private data class leave the companion factory as the only way to get one, and
 * it packs the username into a Bundle under "username".
 */
package com.jalnelor.app.signup.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.jalnelor.app.R

class CreateUsernameFragmentDirections private constructor() {
    private data class CreateUsernameFragmentToSignUpSuccessFragment(
        val username: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.createUsernameFragmentToSignUpSuccessFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("username", this.username)
            return result
        }
    }

    companion object {
        fun createUsernameFragmentToSignUpSuccessFragment(username: String): NavDirections =
            CreateUsernameFragmentToSignUpSuccessFragment(username)
    }
}
