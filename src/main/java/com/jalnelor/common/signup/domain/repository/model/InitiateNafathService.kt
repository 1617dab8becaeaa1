/*
 * Holds a Nafath request's passphrase, next step and selection number, and @Parcelize generates
 * its Parcelable code.
 */
package com.jalnelor.common.signup.domain.repository.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InitiateNafathService(
    val passphrase: String,
    val nextStep: String,
    val displaySelectionNumber: Int
) : Parcelable
