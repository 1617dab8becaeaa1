/*
 * An image list item is either a selected image's Uri or a data-less add-image entry.
 */
package com.jalnelor.app.adPost.presentation.fragments.main

import android.net.Uri

sealed class AdImage {
    data class Image(val uri: Uri) : AdImage()
    object AddImage : AdImage()
}
