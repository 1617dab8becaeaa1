package com.jalnelor.common.presentation.camera.result

import android.net.Uri

/** An image picked or taken, to be previewed. */
data class ImageUriResult(val uri: Uri) : CameraResult
