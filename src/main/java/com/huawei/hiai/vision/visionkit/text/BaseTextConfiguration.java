/*
 * Gson-mapped settings shared by text configurations; each field is serialized under the JSON key
 * in its annotation.
 */
package com.huawei.hiai.vision.visionkit.text;

import android.graphics.Rect;

import com.google.gson.annotations.SerializedName;

public class BaseTextConfiguration {
    @SerializedName("level")
    private int mLevel;

    @SerializedName("width")
    private int mOriImageWidth;

    @SerializedName("height")
    private int mOriImageHeight;

    @SerializedName("roi")
    private Rect mROI;

    /**
     * Protected, so subclasses can set it directly.
     */
    @SerializedName(value = "engine_type")
    protected int mEngineType;
}
