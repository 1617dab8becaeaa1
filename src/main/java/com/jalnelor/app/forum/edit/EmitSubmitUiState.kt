/*
 * Pairs a loading flag with a submit response of any type.
 */
package com.jalnelor.app.forum.edit

data class EmitSubmitUiState<T>(
    val isLoading: Boolean,
    val submitResponse: T
)
