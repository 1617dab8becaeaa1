package com.huawei.hiai.vision.image.segmentation;

import com.huawei.hiai.vision.common.VisionBase;

/**
 * ImageSegmentation is designed for segmentation operations.
 *
 */
public class ImageSegmentation extends VisionBase {
}
