/*
 * Holds a mutable tag choice: a required animal tag, optional main and sub tags, and child flags.
 */
package com.jalnelor.app.forum.submit

import com.jalnelor.app.backend.HJTag

data class SelectedTags(
        var animalTag: HJTag,
        var isAnimalHasChildren: Boolean,
        var isMainHasChildren: Boolean,
        var selectedMain: HJTag?,
        var selectedSub: HJTag?
)
