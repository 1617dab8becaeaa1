/*
 * Watches device tilt through an OrientationEventListener and reports the display rotation, in
 * radians, to onRotation only when it changes. Sensor readings act only as a trigger: the reported
 * value comes from the display rotation, which lastNotifiedOrientation also caches for
 * getCurrentOrientation.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import androidx.annotation.NonNull;

class OrientationManager {
    private OrientationEventListener orientationListener;
    private final WindowManager windowManager;
    private volatile double lastNotifiedOrientation = 0.;

    public OrientationManager(@NonNull Context context, @NonNull TypedLambda<Double> onRotation) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int deviceOrientation) {
                if (deviceOrientation == ORIENTATION_UNKNOWN) {
                    return;
                }

                double orientation = Math.toRadians(-deviceOrientation);
                // Negating and wrapping maps degrees into [0, 2π), so a reading of 90 becomes -π/2
                // and then 3π/2.
                double quasiCurrentRotation = (orientation + 2. * Math.PI) % (2. * Math.PI);
                // Readings within π/4 of the last reported value are treated as jitter and skip
                // the display query.
                if (Math.abs(quasiCurrentRotation - lastNotifiedOrientation) < Math.PI/4.) {
                    return;
                }

                double currentRotation = getDisplayOrientation();
                if (currentRotation == lastNotifiedOrientation) {
                    return;
                }

                lastNotifiedOrientation = currentRotation;
                onRotation.op(currentRotation);
            }
        };

        // On devices that cannot detect orientation the listener is never enabled, and the last
        // orientation stays at 0.
        if (orientationListener.canDetectOrientation()) {
            lastNotifiedOrientation = getDisplayOrientation();
            orientationListener.enable();
        }
    }

    private double getDisplayOrientation() {
        // Display rotation steps 0 to 3 map to 0, π/2, π and 3π/2.
        return windowManager.getDefaultDisplay().getRotation() * (Math.PI / 2.) % (2. * Math.PI);
    }

    public double getCurrentOrientation() {
        return lastNotifiedOrientation;
    }

    public void release() {
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
    }
}
