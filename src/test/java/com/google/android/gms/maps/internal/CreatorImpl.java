package com.google.android.gms.maps.internal;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's stand-in for the map part of Google Play services. On a device the Google Play
 * services app holds this class: play-services-maps loads its map creator by this name from that
 * app's package, asks it for a map fragment's delegate and the camera update factory, and the app
 * draws the map. Here the map is plain, with only what the chat's MapHelper calls: it becomes ready,
 * its camera goes where the app moves it (the app's camera listeners hear the change and the stop),
 * the device's position shows once the app turns the my-location layer on, and its view shows all
 * that as text.
 */
public class CreatorImpl extends android.os.Binder {
    /** What a stand-in answers to a call it does not take. */
    private static final Object NONE = new Object();

    private interface Answers {
        Object answer(String method, Object[] args) throws Exception;
    }

    /** An interface of the maps library answered by {@code answers}; a void call it does not take does nothing. */
    private static <T> T stand(Class<T> type, Answers answers) {
        return type.cast(Proxy.newProxyInstance(CreatorImpl.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "asBinder": return null;
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return type.getSimpleName() + " stand-in";
            }
            Object value = answers.answer(method.getName(), args);
            if (value != NONE) return value;
            if (method.getReturnType() == void.class) return null;
            throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName() + " is not in the phone's map");
        }));
    }

    public CreatorImpl() {
        attachInterface(stand(zzf.class, (method, args) -> {
            switch (method) {
                case "zzd": return 1; // the map renderer: the legacy one
                case "zze": return stand(ICameraUpdateFactoryDelegate.class, (m, a) ->
                        m.equals("newCameraPosition") ? ObjectWrapper.wrap(a[0]) : NONE);
                case "zzf": return new Map().fragment;
                case "zzj": return stand(com.google.android.gms.internal.maps.zzi.class, (m, a) -> NONE);
                default: return NONE;
            }
        }), "com.google.android.gms.maps.internal.ICreator");
    }

    /** One map: its view, camera, markers and my-location layer, and the app's camera listeners. */
    private static final class Map {
        private final Handler main = new Handler(Looper.getMainLooper());
        private TextView view;
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        private final List<LatLng> markers = new ArrayList<>();
        private boolean myLocation;
        private zzn onCameraChange;
        private zzp onCameraIdle;

        final IGoogleMapDelegate map = stand(IGoogleMapDelegate.class, (method, args) -> {
            switch (method) {
                case "getCameraPosition": return camera;
                case "animateCamera":
                case "moveCamera": move(ObjectWrapper.unwrap((IObjectWrapper) args[0])); return null;
                case "addMarker": markers.add(((MarkerOptions) args[0]).getPosition()); show(); return null;
                case "clear": markers.clear(); show(); return null;
                case "setMyLocationEnabled": myLocation = (Boolean) args[0]; show(); return null;
                case "setOnCameraChangeListener": onCameraChange = (zzn) args[0]; return null;
                case "setOnCameraIdleListener": onCameraIdle = (zzp) args[0]; return null;
                case "getUiSettings": return stand(IUiSettingsDelegate.class, (m, a) -> NONE);
                case "setMapStyle": return true;
                default: return NONE;
            }
        });

        final IMapFragmentDelegate fragment = stand(IMapFragmentDelegate.class, (method, args) -> {
            switch (method) {
                case "onCreateView":
                    view = new TextView(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0])).getContext());
                    show();
                    return ObjectWrapper.wrap(view);
                case "getMapAsync":
                    zzat ready = (zzat) args[0];
                    main.post(() -> {
                        try {
                            ready.zzb(map);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                case "getMap": return map;
                case "isReady": return true;
                default: return NONE;
            }
        });

        /** The camera goes to a new position; the app hears it move, then stop. */
        private void move(Object to) {
            camera = (CameraPosition) to;
            show();
            main.post(() -> {
                try {
                    if (onCameraChange != null) onCameraChange.zzb(camera);
                    if (onCameraIdle != null) onCameraIdle.zzb();
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        private void show() {
            if (view == null) return;
            StringBuilder text = new StringBuilder("Map: camera at ").append(at(camera.target)).append(", zoom ").append(camera.zoom);
            Location here = myLocation ? view.getContext().getSystemService(LocationManager.class)
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            if (here != null) text.append("; your position ").append(at(new LatLng(here.getLatitude(), here.getLongitude())));
            for (LatLng marker : markers) text.append("; a marker at ").append(at(marker));
            view.setText(text);
        }

        private static String at(LatLng p) {
            return String.format(java.util.Locale.ROOT, "%.4f,%.4f", p.latitude, p.longitude);
        }
    }
}
