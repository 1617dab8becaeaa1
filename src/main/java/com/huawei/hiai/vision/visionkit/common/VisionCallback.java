package com.huawei.hiai.vision.visionkit.common;

import com.huawei.hiai.vision.visionkit.IVisionCallback;

/**
 * Callback Class redefine IVisionCallback.Stub.
 *
 */
public abstract class VisionCallback extends IVisionCallback.Stub {

}
