/*
 * Immutable Parcelable tag carrying a name, level, type, momId and child sections; @Keep stops
 * code shrinking from stripping it.
 */
package com.jalnelor.app.main.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.jalnelor.app.main.main.domain.Section
import kotlinx.parcelize.Parcelize

/**
 * By default momId is -1, tagLevel is FIRST, and tagId is null.
 */
@Keep
@Parcelize
data class Tag(
    val tagName: String? = null,
    val tagLevel: TagLevel = TagLevel.FIRST,
    val tagType: String? = null,
    val momId: Int = -1,
    val childrenTags: List<Section> = emptyList(),
    val tagLabel: String? = null,
    val tagId: Int? = null
): Parcelable
