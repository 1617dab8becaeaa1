/*
 * Groups a section name with its nested Section list, which defaults to empty.
 */
package com.jalnelor.app.main.models

data class MainSection(
    val name: SecionName,
    val section: List<Section>? = emptyList(),
)
