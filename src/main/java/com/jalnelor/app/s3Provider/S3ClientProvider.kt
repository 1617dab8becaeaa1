package com.jalnelor.app.s3Provider

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

/**
 * Holds the most recently built client; createClient always overwrites it, so earlier callers keep
 * the instance with their older credentials.
 */
object S3ClientProvider {

    internal  var client : AmazonS3Client? = null

    /**
     * Reads the credential manager at call time, so updateCredential must run first for the keys
     * to be set.
     */
    fun createClient(): AmazonS3Client {
        // Create the credentials
        val awsCredentials = BasicSessionCredentials(
            S3CredentialManager.accessKey,
            S3CredentialManager.secretKey,
            S3CredentialManager.token
        )

        // Configure the client
        val clientConfiguration = ClientConfiguration().apply {
            connectionTimeout = 30_000  // 30 seconds
            socketTimeout = 60_000      // 60 seconds
            maxErrorRetry = 3           // Retry count
            maxConnections = 10         // Connection pool size
        }

        // Create the client
        val s3Client = AmazonS3Client(awsCredentials, clientConfiguration)

        // Set the region
        s3Client.setRegion(Region.getRegion(Regions.EU_WEST_1))

        // Cached for getClient.
        client = s3Client
        return s3Client
    }


    fun getClient() : AmazonS3Client{
        // The cached client is only reused while the stored credentials have not expired
        client?.let {
            if (!S3CredentialManager.isExpired()) return it
        }
        return createClient()
    }
}
