package com.huawei.hiai.vision.image.sr;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hiai.vision.visionkit.common.Frame;
import com.huawei.hiai.vision.visionkit.common.VisionCallback;
import com.huawei.hiai.vision.visionkit.image.ImageResult;
import com.huawei.hiai.vision.visionkit.image.sr.SuperResolutionConfiguration;

/**
 * ImageSuperResolution is designed for scaling image resolution.
 *
 */
public class ImageSuperResolution extends SuperResolutionBase {
    /** Result code of a frame without a bitmap. */
    private static final int NO_INPUT = 201;

    private SuperResolutionConfiguration configuration = new SuperResolutionConfiguration(1.0f, 0);

    public ImageSuperResolution(Context context) {
    }

    public void setSuperResolutionConfiguration(SuperResolutionConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Scales the frame's bitmap up by the configured factor with bilinear filtering. The result is
     * returned directly; the callback form is not used.
     */
    public ImageResult doSuperResolution(Frame frame, VisionCallback callback) {
        Bitmap input = frame.getBitmap();
        if (input == null) {
            return new ImageResult(null, NO_INPUT);
        }
        int width = Math.round(input.getWidth() * configuration.getScale());
        int height = Math.round(input.getHeight() * configuration.getScale());
        return new ImageResult(Bitmap.createScaledBitmap(input, width, height, true), 0);
    }
}
