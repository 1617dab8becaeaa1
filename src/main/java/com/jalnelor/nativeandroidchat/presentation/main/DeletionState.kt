package com.jalnelor.nativeandroidchat.presentation.main

/**
 * Represents the state of chat deletion
 */
sealed class DeletionState {
    /** Initial state, nothing has started */
    object Initial : DeletionState()

    /** Deletion is in progress */
    object Loading : DeletionState()

    /** A single topic was successfully deleted */
    data class TopicDeleted(val topicId: String) : DeletionState()

    /** A single topic failed to delete */
    data class TopicFailed(val topicId: String, val error: String?) : DeletionState()

    /** Deletion completed with summary */
    data class Completed(
        val successCount: Int,
        val totalCount: Int,
        val failedTopics: List<Pair<String, String?>>
    ) : DeletionState()

    /** An error occurred */
    data class Error(val message: String) : DeletionState()

    /** Deletion was cancelled */
    object Cancelled : DeletionState()

    /** Idle state, no operation in progress */
    object Idle : DeletionState()
}
