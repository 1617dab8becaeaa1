/*
 * Keeps a list of image uploads that failed, so they can be sent again later. It stores them in
 * the default shared preferences as one JSON object under a single key, with one entry per remote
 * path holding the local file, byte length and remote path. addFailedImage adds or replaces an
 * entry, imageUploaded removes one, and reUploadFailedImages turns all entries into
 * HJProcessedImage objects and hands them to ImagesUploaderService. Entries are removed only by
 * imageUploaded, not by the re-upload itself.
 */
package com.jalnelor.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJProcessedImage;
import com.jalnelor.app.backend.hjServices.ImagesUploaderService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageFailureHandler {

    private static final String prefsKey = "FAILED_IMAGES";
    private static final String CONTENT_LENGTH_KEY = "content_length";
    private static final String REMOTE_PATH_KEY = "remote_path";
    private static final String LOCAL_FILE_KEY = "local_file";

    /**
     * Keyed by remotePath, so failing twice for the same path keeps one entry, holding the latest
     * values.
     */
    public static void addFailedImage(Context context, File localPath, String remotePath, long contentLength) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String failedImagesPref = sharedPref.getString(prefsKey, null);
        try {
            JSONObject failedArrayImages = failedImagesPref == null ? new JSONObject() : new JSONObject(failedImagesPref);
            JSONObject jsonObject = new JSONObject();
            // JSONObject stores the File and writes it out in its string form, the path, which
            // getFailedImages reads back as a String.
            jsonObject.put(LOCAL_FILE_KEY, localPath);
            jsonObject.put(CONTENT_LENGTH_KEY, contentLength);
            jsonObject.put(REMOTE_PATH_KEY, remotePath);
            Log.d("FailedImages", "Adding Remote: " + remotePath + ", Local: " + localPath + ", length: " + contentLength);
            failedArrayImages.put(remotePath, jsonObject);
            sharedPref.edit().putString(prefsKey, failedArrayImages.toString()).apply();
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Returns null when nothing is stored, when the object has no entries, or when any entry fails
     * to parse; the caller treats all three as "nothing to do".
     */
    private static ArrayList<HJProcessedImage> getFailedImages(Context context) {
        ArrayList<HJProcessedImage> imagesToBeUploaded = null;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String failedImagesPref = sharedPref.getString(prefsKey, null);
        if (failedImagesPref != null) {
            imagesToBeUploaded = new ArrayList<>();
            try {
                JSONObject failedArrayImages = new JSONObject(failedImagesPref);
                Iterator<String> keys = failedArrayImages.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // One bad entry throws and drops the whole result: if the second of two
                    // entries lacks content_length, neither is returned.
                    JSONObject jsonObject = failedArrayImages.getJSONObject(key);
                    long contentLength = jsonObject.getLong(CONTENT_LENGTH_KEY);
                    String remotePath = jsonObject.getString(REMOTE_PATH_KEY);
                    String localPath = jsonObject.getString(LOCAL_FILE_KEY);
                    Log.w("FailedImages", "Get Remote: " + remotePath + ", Local: " + localPath + ", length: " + contentLength);
                    File localFile = new File(localPath);
                    imagesToBeUploaded.add(HJProcessedImage.builder().forReUpload(localFile, remotePath, contentLength));
                }
                if (imagesToBeUploaded.size() > 0) {
                    return imagesToBeUploaded;
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return null;
    }

    /**
     * Removes the entry for a path once it has uploaded; an unknown path or no stored list changes
     * nothing.
     */
    public static void imageUploaded(Context context, String remotePath) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String failedImagesPref = sharedPref.getString(prefsKey, null);
        if (failedImagesPref != null) {
            try {
                JSONObject failedArrayImages = new JSONObject(failedImagesPref);
                if (failedArrayImages.has(remotePath)) {
                    failedArrayImages.remove(remotePath);
                    sharedPref.edit().putString(prefsKey, failedArrayImages.toString()).apply();
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Starts one service call carrying every pending image in a Bundle under "images", wrapped in
     * the intent extra "b".
     */
    public static void reUploadFailedImages(Context context) {
        ArrayList<HJProcessedImage> imagesPayload = getFailedImages(context);
        if (imagesPayload != null) {
            Log.e("FailedImages", "Size: " + imagesPayload.size());
            Intent imageUploadIntent = new Intent(context, ImagesUploaderService.class);
            Bundle extras = new Bundle();
            extras.putSerializable("images", imagesPayload);
            imageUploadIntent.putExtra("b", extras);
            try {
                // A failure to start the service is only printed, and the entries stay stored for
                // a later attempt.
                context.startService(imageUploadIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
