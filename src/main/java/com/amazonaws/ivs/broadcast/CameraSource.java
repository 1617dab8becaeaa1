package com.amazonaws.ivs.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.amazonaws.ivs.broadcast.Device.Descriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A source that captures from the camera
 */
public class CameraSource extends SurfaceSource {
    private final Handler mediaHandler;
    private final Descriptor deviceDescriptor;

    // Current capture parameters
    private int captureFrameRate = 30;
    private int captureWidth = 1920;
    private int captureHeight = 1080;

    // What dimensions were used to create the surface
    private int surfaceWidth;
    private int surfaceHeight;

    // What type of information are current capture parameters are for
    private boolean captureIsForStages = false;

    /**
     * Represents the current state of the camera device.
     * @see State#CLOSED
     * @see State#OPENING
     * @see State#OPEN
     */
    public enum State {
        /**
         * Camera is not open
         */
        CLOSED,
        /**
         * An operation to open the camera is in progress
         */
        OPENING,
        /**
         * Camera is open
         */
        OPEN
    }

    /**
     * Encapsulates the capabilities of the device camera
     */
    public final static class Capabilities {
        private final float mMaxZoomFactor;
        private final boolean mSupportsTorch;

        public Capabilities(final float maxZoom, final boolean supportsTorch) {
            mMaxZoomFactor = maxZoom;
            mSupportsTorch = supportsTorch;
        }

        /**
         * A maximum of exactly 1.0 counts as no zoom.
         */
        @SuppressWarnings("unused")
        public boolean isZoomSupported() {
            return mMaxZoomFactor > 1.0f;
        }

        @SuppressWarnings("unused")
        public float getMaxZoomFactor() {
            return mMaxZoomFactor;
        }

        @SuppressWarnings("unused")
        public boolean isTorchSupported() {
            return mSupportsTorch;
        }
    }

    /**
     * Represents a set of options that can be used to change the behaviour of the camera
     */
    public final static class Options {
        /**
         * A builder for creating {@link Options} objects
         */
        public static final class Builder {
            private float mZoomFactor = 1.0f;
            private boolean mEnableTorch = false;

            /**
             * Sets if the device torch is enabled or not.
             *
             * @param enabled True if the torch is enabled, false otherwise.
             * @return The builder object.
             */
            @SuppressWarnings("unused")
            public Builder setEnableTorch(final boolean enabled) {
                mEnableTorch = enabled;

                return this;
            }

            /**
             * Sets the optical zoom factor for the camera.
             *
             * @param zoomFactor The zoom factor. Setting this to 1.0f is a no-op. <p>
             *                   Setting this to a value > 1.0f causes the corresponding {@link CameraSource}
             *                   to apply the requested zoom factor. The valid values for this setting depend
             *                   on the device that IVS is running on.</p>
             * @return The builder object.
             */
            public Builder setZoomFactor(final float zoomFactor) {
                // Rejects values below 1 only. NaN and infinity pass here and are checked in
                // setOptions.
                if (zoomFactor < 1.0f) {
                    throw new IllegalArgumentException("Zoom factor should be >= 1.0f");
                }
                mZoomFactor = zoomFactor;

                return this;
            }

            /**
             * Returns a new options object.
             *
             * @return A new options instance.
             */
            public Options build() {
                return new Options(mZoomFactor, mEnableTorch);
            }
        }

        private final float mZoomFactor;
        private final boolean mEnableTorch;

        private Options(final float zoomFactor, final boolean enableTorch) {
            mZoomFactor = zoomFactor;
            mEnableTorch = enableTorch;
        }

        /**
         * Zoom 1.0 and torch off.
         */
        private static Options makeDefault() {
            return new Builder().build();
        }
    }

    private State state = State.CLOSED;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder captureBuilder;
    private Capabilities capabilities;
    private Options options = Options.makeDefault();
    private CameraDevice device;
    private CurrentCapture currentCapture;

