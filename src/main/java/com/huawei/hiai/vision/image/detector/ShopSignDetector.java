package com.huawei.hiai.vision.image.detector;

import com.huawei.hiai.vision.common.VisionBase;

/**
 * ShopSignDetector is the class including shopSign interface.
 *
 */
public class ShopSignDetector extends VisionBase {
}
