package com.huawei.hiai.vision.image.sr;

/**
 * ImageSuperResolution is designed for scaling image resolution.
 *
 */
public class ImageSuperResolution extends SuperResolutionBase {
}
