/*
 * Message kinds as singleton objects of a sealed class; each case compares by identity and needs
 * no instance or fields.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.state

sealed class MessageType {
    object Voice : MessageType()
    object Text : MessageType()
    object Vedio : MessageType()
    object Location : MessageType()
    object Image : MessageType()
    object Document : MessageType()
    object Contact : MessageType()

}
