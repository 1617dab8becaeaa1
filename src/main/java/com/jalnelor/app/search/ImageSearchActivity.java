/*
 * Lets the user pick an image from the gallery or take one with the camera, sends it to the server
 * as a Base64 data string and lists the matching ads. onCreate binds the layout and opens the
 * source dialog at once. Each choice first checks permissions, and onRequestPermissionsResult
 * continues to the camera or the gallery once access is granted. Images come back through the
 * photo-picker launcher, ImagePicker or the camera result, and all three end in searchByUri, which
 * decodes, shrinks and encodes the image before calling PostDeleter.searchByImage. Results return
 * through the AdsListener callbacks, which fill the list the adapter shares.
 */
package com.jalnelor.app.search;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJProcessedImage;
import com.jalnelor.app.fetchAds.domain.models.Ad;
import com.jalnelor.app.fetchAds.ui.customView.NpaLinearLayoutManager;
import com.jalnelor.app.api.PostDeleter;
import com.jalnelor.app.api.ErrorType;
import com.jalnelor.app.api.listener.AdsListener;
import com.jalnelor.app.databinding.ImageSearchBinding;
import com.jalnelor.app.postDetails.ui.PostsListActivity;
import com.jalnelor.app.ui.adapter.AdsAdapter;
import com.jalnelor.common.utils.Analytics;
import com.jalnelor.common.utils.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Searches ads by an image picked from the gallery or taken with the camera.
 */
