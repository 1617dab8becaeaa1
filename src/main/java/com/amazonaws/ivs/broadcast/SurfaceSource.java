package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ImageDevice implementation that takes its video input from a Surface
 */
public class SurfaceSource extends ImageDevice {
    /**
     * Shared by all instances, so each SurfaceSource gets a distinct device index within the
     * process.
     */
    private static final AtomicInteger userDeviceIndex;
    static {
        userDeviceIndex = new AtomicInteger(0);
    }

    /**
     * With repeat on, the last frame is resent after 100 ms without a new one, then every 100 ms.
     */
    private static final int REPEAT_DELAY_MS = 100;

    private final String tag;
    protected long handle;
    protected Context context;
    private final Device.Descriptor descriptor;
    protected boolean shouldRotateOnConfigurationChanges;
    private final Handler mainHandler;
    private SurfaceTexture inputSurfaceTexture;
    private Surface inputSurface;
    private ImageDevice.FrameCallback frameCallback;
    private boolean valid;

    private final Handler inputSurfaceHandler;
    @Nullable
    private final Runnable repeatRunnable;
    /**
     * Reset to true whenever the texture changes, so the next frame is reported as first exactly
     * once.
     */
    private final AtomicBoolean isFirstFrame = new AtomicBoolean(false);

    /**
     * Constructor that allows a surface to provide the video input
     *
     * @param context Application Context
     * @param surface Surface to provide video input
     * @param texture SurfaceTexture related to the surface, optional
     * @param inputSurfaceHandler Handler to be used for updating the surface state
     * @param tag Tag of the input
     * @param handle Native library handle
     * @param repeat Whether the last frame should be repeated if none has been produced for a given period of time
     */
    public SurfaceSource(@NonNull Context context, @Nullable Surface surface, @Nullable SurfaceTexture texture, @NonNull Handler inputSurfaceHandler, String tag, long handle, boolean repeat) {
        this.handle = handle;
        this.context = context;
        this.tag = tag;
        this.valid = true;
        this.shouldRotateOnConfigurationChanges = false;
        this.descriptor = generateDescriptor();
        this.mainHandler = new Handler(context.getMainLooper());
        this.inputSurfaceHandler = inputSurfaceHandler;

        // When repeat is false the runnable stays null and every repeat schedule or cancel below
        // is skipped.
        Runnable runnable = null;
        if (repeat) {
            runnable = this::repeatLastSample;
        }
        this.repeatRunnable = runnable;

        // Must run last: the frame listener it installs reads handle, valid and repeatRunnable,
        // which are set above.
        setInputSurface(surface, texture);
    }

    private Device.Descriptor generateDescriptor() {
        Device.Descriptor descriptor = new Device.Descriptor();
        // Indices start at 999: the first instance gets deviceId "999" and urn "surface:999", the
        // second "1000".
        int index = userDeviceIndex.getAndIncrement() + 999;
        descriptor.deviceId = Integer.toString(index);
        descriptor.urn = "surface:" + index;
        descriptor.streams = new Device.Descriptor.StreamType[] {Device.Descriptor.StreamType.IMAGE};
        descriptor.position = Device.Descriptor.Position.UNKNOWN;
        descriptor.friendlyName = "Surface Source";
        descriptor.type = Device.Descriptor.DeviceType.USER_IMAGE;
        return descriptor;
    }

    private void onFrame(float width, float height, ImageFrameMessage[] messages) {
        // Delivery happens on the main thread. The callback is read under the lock when the post
        // runs, so a callback cleared by invalidate is not called.
        mainHandler.post(() -> {
            synchronized (SurfaceSource.this) {
                if (frameCallback != null) {
                    frameCallback.onFrame(new ImageDeviceFrame(width, height, java.util.Arrays.asList(messages)));
                }
            }
        });
    }

    /**
     * Checks validity under the lock but calls native code outside it. After invalidate, the chain
     * stops the next time it runs.
     */
    private void repeatLastSample() {
        synchronized (SurfaceSource.this) {
            if(!valid)
                return;
        }
        surfaceRepeated(handle);

        if (repeatRunnable != null) {
            inputSurfaceHandler.postDelayed(repeatRunnable, REPEAT_DELAY_MS);
        }
    }

    @Override
    public Device.Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public long getHandle() {
        return handle;
    }

