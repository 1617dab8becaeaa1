/*
 * Holds one immutable snapshot of stream status: the loading flag, error details, and the result
 * of checking for an open stream.
 */
package com.jalnelor.stream.ui

import androidx.compose.runtime.Immutable

import com.jalnelor.stream.domain.models.checkOpenStream.ResCheckOpenStream

@Immutable
data class GlobalStreamState(
    val isLoading: Boolean = false,
    val errorCode: String? = null,
    val errorId: Int? = null,
    val hasError: Boolean = false,
    val userHasOpenStream: ResCheckOpenStream? = null,
    val hasOpenStream: Boolean = false,
)
