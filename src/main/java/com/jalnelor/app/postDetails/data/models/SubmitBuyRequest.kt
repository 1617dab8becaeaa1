/*
 * Collects a buyer's name, mobile number, city, district and notes plus a service flag; each field
 * defaults to empty or false.
 */
package com.jalnelor.app.postDetails.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@Keep
data class SubmitBuyRequest(
    val username: String = "",
    val mobileNumber: String = "",
    val city: String = "",
    val district: String = "",
    val notes: String = "",
    val requestWasataService: Boolean = false
)
