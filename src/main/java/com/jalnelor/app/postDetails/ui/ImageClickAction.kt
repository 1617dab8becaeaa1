/*
 * Forwards the index of a clicked image to the activity's handler.
 */
package com.jalnelor.app.postDetails.ui

class ImageClickAction(private val activity: PostDetailsActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        activity.imageClicked(index)
    }

}
