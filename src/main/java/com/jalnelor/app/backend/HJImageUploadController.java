/*
 * Uploads one edited image to Amazon S3 as a full-size JPEG and a thumbnail, and reports progress
 * and completion to a delegate on the UI thread. start() checks the image's own uploading state,
 * fetches the S3 client through the activity's Application, then runs startUploading on a
 * background thread. That method compresses the bitmap, builds the request with cache metadata,
 * queues it on a shared TransferManager and then queues the thumbnail. Transfer listeners add up
 * bytes, retry failed uploads and post progress and completion back through the activity. An
 * activity must be set, through the constructor or setActivity, before start is called.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.event.ProgressEvent;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.transfer.PersistableTransfer;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.internal.S3ProgressListener;
import com.crashlytics.android.Crashlytics;
import com.jalnelor.app.Application;
import com.jalnelor.app.HJUtilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HJImageUploadController {
    private static final String LOG_TAG = HJImageUploadController.class.getSimpleName();
    /**
     * Byte size of the compressed full image for the current attempt; publishProgress divides by
     * it.
     */
    private long contentLength;
    /**
     * Written by the transfer listener thread and read on the UI thread in publishProgress;
     * startUploading sets it back to zero before each attempt.
     */
    private volatile long totalBytesTransferred = 0;
    private Activity activity;
    HJEditImage editImage;
    private AmazonS3Client s3Client;
    private TransferManager transferManager;

    // Publish progress fields
    private int uploadProgress;

    // Retry count for 20 times max
    private int retryCount = 0;
    /**
     * Thumbnail retries have their own counter. Neither counter is reset in this class, so each
     * allows at most 20 retries over the controller's lifetime.
     */
    private int retryCountThumbnail = 0;
    private static final int maxRetries = 20;
    /**
     * The controller's own in-flight flag, separate from editImage.isUploading(). startUploading
     * sets it, and the completion and failure handlers clear it, so two attempts cannot start at
     * once.
     */
    volatile boolean isUploading;
    private HJImageUploadControllerDelegate delegate;

    public HJImageUploadController(Activity activity, HJEditImage editImage) {
        this.activity = activity;
        this.editImage = editImage;
    }

    /**
     * Without an activity, setActivity must be called before start, because uploadImageBitmap
     * reaches the Application through it.
     */
    public HJImageUploadController(HJEditImage editImage) {
        this.editImage = editImage;
    }

    public void setDelegate(HJImageUploadControllerDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean isFinishedUploading() {
        return editImage.isUploadFinished();
    }

    public boolean isUploading()
    {
        return editImage.isUploading();
    }


    /**
     * Does nothing unless the edit image reports it is uploading. The work is handed to a
     * background thread, so this returns at once.
     */
    protected void start() {

        if (editImage.isUploading()) {
            uploadImageBitmap();
        }
    }

    private void uploadImageBitmap() {

        // Fetched on the calling thread before the background task runs, because
        // getTransferManager builds its TransferManager from this client.
        if (s3Client == null) {
            Application application = (Application) this.getActivity().getApplication();
            s3Client = application.getS3Client();
        }

        // Compression and request building run off the UI thread. The transfer itself continues on
        // TransferManager's threads.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                startUploading();
            }
        });
    }

    private File getOutputMediaFile() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.


        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/jalnelor/Files");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String mImageName = "MI_" + timeStamp + ".jpg";
        File file = new File(mediaStorageDir.getPath() + File.separator + mImageName);
        return file;
    }

    private File savebitmap(String filename, Bitmap bitmap) {
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();

        File file = getOutputMediaFile();

        if (file.exists()) {
            file.delete();
            file = new File(extStorageDirectory, filename);

            Log.e("file exist", "" + file + ",Bitmap= " + filename);
        }
        try {
            OutputStream outStream = new FileOutputStream(file);


            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);

            outStream.flush();
            outStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("file", "" + file);
        return file;

    }

    /**
     * Synchronized lazy creation, so the image upload, the thumbnail upload and retries coming
     * from listener threads all share one TransferManager.
     */
    private synchronized TransferManager getTransferManager() {
        if (transferManager == null) {
            transferManager = new TransferManager(s3Client);
        }
        return transferManager;
    }

    private void startUploading() {

        // A null activity stops the attempt here, because the listeners below post to its UI
        // thread.
        if (isUploading == true || this.getActivity() == null) {
            return;
        }

        try {
            Application application = (Application) this.getActivity().getApplication();
            // When offline, it returns before setting the flag, so a later start can try again. If
            // the check itself throws, the error is logged and the upload goes ahead.
            if (application.isOnline() == false) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);

        }

        // Set before the checks below. The early returns for a finished image or a missing bitmap
        // leave it true, so later calls stop at the first guard.
        isUploading = true;

        final String imagePath = editImage.getImagePath();

        if (editImage.isUploadFinished()) {
            return;
        }


        TransferManager transferManager = getTransferManager();

        Bitmap bitmap = editImage.getImageBitmap();

        if (bitmap == null || bitmap.isRecycled()) {
            Crashlytics.logException(new Throwable("Bitmap was null"));
            return;
        }

        try {

            // Set the compress level here from 0 to 100.
            //Higher the value takes more size.
            //100 is no compression.
            //And vice versa

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 80 on the 0–100 scale. The bytes are kept in memory so their exact length
            // can go into the metadata.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);

            byte[] bitmapData = bos.toByteArray();

            ByteArrayInputStream bs = new ByteArrayInputStream(bitmapData);
            ObjectMetadata objectMetadata = new ObjectMetadata();

            contentLength = bitmapData.length;
            Calendar calendar = Calendar.getInstance();
            // The same date, five years from now, is used as both the S3 expiration time and the
            // HTTP Expires header.
            calendar.add(Calendar.YEAR, 5);
            Date expireDate = calendar.getTime();

            objectMetadata.setExpirationTime(expireDate);
            // max-age is in seconds: 315360000 / 86400 = 3650 days.
            objectMetadata.setCacheControl("max-age=315360000");
            objectMetadata.setContentLength(contentLength);
            objectMetadata.setContentType("image/jpeg");
            objectMetadata.setHttpExpiresDate(expireDate);
            // The object key joins the image path, the URL and the extension; for example
            // "photos/" and "abc" give "photos/abc.jpg".
            String path = imagePath + editImage.getUrl() + ".jpg";


            PutObjectRequest por = new PutObjectRequest("img.example", path, bs, objectMetadata);

            // Closing a ByteArrayInputStream has no effect, so the request can still read the
            // bytes afterwards.
            bs.close();

            // Set back to zero so each attempt, including a retry, counts its progress from zero
            // against the new contentLength.
            totalBytesTransferred = 0;

            Log.d(LOG_TAG, "\n\n\nUploading image = " + editImage.getUrl());

            isUploading = true;

            // upload returns once the transfer is queued. This listener then runs on transfer
            // threads, which is why UI work is posted through runOnUiThread.
            transferManager.upload(por, new S3ProgressListener() {
                @Override
                public void onPersistableTransfer(PersistableTransfer persistableTransfer) {
                }


                @Override
                public void progressChanged(ProgressEvent progressEvent) {
                    // Each event carries only the bytes moved since the last event, so they are
                    // added up here.
                    totalBytesTransferred += progressEvent.getBytesTransferred();

                    switch (progressEvent.getEventCode()) {
                        case ProgressEvent.COMPLETED_EVENT_CODE: {
                            Log.d(LOG_TAG, "COMPLETED_EVENT_CODE");
                            // The flag is cleared and the image marked finished before the
                            // delegate is told on the UI thread, so a delegate that checks
                            // isFinishedUploading sees true.
                            isUploading = false;
                            editImage.setUploadFinished(true);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadFinished();
                                }
                            });


                            Log.d(LOG_TAG, "complete URL = " + HJUtilities.getFullImagePath(editImage.getCompleteURL()));
                            break;
                        }
                        case ProgressEvent.FAILED_EVENT_CODE: {
                            Log.d(LOG_TAG, "FAILED_EVENT_CODE");

                            // Clearing the flag lets the re-dispatched startUploading pass its
                            // guard. After 20 retries, failedUploadingImage only writes to the
                            // crash log and the delegate gets no callback.
                            isUploading = false;

                            if (retryCount < maxRetries) {
                                retryCount++;
                                uploadImageBitmap();
                            } else {
                                failedUploadingImage();
                            }

                            break;
                        }
                        case ProgressEvent.PART_COMPLETED_EVENT_CODE: {
                            Log.d(LOG_TAG, "PART_COMPLETED_EVENT_CODE");
                            break;
                        }
                        case ProgressEvent.PART_FAILED_EVENT_CODE: {
                            Log.d(LOG_TAG, "PART FAILED EVENT CODE");
                            break;
                        }
                        default: {

                            Log.d(LOG_TAG, "DEFAULT_EVENT_CODE");
                        }
                    }

                    // Runs after every event, including completion and failure, so the delegate
                    // receives progress updates on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Do something on UiThread
                            publishProgress();
                        }
                    });
                }
            });

        } catch (AmazonServiceException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Caught apart from Exception because OutOfMemoryError is an Error. It can come from
            // compressing or copying a large bitmap.
            Crashlytics.logException(e);
            isUploading = false;
            failedUploadingImage();
        } catch (Exception e) {
            Crashlytics.logException(e);
            isUploading = false;
            failedUploadingImage();
        }

        // The thumbnail is queued right after the full image, without waiting for it to complete.
        // It also runs when the main request failed to build and was caught above.
        uploadThumbnailImage();
    }

    /**
     * A missing or recycled thumbnail bitmap is only logged, and only while the thumbnail is
     * unfinished. The thumbnail is stored under "cache2/" with the same URL-based name and no
     * cache headers. A failed thumbnail retries by calling this method again directly on the
     * listener thread.
     */
    private void uploadThumbnailImage() {
        Bitmap bitmap = editImage.getThumbnailBitmap();

        if (bitmap == null || bitmap.isRecycled()) {
            if (editImage.isThumbnailUploadFinished() == false) {
                Crashlytics.logException(new Throwable("bitmap for thumbnail was deallocated: Thumbnail was not uploaded"));
            }

        } else {
            TransferManager transferManager = getTransferManager();

            try {
                // Set the compress level here from 0 to 100.
                //Higher the value takes more size.
                //100 is no compression.
                //And vice versa

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                byte[] bitmapdata = bos.toByteArray();

                ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);
                ObjectMetadata objectMetadata = new ObjectMetadata();

                objectMetadata.setContentLength(bitmapdata.length);
                objectMetadata.setContentType("image/jpeg");

                Log.d(LOG_TAG, "uploading thumbnail");

                String imagePath = "cache2/" + editImage.getUrl() + ".jpg";
                PutObjectRequest por = new PutObjectRequest("img.example", imagePath, bs, objectMetadata);

                bs.close();
                Log.d(LOG_TAG, "\n\n\nUploading image = " + editImage.getUrl());

                transferManager.upload(por, new S3ProgressListener() {
                    @Override
                    public void onPersistableTransfer(PersistableTransfer persistableTransfer) {
                    }


                    @Override
                    public void progressChanged(ProgressEvent progressEvent) {

                        switch (progressEvent.getEventCode()) {
                            case ProgressEvent.COMPLETED_EVENT_CODE: {
                                Log.d(LOG_TAG, "COMPLETED_EVENT_CODE");


                                Log.d(LOG_TAG, "uploading thumbnail success");
                                Log.d(LOG_TAG, "url = " + HJUtilities.getFullImagePath(editImage.getThumbnailImagePath()));
                                editImage.setThumbnailUploadFinished(true);


                                break;
                            }
                            case ProgressEvent.FAILED_EVENT_CODE: {
                                Log.d(LOG_TAG, "FAILED_EVENT_CODE");


                                if (retryCountThumbnail < maxRetries) {
                                    retryCountThumbnail++;
                                    uploadThumbnailImage();
                                } else {
                                    failedUploadingThumbnailImage();
                                }

                                break;
                            }
                            case ProgressEvent.PART_COMPLETED_EVENT_CODE: {
                                Log.d(LOG_TAG, "PART_COMPLETED_EVENT_CODE");
                                break;
                            }
                            case ProgressEvent.PART_FAILED_EVENT_CODE: {
                                Log.d(LOG_TAG, "PART FAILED EVENT CODE");
                                break;
                            }
                            default: {
                            }
                        }
                    }
                });
            } catch (AmazonServiceException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    private void failedUploadingThumbnailImage() {
        Crashlytics.log("Image Thumbnail upload failed");
    }

    private void uploadFinished() {
        if (delegate != null) {
            delegate.uploadFinished(this);
        }
    }

    private void fetchImage() {
        if (editImage.getCompleteURL().startsWith("http")) {
            editImage.getCompleteURL();
        } else {
            HJUtilities.getFullImagePath(editImage.getCompleteURL());
        }
    }

    /**
     * For example, 51200 bytes sent of a 204800-byte image gives 25.0, stored as 25. The delegate
     * reads the value through getUploadProgress.
     */
    private void publishProgress() {
        float percentage = (float) (((float) totalBytesTransferred / (float) contentLength) * 100.0);

        uploadProgress = (int) percentage;
        if (delegate != null) {
            delegate.uploadProgressChanged(this);
        }

    }

    private void failedUploadingImage() {
        Crashlytics.log("Image uploading failed");
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    /**
     * The completion and progress callbacks from the full-image upload both arrive through
     * runOnUiThread. Thumbnail completion does not call the delegate.
     */
    public interface HJImageUploadControllerDelegate {
        void uploadProgressChanged(HJImageUploadController editImageUploadController);
        void uploadFinished(HJImageUploadController editImageUploadController);
    }
}
