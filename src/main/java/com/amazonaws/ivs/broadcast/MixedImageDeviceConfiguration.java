package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

/**
 * Canvas settings for a MixedImageDevice. Defaults: 720 by 1280, 30 fps, no transparency.
 */
public class MixedImageDeviceConfiguration {
    @NonNull
    private BroadcastConfiguration.Vec2 size = new BroadcastConfiguration.Vec2(720, 1280);
    /**
     * Off by default; sources are composited without their alpha channel unless enabled.
     */
    private boolean enableTransparency = false;
    private int targetFramerate = 30;

    /**
     * @return - The preferred canvas size.
     */
    @NonNull
    public BroadcastConfiguration.Vec2 getSize() {
        return this.size;
    }

    /**
     * @return The target framerate of the mixer.
     */
    public int getTargetFramerate() {
        return this.targetFramerate;
    }

    /**
     * @return `true` if the sources support alpha / transparency.
     */
    public boolean isTransparencyEnabled() {
        return this.enableTransparency;
    }

    /**
     * @param enabled `true` will allow transparency in underlying sources.
     * @return The {@link MixedImageDeviceConfiguration} for chaining.
     */
    @NonNull
    public MixedImageDeviceConfiguration setEnableTransparency(boolean enabled) {
        this.enableTransparency = enabled;
        return this;
    }

    /**
     * @param size The preferred canvas size.
     * @return The {@link MixedImageDeviceConfiguration} for chaining.
     */
    @NonNull
    public MixedImageDeviceConfiguration setSize(BroadcastConfiguration.Vec2 size) {
        // Stored as given, with no checks on the values.
        this.size = size;
        return this;
    }

    /**
     * Sets the framerate that the {@link MixedImageDevice} will render sources at.
     *
     * **Range**: [10, 60]
     * @param rate - The target framerate for the {@link MixedImageDevice} to try to render at.
     * @return The {@link MixedImageDeviceConfiguration} for chaining.
     * @throws IllegalArgumentException if framerate is less than 10 or larger than 60.
     */
    @NonNull
    public MixedImageDeviceConfiguration setTargetFramerate(int rate) throws BroadcastException {
        // Both bounds are inclusive: 10 and 60 are accepted, 9 and 61 throw.
        if (rate < 10 || rate > 60) {
            throw new IllegalArgumentException("targetFramerate provided (" + rate + ") must be between 10 and 60");
        }

        this.targetFramerate = rate;
        return this;
    }
}
