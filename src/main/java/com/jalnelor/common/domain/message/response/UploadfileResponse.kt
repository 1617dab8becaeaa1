/*
 * Gson-mapped result of a file upload that gives the stored file's MIME type, size, URL and
 * expires_at value as a Long.
 */
package com.jalnelor.common.domain.message.response

import com.google.gson.annotations.SerializedName

data class UploadfileResponse(
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("file_size")
    val fileSize: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("expires_at")
    val expiresAt: Long,
)
