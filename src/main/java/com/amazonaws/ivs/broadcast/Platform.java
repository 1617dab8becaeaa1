/*
 * Static helpers the broadcast code uses to reach the platform: creating an HTTP client and
 * network link info for a context, loading the native library, and reading named raw resources as
 * text. readResource maps a fixed set of names to raw resource ids, opens the matching resource
 * and returns its contents as a string. On any failure it logs and returns null instead of
 * throwing.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import com.amazonaws.ivs.net.HttpClient;
import com.amazonaws.ivs.net.HttpClientFactory;
import com.amazonaws.ivs.net.NetworkLinkInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

class Platform {
    public static final String LIBRARY_NAME = "broadcastcore";

    public Platform() {
    }

    public static HttpClient createHttpClient(Context context) {
        return HttpClientFactory.create(context);
    }

    public static NetworkLinkInfo createNetworkLinkInfo(Context context) {
        return new NetworkLinkInfo(context);
    }

    public static void loadBroadcastLibrary() {
        try {
            // A load failure is logged rather than rethrown, so callers are not stopped by a
            // missing library.
            System.loadLibrary(LIBRARY_NAME);
            Logging.d("Found library " + LIBRARY_NAME);
        } catch (UnsatisfiedLinkError ex) {
            Logging.e("Failed to load " + LIBRARY_NAME, ex);
        }
    }

    public static String readResource(Context context, String resourceName) {
        try {
            int resId;
            // Only the names listed here resolve, each to the raw resource of the same name; for
            // example "es3_nv12_nv12" gives R.raw.es3_nv12_nv12.
            switch (resourceName) {
                case "es2_base":
                    resId = R.raw.es2_base;
                    break;
                case "es2_bgra_bgra":
                    resId = R.raw.es2_bgra_bgra;
                    break;
                case "es2_bgra_nv12":
                    resId = R.raw.es2_bgra_nv12;
                    break;
                case "es2_imc4_bgra":
                    resId = R.raw.es2_imc4_bgra;
                    break;
                case "es2_nv12_bgra":
                    resId = R.raw.es2_nv12_bgra;
                    break;
                case "es2_nv12_nv12":
                    resId = R.raw.es2_nv12_nv12;
                    break;
                case "es2_rgba_bgra":
                    resId = R.raw.es2_rgba_bgra;
                    break;
                case "es2_y420p_bgra":
                    resId = R.raw.es2_y420p_bgra;
                    break;
                case "es2_y420p_nv12":
                    resId = R.raw.es2_y420p_nv12;
                    break;
                case "es3_base":
                    resId = R.raw.es3_base;
                    break;
                case "es3_bgra_bgra":
                    resId = R.raw.es3_bgra_bgra;
                    break;
                case "es3_bgra_nv12":
                    resId = R.raw.es3_bgra_nv12;
                    break;
                case "es3_imc4_bgra":
                    resId = R.raw.es3_imc4_bgra;
                    break;
                case "es3_nv12_bgra":
                    resId = R.raw.es3_nv12_bgra;
                    break;
                case "es3_nv12_nv12":
                    resId = R.raw.es3_nv12_nv12;
                    break;
                case "es3_rgba_bgra":
                    resId = R.raw.es3_rgba_bgra;
                    break;
                case "es3_y420p_bgra":
                    resId = R.raw.es3_y420p_bgra;
                    break;
                case "es3_y420p_nv12":
                    resId = R.raw.es3_y420p_nv12;
                    break;
                default:
                    resId = 0;
                    break;
            }
            // Unknown names, including any misspelling, reach this point through the default
            // branch with id 0.
            if (resId == 0) {
                 Logging.e("Read resource error, no resource lookup, name=" + resourceName);
                 return null;
            }
            InputStream inputStream = context.getResources().openRawResource(resId);
            // A stream reporting no available bytes is closed and treated as missing, so the
            // method returns null rather than an empty string.
            if (inputStream.available() <= 0) {
                inputStream.close();
                return null;
            }
            StringBuilder builder = new StringBuilder();
            // Bytes are decoded with the platform default charset, and closing the reader also
            // closes the resource stream.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line is followed by a line feed, so carriage-return line endings are
                    // normalized and the text ends with a line feed even when the resource does
                    // not.
                    builder.append(line).append("\n");
                }
            }
            return builder.toString();
        } catch (Exception ex) {
            Logging.e("Read resource exception, name=" + resourceName + " : " + ex);
            return null;
        }
    }
}
