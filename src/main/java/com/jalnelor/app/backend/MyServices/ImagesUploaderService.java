/*
 * Uploads a batch of processed images to S3 in the background and records through
 * ImageFailureHandler which ones succeed or fail. onHandleIntent logs a start event, reads the
 * image list from the "images" entry of the "b" bundle extra, then asks S3Client for a client.
 * Once the client is ready, each image not marked display-only goes to uploadImage, which starts a
 * TransferUtility upload and listens for its final state. If no client can be had, every
 * non-display-only image is handed to addFailedImage straight away and a failure event is logged.
 */
package com.jalnelor.app.backend.MyServices;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.ImageFailureHandler;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.backend.HJProcessedImage;
import com.jalnelor.app.util.Callbacks.S3ClientCallback;
import com.jalnelor.app.util.S3Client;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ImagesUploaderService extends IntentService {
    public static final String LOG_TAG = "ImagesUploaderService";

    public ImagesUploaderService() {
        super("Image Uploader Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Bundle bundle = new Bundle();
        bundle.putString("user-agent", HJUtilities.getUserAgent());
        HJUtilities.logEvent(ImagesUploaderService.this, "started_images_uploader_service", bundle);

        Bundle b = intent.getBundleExtra("b");

        // Unchecked cast: the extra must have been stored as a serializable ArrayList of
        // HJProcessedImage.
        final ArrayList<HJProcessedImage> images = (ArrayList<HJProcessedImage>) b.getSerializable("images");

        // A missing list ends the work with a logged fail event, and nothing is recorded in
        // ImageFailureHandler.
        if (images == null) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("user-agent", HJUtilities.getUserAgent());
            bundle1.putString("reason", "image == null");
            HJUtilities.logEvent(ImagesUploaderService.this, "fail_images_uploader_service", bundle1);
            return;
        }

        S3Client.getInstance().getS3Client(new S3ClientCallback() {
            @Override
            public void clientReady(AmazonS3Client amazonS3) {
                // One TransferUtility is shared by all uploads in this batch.
                TransferUtility transferUtility = TransferUtility.builder()
                        .s3Client(amazonS3)
                        .context(ImagesUploaderService.this)
                        .build();

                for (int i = 0; i < images.size(); i++) {
                    HJProcessedImage image = images.get(i);

                    // filtering, never upload display-only images
                    if (!image.isDisplayOnly()) {
                        uploadImage(transferUtility, image.getLocalImageFile(), image.getContentLength(), image.getRemoteImagePath());
                    }
                }
            }

            @Override
            public void clientFailed(APIError error, String message) {
                // Uses the same display-only filter as the success path, so only images that would
                // have been uploaded are recorded as failed.
                for (int i = 0; i < images.size(); i++) {
                    HJProcessedImage image = images.get(i);

                    // filtering, never upload display-only images
                    if (!image.isDisplayOnly()) {
                        ImageFailureHandler.addFailedImage(ImagesUploaderService.this, image.getLocalImageFile(), image.getRemoteImagePath(), image.getContentLength());
                    }
                }

                Bundle bundle1 = new Bundle();
                bundle1.putString("user-agent", HJUtilities.getUserAgent());
                // With no APIError and a message of "timeout", the reason reads "S3 client failure
                // APIError=NA Message=timeout"; when an error is present, only its name follows.
                bundle1.putString("reason", "S3 client failure APIError=" + (error != null ? error.name() : "NA Message=" + message));
                HJUtilities.logEvent(ImagesUploaderService.this, "fail_images_uploader_service", bundle1);
            }
        });
    }

    /**
     * Starts one asynchronous upload; the outcome is reported later through the listener, not
     * through a return value.
     */
    private void uploadImage(TransferUtility transferUtility, final File fileToUpload, final long contentLength, final String imgS3Path) {
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // The expiry dates are set five years from now, while a max-age of 315360000 seconds is
        // 3650 days.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 5);
        Date ad = cal.getTime();

        objectMetadata.setExpirationTime(ad);
        objectMetadata.setHttpExpiresDate(ad);
        objectMetadata.setCacheControl("max-age=315360000");
        objectMetadata.setContentLength(contentLength);
        objectMetadata.setContentType("image/jpeg");

        TransferObserver observer;

        Log.d(LOG_TAG, "uploading full image");

        // A null or missing file is only logged and recorded; it is not passed to addFailedImage.
        if (fileToUpload != null && fileToUpload.exists()) {
            try {
                // The object is stored under imgS3Path in the fixed bucket with the public-read
                // canned ACL, so it can be fetched without credentials.
                observer = transferUtility.upload(
                        "img6.classifieds.example",
                        imgS3Path,
                        fileToUpload, objectMetadata, CannedAccessControlList.PublicRead);


                observer.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only COMPLETED and FAILED are acted on; waiting, in-progress, paused and
                        // cancelled states are ignored.
                        switch (state) {
                            case COMPLETED:
                                ImageFailureHandler.imageUploaded(ImagesUploaderService.this, imgS3Path);
                                Log.d(LOG_TAG, String.format("File: %s w/ ID: %d State: %s", imgS3Path, id, "success"));
                                break;
                            case FAILED:
                                Log.d(LOG_TAG, String.format("c: %s w/ ID: %d State: %s", imgS3Path, id, "failed"));
                                // Passes the same file, path and length the upload started with,
                                // so the failed entry matches the original request.
                                ImageFailureHandler.addFailedImage(ImagesUploaderService.this, fileToUpload, imgS3Path, contentLength);
                                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Full Image Upload Failed"));
                                break;

                            default:
                                break;
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        ex.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                });

            } catch (Exception e) {
                // An exception while starting the upload is recorded, but unlike a FAILED state it
                // does not add the image to ImageFailureHandler.
                e.printStackTrace();

                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            Log.e(LOG_TAG, "Uploading full image failed because file doesn't exist.");

            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Uploading full image failed because file doesn't exist."));
        }
    }

}
