package com.huawei.hiai.vision.visionkit.common;

/**
 * Bitmap utils.
 *
 */
public class BitmapUtils {
}
