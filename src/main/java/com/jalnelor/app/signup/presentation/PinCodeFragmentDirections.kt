/*
 * Supplies the only navigation action from the PIN code screen, which leads to the create-username
 * screen without arguments.
 */
package com.jalnelor.app.signup.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.app.R

class PinCodeFragmentDirections private constructor() {
  companion object {
    fun pinCodeFragmentToCreateUsernameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.pinCodeFragmentToCreateUsernameFragment)
  }
}
