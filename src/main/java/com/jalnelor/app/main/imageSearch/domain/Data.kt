/*
 * Holds the "similar_images" array, with each entry parsed by Gson into an ImageId.
 */
package com.jalnelor.app.main.imageSearch.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("similar_images") val similarImages: List<ImageId>
)
