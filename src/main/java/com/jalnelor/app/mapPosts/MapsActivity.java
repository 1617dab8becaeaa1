/*
 * Shows posts on a Google map, grouped by neighborhood. Neighborhood rectangles come from an asset
 * JSON file. When the camera settles above zoom 10, each neighborhood in view that has no entry in
 * clusters gets a null placeholder and a post request through the view model. Each first-page
 * response becomes a Cluster, drawn as a clickable ground-overlay bubble with a thumbnail and a
 * count. Camera moves resize the bubbles and can expand the nearest cluster when zooming in, or
 * collapse the expanded one when zooming out. Expanding a cluster draws a highlight overlay, adds
 * one marker per post and fills a snapping card list; swipes and marker taps keep the highlighted
 * marker in step. ignoreNextCameraIdle makes the camera handlers skip camera moves the code starts
 * itself.
 */
package com.jalnelor.app.mapPosts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import apollo.jalnelor.graphql.api.MapPostsQuery;

import com.garvito.ExtensionKt;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;
import com.jalnelor.app.R;
import com.jalnelor.app.main.ads.model.Ad;
import com.jalnelor.common.di.HjCustomImageRequest;
import com.jalnelor.common.di.base.EmitUiStatus;
import com.jalnelor.common.utils.ExtentionKt;
import com.jalnelor.common.utils.HjWindowInsetsHelper;
import com.jalnelor.common.utils.LanguageConfig;
import com.jalnelor.common.utils.LogEventsKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hilt generates Hilt_MapsActivity as the base class, and injects imageRequest during
 * super.onCreate, so it is set before any bubble is built.
 */
@AndroidEntryPoint
public class MapsActivity extends Hilt_MapsActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener {

    private Toolbar toolbar;
    private AppCompatImageView myLocationButton;
    private GoogleMap googleMap;
    /**
     * Zoom used when the camera first jumps to the device location; the my-location button uses
     * this value plus 0.5.
     */
    private final float defaultZoom = 13f;
    /**
     * Keyed by ad id as a string. Changing a marker's icon replaces the marker with a new one, so
     * the new marker overwrites its entry here and lookups by id find the marker now on the map.
     */
    private final HashMap<String, Marker> adMarkers = new HashMap<>();
    private FusedLocationProviderClient locationClient;
    private boolean locationPermissionGranted;
    /**
     * Stays null until a location fetch succeeds with a result; the my-location button does
     * nothing while it is null.
     */
    private Location lastLocation;
    /**
     * Grey 20dp pins mark ads not yet selected, the selected-post color marks ads that were
     * selected earlier, and the larger 25dp cluster color marks the ad currently selected.
     */
    private BitmapDescriptor adMarkerIcon, selectedAdMarkerIcon, clusterMarkerIcon;
    /**
     * Created with the no-argument constructor during construction, so it posts to the looper of
     * the thread that builds the activity; it runs delayed cluster refreshes and overlay creation.
     */
    private final Handler handler = new Handler();
    private MapViewModel viewModel;
    private View bottomPanel;
    /**
     * loadingProgress counts finished post requests, neighborhoodProgress spins while
     * neighborhoods load, and filterProgress shows while a load-more request is pending.
     */
    private ProgressBar loadingProgress, neighborhoodProgress, filterProgress;
    private RecyclerView adsRecycler;
    private MapAdsAdapter adsAdapter;
    /**
     * Collects each distinct ad from every response; duplicates are detected with Ad's equals.
     */
    private final ArrayList<Ad> ads = new ArrayList<>();
    private View carsFilter, realEstateFilter, electronicsFilter, animalsFilter, furnitureFilter, personalFilter;
    private AppCompatTextView subtitleText;
    private TextView loadMoreButton;
    /**
     * Lets mapToolbarClick keep at most one category filter selected.
     */
    private View[] filterViews;
    @Inject
    public HjCustomImageRequest imageRequest;
    /**
     * Set before each camera move the code starts itself (cluster expansion, marker tap,
     * collapse). The next onCameraIdle clears it without refreshing, and onCameraMove skips
     * auto-collapse and auto-expand while it is set.
     */
    private boolean ignoreNextCameraIdle;
    /**
     * Time of the last fully handled onCameraMove; used to handle at most one move per 32 ms.
     */
    private long lastCameraMoveHandledTime = 0;
    /**
     * Filled once from the asset file in onCreate; it is never filtered, so it holds every known
     * neighborhood.
     */
    ArrayList<Neighborhood> neighborhoods = new ArrayList<>();
    /**
     * Keyed by neighborhood id as a string. A null value means posts were requested but no bubble
     * exists yet; a non-null value has its overlay set before it is stored. Any key, even with a
     * null value, stops that neighborhood from being requested again.
     */
    HashMap<String, Cluster> clusters = new HashMap<>();
    /**
     * Page of the expanded cluster's posts. Clicking a bubble or changing the filter resets it to
     * 0; load more increments it.
     */
    private int page = 0;
    private Polygon boundaryPolygon;
    /**
     * Highlight drawn over the expanded cluster. Its tag is the bare cluster id, unlike bubble
     * tags, which carry a "cluster," prefix, so it can be used directly as a key into clusters.
     */
    private GroundOverlay selectedOverlay;
    /**
     * currentZoom changes on every camera move, while lastIdleZoom changes only when the camera
     * stops; comparing the two tells whether the user is zooming in.
     */
    float currentZoom = 13f;
    float lastIdleZoom = 13f;
    /**
     * tag is the category value sent with each post request, and null removes the filter; tagTitle
     * is the localized label shown as the toolbar title.
     */
    String tag = "", tagTitle = "";
    private boolean isArabic= true;
    /**
     * lastCameraMoveTime stays 0 until the first camera move, which lets the first camera idle
     * refresh clusters whatever the zoom.
     */
    long lastCameraMoveTime = 0, cameraIdleElapsed = 0;

    /**
     * Number of post requests not yet answered since the last refresh reset it; the loading bar
     * shows how many have finished.
     */
    private int pendingRequests = 0;
    Marker selectedMarker = null;
    /**
     * Bubbles waiting for their image and overlay. When this count first returns to 0,
     * initialClusterPending is cleared and the cluster nearest the center is expanded once.
     */
    int pendingClusters = 0;
    boolean initialClusterPending = true;

