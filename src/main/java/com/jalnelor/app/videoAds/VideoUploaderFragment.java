/*
 * Lets a user pick a video for an ad from the gallery or camera, rejects it if it is too large,
 * previews it, and uploads it to a signed URL. The state LiveData moves through EMPTY, PICKED,
 * LOADING and FINISH and is bound to the layout, whose EventHandler starts each step.
 * addVideoToPost requests a signed URL. The success callback reads the video's orientation, then
 * on a worker thread copies the video to the cache and starts a PUT upload. A
 * GlobalRequestObserver, built with a delegate that holds this fragment, is registered for that
 * upload's events. The picked URI and ad id are saved in default SharedPreferences, so a pick for
 * the same ad is restored when the view is created again.
 */
package com.jalnelor.app.videoAds;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static com.jalnelor.app.videoAds.VideoUploaderFragment.State.EMPTY;
import static com.jalnelor.app.videoAds.VideoUploaderFragment.State.FINISH;
import static com.jalnelor.app.videoAds.VideoUploaderFragment.State.LOADING;
import static com.jalnelor.app.videoAds.VideoUploaderFragment.State.PICKED;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.jalnelor.common.utils.CommonKt;
import com.amazonaws.util.IOUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.SharedPref;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.VideoUploader.VideoUploaderObserverDelegate;
import com.jalnelor.app.api.Callbacks.AddVideoToPostCallback;
import com.jalnelor.app.api.Callbacks.DeletePostVideoCallback;
import com.jalnelor.app.api.Callbacks.PostVideosSignedUrlCallback;
import com.jalnelor.app.databinding.FragmentVideoUploaderBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.observer.request.GlobalRequestObserver;
import net.gotev.uploadservice.protocols.binary.BinaryUploadRequest;

/**
 * Receives the API callbacks for the signed URL, the add and the delete, plus full-screen changes
 * from the media controller.
 */
