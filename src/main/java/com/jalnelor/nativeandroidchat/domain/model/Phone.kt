package com.jalnelor.nativeandroidchat.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One phone number of a device contact; selected is toggled by the contact's phone list.
 */
@Parcelize
data class Phone(
    val number: String,
    val isMobile: Boolean = false,
    var selected: Boolean = false
) : Parcelable
