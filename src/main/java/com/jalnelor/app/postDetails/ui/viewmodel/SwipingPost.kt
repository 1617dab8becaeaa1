/*
 * The two swipe directions between posts: previous or next.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

sealed class SwipingPost {
    object Previous : SwipingPost()
    object Next : SwipingPost()
}
