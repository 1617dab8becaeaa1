/*
 * Generic Gson response envelope: an ok flag, a timestamp, a nullable payload, and a nullable
 * error code and message.
 */
package com.jalnelor.stream.domain.models

import com.google.gson.annotations.SerializedName

/**
 * errorCode is a String? that fits getErrorIdFromCode's parameter.
 */
data class ResBase<T>(@SerializedName("ok") val isOk: Boolean,
                      @SerializedName("ts") val timestamp: Long,
                      @SerializedName("data") val data: T?,
                      @SerializedName("err") val errorCode: String?,
                      @SerializedName("msg") val errorMessage: String?)
