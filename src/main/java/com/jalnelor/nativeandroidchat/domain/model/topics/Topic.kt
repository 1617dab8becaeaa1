/*
 * Holds one chat topic and is Parcelable through @Parcelize; lastMessage, unread, typing and
 * isOnline can be reassigned, and typing and isOnline default to false.
 */
package com.jalnelor.nativeandroidchat.domain.model.topics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Topic(
    val isMuted: Boolean?,
    val lastId: Long?,
    var lastMessage: LastMessage,
    val lastUpdated: String?,
    val pinnedAdId: Int?,
    val title: String?,
    val topicId: String?,
    var unread: Int?,
    val withId: Int?,
    var typing: Boolean = false,
    var isOnline: Boolean = false,
) :
    Parcelable