    /**
     * @return The Surface that provides the video input of this source
     */
    @Nullable
    public synchronized Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * Implements ImageDevice method
     * @param scaleMode Scale mode to be used for the preview
     * @return Preview target, for direct inclusion in Android UI
     */
    @Override
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget(BroadcastConfiguration.AspectMode scaleMode) {
        // Only logs a warning; the call still proceeds off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logging.w("Calling getPreviewSurfaceView off the main thread.");
        }
        ImagePreviewSurfaceTarget target = getPreviewSurfaceTarget(handle, context, scaleMode.value);
        // A null result from native code becomes a BroadcastException instead of a null return.
        if (target == null) {
            throw new BroadcastException("SurfaceSource", ErrorType.ERROR, 0, "Failed to get preview view", false);
        }
        return target;
    }

    @Nullable
    private native ImagePreviewSurfaceTarget getPreviewSurfaceTarget(long handle, Context context, int scaleMode);

    @Override
    public ImagePreviewSurfaceView getPreviewSurfaceView(BroadcastConfiguration.AspectMode scaleMode) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logging.w("Calling getPreviewSurfaceView off the main thread.");
        }
        ImagePreviewSurfaceView view = getPreviewSurfaceView(handle, context, scaleMode.value);
        if (view == null) {
            throw new BroadcastException("SurfaceSource", ErrorType.ERROR, 0, "Failed to get preview view", false);
        }
        return view;
    }

    @Nullable
    private native ImagePreviewSurfaceView getPreviewSurfaceView(long handle, Context context, int scaleMode);

    /**
     * Implements ImageDevice method
     * The preview size is limited to the display size, at most 2048 pixels per side
     * @param scaleMode Scale mode to be used for the preview
     * @return Preview view, for direct inclusion in Android UI
     */
    @Override
    public ImagePreviewView getPreviewTextureView(BroadcastConfiguration.AspectMode scaleMode) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logging.w("Calling getPreviewTextureView off the main thread.");
        }
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Each side is capped at 2048. For example, a 1440x3040 display requests 1440x2048.
        ImagePreviewView view = getPreviewTextureView(handle, context, Math.min(displayMetrics.widthPixels, 2048), Math.min(displayMetrics.heightPixels, 2048), scaleMode.value);
        if (view == null) {
            throw new BroadcastException("SurfaceSource", ErrorType.ERROR, 0, "Failed to get preview view", false);
        }
        return view;
    }

    @Nullable
    private native ImagePreviewView getPreviewTextureView(long handle, Context context, int dw, int dh, int scaleMode);

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Implements BasicDevice method
     * Marks the source as invalid and drops the frame callback
     */
    @Override
    public void invalidate() {
        // Pending repeats are not removed here; they stop on their own once valid is false.
        synchronized (this) {
            valid = false;
            frameCallback = null;
        }
    }

    @Override
    public boolean isValid() {
        synchronized (this) {
            return valid;
        }
    }

    @Override
    public void open() throws Exception {
    }

    /**
     * Posts the runnable to the input surface handler
     * @param runnable Task to run on the input surface handler
     */
    public void postToMediaHandler(Runnable runnable) {
        // Runs on the same handler as the frame listener and the repeats, so the task is ordered
        // with them.
        inputSurfaceHandler.post(runnable);
    }

    @Override
    public synchronized void rotateOnConfigurationChanges(boolean rotate) {
        shouldRotateOnConfigurationChanges = rotate;
    }

    /**
     * Allows to provide the source surface to capture video from
     * @param surface Surface to provide video input
     * @param texture SurfaceTexture related to the surface, optional
     */
    public void setInputSurface(@Nullable Surface surface, @Nullable SurfaceTexture texture) {
        synchronized (this) {
            inputSurface = surface;

            // Acts only when the texture changes. Passing the same texture again just replaces the
            // surface and keeps the listener.
            if (inputSurfaceTexture != texture) {
                if (inputSurfaceTexture != null) {
                    // Detaches the old texture and cancels its pending repeat so it cannot drive
                    // this source any more.
                    inputSurfaceTexture.setOnFrameAvailableListener(null);
                }
                if(repeatRunnable != null) {
                    inputSurfaceHandler.removeCallbacks(repeatRunnable);
                }
                inputSurfaceTexture = texture;
                isFirstFrame.set(true);

                if (inputSurfaceTexture != null) {
                    SurfaceTexture.OnFrameAvailableListener listener = updatedSurface -> {
                        synchronized (SurfaceSource.this) {
                            // Frames are dropped after invalidate, and when they come from a
                            // texture other than the one this listener was built for.
                            if (!(valid && texture == updatedSurface))
                                return;
                        }
                        surfaceUpdated(handle, isFirstFrame.getAndSet(false));

                        if (repeatRunnable != null) {
                            // Each new frame pushes the repeat back by 100 ms, so repeats happen
                            // only during gaps in input.
                            inputSurfaceHandler.removeCallbacks(repeatRunnable);
                            inputSurfaceHandler.postDelayed(repeatRunnable, REPEAT_DELAY_MS);
                        }
                    };
                    // Frame callbacks run on inputSurfaceHandler's thread, not on the caller's
                    // thread.
                    inputSurfaceTexture.setOnFrameAvailableListener(listener, inputSurfaceHandler);
                }
            }
        }
    }

    private native void surfaceUpdated(long handle, boolean isFirstFrame);
    private native void surfaceRepeated(long handle);

    @Override
    public void setOnFrameCallback(@Nullable FrameCallback callback) {
        synchronized (this) {
            frameCallback = callback;
            // Tells native code whether anyone is listening; a null callback sends false.
            setFrameCallbackActiveHint(handle, callback != null);
        }
    }

    private native void setFrameCallbackActiveHint(long handle, boolean hint);

    @Override
    public synchronized void setRotation(float rotation) {
        setHandsetRotation(getHandle(), rotation);
    }

    private native void setHandsetRotation(long handle, float rotation);

    public synchronized void setSize(int width, int height) {
        // A texture must have been set first; with a null texture this throws
        // NullPointerException.
        inputSurfaceTexture.setDefaultBufferSize(width, height);
        setBufferSize(getHandle(), width, height);
    }

    private native void setBufferSize(long handle, int width, int height);

    @Override
    public synchronized boolean willRotateOnConfigurationChanges() {
        return shouldRotateOnConfigurationChanges;
    }
}
