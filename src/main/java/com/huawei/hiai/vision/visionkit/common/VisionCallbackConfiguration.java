package com.huawei.hiai.vision.visionkit.common;

import com.google.gson.annotations.SerializedName;

/**
 * It is a Configuration for callback , you can use it to  configure.
 */
public class VisionCallbackConfiguration {
    /**
     * The Instance is for setting scale.
     */
    @SerializedName("scle")
    private float mScale;
}
