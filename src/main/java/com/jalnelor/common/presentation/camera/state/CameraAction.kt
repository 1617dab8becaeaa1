package com.jalnelor.common.presentation.camera.state

/** What the shutter button does: take a photo, or record (not handled yet). */
enum class CameraAction {
    IMAGE,
    RECORD,
}
