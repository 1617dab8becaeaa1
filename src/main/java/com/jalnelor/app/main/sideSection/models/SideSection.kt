/*
 * Describes one section whose name and sectionType are required while the flags, image fields and
 * tag have defaults, and whose subSection list holds child SideSections so sections can nest as a
 * tree.
 */
package com.jalnelor.app.main.sideSection.models

import androidx.annotation.Keep

@Keep
data class SideSection(
    val name: SideSectionName,
    val sectionType: SectionType,
    val isSelected: Boolean = false,
    val showTitle: Boolean = true,
    val imageUrl: String? = null,
    val icon: Int? = null,
    val imageSource: ImageSource? = null,
    val subSection: List<SideSection>? = listOf(),
    val tag: String? = null,
)
