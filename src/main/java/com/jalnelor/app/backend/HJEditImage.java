/*
 * Holds one image for upload, given as a content Uri or as in-memory bitmaps, or, through the
 * String constructor, as an already stored path. Every constructor except the String one calls
 * generateURL, which picks a random 14-character name and derives the full image path and a cache2
 * thumbnail path from it. Upload code reports completion through setUploadFinished and
 * setThumbnailUploadFinished, which drop the bitmap references once finished.
 */
package com.jalnelor.app.backend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;

import java.io.File;

public class HJEditImage  {

    public HJEditImage(Activity viewController, Uri filePath, boolean isUploading) {
        super();
        this.filePath = filePath;
        this.isUploading = isUploading;
        this.activity = viewController;
        generateURL();
    }

    public HJEditImage(Bitmap imageBitmap, Bitmap thumbnail, boolean isUploading) {
        super();
        this.imageBitmap = imageBitmap;
        this.thumbnailBitmap = thumbnail;
        this.isUploading = isUploading;
        generateURL();
    }

    public HJEditImage(Bitmap imageBitmap, boolean isUploading) {
        super();
        this.imageBitmap = imageBitmap;
        this.isUploading = isUploading;
        generateURL();
    }

    public HJEditImage(Uri filePath, boolean isUploading) {
        super();
        this.filePath = filePath;
        this.isUploading = isUploading;
        generateURL();

    }

    private String textDescription = "";

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    public String getTextDescription() {
        return textDescription;
    }

    /**
     * Wraps an existing path: url and completeURL both take the given path, imagePath stays null
     * and no random name is generated.
     */
    public HJEditImage(String path) {
        super();
        this.completeURL = path;
        this.url = path;
        this.isUploading = false;
    }

    private boolean isUploadFinished;

    private boolean isThumbnailUploadFinished;

    /**
     * Passing false only records the flag; true also clears thumbnailBitmap.
     */
    public void setThumbnailUploadFinished(boolean finished) {
        this.isThumbnailUploadFinished = finished;

        if (!isThumbnailUploadFinished) return;

        if (thumbnailBitmap != null) {
            try {
                thumbnailBitmap.isRecycled();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        this.thumbnailBitmap = null;
    }

    public boolean isThumbnailUploadFinished() {
        return isThumbnailUploadFinished;
    }

    private String completeURL;
    private String thumbnailImagePath;

    public String getCompleteURL() {
        return completeURL;
    }

    public String getThumbnailImagePath() {
        return thumbnailImagePath;
    }

    public void setCompleteURL(String path) {
        this.completeURL = path;
    }

    public void setThumbnailImagePath(String thumbnailImagePath) {this.thumbnailImagePath = thumbnailImagePath;}

    public boolean isUploadFinished() {
        return this.isUploadFinished;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Any call marks the image as no longer uploading; only true clears both bitmaps, after which
     * getImageBitmap and getThumbnailBitmap return null.
     */
    public void setUploadFinished(boolean isFinished) {
        Log.d("", "Finished image uploading");
        this.isUploadFinished = isFinished;
        this.isUploading = false;

        if (!isUploadFinished) return;

        if (imageBitmap != null) {
            try {
                imageBitmap.isRecycled();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        this.imageBitmap = null;
        this.thumbnailBitmap = null;
        Log.d("Crash Test", "nulled");
    }

    public Bitmap getThumbnailBitmap() {
        return thumbnailBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setThumbnailBitmap(Bitmap thumbnailBitmap) {
        this.thumbnailBitmap = thumbnailBitmap;
    }

    public Uri filePath;

    private Activity activity;

    private Bitmap imageBitmap;
    private Bitmap thumbnailBitmap;
    private String imagePath;
    private String url;

    public File file;

    /**
     * Example: with an image directory P from HJUtilities and a random name R, completeURL becomes
     * P + R + ".jpg" and thumbnailImagePath becomes "cache2/" + R + ".jpg".
     */
    private void generateURL() {
        url = HJUtilities.randomStringOfLength(14);
        imagePath = HJUtilities.getImagePath();

        setCompleteURL(imagePath + getUrl() + ".jpg");
        setThumbnailImagePath("cache2/" + getUrl() + ".jpg");
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Recomputes only completeURL from the current imagePath; thumbnailImagePath keeps the earlier
     * name.
     */
    protected void setUrl(String url) {
        this.url = url;
        setCompleteURL(imagePath + getUrl() + ".jpg");
    }

    private boolean isUploading;

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }
}
