/*
 * Wraps a single image path string; @Keep stops code shrinking from removing or renaming it.
 */
package com.jalnelor.app.main.sideSection.models

import androidx.annotation.Keep

@Keep
data class ImageSlider(
    val imagePath: String
)
