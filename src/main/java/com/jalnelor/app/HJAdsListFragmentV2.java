/*
 * Shows a paged list of ads fetched from a backend, with filters for city, model, pictures only
 * and nearby location. Filter buttons in a header view change shared fields and then call
 * reloadAds. reloadAds resets to page 1, setRequestURL builds a relative path from the list type,
 * the filters and the page number, and populateAdsListView posts it. Each response goes to
 * parseResponse, which updates the loading and moreAvailable flags; scrolling near the end calls
 * loadMore for the next page, and a failed request rolls the page counter back. The hosting
 * activity must implement OnFragmentInteractionListener, which supplies a preloaded first response
 * and is told about ad taps and searches.
 */
package com.jalnelor.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Chat.ChatManager;
import com.jalnelor.app.LocationProvider.LocationServicesHJ;
import com.jalnelor.app.MapPosts.MapsActivity;
import com.jalnelor.app.backend.HJFilterDialog;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJSearchDialog;
import com.jalnelor.app.signup.ui.SignUpDialog;
import com.jalnelor.app.util.GmsUtil;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own listener for the location client, list scrolling and item taps, adapter
 * delegate calls, the message button, and the filter and search dialog results, so all of these
 * callbacks share the fields below.
 */
public class HJAdsListFragmentV2 extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        AbsListView.MultiChoiceModeListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AdsListArrayAdapterV2.HJAdsListArrayAdapterInterface, View.OnClickListener, HJFilterDialog.HJFilterInterface, HJSearchDialog.HJSearchDialogInterface {
    /**
     * Request code for the fine-location request made by checkLocationPermission; its value comes
     * from the Constants permission enum rather than a literal.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = Constants.HJPermissionRequest.location.getValue();
    /**
     * The next two codes are used by onConnected and the nearby-location callback.
     * onRequestPermissionsResult reconnects the location client when either one is granted.
     */
    private static final int REQUEST_PERMISSION_COARSE_LOCATION = 225;
    private static final int REQUEST_PERMISSION_FINE_LOCATION = 226;
    private static final String LOG_TAG = HJAdsListFragment.class.getSimpleName();
    /**
     * Optional receiver for raw touch events on the list. While it is null, listViewTouchListener
     * reports every event as unhandled, so the list scrolls normally.
     */
    AdsListViewTouchListener touchListener;
    ListView adsListView;
    AdsListArrayAdapterV2 adsListAdapter;

