package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The FaceFeature class defines the structure of the Face Feature.
 *
 */
public class FaceFeature {
    /**
     * The instance is Face ID.
     */
    @SerializedName("id")
    private int mId;

    /**
     * The instance is Probability.
     */
    @SerializedName("probability")
    private float mProbability;

    /**
     * The instance is Face Feature.
     */
    @SerializedName("featPoss")
    private float mFeatPoss;

    /**
     * The instance is Feature.
     */
    @SerializedName("feature")
    private List<Float> mFeature;

    /**
     * The instance is Body Feature.
     */
    @SerializedName("bodyFeature")
    private List<Float> mBodyFeature;
}
