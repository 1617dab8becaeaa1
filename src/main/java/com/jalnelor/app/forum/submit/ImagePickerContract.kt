/*
 * Wraps the esafirm ImagePicker as an Activity Result contract. Launching it with Unit opens a
 * folder-mode picker with a camera option. The result comes back as a list of file Uris, or as
 * null when the picker was not confirmed.
 */
package com.jalnelor.app.forum.submit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.jalnelor.app.R
import java.io.File

class ImagePickerContract(private val imagePicker: ImagePicker) : ActivityResultContract<Unit, List<Uri>?>() {

    constructor(activity: Activity) : this(ImagePicker.create(activity))

    constructor(fragment: Fragment) : this(ImagePicker.create(fragment))

    override fun createIntent(context: Context, input: Unit): Intent {
        // Lets the user choose at most 10 images. The toolbar titles and the Done button text come
        // from the caller's Context resources.
        return imagePicker.returnMode(ReturnMode.NONE)
                .folderMode(true)
                .limit(10)
                .toolbarFolderTitle(context.getString(R.string.pick_a_folder))
                .toolbarImageTitle(context.getString(R.string.tap_to_select))
                .toolbarDoneButtonText(context.getString(R.string.pick_done))
                .showCamera(true)
                .enableLog(true)
                .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>? {
        // Null means the picker ended with any code other than RESULT_OK. An OK result with no
        // image data gives an empty list instead, so callers can tell the two cases apart.
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            ImagePicker.getImages(intent)?.map { Uri.fromFile(File(it.path)) } ?: emptyList()
        }
    }
}
