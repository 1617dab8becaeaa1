/*
 * Turns a Bundle back into the three typed arguments of the confirmation result screen. fromBundle
 * checks nextAction, passPhrase and isVerified in that order. It throws IllegalArgumentException
 * at the first one that is absent, or, for the two strings, present but null, so a caller gets
 * either a complete object or an exception.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class NafathConfirmationResultFragmentArgs(
    val nextAction: String,
    val passPhrase: String,
    val isVerified: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NafathConfirmationResultFragmentArgs {
      bundle.setClassLoader(NafathConfirmationResultFragmentArgs::class.java.classLoader)
      val __nextAction : String?
      if (bundle.containsKey("nextAction")) {
        __nextAction = bundle.getString("nextAction")
        // A key that exists but maps to null is rejected just like a missing key, since both
        // fields are non-null String.
        if (__nextAction == null) {
          throw IllegalArgumentException("Argument \"nextAction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nextAction\" is missing and does not have an android:defaultValue")
      }
      val __passPhrase : String?
      if (bundle.containsKey("passPhrase")) {
        __passPhrase = bundle.getString("passPhrase")
        if (__passPhrase == null) {
          throw IllegalArgumentException("Argument \"passPhrase\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"passPhrase\" is missing and does not have an android:defaultValue")
      }
      val __isVerified : Boolean
      // No null check follows here because getBoolean returns a primitive, so only the key's
      // presence is enforced.
      if (bundle.containsKey("isVerified")) {
        __isVerified = bundle.getBoolean("isVerified")
      } else {
        throw IllegalArgumentException("Required argument \"isVerified\" is missing and does not have an android:defaultValue")
      }
      return NafathConfirmationResultFragmentArgs(__nextAction, __passPhrase, __isVerified)
    }
  }
}
