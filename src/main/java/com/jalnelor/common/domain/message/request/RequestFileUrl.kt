/*
 * Carries a file's MIME type and optional size for a request.
 */
package com.jalnelor.common.domain.message.request

data class RequestFileUrl(
    val mime_type:String,
    val file_size:Long?
)
