/*
 * Closed set of actions the stream UI emits; each case carries only the ids or text its handler
 * needs, and StopListening carries nothing.
 */
package com.jalnelor.stream.ui

sealed interface UiEvent{
    data class OpenProfile(val userId: Int, val username:String): UiEvent
    data class OpenPostDetails(val postId: Int): UiEvent
    data class Follow(val isFollowing: Boolean): UiEvent
    data class AddComment(val streamId: Int, val comment: String): UiEvent
    data class ReportStream(val streamId: Int): UiEvent
    data object StopListening: UiEvent
}