public class ImageSearchActivity extends AppCompatActivity
        implements AdsListener, AdsAdapter.AdsAdapterListener {

    private static final String LOG_TAG = ImageSearchActivity.class.getSimpleName();
    /**
     * Bound to the layout in onCreate; it holds the picked image at full decoded size, before the
     * 224-pixel scaling.
     */
    private final MutableLiveData<Bitmap> bitmapLiveData = new MutableLiveData<>();

    /**
     * The same list instance is given to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<Ad> ads = new ArrayList<>();
    private AdsAdapter adapter;

    /**
     * Bound to the layout; set to true when a search starts.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Set by openCamera and read when request code 1001 returns. If it is null then, searchByUri
     * throws NullPointerException, which the camera branch of onActivityResult catches and
     * records.
     */
    private Uri photoUri;
    private File photoFile;
    /**
     * Registered as a field initializer, so it exists before onCreate as the Activity Result API
     * requires. A null uri, when the user backs out of the picker, is ignored.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            uri -> onImageUriPicked(uri));
    //region onClick

    private void onPickerCancelled(DialogInterface dialog) {
        // Cancelling the source dialog with back or an outside tap leaves the screen, like the
        // Cancel item does.
        Analytics.logEvent(this, "image_search_cancel_picker");
        closeScreen();
    }

    private void onImageUriPicked(Uri uri) {
        if (uri != null) {
            searchByUri(uri);
        }
    }
    //endregion

    //region Pick Image From Gallery and Camera
    /**
     * The request codes used by this activity.
     */
    enum Request {
        /**
         * The result handlers switch on the literal values 1001, 100, 101 and 102, so changing a
         * code here means changing those cases too.
         */
        REQUEST_IMAGE_CAPTURE(1001),
        CAMERA_PERMISSION(100),
        CAMERA_STORAGE_PERMISSION(101),
        STORAGE_PERMISOSN(102),
        ;

        private final int code;

        Request(int code) {
            this.code = code;
        }

        int getCode() {
            return code;
        }
    }

    private void requestCameraPermissions(String[] permissions, Integer permissionFrom) {
        // Always uses code 101, whatever permissionFrom holds, so every camera request is answered
        // in case 101, which opens the camera only if all requested permissions were granted.
        ActivityCompat.requestPermissions(this, permissions, Request.CAMERA_STORAGE_PERMISSION.getCode());
    }

    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = createImageFile();
        // createImageFile returns null when the folder cannot be made; the user is told to try
        // again and no camera is started.
        if (photoFile == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        // FileProvider throws IllegalArgumentException if no provider with this authority covers
        // the file's path.
        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
        // The flags let the camera app write the photo through the content uri.
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The result arrives in onActivityResult under 1001.
        startActivityForResult(cameraIntent, Request.REQUEST_IMAGE_CAPTURE.getCode());
    }

    private void openGallery() {
        // The system photo picker returns through pickImageLauncher; the ImagePicker fallback
        // returns through onActivityResult, where ImagePicker.shouldHandle picks it out.
        if (ViewUtils.isPhotoPickerAvailable()) {
            pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            ImagePicker.create(this)
                    .toolbarDoneButtonText(getString(R.string.done))
                    .folderMode(true)
                    .showCamera(false)
                    .includeVideo(false)
                    .single()
                    .theme(R.style.SelectImageLibraryTheme)
                    .start();
        }
    }

    private void requestStoragePermission(String[] permissions) {
        // The result arrives in onRequestPermissionsResult under 102.
        ActivityCompat.requestPermissions(this,
                permissions,
                Request.STORAGE_PERMISOSN.getCode());
    }

    //endregion
    public static void setImageBitmap(ImageView iv, Bitmap bitmap) {
        iv.setImageBitmap(bitmap);
    }

    /**
     * Load the image, resize it and try to do a search.
     */
    private void searchByBitmap(Bitmap bitmap) {
        // The unscaled image is shown first; only the copy sent to the server is shrunk.
        bitmapLiveData.setValue(bitmap);
        loadingState.setValue(true);
        int width = 224;
        int height = 224;
        // Stretched to exactly 224 by 224 with no filtering, whatever the source aspect ratio.
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        String encodedImage = encodeBitmapToBase64(bitmap);
        String encodedBitmap = String.format(Locale.US,
                "data:image/jpeg;base64,%s", encodedImage);
        adapter.setLoading(true);
        // Old results are cleared before the request, so a slow response never appears next to
        // stale ads.
        clearResults();
        // This activity is the AdsListener, so the answer comes back through onAdsLoaded or
        // onSearchError.
        PostDeleter.searchByImage(this, encodedBitmap, this);
    }

    private void searchByUri(Uri image) {
        int width = getResources().getDisplayMetrics().widthPixels;
        // A 1080-pixel-wide screen gives a 1080 by 1080 decode target.
        int height = width; // square target size
        Bitmap bitmap = HJProcessedImage.Builder.decodeScaledBitmap(getApplicationContext(),
                image.toString(),
                width,
                height);
        searchByBitmap(bitmap);
    }

    private void showImageSourceDialog() {
        Analytics.logEvent(this, "image_search_picker");

        String galleryLabel = getString(R.string.choose_from_gallery);
        String cameraLabel = getString(R.string.choose_from_camera);
        String cancelLabel = getString(R.string.cancel);
        // onImageSourceSelected matches the chosen entry by its label text, not by its index, so
        // reordering this array is safe as long as the labels stay distinct.
        final CharSequence[] items = {galleryLabel, cameraLabel, cancelLabel};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(items, (dialog, item) ->
                onImageSourceSelected(items, cameraLabel, galleryLabel, cancelLabel, dialog, item))
                .setOnCancelListener(dialog -> onPickerCancelled(dialog));
        builder.show();
    }

    private void clearResults() {
        ads.clear();
        adapter.notifyDataSetChanged();
    }

    private void closeScreen() {
        finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    private String encodeBitmapToBase64(Bitmap bitmap) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT wraps the output
        // into lines.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Saves into a jalnelor_external_files folder under the public Pictures directory, named IMG_
     * followed by the time to the second, so two captures within the same second get the same file
     * name.
     */
    public static File createImageFile() {
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "jalnelor_external_files");
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Unable to create images directory."));
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        return new File(storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    private boolean hasCameraPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasReadStoragePermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasWriteStoragePermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }

    private void onImageSourceSelected(CharSequence[] items, String cameraLabel,
                                       String galleryLabel, String cancelLabel,
                                       DialogInterface dialog, int item) {
        String option = items[item].toString();
        if (option.equals(cameraLabel)) {
            Analytics.logEvent(this, "image_search_choose_camera");
            // Android 13
            if (Build.VERSION.SDK_INT >= 33) {
                if (!hasCameraPermission()) {
                    requestCameraPermissions(new String[]{
                            Manifest.permission.CAMERA
                    }, Request.CAMERA_PERMISSION.getCode());
                } else {
                    openCamera();
                }
            } else {
                if (!hasCameraPermission() || !hasReadStoragePermission() || !hasWriteStoragePermission()) {
                    requestCameraPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, Request.CAMERA_STORAGE_PERMISSION.getCode());
                } else {
                    openCamera();
                }
            }
        } else if (option.equals(galleryLabel)) {
            Analytics.logEvent(this, "image_search_choose_gallery");
            if (ViewUtils.hasPermissions(this, ViewUtils.getStoragePermissions())) {
                openGallery();
            } else {
                // Answered under 102, which opens the gallery only if the first permission was
                // granted.
                requestStoragePermission(ViewUtils.getStoragePermissions());
            }
        } else if (option.equals(cancelLabel)) {
            Analytics.logEvent(this, "image_search_cancel_picker");
            // The dialog is dismissed before the screen closes.
            dialog.dismiss();
            closeScreen();
        }
    }

    //region Listener
    @Override
    public void onAdsLoaded(ArrayList<Ad> newAds) {
        // New results replace the old ones rather than being appended.
        ads.clear();
        // An empty result shows a no-ads message instead of an empty list, and the analytics event
        // then logs a size of 0.
        if (newAds.isEmpty()) {
            String errorMessage = getString(R.string.no_ads_found);
            adapter.setLoading(false);
            adapter.setErrorMessage(errorMessage);
        } else {
            ads.addAll(newAds);
            adapter.clearMessage();
        }
        adapter.notifyDataSetChanged();

        Bundle params = new Bundle();
        params.putInt("size", newAds.size());
        Analytics.logEventWithParams(this, "image_search_result", params);
    }

    @Override
    public void onSearchError(ErrorType errorType, String errorMessage) {
        adapter.setLoading(false);
        // Any ErrorType other than these two only stops the loading indicator and leaves the
        // current message unchanged.
        switch (errorType) {
            case SERVER_ERROR:
                String serverError = getString(R.string.try_again);
                adapter.setErrorMessage(serverError);
                break;
            case NOT_CONNECTED:
                String connectionError = getString(R.string.no_internet_connection);
                adapter.setErrorMessage(connectionError);
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first picked image is searched, matching the single-selection mode used in
        // openGallery.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> imageList = ImagePicker.getImages(data);
            if (imageList == null) {
                return;
            }
            ArrayList<Uri> listUri = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                listUri.add(Uri.fromFile(new File(imageList.get(i).getPath())));

            }
            try {

                // An empty image list throws here; the catch shows the try-again toast and resets
                // the loading state.
                Uri uri = Uri.fromFile(new File(imageList.get(0).getPath()));
                searchByUri(uri);
            } catch (Exception e) {
                e.printStackTrace();
                loadingState.setValue(false);
                Toast.makeText(getApplicationContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }


        }


        // The switch below still runs for the same request code after the ImagePicker branch.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 203:
            case 1000:
                // For 203 and 1000, a result other than RESULT_OK closes the screen.
                if (resultCode != RESULT_OK) {
                    closeScreen();
                }
                break;
            case 1001:
                // A cancelled capture under 1001 leaves the screen open, so the user can choose
                // again.
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {
                    searchByUri(photoUri);
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(new Exception("caught : " + ex.getMessage()));
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Skipped on API 26 (Android 8.0). Any exception from locking the orientation is
            // recorded instead of being thrown.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("caught : " + ex.getMessage()));
        }

        ImageSearchBinding binding = DataBindingUtil.setContentView(this, R.layout.image_search_activity);
        binding.setBitmap(bitmapLiveData);
        binding.setClickHandler(new ImagePickerClickHandler());
        binding.setLoading(loadingState);
        // The lifecycle owner lets the bound LiveData values update the views.
        binding.setLifecycleOwner(this);

        binding.recyclerView.setLayoutManager(new NpaLinearLayoutManager(this,
                RecyclerView.VERTICAL, false));

        // Shares the ads list with this activity, which is why the callbacks mutate the list and
        // then notify the adapter.
        adapter = new AdsAdapter(this, ads, true);
        adapter.setListener(this);
        adapter.screenName = "image_search";
        binding.recyclerView.setAdapter(adapter);

        setSupportActionBar(binding.toolbar);
        // Not null, because the toolbar was set as the action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Runs on every onCreate, so the source dialog opens again whenever the activity is
        // recreated.
        showImageSourceDialog();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Opens the camera without looking at the grant results, then falls through into
                // the storage check of case 102.
                openCamera();
                // falls through
            case 102:
                // An empty grantResults, which happens when the request is interrupted, counts as
                // denied and closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    String msg = getString(R.string.permission_storage);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    closeScreen();
                }
                break;
            case 101:
                boolean allPermissionGranted = true;
                for (int result : grantResults) {
                    // -1 is the value of PackageManager.PERMISSION_DENIED. An empty grantResults
                    // leaves the flag true, so the camera opens.
                    if (result == -1) {
                        allPermissionGranted = false;
                        break;
                    }
                }
                if (allPermissionGranted) {
                    openCamera();
                } else {
                    String msg = getString(R.string.permission_gallery);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    closeScreen();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including the return from the camera or the picker.
        Analytics.logEvent(this, "Search");
    }

    @Override
    public boolean onSupportNavigateUp() {
        closeScreen();
        return super.onSupportNavigateUp();
    }

    @Override
    public void openPostDetails(ArrayList<Ad> adsArray, int adPosition, boolean animationImages) {
        // Large lists are cut down to 15 ads starting a few positions before the selected one.
        int startPosition = 0;
        int currentPosition = adPosition;
        // Example: adPosition 10 gives startPosition 7 and currentPosition 3. For positions 0 to
        // 3, the window starts at 0 and the position is unchanged.
        if (adPosition > 3) {
            startPosition = adPosition - 3;
            currentPosition = 3;
        }
        try {
            if (adsArray.size() > 30) {
                // Near the end of the list the window is cut at the list size. With 31 ads and
                // position 30 this gives 27 to 31.
                ArrayList<Ad> adsWindow = new ArrayList<>(adsArray.subList(startPosition,
                        Math.min(startPosition + 15, adsArray.size())));
                // currentPosition is the index inside the window, not in the full list.
                PostsListActivity.Companion.openPostsList( this, adsWindow, currentPosition, null, null, null,
                        null, null, null, null);
            } else {
                // With 30 ads or fewer, the whole list goes through with the original position.
                PostsListActivity.Companion.openPostsList( this, adsArray, adPosition, null, null, null,
                        null, null, null, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(new Exception("caught : " + e.getMessage()));
            // Switch to normal details
            PostsListActivity.Companion.openPost(this, adsArray.get(adPosition), "ad");
        }
    }

    /**
     * Tag and keyword taps have no effect on this screen.
     */
    @Override
    public void onTagSelected(String tag, int pos) {
    }

    @Override
    public void onKeywordSelected(String keyword, Integer searchID, String search) {
    }

    /**
     * Bound as the layout's click handler in onCreate; reopens the source dialog so another image
     * can be searched.
     */
    public class ImagePickerClickHandler {
        public void openImagePicker() {
            showImageSourceDialog();
        }
    }
}
