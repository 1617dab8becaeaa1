/*
 * Holds a shipping cost and a commission percentage as whole numbers.
 */
package com.jalnelor.app.postDetails.data.mapper

import androidx.annotation.Keep

@Keep
data class WasataServiceCost(
    val shippingCost: Int,
    val commissionPercentage: Int,
)
