/*
 * Gson-mapped response envelope with a generic payload, a status code, error text and a timestamp,
 * kept by @Keep so its fields survive shrinking.
 */
package com.jalnelor.common.di.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BaseModel<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("status")
    val statusCode: Int,
    @SerializedName("err")
    val errorMessage: String,
    @SerializedName("ts")
    val timestamp: String
)
