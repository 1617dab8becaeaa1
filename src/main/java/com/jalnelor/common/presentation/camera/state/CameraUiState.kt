package com.jalnelor.common.presentation.camera.state

import android.net.Uri

/**
 * The steps of taking a story photo, emitted by the capture, preview and editor screens and
 * handled by the hosting activity.
 */
sealed class CameraUiState {
    object Idle : CameraUiState()
    object onTakeNewPhoto : CameraUiState()
    data class onImageCaptured(val uri: Uri) : CameraUiState()
    /** uri is the picked image as text, as PhotoEditorFragment.newInstance takes it. */
    data class onPickPhoto(val uri: String) : CameraUiState()
    data class onImageReadyToSend(val uri: Uri) : CameraUiState()
    object onCancel : CameraUiState()
}
