/*
 * Leaf of the Gson-mapped text tree: a string value with its probability, corner points and a
 * rectangle under the key elementRect, and no nested list.
 */
package com.huawei.hiai.vision.visionkit.text;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;
import com.huawei.hiai.vision.visionkit.common.BoundingBox;

public class TextElement {

    @SerializedName("cornerPoints")
    private Point[] cornerPoints;

    @SerializedName("value")
    private String value;

    @SerializedName("probability")
    private float probability;

    @SerializedName("elementRect")
    private BoundingBox elementRect;
}