public class VideoUploaderFragment extends Fragment
        implements PostVideosSignedUrlCallback,
        AddVideoToPostCallback,
        DeletePostVideoCallback,
        FullScreenMediaController.FullScreenListener {

    private static final String TAG = VideoUploaderFragment.class.getSimpleName();

    /**
     * The same code is used for the permission request and for the picker launched once it is
     * granted, so onRequestPermissionsResult and onActivityResult both switch on it.
     */
    private static final int RC_PICK_VIDEO_FROM_GALLERY = 101;
    private static final int RC_PICK_VIDEO_FROM_CAMERA = 102;

    /**
     * One of these two values is written into the upload ID.
     */
    private static final String ORIENTATION_LANDSCAPE = "LANDSCAPE";
    private static final String ORIENTATION_PORTRAIT = "PORTRAIT";

    /**
     * Passed to the camera app as EXTRA_DURATION_LIMIT.
     */
    private static final int VIDEO_DURATION_LIMIT_IN_SECOND = 30;
    /**
     * With BYTE_TO_MB the limit is 512 * 1,048,576 = 536,870,912 bytes, compared as a long in
     * onVideoPicked.
     */
    private static final int VIDEO_SIZE_LIMIT_IN_MB = 512;
    private static final int BYTE_TO_MB = 1024 * 1024;
    /**
     * Both keys are used for the fragment arguments and for the default SharedPreferences entries.
     */
    private static final String VIDEO_URI_KEY = "video-uri-key";
    private static final String AD_ID_KEY = "ad-id-key";

    private FragmentVideoUploaderBinding binding;

    //Live data
    private final MutableLiveData<State> state = new MutableLiveData<>(State.EMPTY);
    /**
     * Observed in onViewCreated, where only TOO_LARGE produces a snackbar.
     */
    private final MutableLiveData<VideoUploaderFragment.ErrorState> errorState = new MutableLiveData<>(ErrorState.EMPTY);
    /**
     * Set from onAddVideoToPostProgress and bound to the layout.
     */
    private final MutableLiveData<Integer> uploadProgress = new MutableLiveData<>(0);
    /**
     * True from the moment playSelectedVideo sets the URI until the player reports it is prepared.
     */
    private final MutableLiveData<Boolean> preparingVideo = new MutableLiveData<>(false);

    //Handlers
    private final EventHandler eventHandler = new EventHandler();

    //Data
    private int adId;
    /**
     * Null means no video. It is set from the arguments, a picker result or the saved preferences.
     */
    private Uri selectedVideoUri = null;
    /**
     * At most one observer is held. It is unregistered before being replaced and in onDestroy.
     */
    private GlobalRequestObserver uploadObserver;

    //Views
    private android.widget.VideoView previewVideoView;

    /**
     * A non-null videoUri is shown in the FINISH state. A null one falls back to a saved pick or
     * EMPTY.
     */
    public static VideoUploaderFragment newInstance(int adId, String videoUri) {
        VideoUploaderFragment fragment = new VideoUploaderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AD_ID_KEY, adId);
        bundle.putString(VIDEO_URI_KEY, videoUri);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_uploader, container, false);
        binding.setState(state);
        binding.setUploadProgress(uploadProgress);
        binding.setEventHandler(eventHandler);
        binding.setPreparingVideo(preparingVideo);
        // Without a lifecycle owner the bound LiveData values would not update the views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // adId defaults to 0 when the argument is absent.
            adId = bundle.getInt(AD_ID_KEY);
            String videoUri = bundle.getString(VIDEO_URI_KEY);
            selectedVideoUri = videoUri != null ? Uri.parse(videoUri) : null;
        }
    }

    @Override
    public void onDestroy() {
        if (uploadObserver != null) {
            uploadObserver.unregister();
            uploadObserver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupVideoPreview(view);

        if (selectedVideoUri == null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
            // -1 is the default, so with no saved entry the ad id cannot match a real one. The URI
            // must also be non-null.
            int sharedPreferenceAdId = sharedPreferences.getInt(AD_ID_KEY, -1);
            String uri = sharedPreferences.getString(VIDEO_URI_KEY, null);
            // Example: preferences hold ad 7 and a URI, and the fragment opens for ad 7 with no
            // video. onVideoPicked runs again, rechecking the size and moving to PICKED. For ad 8
            // the state stays EMPTY.
            if (uri != null && adId == sharedPreferenceAdId) {
                onVideoPicked(Uri.parse(uri));
            } else {
                state.setValue(State.EMPTY);
            }
        } else {
            // A URI passed in the arguments skips the size check and the saving, and goes straight
            // to FINISH.
            playSelectedVideo();
            state.setValue(State.FINISH);
        }

        errorState.observe(getViewLifecycleOwner(), errorState -> {
            switch (errorState) {
                case TOO_LARGE:
                    CommonKt.showSnackbar(this, R.string.video_size_too_large_message);
                    break;
            }
        });

        // Clears only the saved selection. selectedVideoUri and state are left as they are. A null
        // string removes the key.
        binding.clearButton.setOnClickListener(v -> {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit();
            editor.putInt(AD_ID_KEY, -1);
            editor.putString(VIDEO_URI_KEY, null);
            editor.apply();
        });
    }

    @Override
    public void onPostVideosSignedUrlSuccess(String uploadUrl, String key) {
        // Orientation is needed before the upload starts because it is part of the upload ID.
        String videoOrientation = getVideoOrientation();
        if (videoOrientation == null) {
            Log.d(VideoUploaderFragment.class.getSimpleName(), "Failed to get video orientation");
            state.setValue(PICKED); // back to the picked state
            return;
        }

        if (getActivity() != null) {
            HJUtilities.logEvent(getActivity(), "video_signed");
        }
        // The copy of the video to the cache can take long, so it and the upload start off the
        // main thread.
        new Thread(() -> {
            try {
                // If the copy failed, file is null and file.getPath() throws. The catch below then
                // returns the state to PICKED.
                uploadVideoToServer(key, videoOrientation, uploadUrl);
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
                FirebaseCrashlytics.getInstance().recordException(ex);
                // postValue is used because this runs on the worker thread, where setValue would
                // throw.
                state.postValue(PICKED); // go back to in the previous step (user can check his video again)
            }
        }).start();
    }

    private void setupVideoPreview(View view) {
        previewVideoView = view.findViewById(R.id.preview_video_view);
        MediaController mediaController = new MediaController(requireContext());
        // Anchoring puts the playback controls over the preview.
        mediaController.setAnchorView(previewVideoView);
        previewVideoView.setMediaController(mediaController);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The gallery opens only when the first requested permission was granted.
            case RC_PICK_VIDEO_FROM_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickVideoFromGallery();
                }
                break;

            // The camera opens only when CAMERA was granted. A denial leaves the state unchanged.
            case RC_PICK_VIDEO_FROM_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PICK_VIDEO_FROM_GALLERY || requestCode == RC_PICK_VIDEO_FROM_CAMERA) {
            if (resultCode == RESULT_OK && data != null) {
                // getData holds the URI of the chosen or recorded video, which then goes through
                // the same size check as a restored pick.
                onVideoPicked(data.getData());
            } else {
                Log.d(VideoUploaderFragment.class.getSimpleName(), "Failed to pick video");
            }
        }
    }

    private void uploadVideoToServer(String signedUrlKey, String videoOrientation, String uploadUrl) throws IOException {

        // Copied from the content URI to a plain file because the upload request is given a file
        // path.
        File file = copyFileToCacheDirectory();
        // registers the delegate for upload progress and result events
        VideoUploaderObserverDelegate observerDelegate = new VideoUploaderObserverDelegate(this);
        // Unregistering first keeps a repeated upload from leaving an earlier observer registered.
        if (uploadObserver != null) {
            uploadObserver.unregister();
        }
        // Registered on the Application, so the observer outlives the fragment's view until it is
        // unregistered.
        uploadObserver = new GlobalRequestObserver(requireActivity().getApplication(), observerDelegate);
        // Example: ad 42, key "abc" and a wide video give "42 abc LANDSCAPE".
        String uploadId = String.format("%d %s %s", adId, signedUrlKey, videoOrientation);
        UploadNotificationConfig defaultNotificationConfig = UploadServiceConfig.getNotificationConfigFactory().invoke(getContext(), uploadId);

        // Sends the file as the raw PUT body to the signed URL. The temp file is deleted
        // automatically only after a successful upload.
        new BinaryUploadRequest(requireContext(), uploadUrl)
                .setUploadID(uploadId)
                .setMethod("PUT")
                .setFileToUpload(file.getPath())
                .setNotificationConfig((context, id) -> {
                    try {
                        // Keeps the default config's channel and its progress, success and error
                        // configs, with false as the second argument. The default cancelled config
                        // is passed in the last slot.
                        return new UploadNotificationConfig(defaultNotificationConfig.getNotificationChannelId(),
                                false,
                                defaultNotificationConfig.getProgress(),
                                defaultNotificationConfig.getSuccess(),
                                defaultNotificationConfig.getError(),
                                defaultNotificationConfig.getCancelled());
                    } catch (Exception e) {
                        // Returning null leaves the request without this config.
                        e.printStackTrace();
                        return null;
                    }
                } )
                .setAutoDeleteFilesAfterSuccessfulUpload(true)
                .startUpload();
    }

    @Override
    public void onPostVideosSignedUrlFailed(APIError error) {
        if (getActivity() != null) {
            HJUtilities.logEvent(getActivity(), "video_sign_failed");
        }
        Log.d(VideoUploaderFragment.class.getSimpleName(), "Failed to upload video");
        // Needs binding, so this callback must arrive while the view exists.
        Snackbar.make(binding.getRoot(), getString(R.string.common_message_failure), BaseTransientBottomBar.LENGTH_LONG).show();
        state.setValue(PICKED);
    }

    @Override
    public void onAddVideoToPostSuccess(Context context) {
        // Uses the context passed in rather than requireContext, so it does not depend on the
        // fragment still being attached.
        HJUtilities.logEvent(context, "video_uploaded");

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Removing the saved pick stops onViewCreated from restoring an already uploaded video.
        // DELETE_VEDIO is set to true.
        editor.remove(AD_ID_KEY);
        editor.remove(VIDEO_URI_KEY);
        editor.putBoolean("DELETE_VEDIO", true);
        editor.apply();
        // apply already queues the write. commit then writes the same edits synchronously.
        editor.commit();

        state.setValue(FINISH);
    }

    @Override
    public void onAddVideoToPostFailure(APIError error) {
        if (getActivity() != null) {
            HJUtilities.logEvent(getActivity(), "video_upload_failed");
            CommonKt.showSnackbar(getActivity(), R.string.failed_to_add_video);
        }
        Log.d(VideoUploaderFragment.class.getSimpleName(), "Failed to upload video");
        state.setValue(PICKED);
    }

    @Override
    public void onDeletePostVideoSuccess() {
        if (getActivity() != null) {
            HJUtilities.logEvent(getActivity(), "video_deleted");
        }
        selectedVideoUri = null;
        state.setValue(EMPTY);
        // Stores the same DELETE_VEDIO flag through SharedPref rather than the editor.
        SharedPref.INSTANCE.saveInPreferences(requireContext(), "DELETE_VEDIO", true);
    }

    @Override
    public void onAddVideoToPostProgress(int progress) {
        // The value is passed straight to the bound progress LiveData.
        uploadProgress.setValue(progress);
    }

    @Override
    public void onDeletePostVideoFailure(APIError error) {
        if (getActivity() != null) {
            HJUtilities.logEvent(getActivity(), "video_delete_failed");
        }
        Log.d(VideoUploaderFragment.class.getSimpleName(), "Failed to delete post video");
        // The video is still on the post after a failed delete, so the state returns to FINISH.
        state.setValue(FINISH);
    }

    private void showSelectVideoPicker() {
        new AlertDialog.Builder(requireContext())
                .setTitle("Pick video from")
                .setItems(new String[]{"Gallery", "Camera"}, (dialog, type) -> {
                    switch (type) {
                        case 0: {
                            pickVideoFromGallery();
                            break;
                        }
                        case 1: {
                            eventHandler.pickVideoFromCamera();
                            break;
                        }
                    }
                }).show();
    }

    @Override
    public void onFullScreenStateChanged(boolean isFullScreen) {
        // Only the switch into full screen opens the activity. Leaving full screen does nothing
        // here.
        if (selectedVideoUri != null && isFullScreen) {
            FullScreenVideoActivity.start(getContext(), selectedVideoUri.toString());
        }
    }

    private void onVideoPicked(Uri uri) {
        // An unknown size arrives as Long.MAX_VALUE and is rejected. Example: 629,145,600 bytes
        // (600 MB) exceeds 536,870,912, so the result is TOO_LARGE.
        boolean isVideoLegit = getVideoSize(uri) <= (VIDEO_SIZE_LIMIT_IN_MB * (long) BYTE_TO_MB);
        if (isVideoLegit) {
            if (getActivity() != null) {
                HJUtilities.logEvent(getActivity(), "video_selected");
            }
            selectedVideoUri = uri;

            // Saved so the pick can be restored for this ad when the view is created again.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit();
            editor.putInt(AD_ID_KEY, adId);
            editor.putString(VIDEO_URI_KEY, selectedVideoUri.toString());
            editor.apply();

            state.setValue(PICKED);
            playSelectedVideo();
        } else {
            if (getActivity() != null) {
                HJUtilities.logEvent(getActivity(), "video_too_large");
            }
            // selectedVideoUri and state keep their previous values on rejection.
            errorState.setValue(ErrorState.TOO_LARGE);
            Log.d(VideoUploaderFragment.class.getSimpleName(), "Video size is too large");
        }
    }

    private void pickVideoFromGallery() {
        String[] permissions = {
                READ_EXTERNAL_STORAGE
        };

        // Without the permission, the picker is launched from onRequestPermissionsResult once it
        // is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
                    RC_PICK_VIDEO_FROM_GALLERY);
        } else {
            requestPermissions(permissions, RC_PICK_VIDEO_FROM_GALLERY);
        }
    }

    /**
     * Compares the width and height of a frame. For example, 1920x1080 gives LANDSCAPE, while a
     * square or tall frame gives PORTRAIT. A null frame throws a NullPointerException, which is
     * caught here and turns into null.
     */
    private String getVideoOrientation() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(requireContext(), selectedVideoUri);
            Bitmap originalVideoFrame = retriever.getFrameAtTime();
            return originalVideoFrame.getWidth() > originalVideoFrame.getHeight() ?
                    ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT;
        } catch (RuntimeException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e(VideoUploaderFragment.class.getSimpleName(), ex.getMessage());
            return null;
        } finally {
            try {
                // release can throw, and that must not replace the value being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void playSelectedVideo() {
        if (selectedVideoUri == null) {
            Log.d(VideoUploaderFragment.class.getSimpleName(), "selectedVideoUri is null");
            return;
        }
        // Cleared by the prepared listener, which the layout can use to show a loading indicator.
        preparingVideo.setValue(true);
        previewVideoView.setVideoURI(selectedVideoUri);
        previewVideoView.seekTo(0);
        previewVideoView.start();
        previewVideoView.setOnPreparedListener(mediaPlayer -> preparingVideo.setValue(false));
    }

    /**
     * Returns Long.MAX_VALUE when there is no cursor, no row, a null size or any exception, so
     * onVideoPicked rejects every video whose size cannot be read.
     */
    private Long getVideoSize(Uri uri) {
        try (Cursor returnCursor =
                     requireContext().getContentResolver().query(uri, null, null, null, null, null)) {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                if (!returnCursor.isNull(sizeIndex)) {
                    return returnCursor.getLong(sizeIndex);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return Long.MAX_VALUE;
    }

    /**
     * Every call writes to the same fixed file name, overwriting the previous copy. Returns null
     * on any failure.
     */
    private File copyFileToCacheDirectory() {
        try {
            File tmpFile = new File(getContext().getCacheDir(), "temp_video_file");
            try (ParcelFileDescriptor videoParcelFileDescriptor =
                         getContext().getContentResolver().
                                 openFileDescriptor(selectedVideoUri, "r", null);
                 FileInputStream videoInputStream = new FileInputStream(videoParcelFileDescriptor.getFileDescriptor());
                 FileOutputStream videoOutputStream = new FileOutputStream(tmpFile)) {
                IOUtils.copy(videoInputStream, videoOutputStream);
            }
            return tmpFile;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.e(TAG, ex.getMessage());
            return null;
        }
    }

    private void startCamera() {
        Intent takeCameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeCameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_DURATION_LIMIT_IN_SECOND);
        // Starts the capture only if an app can handle it. Otherwise the call does nothing.
        if (takeCameraIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivityForResult(takeCameraIntent, RC_PICK_VIDEO_FROM_CAMERA);
        }
    }

    /**
     * Bound to the layout, which calls these methods from its views.
     */
    public class EventHandler {
        public void pickVideoFromCamera() {
            // On devices without a camera the request stops here and only a log line is written.
            boolean isCameraSupported = requireContext().getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA);
            if (!isCameraSupported) {
                Log.d(VideoUploaderFragment.class.getSimpleName(), "Device not support camera");
                return;
            }
            String[] permissions = {
                    CAMERA
            };

            if (ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                try {
                    requestPermissions(permissions, RC_PICK_VIDEO_FROM_CAMERA);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Clears the in-memory pick only. The preferences still hold it, so it can be restored
         * when the view is created again.
         */
        public void removeSelectedVideo() {
            selectedVideoUri = null;
            state.setValue(EMPTY);
        }

        /**
         * The request is issued before the state becomes LOADING. Its callbacks then move the
         * state to PICKED or on through the upload.
         */
        public void addVideoToPost() {
            APICalls.postVideosSignedUrl(adId, VideoUploaderFragment.this);
            state.setValue(LOADING);
        }

        /**
         * The delete runs only after the user confirms. The state becomes LOADING until the delete
         * callback sets EMPTY or FINISH.
         */
        public void deletePostVideo() {
            new AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.fg_video_uploader_delete_video_title))
                    .setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                        APICalls.deletePostVideo(adId, VideoUploaderFragment.this);
                        state.setValue(LOADING);
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton(getString(R.string.no), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }).show();
        }

        public void back() {
            // Assumes the host is a VideoAdsActivity. RESULT_OK is set before finishing so the
            // caller receives it.
            VideoAdsActivity videoAdsActivity = (VideoAdsActivity) getActivity();

            if (videoAdsActivity != null) {
                videoAdsActivity.setResult(Activity.RESULT_OK);
                videoAdsActivity.finish();
            }
        }

    }

    /**
     * Bound to the layout. EMPTY means no video, PICKED means a video is picked but not uploaded,
     * LOADING means a request is running, and FINISH means the video is on the post.
     */
    public enum State {
        EMPTY,
        PICKED,
        LOADING,
        FINISH
    }
    /**
     * EMPTY is the initial value, and TOO_LARGE is set when a picked video exceeds the size limit.
     */
    public enum ErrorState {
        EMPTY,
        TOO_LARGE
    }

}
