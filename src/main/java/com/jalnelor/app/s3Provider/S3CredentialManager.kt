/*
 * Process-wide holder of the current S3 session credentials, replaced together by updateCredential
 * and read by S3ClientProvider.
 */
package com.jalnelor.app.s3Provider

import com.jalnelor.app.s3Provider.domain.S3Credential

object S3CredentialManager {

    var accessKey : String? = null
        private set
    var secretKey : String? = null
        private set
    var token : String? = null
        private set
    private var validUntil : Int = 0

    fun isExpired() : Boolean {
        // validUntil is in epoch seconds, and its initial 0 means the credentials count as expired
        // until the first update.
        return validUntil < (System.currentTimeMillis() / 1000).toInt()
    }

    fun updateCredential (s3Credential: S3Credential) {
        validUntil = s3Credential.s3validUntil
        accessKey = s3Credential.s3accessKey
        secretKey = s3Credential.s3secretKey
        token = s3Credential.s3token
    }
}
