/*
 * Outer wrapper: Gson reads the delete_for_all key of the top-level JSON object into a
 * DeleteForAll.
 */
package com.jalnelor.common.websocket.domain.deleteForAll

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResDeleteForAll(
    @SerializedName("delete_for_all")
    val deleteForAll: DeleteForAll
):Parcelable
