/*
 * Builds the navigation actions leaving the user-validation screen: a plain action to login, and
 * one to pin-code entry that carries an isRegistration flag in its arguments. The private
 * constructor leaves the companion factories as the only way to get them.
 */
package com.jalnelor.app.signup.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.app.R

class ValidateUserFragmentDirections private constructor() {
  private data class ValidateUserFragmentToPinCodeFragment(
    val isRegistration: Boolean = true
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.validateUserFragmentToPinCodeFragment

    /**
     * A new bundle is built on every read, holding the flag under the key "isRegistration".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isRegistration", this.isRegistration)
        return result
      }
  }

  companion object {
    public fun validateUserFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.validateUserFragmentToLoginFragment)

    public fun validateUserFragmentToPinCodeFragment(isRegistration: Boolean = true): NavDirections
        = ValidateUserFragmentToPinCodeFragment(isRegistration)
  }
}
