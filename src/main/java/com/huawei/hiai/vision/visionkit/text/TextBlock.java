/*
 * Gson-mapped level below Text: the same value, probability and corner-point fields, a rectangle
 * under the key boundingBox, and a nested list of TextLine objects.
 */
package com.huawei.hiai.vision.visionkit.text;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.BoundingBox;

import java.util.List;

public class TextBlock {

    @SerializedName("cornerPoints")
    private Point[] cornerPoints;

    @SerializedName("value")
    private String value;

    @SerializedName("probability")
    private float probability;

    @SerializedName("boundingBox")
    private BoundingBox boundingBox;

    @SerializedName("textLines")
    private List<TextLine> textLines;
}
