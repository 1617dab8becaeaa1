package com.jalnelor.common.presentation.photoEditor

import android.net.Uri
import java.io.Serializable

/**
 * Serializable so it can be passed as a Bundle or Intent extra.
 */
data class SelectedMedia(
    val isImageSelected: Boolean = false,
    var uri: Uri,
    var text: String? = null,
    var type: MediaTypes = MediaTypes.IMAGE
) : Serializable
