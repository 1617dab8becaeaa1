package com.jalnelor.app.fetchAds.domain.models

import androidx.annotation.Keep

import java.io.Serializable

/**
 * The mileage bounds of a car filter, max first. Both default to 0, which means no bound.
 */
@Keep
data class CarMileageRange(
    var max: Int = 0,
    var min: Int = 0,
) : Serializable
