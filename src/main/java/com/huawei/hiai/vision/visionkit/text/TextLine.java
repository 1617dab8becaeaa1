/*
 * Gson-mapped level below TextBlock: value, probability, corner points and a rectangle under the
 * key lineRect, plus a nested list of TextElement objects.
 */
package com.huawei.hiai.vision.visionkit.text;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.BoundingBox;

import java.util.List;

public class TextLine {

    @SerializedName("cornerPoints")
    private Point[] cornerPoints;

    @SerializedName("value")
    private String value;

    @SerializedName("probability")
    private float probability;

    @SerializedName("lineRect")
    private BoundingBox lineRect;

    @SerializedName("elements")
    private List<TextElement> elements;
}
