/*
 * Feeds a caller-supplied Surface to a native preview target identified by handle. setSurface
 * forwards only real changes and flags whether the Surface object itself is new or only resized.
 * clearSurface reports destruction only when a surface is held. Every public method except release
 * throws once the handle has been set to 0.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.view.Surface;

import androidx.annotation.NonNull;

public class ImagePreviewSurfaceTarget
{
    private final Context context;
    private long handle;
    private Surface surface;
    private int width;
    private int height;

    public ImagePreviewSurfaceTarget(Context context, long handle)
    {
        this.context = context;
        this.handle = handle;
    }

    private void checkNotReleased()
    {
        if (handle == 0)
        {
            throw new IllegalStateException("The ImagePreviewSurfaceTarget has already been released");
        }
    }

    // Not called from Java; marks the native handle as released.
    private void releaseHandle()
    {
        handle = 0;
    }

    native private void releaseImpl(long handle);
    native private void surfaceDestroyedImpl(long handle);
    native private void surfaceCreatedOrChangedImpl(long handle, Surface surface, boolean isNewSurface, int width, int height);
    native private void setMirroredImpl(long handle, boolean mirrored);

    public void clearSurface()
    {
        checkNotReleased();
        // Only a held surface triggers the native destroy call, so repeated clears reach native
        // code once.
        if (surface != null)
        {
            surface = null;
            width = 0;
            height = 0;
            surfaceDestroyedImpl(handle);
        }
    }

    public void release()
    {
        releaseImpl(handle);
    }

    public void setMirrored(boolean mirrored)
    {
        checkNotReleased();
        setMirroredImpl(handle, mirrored);
    }

    public void setSurface(@NonNull Surface surface, int width, int height)
    {
        checkNotReleased();
        if (this.surface == surface && this.width == width && this.height == height)
        {
            return;
        }

        // Example: setSurface(s, 1280, 720) then setSurface(s, 1920, 1080) passes isNewSurface
        // false, while an identical repeat call returns above without reaching native code.
        boolean isNewSurface = this.surface != surface;
        this.surface = surface;
        this.width = width;
        this.height = height;
        surfaceCreatedOrChangedImpl(handle, surface, isNewSurface, width, height);
    }
}
