/*
 * Gson maps this class to a JSON object with one Long under the key "last_read".
 */
package com.jalnelor.nativeandroidchat.domain.model.confirmLastRead

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reaches fields by reflection, so the private field is still serialized even though it has
 * no getter.
 */
@Keep
data class RawConfirmLastRead(
    @SerializedName("last_read")
    private val lastRead: Long
)
