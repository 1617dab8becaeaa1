/*
 * Reports GPU strings and basic device figures. An offscreen EGL surface is created through a
 * shared EGLManager, and each GL string query runs with that surface made current through
 * currentCall. Core count and total memory come straight from the Java runtime and
 * ActivityManager. Instances come only from create, which yields the EGLException if the surface
 * cannot be made. release hands the surface back to the manager, so the manager must stay
 * unreleased until then.
 */
package com.amazonaws.ivs.player;

import android.app.ActivityManager;
import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES30;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Queries GPU and device hardware information through an offscreen EGL surface.
 */
class HardwareInfo implements Releasable {
    private final Context context;
    EGLSurface surface;
    EGLManager eglManager;

    private HardwareInfo(Context context_, @NonNull EGLManager eglManager_, @NonNull EGLSurface surface_) {
        context = context_;
        eglManager = eglManager_;
        surface = surface_;
    }

    /**
     * Creates an object to query the Open GL information
     *
     * @param eglManager A reference to a "NOT released" EGLManager instance.
     * @return A new HardwareInfo instance on success, an EGLException on error.
     */
    public static Result<EGLException, HardwareInfo> create(Context context, @NonNull EGLManager eglManager) {
        // flatMap wraps the new surface in a HardwareInfo only when surface creation succeeded; an
        // error passes through unchanged as the result.
        return eglManager.createEGLOffscreenSurface().flatMap((surface) -> Result.value(new HardwareInfo(context, eglManager, surface)));
    }

    public String[] getGPUExtensions() {
        final String extensions = eglManager.currentCall(() -> eglManager.getString(GLES30.GL_EXTENSIONS), surface);
        // The extensions arrive as one space-separated string. An empty string is caught here
        // because "".split(" ") would give a one-element array holding "" instead of an empty
        // array.
        if (!extensions.isEmpty()) {
            String split[] = extensions.split(" ");
            // Sorting gives callers a stable alphabetical order regardless of how the driver lists
            // the extensions.
            Arrays.sort(split);
            return split;
        }
        return new String[0];
    }

    public String getGPURenderer() {
        return eglManager.currentCall(() -> eglManager.getString(GLES30.GL_RENDERER), surface);
    }

    public String getGPUVendor() {
        return eglManager.currentCall(() -> eglManager.getString(GLES30.GL_VENDOR), surface);
    }

    public String getGlVersion() {
        return eglManager.currentCall(() -> eglManager.getString(GLES30.GL_VERSION), surface);
    }

    public long getTotalCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public long getTotalMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    @Override
    public void release() {
        eglManager.releaseSurface(surface);
        // Resetting the field drops the released handle, so this object no longer refers to a
        // surface the manager has freed.
        surface = EGL14.EGL_NO_SURFACE;
    }
}
