/*
 * Shows a paged list of ads fetched from server endpoints chosen by the list type, with a header
 * bar of filter, search, location, layout and sort controls. The host activity attaches as the
 * listener, onViewCreated wires the list and then asks the host to call setHeaderView(View), and
 * that call binds the header controls and starts the first load. setRequestURL joins the base path
 * from getRequestListURL with the page number and filter parameters, then populateAdsListView
 * posts the request and hands the JSON to parseResponse. The fields currentPageNumber, loading,
 * loadingMore, moreAvailable and requestHadFailed coordinate paging between onScroll, loadMore,
 * reloadAds and the HTTP callbacks. Location comes from a Google Play services client whose
 * onConnected callback reads a last fix or waits for one, then reloads when the location button is
 * selected.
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
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Chat.ChatManager;
import com.jalnelor.app.backend.HJFilterDialog;
import com.jalnelor.app.backend.HJNode;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJSearchDialog;
import com.jalnelor.app.signup.ui.SignUpDialog;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconButton;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own delegate for the adapter, filter dialog, search dialog, list scrolling
 * and item clicks, so those components call back into the methods below. The
 * MultiChoiceModeListener methods on this class are separate from the anonymous listener that
 * enableEditing installs on the list.
 */
public class HJAdsListFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, AbsListView.MultiChoiceModeListener, AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, AdsListArrayAdapter.HJAdsListArrayAdapterInterface, View.OnClickListener,
        HJFilterDialog.HJFilterInterface, HJSearchDialog.HJSearchDialogInterface {

    private static final String LOG_TAG = HJAdsListFragment.class.getSimpleName();
    ListView adsListView;
    AdsListArrayAdapter adsListAdapter;
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    private LocationManager locationManager;
    private LocationRequest mLocationRequest;
    private Constants.AdsListViewLayout listViewLayout;
    /**
     * Request code that checkLocationPermission passes to ActivityCompat.requestPermissions with
     * the activity. The host receives that result and can forward it through
     * locationPermissionResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = Constants.HJPermissionRequest.location.getValue();
    /**
     * Request codes used by onConnected; onRequestPermissionsResult checks them and reconnects the
     * client when the permission is granted.
     */
    private static final int REQUEST_PERMISSION_COARSE_LOCATION = 225;
    private static final int REQUEST_PERMISSION_FINE_LOCATION = 226;

    /**
     * Set when the user taps the open-settings button in checkLocationPermission, so the next
     * onConnected reloads with a cached fix even after the fragment was stopped.
     */
    private boolean hadOpenedSettings;
    private boolean editingEnabled;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set by onStop only while the location button is selected. Together with hadOpenedSettings it
     * decides whether onConnected reloads when a cached location already exists.
     */
    private boolean wasStopped;
    /**
     * Becomes true for the user's own ads, their liked ads when the names match, and My Ads.
     * onViewCreated reads it to register the list for a context menu.
     */
    private boolean editable;
    private String username;
    /**
     * JSON page prefetched by the host. setHeaderView parses it instead of fetching, but only for
     * kHJListAll on page 1.
     */
    private JSONObject initialResponse;
    private String userId;
    private int mLastFirstVisibleItem;
    /**
     * Number of rows before the end of the list at which onScroll starts loading the next page.
     */
    private int visibleThreshold = 15;
    /**
     * One-based page sent as "page=". reloadAds, onCreateView and setInitialResponse reset it to
     * 1, loadMore increments it, and the failure handlers step it back.
     */
    private int currentPageNumber;
    /**
     * True while a page request is in flight. It blocks onScroll and loadMore from starting
     * another page.
     */
    private boolean loading = true;
    /**
     * Relative URL last built by setRequestURL; populateAdsListView encodes and posts it.
     */
    private String requestURL = null;
    private OnFragmentInteractionListener mListener;
    private String searchText = "";
    private HJFilterDialog filterDialog;
    /**
     * Mirrors the server's "morePages" flag and stops onScroll and loadMore once it is false.
     * Boxed, so isMoreAvailable unboxes it.
     */
    protected Boolean moreAvailable = true;
    private boolean isFirstLaunch = true;
    private ProgressDialog dialog;
    private HJNode parentNode;
    private ProgressBar progressSpinner = null;
    private String parentCategory;
    /**
     * Counts consecutive pages that filterDuplicateAds left empty. Past three it triggers a full
     * reload.
     */
    private int requestCount = 0;
    /**
     * Category to restore when a search is closed. It is also saved before a server redirect
     * replaces categoryName.
     */
    private String defaultCategoryName;
    private String tagSearch;
    /**
     * Selects extra query parameters in setRequestURL. onSaveInstanceState calls toString on it,
     * so it must be non-null by then.
     */
    private Constants.AdsTypes selectedAdsType;
    private String categoryName = "";
    private String cityName = "";
    /**
     * Tracks the camera toggle; when true, setRequestURL adds "&pic=enable" to every page request.
     */
    private boolean isButtonCameraSelected = false;
    /**
     * Permanent hide for the header controls. Once hideRadioGroup() sets it, both show methods and
     * the animated hide return early.
     */
    private boolean shouldHideRadioGroup;
    private boolean enableModelSelection = false;
    private String selectedModel = "";
    private boolean viewWasCreated = false;
    private boolean picOnly = true;
    /**
     * One-shot flag set by reloadAds so the next populateAdsListView shows the spinner; it is
     * cleared as soon as it is used.
     */
    private boolean shouldShowSpinner;
    /**
     * Handle of the current fetch, kept so it can be cancelled before a new fetch, in reloadAds
     * and in onDestroy.
     */
    private RequestHandle requestFetchAds;
    /**
     * Set by the first failure so only one alert appears per streak of failures. onScroll clears
     * it and retries through loadMore.
     */
    private boolean requestHadFailed;
    private String provider;
    /**
     * Marks the in-flight request as a next-page load so the failure handlers can roll back
     * currentPageNumber.
     */
    private boolean loadingMore = false;
    /**
     * Visibility requested before the search button exists; loadRadioGroup applies it once the
     * header is bound.
     */
    private boolean buttonSearchHidden = false;
    /**
     * Both flags guard the animated hide and show, so only one slide animation runs at a time and
     * the shown state matches what is on screen.
     */
    private boolean isRadionGroupShown = true;
    private boolean isAnimating = false;
    private boolean buttonFilterStateSelected;

    /**
     * Entry point the host calls after onViewCreated asks it to through setHeaderView().
     * loadRadioGroup must run first because every button used below, and later by
     * getRequestListURL, is looked up there. adsListType should already be set, since it decides
     * sort visibility and whether the prefetched response is used.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        radioGroupParent = (RelativeLayout) headerView.findViewById(R.id.radioGroupParent);
        loadRadioGroup();

        // enable sorting for search results view only
        if (adsListType == Constants.AdsListTypes.KHJListTypeAdsSearch
                || adsListType == Constants.AdsListTypes.KHJListTypeAdsSearchAdvanced) {
            buttonSort.setVisibility(View.VISIBLE);
        }else {
            buttonSort.setVisibility(View.GONE);
        }

        // A failing host getter is only printed, and initialResponse keeps whatever value it
        // already had.
        try {
            if (mListener != null) {
                initialResponse = mListener.getInitialResponse();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        // The prefetched page is used once, for the main list on page 1. Clearing the host copy
        // afterwards makes a later rebind fetch from the server instead of showing the same cached
        // page again.
        if (adsListType == Constants.AdsListTypes.kHJListAll && initialResponse != null && currentPageNumber == 1) {
            parseResponse(initialResponse);
            mListener.setInitialResponse(null);
        } else {
            setRequestURL();
        }
    }

    /**
     * Toggled by the sort button and by pull-to-refresh in search lists. It adds
     * "&sortbydate=true" for the two search list types.
     */
    private boolean sortEnabled;

    /**
     * The client exists only after onCreate built it for search lists or the location button was
     * first pressed. Reconnecting here fires onConnected again, which can refresh the location.
     */
    @Override
    public void onStart() {
        if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Remembers that the location filter was on when the fragment stopped, so onConnected
        // after a restart does not reload from a cached fix unless the settings screen was opened.
        if (buttonLocation != null && buttonLocation.isSelected()) {
            wasStopped = true;
        }
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) mGoogleApiClient.disconnect();
        super.onStop();
    }

    private IconButton buttonSort;

    /**
     * Returns true only when GPS or network location is enabled and fine location permission is
     * granted. Otherwise it shows the settings dialog or starts the permission request and returns
     * false, and buttonLocationPressed then deselects the button. A grant later reaches
     * locationPermissionResult, which presses the button again.
     */
    public boolean checkLocationPermission() {

        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled, network_enabled;
        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Both providers are off, so no fix can arrive even with permission; the user is offered
        // the system location settings instead.
        if (!(gps_enabled || network_enabled)) {

            Context context = getActivity();
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage(context.getResources().getString(R.string.gps_network_not_enabled));
            dialog.setPositiveButton(context.getResources().getString(R.string.open_location_settings), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    // The settings screen is started from the activity, and the flag lets the next
                    // onConnected reload even though onStop saw the location filter selected.
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getActivity().startActivity(myIntent);
                    hadOpenedSettings = true;
                }
            });
            // Cancel only closes the dialog; the location button stays off because the method has
            // already returned false.
            dialog.setNegativeButton(context.getString(R.string.Cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {

                }
            });
            dialog.show();
            return false;
        }

        // Check permission
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // No permission, show request dialog
            // Check if requesting this permission is necessary
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show alert to explain the need for the permission
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.title_location_permission)
                        .setMessage(R.string.text_location_permission)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }

            // Cancel enabling Location Services until the permission is granted
            return false;
        }

        return true;
    }

    /**
     * Called once the client connects. It checks fine permission first, then coarse, and asks for
     * the one that is missing and returns; a grant reconnects through onRequestPermissionsResult,
     * which runs this again for the next check. With permission it uses the last known fix or
     * requests a single new one.
     */
    @Override
    public void onConnected(Bundle bundle) {
        // Google Api client connected
        try {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_FINE_LOCATION);
                return;
            }

            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_COARSE_LOCATION);
                return;
            }

        } catch (Exception err) {
            // Any failure while checking permissions is recorded and this callback ends without a
            // location.
            FirebaseCrashlytics.getInstance().recordException(err);
            return;
        }


        // Returns null when the fused provider has no cached fix, which leads to the live request
        // below.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        if (mLastLocation == null) {
            // Asks for updates every 10 s, at most every 5 s, at high accuracy. The listener
            // removes itself on the first fix, so in effect it collects a single location.
            mLocationRequest = new LocationRequest();
            long UPDATE_INTERVAL = 10000;
            mLocationRequest.setInterval(UPDATE_INTERVAL);
            long FATEST_INTERVAL = 5000;
            mLocationRequest.setFastestInterval(FATEST_INTERVAL);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest,
                    new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // A fix delivered after disconnect is recorded and dropped, because
                            // removeLocationUpdates needs a connected client.
                            if (!mGoogleApiClient.isConnected()) {
                                FirebaseCrashlytics.getInstance().recordException(new Throwable("mGoogleApiClient was not connected"));
                                return;
                            }
                            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                            mLastLocation = location;
                            // Stores the fix in the session for other screens as well as in
                            // mLastLocation, which getRequestListURL reads for lat and lon.
                            HJSession.setUserLocation(mLastLocation);
                            Log.d(LOG_TAG, "location = " + location.toString());
                            // Reloads only if the location filter is still on when the fix
                            // arrives; the user may have turned it off meanwhile.
                            if (buttonLocation != null && buttonLocation.isSelected())
                                reloadAds();
                        }
                    });
        } else if ((!wasStopped || hadOpenedSettings) && buttonLocation != null && buttonLocation.isSelected()) {
            reloadAds();
        }
    }

    /**
     * Both codes reconnect on a grant, and each connection re-runs the permission checks in
     * onConnected. Example: fine granted, connect, onConnected then asks for coarse if it is still
     * missing. A denial or a cancelled request, which gives an empty array, leaves the client
     * disconnected.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mGoogleApiClient.connect();
                }
                break;
            }
            case REQUEST_PERMISSION_COARSE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mGoogleApiClient.connect();
                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    public void setSelectedModel(String selectedModel) {
        this.selectedModel = selectedModel;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setmListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    public void setEnableModelSelection(boolean enableModelSelection) {
        this.enableModelSelection = enableModelSelection;
    }

    public void setParentNode(HJNode parentNode) {
        this.parentNode = parentNode;
    }

    /**
     * Switches the list to a category, or to all ads when the name is empty, clears the location
     * filter and collapses any open search. It does not reload, so the caller must trigger the
     * fetch. A null name throws inside contentEquals; that is recorded and the list type is left
     * unchanged.
     */
    public void setCategoryName(String categoryName) {
        try {
            if (buttonLocation != null) buttonLocation.setSelected(false);
        } catch (Exception e) {
        }
        this.categoryName = categoryName;

        // Saved so that closing a later search in onClose comes back to this category.
        defaultCategoryName = categoryName;

        if (searchView != null) {
            searchView.setQuery("", false);
            searchView.clearFocus();
            searchView.setIconified(true);
        }

        try {
            if (this.categoryName.contentEquals("")) {
                this.setAdsListType(Constants.AdsListTypes.kHJListAll);
            } else {
                this.setAdsListType(Constants.AdsListTypes.kHJListTypeCategory);
            }
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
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

    /**
     * Only the two enum names are saved; onCreateView reads them back with valueOf. A null
     * selectedAdsType throws here, while a failure on the list type is only recorded.
     */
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
     * Chooses the endpoint in getRequestListURL and which rows are editable or shifted. It
     * defaults to the main list.
     */
    Constants.AdsListTypes adsListType = Constants.AdsListTypes.kHJListAll;
    private View headerView;

    /**
     * Builds the full relative URL for currentPageNumber and immediately starts the fetch.
     * Example: main list without location, no city, ads type kHJAdsTypeImagesOnly, camera off,
     * page 2 gives "readmain.php?accesstype=read&page=2&pic=enable". Every page load goes through
     * here, so the side effects of getRequestListURL run again for each page.
     */
    public void setRequestURL() {
        // Leaves only when the fragment is neither added nor has an activity. getString below
        // needs an attached context.
        if (!isAdded() && getActivity() == null)
            return;

        String url;

        String parameters = "";

        Constants.AdsTypes lastAdsTypeSelected;

        // The localized "all cities" label means no city filter, so it is never sent as a city.
        if (cityName.length() > 0 && !cityName.contentEquals(getString(R.string.all_cities_text))) {
            parameters += "&city=" + cityName;
        }

        try {
            lastAdsTypeSelected = getSelectedAdsType();
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("List type = " + this.adsListType.toString(), err));
            lastAdsTypeSelected = Constants.AdsTypes.kHJAdsTypeAll;
        }

        // kHJAdsTypeNone and kHJAdsTypeAll add nothing. The other types add a picture or city
        // filter, and an unknown value is recorded without adding a parameter.
        switch (lastAdsTypeSelected) {
            case kHJAdsTypeNone:
            case kHJAdsTypeAll:
                break;
            case kHJAdsTypeImagesOnly: {
                parameters += "&pic=enable";
            }
            break;
            case kHJAdsTypeMyCity: {
                parameters += "&city=" + HJSession.getSession().getUserCity();
            }
            break;
            case kHJAdsTypeWithCityName: {
                parameters += "&city=" + cityName;
            }
            break;
            default: {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Unknown selected ad types = " + getSelectedAdsType().toString()));
            }
        }

        // Each base path ends in "?" or "&", so "page=" can be appended directly.
        url = getRequestListURL();

        if (isButtonCameraSelected) parameters += "&pic=enable";

        url += "page=" + currentPageNumber + parameters;

        requestURL = url;

        // Passes false, so the spinner shows only when reloadAds has set the one-shot
        // shouldShowSpinner flag; plain next-page loads stay quiet.
        populateAdsListView(false);

        // The filter button is highlighted only when it is actually narrowing results: a real
        // city, or a model while model selection is enabled.
        if (((cityName.length() > 0) && !cityName.contentEquals(getString(R.string.all_cities_text))) || (enableModelSelection && (selectedModel.length() > 0))) {
            buttonFilter.setSelected(true);
        } else {
            buttonFilter.setSelected(false);
        }
    }

    /**
     * Maps adsListType to a relative base URL ending in "&". Several cases also change state: they
     * reset selectedAdsType, deselect the camera, hide the header, set the title, mark the list
     * editable or enable multi-select. These run on every page load. Returns null for list types
     * not listed.
     */
    private String getRequestListURL() {

        String url = "readmain.php?accesstype=read&";

        if (adsListType == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("adsListType was null"));
            return url;
        }

        String parameters = "";

        switch (adsListType) {
            case kHJListAll:
                // The nearby endpoint is used only with the location button selected. If
                // mLastLocation is null the exception is swallowed and the plain main URL stays in
                // place.
                if (buttonLocation != null && buttonLocation.isSelected()) {
                    if (HJSession.isLoggedIn()) {
                        parameters += "session=" + HJSession.getSession().getSessionId() + "&";
                    }
                    try {
                        url = "readmainnear.php?accesstype=read&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude() + "&" + parameters;
                    } catch (Exception err) {
                        // failed to get location
                    }
                }
                break;
            case kHJListTagSearch:
                if (HJSession.isLoggedIn()) {
                    // Here the session parameter starts with "&" because it follows the tag, while
                    // in the main-list case it ends with "&" because it precedes the page.
                    parameters += "&session=" + HJSession.getSession().getSessionId();
                }

                if (this.buttonLocation.isSelected()) {
                    try {
                        parameters += "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude();
                    } catch (Exception err) {
                        // failed to get location
                    }
                    // Example: tag "cars", not logged in, fix at 1.5 and 2.5 gives
                    // "readtagnear.php?accesstype=read&tag=cars&lat=1.5&lon=2.5&". The tag is not
                    // encoded here; populateAdsListView encodes the whole URL later.
                    url = "readtagnear.php?accesstype=read&tag=" + getTagSearch() + parameters + "&";
                } else {
                    url = "readtag.php?accesstype=read&tag=" + getTagSearch() + parameters + "&";
                }
                break;
            // Another user's ads: editable only when the logged-in user's name equals
            // this.username. A failure while comparing is recorded and the list stays read-only.
            case kHJListTypeAdsUser: {
                url = "readuserads.php?username=" + this.username + "&";
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;
                this.buttonCamera.setSelected(false);
                try {
                    if (HJSession.isLoggedIn() && HJSession.getSession().getUserName().contentEquals(this.username)) {
                        editable = true;
                    }
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }
                hideRadioGroup();
            }
            break;
            case kHJListTypeMyAds: {
                getActivity().setTitle(HJSession.getSession().getUserName());
                url = "readuserads.php?username=" + HJSession.getSession().getUserName() + "&";
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;
                editable = true;
                this.buttonCamera.setSelected(false);
                hideRadioGroup();
            }
            break;
            // Liked ads: the username is appended directly to the fixed prefix from Constants, and
            // editing is allowed only for the owner's own list.
            case kHJListTypeAdsLiked: {
                getActivity().setTitle(username);
                url = Constants.kHJURLFetchAdsLiked + username + "&";
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;

                if (HJSession.isLoggedIn()) {
                    if (HJSession.getSession().getUserName().contentEquals(username)) {
                        editable = true;
                    }
                }

                buttonCamera.setSelected(false);

                hideRadioGroup();
            }
            break;
            // Section lists use fixed "sec" values and add no parameters beyond the page and the
            // filters from setRequestURL.
            case KHJListTypeAddsDevices:
                url = "readmain.php?sec=2&";
                break;
            case kHJListTypeAddsCars:
                url = "readmain.php?sec=1&";
                break;
            case kHJListTypeAddsRealEstate:
                url = "readmain.php?sec=3&";
                break;
            case kHJListTypeOthers:
                url = "readmain.php?sec=4&";
                break;
            // The model name is appended to the category with a space. Example: category "X" and
            // model "Y" give tag "X Y", which the encoding in populateAdsListView sends as
            // "X%20Y".
            case kHJListTypeCategory:

                String tagName = this.categoryName;

                if (enableModelSelection && (selectedModel.length() > 0)) {
                    tagName += " " + selectedModel;
                }

                if (this.buttonLocation.isSelected()) {
                    try {
                        // Without a fix the coordinates throw, and the catch falls back to the
                        // plain tag endpoint.
                        url = "readtagnear.php?accesstype=read&tag=" + tagName + "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude() + "&";
                    } catch (Exception err) {
                        url = "readtag.php?accesstype=read&tag=" + tagName + "&";
                    }
                } else {
                    url = "readtag.php?accesstype=read&tag=" + tagName + "&";
                }

                break;
            // A city list already fixes the city, so the city filter button is disabled.
            case kHJListTypeAdsByCityName:
                url = "readcity.php?accesstype=read&city=" + this.cityName + "&";
                buttonFilter.setEnabled(false);
                break;
            case KHJListTypeFollowTag:
                url = "readtag.php?accesstype=read&tag=" + this.categoryName + "&";
                break;
            case KHJListTypeFollowSearch:
                url = "search.php?key=" + Uri.encode(this.searchText) + "&";
                break;

            // In a keyword search the coordinates are sent whenever a fix exists, and
            // "&nearby=true" only when the location button is selected. A missing fix skips both.
            case KHJListTypeAdsSearch:

                String categoryToSearch = this.categoryName;

                if (categoryToSearch != null && !categoryToSearch.contentEquals("")) {
                    if (enableModelSelection && (selectedModel.length() > 0)) {
                        categoryToSearch += " " + selectedModel;
                    }

                    parameters += "&tag=" + categoryToSearch;
                }

                if (isSortEnabled()) parameters += "&sortbydate=true";

                buttonSearch.setVisibility(View.GONE);

                if (HJSession.isLoggedIn()) {
                    parameters += "&session=" + HJSession.getSession().getSessionId();
                }

                try {
                    parameters += "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude();
                    if (buttonLocation.isSelected()) {
                        parameters += "&nearby=true";
                    }
                } catch (Exception err) {
                    // failed to get location
                }

                // Uri.encode escapes "&", "=" and "?" in the typed text so they cannot split the
                // query. The later whole-URL encode keeps "%", so these escapes reach the server
                // unchanged.
                url = "search.php?key=" + Uri.encode(searchText) +
                        parameters + "&";

                break;

            // Advanced search fixes its own tag and city, so both the search and filter buttons
            // are hidden. Coordinates are added only with the location button selected.
            case KHJListTypeAdsSearchAdvanced:

                parameters += "&tag=" + tagSearch;

                if (isSortEnabled()) parameters += "&sortbydate=true";

                if (this.cityName != null && (this.cityName.length() > 0))
                    parameters += "&city=" + this.cityName;

                buttonSearch.setVisibility(View.GONE);

                buttonFilter.setVisibility(View.GONE);

                if (HJSession.isLoggedIn()) {
                    parameters += "&session=" + HJSession.getSession().getSessionId();
                }

                if (buttonLocation.isSelected()) {
                    try {
                        parameters += "&lat=" + mLastLocation.getLatitude() + "&lon=" + mLastLocation.getLongitude() + "&";
                    } catch (Exception err) {
                        // failed to get location
                    }
                }

                url = "search.php?key=" + Uri.encode(searchText) + parameters + "&";

                break;

            // Favorites are looked up by session id and are the one list where multi-select
            // deletion is switched on.
            case kHJListTypeFavorites:
                String title = getString(R.string.favorites_title);
                getActivity().setTitle(title);
                url = "readfav.php?sessionider=" + HJSession.getSession().getSessionId() + "&";
                selectedAdsType = Constants.AdsTypes.kHJAdsTypeNone;
                buttonCamera.setSelected(false);
                hideRadioGroup();
                enableEditing();
                break;

            default:
                return null;
        }

        return url;

    }

    /**
     * Ads checked in the multi-select action mode. The listener in enableEditing fills it, and
     * deleteSelectedItems sends it.
     */
    private ArrayList<Ad> adsToDelete;

    private RelativeLayout radioGroupParent;

    /**
     * Runs at most once per fragment because of the editingEnabled flag. It turns on the options
     * menu and modal multi-select, and installs a listener that keeps adsToDelete in step with the
     * checked rows.
     */
    private void enableEditing() {
        if (isEditingEnabled()) return;
        this.setHasOptionsMenu(true);
        this.setEditingEnabled(true);

        adsListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        adsListView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                Log.d(LOG_TAG, "testing");
                // Checked rows are added and unchecked ones removed by equals. A position whose
                // item is null is ignored.
                Ad ad = (Ad) adsListAdapter.getItem(position);
                if (ad != null) {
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
                MenuItem item = menu.findItem(R.id.menu_delete);
                item.setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_trash_o)
                        .colorRes(R.color.white)
                        .actionBarSize());
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                Log.d(LOG_TAG, "testing");
                // Prepare runs when the action mode starts and again whenever it is invalidated,
                // and each run starts a new, empty selection. Returning false tells the framework
                // the menu was not changed.
                adsToDelete = new ArrayList<Ad>();
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                Log.d(LOG_TAG, "testing");
                switch (item.getItemId()) {
                    // Deletion runs first and mode.finish() then closes the action mode.
                    case R.id.menu_delete:
                        deleteSelectedItems();
                        mode.finish();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                Log.d(LOG_TAG, "testing");
            }
        });
    }

    /**
     * Sends the checked ad ids as JSON {"ads":[...]} in the "removefav" field, keyed by the
     * session id, behind a modal progress dialog. On a "success" status it notifies the adapter
     * and the host. Every callback dismisses the dialog only while the fragment still has an
     * activity.
     */
    private void deleteSelectedItems() {
        this.dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));
        HashMap params = new HashMap();
        params.put("key", "YOUR_API_KEY");

        JSONArray adIds = new JSONArray();
        for (Ad ad : adsToDelete) {
            adIds.put(ad.getAdId());
        }

        JSONObject newParams = new JSONObject();

        try {
            newParams.put("ads", adIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams requestParams = HJRequestParams.requestParams();

        requestParams.put("removefav", newParams.toString());

        String url = "removefav.php?sessionider=" + HJSession.getSession().getSessionId();

        HJRestClient.post(url, requestParams,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        try {
                            // Expects a body like {"ads":{"status":"success"}}. A missing key
                            // throws JSONException, which is printed and treated as no change.
                            if (response.getJSONObject("ads").getString("status").contentEquals("success")) {
                                adsListAdapter.notifyDataSetChanged();

                                if (mListener != null) {
                                    mListener.changedAdsList();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (getActivity() != null)
                            dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          String responseString) {
                        if (getActivity() != null)
                            dialog.dismiss();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        if (getActivity() != null)
                            dialog.dismiss();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, org.json.JSONObject errorResponse) {
                        if (getActivity() != null)
                            dialog.dismiss();
                    }

                });
    }

    /**
     * Permanent hide: the flag stops both show methods, and the list padding is cleared because no
     * header bar sits above it.
     */
    private void hideRadioGroup() {
        shouldHideRadioGroup = true;
        radioGroupParent.setVisibility(View.GONE);
        adsListView.setPadding(0, 0, 0, 0);
    }

    /**
     * INVISIBLE keeps the header's space in the layout and leaves the permanent flag alone, so
     * showRadioGroup can bring it back.
     */
    private void hideRadioGroupTemporarily() {
        radioGroupParent.setVisibility(View.INVISIBLE);
    }

    public void showRadioGroup() {
        if (shouldHideRadioGroup) return;
        radioGroupParent.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the list reference when the view is torn down. The adapter and dialogs are released
     * later, in onDestroy.
     */
    @Override
    public void onDestroyView() {
        adsListView = null;
        super.onDestroyView();
    }

    /**
     * Runs only after enableEditing has called setHasOptionsMenu(true). The toolbar delete item
     * starts disabled, and deleting is done from the contextual action mode.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ads_list_contextual_menu, menu);
        MenuItem item = menu.findItem(R.id.menu_delete);
        item.setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_trash_o).
                colorRes(R.color.white).
                actionBarSize());
        item.setEnabled(false);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        item.getItemId();
        return super.onContextItemSelected(item);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * configuration comes through the setters instead.
     */
    public HJAdsListFragment() {

    }

    private IconButton buttonSearch;
    private IconButton buttonList;
    private IconButton buttonCamera;
    private IconButton buttonFilter;
    private IconButton buttonLocation;


    /**
     * Each new view starts with the small-image layout on page 1. After recreation,
     * selectedAdsType is read back from the saved enum name and the list type is restored only
     * when it is null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_hjhome, container, false);

        listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutSmallImages;
        currentPageNumber = 1;

        progressSpinner = (ProgressBar) rootView.findViewById(R.id.progressBar);
        adsListView = (ListView) rootView.findViewById(R.id.listView_ads);

        refreshLayout =(SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.hj_color_blue,R.color.hj_color_dark_green,R.color.hj_icon_color,R.color.hj_color_green);

        if (savedInstanceState != null) {
            selectedAdsType = Constants.AdsTypes.valueOf(savedInstanceState.getString("selectedAdsType"));
            isFirstLaunch = false;
            try {
                if (adsListType == null)
                    adsListType = Constants.AdsListTypes.valueOf(savedInstanceState.getString("adsListType"));
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance().recordException(err);
            }
        } else {
            selectedAdsType = Constants.AdsTypes.kHJAdsTypeAll;
        }

        return rootView;

    }

    private SearchView searchView;

    /**
     * Binds the header controls from radioGroupParent, which setHeaderView assigns just before,
     * and installs their listeners. Any code touching buttonLocation, buttonCamera, buttonFilter,
     * buttonSort or searchView needs this to have run.
     */
    private void loadRadioGroup() {
        this.buttonFilter = (IconButton) this.radioGroupParent.findViewById(R.id.buttonFilterCity);
        this.buttonCamera = (IconButton) radioGroupParent.findViewById(R.id.button_camera);

        searchView = (SearchView) radioGroupParent.findViewById(R.id.button_search_view);
        buttonSearch = (IconButton) radioGroupParent.findViewById(R.id.button_search);

        this.buttonLocation = (IconButton) radioGroupParent.findViewById(R.id.button_location);

        this.buttonLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the state the button should move to; buttonLocationPressed decides
                // whether it really becomes selected.
                buttonLocationPressed(!buttonLocation.isSelected());
            }
        });

        // Applies a visibility requested before the button existed.
        setSearchButtonHidden(buttonSearchHidden);

        this.buttonList = (IconButton) radioGroupParent.findViewById(R.id.button_list);
        // A selected list button means the small-image layout, matching the default set in
        // onCreateView.
        this.buttonList.setSelected(true);
        this.buttonList.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listViewLayout == null) {
                    listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutSmallImages;
                }

                // Toggles between the two layouts and reports the choice as an analytics event.
                // Example: large images switch to small and the button becomes selected again.
                if (listViewLayout == Constants.AdsListViewLayout.kHJListViewLayoutLargeImages) {
                    listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutSmallImages;
                    buttonList.setSelected(true);
                    HJUtilities.logEvent(getActivity(), "view_small");
                } else {
                    listViewLayout = Constants.AdsListViewLayout.kHJListViewLayoutLargeImages;
                    buttonList.setSelected(false);
                    HJUtilities.logEvent(getActivity(), "view_wide");
                }

                // The adapter may not exist yet; the failure is recorded and the new layout
                // applies once the adapter is told.
                try {
                    adsListAdapter.setAdsListViewLayout(listViewLayout);
                    adsListAdapter.notifyDataSetChanged();
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }
            }
        });

        this.buttonSort = (IconButton) radioGroupParent.findViewById(R.id.button_sort);
        this.buttonSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Flips sorting and the button state together, then reloads from page 1 so the
                // order is consistent across pages.
                if (isSortEnabled()) {
                    setSortEnabled(false);
                    buttonSort.setSelected(false);
                } else {
                    setSortEnabled(true);
                    buttonSort.setSelected(true);
                }
                reloadAds();
            }
        });

        // Opens the search dialog with this fragment as its delegate; its result comes back
        // through confirmSearch. The hint names the tag or category when there is one, otherwise
        // it asks for text or an ad id.
        this.buttonSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (getActivity() != null)
                    HJUtilities.logEvent(getActivity(), "search_initiated_category");
                searchDialog = new HJSearchDialog();
                searchDialog.setDelegate(getThis());

                String searchHint;

                if (adsListType == Constants.AdsListTypes.kHJListTagSearch) {
                    searchHint = getString(R.string.search_in, tagSearch);
                    searchDialog.setSearchHint(searchHint);
                } else {
                    if (categoryName != null && (categoryName.length() > 0)) {

                        searchHint = getString(R.string.search_in, categoryName);

                        searchDialog.setSearchHint(searchHint);
                    } else {
                        searchHint = getString(R.string.enter_text_or_ad_id);
                        searchDialog.setSearchHint(searchHint);
                    }
                }

                try {
                    // The isAdded check stops a second tap from showing the same dialog twice.
                    if (!searchDialog.isAdded()) {
                        searchDialog.show(getActivity().getFragmentManager(), null);
                    }
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }
            }
        });

        // picOnly defaults to true, so the camera filter starts on unless the host calls
        // setPicOnly(false) before the header is bound.
        if (this.categoryName != null) {
            if (isPicOnly()) {
                buttonCamera.setSelected(true);
                isButtonCameraSelected = true;
            }
        }

        // Reaches the SearchView's own text field and search button through framework resource ids
        // to resize the text and replace the icon.
        int magId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        AutoCompleteTextView searchEditText = (AutoCompleteTextView) searchView.findViewById(magId);

        searchEditText.setTextSize(13);

        int searchButtonId = (searchView.getContext().getResources().getIdentifier("android:id/search_button", null, null));

        ImageView icon = null;

        // The first attempt treats the search button as an ImageView. If the cast fails, the
        // exception is recorded and icon stays null for the fallback below.
        try {

            ImageView searchIcon = (ImageView) searchView.findViewById(searchButtonId);


            Drawable drawable = new IconDrawable(getActivity(), FontAwesomeIcons.fa_search)
                    .sizeDp(20)
                    .colorRes(R.color.gray);

            searchIcon.setImageDrawable(drawable);

            icon = searchIcon;


        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }

        // on some versions the search button is a layout wrapping the icon
        if (icon == null) {
            try {
                final LinearLayout linearLayout = (LinearLayout) searchView.findViewById(searchButtonId);

                icon = (ImageView) linearLayout.getChildAt(0);


                Drawable drawable = new IconDrawable(getActivity(), FontAwesomeIcons.fa_search)
                        .sizeDp(20)
                        .colorRes(R.color.gray);

                icon.setImageDrawable(drawable);
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance().recordException(err);
            }
        }

        // When the search expands, the hint names the current category, or asks for text or an ad
        // id when there is none.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryName != null) {
                    if (categoryName.length() > 0) {

                        String hint = getString(R.string.search_in, categoryName);

                        searchView.setQueryHint(hint);
                    } else {
                        String hint = getString(R.string.enter_text_or_ad_id);
                        searchView.setQueryHint(hint);
                    }
                } else {
                    String hint = getString(R.string.enter_text_or_ad_id);
                    searchView.setQueryHint(hint);
                }
            }
        });

        // A valid ad id opens that ad directly. Any other text turns this list into a keyword
        // search from page 1. searchText is stored first, so the id also stays as the current
        // search text.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // category search

                searchText = s;

                if (HJUtilities.isValidAdId(s)) {
                    mListener.openAdWithId(searchText);
                    return true;
                }

                setAdsListType(Constants.AdsListTypes.KHJListTypeAdsSearch);
                reloadAds();

                searchView.clearFocus();

                return true;

            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Acts only when a search is active. It restores the saved category, picks the category or
        // main list type, and reloads. Returning false lets the SearchView clear and collapse
        // itself as usual.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                if (searchText.length() > 0) {
                    searchText = "";

                    if (defaultCategoryName != null) categoryName = defaultCategoryName;

                    if (categoryName != null && categoryName.length() > 0) {
                        setAdsListType(Constants.AdsListTypes.kHJListTypeCategory);
                    } else {
                        setAdsListType(Constants.AdsListTypes.kHJListAll);
                    }
                    reloadAds();
                }

                return false;
            }
        });

        // The dialog instance is reused until resetFilter drops it, so earlier choices can stay in
        // it. Its model list is hidden unless model selection is enabled, and the analytics event
        // is logged even if showing failed.
        this.buttonFilter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (filterDialog == null) {
                    filterDialog = new HJFilterDialog();
                }

                filterDialog.setDelegate(getThis());

                filterDialog.setHideModels(!enableModelSelection);

                try {
                    if (!filterDialog.isAdded()) {

                        if (categoryName != null && categoryName.length() > 0) {

                            String hint = getString(R.string.search_in, categoryName);
                            filterDialog.setSearchHint(hint);
                        }

                        filterDialog.show(getActivity().getFragmentManager(), null);
                    }
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }

                Bundle bundle = new Bundle();
                bundle.putString("action", "from_left_menu");
                bundle.putString("category", categoryName);
                HJUtilities.logEvent(getActivity(), Constants.EventTypes.CHOSE_TAG.name, bundle);
            }
        });
        // The button state and the flag are flipped together from the old flag value, then page 1
        // is reloaded with or without "&pic=enable".
        buttonCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("action", "img_filter");
                HJUtilities.logEvent(getActivity(), Constants.EventTypes.FILTER.name, bundle);

                buttonCamera.setSelected(!(isButtonCameraSelected));

                isButtonCameraSelected = !isButtonCameraSelected;

                reloadAds();
            }
        });
    }

    /**
     * Turning location on needs checkLocationPermission. The first time, it builds and connects
     * the client and shows the spinner, and onConnected reloads once a fix is known. Later presses
     * reload right away with the current mLastLocation. Turning it off reloads without
     * coordinates.
     */
    private void buttonLocationPressed(boolean isPressed) {

        if (isPressed) {

            if (checkLocationPermission()) {
                buttonLocation.setSelected(true);

                if (mGoogleApiClient == null) {
                    mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .addApi(LocationServices.API)
                            .build();
                    mGoogleApiClient.connect();

                    progressSpinner.setVisibility(View.VISIBLE);

                } else {
                    reloadAds();
                }
            } else {
                buttonLocation.setSelected(false);
            }
        } else {
            buttonLocation.setSelected(false);
            reloadAds();
        }
    }

    /**
     * Clears the city, model and camera filters and their buttons without reloading. Dropping
     * filterDialog makes the next filter tap build a fresh dialog.
     */
    public void resetFilter() {

        if (buttonCamera != null) buttonCamera.setSelected(false);
        if (buttonFilter != null) buttonFilter.setSelected(false);

        isButtonCameraSelected = false;

        buttonFilterStateSelected = false;

        selectedModel = "";

        cityName = "";

        filterDialog = null;
    }

    /**
     * Search lists build the client early so onStart connects it and coordinates can go into the
     * search query. Other lists wait until the location button is pressed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (adsListType == Constants.AdsListTypes.KHJListTypeAdsSearch || adsListType == Constants.AdsListTypes.KHJListTypeAdsSearchAdvanced) {
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }
        }

    }

    /**
     * Wires touch, refresh, click and scroll handling, then asks the host to call
     * setHeaderView(View), which starts the first load. mListener must already be set by onAttach.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adsListView.setOnTouchListener(new View.OnTouchListener() {

            // Reference y position; it trails the finger by 20 px, so direction is reported only
            // after a 20 px move.
            float height;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            height = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Example: down at y 100, move to 125: 100 < 105, so height becomes
                            // 105 and onScrollUp fires. Moving back to 80: 105 > 100, so height
                            // becomes 100 and onScrollDown fires. A finger moving down the screen
                            // reports onScrollUp.
                            if (height < event.getY() - 20) {
                                height = event.getY() - 20;
                                mListener.onScrollUp();

                            } else if (height > event.getY() + 20) {
                                height = event.getY() + 20;
                                mListener.onScrollDown();

                            }

                    }
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
                }
                // Returns false so the list still gets the touch and scrolls normally.
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In search lists a refresh turns date sorting on through performClick, whose
                // listener reloads too. The reload that follows cancels that first request and
                // starts its own.
                if (adsListType == Constants.AdsListTypes.KHJListTypeAdsSearch || adsListType == Constants.AdsListTypes.KHJListTypeAdsSearchAdvanced) {
                    if (!isSortEnabled()) buttonSort.performClick();
                }

                reloadAds();
            }
        });

        this.adsListView.setOnItemClickListener(this);

        // Every new view starts on the unfiltered ads type.
        selectedAdsType = Constants.AdsTypes.kHJAdsTypeAll;

        this.viewWasCreated = true;
        this.adsListView.setOnScrollListener(this);
        this.adsListView.setDrawSelectorOnTop(true);
        if (isEditable()) {
            this.registerForContextMenu(adsListView);
        }
        mListener.setHeaderView();
    }

    /**
     * Slides the header up, and the visibility is set to GONE at the start of the animation. It
     * does nothing while an animation runs, after a permanent hide, or when the header is already
     * hidden.
     */
    private void hideRadioGroup(boolean shouldAnimate) {
        if (shouldHideRadioGroup) {
            return;
        }

        if (isRadionGroupShown && !isAnimating) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.slide_up);
            anim.setAnimationListener(new Animation.AnimationListener() {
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
            radioGroupParent.startAnimation(anim);
        }
    }

    /**
     * Mirror of the animated hide: it makes the header visible at animation start and marks it
     * shown, unless a permanent hide is in force or an animation is running.
     */
    private void showRadioGroup(boolean shouldAnimate) {
        if (shouldHideRadioGroup) {
            return;
        }

        if (!isRadionGroupShown && !isAnimating) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.slide_down);

            anim.setAnimationListener(new Animation.AnimationListener() {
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
            radioGroupParent.startAnimation(anim);
        }
    }

    private void requestSearchAdsWithKeyWords(String searchText) {

        String query = "search.php?key=" + searchText + (categoryName != null && !categoryName.contentEquals("") ? categoryName : "");

        HJRestClient.post(query,
                HJRequestParams.requestParams(),
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                    }
                });
    }

    /**
     * Posts requestURL and routes the result. It returns early with no activity, and when offline
     * it only stops the spinner and the refresh animation. A new call cancels an unfinished
     * previous request. Success goes to parseResponse; either kind of failure rolls back the page
     * and shows at most one alert.
     */
    private void populateAdsListView(final boolean shouldShowSpinner) {

        if (getActivity() == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Activity was null"));
            return;
        }

        if (!((Application) getActivity().getApplication()).isOnline()) {
            this.progressSpinner.setVisibility(View.GONE);
            if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
            return;
        }

        // Clears the failure streak so a failure of this new request can alert again.
        if (requestHadFailed) {
            requestHadFailed = false;
        }

        RequestParams requestParams = HJRequestParams.requestParams();

        // Shows the spinner when asked by the argument or by the one-shot flag from reloadAds,
        // then consumes that flag.
        if (shouldShowSpinner || this.shouldShowSpinner) this.progressSpinner.setVisibility(View.VISIBLE);
        if (this.shouldShowSpinner) this.shouldShowSpinner = false;

        // Set before posting so onScroll cannot start another page while this one is in flight.
        loading = true;

        // Encodes spaces and non-ASCII text but keeps the listed characters, so the "?", "&", "="
        // and "/" delimiters of the query and the escapes of the search key survive. Example:
        // "tag=C M&page=1" becomes "tag=C%20M&page=1".
        String requestURLEncoded = Uri.encode(requestURL, "@&=*+-_.,:!?()/~'%");

        Log.d(LOG_TAG, "Fetching ads with url = " + requestURLEncoded);

        // Only one fetch runs at a time. An unfinished earlier one is cancelled so its late result
        // cannot overwrite this one.
        if (requestFetchAds != null) {
            try {
                if (!requestFetchAds.isFinished()) {
                    requestFetchAds.cancel(true);
                }
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance().recordException(err);
            }
        }

        requestFetchAds = HJRestClient.post(getActivity(), requestURLEncoded,
                requestParams, new JsonHttpResponseHandler() {

                    @Override
                    public void onFinish() {
                        // onFinish runs after success and failure alike, so the pull-to-refresh
                        // indicator always stops.
                        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // getThis is needed because inside this anonymous handler "this" is the
                        // handler, not the fragment.
                        getThis().parseResponse(response);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable e, JSONObject errorResponse) {

                        loading = false;

                        // Rolls back the page number of a failed "load more" so the next attempt
                        // asks for the same page. Example: page 3 fails, the number returns to 2,
                        // and loadMore moves it to 3 again. A failed first page steps back the
                        // same way, so loadMore asks for page 1 again.
                        if (loadingMore) {
                            if (currentPageNumber > 0) currentPageNumber--;
                            loadingMore = false;
                        } else if (currentPageNumber > 0) {
                            currentPageNumber--;
                        }

                        // Later failures in the same streak only roll back the page. onScroll
                        // clears the flag and retries through loadMore.
                        if (requestHadFailed) {
                            return;
                        }

                        requestHadFailed = true;

                        progressSpinner.setVisibility(View.INVISIBLE);

                        // getString needs the fragment to be attached, so a detached fragment
                        // skips the alert.
                        if (!isAdded()) return;

                        String title = getString(R.string.no_ads_found);
                        String description = getString(R.string.ads);

                        try {
                            if (getActivity() != null) {
                                new AlertDialog.Builder(getActivity())
                                        .setTitle(description)
                                        .setMessage(title)
                                        .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                            }
                                        }).show();
                            }
                        } catch (Exception err) {
                            FirebaseCrashlytics.getInstance().recordException(err);
                        }

                    }

                    // Same handling for a non-JSON error body: stop loading, roll back the page,
                    // and alert once if the fragment is still added.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String string,
                                          Throwable throwable) {

                        loading = false;

                        if (loadingMore) {
                            if (currentPageNumber > 0) currentPageNumber--;
                            loadingMore = false;
                        } else if (currentPageNumber > 0) {
                            currentPageNumber--;
                        }

                        if (requestHadFailed) {
                            return;
                        }

                        requestHadFailed = true;

                        progressSpinner.setVisibility(View.INVISIBLE);

                        if (!isAdded()) return;

                        String title = getString(R.string.no_ads_found);
                        String description = getString(R.string.ads);

                        try {

                            new AlertDialog.Builder(getActivity())
                                    .setTitle(description)
                                    .setMessage(title)
                                    .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {

                                        }
                                    }).show();
                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                    }


                });
    }

    /**
     * Makes this fragment the adapter's delegate, so row actions such as messaging, reviews and
     * list-type changes call back into the methods below.
     */
    private void setDelegateToAdapter(
            AdsListArrayAdapter adsListAdapter) {
        adsListAdapter.setDelegate(this);
    }

    /**
     * Drops from a new page the ads that repeat the end of the current list, when the page's first
     * id is not below the last shown id. Example: last id 50, page [60,50,40] removes indices 0
     * and 1 and keeps [40]. With [60,50,50,40] it also skips the repeated 50. With no match, as in
     * [70,60], the whole page is removed. A page starting below, like [40,30], is kept.
     */
    private void filterDuplicateAds(ArrayList<Ad> parsedAds, ArrayList<Ad> currentAds) {
        if (currentAds.size() == 0)
            return;
        Ad lastAd = currentAds.get(currentAds.size() - 1);

        Ad firstAd = null;

        if (parsedAds.size() > 0)
            firstAd = parsedAds.get(0);

        int firstIndexToRemove = -1;

        if (firstAd != null) {
            if (!(firstAd.adId.intValue() < lastAd.adId.intValue())) {
                for (int i = 0; i < parsedAds.size(); i++) {
                    if (parsedAds.get(i).adId.equals(lastAd.adId)) {
                        if (parsedAds.size() > (i + 1)) {
                            if (parsedAds.get(i + 1).adId.equals(lastAd.adId)) {
                                firstIndexToRemove = i + 1;
                            } else {
                                firstIndexToRemove = i;
                            }
                        } else {
                            firstIndexToRemove = i;
                        }
                        break;
                    } else {
                        if (i == parsedAds.size() - 1) {
                            firstIndexToRemove = i;
                        }
                    }
                }

                for (int i = 0; i < firstIndexToRemove + 1; i++) {
                    if (parsedAds.size() > 0) {
                        parsedAds.remove(0);
                    }
                }
            }
        }
        // reload after more than three consecutive pages with no new ads
        if (parsedAds.size() == 0) {
            requestCount++;

            if (requestCount > 3) {
                requestCount = 0;
                reloadAds();
                return;
            }

        } else if (parsedAds.size() > 0 && requestCount > 0) {
            requestCount = 0;
        }
    }

    /**
     * Restarts the list at page 1. loading is cleared so the new request is not blocked, and the
     * spinner is flagged for it. An unfinished fetch is cancelled on a background executor before
     * setRequestURL builds and posts the new URL. moreAvailable is left for parseResponse to set.
     */
    public void reloadAds() {

        if (adsListAdapter != null)
            adsListAdapter.notifyDataSetChanged();


        if (mListener != null) mListener.changedAdsList();

        currentPageNumber = 1;


        loading = false;
        shouldShowSpinner = true;

        if (requestFetchAds != null) {
            if (!requestFetchAds.isFinished() && !requestFetchAds.isCancelled()) {
                Log.d(LOG_TAG, String.format("Cancelling request fetch ads"));

                final RequestHandle requestToCancel = requestFetchAds;
                // The cancel runs off the main thread and the captured handle stays fixed, even
                // though setRequestURL replaces requestFetchAds right after.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(LOG_TAG, String.format("Cancelling request: ") + (requestToCancel.cancel(true) ? " succeeded" : " failed"));

                    }
                });
            }

        }

        setRequestURL();


    }

    /**
     * Fetches the next page unless a request is in flight or the server said there are no more.
     * loadingMore lets a failure roll the page number back.
     */
    public void loadMore() {
        if (loading) {
            return;
        } else if (!moreAvailable) {
            return;
        }

        currentPageNumber++;
        loading = true;

        loadingMore = true;

        setRequestURL();
    }

    /**
     * Loads more when the rows below the visible window fit within the threshold. Example: total
     * 40, visible 8, first 17 gives 32 <= 32, so it loads; first 16 gives 32 <= 31, so it does
     * not. After a failure, the next scroll callback retries once.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && moreAvailable) {
            loadMore();
        }

        if (this.requestHadFailed) {
            this.requestHadFailed = false;
            this.loadMore();
        }
    }

    /**
     * In user, My Ads and liked lists, row positions are shifted down by one before reaching the
     * host, so they line up with the ad indexes. A tap on position 0 of another user's ads is
     * ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        if (adsListType == Constants.AdsListTypes.kHJListTypeAdsUser && position == 0)
            return;

        try {
            if (adsListType == Constants.AdsListTypes.kHJListTypeAdsUser
                    || adsListType == Constants.AdsListTypes.kHJListTypeMyAds
                    || adsListType == Constants.AdsListTypes.kHJListTypeAdsLiked) {
                position--;
            }

            if (mListener != null) {
                mListener.selectedAdWithIndex(position);
            }
        } catch (Exception err) {
            err.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(err);
        }
    }

    /**
     * The host must implement OnFragmentInteractionListener, otherwise attaching fails with a
     * ClassCastException that names the activity.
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

    /**
     * Cancels the fetch on a background executor; a null handle only throws inside the task, which
     * records it. It closes the progress, filter and search dialogs, detaches the adapter delegate
     * and drops references, including the listener.
     */
    @Override
    public void onDestroy() {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    requestFetchAds.cancel(true);
                } catch (Exception err) {
                    FirebaseCrashlytics.getInstance().recordException(err);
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
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }


        try {
            adsListAdapter.setDelegate(null);
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }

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

    /**
     * Clears the adapter's message-button flag that sendMessageButtonPushed set before leaving,
     * then redraws the rows.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (this.adsListAdapter != null) {
            this.adsListAdapter.setHasClickedSendMessageButton(false);
            this.adsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * These class-level action-mode methods do nothing beyond returning fixed values; the delete
     * menu comes from the listener installed in enableEditing.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        Log.d(LOG_TAG, "testing");
    }

    /**
     * Flags the adapter so onResume can reset it, then starts the chat screen for userId from the
     * activity with request code 0. Any failure is recorded and nothing opens.
     */
    @Override
    public void sendMessageButtonPushed(String username, String userId) {
        // send to messages
        this.adsListAdapter.setHasClickedSendMessageButton(true);
        try {
            Intent intent = ChatManager.getCurrentActivityIntentForUser(getActivity(), userId);
            getActivity().startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
        Log.d(LOG_TAG, "testing");
    }

    /**
     * Selects the row and places its top at half the list height. Example: a list 800 px tall puts
     * the row's top 400 px from the top.
     */
    public void scrollToAdWithIndex(Integer endingIndex) {
        int height = adsListView.getHeight();
        adsListView.setSelectionFromTop(endingIndex, height / 2);
    }

    // interface methods of the fragment
    public interface OnFragmentInteractionListener {
        public void openAdWithId(String adId);

        /**
         * Called from reloadAds and after a successful favorite deletion.
         */
        public void changedAdsList();

        /**
         * Called at the end of onViewCreated; the host is expected to answer by calling
         * setHeaderView(View).
         */
        public void setHeaderView();

        /**
         * Fired by the list touch listener each time the finger passes the 20 px threshold.
         */
        void onScrollDown();

        void onScrollUp();

        void viewsWereDestroyed();

        /**
         * Together these let the host hand over a prefetched first page and let setHeaderView
         * clear it after use.
         */
        public void setInitialResponse(JSONObject response);

        public JSONObject getInitialResponse();

        /**
         * Used by the search and filter dialogs to open a new list screen instead of changing this
         * one.
         */
        public void openAdsListActivity(String typedText, String cityName, String modelName, String categoryName);

        /**
         * Receives the row position already shifted for list types that have a leading row.
         */
        public void selectedAdWithIndex(Integer index);
    }

    /**
     * The user id must be numeric. A NumberFormatException from Integer.valueOf is recorded and
     * the reviews screen does not open.
     */
    @Override
    public void openUserReviews(String userId, String username) {

        try {
            Intent intent = new Intent(getActivity(), HJActivityUserReviews.class);
            intent.putExtra("user_id", Integer.valueOf(userId));
            intent.putExtra("user_name", username);

            this.startActivityForResult(intent, 0);
        } catch (Exception err) {
            FirebaseCrashlytics.getInstance().recordException(err);
        }
    }

    @Override
    public void openLoginActivity() {
        // The sign-up dialog needs the host to be an AppCompatActivity; the cast throws otherwise.
        SignUpDialog.Companion.show((AppCompatActivity) getActivity());
    }

    /**
     * Adapter callback that switches list type, for example to a tag search, which hides the
     * search button, then reloads from page 1.
     */
    @Override
    public void selectedAdsListType(Constants.AdsListTypes adsListType) {
        this.adsListType = adsListType;

        if (adsListType == Constants.AdsListTypes.kHJListTagSearch) {
            buttonSearch.setVisibility(View.GONE);
        }

        reloadAds();
    }

    /**
     * Opens the messages screen for the userId and username set on this fragment, and flags the
     * adapter so onResume resets it.
     */
    @Override
    public void onClick(View v) {
        adsListAdapter.setHasClickedSendMessageButton(true);

        Intent intent = new Intent(getActivity(), HJActivityMessages.class);

        intent.putExtra("sender_id", userId);
        intent.putExtra("user_name", username);
        intent.putExtra("title", username);
        this.startActivity(intent);
    }

    /**
     * With keywords, it opens the ad when the text is a valid ad id, otherwise it hands the search
     * and filters to the host for a new list, and this list's filters stay as they are. Without
     * keywords, the "all" labels become "" and the list reloads. Example: choosing the all-cities
     * label sends no city and leaves the filter button unhighlighted.
     */
    @Override
    public void confirmedFilter(String selectedCity, String selectedModel, String keywords) {

        if (keywords != null) {
            searchText = keywords;

            if (HJUtilities.isValidAdId(searchText)) {
                mListener.openAdWithId(searchText);
                return;
            }

            mListener.openAdsListActivity(keywords, selectedCity, selectedModel, categoryName);
            return;
        }

        if (selectedCity == null) {
            cityName = "";
        } else if (selectedCity.contentEquals(getString(R.string.all_cities_text))) {
            cityName = "";
        } else {
            cityName = selectedCity;
        }

        Log.d(LOG_TAG, "selected model = " + selectedModel);

        if (selectedModel != null) {
            if (selectedModel.contentEquals(getString(R.string.all_models_text))) {
                this.selectedModel = "";
            } else {
                this.selectedModel = selectedModel;
            }
        } else {
            this.selectedModel = "";
        }

        reloadAds();

    }

    /**
     * Read only in loadRadioGroup, to decide the camera button's starting state.
     */
    public boolean isPicOnly() {
        return picOnly;
    }

    public void setPicOnly(boolean picOnly) {
        this.picOnly = picOnly;
    }

    public boolean isEditingEnabled() {
        return editingEnabled;
    }

    public void setEditingEnabled(boolean editingEnabled) {
        this.editingEnabled = editingEnabled;
    }

    private HJSearchDialog searchDialog;

    /**
     * Empty text is ignored. Text that is not an ad id goes to the host with tagSearch as the
     * category, while the two-argument variant passes categoryName and also dismisses the dialog.
     */
    @Override
    public void confirmSearch(String searchText) {

        if (searchText != null) {
            if (searchText.length() == 0) {
                return;
            }

            this.searchText = searchText;

            if (HJUtilities.isValidAdId(searchText)) {
                mListener.openAdWithId(searchText);
                return;
            }

            HJUtilities.logEvent(getActivity(), "search_category_performed");

            mListener.openAdsListActivity(searchText, cityName, selectedModel, tagSearch);
        }

    }

    @Override
    public void confirmSearch(String searchText, boolean isFullFilter) {
        if (searchText != null) {
            if (searchText.length() == 0) {
                return;
            }

            this.searchText = searchText;

            if (HJUtilities.isValidAdId(searchText)) {
                mListener.openAdWithId(searchText);
                return;
            }

            HJUtilities.logEvent(getActivity(), "search_category_performed");

            mListener.openAdsListActivity(searchText, cityName, selectedModel, categoryName);

            try {
                // dismissAllowingStateLoss avoids a failure when the dialog closes after the
                // activity has saved its state.
                searchDialog.dismissAllowingStateLoss();
            } catch (Exception err) {
                FirebaseCrashlytics.getInstance().recordException(err);
            }
        }
    }

    @Override
    public void cancelSearch() {

    }

    /**
     * The search dialog reports its removal; the search button builds a new dialog on its next tap
     * anyway.
     */
    @Override
    public void removed() {
        searchDialog = null;
    }

    /**
     * Before the header is bound, the request is only remembered. Afterwards it changes the button
     * directly and leaves the remembered flag unchanged.
     */
    public void setSearchButtonHidden(boolean hidden) {
        if (buttonSearch != null) {
            if (hidden) {
                buttonSearch.setVisibility(View.GONE);
            } else {
                buttonSearch.setVisibility(View.VISIBLE);
            }
        } else {
            buttonSearchHidden = hidden;
        }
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

    /**
     * Needs refreshLayout from onCreateView, so it must not be called before the view exists.
     */
    public void setRefreshLayoutEnabled(boolean isRefreshEnabled) {
        refreshLayout.setEnabled(isRefreshEnabled);
    }

    /**
     * The host forwards the result for MY_PERMISSIONS_REQUEST_LOCATION. On a grant the press is
     * repeated, which checks providers and permission again before selecting the button.
     */
    public void locationPermissionResult(int resultCode) {
        if (resultCode == PackageManager.PERMISSION_GRANTED) {
            HJAdsListFragment.this.buttonLocationPressed(true);
        }
    }

    /**
     * Resets to page 1 so setHeaderView's page-1 condition holds and the given response is shown
     * first.
     */
    public void setInitialResponse(JSONObject initialResponse) {
        currentPageNumber = 1;
        this.initialResponse = initialResponse;
    }

    /**
     * Handles one page of results. A "redirect" status switches to the category named in "value"
     * and reloads. Otherwise it parses the ads and reads "morePages". An empty page outside the
     * user-owned lists shows the server's errorMessage or a default text and stops paging.
     */
    private void parseResponse(JSONObject response) {

        Activity activity = getActivity();

        if (activity == null) return;

        loading = false;

        // Success ends the "load more" state, so a later failure does not roll back this page.
        if (loadingMore) {
            loadingMore = false;
        }

        boolean moreResults;

        try {
            // A response without "status" throws; the exception is ignored and parsing continues
            // as a normal page.
            String status = response.getString("status");

            // Example: {"status":"redirect","value":"X"} saves the old category, sets categoryName
            // to "X", switches to the category type and reloads
            // "readtag.php?accesstype=read&tag=X&page=1".
            if (status.contentEquals("redirect")) {
                defaultCategoryName = categoryName;
                String searchTerm = response.getString("value");
                categoryName = searchTerm;
                setAdsListType(Constants.AdsListTypes.kHJListTypeCategory);
                reloadAds();
                return;
            }
        } catch (JSONException e1) {
        }

        ArrayList<Ad> parsedAds = null;

        try {
            parsedAds = Ad.adsWithJSONString(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Only the exact string "yes" allows more pages; a missing key counts as no more
            // pages.
            moreResults = response.getString("morePages").contentEquals("yes");
        } catch (JSONException e) {
            e.printStackTrace();
            moreResults = false;
        }

        progressSpinner.setVisibility(View.INVISIBLE);

        if (parsedAds == null || parsedAds.size() == 0) {
            // User-owned lists can be legitimately empty, so they get no alert and paging follows
            // "morePages".
            if (!(adsListType == Constants.AdsListTypes.kHJListTypeAdsUser
                    || adsListType == Constants.AdsListTypes.kHJListTypeMyAds
                    || adsListType == Constants.AdsListTypes.kHJListTypeAdsLiked)) {
                String title = "";
                String description = getString(R.string.ads);

                try {
                    title = response.getString("errorMessage");
                    if (title == null || title.length() <= 0) {
                        title = getString(R.string.no_ads_found);
                    }
                } catch (JSONException e) {
                    title = getString(R.string.no_ads_found);
                    e.printStackTrace();
                }

                try {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(description)
                            .setMessage(title)
                            .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            }).show();
                } catch (Exception err) {
                    err.printStackTrace();
                }

                moreAvailable = false;

                return;

            }
        }

        // Reached when the page has ads or belongs to a user-owned list; the server flag decides
        // whether onScroll keeps loading.
        moreAvailable = moreResults;
    }

    /**
     * Used inside anonymous handlers, where "this" refers to the handler rather than the fragment.
     */
    private HJAdsListFragment getThis() {
        return this;
    }

}
