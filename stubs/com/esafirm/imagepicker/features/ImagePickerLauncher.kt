// Stand-in for com.github.esafirm:android-image-picker 3.x (not served): it picks images through the
// system content picker (ACTION_GET_CONTENT) instead of its own gallery screens.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

class ImagePickerLauncher(private val launcher: ActivityResultLauncher<ImagePickerConfig>) {

    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        launcher.launch(config)
    }
}

/** Opens the system picker for a config; a cancelled pick gives an empty list. */
private class PickImagesContract : ActivityResultContract<ImagePickerConfig, List<Image>>() {
    private var limit = ImagePickerConfig.MAX_LIMIT

    override fun createIntent(context: Context, input: ImagePickerConfig): Intent {
        limit = if (input.mode == ImagePickerMode.SINGLE) 1 else input.limit
        return input.toIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Image> {
        return if (resultCode == Activity.RESULT_OK) ImagePickerConfig.imagesFrom(intent, limit) else emptyList()
    }
}

fun ComponentActivity.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    return ImagePickerLauncher(registerForActivityResult(PickImagesContract()) { callback(it) })
}

fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    return ImagePickerLauncher(registerForActivityResult(PickImagesContract()) { callback(it) })
}
