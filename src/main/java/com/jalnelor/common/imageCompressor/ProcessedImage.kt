/*
 * One image in the pick, compress and upload flow: id, source Uri or file, local, remote and full
 * paths, byte length and state flags.
 */
package com.jalnelor.common.imageCompressor

import android.net.Uri
import java.io.File

data class ProcessedImage(
    val id: Long?,
    val originalPath: String? = null,
    val uri: Uri? = null,
    val remotePath: String? = null,
    val fullPath: String?,
    val localPath: String? = null,
    val file: File? = null,
    val contentLength: Long? = null,
    val isImageCompressed: Boolean = false,
    val isUploaded: Boolean = false,
    val isDisplayOnly: Boolean = false
)
