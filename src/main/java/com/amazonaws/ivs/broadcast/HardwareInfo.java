/*
 * Reports GPU strings, CPU core count and total memory for the device. create makes an offscreen
 * surface through the given EGLManager and returns its EGLException if that fails. Each GPU query
 * then passes that surface to currentCall around a glGetString lookup. release hands the surface
 * back and marks the field as EGL_NO_SURFACE.
 */
package com.amazonaws.ivs.broadcast;

import android.app.ActivityManager;
import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.util.Arrays;

class HardwareInfo implements Releasable
{
	private final Context context;
	EGLSurface surface;
	EGLManager eglManager;

	private HardwareInfo(Context c, EGLManager egl, EGLSurface s)
	{
		context = c;
		eglManager = egl;
		surface = s;
	}

	public static Result<EGLException, HardwareInfo> create(Context c, EGLManager eglManager)
	{
		return eglManager.createEGLOffscreenSurface().flatMap(s -> Result.value(new HardwareInfo(c, eglManager, s)));
	}

	public String[] getGPUExtensions()
	{
		String ext = eglManager.currentCall(() -> eglManager.getString(GLES20.GL_EXTENSIONS), surface);
		// An empty extension string gives an empty array rather than the single empty element
		// split would return; the names are then sorted alphabetically.
		String[] split = ext.isEmpty() ? new String[0] : ext.split(" ");
		Arrays.sort(split);
		return split;
	}

	public String getGPURenderer()
	{
		return eglManager.currentCall(() -> eglManager.getString(GLES20.GL_RENDERER), surface);
	}

	public String getGPUVendor()
	{
		return eglManager.currentCall(() -> eglManager.getString(GLES20.GL_VENDOR), surface);
	}

	public String getGlVersion()
	{
		return eglManager.currentCall(() -> eglManager.getString(GLES20.GL_VERSION), surface);
	}

	public long getTotalCoreCount()
	{
		return Runtime.getRuntime().availableProcessors();
	}

	public long getTotalMemory()
	{
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		am.getMemoryInfo(mi);
		return mi.totalMem;
	}

	@Override
	public void release()
	{
		eglManager.releaseSurface(surface);
		surface = EGL14.EGL_NO_SURFACE;
	}
}
