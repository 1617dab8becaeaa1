/*
 * Runs the whole flow of posting a new classified ad, or editing an existing one, by swapping
 * fragments into a single container: ad type, agreements, location, images and the text form.
 * Every step reads and writes one shared HJPostAdNew held in AD_OBJECT, and new ads are cached
 * locally after each change so an unfinished ad can be resumed or retried later. A new ad is sent
 * as a validate query, which on success chains to a submit mutation. An edit first loads the ad
 * through three GraphQL requests and an image-comments download, then sends one edit mutation per
 * group of changed fields. Location, camera and storage permissions are requested when needed, and
 * each permission result resumes the step that asked for it.
 */
package com.jalnelor.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import apollo.jalnelor.graphql.api.FetchAdsQuery;
import apollo.jalnelor.graphql.api.MEditPostMutation;
import apollo.jalnelor.graphql.api.PostAdMutation;
import apollo.jalnelor.graphql.api.PostContactQuery;
import apollo.jalnelor.graphql.api.PostExtraInfoQuery;
import apollo.jalnelor.graphql.api.ValidatePostQuery;
import apollo.jalnelor.graphql.api.type.CarCondition;
import apollo.jalnelor.graphql.api.type.CarExtraInfo;
import apollo.jalnelor.graphql.api.type.CarFuel;
import apollo.jalnelor.graphql.api.type.CarGear;
import apollo.jalnelor.graphql.api.type.CarOrRelated;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.mobileconnectors.s3.transfermanager.PersistableTransfer;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.internal.S3ProgressListener;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.LocationProvider.LocationListener;
import com.jalnelor.app.LocationProvider.LocationServicesHJ;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.ApolloClientHelper;
import com.jalnelor.app.api.ClientsType;
import com.jalnelor.app.backend.HJCarExtraInfo;
import com.jalnelor.app.backend.HJFragmentImagesEdit;
import com.jalnelor.app.backend.HJFragmentLocationSelection;
import com.jalnelor.app.backend.HJFragmentPostEdit;
import com.jalnelor.app.backend.HJLocation;
import com.jalnelor.app.backend.HJPostAdNew;
import com.jalnelor.app.backend.HJPostAdTypeNew;
import com.jalnelor.app.backend.HJProcessedImage;
import com.jalnelor.app.backend.HJTag;
import com.jalnelor.app.backend.MyListeners.AdObjectChangeListener;
import com.jalnelor.app.backend.MyServices.ImagesUploaderService;
import com.jalnelor.app.backend.TagSelectionDialog;
import com.jalnelor.app.backend.Util;
import com.jalnelor.app.profile.ProfileActivity;
import com.jalnelor.app.signup.ui.SignUpDialog;
import com.jalnelor.app.util.Callbacks.S3ClientCallback;
import com.jalnelor.app.util.GeoHashUtils;
import com.jalnelor.app.util.LanguageConfig;
import com.jalnelor.app.util.S3Client;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flags and references below are shared by every fragment listener defined in this activity.
 * They decide which step comes next, which edit mutations are sent, and whether the ad is cached
 * while the user works on it.
 */
public class HJActivityPostAd extends FragmentActivity {

    /**
     * Upper bound on the images in one ad. requestImagePicker opens the picker only while the
     * remaining count is above zero, and openAlbumIntent passes that remaining count as the picker
     * limit. Example: with 97 images already chosen, at most 3 more can be picked.
     */
    private static final int IMAGES_LIMIT = 100; // no more than this number of images
    private static final String TAG = "HJActivityPostAd";
    /**
     * Single ad model shared by every step. It is replaced as a whole when a cached unpublished ad
     * is resumed or retried, filled from the server when editing, and released in onDestroy.
     */
    private HJPostAdNew AD_OBJECT = new HJPostAdNew();
    /**
     * Read from the "isEdit" extra. When true, saveAd caches nothing and finishing the form goes
     * through editPost instead of validatePost and submitPost.
     */
    private boolean isEditingFlag = false; // indicate whether user is editing a previous ad or new one.
    private HJFragmentPostEdit fragmentPostEdit;
    private HJFragmentImagesEdit fragmentImagesEdit;
    private HJFragmentLocationSelection fragmentLocationSelection;
    /**
     * Request codes for ActivityCompat.requestPermissions. onRequestPermissionsResult groups the
     * two location codes and the camera and storage codes to choose the denial message, or the
     * step to resume after a grant.
     */
    private static final int REQUEST_PERMISSION_COARSE_LOCATION = 0xE1;
    private static final int REQUEST_PERMISSION_FINE_LOCATION = 0xE2;

    private static final int REQUEST_PERMISSION_CAMERA = 0xE3;
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL = 0xE4;
    private static final int REQUEST_PERMISSION_READ_EXTERNAL = 0xE5;

    /**
     * Last known ad location. Its provider name records where it came from: "Previous" when taken
     * from a loaded or cached ad, "MAP" when confirmed on the map, or the device fix from
     * setupLocation. A device fix never overwrites a "MAP" location.
     */
    private Location mLocation;
    /**
     * Request code for the camera capture intent, matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1001;
    /**
     * Remembers whether the camera or the album was chosen last, so that a later permission grant
     * reopens the same source.
     */
    private Constants.HJIntentType selectedIntentType;

    /**
     * Content URI handed to the camera as EXTRA_OUTPUT. onActivityResult reads the captured photo
     * from this field rather than from the returned intent.
     */
    private Uri fileUri;
    private File file;
    /**
     * Single-section edit flags, read from the extras. proceedWithAdEditing uses them to choose
     * which screen opens, and editPost uses them to choose which mutation is sent.
     */
    private boolean locationOnly = false;
    private boolean tagsOnly = false;
    /**
     * Set by the form's change listener. editPost sends a separate mutation for each group whose
     * flag is true: title, body with price, and contact.
     */
    private boolean titleEdited = false;
    private boolean bodyEdited = false;
    private boolean contactEdited = false;
    private boolean priceEdited = false;
    private boolean imagesOnly = false;
    /**
     * Set from the "isRetry" extra. The cached unpublished ad is restored and the flow jumps
     * straight to the images step.
     */
    private boolean isRetry = false;
    /**
     * Set when the user agrees to continue a cached draft from checkIfUserHasUnpublishedAd.
     */
    private boolean isResume = false;
    /**
     * True while the location picker is laid over the edit form through "change location".
     * onLocationConfirmed and onBackPressed then return to the form instead of moving the flow
     * forward.
     */
    private boolean userRequestedChangeLocation = false;
    /**
     * Set once the user confirms a map location. The submit analytics event reports it as
     * location_selected, and its inverse as location_suggested.
     */
    private boolean USER_PICKED_LOCATION = false;
    /**
     * Tag dialog used for tags-only editing. onPause and onDestroy cancel it while it is showing.
     */
    TagSelectionDialog dialog;
    Context mContext;

