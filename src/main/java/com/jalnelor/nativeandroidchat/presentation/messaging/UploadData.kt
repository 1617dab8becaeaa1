/*
 * Holds an upload's URL, length, expiry time and MIME type.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

data class UploadData(
    val url: String?,
    val length: Long,
    val expiresAt: Long,
    val mimeType: String
)