    /**
     * Returns null when the drawable resource cannot be loaded. The size is converted from dp to
     * pixels, e.g. 20dp at density 2.0 gives 40px, and set as square bounds.
     */
    private static Drawable createTintedIcon(Context context, int drawableResId, int colorResId, int sizeDp) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable == null) {
            return null;
        }
        int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, context.getResources().getDisplayMetrics());
        // mutate() gives the wrapped drawable its own state, so tinting it does not recolor other
        // drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorResId));
        wrapped.setBounds(0, 0, sizePx, sizePx);
        return wrapped;
    }

    private void initViews() {
        // All three marker icons are built from the same pin drawable with different tints and
        // sizes.
        adMarkerIcon = MapsUtil.getMarkerIconFromDrawable(
                createTintedIcon(this, R.drawable.pin, R.color.grey, 20)
        );
        selectedAdMarkerIcon = MapsUtil.getMarkerIconFromDrawable(
                createTintedIcon(this, R.drawable.pin, R.color.map_markerSelectedPost, 20)
        );

        clusterMarkerIcon = MapsUtil.getMarkerIconFromDrawable(
                createTintedIcon(this, R.drawable.pin, R.color.map_clusterPost, 25)
        );

        myLocationButton = findViewById(R.id.my_location_button);

        carsFilter = findViewById(R.id.cars_filter);
        realEstateFilter = findViewById(R.id.realestate_filter);
        electronicsFilter = findViewById(R.id.electronics_filter);
        animalsFilter = findViewById(R.id.animals_filter);
        furnitureFilter = findViewById(R.id.furniture_filter);
        personalFilter = findViewById(R.id.personal_filter);
        filterViews = new View[] { carsFilter, realEstateFilter, electronicsFilter, animalsFilter, furnitureFilter, personalFilter };
        subtitleText = findViewById(R.id.subtitleText);
        loadMoreButton = findViewById(R.id.load_more_button);
        filterProgress = findViewById(R.id.filter_progress);
        // MULTIPLY blends the green into the spinner's indeterminate drawable to recolor it.
        filterProgress.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(
                ResourcesCompat.getColor(this.getResources(), R.color.hjGreen,
                        null), PorterDuff.Mode.MULTIPLY));
        loadingProgress = findViewById(R.id.progress);
        neighborhoodProgress = findViewById(R.id.neighborhoods_progress);
        adsRecycler = findViewById(R.id.ads_recyclerview);
        bottomPanel = findViewById(R.id.bottom_panel);

        adsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adsAdapter = new MapAdsAdapter(this);
        adsRecycler.setAdapter(adsAdapter);

        // PagerSnapHelper settles the horizontal list on one card per swipe; the adapter reports
        // the snapped position to onAdSwiped, which moves the matching marker.
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(adsRecycler);
        adsAdapter.setSnapHelper(pagerSnapHelper);
        adsAdapter.attachRecyclerView(adsRecycler);
        adsAdapter.setOnSnapListener(this::onAdSwiped);


        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load more acts only while a cluster is expanded; the highlight's tag is the bare
                // id, so it works as a key into clusters.
                if(selectedOverlay != null && selectedOverlay.getTag() != null) {
                    String clusterId = (String)selectedOverlay.getTag();
                    Cluster selectedCluster = clusters.get(clusterId);
                    // Shows the spinner and green text until onPostsLoaded calls
                    // setLoadMoreState(true) when the page arrives.
                    setLoadMoreState(false);
                    Bundle bundle = new Bundle();
                    // Pre-increment: starting from page 0, the first press logs and requests page
                    // 1.
                    bundle.putInt("page", ++page);
                    bundle.putString("tag", (tag == null) ? "all" : tag);
                    LogEventsKt.logFirebaseEvent(MapsActivity.this,"map_load_more", bundle);
                    loadPostsForCluster(selectedCluster, page);

                }
            }
        });

        myLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if(lastLocation == null)
                    return;
                LogEventsKt.logEvent(MapsActivity.this, "maps_my_location");
                googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), defaultZoom + 0.5f)
                );
            }
        });


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The light style is applied first; a missing style resource is ignored and leaves the
        // default map style.
        try {
            googleMap.setMapStyle( MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        } catch (Resources.NotFoundException e) {
        }

        this.googleMap = googleMap;

        // In night mode the dark style replaces the light one just set.
        final int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            this.googleMap.setMapStyle( MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_dark));
        }

        UiSettings uiSettings = this.googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);

        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveListener(this);

        this.googleMap.setOnGroundOverlayClickListener(new GoogleMap.OnGroundOverlayClickListener() {
            @Override
            public void onGroundOverlayClick(@NonNull GroundOverlay groundOverlay) {
                // Only bubbles are made clickable, so tags reaching here have the form
                // "cluster,<id>"; the highlight overlay is not clickable by default.
                if(groundOverlay.getTag() != null) {
                    // expandClusterById animates the camera, so the idle that follows must not
                    // trigger a cluster refresh.
                    ignoreNextCameraIdle = true;
                    page = 0;
                    // Overlay tags have the form "cluster,<id>"
                    String tag = (String) groundOverlay.getTag();
                    String tagType = tag.split(",")[0];
                    String tagId = tag.split(",")[1];

                    if (tagType.equals("cluster")) {
                        LogEventsKt.logEvent(MapsActivity.this,"expand_by_click");
                        expandClusterById(tagId);
                    }
                }
            }
        });

        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(@NonNull Marker marker) {
                // Returning false keeps the map's default marker behavior, which can move the
                // camera; that is why the next idle is ignored.
                if(marker.getTag() == null) return false;
                LogEventsKt.logEvent(MapsActivity.this,"maps_ads_marker");
                ignoreNextCameraIdle = true;
                String adId = (String)marker.getTag();
                adsAdapter.scrollToAdById(adId);
                updateSelectedAdMarker(marker);
                setBottomPanelShown(true);
                return false;
            }
        });

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(@NonNull LatLng latLng) {
                // Map taps toggle the card panel only while a cluster is expanded.
                if(selectedOverlay != null) {
                    setBottomPanelShown(bottomPanel.getVisibility() != View.VISIBLE);
                }
            }
        });

        // Runs here rather than in onCreate because the location code moves googleMap, which is
        // set only once the map is ready.
        refreshLocationAndMap();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow first hides the cards. If a cluster is expanded, it collapses that cluster
        // and zooms out one level; the activity finishes only when nothing is expanded.
        if(bottomPanel.getVisibility() == View.VISIBLE)
            setBottomPanelShown(false);
        if(selectedOverlay != null) {
            ignoreNextCameraIdle = true;
            clearOverlay((String) selectedOverlay.getTag(), true);
            googleMap.animateCamera(CameraUpdateFactory.zoomOut());
        } else {
            finish();
        }
        return true;
    }

    /**
     * Hides the cards only when removeSelected is true. The bubble is shown again and the
     * highlight and markers are removed only when tagId matches the highlight's tag. The selection
     * and subtitle are cleared in every case.
     */
    private void clearOverlay(String tagId, boolean removeSelected){
        if(selectedOverlay != null ) {
            if(removeSelected)
                setBottomPanelShown(false);

            // When expanding another cluster, the caller passes false so the card panel stays up
            // while its contents are replaced.
            if(((String) selectedOverlay.getTag()).equals(tagId)) {
                Cluster overlayTag = (clusters.containsKey(tagId)) ? clusters.get(tagId) : null;
                if (overlayTag != null && overlayTag.getOverlay() != null) {
                    overlayTag.getOverlay().setVisible(true);
                    overlayTag.setSelected(false);
                }
                selectedOverlay.remove();
                clearAdMarkers();
            }
        }
        selectedOverlay = null;
        updateSubtitle(null);
    }

    /**
     * Synchronized so responses arriving together update the counter one at a time. Progress is
     * max minus pending, e.g. max 40 with 3 pending shows 37. When none remain, both progress
     * views are hidden on the UI thread.
     */
    private synchronized void decrementPendingRequests() {
        pendingRequests--;
        loadingProgress.setProgress(loadingProgress.getMax() - pendingRequests);
        if(pendingRequests <= 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    neighborhoodProgress.setVisibility(View.GONE);
                    loadingProgress.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * diag is the distance in meters from the viewport center to its northeast corner. The result
     * is the number of clusters whose center lies in an inner box, divided by how many
     * bubble-sized cells fit in that box. Callers compare it with 0.5 and 0.65.
     */
    double computeClusterDensity(double diag) {

        if(boundaryPolygon != null)
            boundaryPolygon.remove();

        LatLngBounds currentBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        double viewportDiag = diag;

        LatLng viewportCenter = currentBounds.getCenter();

        // Inner area around the center, a third of the viewport diagonal in each direction
        double hightRatio = viewportDiag/3;
        double diagP1 = SphericalUtil.computeHeading(viewportCenter, currentBounds.northeast);
        // The inner box has corners a third of diag from the center, toward the northeast and
        // southwest corners. With diag 6000 m, each corner is 2000 m out.
        LatLng viewportP1 = SphericalUtil.computeOffset(viewportCenter, hightRatio, diagP1 );

        double diagP2 = SphericalUtil.computeHeading(viewportCenter, currentBounds.southwest);
        LatLng viewportP2 = SphericalUtil.computeOffset(viewportCenter, hightRatio, diagP2);

        LatLngBounds smallBounds = new LatLngBounds(viewportP2, viewportP1);

        double density = 0;
        int count = 0;
        float clusterSize = 0f;

        for(Cluster cluster: clusters.values()) {
            if (cluster == null) continue;
            if (smallBounds.contains(cluster.getPosition())) {
                count++;
                // Non-null entries always have an overlay, so getOverlay is safe here; the cell
                // size is the width in meters of the last bubble counted.
                clusterSize = cluster.getOverlay().getWidth();
            }
        }
        LatLng px1 = new LatLng(viewportP1.latitude, viewportP2.longitude);
        double xWidth = SphericalUtil.computeDistanceBetween(viewportP2, px1);

        LatLng px2 = new LatLng(viewportP2.latitude, viewportP1.longitude);
        double yWidth = SphericalUtil.computeDistanceBetween(viewportP1, px2);

        // Cells are counted per side and rounded up. For example, a 3000 m by 2000 m box with 1000
        // m bubbles gives 3 × 2 = 6 cells, so 3 clusters inside give a density of 0.5.
        double xPostionsCount = Math.ceil(xWidth/clusterSize);
        double yPostionsCount = Math.ceil(yWidth/clusterSize);
        double totalPositions = (xPostionsCount * yPostionsCount);

        density = (double) count / totalPositions;

        ArrayList<LatLng> points = new ArrayList<>();
        points.add(viewportP1);
        points.add(viewportP2);
        return density;
    }

    /**
     * Removes the highlighted marker first, then adds or replaces one marker per ad, and selects
     * the first card. selectAd reads index 0 of the adapter, so the adapter must already hold
     * these ads.
     */
    private void showClusterAdsOnMap(String clusterId, LatLngBounds bounds, ArrayList<Ad> clusterAds) {
        if(googleMap != null) {
            if(selectedMarker != null) {
                selectedMarker.remove();
                selectedMarker = null;
            }
            for(int i=0;i<clusterAds.size();i++) {
                addAdMarker(clusterAds.get(i), bounds);
            }
            selectAd(clusterId, 0);
        }
    }

    /**
     * Shows the cards and highlights the marker of the card at adIndex, if that ad has a marker,
     * then scrolls the list to that card.
     */
    private void selectAd(String clusterId, int adIndex) {
        LogEventsKt.logEvent(this,"post_view");
        setBottomPanelShown(true);
        Ad initialAd = adsAdapter.getItems().get(adIndex);
        Marker selectedAdMarker = adMarkers.get(String.valueOf(initialAd.getId()));
        if (selectedAdMarker != null)
            updateSelectedAdMarker(selectedAdMarker);
        adsAdapter.scrollToPosition(adIndex);
    }

    private void updateSubtitle(String text) {
        // The toolbar title is reset to the current filter label on each call; a null text hides
        // the subtitle.
        String title = (tagTitle == null) ? "" : tagTitle;
        toolbar.setTitle(title);
        if(text != null) {
            subtitleText.setText(text);
            subtitleText.setVisibility(View.VISIBLE);
            return;
        }
        subtitleText.setVisibility(View.GONE);
    }

    /**
     * Collapses any expanded cluster without hiding the cards, hides this cluster's bubble and
     * draws a faint highlight over its bounds. It zooms to the bounds with 50px padding. Cached
     * posts are shown at once; a cluster with no cached posts loads page 0.
     */
    private void expandClusterById(String clusterId) {
        if(selectedOverlay != null) {
            clearOverlay((String) selectedOverlay.getTag(), false);
        }
        Cluster cluster = clusters.get(clusterId);
        if(cluster != null) {
            cluster.setSelected(true);
            cluster.getOverlay().setVisible(false);
            updateSubtitle(cluster.getTitle());
            String tag = String.valueOf(clusterId);
            GroundOverlayOptions options = new GroundOverlayOptions().positionFromBounds(cluster.getBounds()).transparency(0.85f);
            GroundOverlay overlay = googleMap.addGroundOverlay(options.image(MapsUtil.drawableToBitmapDescriptor(ContextCompat.getDrawable(getApplicationContext(), R.drawable.rounded_rect))));
            overlay.setTag(tag);
            selectedOverlay = overlay;
            ignoreNextCameraIdle = true;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(cluster.getBounds(), 50));
            adsAdapter.setItems(cluster.getItems());
            adsAdapter.resetPosition();
            if(cluster.getItems().size() > 0) {
                showClusterAdsOnMap(cluster.getTitle(), cluster.getBounds(), cluster.getItems());
            }else{
                loadPostsForCluster(cluster, 0);
            }
        }
    }

    /**
     * Marker icons are changed by replacing markers. The previous selection becomes a new marker
     * with the visited icon, and the tapped marker becomes a new marker with the larger cluster
     * icon. adMarkers is updated for both, and selectedMarker points at the new clone. Passing
     * null only demotes the current selection; passing the current selection does nothing.
     */
    private void updateSelectedAdMarker(Marker marker) {
        if(marker != null && marker.equals(selectedMarker)) return;
        // Markers are recreated to change their icon: the previous one gets the visited icon
        if(selectedMarker != null) {
            // The icon is set just before the marker is removed, and the visible effect comes from
            // the clone added next.
            selectedMarker.setIcon(selectedAdMarkerIcon);
            String selctedMarkerAdId = (String) selectedMarker.getTag();
            Marker selectedMarkerClone = googleMap.addMarker(
                    new MarkerOptions().position(selectedMarker.getPosition())
                            .icon(selectedAdMarkerIcon)
            );
            selectedMarkerClone.setTag(selctedMarkerAdId);
            adMarkers.put(selctedMarkerAdId, selectedMarkerClone);
            selectedMarker.remove();
        }
        if(marker != null) {
            String adId = (String) marker.getTag();
            Marker markerClone = googleMap.addMarker(new MarkerOptions().position(marker.getPosition())
                    .icon(clusterMarkerIcon));
            markerClone.setTag(adId);
            adMarkers.put(adId, markerClone);
            selectedMarker = markerClone;
            marker.remove();
        }
    }

    /**
     * Picks the cluster nearest the viewport center through MapsUtil and expands it when the value
     * returned with it is at least 0.5. The flag is set first because expansion moves the camera.
     */
    private void expandNearestCluster() {
        ignoreNextCameraIdle = true;
        LatLngBounds currentBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        double diag = SphericalUtil.computeDistanceBetween(currentBounds.getCenter(), currentBounds.northeast);
        Pair<Double, Cluster> d = MapsUtil.getClosestClusterToCenter(currentBounds, diag, currentZoom, clusters);
        double dencity = d.first;
        Cluster selectedCluster = d.second;
        if(selectedCluster != null && dencity >= 0.5) {
            LogEventsKt.logEvent(this,"expand_by_near");
            expandClusterById(String.valueOf(selectedCluster.getIndex()));
        }
    }

    private void fetchLastLocation(){
        try {
            if(locationPermissionGranted) {
                locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful()) {
                            lastLocation = task.getResult();
                            if (lastLocation != null) {
                                // moveCamera jumps without animation. The idle that follows is not
                                // ignored, so the clusters around the user get loaded.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), defaultZoom));
                                googleMap.setMyLocationEnabled(true);
                                // The built-in location button is hidden in favor of the layout's
                                // own button, which is shown only once a location exists.
                                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                                myLocationButton.setVisibility(View.VISIBLE);
                                try {
                                    // Errors from the view model here are printed and do not stop
                                    // the map from loading.
                                    viewModel.submitGeoLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                                } catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            // Shown only when the task fails; a successful task with a null
                            // location leaves the camera where it is.
                            Toast.makeText(MapsActivity.this, "Current location is null", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }catch (SecurityException e){
        }
    }

    private void checkLocationPermission() {
        if(ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
            fetchLastLocation();
        }else {
            // Request code 111 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any result first clears the flag; only a grant for code 111 sets it again and retries
        // the location fetch, so a denial leaves the map without location.
        locationPermissionGranted = false;
        if (requestCode == 111) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                locationPermissionGranted = true;
                refreshLocationAndMap();
            }
        }
    }

    private void collectAdIds(ArrayList<Ad> ads) {
        ArrayList<Integer> adIds = new ArrayList<>();
        for(Ad ad: ads) {
            adIds.add(ad.getId());
        }
    }

    /**
     * pos is the snapped card index. The marker lookup clamps it to the last item, e.g. pos 7 with
     * 5 items uses index 4. The camera follows only markers that are visible, animating over 250
     * ms.
     */
    private void onAdSwiped(int pos) {
        try {
            List<Ad> clusterAds = adsAdapter.getItems();
            Ad ad = clusterAds.get(Math.min(pos, clusterAds.size() - 1));
            int adId = ad.getId();
            if(adMarkers.containsKey(String.valueOf(adId))) {
                Marker ajdMarker = adMarkers.get(String.valueOf(adId));
                if(ajdMarker != null) {
                    if(ajdMarker.isVisible()) {
                        LogEventsKt.logEvent(this, "maps_ads_swipe");
                        updateSelectedAdMarker(ajdMarker);
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(ajdMarker.getPosition()), 250, null);
                    }
                }
            }
            Ad selectedAd = clusterAds.get(pos);
            // Observes the author's online status for this activity's lifecycle; the card is
            // redrawn only when the author is online. Any exception in this method is printed and
            // swallowed.
            viewModel.checkIsUserOnline(selectedAd.getAuthorName()).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isOnline) {
                    selectedAd.setOnline(isOnline);
                    if(isOnline)
                        adsAdapter.notifyItemChanged(pos);
                }
            });
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }


    /**
     * Receives each emission of one post request. Ads are added to the running ads list. The
     * response then extends a loaded cluster (load more) or, for a null placeholder, creates the
     * cluster and its bubble. Every call ends by decrementing pendingRequests, whether it succeeds
     * or throws.
     */
    private void onPostsLoaded(int clusterId, LatLng adPostion, LatLngBounds postsBounds, String clusterName, EmitUiStatus<MapPostsQuery.MapPosts> emitUiStatus) {
        loadingProgress.setVisibility(emitUiStatus.isLoading() ? View.VISIBLE : View.GONE);
        try {
            List<MapPostsQuery.Item> itemResponse = emitUiStatus.getData().getItems();
            ArrayList<String> clusterMainImgUrl = new ArrayList<>(3);
            ArrayList<Ad> clusterAds = new ArrayList<>();

            for (int i = 0; i < itemResponse.size(); i++) {
                MapPostsQuery.Item item = itemResponse.get(i);
                Ad newAd = Ad.Companion.fromMapPostsItem(item);
                clusterAds.add(newAd);
                // Only the first ad's thumbnail URL is kept for the bubble image.
                if (clusterMainImgUrl.isEmpty())
                    clusterMainImgUrl.add(newAd.getThumbUrl());

                if (!ads.contains(newAd))
                    ads.add(newAd);
            }

            if (!clusterAds.isEmpty()) {
                collectAdIds(clusterAds);
                String clusterStringId = String.valueOf(clusterId);
                // A neighborhood id absent from clusters is ignored, so responses for ids never
                // requested through refreshNeighborhoodClusters add nothing to the map.
                if(clusters.containsKey(clusterStringId)) {
                    Cluster cluster = clusters.get(clusterStringId);
                    if (cluster != null) {
                        // Index of the last item before the new page, e.g. 10 existing items give
                        // 9; the list scrolls there and the insertion is reported at that index.
                        final int oldItemCount = cluster.getItemCount() - 1;
                        cluster.addItems(clusterAds);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adsAdapter.setItems(cluster.getItems());
                                adsRecycler.scrollToPosition(oldItemCount);
                                adsAdapter.notifyItemInserted(oldItemCount);
                                showClusterAdsOnMap(cluster.getTitle(), cluster.getBounds(), cluster.getItems());
                                setLoadMoreState(true);
                            }
                        });
                    }else{
                        // A null entry marks a neighborhood whose first page is still loading
                        Cluster newCluster = new Cluster(clusterId, adPostion, postsBounds, clusterName, clusterMainImgUrl.get(0), clusterAds);
                        // Counted before the bubble is drawn; addClusterOverlay decrements it once
                        // the overlay exists.
                        pendingClusters++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showClusterBubble(newCluster);
                            }
                        });
                    }
                }
            } else if (!emitUiStatus.isLoading()) {
                // A finished empty page re-enables load more so the spinner does not stay up.
                runOnUiThread(() -> setLoadMoreState(true));
            }
            decrementPendingRequests();
        } catch (Exception exc) {
            decrementPendingRequests();
            ExtentionKt.reportException(exc);
        }
    }

    /**
     * Inflates the bubble layout into a detached RelativeLayout, fills in the title and count,
     * then loads the image. Success and failure both continue to onClusterIconReady, so a bubble
     * is drawn even without a picture.
     */
    private void showClusterBubble(Cluster cluster) {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout linearLayout = new RelativeLayout(this);
        mInflater.inflate(R.layout.marker_bubble_cluster, linearLayout, true);

        ImageView imageView  =(ImageView) linearLayout.findViewById(R.id.cover_img);
        TextView title =(TextView) linearLayout.findViewById(R.id.cover_subtitle);
        TextView count =(TextView) linearLayout.findViewById(R.id.count);

        title.setText(cluster.getTitle());
        count.setText(String.valueOf(cluster.getItemCount()));

        imageRequest.loadImage(cluster.getSubtitle(), bitmap -> onClusterIconReady(imageView, linearLayout, cluster, bitmap), error -> onClusterIconReady(imageView, linearLayout, cluster, null));

    }

    /**
     * Returns null as Kotlin's Unit for the image loader's callbacks. The overlay is built 200 ms
     * later through the handler.
     */
    private Unit onClusterIconReady(ImageView imageView, RelativeLayout linearLayout, Cluster cluster, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        handler.postDelayed(()-> addClusterOverlay(linearLayout, cluster),200);
        return null;
    }

    private void addClusterOverlay(RelativeLayout relativeLayout, Cluster cluster) {
        // The detached bubble view is rendered into a bitmap for the overlay image.
        BitmapDescriptor clusterBubbleIcon = MapsUtil.getBitmapFromView(relativeLayout);
        LatLngBounds currentBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        // Bubble width in meters is max(ratio, 0.45) × min(diag, 15703) × 0.4. With diag 10000 and
        // a ratio of 0.3 this gives 0.45 × 10000 × 0.4 = 1800 m; a larger diag is capped at 15703.
        double viewDiagonModified = Math.min(15703, SphericalUtil.computeDistanceBetween(currentBounds.getCenter(), currentBounds.northeast));
        double densityRatio = Math.max(MapsUtil.getClusterDistanceFromCenter(currentBounds, currentZoom, viewDiagonModified, cluster.getBounds()), 0.45);
        float iconWidth = (float) (densityRatio * (viewDiagonModified * 0.4f));
        GroundOverlayOptions overlayOptions = new GroundOverlayOptions();
        overlayOptions.image(clusterBubbleIcon)
                .position(cluster.getPosition(), iconWidth);

        GroundOverlay overlay = googleMap.addGroundOverlay(overlayOptions);
        // The "cluster," prefix is what the overlay click listener splits on to find the id.
        overlay.setTag("cluster," + cluster.getIndex());
        overlay.setClickable(true);
        cluster.setOverlay(overlay);
        String stringKey = String.valueOf(cluster.getIndex());
        // Replaces the null placeholder, which makes the cluster count as loaded for resizing,
        // density and refreshes.
        clusters.put(stringKey, cluster);
        pendingClusters--;
        if(pendingClusters==0 && initialClusterPending) {
            initialClusterPending = false;
            expandNearestCluster();
        }
    }

    /**
     * Showing resets both views' translation to 0. Hiding slides the panel down by its height and
     * the load-more button up by its height over 200 ms, then sets both to GONE.
     */
    private void setBottomPanelShown(boolean isShown) {
        if(isShown) {
            bottomPanel.setVisibility(View.VISIBLE);
            bottomPanel.animate().translationY(0);
            loadMoreButton.setVisibility(View.VISIBLE);
            loadMoreButton.animate().translationY(0);
        } else {
            bottomPanel.animate()
                    .translationY(bottomPanel.getHeight())
                    .setDuration(200)
                    .withEndAction(this::hideBottomPanel);

            loadMoreButton.animate()
                    .translationY(-loadMoreButton.getHeight())
                    .setDuration(200)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            loadMoreButton.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * false only shows the spinner and green text, leaving the button's enabled state as it was;
     * true hides the spinner, restores white text and enables the button.
     */
    private void setLoadMoreState(boolean isFinished){
        if(isFinished){
            filterProgress.setVisibility(View.GONE);
            loadMoreButton.setTextColor(Color.parseColor("#FFFFFF"));
            loadMoreButton.setEnabled(true);
        }
        else{
            loadMoreButton.setTextColor(Color.parseColor("#009933"));
            filterProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideBottomPanel() {
        bottomPanel.setVisibility(View.GONE);
    }

    /**
     * Reads the whole asset into memory, sized by available(). Each entry supplies nameAr, NE and
     * SW as "lat,lng" strings, and provinceId and id as numeric strings. IO and JSON errors are
     * printed, keeping whichever neighborhoods were added before the failure.
     */
    private void loadNeighborhoods() {
        try {
            InputStream is = getAssets().open("neighborhoods.json");
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            is.close();
            String json = new String(bytes, StandardCharsets.UTF_8);
            JSONArray lines = new JSONArray(json);
            for(int i=0;i<lines.length();i++) {
                JSONObject neighborhoodObj = lines.getJSONObject(i);
                String nameAr = neighborhoodObj.getString("nameAr");
                String sne = neighborhoodObj.getString("NE");
                String ssw = neighborhoodObj.getString("SW");
                int province_id = Integer.parseInt(neighborhoodObj.getString("provinceId"));
                int neigborhood_id = Integer.parseInt(neighborhoodObj.getString("id"));

                double neLat = Double.parseDouble(sne.split(",")[0]);
                double neLng = Double.parseDouble(sne.split(",")[1]);
                LatLng neLatLng = new LatLng(neLat, neLng);

                double swLat = Double.parseDouble(ssw.split(",")[0]);
                double swLng = Double.parseDouble(ssw.split(",")[1]);
                LatLng swLatLng = new LatLng(swLat, swLng);

                Neighborhood neighborhood = new Neighborhood(neigborhood_id, nameAr, neLatLng, swLatLng, province_id);
                neighborhoods.add(neighborhood);
            }

        } catch(IOException e) {
            e.printStackTrace();
        }
        catch(JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Counts the request before sending it, with the current category tag; emissions are observed
     * for this activity's lifecycle and passed on with the neighborhood's center, bounds and name.
     */
    private void loadPosts(LatLng center, LatLngBounds bounds, String name, int clusterId, int page) {
        pendingRequests++;
        viewModel.loadPost(center, bounds, tag, page).observe(this, ( itemResponse) -> {
            onPostsLoaded(clusterId, center, bounds, name, (EmitUiStatus<MapPostsQuery.MapPosts>)itemResponse);
        });
    }

    private void loadPostsForCluster(Cluster cluster, int page) {
        loadPosts(cluster.getPosition(), cluster.getBounds(), cluster.getTitle(), cluster.getIndex(), page);
    }

    /**
     * Camera stops caused by the code consume the ignore flag and refresh nothing. Otherwise a
     * check runs 300 ms later and refreshes when no move has ever happened, or when zoom is above
     * 10 and no move occurred in the last 300 ms. For example, a move 100 ms after idle makes the
     * check see 200 ms and skip; that move's own idle posts a new check.
     */
    @Override
    public void onCameraIdle() {
        float cameraZoom = googleMap.getCameraPosition().zoom;
        lastIdleZoom = cameraZoom;
        if(ignoreNextCameraIdle) {
            ignoreNextCameraIdle = false;
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraIdleElapsed = System.currentTimeMillis() - lastCameraMoveTime;
                    if(lastCameraMoveTime == 0 || (cameraZoom > 10 && cameraIdleElapsed >= 300)) {
                        refreshNeighborhoodClusters();
                    }
                }
            }, 300);
        }
    }
    @Override
    public  void onCameraMove() {
        currentZoom = googleMap.getCameraPosition().zoom;
        lastCameraMoveTime = System.currentTimeMillis();
        neighborhoodProgress.setVisibility(View.GONE);
        // Handle at most one camera move every 32 ms
        if(lastCameraMoveHandledTime != 0 && System.currentTimeMillis() - lastCameraMoveHandledTime < 32)
            return;
        // Counts as zooming in only at zoom 13 or more and above the zoom of the last idle.
        boolean isZoomedIn = (currentZoom >= 13) && (currentZoom > lastIdleZoom);

        LatLngBounds currentBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        double diag = SphericalUtil.computeDistanceBetween(currentBounds.getCenter(), currentBounds.northeast);
        // Zooming out until the expanded cluster's bounds fit within 0.65 of the center-to-corner
        // distance collapses it.
        if(!ignoreNextCameraIdle && selectedOverlay != null) {
            String tagId = (String) selectedOverlay.getTag();
            Cluster selectedCluster = clusters.get(tagId);
            if(selectedCluster != null && isClusterVisible(selectedCluster.getBounds(), diag, 0.65f)) {
                LogEventsKt.logEvent(this,"collapse_by_zoom");
                clearOverlay(tagId, true);
            }
        }

        Pair<Double, Cluster> d = MapsUtil.getClosestClusterToCenter(currentBounds, diag, currentZoom, clusters);
        double nearestDensity = d.first;
        Cluster nearestCluster = d.second;
        double density = computeClusterDensity(diag);

        double viewDiagonModified1 = Math.min(15703, diag);
        // Resizes each visible bubble with the same formula as addClusterOverlay, so sizes track
        // the current viewport.
        for(Cluster cluster: clusters.values()) {
            if(cluster == null) continue;
            LatLngBounds bounds = cluster.getBounds();
            // A bubble counts as visible when its center, or its northeast or southwest corner, is
            // on screen.
            boolean visiblePolygon = currentBounds.contains(bounds.northeast) || currentBounds.contains(bounds.southwest) || currentBounds.contains(cluster.getPosition());
            // Keep the size of the nearest cluster while zooming into it
            if(!visiblePolygon
                    || ((nearestCluster == null || cluster.getIndex() == nearestCluster.getIndex())
                    && !(density >= 0.65) && (nearestDensity == 0 || !(nearestDensity < 0.6f)) && isZoomedIn))
                continue;
            float clusterCircleWidth = (float) (Math.max(MapsUtil.getClusterDistanceFromCenter(currentBounds, currentZoom, viewDiagonModified1, cluster.getBounds()), 0.45) * (viewDiagonModified1 * 0.4));
            GroundOverlay overlay = cluster.getOverlay();
            overlay.setDimensions(clusterCircleWidth);
        }

        // A zoom-in expands the nearest cluster only past zoom 14.3 or after more than one zoom
        // level since the last idle, and only while the inner-box density is below 0.5.
        boolean rapidChange = currentZoom >= 14.3f || Math.abs(currentZoom - lastIdleZoom) > 1;

        if (nearestCluster != null && !ignoreNextCameraIdle && isZoomedIn && rapidChange && density < 0.5 && nearestCluster.isSelected() != true) {
            LogEventsKt.logEvent(this,"expand_by_zoom");
            expandClusterById(String.valueOf(nearestCluster.getIndex()));
        }

        lastCameraMoveHandledTime = System.currentTimeMillis();
    }

    /**
     * Builds a box around the center with corners diag × visibility toward the northeast and
     * southwest, e.g. 5000 × 0.65 = 3250 m, and returns true only when both corners of childBounds
     * lie inside it.
     */
    private boolean isClusterVisible(LatLngBounds childBounds, double diag, float visibility) {
        LatLngBounds currentBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
        LatLng viewportCenter = currentBounds.getCenter();
        double dimensionRatio = visibility;

        double hightRatio = diag * dimensionRatio;
        double diagP1 = SphericalUtil.computeHeading(viewportCenter, currentBounds.northeast);
        LatLng viewportP1 = SphericalUtil.computeOffset(viewportCenter, hightRatio, diagP1 );

        double diagP2 = SphericalUtil.computeHeading(viewportCenter, currentBounds.southwest);
        LatLng viewportP2 = SphericalUtil.computeOffset(viewportCenter, hightRatio, diagP2);

        LatLngBounds smallBounds = new LatLngBounds(viewportP2, viewportP1);
        return smallBounds.contains(childBounds.northeast) && smallBounds.contains(childBounds.southwest);
    }

    private void refreshNeighborhoodClusters() {
        LatLngBounds currentBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        // Each refresh restarts the request count at zero.
        pendingRequests = 0;
        // Below zoom 10 every bubble is hidden and nothing is requested.
        if(currentZoom < 10) {
            if(clusters.size() > 0) {
                for(Cluster cluster: clusters.values()) {
                    if(cluster == null) continue;
                    cluster.getOverlay().setVisible(false);
                }
            }
            return;
        }

        // The bar's maximum is the count of all neighborhoods, not just those requested, so
        // decrementPendingRequests fills it relative to that total.
        loadingProgress.setMax(neighborhoods.size());
        loadingProgress.setProgress(0);

        ArrayList<Neighborhood> viewportNeighborhoods = new ArrayList<>();
        int nei_i, loaingColor=0;

        for(nei_i=0; nei_i<neighborhoods.size();nei_i++) {
            Neighborhood n = neighborhoods.get(nei_i);
            String neighborhoodId = String.valueOf(n.getId());
            boolean exist = clusters.containsKey(neighborhoodId);
            LatLng neighborNE = n.getNE();
            LatLng neighborSW = n.getSW();
            // Neighborhoods with a corner on screen are either collected for loading or, if
            // already loaded, have their hidden bubble shown again unless the cluster is expanded.
            if (currentBounds.contains(neighborNE) || currentBounds.contains(neighborSW)) {
                if(!exist)
                    viewportNeighborhoods.add(n);
                else{
                    Cluster cluster = clusters.get(neighborhoodId);
                    if(cluster != null) {
                        GroundOverlay overlay = cluster.getOverlay();
                        if(overlay != null && !cluster.isSelected() && !overlay.isVisible()) {
                            overlay.setVisible(true);
                        }
                    }
                }
            }
        }

        if(viewportNeighborhoods.size() == 0) {
            neighborhoodProgress.setVisibility(View.GONE);
            return;
        }

        neighborhoodProgress.setVisibility(View.VISIBLE);

        double diag = SphericalUtil.computeDistanceBetween(currentBounds.getCenter(), currentBounds.northeast);
        double viewDensityRatioModified;
        // More than five new neighborhoods in view switches to bulk mode, which loads only those
        // whose MapsUtil ratio is above 0.5.
        boolean bulkSelect = (viewportNeighborhoods.size() > 5);

        for(nei_i = 0; nei_i< viewportNeighborhoods.size(); nei_i++) {
            Neighborhood n = viewportNeighborhoods.get(nei_i);
            LatLng neighborSW = n.getSW();
            LatLng neighborNE = n.getNE();
            LatLngBounds nBounds = new LatLngBounds(neighborSW, neighborNE);
            viewDensityRatioModified = MapsUtil.getClusterDistanceFromCenter(currentBounds, currentZoom, diag, nBounds);
            // With many neighborhoods in view, only load the larger ones
            if(bulkSelect && viewDensityRatioModified <= 0.5) continue;

            String neighborhoodId = String.valueOf(n.getId());
            // The null placeholder marks the neighborhood as requested before the response
            // arrives, so later refreshes skip it.
            clusters.put(neighborhoodId, null);
            loadPosts(nBounds.getCenter(), nBounds, n.getNameAr(), n.getId(), 0);
            loaingColor = 1;
        }

        // The spinner is hidden when bulk mode skipped every neighborhood and no request was sent.
        if(loaingColor == 0)
            neighborhoodProgress.setVisibility(View.GONE);
    }

    /**
     * Drops the expanded cluster's cached posts and markers and reloads page 0 with the current
     * tag. The subtitle stays as the cluster title, or is hidden when nothing is expanded.
     */
    private void reloadSelectedCluster() {
        String selectedCount = null;
        if(selectedOverlay != null) {
            String tagId = (String)selectedOverlay.getTag();
            if(clusters.containsKey(tagId)) {
                Cluster selectedCluster = clusters.get(tagId);
                if(selectedCluster != null) {
                    selectedCount = selectedCluster.getTitle();
                    selectedCluster.getItems().clear();
                    clearAdMarkers();
                    page = 0;
                    loadPostsForCluster(selectedCluster, 0);

                }
            }

        }
        updateSubtitle(selectedCount);
    }

    /**
     * selectedMarker is one of the removed markers, so it is cleared with them.
     */
    private void clearAdMarkers() {
        for(Marker adMarker: adMarkers.values()) {
            adMarker.remove();
        }
        selectedMarker = null;
        adMarkers.clear();
    }

    /**
     * The position is passed through MapsUtil.getPoints with the cluster bounds. An existing
     * marker for the same ad is removed first, so each ad has at most one marker.
     */
    private void addAdMarker(Ad ad, LatLngBounds bounds) {
        LatLng position = new LatLng(ad.getLat(), ad.getLng());
        position = MapsUtil.getPoints(bounds, position);
        String adStringId = String.valueOf(ad.getId());
        if(adMarkers.containsKey(adStringId)) {
            adMarkers.get(adStringId).remove();
            adMarkers.remove(adStringId);
        }
        Marker adMarker = googleMap.addMarker(
                new MarkerOptions()
                        .position(position)
                        .icon(adMarkerIcon)
        );
        adMarker.setTag(adStringId);
        adMarkers.put(adStringId, adMarker);
    }

    public void mapToolbarClick(View v) {

        // Sets the category tag sent with requests and a title in Arabic or English depending on
        // isArabic.
        switch (v.getId()) {
            case R.id.animals_filter:
                tag = "مواشي وحيوانات وطيور";
                tagTitle = isArabic? "حيوانات وطيور": "Animals and birds";
                break;
            case R.id.realestate_filter:
                tag = "حراج العقار";
                tagTitle = isArabic? "سكن": "Real Estate";
                break;
            case R.id.cars_filter:
                tag = "حراج السيارات";
                tagTitle = isArabic? "سيارات": "Cars";
                break;
            case R.id.electronics_filter:
                tag = "حراج الأجهزة";
                tagTitle = isArabic? "أجهزة": "Electronics";
                break;
            case R.id.furniture_filter:
                tag = "أثاث";
                tagTitle = isArabic? "أثاث": "Furniture";
                break;
            case R.id.personal_filter:
                tag = "مستلزمات شخصية";
                tagTitle = isArabic? "مستلزمات شخصية": "Personal Accessories";
                break;
        }

        boolean filterRemove = true;
            // Tapping an unselected filter selects it and deselects the rest; tapping the selected
            // one deselects it, which leaves filterRemove true.
            for(View fView: filterViews) {
                if(fView.getId() == v.getId()) {
                    if(!fView.isSelected()) {
                        fView.setSelected(true);
                        filterRemove = false;
                    } else {
                        fView.setSelected(false);
                    }
                }else {
                    fView.setSelected(false);
                }
            }

        if(filterRemove) {
            LogEventsKt.logEvent(this,"map_remove_filter");
            // A null tag removes the category filter from later requests.
            tag = null;
            tagTitle = null;
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            LogEventsKt.logFirebaseEvent(this,"map_filter", bundle);
        }
        // Applies the new tag at once to the expanded cluster; other clusters keep the posts they
        // already loaded.
        reloadSelectedCluster();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogEventsKt.logEvent(this,"show_map");
        viewModel = new ViewModelProvider(this).get(MapViewModel.class);

        setContentView(R.layout.activity_maps);

        // Neighborhoods are read before the map can become ready, so the first refresh has them.
        loadNeighborhoods();

        HjWindowInsetsHelper.INSTANCE.enableMotionEventSplitting(findViewById(R.id.home_container));
        HjWindowInsetsHelper.INSTANCE.clearMarginInsets(findViewById(R.id.home_container));

        toolbar = this.findViewById(R.id.toolbar2);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
            // onMapReady runs later, once the map is ready; failures in the toolbar or map setup
            // are printed.
            supportMapFragment.getMapAsync(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Views must be found before the intent extras preselect a filter button.
        initViews();
        isArabic = LanguageConfig.isArabic();
        try {
            // Without extras the bundle is null and the exception is caught before tag is
            // assigned, so tag keeps its initial empty string.
            Bundle bundle = getIntent().getExtras();
            tag = bundle.getString("tag");
            tagTitle = bundle.getString("tag");
            // tagType preselects the matching filter button.
            String selectedTagType = bundle.getString("tagType", "");
            if (selectedTagType != null && !selectedTagType.isEmpty()) {
                switch (selectedTagType) {
                    case "اثاث":
                        furnitureFilter.setSelected(true);
                        break;
                    case "حراج العقار":
                        realEstateFilter.setSelected(true);
                        break;
                    case "سكن":
                        realEstateFilter.setSelected(true);
                        break;
                    case "مستلزمات شخصية":
                        personalFilter.setSelected(true);
                        break;
                    case "حراج السيارات":
                        carsFilter.setSelected(true);
                        break;
                    case "حراج الأجهزة":
                        electronicsFilter.setSelected(true);
                        break;
                    case "مواشي وحيوانات وطيور":
                        animalsFilter.setSelected(true);
                        break;
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Incoming messages are shown as notifications through showMessageNotification; the null
        // return stands for Kotlin's Unit.
        assignMessageCallback((messageDto) -> {
            ExtensionKt.showMessageNotification(MapsActivity.this, messageDto);
            return null;
        });


    }


    /**
     * Does nothing until the map is ready. With permission it fetches the location; otherwise it
     * clears lastLocation and checks or requests the permission, whose grant calls this method
     * again.
     */
    private void refreshLocationAndMap(){
        if(googleMap == null) return;
        try {
            if(locationPermissionGranted) {
                fetchLastLocation();
            } else {
                lastLocation = null;
                checkLocationPermission();
            }
        } catch (SecurityException e) {
        }
    }
}
