/*
 * Gson-mapped validity result; each field is nullable, so a JSON key absent from the response
 * simply stays null.
 */
package com.jalnelor.app.forum.edit.domain

import com.google.gson.annotations.SerializedName

data class EditForumRsm(
    @SerializedName("notValidReason")
    val notValidReason: String?,
    @SerializedName("notValidReasonCode")
    val notValidReasonCode: String?,
    @SerializedName("status")
    val status: Boolean?,
)
