/*
 * Shows a native renderer's output in an Android TextureView and forwards its size and teardown
 * events to native code through a handle. The constructor takes an existing SurfaceTexture,
 * detaches it from its GL context, installs it and then registers the listener. Size changes and
 * destruction go through the static dispatch methods, which read the handle at call time, so after
 * release() has zeroed it native code receives 0. setMirrored passes the current handle straight
 * through.
 */
package com.amazonaws.ivs.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

@SuppressLint("ViewConstructor")
public class ImagePreviewView extends TextureView {

    /**
     * Native handle passed to every native call; release() sets it to 0.
     */
    private long handle;

    public ImagePreviewView(Context context, SurfaceTexture texture, long handle) {
        super(context);

        this.handle = handle;

        // TextureView needs the SurfaceTexture detached from any GL context before
        // setSurfaceTexture can adopt it.
        texture.detachFromGLContext();
        setSurfaceTexture(texture);
        setSurfaceTextureListener(surfaceTextureListener);
    }

    @VisibleForTesting
    final SurfaceTextureListener surfaceTextureListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            ImagePreviewView view = ImagePreviewView.this;
            dispatchSurfaceTextureSizeChanged(view, getHandle(view), width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            ImagePreviewView view = ImagePreviewView.this;
            dispatchSurfaceTextureDestroyed(view, getHandle(view));
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    public void setMirrored(boolean mirrored) {
        setMirroredImpl(handle, mirrored);
    }

    public synchronized void release() {
        handle = 0;
    }

    public static long getHandle(ImagePreviewView view) {
        return view.handle;
    }

    public static void dispatchSurfaceTextureSizeChanged(ImagePreviewView view, long handle, int width, int height) {
        view.surfaceTextureSizeChangedImpl(handle, width, height);
    }

    public static void dispatchSurfaceTextureDestroyed(ImagePreviewView view, long handle) {
        view.surfaceTextureDestroyedImpl(handle);
    }

    private native void setMirroredImpl(long handle, boolean mirrored);
    private native void surfaceTextureSizeChangedImpl(long handle, int width, int height);
    private native void surfaceTextureDestroyedImpl(long handle);
}
