// Stand-in for com.github.esafirm:android-image-picker 3.x (not served): it picks images through the
// system content picker (ACTION_GET_CONTENT) instead of its own gallery screens.
package com.esafirm.imagepicker.features

import android.content.Intent
import com.esafirm.imagepicker.model.Image

/**
 * What to pick. The titles and folder/camera options belong to the library's own screens; the system
 * picker shows its own.
 */
class ImagePickerConfig {
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE
    var folderTitle: String? = null
    var imageTitle: String? = null
    var doneButtonText: String? = null
    var limit: Int = MAX_LIMIT
    var isFolderMode: Boolean = false
    var isIncludeVideo: Boolean = false
    var isOnlyVideo: Boolean = false
    var isShowCamera: Boolean = true

    /** The system picker intent for this config. */
    fun toIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        when {
            isOnlyVideo -> type = "video/*"
            isIncludeVideo -> {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            }
            else -> type = "image/*"
        }
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == ImagePickerMode.MULTIPLE && limit > 1)
    }

    companion object {
        const val MAX_LIMIT = 99

        operator fun invoke(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig {
            return ImagePickerConfig().apply(builder)
        }

        /** The picked items of a system picker result, at most [limit] of them; none for a null intent. */
        @JvmStatic
        fun imagesFrom(data: Intent?, limit: Int): List<Image> {
            if (data == null) return emptyList()
            val clip = data.clipData
            val uris = if (clip != null) {
                (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
            } else {
                listOfNotNull(data.data)
            }
            return uris.take(limit).map { Image(it, it.path.orEmpty()) }
        }
    }
}
