/*
 * Row kinds: the add-image button, a video slot that may be empty, and one picked image.
 */
package com.jalnelor.app.forum.submit

internal sealed class SubmitForumImage {
    data object AddImage : SubmitForumImage()
    data class AddVideo(val uri: MediaUri?) : SubmitForumImage()
    data class Image(val uri: MediaUri) : SubmitForumImage()
}
