package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A class that represents a device which supplies image data.
 */

@SuppressWarnings("unused")
public abstract class ImageDevice extends Device
{
    /**
     * Defines the frame rotation that will be applied to the output of this device.
     * <p>
     * @see #setRotation(Rotation)
     */
    public enum Rotation
    {
        /**
         * Angles are in radians: 1.5708 ≈ π/2, 3.141592 ≈ π, 4.71239 ≈ 3π/2.
         */
        ROTATION_0(0f),
        ROTATION_90(1.5708f),
        ROTATION_180(3.141592f),
        ROTATION_270(4.71239f);

        final float radians;
        Rotation(float rad)
        {
            radians = rad;
        }
    }

    /**
     * Receives frames produced by this ImageDevice. See {@link #setOnFrameCallback(FrameCallback)}.
     * <p>
     * @see #setOnFrameCallback(FrameCallback)
     */
    public interface FrameCallback
    {
        /**
         * Implemented by user to receive frames from the ImageDevice.
         * @param frame that has been produced by this ImageDevice.
         */
        void onFrame(@NonNull ImageDeviceFrame frame);
    }

    /**
     * @return An ImagePreviewSurfaceTarget for this device using the given aspect mode.
     */
    public abstract ImagePreviewSurfaceTarget getPreviewSurfaceTarget(BroadcastConfiguration.AspectMode aspectMode);

    /**
     * Overloads without an aspect mode default to AspectMode.FIT.
     */
    public ImagePreviewSurfaceTarget getPreviewSurfaceTarget()
    {
        return getPreviewSurfaceTarget(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * Obtain a SurfaceView to preview this device.
     * <p>
     * @see #getPreviewTextureView(BroadcastConfiguration.AspectMode)
     */
    public abstract ImagePreviewSurfaceView getPreviewSurfaceView(BroadcastConfiguration.AspectMode aspectMode);

    public ImagePreviewSurfaceView getPreviewSurfaceView()
    {
        return getPreviewSurfaceView(BroadcastConfiguration.AspectMode.FIT);
    }


    /**
     * Obtain a TextureView-based view to preview this device.
     * <p>
     * @see #getPreviewSurfaceView(BroadcastConfiguration.AspectMode)
     */
    public abstract ImagePreviewView getPreviewTextureView(BroadcastConfiguration.AspectMode aspectMode);

    public ImagePreviewView getPreviewTextureView()
    {
        return getPreviewTextureView(BroadcastConfiguration.AspectMode.FIT);
    }

    /**
     * getPreviewView and its overload return the TextureView-based preview, not the SurfaceView.
     */
    public ImagePreviewView getPreviewView()
    {
        return getPreviewTextureView();
    }

    public abstract void rotateOnConfigurationChanges(boolean enable);
    public abstract boolean willRotateOnConfigurationChanges();

    public abstract void setOnFrameCallback(@Nullable FrameCallback callback);

    /**
     * Gives manual control over frame rotation.
     * For defaults see {@link #willRotateOnConfigurationChanges()}
     * <p>
     * @param rotation in radians
     */
    @Override
    public abstract void setRotation(float rotation);

    /**
     * Gives manual control over frame rotation.
     * For defaults see {@link #willRotateOnConfigurationChanges()}
     * <p>
     * @param rotation see {@link ImageDevice.Rotation}
     */
    public void setRotation(Rotation rotation)
    {
        // Forwards the enum's radians to the float overload; for example, ROTATION_90 becomes
        // 1.5708.
        setRotation(rotation.radians);
    }

    /**
     * Same as {@link #getPreviewTextureView(BroadcastConfiguration.AspectMode)}.
     */
    public ImagePreviewView getPreviewView(BroadcastConfiguration.AspectMode aspectMode)
    {
        return getPreviewTextureView(aspectMode);
    }
}
