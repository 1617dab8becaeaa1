package com.jalnelor.nativeandroidchat.utils

/**
 * Base of the chat REST API (ApiService); the chat socket lives on the same host under /chat/ws.
 */
fun baseUrl(): String = "https://api-chat.chatservice.example/chat/"
