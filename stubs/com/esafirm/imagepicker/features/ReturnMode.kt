// Stand-in for com.github.esafirm:android-image-picker 3.x (not served): it picks images through the
// system content picker (ACTION_GET_CONTENT) instead of its own gallery screens.
package com.esafirm.imagepicker.features

enum class ReturnMode {
    NONE
}
