/*
 * Pairs a SideSectionName with a nullable list of SideSection entries, which is empty by default.
 */
package com.jalnelor.app.main.sideSection.models

import androidx.annotation.Keep

@Keep
data class MainSection(
    val name: SideSectionName,
    val section: List<SideSection>? = listOf()
)
