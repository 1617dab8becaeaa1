/*
 * Parcelable wrapper that Gson fills from the JSON "message" key, so the MessageDto can travel in
 * a Bundle or Intent.
 */
package com.jalnelor.common.websocket.domain.message

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.dto.MessageDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResMessage(
    @SerializedName("message") val messageDto: MessageDto,
) : Parcelable
