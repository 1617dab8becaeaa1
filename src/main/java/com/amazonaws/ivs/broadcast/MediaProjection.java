/*
 * Reference-counts a platform MediaProjection so several users can share it, and the last release
 * ends it. A wrapper built from an existing projection does not own it and only drops its
 * reference at zero. One built from a permission Intent creates the projection, owns it, and stops
 * it at zero or on cleanup(). retain() and release() must be balanced; cleanup() ends the
 * projection at once and logs an error if the count was not zero.
 */
package com.amazonaws.ivs.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

class MediaProjection {
    private android.media.projection.MediaProjection projection;
    /**
     * True only when this wrapper created the projection, so only then is stop() called on it.
     */
    private final boolean owned;
    private int instanceCount = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MediaProjection(android.media.projection.MediaProjection p) {
        synchronized (this) {
            projection = p;
            owned = false;
            instanceCount = 1;
        }
    }

    public MediaProjection(Intent intent, Context context) {
        synchronized (this) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) context.getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE);
            projection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, intent);
            owned = true;
            instanceCount = 1;

            // The callback runs on the main-looper handler and does nothing beyond the base
            // onStop.
            projection.registerCallback(new android.media.projection.MediaProjection.Callback() {
                @Override
                public void onStop() {
                    super.onStop();
                    Logging.i("MediaProjection onStop");
                }
            }, handler);
        }
    }

    private synchronized void decrement() {
        // Releases after the count reaches zero or after cleanup() are ignored, so the count never
        // goes negative. Example: from a count of 1, two retain() calls give 3, and three
        // release() calls bring it to 0 and stop an owned projection.
        if (this.instanceCount <= 0 || this.projection == null) {
            return;
        }

        this.instanceCount--;

        if (this.instanceCount == 0) {
            if (this.owned) {
                this.projection.stop();
            }
            this.projection = null;
        }
    }

    private synchronized void increment() {
        if (this.projection != null) {
            this.instanceCount++;
        }
    }

    public synchronized void cleanup() {
        if (this.projection != null) {
            if (this.owned) {
                this.projection.stop();
            }
            this.projection = null;
        }

        if (this.instanceCount != 0) {
            Logging.e(String.format(Locale.US, "Unbalanced retain/release discovered in MediaProjection: %d", this.instanceCount));
        }
    }

    synchronized public android.media.projection.MediaProjection getProjection() {
        return this.projection;
    }

    public void release() {
        this.decrement();
    }

    public MediaProjection retain() {
        this.increment();
        return this;
    }
}
