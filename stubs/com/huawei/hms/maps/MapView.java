// Stand-in for com.huawei.hms:maps (Huawei map kit, not served): a plain map that keeps its camera
// state and markers and draws nothing.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty view holding one HuaweiMap; the camera state survives onSaveInstanceState/onCreate.
 */
public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "com.huawei.hms.maps.camera";

    private final HuaweiMap map = new HuaweiMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(CAMERA_KEY)) {
            double[] camera = savedInstanceState.getDoubleArray(CAMERA_KEY);
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new com.huawei.hms.maps.model.CameraPosition.Builder()
                    .target(new com.huawei.hms.maps.model.LatLng(camera[0], camera[1]))
                    .zoom((float) camera[2])
                    .bearing((float) camera[3])
                    .build()));
        }
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /**
     * These lifecycle calls do nothing here, while Map Kit's MapView uses them to run and release
     * its map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
        com.huawei.hms.maps.model.CameraPosition position = map.getCameraPosition();
        outState.putDoubleArray(CAMERA_KEY, new double[]{
                position.target.latitude, position.target.longitude, position.zoom, position.bearing});
    }
}
