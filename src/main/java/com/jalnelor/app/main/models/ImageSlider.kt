/*
 * Holds one image path for a slider entry as a plain value.
 */
package com.jalnelor.app.main.models

data class ImageSlider(val imagePath: String)
