/*
 * Turns a navigation Bundle into a typed holder for the one required nafathInitService value.
 * fromBundle first requires the key, then requires the declared type to be Parcelable or
 * Serializable, then rejects a stored null. It throws at the first failed check, so a successful
 * return always carries a non-null value.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import java.io.Serializable

data class NafathVerificationNumberFragmentArgs(val nafathInitService: InitiateNafathService) :
    NavArgs {

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NafathVerificationNumberFragmentArgs {
            // Points the bundle at this class's loader so that a parcelled value can be rebuilt
            // when it is read.
            bundle.classLoader = NafathVerificationNumberFragmentArgs::class.java.classLoader
            val __destination: InitiateNafathService?
            if (bundle.containsKey("nafathInitService")) {
                // This checks the declared class, not the stored object, so a value of another
                // type under the key fails at the cast with ClassCastException instead.
                if (Parcelable::class.java.isAssignableFrom(InitiateNafathService::class.java) ||
                    Serializable::class.java.isAssignableFrom(InitiateNafathService::class.java)) {
                    __destination = bundle.get("nafathInitService") as InitiateNafathService?
                } else {
                    throw UnsupportedOperationException(
                        InitiateNafathService::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"nafathInitService\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nafathInitService\" is missing and does not have an android:defaultValue")
            }
            return NafathVerificationNumberFragmentArgs(nafathInitService = __destination)
        }
    }
}
