/*
 * Pairs a display name with the photo-editor shape type it selects.
 */
package com.jalnelor.common.presentation.adapter

import ja.burhanrashid52.photoeditor.shape.ShapeType

data class ShapeItem(
    val name: String,
    val shape: ShapeType
)
