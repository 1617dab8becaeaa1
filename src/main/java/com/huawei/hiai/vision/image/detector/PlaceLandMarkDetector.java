package com.huawei.hiai.vision.image.detector;

import com.huawei.hiai.vision.common.VisionBase;

/**
 * PlaceLandMarkDetector is the class including landmark and place interface.
 *
 */
public class PlaceLandMarkDetector extends VisionBase {
}
