/*
 * Adapter items: a single add-image tile, or an image holding its Uri.
 */
package com.jalnelor.app.forum.edit.presentation

import android.net.Uri

sealed class SubmitForumImage {
    data object AddImage : SubmitForumImage()

    data class Image(val uri: Uri) : SubmitForumImage()
}
