/*
 * Static, stateless helpers for the map screen. They turn views and drawables into marker icons,
 * read corner points from bounds, pick the best-placed cluster among those in view, and outline a
 * set of points with a rectangle. getClosestClusterToCenter scores each cluster with
 * getClusterDistanceFromCenter, which uses getValueInRange to turn zoom into an exponent.
 */
package com.jalnelor.app.mapPosts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.SphericalUtil;

import java.util.HashMap;
import java.util.List;

public class MapsUtil {

    /**
     * Returns a score between 0 and 1 that rises as the cluster's center nears the visible center:
     * 1 when they coincide, 0 at maxDimensionInMetres or beyond. For example, at half that
     * distance the score is 0.5^4 = 0.0625 at zoom 10 and 0.5^0.5 ≈ 0.707 at zoom 16.
     */
    static double getClusterDistanceFromCenter(LatLngBounds currentHouseLoaction, float zoomLevel,
                                               double maxDimensionInMetres, LatLngBounds clusterCenter) {

        double zoomFactor = Math.min(SphericalUtil.computeDistanceBetween(clusterCenter.getCenter(),
                currentHouseLoaction.getCenter()) / maxDimensionInMetres, 1.0);

        // Zoom is capped only at 16, giving an exponent of 0.5. Below 10 the mapping extrapolates,
        // so zoom 8 gives an exponent of about 5.17.
        double sizeMultiplyScale =
                getValueInRange(Math.min(zoomLevel, 16f), 10f, 16f, 4f, .5f);
        return Math.pow(1 - zoomFactor, sizeMultiplyScale);
    }


    /**
     * Linear remap with no clamping. For example, 13 in 10..16 maps to 0.5 * (0.5 - 4) + 4 = 2.25
     * in 4..0.5. Equal oldMin and oldMax make a float division by zero, giving infinity or NaN
     * instead of an exception.
     */
    static float getValueInRange(float value, float oldMin, float oldMax, float newMin, float newMax) {
        return ((value - oldMin) / (oldMax - oldMin)) * (newMax - newMin) + newMin;
    }

    static BitmapDescriptor getBitmapFromView(View view) {
        // A detached view has zero width and height until it is measured and laid out, and
        // Bitmap.createBitmap throws for a zero size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        Bitmap drawableBitmap = Bitmap.createScaledBitmap(returnedBitmap, returnedBitmap.getWidth(), returnedBitmap.getHeight(), false);
        return BitmapDescriptorFactory.fromBitmap(drawableBitmap);
    }

    /**
     * Reuses the bitmap of a BitmapDrawable when it has one; otherwise draws the drawable into a
     * new bitmap of its intrinsic size.
     */
    static BitmapDescriptor drawableToBitmapDescriptor(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return BitmapDescriptorFactory.fromBitmap(bitmapDrawable.getBitmap());
            }
        }
        // Drawables with no intrinsic size report -1, so they get a 1x1 bitmap because
        // createBitmap rejects sizes of zero or less.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Draws the drawable at its intrinsic size, then a white 3 px ring inset by 2 px. For example,
     * a width of 48 gives a centre at (24, 24) and a radius of 22, so the stroke stays inside the
     * bitmap. Non-square drawables use the width for both axes. A size of zero or less throws
     * here, unlike in drawableToBitmapDescriptor.
     */
    static BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        int radius = drawable.getIntrinsicWidth() / 2;
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        canvas.drawCircle(radius, radius, radius - 2, paint);
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
        return markerIcon;
    }

    static LatLng getPoints(LatLngBounds bounds, LatLng center) {
        return center;
    }

    /**
     * Index 0 is the north-west (top-left) corner and index 1 is the south-east (bottom-right)
     * corner.
     */
    static LatLng[] getTopLeftFromBounds(LatLngBounds bounds) {
        LatLng ne = bounds.northeast;
        LatLng sw = bounds.southwest;
        return new LatLng[]{new LatLng(ne.latitude, sw.longitude), new LatLng(sw.latitude, ne.longitude)};
    }

    /**
     * A cluster qualifies when a corner of its bounds or its position lies in visibleBounds; null
     * entries are skipped. With none qualifying, the result is (0.0, null).
     */
    static Pair<Double, Cluster> getClosestClusterToCenter(LatLngBounds visibleBounds,
                                                           double maxDimensionInMeteres, float zoomLevel, HashMap<String, Cluster> clusters) {
        Cluster winnerCluster = null;
        double maxEffictiveFactor = 0.0;

        for (Cluster cluster : clusters.values()) {
            if (cluster == null)
                continue;
            LatLngBounds clusterBounds = cluster.getBounds();
            if (visibleBounds.contains(clusterBounds.northeast)
                    || visibleBounds.contains(clusterBounds.southwest)
                    || visibleBounds.contains(cluster.getPosition())
            ) {
                double distanceFromCenter =
                        MapsUtil.getClusterDistanceFromCenter(visibleBounds, zoomLevel,
                                maxDimensionInMeteres, cluster.getBounds());

                // Floors every qualifying score at 0.45, so scores 0.2 and 0.6 become 0.45 and 0.6
                // and the second wins. With the strict > below, ties go to whichever cluster
                // HashMap iteration reaches first.
                distanceFromCenter = Math.max(distanceFromCenter, 0.45);
                if (distanceFromCenter > maxEffictiveFactor) {
                    maxEffictiveFactor = distanceFromCenter;
                    winnerCluster = cluster;
                }
            }
        }
        return new Pair<Double, Cluster>(maxEffictiveFactor, winnerCluster);
    }

    /**
     * Builder.build throws IllegalStateException when boundaries is empty.
     */
    static Polygon drawBounds(GoogleMap map, List<LatLng> boundaries, int color) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : boundaries) {
            builder.include(p);
        }
        LatLngBounds bounds = builder.build();
        double offset = 1; // in meters
        // Moving √2 m at 45° and 225° shifts a corner about 1 m north and east, or south and west.
        // Because the builder still holds the original points, the box grows by about 1 m on each
        // side.
        LatLng northeast = SphericalUtil.computeOffset(bounds.northeast, offset * Math.sqrt(2.0), 45f);
        LatLng southwest = SphericalUtil.computeOffset(bounds.southwest, offset * Math.sqrt(2.0), 225f);
        builder.include(northeast);
        builder.include(southwest);
        bounds = builder.build();

        // Corners go north-east, south-east, south-west, north-west, tracing the rectangle
        // clockwise.
        Polygon polygon = map.addPolygon(new PolygonOptions()
                .add(new LatLng(bounds.northeast.latitude, bounds.northeast.longitude))
                .add(new LatLng(bounds.southwest.latitude, bounds.northeast.longitude))
                .add(new LatLng(bounds.southwest.latitude, bounds.southwest.longitude))
                .add(new LatLng(bounds.northeast.latitude, bounds.southwest.longitude))
                .strokeJointType(JointType.ROUND).strokeColor(color));
        return polygon;
    }


}
