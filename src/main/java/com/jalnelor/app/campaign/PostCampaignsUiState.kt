/*
 * Immutable value pairing a page number with a post id.
 */
package com.jalnelor.app.campaign

data class PostCampaignsUiState(
    val page: Int,
    val postId:Int
)
