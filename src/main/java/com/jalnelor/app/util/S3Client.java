package com.jalnelor.app.util;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.callbacks.S3TokenCallback;
import com.jalnelor.app.util.Callbacks.S3ClientCallback;

/**
 * Singleton class that provides an AmazonS3Client that can upload images and videos;
 * just call getInstance().getS3Client().
 */
public class S3Client {
    private static S3Client instance;
    private AmazonS3Client s3Client;
    /**
     * Expiry in epoch seconds, compared with the current time in seconds.
     */
    private int validUntilTime;

    /**
     * private constructor for the singleton
     */
    private S3Client() {
    }

    /**
     * get the instance
     *
     * @return S3Client
     */
    public static S3Client getInstance() {
        if (instance == null) {
            instance = new S3Client();
        }
        return instance;
    }

    /**
     * called with callback that is invoked when the client is ready with AmazonS3Client or an error.
     *
     * @param callback receives the client or the failure
     */
    public void getS3Client(S3ClientCallback callback) {
        int currentTimeInSeconds = (int) (System.currentTimeMillis() / 1000L);
        // An expiry equal to now already counts as expired: validUntil 1000 at time 1000 triggers
        // a refetch.
        if (s3Client == null || validUntilTime <= currentTimeInSeconds) {
            // Each call made while credentials are missing or expired starts its own token
            // request; callers are not queued.
            fetchAccessKeyAndGetClient(callback);
            return ;
        }
        callback.clientReady(s3Client);
    }

    /**
     * will fetch temporary access credentials from the API and then call the callback.
     *
     * @param callback receives the client or the failure
     */
    private void fetchAccessKeyAndGetClient(S3ClientCallback callback) {
        APICalls.getS3AccessToken(new S3TokenCallback() {
            @Override
            public void onTokenFetched(String accessKey, String secretKey, String session, int validUntil) {
                s3Client = new AmazonS3Client(new BasicSessionCredentials(
                        accessKey,
                        secretKey,
                        session
                ));
                // The region is fixed to EU_WEST_1 for every client built from fetched
                // credentials.
                s3Client.setRegion(Region.getRegion(Regions.EU_WEST_1));
                // The client and expiry are replaced before notifying, so later getS3Client calls
                // reuse them until expiry.
                validUntilTime = validUntil;
                callback.clientReady(s3Client);
            }

            @Override
            public void onTokenFailure(APIError error, String message) {
                // On failure the previously cached client and expiry are left as they were.
                callback.clientFailed(error, message);
            }
        });
    }
}
