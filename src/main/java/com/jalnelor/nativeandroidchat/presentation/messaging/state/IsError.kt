/*
 * Error state carrying a message string; it is boxed when held as IBanShareState.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.state

@JvmInline
value class IsError(val errorMessage: String) : IBanShareState
