package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;

/**
 * After detecting the head pose, store the detection result.
 *
 */
public class HeadPoseResult {
    /**
     * The Head Pose.
     */
    @SerializedName("headpose")
    private int mHeadpose;

    /**
     * The number of Confidence.
     */
    @SerializedName("confidence")
    private float mConfidence;

}
