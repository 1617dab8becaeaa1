/*
 * Contract for fetching a fresh S3 credential, failures returned as Result.Error.
 */
package com.jalnelor.app.s3Provider.data

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.s3Provider.domain.S3Credential

interface S3RefreshToken {

    suspend fun getS3NewToken() : Result<S3Credential>
}
