/*
 * Builds the navigation action from the password screen to the sign-up success screen, carrying
 * the username as its only argument.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalnelor.common.R

class CreatePasswordFragmentDirections private constructor() {
  data class ActionCreatePasswordFragmentToSignUpSuccessFragment(
    public val username: String
  ) : NavDirections {
    public override val actionId: Int = R.id.d

    /**
     * A new Bundle is built on every read, holding the username under the key "username".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        return result
      }
  }

  public companion object {
    public fun createActionToSignUpSuccess(username: String): NavDirections =
        ActionCreatePasswordFragmentToSignUpSuccessFragment(username)
  }
}
