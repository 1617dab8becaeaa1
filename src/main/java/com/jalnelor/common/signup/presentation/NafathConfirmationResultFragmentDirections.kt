/*
 * Describes two navigation moves out of the confirmation result screen: one to the sign-up success
 * destination carrying a username, and one bare action with no arguments. The private constructor
 * leaves the companion factories as the only way in.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.common.R

class NafathConfirmationResultFragmentDirections private constructor() {

  data class ActionNafathConfirmationResultFragmentToSignUpSuccessFragment(
    val username: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nafathConfirmationResultFragment_to_signUpSuccessFragment

    /**
     * Built anew on each read, holding the username under the key "username".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("username", this.username)
        return result
      }
  }

  companion object {
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_nafathConfirmationResultFragment_only)

    fun actionToSignUpSuccessFragment(username: String): NavDirections =
        ActionNafathConfirmationResultFragmentToSignUpSuccessFragment(username)
  }
}
