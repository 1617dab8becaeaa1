package com.jalnelor.app.api

/**
 * Post checks called by the old post details view model. No endpoint for them exists in the
 * tree (the post itself is loaded through PostDetailsRepository), so each runs its callback at
 * once and sends no request.
 */
object PostsApi {
    fun checkPost(postId: Int, callback: () -> Unit) {
        callback()
    }

    fun fetchPostExtras(postId: Int, callback: () -> Unit) {
        callback()
    }
}
