package com.huawei.hiai.vision.visionkit.face;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.gson.annotations.SerializedName;

/**
 * The FaceLandmark class defines the structure of the FaceLandmark.
 */
public class FaceLandmark {
    /**
     * The type of Landmark.
     */
    @SerializedName("type")
    private int mType;

    /**
     * The instance is Position.
     */
    @SerializedName("position")
    private Point mPosition;

    /**
     * The instance is float Position.
     */
    @SerializedName("positionF")
    private PointF mPositionF;
}
