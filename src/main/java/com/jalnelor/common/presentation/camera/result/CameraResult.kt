package com.jalnelor.common.presentation.camera.result

import java.io.File

/** What the camera screens hand back to the story screen. */
sealed interface CameraResult {
    data class FileResult(val file: File) : CameraResult
    /** uri is the image to edit, as text. */
    data class EditImageResult(val uri: String) : CameraResult
    object CaptureResult : CameraResult
}
