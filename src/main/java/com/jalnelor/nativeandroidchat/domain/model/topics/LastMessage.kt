/*
 * Parcelable summary of a message; @Parcelize generates the parceling code, and an omitted
 * duration defaults to 0 and short to null.
 */
package com.jalnelor.nativeandroidchat.domain.model.topics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastMessage(
    val duration: Int? = 0,
    val fromId: Int,
    val name: String,
    val short: String? = null,
    val type: String?,
    val unreadBy: ArrayList<Int>?
) : Parcelable
