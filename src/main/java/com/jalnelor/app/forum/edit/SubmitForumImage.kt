/*
 * Either the single add-image tile or one picked image by URI.
 */
package com.jalnelor.app.forum.edit

import android.net.Uri

sealed class SubmitForumImage {

    object AddImage: SubmitForumImage()

    data class Image(val uri: Uri): SubmitForumImage()
}
