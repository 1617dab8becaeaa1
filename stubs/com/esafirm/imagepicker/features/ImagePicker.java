// Stand-in for com.github.esafirm:android-image-picker 3.x (not served): it picks images through the
// system content picker (ACTION_GET_CONTENT) instead of its own gallery screens.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

/**
 * The builder form: start() opens the picker for onActivityResult, read back with shouldHandle and
 * getImages.
 */
public class ImagePicker {
    public static final int RC_IMAGE_PICKER = 553;

    private final Activity activity;
    private final Fragment fragment;
    private final ImagePickerConfig config = new ImagePickerConfig();
    /**
     * In this stub, returnMode only reaches the log and theme is never read. In the library,
     * returnMode can end the picker right after a selection, and theme styles its screens.
     */
    private ReturnMode returnMode = ReturnMode.NONE;
    private int theme;
    private boolean logEnabled;

    private ImagePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity, null);
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(null, fragment);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    /**
     * In this stub nothing caps the result, since the system picker may return more items than
     * limit. The library's own screen stops selection at the limit.
     */
    public static List<Image> getImages(Intent intent) {
        return intent == null ? null : ImagePickerConfig.imagesFrom(intent, Integer.MAX_VALUE);
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        this.returnMode = returnMode;
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        config.setFolderMode(folderMode);
        return this;
    }

    public ImagePicker limit(int limit) {
        config.setLimit(limit);
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        config.setFolderTitle(title);
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        config.setImageTitle(title);
        return this;
    }

    public ImagePicker toolbarDoneButtonText(String text) {
        config.setDoneButtonText(text);
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        config.setShowCamera(showCamera);
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        config.setIncludeVideo(includeVideo);
        return this;
    }

    public ImagePicker enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public ImagePicker multi() {
        config.setMode(ImagePickerMode.MULTIPLE);
        return this;
    }

    public ImagePicker single() {
        config.setMode(ImagePickerMode.SINGLE);
        return this;
    }

    public ImagePicker theme(int theme) {
        this.theme = theme;
        return this;
    }

    public Intent getIntent(Context context) {
        if (logEnabled) {
            android.util.Log.d("ImagePicker", "picking with limit " + config.getLimit() + ", return mode " + returnMode);
        }
        return config.toIntent();
    }

    public void start() {
        if (fragment != null) {
            fragment.startActivityForResult(getIntent(fragment.requireContext()), RC_IMAGE_PICKER);
        } else {
            activity.startActivityForResult(getIntent(activity), RC_IMAGE_PICKER);
        }
    }
}
