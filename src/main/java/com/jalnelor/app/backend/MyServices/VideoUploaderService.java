/*
 * Background service that reads a video URI string from its intent and asks S3Client for a client,
 * building a TransferUtility tied to this service once one is ready.
 */
package com.jalnelor.app.backend.MyServices;

import android.app.IntentService;
import android.content.Intent;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.util.Callbacks.S3ClientCallback;
import com.jalnelor.app.util.S3Client;

public class VideoUploaderService extends IntentService {
    /**
     * Extra key under which callers pass the video URI as a string.
     */
    public static final String VIDEO_URI_KEY = "video-uri-key";

    public VideoUploaderService() {
        super("Video Uploader Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Returns before contacting S3 when the intent or its VIDEO_URI_KEY extra is missing.
        if (intent == null) return;

        String videoURI = intent.getStringExtra(VIDEO_URI_KEY);

        if(videoURI == null) return;

        S3Client.getInstance().getS3Client(new S3ClientCallback() {
            @Override
            public void clientReady(AmazonS3Client amazonS3) {
                TransferUtility transferUtility = TransferUtility.builder()
                        .s3Client(amazonS3)
                        .context(VideoUploaderService.this)
                        .build();

            }

            @Override
            public void clientFailed(APIError error, String message) {
            }
        });
    }
}
