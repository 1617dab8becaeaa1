package com.amazonaws.ivs.broadcast;

import androidx.annotation.NonNull;

/**
 * Placement of one source on the mixer canvas. The defaults place it at the origin with the
 * mixer's default canvas size, fully opaque, at z-index 0.
 */
public class MixedImageDeviceSourceConfiguration {
    @NonNull
    private BroadcastConfiguration.AspectMode aspect = BroadcastConfiguration.AspectMode.FIT;

    @NonNull
    private BroadcastConfiguration.Vec2 position = new BroadcastConfiguration.Vec2(0, 0);

    @NonNull
    private BroadcastConfiguration.Vec2 size = new BroadcastConfiguration.Vec2(720, 1280);

    private float alpha = 1.0f;
    /**
     * Any int is accepted, negatives included; there is no range check.
     */
    private int zIndex = 0;

    @NonNull
    private BroadcastConfiguration.Vec4 fillColor = new BroadcastConfiguration.Vec4(0, 0, 0, 0);


    /**
     * @return The alpha level this source will be composited at.
     */
    public float getAlpha() {
        return this.alpha;
    }

    /**
     * @return The mode this source will be resized and scaled with.
     */
    @NonNull
    public BroadcastConfiguration.AspectMode getAspect() {
        return this.aspect;
    }

    /**
     * @return The color used to fill pixels not occupied by the scaled source.
     */
    @NonNull
    public BroadcastConfiguration.Vec4 getFillColor() {
        return this.fillColor;
    }

    /**
     * @return The position of the source.
     */
    @NonNull
    public BroadcastConfiguration.Vec2 getPosition() {
        return this.position;
    }

    /**
     * @return The Size of the source.
     */
    @NonNull
    public BroadcastConfiguration.Vec2 getSize() {
        return this.size;
    }

    /**
     * @return The rendering z-Index of this source.
     */
    public int getZIndex() {
        return this.zIndex;
    }

    /**
     * @param alpha The alpha level this source will be composited at.
     * @return The {@link MixedImageDeviceSourceConfiguration} for chaining.
     * @throws IllegalArgumentException if `alpha` is not between [0, 1]
     */
    @NonNull
    public MixedImageDeviceSourceConfiguration setAlpha(float alpha) throws BroadcastException {
        // Both bounds are inclusive: 0 and 1 are accepted, while 1.5 or -0.1 throws.
        if (alpha < 0 || alpha > 1) {
            throw new IllegalArgumentException("alpha provided (" + alpha + ") must be between 0 and 1");
        }

        this.alpha = alpha;
        return this;
    }

    /**
     * @param aspect The mode this source will be resized and scaled with.
     * @return The {@link MixedImageDeviceSourceConfiguration} for chaining.
     */
    @NonNull
    public MixedImageDeviceSourceConfiguration setAspect(@NonNull BroadcastConfiguration.AspectMode aspect) {
        this.aspect = aspect;
        return this;
    }

    /**
     * @param fillColor The color used to fill pixels not occupied by the scaled source.
     * @return The {@link MixedImageDeviceSourceConfiguration} for chaining.
     */
    @NonNull
    public MixedImageDeviceSourceConfiguration setFillColor(@NonNull BroadcastConfiguration.Vec4 fillColor) {
        // Setters for object values store the argument as given; @NonNull is not checked at
        // runtime here.
        this.fillColor = fillColor;
        return this;
    }

    /**
     * @param position The position of the source.
     * @return The {@link MixedImageDeviceSourceConfiguration} for chaining.
     */
    @NonNull
    public MixedImageDeviceSourceConfiguration setPosition(@NonNull BroadcastConfiguration.Vec2 position) {
        this.position = position;
        return this;
    }

    /**
     * @param size The Size of the source.
     * @return The {@link MixedImageDeviceSourceConfiguration} for chaining.
     */
    @NonNull
    public MixedImageDeviceSourceConfiguration setSize(@NonNull BroadcastConfiguration.Vec2 size) {
        // Not validated and not tied to the mixer canvas size, so a source may extend past the
        // canvas.
        this.size = size;
        return this;
    }

    /**
     * Specify the rendering Z-Index of this source.
     *
     * @param zIndex The rendering z-Index of this source.
     * @return The {@link MixedImageDeviceSourceConfiguration} for chaining.
     */
    @NonNull
    public MixedImageDeviceSourceConfiguration setZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
