// Stand-in for com.amazonaws:ivs-broadcast (not served): a class that the in-tree
// com.amazonaws.ivs.broadcast copy references and lacks. Streaming ingest needs the SDK's native
// library, which is absent; these classes only carry the Java side.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.util.Log;

/** The SDK's analytics events; without the native SDK they go to the log. */
final class Analytics {
    private static Context appContext;

    static synchronized void setup(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    static void emitCodecDiscoveryResult(String source, String codec, String event, String encoderName, int width,
                                         int height, float framerate, float keyframeInterval, int bitrate,
                                         boolean bFrames, boolean supported, String unsupportedReason) {
        Log.d("AmazonIVS", source + " " + event + ": " + codec + " " + encoderName + " " + width + "x" + height
                + "@" + framerate + " keyframe " + keyframeInterval + "s " + bitrate + "bps b-frames " + bFrames
                + " supported " + supported + (unsupportedReason == null ? "" : " (" + unsupportedReason + ")"));
    }
}
