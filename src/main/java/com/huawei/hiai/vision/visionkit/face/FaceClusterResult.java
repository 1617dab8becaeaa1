package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *Output results of aggregation class.
 *
 */
public class FaceClusterResult implements Serializable {
    /**
     * ID of the grouping to which the face belongs.
     */
    @SerializedName("groupId")
    private int mGroupId;

    /**
     * ID of the face.
     */
    @SerializedName("faceId")
    private int mFaceId;

    /**
     * Group type.
     */
    @SerializedName("groupType")
    private int mGroupType;

    /**
     * Confidence of Similarity.
     */
    @SerializedName("similarity")
    private float mSimilarity;
}
