/*
 * Creates an AudioPlaybackCaptureConfiguration builder bound to the given Android MediaProjection,
 * so callers can add usage filters and then build it.
 */
package com.amazonaws.ivs.broadcast;

import android.media.AudioPlaybackCaptureConfiguration;

public abstract class AudioCaptureBuilders {
    public static AudioPlaybackCaptureConfiguration.Builder createCaptureBuilder(android.media.projection.MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }
}
