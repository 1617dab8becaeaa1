/*
 * Holds a section's two name strings and an optional tagId, which is null by default.
 */
package com.jalnelor.app.main.sideSection.models

import androidx.annotation.Keep

@Keep
data class SideSectionName(
    val sectionAr: String,
    val sectionEn: String,
    val tagId: String? = null
)
