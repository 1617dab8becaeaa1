package com.jalnelor.app.forum.postDetails.presentation

/**
 * Wrapper for data along with task status
 *
 * @param loading Whether the task is running.
 * @param data The data we have. This is nullable.
 * @param message A message from the task.
 * @param <T> The type of the data we have.
 */
data class EmitUiStatus<out T>(val loading: Boolean, val data: T?, val message: String?)
