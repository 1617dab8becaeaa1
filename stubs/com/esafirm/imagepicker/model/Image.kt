// Stand-in for com.github.esafirm:android-image-picker 3.x (not served): it picks images through the
// system content picker (ACTION_GET_CONTENT) instead of its own gallery screens.
package com.esafirm.imagepicker.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A picked item: its content uri and the path part of that uri. */
@Parcelize
class Image(val uri: Uri, val path: String) : Parcelable
