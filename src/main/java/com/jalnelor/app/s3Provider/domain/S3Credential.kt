/*
 * Immutable S3 credential set; S3CredentialManager reads s3validUntil as epoch seconds.
 */
package com.jalnelor.app.s3Provider.domain

import androidx.annotation.Keep

@Keep
data class S3Credential(
    val s3validUntil: Int,
    val s3accessKey: String,
    val s3secretKey: String,
    val s3token: String?
)
