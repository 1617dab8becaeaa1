/*
 * Immutable value for an edited forum post; @Keep stops code shrinking from stripping or renaming
 * it.
 */
package com.jalnelor.app.forum.edit.domain

import android.location.Location
import androidx.annotation.Keep

@Keep
data class EditForumPost(
    val id: Int,
    val title: String,
    val body: String,
    val tags: List<String>,
    val images: List<String>?,
    val videoUrl: String?,
    val location: Location?,
)
