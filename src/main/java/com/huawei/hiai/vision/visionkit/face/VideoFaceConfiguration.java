package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;

/**
 * It is a Configuration for face Info, using for configure Video detect catalog.
 *
 */
public class VideoFaceConfiguration {
    /**
     * The number of analysis interval count.
     */
    @SerializedName("analysisIntervalCount")
    private int mAnalysisIntervalCnt;

    /**
     * The number of analysis interval time. The unit is milliseconds.
     */
    @SerializedName("analysisIntervalMs")
    private int mAnalysisIntervalMs;
}
