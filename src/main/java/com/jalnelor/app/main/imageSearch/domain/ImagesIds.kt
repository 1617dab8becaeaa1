/*
 * Outer similar-image response: Gson unwraps its "data" object into Data.
 */
package com.jalnelor.app.main.imageSearch.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImagesIds(
    @SerializedName("data") val data: Data
)
