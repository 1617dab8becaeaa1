/*
 * Pairs a video source with an optional story item as a Parcelable value.
 */
package com.jalnelor.app.story.ui.videoStory

import androidx.annotation.Keep
import com.jalnelor.app.story.data.model.StoryItem
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@Keep
data class VideoParams(
    val source: VideoSource,
    val storyItem: StoryItem? = null,
) : Parcelable
