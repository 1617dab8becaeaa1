/*
 * Declares an empty marker interface that event types can implement.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.event

interface IBanSendEvent
