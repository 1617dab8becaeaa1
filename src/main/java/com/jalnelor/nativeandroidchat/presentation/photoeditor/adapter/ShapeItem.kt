/*
 * Pairs a display name with the shape type the editor draws.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter

import ja.burhanrashid52.photoeditor.shape.ShapeType

data class ShapeItem(val name: String, val shape: ShapeType)
