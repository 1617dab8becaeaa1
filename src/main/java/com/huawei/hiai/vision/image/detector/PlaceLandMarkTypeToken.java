/*
 * Captures the generic type List<PlaceLandMark> as a Gson TypeToken so a JSON array can be
 * deserialized into that list type.
 */
package com.huawei.hiai.vision.image.detector;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiai.vision.visionkit.image.entity.PlaceLandMark;

import java.util.List;

class PlaceLandMarkTypeToken extends TypeToken<List<PlaceLandMark>> {
}
