package com.jalnelor.app.story.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One item of a story: a post shown as an image story or a video story. Parcelable so it travels
 * in VideoParams; videoPath is the local cached copy of videoUrl, when there is one.
 */
@Parcelize
@Keep
data class StoryItem(
    val id: Int = 0,
    val authorId: Int = 0,
    val authorUsername: String? = null,
    val imagesList: List<String>? = null,
    val updateDate: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val city: String? = null,
    val broadcastId: String? = null,
    val videoUrl: String? = null,
    var videoPath: String? = null,
    val videoOrientation: String? = null,
    val commentCount: Int? = null,
    val geoNeighborhood: String? = null,
    val description: String? = null,
    val commentsCount: Int? = null,
    val location: String? = null,
    val videoDuration: Int? = null,
) : Parcelable