    /**
     * Returns a JPEG path in the public Pictures folder under "jalnelor_external_files", or null if
     * that folder cannot be created. Names have one-second resolution, so two shots in the same
     * second get the same name.
     */
    public static File getOutputMediaFile() {
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "jalnelor_external_files");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // If the directory can't be created, null is returned. openCameraIntent calls this
            // inside a try block, so whatever follows is recorded rather than crashing.
            if (!mediaStorageDir.mkdirs()) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Unable to create images directory."));
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");
        return mediaFile;
    }

    /**
     * Drops the references to the fragments, the ad and the context. It cancels a tag dialog that
     * is still showing so it does not outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        AD_OBJECT = null;
        fragmentImagesEdit = null;
        fragmentPostEdit = null;
        fragmentLocationSelection = null;
        if (dialog != null) {
            if (dialog.isShowing()) dialog.cancel();
            dialog = null;
        }

        mLocation = null;
        mContext = null;
        super.onDestroy();
    }

    /**
     * Reads the extras to pick the entry path. With "isEdit", the ad is loaded by ID behind a
     * progress bar. With "isRetry", the cached unpublished ad is restored, or the activity
     * finishes when nothing is cached. Otherwise the user is asked about a cached draft, or
     * ad-type selection starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_ad);
        setTitle(getString(R.string.add_post_text_ar));
        mContext = this;

        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(false);
        }

        // Color.parseColor throws on a malformed string, and this try records that instead of
        // aborting onCreate.
        try {
            getWindow().getDecorView().setBackgroundColor(Color.parseColor("#f9f9f9"));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEditingFlag = bundle.getBoolean("isEdit", false);
            if (isEditingFlag) {
                findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                setTitle(getString(R.string.ar_edit_ad));
                String adIDStr = bundle.getString("adID");
                locationOnly = bundle.getBoolean("locationOnly", false);
                tagsOnly = bundle.getBoolean("tagsOnly", false);
                imagesOnly = bundle.getBoolean("imagesOnly", false);
                // The "adID" extra is parsed as an int. The load is asynchronous, so onCreate
                // carries on while the requests are in flight, and proceedWithAdEditing later
                // hides the progress bar and opens a screen.
                loadAdObjectFromPreviousAd(Integer.parseInt(adIDStr));
            }

            isRetry = bundle.getBoolean("isRetry", false);

            if (isRetry) {
                // A retry restores the ad that postingFails cached, then goes straight to the
                // images step, skipping type selection and agreements.
                HJPostAdNew ad = HJUtilities.getUnpublishedAd(HJActivityPostAd.this);
                if (ad != null) {
                    AD_OBJECT = ad;
                    navigateToEditImagesFragment();
                } else {
                    // couldn't find the ad in caching from the previous session
                    finish();
                    // Returning after finish keeps the draft check and the location request from
                    // running on an activity that is already closing.
                    return;
                }
            }
        }

        // ask user to submit or cancel previous ad if not editing
        if (!isEditingFlag && !isRetry) {
            // Only a fresh post asks about a cached draft. Edit and retry have already decided
            // which ad to use.
            checkIfUserHasUnpublishedAd();
        }

        // A device fix is requested early only for a fresh post. Edits and retries take their
        // coordinates from the loaded or cached ad.
        if (!(isEditingFlag || isResume || isRetry)) onCreateRequestUserLocation();

        showStatusBarColor();
    }

    /**
     * Starts the device location lookup. It may end in a permission request, whose result calls
     * setupLocation again.
     */
    private void onCreateRequestUserLocation() {
        setupLocation(); // start as soon as possible to get user location
    }

    private void showStatusBarColor() {
        // setStatusBarColor exists from Lollipop on. It shows only when the window draws system
        // bar backgrounds and the translucent status flag is cleared, which is why the two flags
        // are changed first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.hj_color_status_bar));
        }
    }

    /**
     * Collects every run of text from a dash to the end of its line, trimmed and without the dash.
     * Example: the body "Nice car\n- Note: x\n- Y" gives [" Note: x", " Y"], keeping the space
     * after each dash. A dash in the middle of a line also starts a match, so "5-10 km" yields "10
     * km".
     */
    private ArrayList<String> getAdditionalInfoFromBody(String body) {
        ArrayList<String> info = new ArrayList<>();

        try {
            Pattern pattern = Pattern.compile("-.*", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(body);
            while(matcher.find()) {
                info.add(matcher.group(0).trim().substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return info;
    }

    /**
     * Fills AD_OBJECT from the server for editing, with three requests: car extra info, contact,
     * and, after 200 ms, the post itself. The post callback waits on the latch for the extra-info
     * reply. The contact reply is not awaited and writes into AD_OBJECT whenever it arrives. Each
     * path ends in loadAdImageComments or proceedWithAdEditing, or in finish on failure.
     */
    private void loadAdObjectFromPreviousAd(final int adID) {
        // Each request gets its own client built for its query name through ApolloClientHelper.
        final ApolloClient postsClient = new ApolloClientHelper.Builder()
                .setQueryName("fetchAds")
                .build(ClientsType.DEFAULT);

        final List<Integer> ids = new ArrayList<>();
        ids.add(adID);

        final FetchAdsQuery q = FetchAdsQuery.builder()
                .id(ids)
                .build();

        ApolloClient client = new ApolloClientHelper.Builder()
                .setQueryName("postContact")
                .build(ClientsType.DEFAULT);

        ApolloClient postsExtraInfoClient = new ApolloClientHelper.Builder()
                .setQueryName("postExtraInfo")
                .build(ClientsType.DEFAULT);

        PostContactQuery contactQuery = PostContactQuery.builder()
                .postId(adID)
                .build();

        ArrayList<Integer> ids2 = new ArrayList<>();
        ids2.add(adID);
        PostExtraInfoQuery postExtraInfoQuery = PostExtraInfoQuery.builder()
                .postId(ids2)
                .build();
        // Count of one, released by either the extra-info onResponse, in its finally, or its
        // onFailure. A failed or unparsable extra-info reply therefore still lets the post
        // callback go on, just without car fields.
        final CountDownLatch extraInfoLatch = new CountDownLatch(1);

        // must request extra info for car
        postsExtraInfoClient.query(postExtraInfoQuery).enqueue(new ApolloCall.Callback<PostExtraInfoQuery.Data>() {
            @Override
            public void onResponse(@Nonnull Response<PostExtraInfoQuery.Data> response) {
                try {
                    // When the server returns several extra-info entries, only the last one in the
                    // list is used.
                    if (response.data().postExtraInfo().size() > 0) {
                        PostExtraInfoQuery.PostExtraInfo postInfoList = response.data().postExtraInfo().get(response.data().postExtraInfo().size() - 1);
                        boolean carFound = false;
                        // The first pass looks only for the carOrRelated key. Any such entry
                        // creates car info marked CAR, but only the value "CAR" turns on the
                        // second pass that reads condition, fuel, gear and mileage.
                        for (PostExtraInfoQuery.ExtraInfo info : postInfoList.extraInfo()) {
                            if (info.key().equals("carOrRelated")) {
                                carFound = info.value().equals("CAR");
                                AD_OBJECT.setCarExtraInfo(new HJCarExtraInfo());
                                AD_OBJECT.getCarExtraInfo().carOrRelated = CarOrRelated.CAR;
                                break;
                            }
                        }

                        if (carFound) {
                            for (PostExtraInfoQuery.ExtraInfo info : postInfoList.extraInfo()) {

                                // Keys and values not listed here are ignored, so those car fields
                                // keep their defaults.
                                switch (info.key()) {
                                    case "carOrRelated":
                                        // it is a car...
                                        break;

                                    case "condition":
                                        switch (info.value()) {
                                            case "NEW":
                                                AD_OBJECT.getCarExtraInfo().carCondition = CarCondition.NEW;
                                                break;

                                            case "DAMGED":
                                                AD_OBJECT.getCarExtraInfo().carCondition = CarCondition.DAMGED;
                                                break;

                                            case "USED":
                                                AD_OBJECT.getCarExtraInfo().carCondition = CarCondition.USED;
                                                break;
                                        }
                                        break;

                                    case "fuel":
                                        switch (info.value()) {
                                            case "DIESEL":
                                                AD_OBJECT.getCarExtraInfo().carFuel = CarFuel.DIESEL;
                                                break;

                                            case "HYBRID":
                                                AD_OBJECT.getCarExtraInfo().carFuel = CarFuel.HYBRID;
                                                break;

                                            case "GASOLINE":
                                                AD_OBJECT.getCarExtraInfo().carFuel = CarFuel.GASOLINE;
                                                break;
                                        }
                                        break;

                                    case "gear":
                                        switch (info.value()) {
                                            case "AUTO":
                                                AD_OBJECT.getCarExtraInfo().carGear = CarGear.AUTO;
                                                break;

                                            case "MANUAL":
                                                AD_OBJECT.getCarExtraInfo().carGear = CarGear.MANUAL;
                                                break;
                                        }
                                        break;

                                    case "mileage":
                                        // A non-numeric mileage throws NumberFormatException. The
                                        // outer catch records it and leaves the loop, so entries
                                        // after it are not read.
                                        AD_OBJECT.getCarExtraInfo().mileage = Integer.parseInt(info.value());
                                        break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {
                    // Counted down in finally so that the post callback waiting on the latch is
                    // released even when parsing throws.
                    extraInfoLatch.countDown();
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                e.printStackTrace();
                extraInfoLatch.countDown();
            }
        });

        // Request contacts values
        client.query(contactQuery).enqueue(new ApolloCall.Callback<PostContactQuery.Data>() {
            @Override
            public void onResponse(@Nonnull Response<PostContactQuery.Data> response) {
                try {
                    // A null data or contact object throws here. The catch records it and the
                    // contact is left unset.
                    PostContactQuery.PostContact postContact = response.data().postContact();

                    // save contact
                    if (!TextUtils.isEmpty(postContact.contactText())) {
                        AD_OBJECT.setContact(postContact.contactText());
                    } else if (!TextUtils.isEmpty(postContact.contactMobile())) {
                        AD_OBJECT.setContact(postContact.contactMobile());
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });

        // The car block further down reads getCarExtraInfo(), which only the extra-info callback
        // above sets. This 200 ms delay lets that request start first. The fetch-ads callback
        // waits for that reply before car make, model, firm and year are read from the body.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                postsClient.query(q).enqueue(new ApolloCall.Callback<FetchAdsQuery.Data>() {
                    @Override
                    public void onResponse(@Nonnull Response<FetchAdsQuery.Data> response) {
                        try {
                            // Blocks this callback until the extra-info reply has been handled, so
                            // getCarExtraInfo below reflects it.
                            extraInfoLatch.await();
                            FetchAdsQuery.Posts posts = response.data().posts();
                            if (posts.items() != null) {
                                // Only the first item is read, since the query asks for a single
                                // ID.
                                FetchAdsQuery.Item item = posts.items().get(0);

                                // The ad's geohash is decoded into latitude at index 0 and
                                // longitude at index 1.
                                double[] latlon = GeoHashUtils.decode(item.geoHash());
                                double lat = latlon[0];
                                double lon = latlon[1];

                                // The provider name "Previous" marks a location taken from the
                                // stored ad rather than from the device or the map.
                                if (mLocation == null) mLocation = new Location("Previous");

                                mLocation.setLatitude(lat);
                                mLocation.setLongitude(lon);

                                // AD_OBJECT keeps the same coordinates as mLocation. The stored
                                // body has every dash run removed by removeAdditionalInfoPattern,
                                // while the car block below parses the raw body.
                                AD_OBJECT.setLat(lat);
                                AD_OBJECT.setLon(lon);
                                // title
                                AD_OBJECT.setTitle(item.title());
                                // body
                                AD_OBJECT.setBodyText(removeAdditionalInfoPattern(item.bodyTEXT()));
                                // post ID (in case of editing ad).
                                AD_OBJECT.setPostID(item.id());

                                // Car info
                                if (AD_OBJECT.getCarExtraInfo() != null) {
                                    final HJCarExtraInfo info = AD_OBJECT.getCarExtraInfo();
                                    // The raw body is used here because the dash lines it scans
                                    // were stripped from the stored copy.
                                    String body = item.bodyTEXT();
                                    ArrayList<String> list = getAdditionalInfoFromBody(body);
                                    for (String pattern : list) {
                                        // A line containing the first Arabic marker loses its
                                        // first nine characters, and the rest is split on dashes.
                                        // Example: a remainder "Make-Model" sets carMake to "Make"
                                        // and carModel to "Model". A remainder without a dash sets
                                        // only carMake.
                                        if (pattern.contains("السيارة")) {
                                            String[] carInfo = pattern.substring(9).trim().split("-");
                                            if (carInfo.length > 1) {
                                                info.carMake = carInfo[0];
                                                info.carModel = carInfo[1].trim();
                                            } else {
                                                if (carInfo.length > 0) info.carMake = carInfo[0].trim();
                                            }
                                        }

                                        // A line with the second Arabic marker marks the car as
                                        // not for sale and takes the text after the first nine
                                        // characters as the firm name. The firm index is then
                                        // looked up by exact match in R.array.lease_entries, and
                                        // stays unset when nothing matches.
                                        if (pattern.contains("التقسيط")) {
                                            String firmName = pattern.substring(9).trim();
                                            info.setSELL(false);
                                            info.firmName = firmName;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String[] firms = getResources().getStringArray(R.array.lease_entries);
                                                    for (int i = 0; i < firms.length; i++) {
                                                        if (firms[i].equals(info.firmName)) {
                                                            info.firmIndex = i;
                                                            break;
                                                        }
                                                    }
                                                }
                                            });
                                        }

                                        // A line containing the third Arabic marker turns on the
                                        // DOUBLE flag in the car info.
                                        if (pattern.contains("الدبل")) {
                                            info.setDOUBLE(true);
                                        }
                                    }
                                }

                                // tags
                                if (item.tags() != null) {
                                    // The server's tag list is copied into a fresh ArrayList
                                    // before being stored on the ad.
                                    List<String> tags = new ArrayList<>(item.tags());
                                    AD_OBJECT.setTags(tags);
                                    if (tags.size() > 0) {
                                        // The model year is read from the last tag, which is where
                                        // onTagSelected appends its year tag. The first four
                                        // consecutive digits are taken. Example: "Model 2015" sets
                                        // carModelYear to 2015, while a tag without four digits
                                        // leaves it unchanged.
                                        String lastIndex = tags.get(tags.size() -1);
                                        try {
                                            // check if year
                                            Pattern YEAR_PATTERN = Pattern.compile("\\d\\d\\d\\d");
                                            Matcher matcher = YEAR_PATTERN.matcher(lastIndex);
                                            if (matcher.find()) {
                                                String yearIndex = matcher.group(0).trim();
                                                if (AD_OBJECT.getCarExtraInfo() != null) AD_OBJECT.getCarExtraInfo().carModelYear = Integer.parseInt(yearIndex);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                    }
                                }
                                // Images and images comments
                                if (item.imagesList() != null) {
                                    // Existing images are wrapped as display-only entries built
                                    // from their URLs, not from local files.
                                    ArrayList<HJProcessedImage> images = new ArrayList<>();
                                    for (String url : item.imagesList()) {
                                        images.add(new HJProcessedImage.Builder().setDisplayOnly(url));
                                    }

                                    AD_OBJECT.setProcessedImages(images);
                                }

                                // Ads with images first try to download the image comments, and
                                // both branches end in proceedWithAdEditing, which hides the
                                // progress bar.
                                if (item.hasImage()) {
                                    // try download image comments from s3 bucket
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadAdImageComments(adID);
                                        }
                                    });
                                } else {
                                    proceedWithAdEditing();
                                }
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        // On failure to load the ad, the user sees a connection message and the
                        // activity closes, since there is nothing to edit.
                        runOnUiThread(() -> {
                            findViewById(R.id.progressBar).setVisibility(View.GONE);
                            Toast.makeText(HJActivityPostAd.this, getString(R.string.check_internet_connection), Toast.LENGTH_LONG).show();
                            finish();
                        });
                    }
                });
            }
        }, 200);
    }

    /**
     * Downloads the image-comments JSON stored for this ad. Each of the three handled outcomes (a
     * JSON object, a string that is then parsed, or a failure) ends in proceedWithAdEditing, so
     * editing opens with or without comments.
     */
    private void loadAdImageComments(int adID) {
        // download aws file
        AsyncHttpClient fileDownloadClient = new AsyncHttpClient();
        // The file is named after the ad ID under images_description, the same key that
        // uploadImagesComments writes.
        String fileUrl = "http://img.market.example/images_description/" + adID + ".json";
        fileDownloadClient.get(fileUrl, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                AD_OBJECT.setImagesComments(response);
                proceedWithAdEditing();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // perhaps file was not found
                FirebaseCrashlytics.getInstance().recordException(throwable);
                proceedWithAdEditing();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    AD_OBJECT.setImagesComments(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                proceedWithAdEditing();
            }
        });
    }

    /**
     * Runs on the UI thread because callers arrive from network callbacks. It opens one section,
     * checked in the order location, tags, images, and otherwise the full form. Example: with both
     * locationOnly and tagsOnly set, the location picker opens.
     */
    private void proceedWithAdEditing() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                if (locationOnly) {
                    navigateToLocationFragment(true);
                } else if (tagsOnly) {
                    navigateToTagSelection();
                } else if (imagesOnly) {
                    navigateToEditImagesFragment();
                } else {
                    // continue with all editable sections
                    navigateToPostEditFragment();
                }
            }
        });
    }

    private void navigateToTagSelection() {
        // Skips showing the dialog once the activity is finishing, for example after a failed
        // load.
        if (isFinishing()) return;
        dialog = new TagSelectionDialog(this);
        // Existing tags are preselected only when the list is non-empty.
        if (AD_OBJECT.getTags() != null && AD_OBJECT.getTags().size() != 0) {
            dialog.setTags(AD_OBJECT.getTags());
        }

        dialog.setTagSelectionListener(new TagSelectionDialog.TagSelectionListener() {
            @Override
            public void onTagSelected(List<HJTag> tags, String modelYearIndex) {
                try {
                    if (!TextUtils.isEmpty(modelYearIndex)) {
                        HJTag modelYearTag = new HJTag();
                        if (tags.size() >= 3) {
                            modelYearTag.name = String.format("%s %s", tags.get(2).name, modelYearIndex);
                        } else if (tags.size() == 2) {
                            modelYearTag.name = String.format("%s %s", tags.get(1).name, modelYearIndex);
                        } else {
                            modelYearTag.name = modelYearIndex;
                        }

                        modelYearTag.isModel = true;
                        tags.add(modelYearTag);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Only tag names are stored on the ad. The HJTag objects are kept for the car
                // check below.
                ArrayList<String> selectorList = new ArrayList<>();
                for (HJTag tag : tags) {
                    selectorList.add(tag.name);
                }

                AD_OBJECT.setTags(selectorList);

                // For a car, car info is created when missing, carMake comes from the second tag,
                // carModel from the third, and the year from modelYearIndex. A non-car tag set
                // drops any car info.
                if (adIsCar(tags)) {
                    if (AD_OBJECT.getCarExtraInfo() == null) {
                        AD_OBJECT.setCarExtraInfo(new HJCarExtraInfo());
                        AD_OBJECT.getCarExtraInfo().carOrRelated = CarOrRelated.CAR;
                    }
                    if (tags.size() > 1) {
                        AD_OBJECT.getCarExtraInfo().carMake = tags.get(1).name;
                        if (tags.size() > 2) AD_OBJECT.getCarExtraInfo().carModel = tags.get(2).name;
                        if (!TextUtils.isEmpty(modelYearIndex)) AD_OBJECT.getCarExtraInfo().carModelYear = Integer.parseInt(modelYearIndex);
                    }
                } else {
                    AD_OBJECT.setCarExtraInfo(null);
                }

                // Marking the body as edited makes editPost send the body mutation, which carries
                // the car details along with the new tags.
                bodyEdited = true;
                editPost(AD_OBJECT);
            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A dialog still showing when the activity pauses is cancelled.
        if (dialog != null &&  dialog.isShowing()) dialog.cancel();
    }

    /**
     * Checks whether the first tag is the cars root label for the current language ("Cars" when
     * not Arabic). With two or more tags, a second tag whose id is "59" also makes this false.
     * Examples: ["Cars"] gives true, ["Cars", tag with id "59"] gives false, and an empty list
     * gives false.
     */
    private boolean adIsCar(List<HJTag> tags) {
        String carsValue;
        if (LanguageConfig.isArabic(this)) {
            carsValue = "حراج السيارات";
        } else {
            carsValue = "Cars";
        }

        if (tags.size() == 1) return tags.get(0).name.equals(carsValue);

        if (tags.size() >= 2) {
            return tags.get(0).name.equals(carsValue) && !tags.get(1).id.equals("59");
        }

        return false;
    }

    /**
     * Deletes every run from a dash to the end of its line, then trims. Example: "Nice car\n-
     * Note: x" becomes "Nice car". String.replace removes each matched text wherever else it also
     * appears. If anything throws, the original body is returned trimmed.
     */
    private String removeAdditionalInfoPattern(String body) {
        try {
            Pattern onePattern = Pattern.compile("-.*");
            Matcher oneMatcher = onePattern.matcher(body);
            String temp = body;
            while (oneMatcher.find()) {
                String match = oneMatcher.group(0);
                // literal removal, the matched text is not a regex
                temp = temp.replace(match, "");
            }

            return temp.trim();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return body.trim();
    }

    /**
     * Looks for a cached unpublished ad. If there is one, a dialog that can't be dismissed asks
     * whether to continue it; if not, ad-type selection starts.
     */
    private void checkIfUserHasUnpublishedAd() {
        final HJPostAdNew adObject = HJUtilities.getUnpublishedAd(this);
        if (adObject != null) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.are_u_sure_title))
                    .setCancelable(false)
                    .setMessage(getString(R.string.unpublished_ad_question))
                    .setNegativeButton(getString(R.string.ar_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // User wants a new Ad
                            dialog.dismiss();
                            // Declining starts a fresh flow and deletes the cached draft, so it is
                            // not offered again.
                            navigateToAdTypeSelectionFragment();
                            HJUtilities.clearUnpublishedAdFromCache(HJActivityPostAd.this);
                        }
                    })
                    .setPositiveButton(getString(R.string.ar_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Accepting adopts the cached ad. Its coordinates are reused only when
                            // both are non-zero. Example: a saved latitude of 24.7 with a
                            // longitude of 0 triggers a new device lookup instead.
                            AD_OBJECT = adObject;
                            //  Prepare location to navigate to edit photos fragment
                            if (AD_OBJECT.getLat() != 0 && AD_OBJECT.getLon() != 0) {
                                if (mLocation == null) mLocation = new Location("Previous");
                                mLocation.setLatitude(AD_OBJECT.getLat());
                                mLocation.setLongitude(AD_OBJECT.getLon());
                            } else {
                                // no saved location, request new location for user
                                setupLocation();
                            }

                            isResume = true;
                            navigateToEditImagesFragment();
                        }
                    })
                    .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                    .show();

        } else {
            navigateToAdTypeSelectionFragment();
        }
    }

    /**
     * Adds the type picker with the tag "AdTypeSelection", which onBackPressed looks up.
     * commitAllowingStateLoss lets the commit go through even after the state has been saved,
     * instead of throwing.
     */
    private void navigateToAdTypeSelectionFragment() {
        HJFragmentSelectAdType fragmentAdType = new HJFragmentSelectAdType();
        fragmentAdType.setOnFragmentInteractionListener(new HJFragmentSelectAdType.OnFragmentInteractionListener() {
            @Override
            public void postingCancelled() {
                HJActivityPostAd.this.finish(); // finish posting
            }

            @Override
            public void selectedPostType(HJPostAdTypeNew postAdType) {
                // The chosen type is stored on the ad. Its getSecInt value picks the agreement
                // case and later decides whether the location picker comes before the images.
                AD_OBJECT.setAdType(postAdType);
                Bundle adTypeSelectedEventBundle = new Bundle();
                adTypeSelectedEventBundle.putString("ad_type", postAdType.getLabelAR());
                adTypeSelectedEventBundle.putString("userId", String.valueOf(HJSession.getSession().getUserId()));
                HJUtilities.logEvent(HJActivityPostAd.this, "new_ad_initiated", adTypeSelectedEventBundle);
                navigateToAgreementsFragment(postAdType.getSecInt());
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .add(R.id.container, fragmentAdType, "AdTypeSelection")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Opens the main text form, replacing the current step. Its listeners write each change into
     * AD_OBJECT, and they decide whether finishing leads to editPost or to validatePost.
     */
    private void navigateToPostEditFragment() {
        // post editing
        final HJFragmentPostEdit fragment = new HJFragmentPostEdit();
        fragment.setEditingFlag(isEditingFlag);
        fragment.setOnFragmentInteractionListener(new HJFragmentPostEdit.OnFragmentInteractionListener() {
            @Override
            public void postAdEditingFinished() {
                // Editing sends the changes straight away. A new ad first gets coordinates from
                // the session's device location when it has none, then is validated, and
                // validatePost chains to submitPost.
                if (isEditingFlag) {
                    // here editing existing ad
                    editPost(AD_OBJECT);
                } else {
                    // here it is a NEW posting
                    HJLocation userLocation = HJSession.getUserLocation();
                    // change lat and lon, if ad object does not have it yet and user location is available.
                    if (userLocation != null && AD_OBJECT.getLat() == 0 && AD_OBJECT.getLat() == 0) {
                        AD_OBJECT.setLat(userLocation.getLatitude());
                        AD_OBJECT.setLon(userLocation.getLongitude());
                    }

                    // Zero for both coordinates counts as no location, and the form shows an error
                    // instead of validating.
                    if (AD_OBJECT.getLon() == 0 && AD_OBJECT.getLat() == 0) {
                        fragment.displayErrorMsg(getString(R.string.provide_location), false);
                    } else {
                        // validate
                        validatePost(AD_OBJECT);
                    }
                }
            }

            @Override
            public void postAdEditingIsReady(HJFragmentPostEdit fragment) {
                if (mLocation != null) {
                    fragment.displayLocation(HJUtilities.getCompleteAddressString(HJActivityPostAd.this, mLocation.getLatitude(), mLocation.getLongitude()), mLocation);
                } else {
                    fragment.showPickLocationButton();
                }
                fragment.populateFromAd(AD_OBJECT); // set current ad data to edit
                // suggest tags
                if (!isRetry && !isEditingFlag && AD_OBJECT.getAdType() != null) {
                    fragment.suggestTagsFromAdType(AD_OBJECT.getAdType());
                }
            }

            @Override
            public void changeLocationClicked() {
                if (!isEditingFlag) {
                    // Log location clicked event
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("location_clicked", true);
                    HJUtilities.logEvent(getApplicationContext(), "new_ad_form_fill", bundle);
                }
                // The flag makes onLocationConfirmed and onBackPressed pop back to this form.
                // Passing false adds the picker on top, so the form stays in place underneath.
                userRequestedChangeLocation = true;
                navigateToLocationFragment(false);
            }
        });

        // Each callback stores its value, sets the matching edited flag read by editPost, and
        // caches the draft through saveAd, which does nothing when editing.
        fragment.setOnAdObjectChangeListener(new AdObjectChangeListener() {
            @Override
            public void changeTitle(String title) {
                AD_OBJECT.setTitle(title); // save title
                titleEdited = true;
                saveAd();
            }

            @Override
            public void changeBody(String body) {
                AD_OBJECT.setBodyText(body);
                bodyEdited = true;
                saveAd();
            }

            @Override
            public void changeImages(ArrayList<HJProcessedImage> images) {
                AD_OBJECT.setProcessedImages(images);
                saveAd();
            }

            @Override
            public void changeCarExtraInfo(HJCarExtraInfo carInfo) {
                AD_OBJECT.setCarExtraInfo(carInfo);
                bodyEdited = true; // car extra info will be appended to body
                saveAd();
            }

            @Override
            public void changeTags(ArrayList<String> selectedTags) {
                AD_OBJECT.setTags(selectedTags);
                saveAd();
            }

            @Override
            public void changeContact(String contact) {
                AD_OBJECT.setContact(contact);
                contactEdited = true;
                saveAd();
            }

            @Override
            public void changePrice(String price, boolean showPrice) {
                // A hidden price is stored as an empty string, which editPost then sends as "0".
                if (showPrice) {
                    AD_OBJECT.setPrice(price);
                } else {
                    AD_OBJECT.setPrice("");
                }
                priceEdited = true;
                saveAd();
            }

            @Override
            public void changeCarOrRelate(CarOrRelated carOrRelated) {
                saveAd();
            }

            @Override
            public void changeSecID(String secIDStr) {
                // The section ID is kept as a string. submitPost parses it and uses 0 when it is
                // null.
                AD_OBJECT.setSec(secIDStr);
                saveAd();
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter2, R.anim.exit2)
                .replace(R.id.container, fragment, "PostEdit")
                .addToBackStack(null)
                .commitAllowingStateLoss();

        // The reference lets location updates, validation errors and the submit analytics reach
        // this form later.
        fragmentPostEdit = fragment;
    }

    /**
     * Persists the draft so that checkIfUserHasUnpublishedAd can offer it in a later session.
     */
    private void saveAd () {
        // save ad in cache while it is being prepared, only for new ads
        if (!isEditingFlag) HJUtilities.saveAdLocally(this, AD_OBJECT);
    }

    /**
     * Gives fragments access to the ad's current image list.
     */
    public ArrayList<HJProcessedImage> getAdImages() {
        return AD_OBJECT.getProcessedImages();
    }

    /**
     * Opens the image editor with the ad's images and car flag. Finishing it leads either to an
     * images-only edit or to the text form, and starts the uploader service when there are images.
     */
    private void navigateToEditImagesFragment() {
        final HJFragmentImagesEdit fragment = new HJFragmentImagesEdit();
        fragment.setIsCar(AD_OBJECT.isCar());
        fragment.setEditing(isEditingFlag);
        fragment.setOnFragmentInteractionListener(new HJFragmentImagesEdit.OnFragmentInteractionListener() {

            @Override
            public void requestImagePicker() {
                // Remaining slots are IMAGES_LIMIT minus the images already chosen. Example: at
                // 100 images this is 0, and the max-reached dialog is shown instead of the picker.
                if (IMAGES_LIMIT - AD_OBJECT.getProcessedImages().size() > 0) {
                    final CharSequence[] options = new CharSequence[] {getString(R.string.choose_from_gallery), getString(R.string.take_photo), getString(R.string.cancel)};
                    AlertDialog.Builder builder = new AlertDialog.Builder(HJActivityPostAd.this);
                    builder.setTitle(getString(R.string.add_photo));
                    builder.setItems(options, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            // The chosen option is found by comparing its label with the string
                            // resources rather than by its index.
                            if (options[item].equals(getString(R.string.take_photo))) {
                                // intent to take photos from the camera
                                openCameraIntent();
                            } else if (options[item].equals(getString(R.string.choose_from_gallery))) {
                                try {
                                    // intent to choose photos from the gallery
                                    openAlbumIntent();
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            } else if (options[item].equals(getString(R.string.cancel))) {
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.show();
                } else {
                    new AlertDialog.Builder(HJActivityPostAd.this)
                            .setTitle(R.string.images_max_reached_title)
                            .setMessage(R.string.images_max_reached)
                            .setIcon(new IconDrawable(HJActivityPostAd.this, FontAwesomeIcons.fa_exclamation_triangle).colorRes(R.color.orange).sizeDp(44))
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void userHasSelectedImages() {
                // navigate to fragment post description
                if (imagesOnly) {
                    editPost(AD_OBJECT);
                } else {
                    navigateToPostEditFragment();
                }

                if (AD_OBJECT.getProcessedImages().size() > 0) invokeImageUploaderService(AD_OBJECT.getProcessedImages());
            }
        });
        // because user may have request editing images while images previously selected
        if (AD_OBJECT.getProcessedImages() != null) fragment.setProcessedImages(AD_OBJECT.getProcessedImages());
        // Only image changes matter on this screen, and each one is cached through saveAd.
        fragment.setAdObjectChangeListener(new AdObjectChangeListener() {
            @Override
            public void changeTitle(String title) { /* No implementation required */

            }

            @Override
            public void changeBody(String body) { /* No implementation required */

            }

            @Override
            public void changeImages(ArrayList<HJProcessedImage> images) {
                AD_OBJECT.setProcessedImages(images);
                saveAd();
            }

            @Override
            public void changeCarExtraInfo(HJCarExtraInfo carExtraInfo) { /* No implementation required */

            }

            @Override
            public void changeTags(ArrayList<String> selectedTags) { /* No implementation required */ }

            @Override
            public void changeContact(String contact) { /* No implementation required */

            }

            @Override
            public void changePrice(String price, boolean hide) { /* No implementation required */

            }

            @Override
            public void changeCarOrRelate(CarOrRelated carOrRelated) { /* No implementation required */

            }

            @Override
            public void changeSecID(String secIDStr) { /* No implementation required */

            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter2, R.anim.exit2);
        fragmentTransaction.replace(R.id.container, fragment, "ImagesEdit");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        // The title is cleared while the image editor is shown.
        setTitle("");
        // keep reference to the images fragment to use it later when user gets photos from the gallery.
        fragmentImagesEdit = fragment;
    }

    /**
     * Shows the agreements for the chosen type's section number. Agreeing moves the flow to the
     * location picker or to the images step.
     */
    private void navigateToAgreementsFragment(Integer agreementCase) {
        HJFragmentAgreements fragment = new HJFragmentAgreements();
        fragment.setAgreementCase(agreementCase);
        // listener to know when user has agreed
        fragment.setOnFragmentInteractionListener(new HJFragmentAgreements.OnFragmentInteractionListener() {
            @Override
            public void agreedAll() {
                HJUtilities.logEvent(getApplicationContext(), "new_ad_agreements_check");
                // A missing ad type ends posting, since the section check below needs it.
                if (AD_OBJECT.getAdType() == null) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("A crash has been prevented. SelectedPostType was null"));
                    finish();
                    return;
                }

                // Sections 6 and 7 pick a location before images and replace this fragment. All
                // other sections go straight to the images step.
                if (AD_OBJECT.getAdType().getSecInt() == 6 || AD_OBJECT.getAdType().getSecInt() == 7) {
                    HJUtilities.logEvent(getApplicationContext(), "new_ad_location_pick");
                    navigateToLocationFragment(true);
                } else {
                    HJUtilities.logEvent(getApplicationContext(), "new_ad_image_select");
                    navigateToEditImagesFragment();
                }
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter2, R.anim.exit2);
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Builds a new picker each time, seeded with the last known coordinates as "lat" and "lon"
     * arguments. replaceCurrentFragment is true for forward steps; false adds it on top of the
     * edit form.
     */
    private void navigateToLocationFragment(boolean replaceCurrentFragment) {
        fragmentLocationSelection = new HJFragmentLocationSelection();
        fragmentLocationSelection.setEditingAd(isEditingFlag);
        if (mLocation != null) {
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", mLocation.getLatitude());
            bundle.putDouble("lon", mLocation.getLongitude());
            fragmentLocationSelection.setArguments(bundle);
        }

        fragmentLocationSelection.setOnFragmentInteractionListener(new HJFragmentLocationSelection.OnFragmentInteractionListener() {

            @Override
            public void didSentUpdateLocationRequest() {
                // finished post ad activity
                setResult(Constants.HJResultCodes.kHJResultCodeAdPosted.ordinal());
                finish();
            }

            @Override
            public void onLocationConfirmed(double lat, double lon) {
                // user confirm a selected location, or request his current location
                if (getActionBar() != null) getActionBar().show();

                // The provider name "MAP" stops later device fixes in setupLocation from replacing
                // the user's choice.
                mLocation = new Location("MAP");
                mLocation.setLatitude(lat);
                mLocation.setLongitude(lon);

                AD_OBJECT.setLat(lat);
                AD_OBJECT.setLon(lon);

                // location was picked by user
                USER_PICKED_LOCATION = true;

                // save ad object if we are not editing
                if (!isEditingFlag) saveAd();

                // 1 - if came here by request of user changing location
                if (userRequestedChangeLocation) {
                    // Resetting the flag lets later confirmations follow the normal flow.
                    userRequestedChangeLocation = false;
                    // navigate to post edit
                    if (fragmentPostEdit != null) {
                        // Popping removes the picker that was added on top, showing the form again
                        // before the new address is shown.
                        getSupportFragmentManager().popBackStackImmediate();
                        String address = HJUtilities.getCompleteAddressString(getApplicationContext(), lat, lon);
                        fragmentPostEdit.displayLocation(address, mLocation);
                    }
                    return;
                }

                // 2 - coming here for editing location
                if (isEditingFlag && locationOnly) {
                    // The picker shows progress while the location-only edit is sent.
                    // commitEditing closes the activity on success.
                    fragmentLocationSelection.showProgressIndicator();
                    // send request to API server to update location
                    editPost(AD_OBJECT);
                } else {
                    // 3 - Saving ad object will let us use it later (editing or upload) even if user leave the app with no internet.
                    HJUtilities.saveAdLocally(HJActivityPostAd.this, AD_OBJECT);
                    navigateToEditImagesFragment();
                }
            }

            @Override
            public void requestLocationPermissions(HJFragmentLocationSelection fragmentLoc) {
                // When both location permissions are already granted, this just returns true and
                // no permission result follows.
                checkLocationPermissionGranted();
                // keeping reference of current fragment, after permission granted, we call
                // ( locationPermissionGranted ) on this fragment.
                fragmentLocationSelection = fragmentLoc;
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter2, R.anim.exit2);
        if (replaceCurrentFragment) {
            fragmentTransaction.replace(R.id.container, fragmentLocationSelection, "LocationEdit");
        } else {
            fragmentTransaction.add(R.id.container, fragmentLocationSelection, "LocationEdit");
        }
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hands the images to ImagesUploaderService inside a Bundle stored under the extra "b", with
     * the list under "images". The elements must be Serializable for the bundle to carry them.
     */
    private void invokeImageUploaderService(ArrayList<HJProcessedImage> images) {
        HJUtilities.logEvent(this, "invoke_images_uploader_service");
        Intent imageUploaderService = new Intent(getApplicationContext(), ImagesUploaderService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("images", images);
        imageUploaderService.putExtra("b", bundle);
        startService(imageUploaderService);
    }

    /**
     *  @param adObject - adObject object with new edits.
     */
    private void editPost(final HJPostAdNew adObject) {
        // Without an access token, no mutation can be built, so the user is asked to log in and
        // nothing is sent.
        if (HJSession.getSession().getAccessToken() == null) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Token was null in editPost"));

            Snackbar.make(this, findViewById(android.R.id.content), getString(R.string.you_must_login), Snackbar.LENGTH_LONG).show();
            SignUpDialog.Companion.show(getSupportFragmentManager());

            return;
        }

        // Car info is dropped when the tags no longer describe a car. Any exception, such as a
        // null tag list, is printed and the car info is left as it was.
        try {
            ArrayList<HJTag> tags = new ArrayList<>();
            for (String str : adObject.getTags()) tags.add(new HJTag(str));
            boolean iscar = adIsCar(tags);
            if (!iscar) adObject.setCarExtraInfo(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean changedFields = false;
        // At most one of the single-section scopes is sent, checked in the order tags, images,
        // location. The title, body and contact groups are added on top, each as its own mutation.
        if (tagsOnly) {
            // 1 submit tags only
            changedFields = true;
            commitEditing(getPostEditBuilder(adObject.getPostID()).tags(adObject.getTags()).build(), adObject);

        } else if (imagesOnly) {
            changedFields = true;
            commitEditing(getPostEditBuilder(adObject.getPostID()).imagesList(adObject.getImagesUrls()).build(), adObject);

        } else if (locationOnly) {
            changedFields = true;
            commitEditing(getPostEditBuilder(adObject.getPostID()).lat(adObject.getLat()).lon(adObject.getLon()).build(), adObject);
        }

        if (titleEdited) {
            changedFields = true;
            commitEditing(getPostEditBuilder(adObject.getPostID()).title(adObject.getTitle()).build(), adObject);
        }

        // Body and price travel together. getBodyWithSpec builds the body text sent, and an empty
        // price is sent as "0".
        if (bodyEdited || priceEdited) {
            changedFields = true;
            MEditPostMutation.Builder postBuilder = getPostEditBuilder(adObject.getPostID()).body(adObject.getBodyWithSpec(this));
            if (adObject.getPrice() != null && !adObject.getPrice().isEmpty()) {
                postBuilder.price(adObject.getPrice());
            } else {
                postBuilder.price("0");
            }

            // Car details are sent only for CAR, CAR_ACCESSORY and CAR_PART. Any other value
            // leaves carExtraInfo null.
            if (adObject.getCarExtraInfo() != null) {
                CarExtraInfo carExtraInfo = null;
                HJCarExtraInfo info = adObject.getCarExtraInfo();
                if (info != null) {
                    CarOrRelated carOrRelated = adObject.getCarExtraInfo().carOrRelated;
                    switch (carOrRelated) {
                        case CAR:
                        case CAR_ACCESSORY:
                        case CAR_PART:
                            carExtraInfo = CarExtraInfo.builder()
                                    .carOrRelated(carOrRelated)
                                    .condition(info.carCondition)
                                    .fuel(info.carFuel)
                                    .gear(info.carGear)
                                    .mileage(info.mileage)
                                    .build();
                            break;

                        default:
                            break;
                    }
                }

                if (!TextUtils.isEmpty(adObject.getBodyText())) adObject.setBodyText(adObject.getBodyText().replaceAll("(?m)^[ \t]*\r?\n", ""));
                postBuilder.carExtraInfo(carExtraInfo);
            }
            commitEditing(postBuilder.build(), adObject);
        }

        if (contactEdited) {
            changedFields = true;
            commitEditing(getPostEditBuilder(adObject.getPostID()).contact(adObject.getContact()).build(), adObject);
        }

        String msg;
        // When nothing changed, the activity closes with result 0 and no request. Otherwise an
        // "editing" notification is shown while the mutations run.
        if (changedFields) {
            msg = getString(R.string.editing_ad);
            Util.updateAdPostingNotification(getApplicationContext(), adObject.getTitle(), 0, msg, false);
        } else {
            setResult(0);
            finish();
        }
    }

    /**
     * Starts an edit mutation with the session token and post ID. Each caller adds just the fields
     * of one group.
     */
    private MEditPostMutation.Builder getPostEditBuilder(int adID) {
        return MEditPostMutation.builder()
                .token(HJSession.getSession().getAccessToken())
                .id(adID);
    }

    /**
     * Clears the cached draft, uploads the image comments under the post ID, then sends the
     * mutation. editPost may call this several times; each reply updates the notification, and the
     * first success finishes the activity.
     */
    private void commitEditing(MEditPostMutation mutation, final HJPostAdNew adObjectt) {
        // ad will not be cached locally anymore after launch it for uploading as it won't be needed for editing, only for first time posting.
        HJUtilities.clearUnpublishedAdFromCache(HJActivityPostAd.this);
        // upload images comments
        uploadImagesComments(adObjectt, String.valueOf(adObjectt.getPostID()));
        // launch post editing
        ApolloClient client = new ApolloClientHelper.Builder().setQueryName("editPost").build(ClientsType.DEFAULT);
        client.mutate(mutation).enqueue(new ApolloCall.Callback<MEditPostMutation.Data>() {
            @Override
            public void onResponse(@Nonnull final Response<MEditPostMutation.Data> response) {
                if (response.data() != null && response.data().editPost() != null) {
                    final MEditPostMutation.EditPost status = response.data().editPost();
                    // The result is read on the UI thread because it calls setResult and finish. A
                    // successful edit also saves "isPostEdited" to shared preferences.
                    runOnUiThread(() -> {
                        if (status.status()) {
                            SharedPref.INSTANCE.save(HJUtilities.context, "isPostEdited", true);

                            String msg = getString(R.string.edit_ad_success);
                            Util.updateAdPostingNotification(getApplicationContext(), adObjectt.getTitle(), adObjectt.getPostID(), msg, false);
                            setResult(RESULT_OK);
                            finish();

                        } else {
                            Util.updateAdPostingNotification(getApplicationContext(), adObjectt.getTitle(), 0, status.notValidReason(), false);
                        }
                    });
                } else {
                    // A reply without data shows a "try again" message in the posting
                    // notification.
                    Util.updateAdPostingNotification(getApplicationContext(), adObjectt.getTitle(), 0, getString(R.string.try_again), false);
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                String error= getString(R.string.server_error);
                Util.updateAdPostingNotification(getApplicationContext(), adObjectt.getTitle(), 0, error, false);
            }
        });
    }

    /**
     * Make a Validation request to the site.
     * @param adObjectt - ad
     */
    private void validatePost(final HJPostAdNew adObjectt) {
        HJCarExtraInfo info = adObjectt.getCarExtraInfo();
        CarExtraInfo carExtraInfo = null;
        if (info != null) {
            CarOrRelated carOrRelated = adObjectt.getCarExtraInfo().carOrRelated;
            switch (carOrRelated) {
                case CAR:
                case CAR_ACCESSORY:
                case CAR_PART:
                    carExtraInfo = CarExtraInfo.builder()
                            .carOrRelated(carOrRelated)
                            .condition(info.carCondition)
                            .fuel(info.carFuel)
                            .gear(info.carGear)
                            .mileage(info.mileage)
                            .build();
                    break;

                default:
                    break;
            }
        }

        // The token may be null here. Unlike submitPost, no token check is made before validating.
        ValidatePostQuery q = ValidatePostQuery.builder()
                .token(HJSession.getSession().getAccessToken())
                .title(adObjectt.getTitle())
                .bodyTEXT(adObjectt.getBodyWithSpec(this))
                .contact(adObjectt.getContact())
                .tags(adObjectt.getTags())
                .carExtraInfo(carExtraInfo)
                .imagesList(adObjectt.getImagesUrls())
                .lat(adObjectt.getLat())
                .lon(adObjectt.getLon())
                .price(adObjectt.getPrice())
                .build();

        ApolloClient client = new ApolloClientHelper.Builder().setQueryName("validatePost").build(ClientsType.DEFAULT);
        client.query(q).enqueue(new ApolloCall.Callback<ValidatePostQuery.Data>() {
            @Override
            public void onResponse(@Nonnull Response<ValidatePostQuery.Data> response) {
                if (response.data() != null) {
                    ValidatePostQuery.ValidatePost validatePost = response.data().validatePost();
                    // A valid reply submits straight from this callback, without returning to the
                    // UI thread.
                    if (validatePost.status()) {
                        // valid post
                        HJUtilities.logEvent(getApplicationContext(), "new_ad_valid");
                        // proceed to submit
                        submitPost(adObjectt);

                    } else {
                        // invalid post
                        String reason = validatePost.notValidReason();
                        Bundle bundle = new Bundle();
                        bundle.putString("reason", reason);
                        HJUtilities.logEvent(getApplicationContext(), "new_ad_not_valid", bundle);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fragmentPostEdit != null) fragmentPostEdit.displayErrorMsg(reason, false);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fragmentPostEdit != null) fragmentPostEdit.displayErrorMsg(getString(R.string.check_internet_connection), true);
                    }
                });
            }
        });
    }

    /**
     * The formal call to submit a NEW POST.
     * @param adObjectt - ad with new edits.
     */
    private void submitPost(final HJPostAdNew adObjectt) {
        // Creates the ad on the server. A positive post ID means success: the draft cache is
        // cleared, the profile success screen opens, and comments, retries and analytics follow.
        // Any other outcome goes to postingFails, which caches the ad again and allows a retry.
        final String token = HJSession.getSession().getAccessToken();
        if (token == null) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Token was null in submitPost"));
            runOnUiThread(() -> {
                Toast.makeText(this, getString(R.string.you_must_login), Toast.LENGTH_LONG).show();
                SignUpDialog.Companion.show(getSupportFragmentManager());
            });
            return;
        }

        HJCarExtraInfo info = adObjectt.getCarExtraInfo();
        CarExtraInfo carExtraInfo = null;
        if (info != null) {
            CarOrRelated carOrRelated = adObjectt.getCarExtraInfo().carOrRelated;
            switch (carOrRelated) {
                case CAR:
                case CAR_ACCESSORY:
                case CAR_PART:
                    carExtraInfo = CarExtraInfo.builder()
                            .carOrRelated(carOrRelated)
                            .condition(info.carCondition)
                            .fuel(info.carFuel)
                            .gear(info.carGear)
                            .mileage(info.mileage)
                            .build();
                    break;

                default:
                    break;
            }
        }

        // Removes lines made only of spaces or tabs. Example: "a\n  \nb" becomes "a\nb".
        if (!TextUtils.isEmpty(adObjectt.getBodyText())) adObjectt.setBodyText(adObjectt.getBodyText().replaceAll("(?m)^[ \t]*\r?\n", ""));
        PostAdMutation q = PostAdMutation.builder()
                .token(token)
                .title(adObjectt.getTitle())
                .bodyTEXT(adObjectt.getBodyWithSpec(this))
                .contact(adObjectt.getContact())
                .tags(adObjectt.getTags())
                .carExtraInfo(carExtraInfo)
                .imagesList(adObjectt.getImagesUrls())
                .lat(adObjectt.getLat())
                .lon(adObjectt.getLon())
                .sec(Integer.parseInt(adObjectt.getSec() == null ? "0" : adObjectt.getSec()))
                .price(adObjectt.getPrice())
                .recaptchaToken(null)
                .build();

        ApolloClient client = new ApolloClientHelper.Builder().setQueryName("submitPost").build(ClientsType.DEFAULT);
        client.mutate(q).enqueue(new ApolloCall.Callback<PostAdMutation.Data>() {
            @Override
            public void onResponse(@Nonnull final Response<PostAdMutation.Data> response) {
                // A reply without data or without submitPost is treated as a failure that can be
                // retried.
                if (response.data() == null || response.data().submitPost() == null) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable(getString(R.string.ad_posting_failed_ar)));
                    postingFails(adObjectt, getString(R.string.ad_posting_failed_ar), true);
                    return;
                }

                final PostAdMutation.SubmitPost submitPost = response.data().submitPost();
                int postID = submitPost.postId();
                if (postID > 0) {
                    Util.updateAdPostingNotification(HJActivityPostAd.this, adObjectt.getTitle(), 0, getString(R.string.posting_ad), false);

                    // ad will not be cached locally anymore after launch it for uploading
                    HJUtilities.clearUnpublishedAdFromCache(HJActivityPostAd.this);

                    try {
                        ProfileActivity.Companion.openSuccess(
                                HJActivityPostAd.this,
                                HJSession.getSession().userName,
                                HJSession.getSession().userId,
                                postID,
                                adObjectt.getTags().toString());

                        // finish only schedules the activity's destruction, so the notification,
                        // comment upload, image re-upload and logging below still run.
                        finish();
                        // update post ID and post posting ad notification.
                        adObjectt.setPostID(postID);
                        Util.updateAdPostingNotification(HJActivityPostAd.this, adObjectt.getTitle(), adObjectt.getPostID(), getString(R.string.ad_posting_success_ar), false);
                        // upload images comments
                        uploadImagesComments(adObjectt, String.valueOf(postID));

                        // in case any of images upload failed before, retry
                        ImageFailureHandler.reUploadFailedImages(HJUtilities.context);

                        // log conversion to adjust
                        HJUtilities.logAdjustEvent(HJUtilities.context, R.string.post_ad_token_adjust_event);

                        // log submit event
                        Bundle bundle = new Bundle();
                        // The analytics fields have their own try block. A failure while filling
                        // them, such as a null form or a non-numeric price, stops filling the
                        // bundle, but the event is still logged with what was gathered.
                        try {
                            bundle.putString("ad_id", String.valueOf(postID));
                            bundle.putString("ad_title", adObjectt.getTitle());
                            bundle.putInt("body_length", adObjectt.getBodyText().length());
                            bundle.putInt("images_count", adObjectt.getProcessedImages().size());
                            String userTags = Arrays.toString(new ArrayList<String>(adObjectt.getTags()).toArray());
                            String suggestedTags = Arrays.toString(fragmentPostEdit.getTagSuggestion().toArray());
                            bundle.putString("tags", userTags);
                            bundle.putString("suggested_tags", suggestedTags);
                            boolean tagX = fragmentPostEdit.isTagSelectedByUser();
                            bundle.putBoolean("tag_selected", tagX);
                            bundle.putBoolean("tag_suggested", !tagX);
                            // "%f" prints six decimals. Example: "24.700000, 46.700000".
                            bundle.putString("location", String.format("%f, %f", adObjectt.getLat(), adObjectt.getLon()));
                            bundle.putBoolean("location_selected", USER_PICKED_LOCATION);
                            bundle.putBoolean("location_suggested", !USER_PICKED_LOCATION);
                            bundle.putString("contact", adObjectt.getContact());
                            bundle.putBoolean("contact_provided", !fragmentPostEdit.isContactHidden());
                            String price = adObjectt.getPrice();
                            boolean priceProvided = !TextUtils.isEmpty(price);
                            // The price is logged as an int. Example: "1500" becomes 1500, while
                            // "15.5" throws and skips the remaining keys.
                            bundle.putInt("price", priceProvided ? Integer.parseInt(price) : 0);
                            bundle.putBoolean("price_provided", priceProvided);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        HJUtilities.logEvent(HJActivityPostAd.this, "new_ad_submitted", bundle);

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                } else {
                    // A non-positive post ID means rejection, and the server's reason is passed on
                    // to the notification.
                    FirebaseCrashlytics.getInstance().recordException(new Throwable(submitPost.notValidReason()));
                    postingFails(adObjectt, submitPost.notValidReason(), true);
                }
            }

            @Override
            public void onFailure(@Nonnull ApolloException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                String error= getString(R.string.server_error);
                postingFails(adObjectt, error, true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view each time the activity comes to the foreground.
        HJUtilities.logScreenEvent(this, HJActivityPostAd.class.getSimpleName(), "Ad Posting");
    }

    /**
     * Upload images comments json file to S3 Amazon.
     *
     * @param postAd HJPostAdNew object
     * @param adID   ad id to use it as file name
     */
    private void uploadImagesComments(final HJPostAdNew postAd, final String adID) {
        // Nothing is uploaded when the ad has no image comments.
        if (postAd.getImagesCommentsJson() == null) return;

        // The S3 client is obtained asynchronously. The upload is built and started in
        // clientReady, and clientFailed only records the error.
        S3Client.getInstance().getS3Client(new S3ClientCallback() {
            @Override
            public void clientReady(AmazonS3Client client) {
                final TransferManager transferManager = new TransferManager(client);
                String dataStr = postAd.getImagesCommentsJson().toString();
                // get the bytes in order to know the length when saving the InputStream
                byte[] bytes = dataStr.getBytes();
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                // create content-length metadata
                ObjectMetadata objectMetadata = new ObjectMetadata();
                objectMetadata.setContentLength(bytes.length);
                objectMetadata.setContentType("text/json");
                String key = "images_description/" + adID + ".json";
                PutObjectRequest putObjectRequest = new PutObjectRequest("img.market.example", key, byteArrayInputStream, objectMetadata);
                try {
                    // Closing a ByteArrayInputStream has no effect, so the stream can still be
                    // read by the upload after this.
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                transferManager.upload(putObjectRequest, new S3ProgressListener() {
                    @Override
                    public void onPersistableTransfer(PersistableTransfer persistableTransfer) {
                        // Not implemented.
                    }

                    @Override
                    public void progressChanged(ProgressEvent progressEvent) {
                        int progress = progressEvent.getEventCode();
                        if (progress == ProgressEvent.FAILED_EVENT_CODE) {
                            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Failed to upload image comments"));
                        }
                        if (progress == ProgressEvent.COMPLETED_EVENT_CODE || progress == ProgressEvent.FAILED_EVENT_CODE || progress == ProgressEvent.CANCELED_EVENT_CODE) {
                            // On completion, failure or cancellation, the transfer manager's
                            // threads are stopped. Passing false leaves the shared S3 client open.
                            transferManager.shutdownNow(false);
                        }
                    }
                });
            }

            @Override
            public void clientFailed(APIError error, String errorMessage) {
                // The recorded message is the error name, followed by the message when one is
                // given.
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException(error.name() + ((errorMessage == null) ? "" : " " + errorMessage)));
            }
        });
    }

    /**
     *
     * @param adObject - ad object to save and display notification.
     * @param error - error to display with notification
     */
    private void postingFails(HJPostAdNew adObject, String error, boolean allowRetry) {
        // Caches the failed ad so that the "isRetry" path in onCreate can restore it, then shows
        // the error in the posting notification with retry allowed or not.
        HJUtilities.saveAdLocally(this, adObject);
        Util.updateAdPostingNotification(HJUtilities.context, adObject.getTitle(), 0, error, allowRetry);
    }

    /**
     * Check if location permission is given by user, request it otherwise.
     */
    private Boolean checkLocationPermissionGranted() {

        int permissionCheckFineLocation;
        permissionCheckFineLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheckFineLocation != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_FINE_LOCATION);
            return false;
        }

        int permissionCheckCoarseLocation;
        permissionCheckCoarseLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheckCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_COARSE_LOCATION);
            return false;
        }

        return true;
    }

    /**
     * Determine device location (lat- lon).
     */
    private void setupLocation() {
        if (!checkLocationPermissionGranted()) return;

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Registers a one-off device location lookup. Failures and update requests are ignored.
        LocationServicesHJ locationServices = new LocationServicesHJ(this);
        locationServices.addOnSuccessListener(new LocationListener() {
            @Override
            public void OnSuccess(Location location) {
                // already processing MAP location chosen by user
                if (mLocation != null && mLocation.getProvider().equals("MAP")) return;

                if (location != null) {
                    // Stored in the session as well, so postAdEditingFinished can fall back to it
                    // when the ad has no coordinates.
                    HJSession.setUserLocation(location);
                    mLocation = location;
                    // The address is pushed to the form only while it is visible. Otherwise
                    // postAdEditingIsReady shows mLocation later.
                    if (fragmentPostEdit != null && fragmentPostEdit.isVisible()) {
                        String address = HJUtilities.getCompleteAddressString(HJActivityPostAd.this, mLocation.getLatitude(), mLocation.getLongitude());
                        fragmentPostEdit.displayLocation(address, mLocation);
                    }
                }
            }

            @Override
            public void OnFailure() {

            }

            @Override
            public void OnRequestingUpdates() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked. An empty result array, as when the request is
        // interrupted, keeps the value -1 and counts as a denial.
        int permission_granted = -1;
        if (grantResults.length > 0) {
            permission_granted = grantResults[0];
        }

        if (permission_granted != PackageManager.PERMISSION_GRANTED) {
            // A request code not listed below leaves the message empty.
            String messageRequested = "";
            switch (requestCode) {
                case REQUEST_PERMISSION_COARSE_LOCATION:
                case REQUEST_PERMISSION_FINE_LOCATION:
                    messageRequested = getString(R.string.ar_permission_required_for_location);
                    break;

                case REQUEST_PERMISSION_CAMERA:
                    messageRequested = getString(R.string.ar_permission_required_for_camera);
                    break;

                case REQUEST_PERMISSION_WRITE_EXTERNAL:
                case REQUEST_PERMISSION_READ_EXTERNAL:
                    messageRequested = getString(R.string.ar_permission_required_to_select_images_from_album);
                    break;
            }
            try {
                new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(messageRequested)
                        .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_warning).colorRes(R.color.orange).sizeDp(44))
                        .show();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return;
        }

        // After a grant, a location request notifies a visible picker and restarts setupLocation.
        // Camera and storage grants replay the last chosen source, which checks the next missing
        // permission in turn.
        switch (requestCode) {
            case REQUEST_PERMISSION_COARSE_LOCATION:
            case REQUEST_PERMISSION_FINE_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // notify the fragment that user has agreed and we can send request
                    if (fragmentLocationSelection != null && fragmentLocationSelection.isVisible()) fragmentLocationSelection.locationPermissionGranted();
                    setupLocation();
                }
                break;

            case REQUEST_PERMISSION_CAMERA:
            case REQUEST_PERMISSION_READ_EXTERNAL:
            case REQUEST_PERMISSION_WRITE_EXTERNAL:
                if (selectedIntentType == Constants.HJIntentType.album) {
                    openAlbumIntent();
                } else if (selectedIntentType == Constants.HJIntentType.camera) {
                    openCameraIntent();
                } else {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("weired unexpected error"));
                }
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        boolean isAdTypeFragmentVisible = false;
        boolean isAdEditingOn = false;
        boolean isAdImagesOn = false;
        boolean isLocationSelectionOn = false;

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("PostEdit");
        Fragment fragment1 = getSupportFragmentManager().findFragmentByTag("ImagesEdit");
        Fragment fragmentLoc = getSupportFragmentManager().findFragmentByTag("LocationEdit");
        Fragment fragmentAdTypeSelection = getSupportFragmentManager().findFragmentByTag("AdTypeSelection");

        if (fragment != null && fragment.isVisible()) isAdEditingOn = true;
        if (fragment1 != null && fragment1.isVisible()) isAdImagesOn = true;
        if (fragmentLoc != null && fragmentLoc.isVisible()) isLocationSelectionOn = true;
        if (fragmentAdTypeSelection != null && fragmentAdTypeSelection.isVisible()) isAdTypeFragmentVisible = true;

        if (!(isLocationSelectionOn || isAdEditingOn || isAdImagesOn || isAdTypeFragmentVisible)) {
            super.onBackPressed();
            return;
        }

        if (isLocationSelectionOn && userRequestedChangeLocation) {
            if (getActionBar() != null) getActionBar().show();
            userRequestedChangeLocation = false;
            super.onBackPressed();
            return;
        }

        // ask user to confirm cancelling
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Copies into final locals so the dialog's click listener can capture them.
        final boolean finalIsAdImagesOn = isAdImagesOn;
        final boolean finalIsAdTypeFragmentVisible = isAdTypeFragmentVisible;

        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Confirming on the images or type step logs the cancel and closes. While editing,
                // it closes. On other new-ad steps, it goes back one step.
                if (finalIsAdImagesOn || finalIsAdTypeFragmentVisible) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reason", "user_canceled");
                    HJUtilities.logEvent(getApplicationContext(), "new_ad_canceled", bundle);
                    finish(); // finish activity
                } else {
                    if (isEditingFlag) {
                        finish();
                    } else {
                        HJActivityPostAd.super.onBackPressed();
                    }
                }
            }
        });
        builder.setNegativeButton(getString(R.string.no), null);
        builder.setIcon(new IconDrawable(this, FontAwesomeIcons.fa_question_circle).colorRes(R.color.orange).sizeDp(44));
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_cancel));
        builder.setTitle(getString(R.string.add_post_text_ar));
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.hjactivity_post_ad, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action bar's home button acts like back. super still runs afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

        if (ImagePicker.shouldHandle(requestCode, resultCode, imageReturnedIntent)) {
            // Get a list of pictures picked
            final List<Image> images = ImagePicker.getImages(imageReturnedIntent);
            // No images or Cancelled
            if (images == null) return;
            ArrayList<Uri> imagesUri = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                File imageFile = new File(images.get(i).getPath());
                // Picked images are handed to the images fragment as file URIs built from their
                // paths.
                imagesUri.add(Uri.fromFile(imageFile));
            }
            if (fragmentImagesEdit != null) fragmentImagesEdit.addImages(imagesUri);
        }

        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode != RESULT_OK)  {
            return;
        }

        // While editing, a camera result with no images fragment is recorded and dropped.
        if (isEditingFlag && fragmentImagesEdit== null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("fragmentImagesEdit was null"));
            return;
        }

        switch (requestCode) {
            case CAMERA_REQUEST:
                try {
                    // The photo is read from fileUri set in openCameraIntent. A null fragment or
                    // URI is caught as NullPointerException and recorded.
                    Uri imageUri = fileUri;
                    ArrayList<Uri> uris =new ArrayList<>();
                    uris.add(imageUri);
                    fragmentImagesEdit.addImages(uris);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

        }
    }

    /**
     * Starts an intent to take photo from the camera
     */
    private void openCameraIntent() {
        // The source is recorded before any permission check so that the grant callback can reopen
        // the camera. On API 23+, camera, write and read are requested one at a time; each request
        // returns here and the grant calls this method again.
        selectedIntentType = Constants.HJIntentType.camera;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, REQUEST_PERMISSION_CAMERA);
                    return;
                }
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_PERMISSION_WRITE_EXTERNAL);
                    return;
                }
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_PERMISSION_READ_EXTERNAL);
                    return;
                }
            }

            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Create a media file name
            file = getOutputMediaFile();
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app, or getUriForFile throws, which the catch records.
            fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            // These flags let the camera app write the photo to the provided URI.
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(captureIntent, CAMERA_REQUEST);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void openAlbumIntent() {
        // Records the album as the last source, then checks storage permissions one at a time on
        // API 23+, returning after each request so the grant can call this again.
        selectedIntentType = Constants.HJIntentType.album;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_PERMISSION_WRITE_EXTERNAL);
                return;
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_PERMISSION_READ_EXTERNAL);
                return;
            }
        }

        // The picker limit is the number of free slots. Example: with 95 images, at most 5 can be
        // picked. The picker uses folder mode and multi-select, with no camera button and no
        // videos.
        int max = IMAGES_LIMIT - AD_OBJECT.getProcessedImages().size();
        String title = getString(R.string.done);

        ImagePicker.create(this)
                .toolbarDoneButtonText(title)
                .folderMode(true)
                .limit(max)
                .showCamera(false)
                .includeVideo(false)
                .multi()
                .theme(R.style.SelectImageLibraryTheme)
                .start();
    }
}
