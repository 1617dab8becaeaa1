/*
 * Holds a count-based progress snapshot naming the topic being deleted.
 */
package com.jalnelor.nativeandroidchat.presentation.main

data class DeletionProgress(
        val current: Int,
        val total: Int,
        val currentTopicId: String,
)
