/*
 * Forwards SurfaceView lifecycle events to a native preview target identified by handle. A holder
 * callback registered in the constructor reports creation, size or Surface changes, and
 * destruction through the static helpers. It remembers the last Surface so each change can be
 * marked as a new Surface or a resize. Detaching from the window reports a still-live surface as
 * destroyed before the detach call. release zeroes the handle and unregisters the callback.
 */
package com.amazonaws.ivs.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ImagePreviewSurfaceView is a SurfaceView that shows a preview of the output from an ImageDevice.
 * @see ImageDevice#getPreviewSurfaceView(BroadcastConfiguration.AspectMode)
 * @see ImageDevice#getPreviewTextureView(BroadcastConfiguration.AspectMode)
 */
@SuppressWarnings("unused")
@SuppressLint("ViewConstructor")
public class ImagePreviewSurfaceView extends SurfaceView
{
    private long handle;
    final private SurfaceHolderCallback surfaceHolderCallback = new SurfaceHolderCallback();

    native private void surfaceCreatedOrChangedImpl(long handle, Surface surface, boolean isNewSurface, int width, int height);
    native private void surfaceDestroyedImpl(long handle);
    native private void surfaceDetachedImpl(long handle);
    native private void setMirroredImpl(long handle, boolean mirrored);


    public ImagePreviewSurfaceView(Context context, long handle)
    {
        super(context);
        this.handle = handle;
        getHolder().addCallback(surfaceHolderCallback);
    }

    final public class SurfaceHolderCallback implements SurfaceHolder.Callback
    {
        /**
         * The Surface last reported to native code, or null after destruction;
         * onDetachedFromWindow reads it to decide whether a destroy still needs reporting.
         */
        Surface mLastSurface;

        private SurfaceHolderCallback()
        {
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder)
        {
            mLastSurface = holder.getSurface();
            // getSurfaceFrame reports the surface size with its left and top at 0, so right and
            // bottom serve as width and height.
            Rect rect = holder.getSurfaceFrame();
            ImagePreviewSurfaceView.callSurfaceCreatedOrChanged(ImagePreviewSurfaceView.this, ImagePreviewSurfaceView.getHandle(ImagePreviewSurfaceView.this),
                    mLastSurface, true, rect.right, rect.bottom);
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height)
        {
            Surface s = holder.getSurface();
            // Compares by identity: the same Surface with a new format or size gives isNew false,
            // for example a switch from 1280x720 to 720x1280 on one Surface.
            boolean isNew = mLastSurface != s;
            mLastSurface = s;
            ImagePreviewSurfaceView.callSurfaceCreatedOrChanged(ImagePreviewSurfaceView.this, ImagePreviewSurfaceView.getHandle(ImagePreviewSurfaceView.this),
                    mLastSurface, isNew, width, height);
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder)
        {
            mLastSurface = null;
            ImagePreviewSurfaceView.callSurfaceDestroyed(ImagePreviewSurfaceView.this, ImagePreviewSurfaceView.getHandle(ImagePreviewSurfaceView.this));
        }
    }

    static public long getHandle(ImagePreviewSurfaceView view)
    {
        return view.handle;
    }

    static public void callSurfaceCreatedOrChanged(ImagePreviewSurfaceView view, long handle, Surface surface, boolean isNew, int width, int height)
    {
        view.surfaceCreatedOrChangedImpl(handle, surface, isNew, width, height);
    }

    static public void callSurfaceDestroyed(ImagePreviewSurfaceView view, long handle)
    {
        view.surfaceDestroyedImpl(handle);
    }

    public void setMirrored(boolean mirrored)
    {
        setMirroredImpl(handle, mirrored);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // A surface still tracked here has not been reported destroyed, so the destroy is sent
        // first and native code gets it before the detach call.
        if (surfaceHolderCallback.mLastSurface != null)
        {
            surfaceHolderCallback.surfaceDestroyed(getHolder());
        }
        surfaceDetachedImpl(handle);
    }

    // Drops the native handle and stops listening for surface changes.
    public synchronized void release()
    {
        handle = 0;
        getHolder().removeCallback(surfaceHolderCallback);
    }

    @Override
    public void setLayerPaint(@Nullable Paint paint)
    {
        super.setLayerPaint(paint);
        // A null paint is accepted; any non-null paint is first passed to SurfaceView and then
        // rejected with an exception pointing to the TextureView preview.
        if (paint != null)
        {
            throw new IllegalStateException("SurfaceView does not support setLayerPaint, please obtain a TextureView using getPreviewTextureView");
        }
    }
}
