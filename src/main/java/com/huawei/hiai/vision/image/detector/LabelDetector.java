package com.huawei.hiai.vision.image.detector;

import com.huawei.hiai.vision.common.VisionBase;

/**
 * LabelDetector is the class including label interface.
 *
 */
public class LabelDetector extends VisionBase {
}