    /**
     * @param context The current context
     * @param descriptor The {@link Descriptor} to use with the camera source
     * @param mediaHandler A {@link Handler} on which camera events will be posted
     */
    public CameraSource(final Descriptor descriptor, final Context context, final Handler mediaHandler, String debugToken, long limitKey) {
        super(context, null, null, mediaHandler, debugToken, limitKey, false);
        deviceDescriptor = descriptor;
        this.mediaHandler = mediaHandler;
        shouldRotateOnConfigurationChanges = true;
    }

    /**
     * Returns the descriptor associated with this camera source.
     * @return The descriptor associated with this camera source.
     */
    @Override
    public Descriptor getDescriptor() {
        return deviceDescriptor;
    }

    /**
     * Tears down the receiver.
     */
    @Override
    public void invalidate() {
        super.invalidate();

        safelyCloseDevice();
    }

    /**
     * Sets options on the camera source.
     * @param options The options to apply to the camera source.
     */
    public void setOptions(@NonNull final Options options) throws IllegalArgumentException {
        // Guard against invalid zoom factors
        if (!Float.isFinite(options.mZoomFactor)) {
            // NaN passes the builder's "< 1.0f" check because every comparison with NaN is false,
            // so it is rejected here.
            throw new IllegalArgumentException("CameraSource: zoom factor is not a valid number");
        }

        if (options.mZoomFactor < 1.0f) {
            throw new IllegalArgumentException(String.format(Locale.US, "CameraSource: zoom factor %f is less than 1.0f this is not valid", options.mZoomFactor));
        }

        // Guard against the case where the client wants to set the zoom factor > 1.0f
        // but the camera does not support this
        if (options.mZoomFactor > 1.0f) {
            final CameraSource.Capabilities capabilities = getCapabilities();
            if (!capabilities.isZoomSupported()) {
                throw new IllegalArgumentException(String.format(Locale.US, "CameraSource: zoom to %f requested but the camera does not support zoom", options.mZoomFactor));
            } else if (options.mZoomFactor > capabilities.getMaxZoomFactor()) {
                throw new IllegalArgumentException(String.format(Locale.US, "CameraSource: zoom to %f requested but the camera only supports zoom to %f", options.mZoomFactor, capabilities.getMaxZoomFactor()));
            }
        }

        // Guard against the case where the client wants to enable the torch but the camera
        // does not support this
        if (options.mEnableTorch && !getCapabilities().isTorchSupported()) {
            throw new IllegalArgumentException("CameraSource: torch mode requested but the camera does not support torch");
        }

        // Validation runs outside the lock. getCapabilities takes the lock on its own.
        synchronized (CameraSource.this) {
            this.options = options;

            // If the options have changed then let's restart the camera
            if (state == State.OPEN && captureSession != null && isChangedCurrentCapture()) {
                restartCapturingLocked();
            }
        }
    }

