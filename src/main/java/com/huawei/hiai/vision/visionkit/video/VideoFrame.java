package com.huawei.hiai.vision.visionkit.video;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.face.Face;
import com.huawei.hiai.vision.visionkit.face.FaceFeature;

/**
 * @Summary: Facial Information Entities.
 * Frame-by-frame Extraction in Video.
 */
public class VideoFrame {

    /**
     * Timestamp, the default value is 0.
     */
    @SerializedName("timestamp")
    private long mTimestamp;

    /**
     * Frame number.
     */
    @SerializedName("frameNumber")
    private int mFrameNumber;

    /**
     * Face information.
     */
    @SerializedName("face")
    private Face mFace;

    /**
     * Facial feature information. The default value is null.
     */
    @SerializedName("faceFeature")
    private FaceFeature mFaceFeature;
}
