/*
 * Two singleton directions for moving to the previous or next post.
 */
package com.jalnelor.app.postDetails.data.viewmodel

sealed class SwipingPost {
    object Previous : SwipingPost()
    object Next : SwipingPost()
}
