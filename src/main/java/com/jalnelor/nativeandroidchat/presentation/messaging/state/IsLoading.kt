/*
 * Loading state as a singleton with no fields, matched with is or ==.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.state

object IsLoading : IBanShareState
