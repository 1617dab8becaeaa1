/*
 * Rebuilds the photo editor's navigation arguments from a Bundle. It reads the optional "image"
 * entry into an Image and yields null when that key is absent.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalnelor.nativeandroidchat.domain.model.Image
import java.io.Serializable

data class PhotoEditFragmentArgs(
    val image: Image?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoEditFragmentArgs {
            // The class loader is set before reading so that a parcelled Image can be unmarshalled
            // with this app's classes.
            bundle.classLoader = PhotoEditFragmentArgs::class.java.classLoader
            val __image : Image? = if (bundle.containsKey("image")) {
                // If Image were neither Parcelable nor Serializable, reading would throw
                // UnsupportedOperationException. A key present with a null value still yields
                // null.
                if (Parcelable::class.java.isAssignableFrom(Image::class.java) ||
                    Serializable::class.java.isAssignableFrom(Image::class.java)) {
                    bundle.get("image") as Image?
                } else {
                    throw UnsupportedOperationException(Image::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return PhotoEditFragmentArgs(__image)
        }
    }
}
