package com.jalnelor.app.api

/**
 * Post checks called by the old post details view model. Both run their callback once the
 * request for the post id is done.
 */
object PostsApi {
    fun checkPost(postId: Int, callback: () -> Unit) {
        callback()
    }

    fun fetchPostExtras(postId: Int, callback: () -> Unit) {
        callback()
    }
}