    /**
     * Returns the device capabilities.
     * @return The device capabilities.
     */
    public Capabilities getCapabilities() {
        // Computed once and cached for the lifetime of this source. maxZoom stays 0 unless a
        // maximum digital zoom above 1 is reported, so isZoomSupported is false in that case.
        synchronized (CameraSource.this) {
            if (capabilities == null) {
                final CameraCharacteristics cameraCharacteristics = deviceDescriptor.cameraCharacteristics;
                float maxZoom = 0.0f;
                boolean torchSupported = false;

                final Rect sensorArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                // Zoom is only reported when the active array size is known, because the crop
                // region is computed from that array.
                if (sensorArraySize != null) {
                    final Float maxDigitalZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                    if (maxDigitalZoom != null && maxDigitalZoom > 1.0f) {
                        maxZoom = maxDigitalZoom;
                    }
                }

                final Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (flashAvailable != null) {
                    torchSupported = flashAvailable;
                }

                capabilities = new Capabilities(maxZoom, torchSupported);
            }

            return capabilities;
        }
    }

    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull final CameraDevice camera) {
            // Ensure that any exceptions thrown here do not crash the SDK
            try {
                onCameraOpened(camera);
            } catch (final CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                Logging.d("CameraCaptureSession Caught exception " + e);
            }
        }

        @Override
        public void onDisconnected(@NonNull final CameraDevice camera) {
            Logging.d("Camera disconnected");
            safelyCloseDevice();
        }

        @Override
        public void onError(@NonNull final CameraDevice camera, final int error) {
            Logging.e(String.format(Locale.US, "Camera error %d", error));
            mediaHandler.post(() -> {
                // safely close the device
                safelyCloseDevice();
            });
        }

        @Override
        public void onClosed(@NonNull final CameraDevice camera) {
            Logging.d("Camera closed");
        }
    };

    private final CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(@NonNull final CameraCaptureSession session) {
            onSessionConfigured(session);
        }

        @Override
        public void onConfigureFailed(@NonNull final CameraCaptureSession session) {
            Logging.e("Camera Configuration failed");
        }
    };

    /**
     * True when nothing has been captured yet. Width and height are not compared, so a new
     * resolution alone never restarts capture. Resolution only matters when the input surface is
     * next created.
     */
    private boolean isChangedCurrentCapture() {
        if (currentCapture == null)
            return true;

        if (currentCapture.fps != captureFrameRate ||
                currentCapture.zoomFactor != options.mZoomFactor ||
                currentCapture.torchEnabled != options.mEnableTorch)
                return true;

        return false;
    }

    /**
     * Begins opening the camera for capture.
     *
     * @throws Exception If the underlying camera throws an exception
     */
    @Override
    @SuppressLint("MissingPermission")
    public synchronized void open() throws Exception {
        Logging.w("Opening Camera: " + deviceDescriptor.friendlyName + ". Existing previews for other cameras will not display video until their corresponding cameras are opened.");
        // Calling open while OPENING or OPEN does nothing apart from logging.
        if (!(state == State.OPEN || state == State.OPENING)) {
            final CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                cameraManager.openCamera(deviceDescriptor.deviceId, cameraStateCallback, mediaHandler);
                // Set only after openCamera returns without throwing. On an exception the state
                // stays as it was and the exception is rethrown.
                setStateLocked(State.OPENING);
            } catch (final Exception e) {
                Logging.w("Exception encountered opening camera: " + e);
                throw e;
            }
        }
    }

    /**
     * Sets the rotation of the handset (in degrees)
     *
     * @param degrees The degrees value
     */
    @Override
    public synchronized void setRotation(float degrees) {
        setHandsetRotation(getHandle(), degrees);
    }

    /**
     * Sets capture parameters used for stages.
     *
     * @param cameraFrameRate            The requested frame rate of the camera for stages.
     * @param cameraResolution           The requested resolution of the camera for stages.
     * @param otherCameraFrameRate       Another requested frame rate of the camera for stages.
     * @param otherCameraResolution      Another requested resolution of the camera for stages.
     */
    public void setStageCaptureParameters(int cameraFrameRate, @Nullable BroadcastConfiguration.Vec2 cameraResolution, int otherCameraFrameRate,
                                          @Nullable BroadcastConfiguration.Vec2 otherCameraResolution) {
        // Default capture params in stages
        int DEFAULT_FPS = 10;
        int DEFAULT_WIDTH = 1280;
        int DEFAULT_HEIGHT = 720;

        // Set the defaults before applying parameters
        captureFrameRate = DEFAULT_FPS;
        captureWidth = DEFAULT_WIDTH;
        captureHeight = DEFAULT_HEIGHT;
        // Makes ensureInputSurface pick the smallest output size that covers the capture size,
        // instead of the largest one that fits within it.
        captureIsForStages = true;
        // Each call can only raise the defaults. Example: (15, 640x360) and (30, 1920x1080) give
        // 30 fps at 1920x1080.
        applyStageCaptureParameters(cameraFrameRate, cameraResolution);
        applyStageCaptureParameters(otherCameraFrameRate, otherCameraResolution);

        synchronized (CameraSource.this) {
            if (state == CameraSource.State.OPEN && captureSession != null && isChangedCurrentCapture()) {
                restartCapturingLocked();
            }
        }
    }

    /**
     * The frame rate only ever goes up. Resolution is replaced only when both sides are strictly
     * larger, and 720x1280 is treated as 1280x720.
     */
    private void applyStageCaptureParameters(int cameraFrameRate, @Nullable BroadcastConfiguration.Vec2 cameraResolution) {
        if (captureFrameRate < cameraFrameRate) {
            captureFrameRate = cameraFrameRate;
        }

        if (cameraResolution != null) {
            // Use the longer side as width and the shorter side as height
            int width = Math.max((int) cameraResolution.x, (int) cameraResolution.y);
            int height = Math.min((int) cameraResolution.x, (int) cameraResolution.y);
            if (captureWidth < width && captureHeight < height) {
                captureWidth = width;
                captureHeight = height;
            }
        }
    }

    /**
     * Runs under the same lock as open(). The callback therefore cannot see the state until open()
     * has set OPENING. A callback that arrives after a close finds CLOSED and closes the camera.
     */
    private synchronized void onCameraOpened(@NonNull final CameraDevice camera) throws CameraAccessException, IllegalArgumentException, IllegalStateException {
        if (state == State.OPENING) {
            setStateLocked(State.OPEN);
            device = camera;
            captureBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // capture into the preview
            final Surface surface = ensureInputSurface();
            // State is already OPEN, but no session is created. setOptions and
            // setStageCaptureParameters then skip the restart because captureSession is null.
            if (surface == null) {
                Logging.w("Failed to create input surface for camera");
                return;
            }
            captureBuilder.addTarget(surface);
            // A null handler delivers the session callbacks on the current thread's looper, which
            // here is the thread running onOpened.
            camera.createCaptureSession(Collections.singletonList(surface), sessionStateCallback, null);
        } else {
            // if we didn't expect this camera, close it
            camera.close();
        }
    }

    /**
     * Starts the first repeating request. A session configured after the camera was closed is
     * closed immediately.
     */
    private synchronized void onSessionConfigured(@NonNull final CameraCaptureSession session) {
        if (state == State.OPEN) {
            captureSession = session;
            restartCapturingLocked();
        } else {
            // if we don't expect to proceed, close the session
            session.close();
        }
    }

    /**
     * Caller must hold the lock, and captureBuilder and captureSession must already be set. It
     * rebuilds the repeating request from captureFrameRate and options.
     */
    private void restartCapturingLocked() {
        try {
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

            // Resolve the fps range, fall back gracefully
            final CameraCharacteristics cameraCharacteristics = deviceDescriptor.cameraCharacteristics;
            final Range<Integer>[] fpsRanges = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            // Returns before setRepeatingRequest, so nothing new is captured and currentCapture
            // keeps its previous value.
            if (fpsRanges == null) {
                Logging.w("CameraSource: fps ranges is null");
                return;
            }

            Range<Integer> finalFpsRange = null;
            for (Range<Integer> fpsRange : fpsRanges) { // will be null if nothing is found
                if (fpsRange.getUpper() == captureFrameRate && fpsRange.getLower() == captureFrameRate) {
                    finalFpsRange = fpsRange;
                    break;
                }
            }
            // No exact [fps, fps] range exists, so start from [fps, fps] and move to any range
            // whose span is at least as wide and whose upper bound is at least as high. Example:
            // for 30 fps with ranges [15,15], [15,30], [24,24], only [15,30] passes. If no listed
            // range passes, the [fps, fps] range is requested as it is.
            if (finalFpsRange == null) {
                finalFpsRange = new Range<>(captureFrameRate, captureFrameRate); // start assuming the range we desire
                for (final Range<Integer> fpsRange : fpsRanges) {
                    // Choose a new range if the new one if it is equal or bigger than the span of the current one
                    // iff the also supports our desired fps
                    if (Math.abs(fpsRange.getUpper() - fpsRange.getLower()) >= Math.abs(finalFpsRange.getUpper() - finalFpsRange.getLower()) &&
                            fpsRange.getUpper() >= finalFpsRange.getUpper()) {
                        finalFpsRange = fpsRange;
                    }
                }
            }
            captureBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, finalFpsRange);

            // The zoom factor actually applied to the capture
            float appliedZoomFactor = 1.0f;
            boolean changedZoom = false;

            // Also entered when the previous capture was zoomed, so that a return to 1.0 resets
            // the crop region to the full sensor.
            if (options.mZoomFactor > 1.0f || (currentCapture != null && currentCapture.zoomFactor > 1.0f)) {
                changedZoom = true;

                final Rect sensorArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                // The crop is computed with the active array moved to origin 0,0, using only its
                // width and height.
                final Rect sensorArrayZoomed  = sensorArraySize != null ? new Rect(0, 0, sensorArraySize.right - sensorArraySize.left, sensorArraySize.bottom - sensorArraySize.top) : null;
                if (sensorArrayZoomed != null) {
                    // Make sure we reset the zoom factor
                    if (options.mZoomFactor <= 1.0f) {
                        captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, sensorArrayZoomed);
                    }
                    else {
                        final Float maxZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                        if (maxZoom != null && maxZoom > 1.0f && maxZoom >= options.mZoomFactor) {
                            // Centred crop of 1 / zoom of each side. Example: a 4000x3000 array at
                            // zoom 2 has centre 2000,1500 and half sizes 1000,750, giving the crop
                            // 1000,750 to 3000,2250.
                            final int centerX = sensorArrayZoomed.width() / 2;
                            final int centerY = sensorArrayZoomed.height() / 2;
                            final int deltaX = (int) ((0.5f * sensorArrayZoomed.width()) / options.mZoomFactor);
                            final int deltaY = (int) ((0.5f * sensorArrayZoomed.height()) / options.mZoomFactor);
                            final Rect cropRegion = new Rect(
                                    Math.max(sensorArrayZoomed.left, centerX - deltaX) /* left edge */,
                                    Math.max(sensorArrayZoomed.top, centerY - deltaY) /* top edge */,
                                    Math.min(sensorArrayZoomed.right, centerX + deltaX) /* right edge */,
                                    Math.min(sensorArrayZoomed.bottom, centerY + deltaY) /* bottom edge */);
                            captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, adjustForSurfaceSize(cropRegion));
                            changedZoom = true;
                            appliedZoomFactor = options.mZoomFactor;
                        }
                        else {
                            changedZoom = false;
                        }
                    }
                }
                else {
                    changedZoom = false;
                }

                if (!changedZoom) {
                    Logging.w(String.format(Locale.US, "CameraSource: could not set zoom factor to %f", options.mZoomFactor));
                }
            }

            // FLASH_MODE is written only when turning the torch on, or when turning it off after a
            // capture that had it on. Otherwise the template value is left as it is.
            if (options.mEnableTorch) {
                captureBuilder.set(CaptureRequest.FLASH_MODE,
                        options.mEnableTorch ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            }
            else if (currentCapture != null && currentCapture.torchEnabled != options.mEnableTorch) {
                // the torch was on before and now has to be turned off
                captureBuilder.set(CaptureRequest.FLASH_MODE,
                        options.mEnableTorch ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            }

            Logging.d(String.format(Locale.US, "CameraSource: starting capture using zoom %f, fps range %d -> %d", appliedZoomFactor, finalFpsRange.getLower(), finalFpsRange.getUpper()));
            captureSession.setRepeatingRequest(captureBuilder.build(), null, mediaHandler);
            // Records the zoom that was actually applied, not the one requested. A zoom that could
            // not be applied therefore still compares as changed in isChangedCurrentCapture.
            currentCapture = new CurrentCapture(captureFrameRate, appliedZoomFactor, options.mEnableTorch);
        } catch (final CameraAccessException e) {
            Logging.e("Exception", e);
        }
    }

    /**
     * Trims the crop rectangle so its aspect ratio matches the input surface, keeping it centred.
     * The surface size comes from ensureInputSurface, so this assumes a surface has been created.
     * Example: a crop of 2000x1500 (1.33) and a 1920x1080 surface (1.78) give a required height of
     * round(2000 / 1.78) = 1125. The 375 spare rows split into 187 removed at the top and 188 at
     * the bottom. The rectangle is only ever shrunk, never grown.
     */
    @NonNull
    private Rect adjustForSurfaceSize(@NonNull Rect rect) {
        Rect adjustedCropRect = new Rect(rect);
        float targetAspectRatio = (float) adjustedCropRect.width() / adjustedCropRect.height();
        float surfaceAspectRatio = (float) surfaceWidth / surfaceHeight;
        int adjustmentAmount;

        if (targetAspectRatio < surfaceAspectRatio) {
            int requiredHeight = Math.round(adjustedCropRect.width() / surfaceAspectRatio);
            adjustmentAmount = adjustedCropRect.height() - requiredHeight;
            if (adjustmentAmount > 0) {
                adjustedCropRect.top += (int) (adjustmentAmount / 2);
                adjustedCropRect.bottom -= (adjustmentAmount - (int) (adjustmentAmount / 2));
            }
        }
        else if (targetAspectRatio > surfaceAspectRatio) {
            int requiredWidth = Math.round(adjustedCropRect.height() * surfaceAspectRatio);
            adjustmentAmount = adjustedCropRect.width() - requiredWidth;
            if (adjustmentAmount > 0) {
                adjustedCropRect.left += (int) (adjustmentAmount / 2);
                adjustedCropRect.right -= (adjustmentAmount - (int) (adjustmentAmount / 2));
            }
        }

        return adjustedCropRect;
    }

    /**
     * Resets options to the defaults and forgets the last capture, so options do not carry over to
     * the next open. The surface is destroyed only on the media handler thread.
     */
    private synchronized void safelyCloseDevice() {
        captureSession = null;
        currentCapture = null;
        options = Options.makeDefault();
        setStateLocked(State.CLOSED);
        if (device != null) {
            // close the device and clear the reference to it
            device.close();
            device = null;

            // Destroy the surface
            if (Looper.myLooper() == mediaHandler.getLooper()) {
                destroyInputSurface(handle);
            }
            else {
                // Re-post it if we aren't on the right thread
                mediaHandler.post(() -> {
                    // If the camera has reached OPEN again before this runs, the surface belongs
                    // to the new session and is kept.
                    synchronized (CameraSource.this) {
                        // Ensure that no one else has destroyed the surface in the meantime
                        if (state == State.CLOSED || state == State.OPENING) {
                            destroyInputSurface(handle);
                        }
                    }
                });
            }
        }
    }

    /**
     * Caller must hold the lock.
     */
    private void setStateLocked(final State newState) {
        Logging.d("CameraSource Old state=" + state +
                ",newState=" + newState);
        state = newState;
    }

    /**
     * Lists the input devices that are available in the current application context.
     *
     * @param context The current context
     * @return A collection of {@link Descriptor} objects
     * @throws CameraAccessException If the devices cannot be enumerated
     */
    public static Descriptor[] getCameraDevices(final Context context) throws CameraAccessException {
        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        // Check if platform supports external cameras
        final PackageManager packageManager = context.getPackageManager();
        // Only logs; every id from getCameraIdList is still examined.
        if (packageManager != null && !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_EXTERNAL)) {
            Logging.w("External cameras are not supported on this device, not listing USB devices");
        }

        final String[] cameraIdList = manager.getCameraIdList();
        final List<Descriptor> listOfDescriptors = new ArrayList<>();

        for (final String cameraId : cameraIdList) {
            // Cameras without a lens facing or a usable output size are left out of the result.
            final Descriptor descriptor = getDescriptor(cameraId, manager);
            if (descriptor != null) {
                listOfDescriptors.add(descriptor);
            }
        }

        return listOfDescriptors.toArray(new Descriptor[0]);
    }

    private static @Nullable Descriptor getDescriptor(final String cameraId, final CameraManager manager) {
        Descriptor.StreamType[] streamTypes = new Descriptor.StreamType[] { Descriptor.StreamType.IMAGE };
        try {
            final CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cameraId);

            final Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing == null) {
                Logging.w("Camera lens facing property is null");
                return null;
            }

            Descriptor.Position position;
            switch (facing) {
                case CameraCharacteristics.LENS_FACING_FRONT:
                    position = Descriptor.Position.FRONT;
                    break;
                case CameraCharacteristics.LENS_FACING_BACK:
                    position = Descriptor.Position.BACK;
                    break;
                case CameraCharacteristics.LENS_FACING_EXTERNAL:
                    position = Descriptor.Position.USB;
                    break;
                default:
                    position = Descriptor.Position.UNKNOWN;
                    break;
            }

            final Descriptor descriptor = new Descriptor();
            // Listing always uses the within-1920x1080 rule, whatever capture parameters are set
            // later.
            final Size cameraSize = findCaptureSize(cameraId, cameraCharacteristics, false, 1920, 1080);
            if (cameraSize == null) {
                return null;
            }

            Logging.d(String.format(Locale.US, "CameraSource: getDescriptor: Using size %dx%d (%.2g)", cameraSize.getWidth(), cameraSize.getHeight(), (float)cameraSize.getWidth() / cameraSize.getHeight()));

            descriptor.deviceId = cameraId;
            descriptor.streams = streamTypes;
            descriptor.position = position;
            // Uses the enum constant name, for example "Camera FRONT".
            descriptor.friendlyName = "Camera " + position;
            // Same urn form as the descriptors built in onCameraUnavailable, so a removal
            // matches an earlier listing.
            descriptor.urn = "camera:" + cameraId;
            descriptor.cameraCharacteristics = cameraCharacteristics;
            descriptor.type =  Descriptor.DeviceType.CAMERA;
            descriptor.pixelWidth = cameraSize.getWidth();
            descriptor.pixelHeight = cameraSize.getHeight();
            // A missing sensor orientation throws NullPointerException, which the catch turns into
            // a null descriptor.
            descriptor.rotation = Objects.requireNonNull(cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION));

            return descriptor;
        }
        catch (CameraAccessException | IllegalArgumentException | AssertionError | NullPointerException e) {
            Logging.e(String.format(Locale.US, "Exception getting camera characteristics for %s", cameraId), e);
            return null;
        }
    }

    /**
     * Subscribes to camera availability events. The listener is called whenever
     * a camera becomes available or unavailable
     * @param context The application context
     * @param mediaHandler A Handler on which the callback will be called.
     * @param listener The callback to be notified upon device changes. Null is not allowed.
     * @return An AvailabilityCallback which can be used to unregister the callback
     */
    @RequiresApi
    public static CameraManager.AvailabilityCallback registerDeviceListener(Context context, Handler mediaHandler, DevicesChangedCallback listener) {
        // Camera availability events are handled. The returned callback must be passed to
        // unregisterDeviceListener to stop them.
        CameraManager.AvailabilityCallback callback = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAvailable(@NonNull String cameraId) {
                final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                // The descriptor is built for the cameraId.
                final Descriptor descriptor = getDescriptor(cameraId, manager);
                if (descriptor != null) {
                    listener.devicesAdded(new Descriptor[] { descriptor });
                }
            }

            @Override
            public void onCameraUnavailable(@NonNull String cameraId) {
                // Carries only id, urn and type. Characteristics may be unavailable for a camera
                // that has gone.
                final Descriptor descriptor = new Descriptor();
                descriptor.deviceId = cameraId;
                descriptor.urn = "camera:" + cameraId;
                descriptor.type = Descriptor.DeviceType.CAMERA;
                listener.devicesRemoved(new Descriptor[] { descriptor });
            }
        };

        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        manager.registerAvailabilityCallback(callback, mediaHandler);
        return callback;
    }

    /**
     * Unsubscribes from device change events.
     * @param context The application context
     * @param callback The callback to be removed.
     */
    @RequiresApi
    public static void unregisterDeviceListener(Context context, CameraManager.AvailabilityCallback callback) {
        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        manager.unregisterAvailabilityCallback(callback);
    }

    private static @Nullable Size findCaptureSize(final String cameraId, final CameraCharacteristics cameraCharacteristics, final boolean findBiggerOne,
                                                  final int targetWidth, final int targetHeight) {
        try {
            final StreamConfigurationMap streamConfigurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streamConfigurationMap == null) {
                Logging.w("Camera stream configuration map property is null");
                return null;
            }

            final Size[] cameraSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            if (cameraSizes == null || cameraSizes.length == 0) {
                Logging.w("Camera output sizes is null");
                return null;
            }

            // Sort by area, largest first
            Arrays.sort(cameraSizes, (first, second) -> -Integer.compare(first.getWidth() * first.getHeight(), second.getWidth() * second.getHeight()));
            Size finalSize = null;

            // cameraSizes is sorted largest first at this point.
            if (findBiggerOne) {
                // Pick the smallest size that still covers the target size
                for (Size size : cameraSizes) {
                    // Precedence is "null || (both sides cover)". The largest size is taken first
                    // and then replaced by each smaller size that still covers the target. If none
                    // covers, the largest size is kept. Example: sizes 3840x2160, 1920x1080 and
                    // 1280x720 with a 1280x720 target give 1280x720.
                    if (finalSize == null || size.getWidth() >= targetWidth && size.getHeight() >= targetHeight) {
                        finalSize = size;
                    }
                }
            } else {
                // Choose the largest size that fits within the aspect ratio while also being
                // equal or smaller than the target size
                Size candidate = new Size(1, 1);
                // The 1x1 seed bounds the aspect distance by that of a square, and it is returned
                // as is when no size qualifies.
                float candidateAspect = (float) candidate.getWidth() / candidate.getHeight();
                float targetAspect = (float) targetWidth / targetHeight;
                float targetArea = targetWidth * targetHeight;
                for (final Size size : cameraSizes) {
                    float currentAspect = (float) size.getWidth() / size.getHeight();
                    int currentArea = size.getWidth() * size.getHeight();
                    // if we now have a size that has the same aspect ratio or closer and the area is closer
                    // set this as the candidate and update aspect ratio
                    if (Math.abs(targetAspect - currentAspect) <= Math.abs(targetAspect - candidateAspect)) {
                        if (currentArea >= (candidate.getWidth() * candidate.getHeight())) {
                            if (currentArea <= targetArea) {
                                candidate = size;
                                candidateAspect = currentAspect;
                            }
                        }
                    }
                }
                // Because sizes arrive largest first, the first size within the target area wins.
                // Later sizes replace it only at equal area. Example: for a 1920x1080 target,
                // 1600x1200 is kept over a later 1280x720.
                finalSize = candidate;
            }

            return finalSize;
        }
        catch (Exception e) {
            Logging.e(String.format(Locale.US, "Exception getting camera capture sizes for %s", cameraId), e);
            return null;
        }
    }

    private native void setHandsetRotation(long nativeHandle, float degrees);
    private native void createInputSurface(long nativeHandle, int width, int height);
    private native void destroyInputSurface(long nativeHandle);

    /**
     * Snapshot of the parameters sent with the last repeating request, compared by
     * isChangedCurrentCapture.
     */
    public static class CurrentCapture {
        final int fps;
        final float zoomFactor;
        final boolean torchEnabled;

        public CurrentCapture(int fps, float zoomFactor, boolean torchEnabled) {
            this.fps = fps;
            this.zoomFactor = zoomFactor;
            this.torchEnabled = torchEnabled;
        }
    }

    /**
     * An existing surface is reused as it is, so the size is chosen only when the surface is first
     * created.
     */
    @Nullable
    private synchronized Surface ensureInputSurface() {
        final @Nullable Surface gotInputSurface = getInputSurface();
        if (gotInputSurface != null) {
            return gotInputSurface;
        }

        final Size cameraSize = findCaptureSize(deviceDescriptor.deviceId, deviceDescriptor.cameraCharacteristics, captureIsForStages, this.captureWidth, this.captureHeight);
        if (cameraSize == null) {
            return null;
        }

        Logging.d(String.format(Locale.US, "CameraSource: creating input surface requested = %dx%d, actual = %dx%d",
                captureWidth, captureHeight, cameraSize.getWidth(), cameraSize.getHeight()));
        createInputSurface(handle, cameraSize.getWidth(), cameraSize.getHeight());
        // Kept so that adjustForSurfaceSize can match the crop to this aspect ratio.
        surfaceWidth = cameraSize.getWidth();
        surfaceHeight = cameraSize.getHeight();
        return getInputSurface();
    }
}
