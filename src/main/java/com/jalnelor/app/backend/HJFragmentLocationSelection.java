/*
 * Lets the user choose a map location in one of three ways: by the device's position, by panning
 * the map or dragging its marker, or by picking a zone, then a city, then a neighborhood from
 * three linked spinners that the server fills. onCreate reads optional lat/lon arguments, and
 * onCreateView inflates the views and starts loading the map. When the map is ready, onMapReady
 * runs proceed, which sets up the spinners and fetches zones, and then setupMap, which checks
 * permissions, registers map listeners and finds a starting location. The static latitude and
 * longitude fields hold the current target, and device fixes, spinner picks and camera animations
 * all overwrite them. The flags locationSelected, userLocationSet and markerDragged decide whether
 * continue is enabled, while movingMapCamera and cancelUserLocation stop animations started by the
 * code, and later device fixes, from overriding a user's choice.
 */
package com.jalnelor.app.backend;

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
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HJRestClient;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.LocationProvider.LocationListener;
import com.jalnelor.app.LocationProvider.LocationServicesHJ;
import com.jalnelor.app.MapProvider.Models.LatLng;
import com.jalnelor.app.MapProvider.MyMap;
import com.jalnelor.app.MapProvider.MyMapListeners.OnMapReadyCallback;
import com.jalnelor.app.MapProvider.MyMapListeners.OnMyLocationButtonClickListener;
import com.jalnelor.app.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentLocationSelection extends Fragment implements OnMapReadyCallback {

    private final String LOG_TAG = HJFragmentLocationSelection.class.getSimpleName();
    /**
     * Host callback for confirmation and permission requests. It is cleared in onDestroyView and
     * onDetach, and the continue click and both permission checks call it without a null check, so
     * the host must set it before the map becomes ready.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Held per fragment instance. onCreateView replaces it, and onMapReady replaces it
     * again with the instance the wrapper delivers.
     */
    private MyMap mMap;


    /**
     * Container handed to MyMap.loadMapView, which places the map view inside it.
     */
    private View mapContainer;
    private View topLayout;
    private View progressBar;
    /**
     * The three spinners are linked: a zone pick loads cities, and a city pick loads
     * neighborhoods.
     */
    private Spinner spinnerZoneSelection;
    private Spinner spinnerCitySelection;
    private Spinner spinnerNeighborhoodSelection;
    private Button buttonContinue;
    private Button buttonCancel;

    /**
     * Each list gets a placeholder inserted at index 0 after parsing, so spinner position n maps
     * to list index n and position 0 means nothing is chosen.
     */
    private ArrayList<HJLocation> zones;
    private ArrayList<HJLocation> cities;
    private ArrayList<HJLocation> neighborhoods;

    /**
     * Raised by a camera move the user makes and by choosing a city or neighborhood. It is one of
     * three flags that enable continue.
     */
    private boolean locationSelected;
    /**
     * Raised once a device fix arrives or a previous location is known.
     */
    private boolean userLocationSet;
    /**
     * Raised on marker drag start and by a previous location passed as arguments. While true,
     * device location changes no longer move the camera. Any zone, city or neighborhood pick
     * lowers it.
     */
    private boolean markerDragged;
    /**
     * Once true, device location changes stop moving the camera. It is set by a user camera move,
     * by picking a zone and when editing an ad, and this class only ever sets it to true.
     */
    private boolean cancelUserLocation;
    /**
     * Raised just before the code animates the camera, so that onCameraMove does not treat those
     * moves as a user's choice. onCameraIdle lowers it, and moveToMapLocation also lowers it after
     * a delay.
     */
    private boolean movingMapCamera;

    public boolean isEditingAd() {
        return editingAd;
    }

    public void setEditingAd(boolean editingAd) {
        this.editingAd = editingAd;
    }

    /**
     * Must be set before onCreateView runs, because the button title and the cancel button are
     * chosen there. It also turns off the analytics events and, together with a positive adId,
     * triggers the fetch of the ad's saved location.
     */
    private boolean editingAd;
    /**
     * Used only when it is positive and editingAd is set.
     */
    private Integer adId;

    /**
     * Comes from the arguments or from the first device fix. When it is present, setupMap moves
     * straight to it instead of asking for a new fix.
     */
    private Location lastLocation;

    /**
     * Static, so every instance of this fragment shares them. onCreateView sets them to a previous
     * location or to fixed defaults; device fixes, spinner picks and the continue click overwrite
     * them.
     */
    private static Double latitude;
    private static Double longitude;

    private RelativeLayout root;
    /**
     * Each request that shows progress stores its dialog here, and each callback dismisses the
     * dialog the field holds when that callback runs.
     */
    private ProgressDialog dialog;

    public boolean isMovingMapCamera() {
        return movingMapCamera;
    }

    public void setMovingMapCamera(boolean movingMapCamera) {
        this.movingMapCamera = movingMapCamera;
    }

    private static final int REQUEST_LOCATION = 80001;

    /**
     * Input comes through the lat/lon arguments read in onCreate and through setters called before
     * the view is created.
     */
    public HJFragmentLocationSelection() {
        // Required empty public constructor
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops view and listener references when the view is destroyed. The map is only
        // cleared here; onCreateView replaces it.
        this.mListener = null;
        this.mapContainer = null;
        this.topLayout = null;
        this.progressBar = null;
        this.spinnerZoneSelection = null;
        this.spinnerCitySelection = null;
        this.spinnerNeighborhoodSelection = null;
        this.dialog = null;
        this.buttonContinue = null;
        this.buttonCancel = null;
        // With lastLocation gone, a view recreated later without a new onCreate falls back to the
        // default coordinates, while markerDragged and locationSelected keep their values.
        this.lastLocation = null;
        this.root = null;

        if (mMap != null) {
            mMap.clear();
        }
    }

    public boolean isLocationSelected() {
        return locationSelected;
    }

    public void setLocationSelected(boolean locationSelected) {
        this.locationSelected = locationSelected;
    }

    public boolean isUserLocationSet() {
        return userLocationSet;
    }

    public void setUserLocationSet(boolean userLocationSet) {
        this.userLocationSet = userLocationSet;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public boolean isMarkerDragged() {
        return markerDragged;
    }

    public void setMarkerDragged(boolean markerDragged) {
        this.markerDragged = markerDragged;
    }

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            double lat = bundle.getDouble("lat", 0);
            double lon = bundle.getDouble("lon", 0);

            // A coordinate of exactly 0 counts as absent, which is also the default from
            // getDouble. For example, lat 0 and lon 0 give no previous location, and so does lat
            // 10 with lon 0.
            if (lat != 0 && lon != 0) {
                lastLocation = new Location("Previous");
                lastLocation.setLatitude(lat);
                lastLocation.setLongitude(lon);

                // Both flags are raised so that continue is enabled at once and later device fixes
                // do not pull the camera away from the restored point.
                this.setLocationSelected(true);
                this.setMarkerDragged(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_location_selection, container, false);
        this.root = (RelativeLayout) v.findViewById(R.id.root);
        this.mapContainer = v.findViewById(R.id.mapContainer);
        this.buttonContinue = (Button)v.findViewById(R.id.button_continue);
        this.buttonCancel = (Button)v.findViewById(R.id.button_cancel);
        this.topLayout = v.findViewById(R.id.top_layout);
        this.spinnerZoneSelection = (Spinner) v.findViewById(R.id.spinner_zone_selection);
        this.spinnerCitySelection = (Spinner)v.findViewById(R.id.spinner_city_selection);
        this.progressBar = v.findViewById(R.id.progressBar);

        this.spinnerNeighborhoodSelection = (Spinner) v.findViewById(R.id.spinner_neighborhood_selection);

        // Runs before any flag changes here, so continue starts disabled unless a flag was already
        // set, as onCreate does for a previous location.
        this.updateContinueButtonState();

        // getMapAsync calls onMapReady later. That callback replaces mMap with the instance the
        // wrapper delivers and starts the rest of setup, so map listeners are not registered until
        // then.
        mMap = new MyMap(getActivity());

        mMap.loadMapView(mapContainer, savedInstanceState);
        mMap.getMapAsync(this);

        // Confirms the point at the centre of the map camera, not the stored coordinates. If the
        // camera target is null, the failure is recorded and nothing is confirmed.
        this.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatLng target = mMap.getCameraTarget();

                if (target != null) {
                    latitude = target.latitude;
                    longitude = target.longitude;
                }
                else {
                    FirebaseCrashlytics.getInstance().recordException(new NullPointerException("Map camera target is null"));
                    return;
                }

                mListener.onLocationConfirmed(latitude, longitude);
            }
        });

        // In edit mode the continue button is renamed, and a cancel button is shown that finishes
        // the hosting activity, closing the whole screen.
        if (this.isEditingAd()) {
            String title = getString(R.string.edit_ad_location);
            buttonContinue.setText(title);
            buttonCancel.setVisibility(View.VISIBLE);
            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }

        // With a previous location, userLocationSet is raised 150 ms later on the calling thread's
        // looper. The coordinates are stored right away, so the first camera animation in
        // showMarker targets them.
        if (this.lastLocation != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUserLocationSet(true);
                    updateContinueButtonState();
                }
            }, 150);

            longitude = this.lastLocation.getLongitude();
            latitude = this.lastLocation.getLatitude();
            Log.d(LOG_TAG, "Long: " + longitude);
            Log.d(LOG_TAG, "Lat: " + latitude);
        }
        else {
            // Default target used when there is no previous location. showMarker first animates
            // here, and a device fix then moves the camera unless the user has already chosen a
            // point.
            latitude = 24.806338;
            longitude = 46.756257;
        }

        return v;
    }

    /**
     * Shows the progress bar and hides the continue button and the top layout. Nothing in this
     * class reverses it.
     */
    public void showProgressIndicator() {
        this.progressBar.setVisibility(View.VISIBLE);
        this.buttonContinue.setVisibility(View.GONE);
        this.topLayout.setVisibility(View.GONE);
    }

    /**
     * With a connection, the spinner listeners are registered first, then zones are fetched.
     * Without one, a dialog offers a retry that calls proceed again, and each retry checks the
     * connection anew.
     */
    private void proceed(){
        if(HJUtilities.isInternetAvailable())
        {
            this.populateSpinners();
            this.fetchZones();
        }
        else {
            Runnable retryAction = new Runnable() {
                @Override
                public void run() {
                    proceed();
                }
            };
            String message = getString(R.string.check_internet_connection);
            HJUtilities.showDialog(getActivity(), message, true, retryAction);
        }
    }

    /**
     * Runs from onMapReady and again from locationPermissionGranted. Each run registers the map
     * listeners again and repeats the location and edited-ad steps.
     */
    private void setupMap() {
        // Needs an attached activity for permission checks and the location service. When
        // detached, it only records the problem.
        if (getActivity() == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Activity was null"));
            return;
        }

        try {
            // Fine or coarse permission must be granted. If both are missing, the listener
            // is asked to request them and the rest of setup is skipped. This includes the marker
            // listeners, the location fetch and the edited-ad lookup. locationPermissionGranted
            // runs this method again afterwards.
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mListener.requestLocationPermissions(this);
                return;
            }
            else {
                // Wrapped in try, so a failure to enable the my-location layer is recorded and
                // setup goes on.
                mMap.setMyLocationEnabled(true);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            // The my-location button checks the GPS and network providers, each inside its own try
            // because isProviderEnabled can throw. If both are off, a dialog offers to open
            // location settings. Returning true consumes the click and skips the map's own
            // recentering, so the default recentering happens only when GPS is on. For example,
            // with only network enabled, no dialog appears and the camera does not move.
            mMap.setOnMyLocationButtonClickListener(new OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    final Context context = HJFragmentLocationSelection.this.getActivity();
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    boolean gps_enabled = false;
                    boolean network_enabled = false;
                    try {
                        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    } catch (Exception ignored) {}
                    try {
                        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    } catch (Exception ignored) {}

                    if (!gps_enabled && !network_enabled) {
                        // notify user
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setMessage(context.getResources().getString(R.string.gps_network_not_enabled));
                        dialog.setPositiveButton(context.getResources().getString(R.string.open_location_settings), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivity(intent);
                            }
                        });
                        dialog.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                //Do Nothing
                            }
                        });
                        dialog.show();
                    }

                    return !gps_enabled;
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // A null map is only recorded here. showMarker then catches its own failure when it uses
        // the map.
        if (mMap == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("mMap was null"));
        }

        // Registers the camera, location and drag listeners and animates to the stored coordinates
        // at zoom 17.
        this.showMarker();


        // With no previous location, asks for one device fix. On success the fix is stored in the
        // session and in the static fields, continue is refreshed and the camera moves there. A
        // null fix and a failure are both ignored.
        if (this.lastLocation == null) {
            new LocationServicesHJ(getActivity())
                    .addOnSuccessListener(new LocationListener() {
                        @Override
                        public void OnSuccess(Location location) {
                            if(location != null) {
                                lastLocation = location;
                                HJSession.setUserLocation(location);
                                longitude = location.getLongitude();
                                latitude = location.getLatitude();

                                setUserLocationSet(true);
                                updateContinueButtonState();
                                Log.e("LocationFrag","LocationServicesHJ");
                                moveToMapLocation(new HJLocation(latitude, longitude));
                            }
                        }

                        @Override
                        public void OnFailure() {

                        }

                        @Override
                        public void OnRequestingUpdates() {

                        }
                    });
        } else {
            // A known previous location is used directly, without waiting for a device fix.
            Log.e("LocationFrag","lastLocation not null");
            this.setUserLocationSet(true);
            this.updateContinueButtonState();
            this.moveToMapLocation(new HJLocation(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }

        // When editing an ad with a positive id, cancelUserLocation is raised before the fetch, so
        // device fixes cannot override the ad's saved location once it arrives.
        if (this.adId != null && this.adId > 0) {
            if (this.isEditingAd()) {
                cancelUserLocation = true;
                this.fetchCurrentLocation();
            }
        }
    }

    /**
     * POSTs the ad id in the query string and expects a JSON object whose lat and lon are strings.
     * For example, lat "10.5" and lon "20.25" become doubles and move the camera there at zoom 16.
     * A missing key is caught as a JSONException and only printed, leaving the camera where it
     * was.
     */
    private void fetchCurrentLocation() {
        String url = "getadlocation.php?ads_id=" + this.adId;
        HJRestClient.post(url, HJRequestParams.requestParams(),new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
                try {
                    String lat = data.getString("lat");
                    String lon = data.getString("lon");

                    HJLocation location = new HJLocation("");
                    location.latitude = Double.valueOf(lat);
                    location.longitude = Double.valueOf(lon);

                    moveToMapLocation(location);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Registers four GoogleMap listeners that together track whether the user chose a point, then
     * starts the first camera animation. Any failure is recorded, and listeners after the failing
     * step are not registered.
     */
    private void showMarker() {
        Log.d(LOG_TAG, "Long: " + longitude);
        Log.d(LOG_TAG, "Lat: " + latitude);

        try {
            // Until the user drags, pans or picks a zone, each device fix marks the user location
            // as set, stores it, clears the map and animates to it at zoom 15, so the camera
            // follows the device.
            mMap.getGoogleMap().setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    if (isMarkerDragged() || cancelUserLocation) {
                        return;
                    }

                    setUserLocationSet(true);
                    updateContinueButtonState();

                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    mMap.clear();

                    Log.e(LOG_TAG,"Zooming... ");

                    com.google.android.gms.maps.model.LatLng center = new com.google.android.gms.maps.model.LatLng(latitude, longitude);

                    mMap.getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(center, 15));
                }
            });

            // Lowers movingMapCamera once any camera motion settles, ending the window in which
            // camera moves are ignored.
            mMap.getGoogleMap().setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    setMovingMapCamera(false);
                }
            });

            // A camera move while movingMapCamera is down counts as the user panning. For example,
            // if the user drags the map after the initial animation has settled, locationSelected
            // and cancelUserLocation are raised and continue is enabled. Moves during the code's
            // own animations return early.
            mMap.getGoogleMap().setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    if (isMovingMapCamera()) {
                        return;
                    }

                    setLocationSelected(true);
                    cancelUserLocation = true;
                    updateContinueButtonState();
                }
            });

            // Only the start of a drag matters: it marks the marker as dragged, refreshes continue
            // and, when not editing, logs an analytics event.
            mMap.getGoogleMap().setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDragStart(Marker marker) {
                    setMarkerDragged(true);
                    updateContinueButtonState();

                    if (getActivity() != null) {
                        if (!isEditingAd()) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("map_moved", true);

                            HJUtilities.logEvent(getActivity(), "new_ad_location_pick", bundle);
                        }
                    }
                }

                @Override
                public void onMarkerDrag(Marker marker) {
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                }
            });

            // The flag is raised before this zoom-17 animation, so the camera moves it produces
            // are not taken as a user's choice.
            com.google.android.gms.maps.model.CameraPosition cameraPosition =
                    new com.google.android.gms.maps.model.CameraPosition.Builder().target(new com.google.android.gms.maps.model.LatLng(latitude, longitude)).zoom(17).build();

            setMovingMapCamera(true);
            mMap.getGoogleMap().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Continue is enabled when any of the three flags is true. Every flag change in this class is
     * followed by a call here, and the method uses buttonContinue directly, so it must only run
     * while the view exists.
     */
    private void updateContinueButtonState() {
        Log.w("LocationFrag", "updateContinueButtonState()");
        buttonContinue.setEnabled(isUserLocationSet() || isMarkerDragged() || isLocationSelected());
    }

    private void sendUpdateLocationRequest() {
        String sessionId = HJSession.getSession().getSessionId();
        String url = Constants.kHJURLRequestUpdateAqar + sessionId;
        this.dialog = ProgressDialog.show(getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));

        try
        {
            LatLng cameraTarget = mMap.getCameraTarget();
            latitude = cameraTarget.latitude;
            longitude = cameraTarget.longitude;

        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        JSONObject location = new JSONObject();
        try {
            location.put("lat", latitude);
            location.put("lon", longitude);
            location.put("ads_id", adId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String response = location.toString();

        RequestParams params = HJRequestParams.requestParams();
        params.put("updateaqar", response);

        HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                if (mListener != null) {
                    mListener.didSentUpdateLocationRequest();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                if (mListener != null) {
                    mListener.didSentUpdateLocationRequest();
                }
            }
        });
    }

    /**
     * Registers the listeners on all three spinners, then gives the city spinner a single
     * placeholder and disables it. The zone spinner gets its adapter later, in fetchZones.
     */
    private void populateSpinners() {

        // Handles a zone pick. Analytics are logged only when not editing an ad. Position 0 resets
        // the city spinner to a placeholder and disables it. Any position lowers markerDragged and
        // locationSelected. A real zone stops device following and loads that zone's cities.
        this.spinnerZoneSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (getActivity() != null) {
                    if (!isEditingAd()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("drop_menu_clicked", true);
                        bundle.putBoolean("drop_menu_zone", true);

                        HJUtilities.logEvent(getActivity(), "new_ad_location_pick", bundle);
                    }
                }

                // Position 0 is the placeholder, so the city list is replaced with a single
                // placeholder entry.
                if (position == 0) {
                    String emptyTitle = getString(R.string.pick_city);
                    HJLocation empty = new HJLocation(emptyTitle);
                    ArrayList<HJLocation> locations = new ArrayList<>();
                    locations.add(empty);

                    try {
                        HJLocationAdapter adapter = new HJLocationAdapter(HJFragmentLocationSelection.this.getActivity(), R.layout.drop_down_list_item, locations);
                        HJFragmentLocationSelection.this.spinnerCitySelection.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HJFragmentLocationSelection.this.spinnerCitySelection.setEnabled(false);
                }

                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) adapterView.getChildAt(0)).setTextSize(16);

                // Child 0 is the view showing the current selection. The styling assumes it is a
                // TextView and is not inside a try.
                TextView textView = ((TextView) adapterView.getChildAt(0));
                textView.setCompoundDrawables(new IconDrawable(getActivity(),
                        FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey)
                        .sizeDp(30), null, null, null);
                textView.setPadding(60, 0, 60, 0);

                // Choosing any zone, the placeholder included, clears the earlier pick, so
                // continue stays enabled only if userLocationSet is true.
                HJFragmentLocationSelection.this.setMarkerDragged(false);
                HJFragmentLocationSelection.this.setLocationSelected(false);
                updateContinueButtonState();

                if (position > 0) {
                    HJFragmentLocationSelection.this.cancelUserLocation = true;
                    // zones index equals spinner position because of the placeholder at 0.
                    HJLocation location = zones.get(position);
                    fetchCitiesForProvinceWithId(location.locationId);
                }
                else {
                    spinnerCitySelection.setEnabled(false);
                    spinnerNeighborhoodSelection.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Handles a city pick. Position 0 resets the neighborhood spinner to a placeholder and
        // disables it. A real city marks the location as selected, loads its neighborhoods and
        // moves the camera to the city's coordinates. The placeholder clears locationSelected.
        this.spinnerCitySelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (getActivity() != null) {
                    if (!isEditingAd()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("drop_menu_clicked", true);
                        bundle.putBoolean("drop_menu_city", true);

                        HJUtilities.logEvent(getActivity(), "new_ad_location_pick", bundle);
                    }
                }

                if (position == 0) {
                    String emptyTitle = getString(R.string.pick_neighborhood);
                    HJLocation empty = new HJLocation(emptyTitle);
                    ArrayList<HJLocation> locations = new ArrayList<>();
                    locations.add(empty);

                    try {
                        HJLocationAdapter adapter = new HJLocationAdapter(HJFragmentLocationSelection.this.getActivity(), R.layout.drop_down_list_item, locations);
                        HJFragmentLocationSelection.this.spinnerNeighborhoodSelection.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HJFragmentLocationSelection.this.spinnerNeighborhoodSelection.setEnabled(false);
                }

                HJFragmentLocationSelection.this.setMarkerDragged(false);

                // The placeholder text is gray while the city spinner is disabled, meaning no zone
                // is chosen yet, and white once cities are loaded and the spinner is enabled.
                if (position == 0 && spinnerCitySelection.isEnabled() == false) {
                    try {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.GRAY);
                        ((TextView) adapterView.getChildAt(0)).setTextSize(16);
                        TextView textView1 = ((TextView) adapterView.getChildAt(0));
                        textView1.setCompoundDrawables(new IconDrawable(getActivity(),
                                FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey)
                                .sizeDp(30), null, null, null);
                        textView1.setPadding(60, 0, 60, 0);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                if (position == 0 && spinnerCitySelection.isEnabled() == true) {
                    try {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                        ((TextView) adapterView.getChildAt(0)).setTextSize(16);
                        TextView textView1 = ((TextView) adapterView.getChildAt(0));
                        textView1.setCompoundDrawables(new IconDrawable(getActivity(),
                                FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey)
                                .sizeDp(30), null, null, null);
                        textView1.setPadding(60, 0, 60, 0);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                if (position > 0) {

                    try {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                        ((TextView) adapterView.getChildAt(0)).setTextSize(16);
                        TextView textView1 = ((TextView) adapterView.getChildAt(0));
                        textView1.setCompoundDrawables(new IconDrawable(getActivity(),
                                FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey)
                                .sizeDp(30), null, null, null);
                        textView1.setPadding(60, 0, 60, 0);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    HJFragmentLocationSelection.this.setLocationSelected(true);
                    updateContinueButtonState();

                    // cities index equals spinner position because of the placeholder at 0.
                    HJLocation location = cities.get(position);
                    fetchNeighborhoodsForCityWithId(location.locationId);
                    // Moves the camera with movingMapCamera raised, so this animation does not
                    // count as a user pan.
                    moveToMapLocation(location);
                }
                else {
                    HJFragmentLocationSelection.this.setLocationSelected(false);
                    updateContinueButtonState();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Handles a neighborhood pick. A real neighborhood marks the location as selected and
        // moves the camera to it. The placeholder only refreshes continue.
        this.spinnerNeighborhoodSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                if (getActivity() != null) {
                    if (!isEditingAd()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("drop_menu_clicked", true);
                        bundle.putBoolean("drop_menu_neighborhood", true);

                        HJUtilities.logEvent(getActivity(), "new_ad_location_pick", bundle);
                    }
                }

                // Gray placeholder while the neighborhood spinner is disabled, white once
                // neighborhoods are loaded.
                if (position == 0 && spinnerNeighborhoodSelection.isEnabled() == false) {
                    try {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.GRAY);
                        ((TextView) adapterView.getChildAt(0)).setTextSize(16);
                        TextView textView2 = ((TextView) adapterView.getChildAt(0));
                        textView2.setCompoundDrawables(new IconDrawable(getActivity(),
                                FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey)
                                .sizeDp(30), null, null, null);
                        textView2.setPadding(60, 0, 60, 0);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                if (position == 0 && spinnerNeighborhoodSelection.isEnabled() == true) {
                    try {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                        ((TextView) adapterView.getChildAt(0)).setTextSize(16);
                        TextView textView2 = ((TextView) adapterView.getChildAt(0));
                        textView2.setCompoundDrawables(new IconDrawable(getActivity(),
                                FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey)
                                .sizeDp(30), null, null, null);
                        textView2.setPadding(60, 0, 60, 0);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                HJFragmentLocationSelection.this.setMarkerDragged(false);

                if (position > 0) {
                    try {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(Color.WHITE);
                        ((TextView) adapterView.getChildAt(0)).setTextSize(16);
                        TextView textView2 = ((TextView) adapterView.getChildAt(0));
                        textView2.setCompoundDrawables(new IconDrawable(getActivity(),
                                FontAwesomeIcons.fa_angle_down).colorRes(R.color.LightGrey)
                                .sizeDp(30), null, null, null);
                        textView2.setPadding(60, 0, 60, 0);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    setLocationSelected(true);
                    updateContinueButtonState();
                    // neighborhoods index equals spinner position because of the placeholder at 0.
                    HJLocation location = neighborhoods.get(position);
                    moveToMapLocation(location);
                }
                else {
                    // Unlike the city placeholder, this one does not clear locationSelected, so an
                    // earlier city pick still keeps continue enabled.
                    updateContinueButtonState();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Starting state: the city spinner shows only its placeholder and stays disabled until a
        // zone's cities arrive.
        String emptyTitle = getString(R.string.pick_city);
        HJLocation empty = new HJLocation(emptyTitle);
        ArrayList<HJLocation> locations = new ArrayList<>();
        locations.add(empty);

        try {
            HJLocationAdapter adapter = new HJLocationAdapter(this.getActivity(), R.layout.drop_down_list_item, locations);
            HJFragmentLocationSelection.this.spinnerCitySelection.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.spinnerCitySelection.setEnabled(false);
    }

    /**
     * Builds the URL from a constant plus the city id and shows a progress dialog. On success it
     * reads the "province" array, the same key used for zones and cities, adds a placeholder at
     * index 0, replaces the adapter and enables the spinner. A failure only dismisses the dialog,
     * so the spinner keeps its previous state.
     */
    private void fetchNeighborhoodsForCityWithId(Integer locationId) {
        String url = Constants.kHJURLFetchNeighborhoodsByCityId + locationId;
        this.dialog = ProgressDialog.show(this.getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));

        HJRestClient.post(url, HJRequestParams.requestParams(),new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
                // The dialog is dismissed only while the fragment is attached to an activity.
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                JSONArray jsonArray = null;
                try {
                    jsonArray = data.getJSONArray("province");
                    HJFragmentLocationSelection.this.neighborhoods = HJLocation.parsedLocationsWithUnparsed(jsonArray);
                    String emptyTitle = getString(R.string.pick_neighborhood);
                    HJLocation empty = new HJLocation(emptyTitle);
                    HJFragmentLocationSelection.this.neighborhoods.add(0, empty);

                    try {
                        HJLocationAdapter adapter = new HJLocationAdapter(HJFragmentLocationSelection.this.getActivity(), R.layout.drop_down_list_item, HJFragmentLocationSelection.this.neighborhoods);
                        HJFragmentLocationSelection.this.spinnerNeighborhoodSelection.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HJFragmentLocationSelection.this.spinnerNeighborhoodSelection.setEnabled(true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Same flow as the neighborhood fetch, but for cities, with a relative URL and the zone id in
     * the query string. Parse errors are printed, and any other exception is recorded.
     */
    private void fetchCitiesForProvinceWithId(Integer locationId) {

        String url = "getCity.php?id=" + locationId;

        HJFragmentLocationSelection.this.dialog = ProgressDialog.show(HJFragmentLocationSelection.this.getActivity(), getString(R.string.please_wait), getString(R.string.loading_required_data));

        HJRestClient.post(url, HJRequestParams.requestParams(), new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
                if (HJFragmentLocationSelection.this.getActivity() != null) {
                    if (HJFragmentLocationSelection.this.dialog.isShowing()) {
                        HJFragmentLocationSelection.this.dialog.dismiss();
                    }
                }

                JSONArray jsonArray;
                try {
                    jsonArray = data.getJSONArray("province");
                    HJFragmentLocationSelection.this.cities = HJLocation.parsedLocationsWithUnparsed(jsonArray);
                    String initialTitle = getString(R.string.pick_city);
                    HJLocation empty = new HJLocation(initialTitle);
                    HJFragmentLocationSelection.this.cities.add(0, empty);

                    try {
                        HJLocationAdapter adapter = new HJLocationAdapter(HJFragmentLocationSelection.this.getActivity(), R.layout.drop_down_list_item, HJFragmentLocationSelection.this.cities);
                        // Clearing the adapter before setting the new one makes the spinner drop
                        // the old list first.
                        HJFragmentLocationSelection.this.spinnerCitySelection.setAdapter(null);
                        HJFragmentLocationSelection.this.spinnerCitySelection.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HJFragmentLocationSelection.this.spinnerCitySelection.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                catch (Exception e)
                {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                if (HJFragmentLocationSelection.this.getActivity() != null) {
                    if (HJFragmentLocationSelection.this.dialog.isShowing()) {
                        HJFragmentLocationSelection.this.dialog.dismiss();
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (HJFragmentLocationSelection.this.getActivity() != null) {
                    if (HJFragmentLocationSelection.this.dialog.isShowing()) {
                        HJFragmentLocationSelection.this.dialog.dismiss();
                    }
                }

            }
        });

    }

    /**
     * Returns early when detached or finishing, because the progress dialog needs a live activity.
     */
    private void fetchZones() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        dialog = ProgressDialog.show(getActivity(), getActivity().getString(R.string.please_wait), getActivity().getString(R.string.loading_required_data));

        // The handler calls the onSuccess overload that matches the body type. Only a JSON object
        // body fills the zone spinner, while string and array bodies just dismiss the dialog.
        HJRestClient.post("getProvince.php", HJRequestParams.requestParams(),
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        Log.d(LOG_TAG, response);
                        if (getActivity() != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
                        if (getActivity() != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                        // Try to close the dialog if not otherwise
                        try {
                            dialog.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        JSONArray jsonArray;
                        // Reads the "province" array, adds the pick-zone placeholder at index 0
                        // and sets the adapter. Any failure is recorded, and the zone spinner is
                        // left without items.
                        try {
                            jsonArray = data.getJSONArray("province");
                            zones = HJLocation.parsedLocationsWithUnparsed(jsonArray);
                            String emptyTitle = getString(R.string.pick_zone);
                            HJLocation empty = new HJLocation(emptyTitle);
                            zones.add(0, empty);
                            HJLocationAdapter adapter = new HJLocationAdapter(getActivity(), R.layout.drop_down_list_item, zones);
                            spinnerZoneSelection.setAdapter(adapter);
                        }
                        catch (Exception e)
                        {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,JSONArray response) {
                        if (getActivity() != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }

                    // The failure overloads call the superclass handler first and then dismiss the
                    // dialog. Nothing is retried.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable, errorResponse);

                        if (getActivity() != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }


                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);

                        if (getActivity() != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Stores the target in the static fields, clears the map and animates to zoom 16 with
     * movingMapCamera raised, so the resulting camera moves are not taken as a user pan.
     * onCameraIdle can lower the flag when motion settles, and onCancel leaves it to that
     * listener.
     */
    private void moveToMapLocation(HJLocation location) {
        latitude = location.latitude;
        longitude = location.longitude;

        if (mMap == null) {
            setUpMapIfNeeded();
        }

        try {
            mMap.clear();


        } catch (Exception e) {
            e.printStackTrace();
        }

        this.setMovingMapCamera(true);

        com.google.android.gms.maps.model.CameraPosition cameraPosition =
                new com.google.android.gms.maps.model.CameraPosition.Builder().target(new com.google.android.gms.maps.model.LatLng(latitude, longitude)).zoom(16).build();

        mMap.getGoogleMap().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // Keeps the flag raised for 2000 ms after the animation ends, so camera moves that
                // settle just after onFinish are still ignored. The reset is posted to the main
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setMovingMapCamera(false);
                    }
                }, 2000);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void setUpMapIfNeeded() {
        if (mMap == null) {

            try {
                if (mMap.getGoogleMap() == null) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("mMapView was null"));
                    // this option might work but we are not 100% safe about the refresh
                    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
                }

                mMap.getMapAsync(this);
            }
            catch (Exception ignore) {

            }

            if (mMap != null) {
                setUpMap();
            }
        }
    }

    private void setUpMap() {


        // Like setupMap, this asks for permissions only when both fine and coarse are missing.
        // The camera is animated in either case.
        if (ActivityCompat.checkSelfPermission(this.getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this.getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mListener.requestLocationPermissions(this);
        }
        else {
            mMap.setMyLocationEnabled(true);
        }

        mMap.getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new com.google.android.gms.maps.model.LatLng(latitude, longitude), 12));
    }

    /**
     * The map view needs the fragment's lifecycle events forwarded to it. mMap is null until
     * onCreateView runs, hence the null check here and in the three methods below.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mMap != null) {
            mMap.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMap != null) {
            mMap.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMap != null) {
            mMap.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMap != null) {
            mMap.onStop();
        }
    }

    /**
     * Clears the host callback, as onDestroyView also does.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The host calls this once location permission is granted after requestLocationPermissions. It
     * reruns the whole setupMap, including the listener setup and the location lookup.
     */
    public void locationPermissionGranted() {
        setupMap();
    }

    /**
     * Keeps the instance the wrapper delivers, starts the spinner setup and zone fetch through
     * proceed, and then runs map setup.
     */
    @Override
    public void onMapReady(MyMap myMap) {
        mMap = myMap;
        proceed();
        setupMap();
    }

    public interface OnFragmentInteractionListener {
        void didSentUpdateLocationRequest();
        /**
         * Receives the camera centre when continue is pressed.
         */
        void onLocationConfirmed(double latitude, double longitude);
        /**
         * Called from both permission checks when neither fine nor coarse location is granted. The
         * host is expected to answer through locationPermissionGranted.
         */
        void requestLocationPermissions(HJFragmentLocationSelection fragment);
    }
}
