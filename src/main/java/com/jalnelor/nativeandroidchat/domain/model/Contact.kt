/*
 * Parcelable contact whose phones and selected fields are mutable, so an instance can be changed
 * in place.
 */
package com.jalnelor.nativeandroidchat.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    val name: String,
    val id: String,
    var phones: ArrayList<Phone>? = null,
    var selected: Boolean = false
) : Parcelable
