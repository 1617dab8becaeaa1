package com.jalnelor.nativeandroidchat.utils

import com.jalnelor.common.utils.backendUrl

/**
 * Base of the chat REST API (ApiService); the chat socket lives on the same host under /chat/ws.
 */
fun baseUrl(): String = backendUrl("https://api-chat.chatservice.example/chat/")
