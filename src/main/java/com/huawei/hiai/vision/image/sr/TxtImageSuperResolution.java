package com.huawei.hiai.vision.image.sr;

/**
 * TxtImageSuperResolution is designed for text Image Resolution .
 *
 */
public class TxtImageSuperResolution extends SuperResolutionBase {
}
