package com.huawei.hiai.vision.image.sr;

import com.huawei.hiai.vision.common.VisionBase;

// super resolution Base
public class SuperResolutionBase extends VisionBase {
}
