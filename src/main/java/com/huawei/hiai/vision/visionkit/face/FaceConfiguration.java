package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;

/**
 * It is a Configuration for face Info, you can use it to  configure Face.
 *
 */
public class FaceConfiguration {
    /**
     * This instance is for setting  detect face Number.
     */
    @SerializedName("maxFaceNum")
    private int mMaxFaceNum;
}
