/*
 * UI state for a submit call: progress, response and deletion flag.
 */
package com.jalnelor.app.forum.submit

data class EmitSubmitUiState<out T>(val isLoading: Boolean, val submitResponse: T?, val isDeleted:Boolean = false)
