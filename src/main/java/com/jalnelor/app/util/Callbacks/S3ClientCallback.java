package com.jalnelor.app.util.Callbacks;

import com.amazonaws.services.s3.AmazonS3Client;
import com.jalnelor.app.api.APIError;

/**
 * Call back used when getting the amazonS3Client.
 */
public interface S3ClientCallback {
    /**
     *  called if the client is ready to be used.
     */
    void clientReady(AmazonS3Client s3Client);

    /**
     * called if the process of fetching key is failed.
     */
    void clientFailed(APIError error, String errorMessage);
}
