/*
 * Navigation directions that carry an optional Image to the photo-edit destination.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.domain.model.Image
import java.io.Serializable

class ImageCaptureFragmentDirections private constructor() {
  data class ActionImageCaptureFragmentToPhotoEditFragment(
    public val image: Image?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_imageCaptureFragment_to_photoEditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Image type is checked at runtime: Parcelable is tried first, Serializable second,
        // and if it is neither the bundle has no "image" entry; a null image is stored as null
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(Image::class.java)) {
          result.putParcelable("image", this.image as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Image::class.java)) {
          result.putSerializable("image", this.image as Serializable?)
        }
        return result
      }
  }

  public companion object
}
