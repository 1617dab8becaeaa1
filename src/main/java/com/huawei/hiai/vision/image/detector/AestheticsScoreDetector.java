package com.huawei.hiai.vision.image.detector;

import com.huawei.hiai.vision.common.VisionBase;

/**
 * AestheticsScoreDetector is the class including image aesthetics score interface.
 *
 */
public class AestheticsScoreDetector extends VisionBase {
}
