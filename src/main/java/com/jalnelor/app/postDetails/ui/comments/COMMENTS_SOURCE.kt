/*
 * Names the three places comments can come from: posts, forums and videos.
 */
package com.jalnelor.app.postDetails.ui.comments

enum class COMMENTS_SOURCE {
    POST,
    FORUM,
    VIDEO
}
