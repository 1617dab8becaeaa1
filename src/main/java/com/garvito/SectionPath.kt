package com.garvito

import com.jalnelor.app.backend.HJNode
import com.jalnelor.app.main.data.SectionDataProvider
import com.jalnelor.app.main.main.domain.Section

/**
 * The section path after tapping [section] in a list whose path is this: up to and including
 * [section] when it is already on the path, otherwise the path with [section] added at its end.
 */
fun List<String>.findSectionPath(section: String): List<String> {
    val index = indexOf(section)
    return if (index >= 0) subList(0, index + 1).toList() else this + section
}

/**
 * The names from a root of these loaded sections down to the first one named [name] (depth
 * first), or an empty list when none has that name.
 */
@JvmName("findPathInSections")
fun List<Section>.findSectionPath(name: String): List<String> {
    for (section in this) {
        if (section.name == name) return listOf(name)
        val below = section.children.orEmpty().findSectionPath(name)
        if (below.isNotEmpty()) return listOf(section.name) + below
    }
    return emptyList()
}

/**
 * The names from a root of this sitemap down to the first node named [name] (depth first), or an
 * empty list when no node has that name.
 */
fun ArrayList<HJNode>.findNodePath(name: String): ArrayList<String> {
    for (node in this) {
        if (node.name == name) return arrayListOf(name)
        val below = node.children?.findNodePath(name) ?: continue
        if (below.isNotEmpty()) {
            below.add(0, node.name ?: "")
            return below
        }
    }
    return ArrayList()
}

/** The drawable of the brand whose tag is this name, or 0 when no brand has one. */
fun String.getBrandIconRes(): Int =
    SectionDataProvider.brands.firstOrNull { it.tag == trim() }?.icon ?: 0
