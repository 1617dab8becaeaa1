/*
 * Holds optional car attributes of an ad, each defaulting to null. It is Java-Serializable, and
 * only mileageRange can be reassigned after construction.
 */
package com.jalnelor.app.fetchAds.domain.models

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.CarFuel
import apollo.jalnelor.graphql.api.type.CarGear
import java.io.Serializable

@Keep
data class CarExtras(
    var mileageRange: CarMileageRange? = null,
    val condition: CarCondition? = null,
    val gear: CarGear? = null,
    val fuel: CarFuel? = null,
    val sellOrWaiver: String? = null,
    val model: Int? = null,
    val is4DW: Boolean? = null
) : Serializable
