/*
 * Builds the two navigation actions that leave the login screen. One carries the signed-in
 * username as an argument and the other carries none.
 */
package com.jalnelor.app.signup.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.app.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun loginFragmentToSignUpSuccessFragment(username: String): NavDirections =
        LoginFragmentToSignUpSuccessFragment(username)

    fun loginFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.loginFragmentToForgetPasswordFragment)
  }

  private data class LoginFragmentToSignUpSuccessFragment(
    public val username: String,
  ) : NavDirections {
    override val actionId: Int = R.id.loginFragmentToSignUpSuccessFragment

    /**
     * A new Bundle is built on each read, holding the username under the key "username" for the
     * destination to read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        return result
      }
  }
}
