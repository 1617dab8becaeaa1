package com.huawei.hiai.vision.image.detector;

import com.huawei.hiai.vision.common.VisionBase;

/**
 * SceneDetector is the class including scene detection interfaces.
 *
 */
public class SceneDetector extends VisionBase {
}
