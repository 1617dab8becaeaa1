/*
 * Gson-mapped top level of a text tree: a string value with its probability, corner points and a
 * rectangle under the key textRect, plus a nested list of TextBlock objects.
 */
package com.huawei.hiai.vision.visionkit.text;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.BoundingBox;

import java.util.List;

public class Text {

    @SerializedName("cornerPoints")
    private Point[] cornerPoints;

    @SerializedName("value")
    private String value;

    @SerializedName("probability")
    private float probability;

    @SerializedName("textRect")
    private BoundingBox textRect;

    @SerializedName("blocks")
    private List<TextBlock> blocks;
}
