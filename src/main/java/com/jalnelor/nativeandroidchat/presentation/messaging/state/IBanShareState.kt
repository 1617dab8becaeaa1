/*
 * States that IsLoading, IsSuccess and IsError implement; sealed keeps implementers in this
 * module.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.state

sealed interface IBanShareState
