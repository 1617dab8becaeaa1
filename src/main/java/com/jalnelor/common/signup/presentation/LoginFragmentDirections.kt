/*
 * Builds directions for the two actions out of the login screen. Forget password carries no
 * arguments, so an ActionOnlyNavDirections is enough. Sign-up success wraps the username in a
 * private data class that puts it into a fresh Bundle on each read.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.common.R

@StabilityInferred(parameters = 0)
public class LoginFragmentDirections private constructor() {
  private data class LoginFragmentToSignUpSuccessFragment(
    public val username: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_signUpSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same "username" key as the Nafath login's success action, so both routes pass
        // the name the same way.
        result.putString("username", this.username)
        return result
      }
  }

  public companion object {
    public fun actionToForgetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPassword)

    public fun actionToSignUpSuccess(username: String): NavDirections =
        LoginFragmentToSignUpSuccessFragment(username)
  }
}
