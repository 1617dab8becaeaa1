/*
 * Describes one layout section, optionally nesting children in subSection; only name and
 * sectionType are required.
 */
package com.jalnelor.app.main.models

data class Section(
    val name: SecionName,
    val sectionType: SectionType,
    val showTitle: Boolean = true,
    val imageUrl: String? = null,
    val icon: Int? = null,
    val imageSource: ImageSource? = null,
    val subSection: List<Section>? = emptyList(),
    val tag: String? = null
)
