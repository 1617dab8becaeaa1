/*
 * Builds the NavDirections for the two navigation actions that leave the Nafath login screen.
 * Callers use the companion factory functions, and each wraps its argument in a private data
 * class. That class reports the navigation-graph action id and builds a fresh Bundle of arguments
 * every time `arguments` is read.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.jalnelor.common.R
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import java.io.Serializable

@StabilityInferred(parameters = 0)
public class LoginByNafathFragmentDirections private constructor() {
  private data class ActionLoginByNafathFragmentToNafathVerificationNumberFragment(
    public val nafathInitService: InitiateNafathService
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginByNafathFragment_to_nafathVerificationNumberFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. A service class that is neither Parcelable nor Serializable makes reading
        // `arguments` throw.
        if (Parcelable::class.java.isAssignableFrom(InitiateNafathService::class.java)) {
          result.putParcelable("nafathInitService", this.nafathInitService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InitiateNafathService::class.java)) {
          result.putSerializable("nafathInitService", this.nafathInitService as Serializable)
        } else {
          throw UnsupportedOperationException(InitiateNafathService::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLoginByNafathFragmentToSignUpSuccessFragment(
    public val username: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginByNafathFragment_to_signUpSuccessFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The username is stored under the key "username" exactly as given; an empty string is
        // passed along unchanged.
        result.putString("username", this.username)
        return result
      }
  }

  public companion object {
    public fun actionToNafathVerificationNumberFragment(nafathInitService: InitiateNafathService):
        NavDirections =
        ActionLoginByNafathFragmentToNafathVerificationNumberFragment(nafathInitService)

    public fun actionToSignUpSuccessFragment(username: String): NavDirections =
        ActionLoginByNafathFragmentToSignUpSuccessFragment(username)
  }
}
