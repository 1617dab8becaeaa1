package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.BoundingBox;

/**
 * After performing a face comparison, the result of the comparison is stored.
 *
 */
public class FaceCompareResult {
    /**
     * Determine whether it is the same person. true: same person, false: Not the same person.
     */
    @SerializedName("isSamePerson")
    private boolean isSamePerson;

    /**
     * Face Rect1.
     */
    @SerializedName("faceRect1")
    private BoundingBox mFaceRect1;

    /**
     * Face Rect2.
     */
    @SerializedName("faceRect2")
    private BoundingBox mFaceRect2;

    /**
     * Compare Score.
     */
    @SerializedName("score")
    private float mScore;
}
