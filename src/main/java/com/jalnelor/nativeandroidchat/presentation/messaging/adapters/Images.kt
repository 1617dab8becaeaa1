/*
 * Holds one image path together with an optional, nullable caption.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.adapters

data class Images(
    val imagePath: String,
    val imageCaption: String?
)
