/*
 * Holds the five shipping fields that parseShippingAddress splits from multi-line text.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.data.dto

data class ShippingAddress(
    val name: String,
    val phone: String,
    val notes: String,
    val city: String,
    val district: String
)
