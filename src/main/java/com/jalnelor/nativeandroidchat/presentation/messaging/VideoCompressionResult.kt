/*
 * Carries the outcome or progress of a video compression, with every field optional and null by
 * default.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import java.io.File

data class VideoCompressionResult(
    val success: Boolean? = null,
    val outputFile: File? = null,
    val progress: Int? = null,
    val isFileLarge: Boolean? = null,
    val tempId: Long? = null
)
