package com.huawei.hiai.vision.visionkit.face;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.BoundingBox;

import java.util.List;

/**
 * The Face class defines the structure of the Face.
 */
public class Face {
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
     * The instance is FaceRect.
     */
    @SerializedName("faceRect")
    private BoundingBox mFaceRect;

    /**
     * The instance is Landmarks.
     */
    @SerializedName("landmarks")
    private List<FaceLandmark> mLandmarks;

    /**
     * The instance is Yaw.
     */
    @SerializedName("yaw")
    private float mYaw;

    /**
     * The instance is Pitch.
     */
    @SerializedName("pitch")
    private float mPitch;

    /**
     * The instance is Roll.
     */
    @SerializedName("roll")
    private float mRoll;

    /**
     * The instance is Quality Score.
     */
    @SerializedName("qualityScore")
    private float mQualityScore;
    
}
