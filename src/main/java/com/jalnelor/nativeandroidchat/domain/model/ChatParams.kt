/*
 * Parcelable set of arguments for opening a chat, passable between Android components. Every field
 * except source is optional.
 */
package com.jalnelor.nativeandroidchat.domain.model

import android.os.Parcelable
import com.jalnelor.common.domain.entity.message.PinnedAd
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatParams(
    val topicTitle: String? = null,
    val withId: Int? = null,
    val topicId: String? = null,
    val blocked: Boolean = false,
    val pinnedAd: PinnedAd? = null,
    val searchTerm: String? = null,
    val source: ChatSource,
    val seqId: Long? = null
) : Parcelable
