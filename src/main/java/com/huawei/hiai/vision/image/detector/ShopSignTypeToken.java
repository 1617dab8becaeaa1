/*
 * Captures List<ShopSign> as a Gson TypeToken so a JSON array can be deserialized into that list
 * type.
 */
package com.huawei.hiai.vision.image.detector;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiai.vision.visionkit.image.entity.ShopSign;

import java.util.List;

class ShopSignTypeToken extends TypeToken<List<ShopSign>> {
}