    /**
     * Returning false lets the ListView go on processing the gesture itself. Actions other than
     * down, up and move, such as cancel, always fall through as unhandled.
     */
    View.OnTouchListener listViewTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean handled = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Short-circuit evaluation means the listener is only called when it is set.
                    handled = touchListener != null && touchListener.ActionDown(event);
                    break;
                case MotionEvent.ACTION_UP:
                    handled = touchListener != null && touchListener.ActionUp(event);
                    Log.w("UpdateDiff", "Up " + handled);
                    break;
                case MotionEvent.ACTION_MOVE:
                    handled = touchListener != null && touchListener.ActionMove(event);
                    break;
            }
            return handled;
        }
    };
    /**
     * Distance in rows from the end of the list at which onScroll asks for the next page; the
     * onScroll comment traces an example.
     */
    private final int visibleThreshold = 15;
    /**
     * True while a page request is outstanding. populateAdsListView sets it and parseResponse or a
     * failure handler clears it. Starting as true stops scroll events from loading more before the
     * first page arrives.
     */
    private boolean loading = true;
    private int mLastFirstVisibleItem;
    private OnFragmentInteractionListener mListener;
    private String defaultCategoryName;
    private HJNode parentNode;
    private String parentCategory;
    private Constants.AdsListViewLayout listViewLayout;
    /**
     * The host sets this before onCreate runs, because onCreate reads it to decide whether to
     * build the location client.
     */
    Constants.AdsListTypes adsListType = Constants.AdsListTypes.kHJListAll;
    private Constants.AdsTypes selectedAdsType;
    private boolean shouldHideRadioGroup;
    /**
     * Relative request path including the page number and filter arguments. populateAdsListView
     * percent-encodes it before posting.
     */
    private String requestURL = null;
    private String searchText = "";
    private String username;
    private boolean editable;
    private boolean editingEnabled;
    /**
     * Ads checked in multi-select mode, gathered by the listener installed in enableEditing and
     * sent by deleteSelectedItems.
     */
    private ArrayList<Ad> adsToDelete;
    private ProgressDialog dialog;
    private String userId;
    /**
     * Copied from the response's "morePages" field in parseResponse. While it is false, loadMore
     * and the scroll trigger do nothing.
     */
    protected Boolean moreAvailable = true;
    /**
     * Preloaded first-page response from the host. setHeaderView uses it at most once, for the
     * all-ads list on page 1.
     */
    private JSONObject initialResponse;
    private boolean isFirstLaunch = true;
    private String tagSearch;
    private boolean sortEnabled;
    /**
     * Counts consecutive pages that turned out to hold only duplicates in filterDuplicateAds. The
     * fourth such page in a row forces a full reload.
     */
    private int requestCount = 0;
    private String categoryName = "";
    /**
     * Set when the user opens location settings from the providers-disabled dialog. It lets
     * onConnected reload the nearby list even after onStop has set wasStopped.
     */
    private boolean hadOpenedSettings;
    private SwipeRefreshLayout refreshLayout;
    private String cityName = "";
    /**
     * Mirrors the camera button's selected state. When true, setRequestURL appends the
     * pictures-only argument.
     */
    private boolean isButtonCameraSelected = false;
    private boolean enableModelSelection = false;
    private String selectedModel = "";
    private boolean viewWasCreated = false;
    private String provider;
    private boolean picOnly = true;
    private boolean adsAsList = true;
    /**
     * Handle of the latest fetch. It is cancelled before a new fetch starts and in onDestroy, so
     * an older page request does not keep running alongside a new one.
     */
    private RequestHandle requestFetchAds;
    /**
     * True from loadMore until the response arrives. The failure handlers read it to undo the page
     * increment.
     */
    private boolean loadingMore = false;

    private View demoGridContainer;
    private View demoListContainer;

    // Filter UI
    private IconTextView buttonMaps;
    private IconTextView buttonFilterCity;
    private IconTextView buttonFilterModel;
    private IconTextView buttonCamera;
    private IconTextView buttonLocation;
    private IconTextView buttonList;

    /*
     * Google API Client
     */
    private boolean wasStopped;
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    private LocationRequest mLocationRequest;
    /**
     * One-based page number written into the request path. reloadAds and setInitialResponse set it
     * to 1, loadMore increments it, and a failed request decrements it.
     */
    private int currentPageNumber;
    private boolean buttonFilterStateSelected;
    private HJFilterDialog filterDialog;
    private HJSearchDialog searchDialog;
    private ViewGroup radioGroupParent;
    private View headerView;
    private LocationManager locationManager;
    private final boolean buttonSearchHidden = false;
    /**
     * These two flags guard the header slide animations: a show or hide is ignored while the
     * header is already in that state or an animation is running.
     */
    private boolean isRadionGroupShown = true;
    private boolean isAnimating = false;
    /**
     * Has 24 slots, and loadDemoViews fills four per placeholder row, so up to six rows fit.
     */
    private final ShimmerFrameLayout[] loading_indicators = new ShimmerFrameLayout[24];
    /**
     * Set by the first failing request so that only one error dialog appears for a run of
     * failures. It is cleared by the next populateAdsListView call, or by onScroll, which then
     * retries with loadMore.
     */
    private boolean requestHadFailed;

    // Do nothing
    public HJAdsListFragmentV2() {
    }

    /**
     * Binds the header that holds the filter buttons, then loads the first page. The header must
     * contain radioGroupParent and every button that loadRadioGroup looks up, because
     * setRequestURL later uses them without null checks. Only the all-ads list on page 1 consumes
     * a preloaded response; the host's copy is then cleared, so a second call fetches from the
     * network instead.
     */
    public void setHeaderView(View header) {
        this.headerView = header;
        radioGroupParent = (ViewGroup) header.findViewById(R.id.radioGroupParent);
        loadRadioGroup();
        Constants.AdsListTypes currentSearchListType;
        if (adsListType == Constants.AdsListTypes.KHJListTypeAdsSearch) {
            currentSearchListType = null;
        }
        else if (adsListType == Constants.AdsListTypes.KHJListTypeAdsSearchAdvanced) {
            currentSearchListType = null;
        }
        try {
            // The host may not supply a response; any exception from the host is printed and the
            // network path is taken.
            if (mListener != null)
                initialResponse = mListener.getInitialResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adsListType == Constants.AdsListTypes.kHJListAll && initialResponse != null && currentPageNumber == 1) {
            parseResponse(initialResponse);
            mListener.setInitialResponse(null);
        }
        else {
            setRequestURL();
        }
    }

    @Override
    public void onStart() {
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        // Remembers that the nearby filter was active when the fragment stopped, so that on
        // restart onConnected reloads only if the user went to the location settings.
        if (buttonLocation != null && buttonLocation.isSelected()) {
            wasStopped = true;
        }
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    /*
     * Location response processing
     */
    public boolean checkLocationPermission() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        final Context context = getActivity();
        // With both providers off no fix can arrive, so the user is offered the settings screen
        // instead of a permission prompt.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.gps_network_not_enabled));
            builder.setPositiveButton(context.getResources().getString(R.string.open_location_settings), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActivity().startActivity(intent);
                    // Read by onConnected after the user comes back from settings.
                    hadOpenedSettings = true;
                }
            });
            builder.setNegativeButton(context.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {

                }
            });
            builder.show();
            return false;
        }

        // When the system says a rationale should be shown, the request waits until the user
        // accepts the explanation dialog; otherwise it is made at once.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an expanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.title_location_permission)
                        .setMessage(R.string.text_location_permission)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            // Permission has already been granted
            return true;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Placeholders are hidden here even though no new page has been requested yet.
        stopIndicatorsAnimation();

        try {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_FINE_LOCATION);
                return;
            }
            else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_COARSE_LOCATION);
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation == null) {
            mLocationRequest = new LocationRequest();
            // Ten-second interval and five-second fastest interval. They matter only until the
            // first fix, because the listener removes itself when it gets one.
            mLocationRequest.setInterval(10000); // Update location every ten seconds
            mLocationRequest.setFastestInterval(5000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, new LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    // Removing updates needs a connected client, so a fix that arrives after
                    // disconnect is recorded and dropped.
                    if (!mGoogleApiClient.isConnected()) {
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("mGoogleApiClient was not connected"));
                        return;
                    }
                    // Unregistering first makes this listener handle a single fix.
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                    mLastLocation = location;
                    HJSession.setUserLocation(mLastLocation);
                    Log.d(LOG_TAG, "location = " + location);
                    if (buttonLocation != null && buttonLocation.isSelected()) {
                        reloadAds();
                    }
                }
            });
        } else if (!wasStopped || hadOpenedSettings) {
            if (buttonLocation != null && buttonLocation.isSelected()) {
                reloadAds();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mGoogleApiClient.connect();
                }
                break;
            }
            case REQUEST_PERMISSION_COARSE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mGoogleApiClient.connect();
                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setSelectedModel(String model) {
        this.selectedModel = model;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setmListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Stores the flag that getRequestListURL uses to add the model to the tag. The button is shown
     * or hidden only if the header has already been loaded.
     */
    public void setEnableModelSelection(boolean enable) {
        this.enableModelSelection = enable;
        if (buttonFilterModel != null) {
            if (enable) {
                buttonFilterModel.setVisibility(View.VISIBLE);
            }
            else {
                buttonFilterModel.setVisibility(View.GONE);
            }
        }
    }

    public void setParentNode(HJNode parentNode) {
        this.parentNode = parentNode;
    }

    /**
     * Sets both the current and the default category and clears the nearby toggle. An empty name
     * selects the all-ads list and any other name the category list. A null name is stored, the
     * NullPointerException from contentEquals is caught and recorded, and the list type stays as
     * it was. Nothing is fetched here; the caller must reload.
     */
    public void setCategoryName(String name) {
        try {
            if (buttonLocation != null) {
                buttonLocation.setSelected(false);
            }
        } catch (Exception e) {
        }
        this.categoryName = name;
        defaultCategoryName = name;
        try {
            if (name.contentEquals("")) {
                setAdsListType(Constants.AdsListTypes.kHJListAll);
            }
            else {
                setAdsListType(Constants.AdsListTypes.kHJListTypeCategory);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String userName) {
        this.username = userName;
    }

    public void setAdsListType(Constants.AdsListTypes adsListType) {
        this.adsListType = adsListType;

    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selectedAdsType", selectedAdsType.toString());
        try {
            outState.putString("adsListType", adsListType.toString());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Constants.AdsTypes getSelectedAdsType() {
        return selectedAdsType;
    }

    public boolean isMoreAvailable() {
        return moreAvailable;
    }

    /**
     * Builds requestURL and starts the fetch. Example: all-ads list, page 2, city filter "Town"
     * and camera on gives "readmain.php?accesstype=read&" + "page=2" + "&city=Town&pic=enable". It
     * needs the header buttons to be bound, since the last two lines use them directly.
     */
    public void setRequestURL() {
        // Returns early only when the fragment is neither added nor has an activity.
        if (!isAdded() && getActivity() == null) {
            return;
        }

        String argvString = "";
        // The localized all-cities label stands for no city filter, so it is never sent.
        if (cityName.length() > 0 && !cityName.contentEquals(getString(R.string.all_cities_text))) {
            argvString = "&city=" + cityName;
            HJUtilities.logEvent(getActivity(), "filter_city");
        }

        Constants.AdsTypes currentAdsType = null;
        // If the ads type cannot be read, the failure is recorded together with the list type and
        // all ads are shown.
        try {
            currentAdsType = getSelectedAdsType();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("List type = " + adsListType.toString(), e));
            currentAdsType = Constants.AdsTypes.kHJAdsTypeAll;
        }
        switch (currentAdsType) {
            case kHJAdsTypeAll:
                break;
            case kHJAdsTypeMyCity:
                // The my-city type uses the session user's city, independent of the city filter
                // chosen in the header.
                argvString += "&city=" + HJSession.getSession().getUserCity();
                break;
            case kHJAdsTypeImagesOnly:
                argvString += "&pic=enable";
                break;
            case kHJAdsTypeWithCityName:
                argvString += "&city=" + cityName;
                break;
            case kHJAdsTypeNone:
                break;
            default:
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Unknown selected ad types = " + getSelectedAdsType().toString()));
                break;
        }
        String requestListURL = getRequestListURL();
        if (isButtonCameraSelected) {
            argvString += "&pic=enable";
            HJUtilities.logEvent(getActivity(), "filter_pic");
        }
        // Every path from getRequestListURL ends in "&", so "page=" joins it directly.
        this.requestURL = requestListURL + "page=" + currentPageNumber + argvString;
        populateAdsListView(false);

        // Highlights the city and model buttons only while those filters are active.
        buttonFilterCity.setSelected(cityName.length() > 0 && !cityName.contentEquals(getString(R.string.all_cities_text)));
        buttonFilterModel.setSelected(!TextUtils.isEmpty(selectedModel));

    }

    /**
     * Returns the base request path for the current list type; every branch ends it with "&" so
     * that setRequestURL can append "page=". Some branches also change the screen: they set the
     * activity title, force the ads type to none (which adds no argument), clear the camera
     * button, mark the list editable or turn on multi-select. An unknown list type returns null.
     */
    private String getRequestListURL() {
        // Multi-select is switched off on every rebuild. The favorites branch turns it back on, so
        // deletion is offered only in the favorites list.
        displayEditing();
        String requestURL = "readmain.php?accesstype=read&";
        if (adsListType == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("adsListType was null"));
            return requestURL;
        }
        String tagSession = "";
        switch (adsListType) {
            case kHJListTypeFavorites:
                getActivity().setTitle(getString(R.string.favorites_title));
                requestURL = "readfav.php?sessionider=" + HJSession.getSession().getSessionId() + "&";
                // Favorites ignore the ads-type filter: kHJAdsTypeNone adds nothing in
                // setRequestURL.
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;
                buttonCamera.setSelected(false);
                enableEditing();
                break;

            case kHJListTypeCategory:
                // A model is joined to the category with a space. Example: category "Cars" and
                // model "X1" give tag "Cars X1", which populateAdsListView later encodes as
                // "Cars%20X1".
                String argv = categoryName;
                if (enableModelSelection && selectedModel.length() > 0) {
                    argv += " " + selectedModel;
                    HJUtilities.logEvent(getActivity(), "filter_model");
                }
                // The nearby path needs mLastLocation. If it is still null, getLatitude throws,
                // and the catch falls back to the plain tag path.
                if (this.buttonLocation.isSelected()) {
                    try {
                        requestURL = "readtagnear.php?accesstype=read&tag=" + argv + "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude() + "&";
                        HJUtilities.logEvent(getActivity(), "filter_near");
                    } catch (Exception e) {
                        requestURL = "readtag.php?accesstype=read&tag=" + argv + "&";
                    }
                }
                else {
                    requestURL = "readtag.php?accesstype=read&tag=" + argv + "&";
                }
                break;

            case kHJListTypeAdsByCityName:
                requestURL = "readcity.php?accesstype=read&city=" + cityName + "&";
                // The city is fixed by this list type, so the city filter button is disabled.
                buttonFilterCity.setEnabled(false);
                break;

            case KHJListTypeAdsSearch:
                // A search scoped to a category sends it as the tag, with the model added when
                // model selection is on.
                argv = "";
                if (categoryName != null && !categoryName.contentEquals("")) {
                    argv = "&tag=" + categoryName;
                    if (enableModelSelection && selectedModel.length() > 0) {
                        argv = "&tag=" + categoryName + " " + selectedModel;
                    }
                }
                if (isSortEnabled()) {
                    argv += "&sortbydate=true";
                }

                if (HJSession.isLoggedIn()) {
                    argv += "&session=" + HJSession.getSession().getSessionId();
                }
                try {
                    // Coordinates are sent whenever a location is known, and the nearby flag only
                    // when the toggle is on. With no location both are skipped by the empty catch.
                    argv += "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude();
                    if (this.buttonLocation.isSelected()) {
                        argv += "&nearby=true";
                    }
                } catch (Exception e) {

                }
                // Only the search text is encoded here, so that characters such as "&" in the
                // user's text do not split the query. The rest is encoded when the request is
                // sent.
                requestURL = "search.php?key=" + Uri.encode(searchText) + argv + "&";
                break;

            case kHJListAll:
                requestURL = "readmain.php?accesstype=read&";
                if (this.buttonLocation != null && this.buttonLocation.isSelected()) {
                    // The session id is sent only on the nearby path of the all-ads list.
                    if (HJSession.isLoggedIn())
                        tagSession = "session=" + HJSession.getSession().getSessionId() + "&";
                    try {
                        requestURL = "readmainnear.php?accesstype=read&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude() + "&" + tagSession;
                        HJUtilities.logEvent(getActivity(), "filter_near");
                    } catch (Exception e) {
                        //No location provided.
                    }
                }
                break;

            case kHJListTypeAddsCars:
                // Each fixed section list uses its own section number and ignores location.
                requestURL = "readmain.php?sec=1&";
                break;

            case kHJListTypeAddsRealEstate:
                requestURL = "readmain.php?sec=3&";
                break;

            case KHJListTypeAddsDevices:
                requestURL = "readmain.php?sec=2&";
                break;

            case kHJListTypeOthers:
                requestURL = "readmain.php?sec=4&";
                break;

            case kHJListTypeMyAds:
                getActivity().setTitle(HJSession.getSession().getUserName());
                // My ads always uses the session user's name, not the username field, and is
                // always editable.
                requestURL = "readuserads.php?username=" + HJSession.getSession().getUserName() + "&";
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;
                editable = true;
                buttonCamera.setSelected(false);
                break;

            case kHJListTypeAdsUser:
                requestURL = "readuserads.php?username=" + username + "&";
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;
                buttonCamera.setSelected(false);
                try {
                    // The list becomes editable only when the viewed user is the logged-in user. A
                    // failure in this check is recorded and the list stays as it was.
                    if (HJSession.isLoggedIn() && HJSession.getSession().getUserName().contentEquals(username)) {
                        editable = true;
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            case kHJListTypeAdsLiked:
                getActivity().setTitle(username);
                requestURL = Constants.kHJURLFetchAdsLiked + username + "&";
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;
                if (HJSession.isLoggedIn() && HJSession.getSession().getUserName().contentEquals(username)) {
                    editable = true;
                }
                buttonCamera.setSelected(false);
                break;

            case kHJListTagSearch:
                if (HJSession.isLoggedIn())
                    tagSession = "&session=" + HJSession.getSession().getSessionId();

                // Tag search adds coordinates only when the nearby toggle is on and a location is
                // known. The session id is added whenever the user is logged in.
                if (this.buttonLocation.isSelected()) {
                    try {
                        tagSession += "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude();
                    } catch (Exception e) {
                    }
                    requestURL = "readtagnear.php?accesstype=read&tag=" + getTagSearch() + tagSession + "&";
                }
                else {
                    requestURL = "readtag.php?accesstype=read&tag=" + getTagSearch() + tagSession + "&";
                }
                break;
            case KHJListTypeAdsSearchAdvanced:
                argv = "&tag=" + getTagSearch();
                if (isSortEnabled()) {
                    argv += "&sortbydate=true";
                }

                if (cityName != null && cityName.length() > 0) {
                    argv += "&city=" + cityName;
                }
                // Advanced search sends the city directly in the query, so the header's city
                // button is hidden.
                buttonFilterCity.setVisibility(View.GONE);

                if (HJSession.isLoggedIn()) {
                    argv += "&session=" + HJSession.getSession().getSessionId();
                }

                if (this.buttonLocation.isSelected()) {
                    try {
                        argv += "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude() + "&";
                    } catch (Exception e) {
                    }
                }

                requestURL = "search.php?key=" + Uri.encode(searchText) + argv + "&";
                break;
            case KHJListTypeFollowSearch:
                requestURL = "search.php?key=" + Uri.encode(searchText) + "&";
                break;
            case KHJListTypeFollowTag:
                requestURL = "readtag.php?accesstype=read&tag=" + categoryName + "&";
                break;
            default:
                return null;
        }
        Log.w("RequestURL", requestURL);
        return requestURL;
    }

    /**
     * Turns on multi-select deletion once; later calls return early. Long-pressing a row starts an
     * action mode. The listener collects checked ads into adsToDelete, and the trash action sends
     * them through deleteSelectedItems before closing the mode.
     */
    private void enableEditing() {
        if (isEditingEnabled()) {
            return;
        }
        setHasOptionsMenu(true);
        editingEnabled = true;

        // Multiple-modal mode opens a contextual action mode on long-press and reports each check
        // change to the listener below.
        adsListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        adsListView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                Log.d(LOG_TAG, "testing");
                Ad ad = (Ad) adsListAdapter.getItem(position);
                if (ad != null) {
                    // Created on demand in case a check arrives before onPrepareActionMode has
                    // made a list.
                    if (adsToDelete == null) {
                        adsToDelete = new ArrayList<Ad>();
                    }
                    if (checked) {
                        adsToDelete.add(ad);
                    } else {
                        adsToDelete.remove(ad);
                    }
                }
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                Log.d(LOG_TAG, "testing");
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(R.menu.ads_list_contextual_menu, menu);

                MenuItem action_delete = menu.findItem(R.id.menu_delete);

                // Trash icon drawn from the icon font in white at action-bar size, replacing
                // whatever icon the menu resource gives.
                final IconDrawable addIconDrawable = new IconDrawable(getActivity(), FontAwesomeIcons.fa_trash_o).colorRes(R.color.white).actionBarSize();

                action_delete.setIcon(addIconDrawable);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                Log.d(LOG_TAG, "testing");
                // A fresh empty list each time the mode is prepared, so selections from an earlier
                // action mode are not sent. Returning false tells the system the menu did not
                // change.
                adsToDelete = new ArrayList<Ad>();
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                Log.d(LOG_TAG, "testing");
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        deleteSelectedItems();
                        // Finishing the mode clears the checked rows right after the request is
                        // posted, without waiting for the reply.
                        mode.finish();
                        return true;

                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                Log.d(LOG_TAG, "testing");
            }
        });
    }

    /**
     * Undoes enableEditing: hides the options menu and returns the list to plain taps. Returns
     * early when editing is already off.
     */
    private void displayEditing() {
        if (!isEditingEnabled()) {
            return;
        }
        setHasOptionsMenu(false);
        editingEnabled = false;

        adsListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        adsListView.setMultiChoiceModeListener(null);
    }

    /**
     * Removes the checked ads from the favorites on the server. The ad ids go into a JSON object
     * as the "removefav" parameter, for example ids 7 and 9 become {"ads":[7,9]}, and the session
     * id goes in the query. A progress dialog stays up until one of the handlers dismisses it.
     * adsToDelete must not be null when this runs.
     */
    private void deleteSelectedItems() {
        dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));
        HashMap params = new HashMap();
        params.put("key", "YOUR_API_KEY");

        JSONArray jsonArray = new JSONArray();
        for (Ad ad : adsToDelete) {
            jsonArray.put(ad.getAdId());
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ads", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams requestParams = HJRequestParams.requestParams();
        requestParams.put("removefav", jsonObject.toString());

        HJRestClient.post("removefav.php?sessionider=" + HJSession.getSession().getSessionId(), requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONObject adsJSON = response.getJSONObject("ads");
                    String status = adsJSON.getString("status");
                    // Success is reported inside the "ads" object. On success the adapter is
                    // refreshed and the host is told the list changed; any other status only
                    // closes the dialog.
                    if (status.contentEquals("success")) {
                        adsListAdapter.notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.changedAdsList();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed only while an activity is attached; onDestroy dismisses
                // it otherwise.
                if (getActivity() != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (getActivity() != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        adsListView = null;
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hjhome_v2, container,
                false);
        listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutSmallImages;
        currentPageNumber = 1;
        adsListView = (ListView) view.findViewById(R.id.listView_ads);
        adsListView.setBackgroundColor(Color.parseColor("#F7F7F7"));

        demoListContainer = view.findViewById(R.id.demoListContainer);
        demoGridContainer = view.findViewById(R.id.demoGridContainer);

        loadDemos(view);
        startIndicatorsAnimation();


        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.hj_color_blue, R.color.hj_color_dark_green, R.color.hj_icon_color, R.color.hj_color_green);

        if (savedInstanceState != null) {
            selectedAdsType = Constants.AdsTypes.valueOf(savedInstanceState.getString("selectedAdsType"));
            isFirstLaunch = false;
            try {
                // The field starts as kHJListAll, so the saved list type is used only when the
                // host has set it to null.
                if (adsListType == null) {
                    adsListType = Constants.AdsListTypes.valueOf(savedInstanceState.getString("adsListType"));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        else {
            selectedAdsType = Constants.AdsTypes.kHJAdsTypeAll;
        }
        return view;
    }

    /**
     * Stores the chosen layout, "view_small" or "view_wide", in the default preferences for
     * getPreferredAdView, and reports it as an analytics user property. Does nothing without an
     * activity.
     */
    private void updatePreferredAdView(String viewPrefs) {
        if (getActivity() == null) {
            return;
        }

        // Prefs
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("ad_view_prefs", viewPrefs).apply();

        // Analytics
        FirebaseAnalytics.getInstance(getActivity()).setUserProperty("ad_view_prefs", viewPrefs);
    }

    private String getPreferredAdView() {
        if (getActivity() == null) {
            return null;
        }

        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("ad_view_prefs", null);
    }

    /**
     * Looks up the filter buttons in the header, applies the saved layout and wires each button.
     * Every filter change below ends by calling reloadAds, so all the new state is read again by
     * setRequestURL.
     */
    private void loadRadioGroup() {
        buttonMaps = radioGroupParent.findViewById(R.id.button_maps);

        // Hide the maps button when Google Play services are missing
        if (!GmsUtil.isGmsAvailable(getActivity())) {
            buttonMaps.setVisibility(View.GONE);
        }

        buttonFilterCity = (IconTextView) radioGroupParent.findViewById(R.id.buttonFilterCity);
        buttonFilterModel = (IconTextView) radioGroupParent.findViewById(R.id.buttonFilterModel);
        buttonCamera = (IconTextView) radioGroupParent.findViewById(R.id.button_camera);
        buttonLocation = (IconTextView) radioGroupParent.findViewById(R.id.button_location);
        buttonList = (IconTextView) radioGroupParent.findViewById(R.id.button_list);

        buttonLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonLocationPressed(!buttonLocation.isSelected());
            }
        });
        // On first use the small layout is saved as the default, so the next launch finds a stored
        // value.
        String prefs = getPreferredAdView();
        if (prefs == null) {
            updatePreferredAdView("view_small");
            buttonList.setSelected(true);
            prefs = "view_small";
        }
        // Any stored value other than "view_wide", including an unknown one, falls through to the
        // small-image list layout.
        switch (prefs) {
            case "view_small":
            default:
                adsAsList = true;
                buttonList.setText("{fa-list 20dp}");
                buttonList.setSelected(true);
                listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutSmallImages;
                break;

            case "view_wide":
                buttonList.setText("{fa-square 20dp}");
                buttonList.setSelected(true);
                adsAsList = false;
                listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutLargeImages;
                break;
        }
        // Toggles between the small and large image layouts, saves the choice and logs it, then
        // pushes the layout to the adapter. If the adapter is not set yet, the resulting exception
        // is recorded and only the button and preference change.
        buttonList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listViewLayout == null) {
                    listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutSmallImages;
                }
                if (listViewLayout == Constants.AdsListViewLayout.kHJListViewLayoutLargeImages) {
                    listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutSmallImages;

                    updatePreferredAdView("view_small");
                    buttonList.setText("{fa-list 20dp}");
                    adsAsList = true;

                    HJUtilities.logEvent(getActivity(), "view_small");
                } else {
                    listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutLargeImages;

                    updatePreferredAdView("view_wide");

                    buttonList.setText("{fa-square 20dp}");
                    adsAsList = false;

                    HJUtilities.logEvent(getActivity(), "view_wide");
                }
                try {
                    adsListAdapter.setAdsListViewLayout(listViewLayout);
                    adsListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        buttonMaps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent nextIntent = new Intent(getActivity(), MapsActivity.class);
                // The map opens filtered to the current category; an empty category opens it
                // without a tag.
                if (!TextUtils.isEmpty(categoryName)) {
                    nextIntent.putExtra("tag", categoryName);
                }
                startActivity(nextIntent);
            }
        });

        // categoryName defaults to "" and picOnly to true, so pictures-only is on by default
        // unless the host turns picOnly off before the header loads.
        if (categoryName != null && isPicOnly()) {
            buttonCamera.setSelected(true);
            isButtonCameraSelected = true;
        }

        buttonFilterModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel picker sits at the bottom of the screen without dimming the list, and
                // spans the full width after it is shown.
                FilterWheelDialog filterDialog = new FilterWheelDialog(getActivity());
                filterDialog.setType("model");
                if (!TextUtils.isEmpty(selectedModel)) {
                    filterDialog.setPrevSelected(selectedModel);
                }
                filterDialog.setWheelListener(new FilterWheelDialog.FilterWheelListener() {
                    @Override
                    public void picked(String val) {
                        // An empty pick clears the model filter and puts back the plain model
                        // label.
                        if (!TextUtils.isEmpty(val)) {
                            selectedModel = val;
                            buttonFilterModel.setText(String.format(Locale.US, "{fa-angle-down 20dp}  %s", val));
                        }
                        else {
                            selectedModel = "";
                            String modelMsg = getString(R.string.model_);
                            buttonFilterModel.setText(String.format(Locale.US, "%s  {fa-angle-down 20dp}", modelMsg));
                        }
                        reloadAds();
                    }
                });

                Window window = filterDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(wlp);
                filterDialog.show();
                filterDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        buttonFilterCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FilterWheelDialog filterDialog = new FilterWheelDialog(getActivity());
                filterDialog.setType("city");
                if (!TextUtils.isEmpty(cityName))
                    filterDialog.setPrevSelected(cityName.trim());
                filterDialog.setWheelListener(new FilterWheelDialog.FilterWheelListener() {
                    @Override
                    public void picked(String val) {
                        // An empty pick selects the all-cities label, which setRequestURL treats
                        // as no filter. Picking a city turns off nearby, since the two filters
                        // exclude each other.
                        if (!TextUtils.isEmpty(val))
                            cityName = val;
                        else
                            cityName = getString(R.string.all_cities_text);
                        buttonFilterCity.setText(String.format(Locale.US, "%s  {fa-angle-down 20dp}", cityName));
                        if (buttonLocation != null && buttonLocation.isSelected()) {
                            buttonLocation.setSelected(false);
                        }
                        reloadAds();
                    }
                });

                Window window = filterDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(wlp);
                filterDialog.show();
                filterDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        buttonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The flag and the button state flip together, so isButtonCameraSelected always
                // matches what the user sees.
                buttonCamera.setSelected(!isButtonCameraSelected);
                isButtonCameraSelected = !isButtonCameraSelected;
                reloadAds();
            }
        });
    }

    /**
     * Turning nearby on clears the city filter, then continues only if checkLocationPermission
     * passes. It selects the toggle and asks LocationServicesHJ for a location; a fix is stored in
     * the session and triggers a reload, and a null fix shows a dialog whose button turns the
     * toggle off again. The list reloads only when a location arrives. Turning nearby off reloads
     * at once.
     */
    private void buttonLocationPressed(boolean newState) {
        if (newState) {
            cityName = getString(R.string.all_cities_text);
            buttonFilterCity.setText(cityName);
            buttonFilterCity.setSelected(false);
            if (checkLocationPermission()) {
                buttonLocation.setSelected(true);

                new LocationServicesHJ(getActivity())
                        .addOnSuccessListener(new com.jalnelor.app.LocationProvider.LocationListener() {
                            @Override
                            public void OnSuccess(final Location location) {
                                try {
                                    // Permission is checked again inside the callback because the
                                    // location call runs later. A missing grant requests it and
                                    // leaves the list unchanged.
                                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_FINE_LOCATION);
                                        return;
                                    }
                                    else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_COARSE_LOCATION);
                                        return;
                                    }
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    return;
                                }
                                mLastLocation = location;
                                if (location != null) {
                                    HJSession.setUserLocation(mLastLocation);
                                    Log.d(LOG_TAG, "location = " + location);
                                    if (buttonLocation != null && buttonLocation.isSelected()) {
                                        reloadAds();
                                    }
                                } else {
                                    Context context = getActivity();
                                    if (context == null) {
                                        return;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setMessage(context.getResources().getString(R.string.location_unknown));
                                    builder.setPositiveButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            buttonLocation.setSelected(false);
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                }
                            }

                            @Override
                            public void OnFailure() {
                                // Do nothing.
                            }

                            @Override
                            public void OnRequestingUpdates() {
                                // Do nothing.
                            }
                        });
            } else {
                buttonLocation.setSelected(false);
            }
        } else {
            buttonLocation.setSelected(false);
            reloadAds();
        }
    }

    /**
     * Clears the camera, city and model filters and drops the filter dialog reference without
     * reloading; the caller must call reloadAds to fetch with the cleared filters.
     */
    public void resetFilter() {
        if (buttonCamera != null) {
            buttonCamera.setSelected(false);
        }
        if (buttonFilterCity != null) {
            buttonFilterCity.setSelected(false);
        }
        isButtonCameraSelected = false;
        buttonFilterStateSelected = false;
        selectedModel = "";
        cityName = "";
        filterDialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (adsListType == Constants.AdsListTypes.KHJListTypeAdsSearch || adsListType == Constants.AdsListTypes.KHJListTypeAdsSearchAdvanced) {
            if (mGoogleApiClient == null) { //Use the google play api to get the current location.
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            }
        }
    }

    public void setAdsListViewTouchListener(AdsListViewTouchListener adsListViewTouchListener) {
        this.touchListener = adsListViewTouchListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adsListView.setOnTouchListener(listViewTouchListener);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adsListType == Constants.AdsListTypes.KHJListTypeAdsSearch || adsListType == Constants.AdsListTypes.KHJListTypeAdsSearchAdvanced)
                    isSortEnabled();
                Log.d("AdsListCategory", "Category is: " + categoryName);
                // Pull-to-refresh refetches page 1 with the current filters.
                reloadAds();
            }
        });

        adsListView.setOnItemClickListener(this);
        // Resets the ads type to all, replacing any value onCreateView restored from saved state.
        selectedAdsType = Constants.AdsTypes.kHJAdsTypeAll;
        viewWasCreated = true;
        adsListView.setOnScrollListener(this);
        adsListView.setDrawSelectorOnTop(true);
        if (isEditable()) {
            registerForContextMenu(adsListView);
        }

        // The host is expected to answer by passing the header to setHeaderView, which triggers
        // the first load.
        mListener.setHeaderView();
    }

    /*
     * Dynamic Radio Group Animation
     */
    private void hideRadioGroup(boolean boling) {
        if (shouldHideRadioGroup) {
            return;
        }
        if (isRadionGroupShown == false || isAnimating) {
            return;
        }
        Animation bottomDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);

        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isRadionGroupShown = false;
                radioGroupParent.setVisibility(View.GONE);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        radioGroupParent.startAnimation(bottomDown);
    }

    /**
     * Reverse of hideRadioGroup: the header becomes visible as the slide-down starts, under the
     * same guards.
     */
    private void showRadioGroup(boolean boling) {
        if (shouldHideRadioGroup) {
            return;
        }
        if (isRadionGroupShown || isAnimating) {
            return;
        }
        Animation bottomDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);

        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                radioGroupParent.setVisibility(View.VISIBLE);
                isRadionGroupShown = true;
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        radioGroupParent.startAnimation(bottomDown);
    }

    /**
     * Posts a search for the given text with the category appended directly after it. The success
     * handler only forwards to the base class, so the reply changes nothing here.
     */
    private void requestSearchAdsWithKeyWords(String searchTxt) {
        String tag = categoryName != null && !categoryName.contentEquals("") ? categoryName : "";
        RequestParams params = HJRequestParams.requestParams();
        HJRestClient.post("search.php?key=" + searchTxt + tag, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(final int statusCode, final Header[] headers, final JSONObject jsonResponse) {
                super.onSuccess(statusCode, headers, jsonResponse);
            }
        });
    }

    /**
     * Shows the placeholder container that matches the current layout: the list placeholders for
     * the small layout and the grid placeholders for the large one.
     */
    public void startIndicatorsAnimation() {
        if (adsAsList) {
            demoListContainer.setVisibility(View.VISIBLE);
        }
        else {
            demoGridContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both containers whichever layout is active.
     */
    public void stopIndicatorsAnimation() {
        demoGridContainer.setVisibility(View.GONE);
        demoListContainer.setVisibility(View.GONE);
    }

    private void loadDemos(View view) {
    }

    /**
     * Stores four shimmer views from one placeholder row starting at index. Each call uses four
     * slots, so index must be at most 20 for the 24-slot array.
     */
    private void loadDemoViews(View root, int index) {
        ShimmerFrameLayout sfl1 = (ShimmerFrameLayout) root.findViewById(R.id.demo_title);
        ShimmerFrameLayout sfl2 = (ShimmerFrameLayout) root.findViewById(R.id.demo_image);
        ShimmerFrameLayout sfl3 = (ShimmerFrameLayout) root.findViewById(R.id.demo_city);
        ShimmerFrameLayout sfl4 = (ShimmerFrameLayout) root.findViewById(R.id.demo_user);
        this.loading_indicators[index++] = sfl1;
        this.loading_indicators[index++] = sfl2;
        this.loading_indicators[index++] = sfl3;
        this.loading_indicators[index++] = sfl4;
    }

    /**
     * Sends requestURL and routes the reply to parseResponse. When the app reports it is offline,
     * it hides the placeholders, stops the refresh spinner and returns without changing loading.
     * Placeholders appear when the caller or reloadAds asks for them. A request still running is
     * cancelled before the new one starts.
     */
    private void populateAdsListView(final boolean showSpinner) {
        Log.w("DemoFollow", "Populating Ads");
        if (getActivity() == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Activity was null"));
            return;
        }
        if (!((Application) getActivity().getApplication()).isOnline()) {
            stopIndicatorsAnimation();
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        if (requestHadFailed) {
            requestHadFailed = false;
        }
        RequestParams requestParams = HJRequestParams.requestParams();
        // The spinner request from reloadAds is used once and then cleared, so loadMore pages do
        // not show the full placeholders.
        if (showSpinner || shouldShowSpinner) {
            startIndicatorsAnimation();
        }
        if (shouldShowSpinner) {
            shouldShowSpinner = false;
        }

        loading = true;
        // Reserved characters and "%" are left alone, so the query structure survives and the
        // already-encoded search key is not encoded twice. Example: "tag=Cars X1&page=1" becomes
        // "tag=Cars%20X1&page=1".
        String safePathRequestListURL = Uri.encode(requestURL, "@&=*+-_.,:!?()/~'%");
        Log.d(LOG_TAG, "Fetching ads with url = " + safePathRequestListURL);
        if (requestFetchAds != null) {
            try {
                if (!requestFetchAds.isFinished()) {
                    requestFetchAds.cancel(true);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        Log.w("DemoFollow", "Calling Fetch Ads");

        requestFetchAds = HJRestClient.post(getActivity(), safePathRequestListURL, requestParams, new JsonHttpResponseHandler() {

            @Override
            public void onFinish() {
                Log.w("DemoFollow", "Finished Fetching Ads");
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                Handler handle = new Handler();
                // Placeholders stay up for another 250 ms after the request finishes, whether it
                // succeeded or failed.
                handle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopIndicatorsAnimation();
                    }
                }, 250);
            }

            /**
             * On success.
             *
             * @param statusCode the status code
             * @param headers    the headers
             * @param response   the response
             */
            @Override
            public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
                // getThis gives the fragment, since inside this anonymous handler this is the
                // handler.
                getThis().parseResponse(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                loading = false;
                // Undoes the increment from loadMore so the retry asks for the same page. Example:
                // page 3 fails, the counter drops back to 2, and the next loadMore requests 3
                // again.
                if (loadingMore) {
                    if (currentPageNumber > 0) {
                        currentPageNumber--;
                    }
                    loadingMore = false;
                } else if (currentPageNumber > 0) {
                    currentPageNumber--;
                }
                // Only the first of consecutive failures shows a dialog. onScroll clears the flag
                // and retries through loadMore.
                if (requestHadFailed) {
                    return;
                }
                requestHadFailed = true;
                stopIndicatorsAnimation();
                // getString needs an attached fragment, so a detached fragment skips the dialog.
                if (!isAdded()) return;
                String msgError = getString(R.string.no_ads_found);
                String title = getString(R.string.ads);
                try {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setMessage(msgError)
                            .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            }).show();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Same rollback and single-dialog rules as the JSON failure handler above, for
                // replies whose body is plain text.
                loading = false;
                if (loadingMore) {
                    if (currentPageNumber > 0) {
                        currentPageNumber--;
                    }
                    loadingMore = false;
                } else if (currentPageNumber > 0) {
                    currentPageNumber--;
                }
                if (requestHadFailed) {
                    return;
                }
                requestHadFailed = true;
                stopIndicatorsAnimation();
                if (!isAdded()) return;
                String msgError = getString(R.string.no_ads_found);
                String title = getString(R.string.ads);
                try {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setMessage(msgError)
                            .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void setDelegateToAdapter(AdsListArrayAdapterV2 adapter) {
        adapter.setDelegate(this);
    }

    /**
     * Drops from the new page the ads that the current list already ends with. Example: the list
     * ends with id 50 and the new page is [52, 50, 50, 48]; 52 >= 50, so the match at index 1 plus
     * the repeat at index 2 set last to 2, and three ads are removed, leaving [48]. If the last id
     * is not found, the whole page is dropped. An empty current list is left alone.
     */
    private void filterDuplicateAds(ArrayList<Ad> tempAdsArray, ArrayList<Ad> adsArray) {
        if (adsArray.size() == 0) {
            return;
        }
        Ad lastAd = adsArray.get(adsArray.size() - 1);
        Ad firstTempAd = null;
        if (tempAdsArray.size() > 0) {
            firstTempAd = tempAdsArray.get(0);
        }

        if (firstTempAd != null && firstTempAd.adId >= lastAd.adId) {
            int i = 0, last = -1;
            for (i = 0; i < tempAdsArray.size(); i++) {
                if (tempAdsArray.get(i).adId.equals(lastAd.adId)) {
                    last = i;
                    // Only one repeat directly after the match is removed as well.
                    if (tempAdsArray.size() > i + 1 && tempAdsArray.get(i + 1).adId.equals(lastAd.adId)) {
                        last++;
                    }
                    break;
                } else if (i == tempAdsArray.size() - 1) {
                    last = i;
                }
            }
            for (int k = 0; k < last + 1; k++) {
                if (tempAdsArray.size() > 0) {
                    tempAdsArray.remove(0);
                }
            }
        }

        // A page emptied by this filtering counts toward the limit. After more than three in a row
        // the counter resets and the list reloads from page 1; any page that keeps at least one ad
        // resets the counter.
        if (tempAdsArray.size() == 0) {
            requestCount++;
            if (requestCount > 3) {
                requestCount = 0;
                reloadAds();
                return;
            }
        } else if (tempAdsArray.size() > 0 && requestCount > 0) {
            requestCount = 0;
        }
    }

    /**
     * Starts over from page 1 with the current filters. It refreshes the adapter, tells the host,
     * asks for placeholders, and cancels a running fetch on a background thread before
     * setRequestURL builds and posts the new request. The page must be reset before setRequestURL,
     * because the page number goes into the path.
     */
    public void reloadAds() {
        if (adsListAdapter != null) {
            adsListAdapter.notifyDataSetChanged();
        }
        if (mListener != null) {
            mListener.changedAdsList();
        }
        currentPageNumber = 1;
        // Cleared so that the new fetch is not blocked. populateAdsListView sets it again when the
        // request goes out.
        loading = false;
        shouldShowSpinner = true;
        if (requestFetchAds != null && !requestFetchAds.isFinished() && !requestFetchAds.isCancelled()) {
            Log.d(LOG_TAG, String.format("Cancelling request fetch ads"));
            final RequestHandle requestToCancel = requestFetchAds;
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    Log.d(LOG_TAG, String.format("Cancelling request: ") + (requestToCancel.cancel(true) ? " succeeded" : " failed"));
                }
            });
        }
        setRequestURL();
    }

    /**
     * Requests the next page unless one is already loading or the server said there are no more.
     * The flags set here are cleared by parseResponse, and a failure also undoes the page
     * increment.
     */
    public void loadMore() {
        if (loading) {
            return;
        }
        if (!moreAvailable) {
            return;
        }
        currentPageNumber++;
        loading = true;
        loadingMore = true;
        setRequestURL();
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && moreAvailable) {
            loadMore();
        }
        if (requestHadFailed) {
            requestHadFailed = false;
            loadMore();
        }
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (adsListType == Constants.AdsListTypes.kHJListTypeAdsUser && position == 0) { //User profile
            return;
        }
        try {
            if (adsListType == Constants.AdsListTypes.kHJListTypeAdsUser || adsListType == Constants.AdsListTypes.kHJListTypeMyAds || adsListType == Constants.AdsListTypes.kHJListTypeAdsLiked) {
                --position; //Remove from the position the displacement item (profile item).
            }
            if (mListener != null) {
                mListener.selectedAdWithIndex(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /*
         * Interaction interface
         */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    requestFetchAds.cancel(true);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            if (filterDialog != null && filterDialog.isAdded()) {
                filterDialog.dismiss();
            }
            if (searchDialog != null && searchDialog.isAdded()) {
                searchDialog.dismiss();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            adsListAdapter.setDelegate(null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Release references to prevent Activity leaks
        adsListAdapter = null;
        adsToDelete = null;
        adsListView = null;
        mListener = null;
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adsListAdapter != null) {
            adsListAdapter.setHasClickedSendMessageButton(false);
            adsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendMessageButtonPushed(String userPageString, String userId) {
        adsListAdapter.setHasClickedSendMessageButton(true);
        try {
            Intent activity = ChatManager.getCurrentActivityIntentForUser(getActivity(), userId);
            getActivity().startActivityForResult(activity, 0);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void openUserReviews(String userIdString, String userNameString) {
        try {
            Intent openUserPageIntent = new Intent(getActivity(), HJActivityUserReviews.class);
            openUserPageIntent.putExtra("user_id", Integer.valueOf(userIdString));
            openUserPageIntent.putExtra("user_name", userNameString);
            startActivityForResult(openUserPageIntent, 0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void openLoginActivity() {
        SignUpDialog.Companion.show((AppCompatActivity) getActivity());
    }

    @Override
    public void selectedAdsListType(Constants.AdsListTypes adsListType) {
        this.adsListType = adsListType;
        reloadAds();
    }

    @Override
    public void onClick(final View v) {
        adsListAdapter.setHasClickedSendMessageButton(true);
        Intent activity = new Intent(getActivity(), HJActivityMessages.class);
        activity.putExtra("sender_id", userId);
        activity.putExtra("user_name", username);
        activity.putExtra("title", username);
        startActivity(activity);
    }

    @Override
    public void confirmedFilter(String cityName, String modelName, String searchText) {
        if (searchText != null) {
            this.searchText = searchText;
            if (HJUtilities.isValidAdId(this.searchText)) {
                mListener.openAdWithId(this.searchText);
            } else {
                mListener.openAdsListActivity(searchText, cityName, modelName, categoryName);
            }
            return;
        }
        if (cityName == null) {
            this.cityName = "";
        } else if (cityName.contentEquals(getString(R.string.all_cities_text))) {
            this.cityName = "";
        } else {
            this.cityName = cityName;
        }
        Log.d(LOG_TAG, "selected model = " + modelName);
        if (modelName == null) {
            selectedModel = "";
        } else if (modelName.contentEquals(getString(R.string.all_models_text))) {
            selectedModel = "";
        } else {
            selectedModel = modelName;
        }
        reloadAds();
    }

    public boolean isPicOnly() {
        return picOnly;
    }

    public void setPicOnly(boolean pic) {
        this.picOnly = pic;
    }

    public boolean isEditingEnabled() {
        return editingEnabled;
    }

    public void setEditingEnabled(boolean editingEnabled) {
        this.editingEnabled = editingEnabled;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        Log.d(LOG_TAG, "testing");
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        Log.d(LOG_TAG, "testing");
    }

    public void scrollToAdWithIndex(Integer selectedIndex) {
        // Puts the row at the given list position halfway down the list's height. Example: a list
        // 800 px tall places the row 400 px from the top. The index is a raw list position, with
        // no shift for a profile row.
        int listViewSize = adsListView.getHeight();
        adsListView.setSelectionFromTop(selectedIndex, listViewSize / 2);
    }

    @Override
    public void cancelSearch() {

    }

    @Override
    public void confirmSearch(String searchText) {
        if (searchText != null) {
            if (searchText.length() == 0) {
                return;
            }
            this.searchText = searchText;
            if (HJUtilities.isValidAdId(this.searchText)) {
                mListener.openAdWithId(this.searchText);
            } else {
                mListener.openAdsListActivity(searchText, cityName, selectedModel, tagSearch);
            }
        }
    }

    @Override
    public void confirmSearch(String searchText, boolean isSearchButtonPressed) {
        if (searchText != null) {
            if (searchText.length() == 0) {
                return;
            }
            this.searchText = searchText;
            if (HJUtilities.isValidAdId(this.searchText)) {
                mListener.openAdWithId(this.searchText);
            } else {
                mListener.openAdsListActivity(searchText, cityName, selectedModel, categoryName);
                try {
                    searchDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    @Override
    public void removed() {
        searchDialog = null;
    }

    public boolean isSortEnabled() {
        return sortEnabled;
    }

    public void setSortEnabled(boolean sortEnabled) {
        this.sortEnabled = sortEnabled;
    }

    public void setTagSearch(String tagSearch) {
        this.tagSearch = tagSearch;
    }

    public String getTagSearch() {
        return tagSearch;
    }

    public void setRefreshLayoutEnabled(boolean enabled) {
        // Requires onCreateView to have run, since refreshLayout is set there.
        this.refreshLayout.setEnabled(enabled);
    }

    public void locationPermissionResult(int requestCode) {
        // Only request code 0 re-runs the nearby toggle as if it had been switched on; other codes
        // are ignored.
        if (requestCode == 0) {
            buttonLocationPressed(true);
        }
    }

    public void setInitialResponse(JSONObject initialResponse) {
        // Resets to page 1 so that setHeaderView's page-1 check accepts the new response.
        currentPageNumber = 1;
        this.initialResponse = initialResponse;
    }

    private void parseResponse(final JSONObject jsonResponse) {
        // Handles one page reply; does nothing when detached. A "redirect" status switches to the
        // category list named by "value", keeps the old name as the default and reloads. Otherwise
        // it reads the ads and the "morePages" flag. An empty page shows the server's error
        // message, or a default one, and stops paging, except in user lists, which may be empty.
        if (getActivity() == null) {
            return;
        }
        loading = false;
        if (loadingMore) {
            loadingMore = false;
        }
        try {
            String msSearchKey = jsonResponse.getString("status");
            if (msSearchKey.contentEquals("redirect")) {
                defaultCategoryName = categoryName;
                categoryName = jsonResponse.getString("value");
                setAdsListType(Constants.AdsListTypes.kHJListTypeCategory);
                reloadAds();
                return;
            }
        } catch (JSONException e) {
        }
        ArrayList<Ad> tempAdsArray = null;
        try {
            tempAdsArray = Ad.adsWithJSONString(jsonResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean morePages = false;
        try {
            // A missing "morePages" field counts as no more pages.
            morePages = jsonResponse.getString("morePages").contentEquals("yes");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (morePages && moreAvailable) {
        }
        stopIndicatorsAnimation();

        if (tempAdsArray == null || tempAdsArray.size() == 0) {
            if (adsListType == Constants.AdsListTypes.kHJListTypeAdsUser || adsListType == Constants.AdsListTypes.kHJListTypeMyAds || adsListType == Constants.AdsListTypes.kHJListTypeAdsLiked) {
            }
            else {
                String tempErrorMsgString;
                try {
                    tempErrorMsgString = jsonResponse.getString("errorMessage");
                    if (tempErrorMsgString == null || tempErrorMsgString.length() <= 0) {
                        tempErrorMsgString = getString(R.string.no_ads_found);
                    }
                } catch (JSONException e) {
                    tempErrorMsgString = getString(R.string.no_ads_found);
                    e.printStackTrace();
                }

                String title = getString(R.string.ads);
                try {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setMessage(tempErrorMsgString)
                            .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Paging stops after an empty page, so scrolling does not keep asking for later
                // pages.
                moreAvailable = false;
                return;
            }
        }
        // For non-empty pages, and for empty user lists, further paging follows the server's flag.
        moreAvailable = morePages;
    }

    private HJAdsListFragmentV2 getThis() {
        return this;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the tapped position, already shifted for the profile row by onItemClick.
         */
        void selectedAdWithIndex(Integer selectedIndex);

        /**
         * Called with search and filter values when a search should open in its own list screen
         * instead of this one.
         */
        void openAdsListActivity(String searchText, String cityName, String modelName, String categoryName);

        void onScrollUp();

        void onScrollDown();

        /**
         * Called when the entered text passes HJUtilities.isValidAdId.
         */
        void openAdWithId(String searchText);

        /**
         * Called by reloadAds and after a successful favorites deletion.
         */
        void changedAdsList();

        void viewsWereDestroyed();

        /**
         * Called at the end of onViewCreated; the host answers by passing the header view to
         * setHeaderView.
         */
        void setHeaderView();

        /**
         * setHeaderView passes null after using the response, so it is consumed once.
         */
        void setInitialResponse(JSONObject response);

        JSONObject getInitialResponse();
    }

    /**
     * Receives raw touch events from the list. Returning true from a method marks the event as
     * handled, which stops the ListView from processing it.
     */
    public interface AdsListViewTouchListener {

        boolean ActionDown(MotionEvent event);

        boolean ActionUp(MotionEvent event);

        boolean ActionMove(MotionEvent event);
    }
}
