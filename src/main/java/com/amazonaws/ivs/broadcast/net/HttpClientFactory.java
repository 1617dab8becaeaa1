package com.amazonaws.ivs.broadcast.net;

import android.content.Context;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class HttpClientFactory {
    private static final String TAG = "AmazonIVSNet";
    private static final boolean CRONET_ENABLED = false;

    private static final Map<Implementation, Boolean> supported = Collections.synchronizedMap(new EnumMap<Implementation, Boolean>(Implementation.class));

    /**
     * Declaration order is the preference order, since getHttpImplementation returns the first
     * supported entry.
     */
    public enum Implementation {
        CRONET,
        OKHTTP,
        HTTP_URL_CONNECTION,
    }
    
    /** Creates the most suitable HttpClient based on what is available. */
    public static HttpClient create(Context appContext) {
        final Implementation implementation = getHttpImplementation(appContext);
        implementation.toString().toLowerCase();

        switch (implementation) {
            case CRONET:
                return CronetHttpClient.getInstance(appContext);
            case OKHTTP:
                return new OkHttpClient();
            default:
                return new HttpUrlConnectionClient();
        }
    }

    private static Implementation getHttpImplementation(Context appContext) {
        // Detection runs once and the result is kept for the life of the process. Concurrent first
        // calls may both fill the map, but they write the same values.
        if (supported.isEmpty()) {
            supported.put(Implementation.HTTP_URL_CONNECTION, true);

            // OkHttp may be used but is optional in case the external project is not installed.
            try {
                // Passing false only checks that the class is present, without running its static
                // initializers.
                Class.forName("okhttp3.OkHttpClient", false, HttpClientFactory.class.getClassLoader());
                supported.put(Implementation.OKHTTP, true);
            } catch (ClassNotFoundException e) {
                // not found
            }
        }

        final Implementation[] implementations = Implementation.values();
        // Only entries put above can match, so CRONET is never returned by this loop.
        for (Implementation impl : implementations) {
            if (supported.containsKey(impl) && supported.get(impl)) {
                // If the selected implementation is installed, we're good
                return impl;
            }
        }

        // For some reason if none of the implementations worked, at least we can still use HttpURLConnection
        return Implementation.HTTP_URL_CONNECTION;
    }

    private HttpClientFactory() {
        // Intentionally empty, it will only be called statically
    }
}
