package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

/**
 * A custom image source which applications can use to provide video in custom ways.
 *
 * To use, get the input surface with the {@link ImageSource#getInputSurface} method and then
 * draw and render images into that {@link Surface}.
*/
public class CustomImageSource extends SurfaceSource implements Releasable {
    public CustomImageSource(Context context, Surface inputSurface, SurfaceTexture surfaceTexture, Handler handler, String desc, long handle, boolean extraLogging) {
        super(context, inputSurface, surfaceTexture, handler, desc, handle, extraLogging);
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if(handle != 0) {
                Logging.e("CustomImageSource not released, releasing from finalizer");
            }
            release();
        } finally {
            super.finalize();
        }
    }

    /**
     * Disposes the ImageSource object and releases internal resources.
     */
    @Override
    public void release() {
        synchronized (this) {
            if(handle == 0) {
                return;
            }

            Logging.v("CustomImageSource release, posting to MediaHandlerThread");
            // The handle is zeroed under the lock first, so a second release or the finalizer
            // returns early without logging.
            handle = 0;

            invalidate();

            // Make sure the object is released from the media thread.
            this.setInputSurface(null, null);
            // The descriptor lookup and the native release both run on the media handler thread,
            // after the surface has been detached.
            postToMediaHandler(() -> {
                String urn = getDescriptor().urn;

                Logging.v("CustomImageSource " + urn + " release, running on MediaHandlerThread");
                releaseImpl(urn);
            });
        }
    }

    private native void releaseImpl(String descriptorUrn);
}
