package com.jalnelor.app.location.model

/**
 * A point picked for the "near me" filter; Filters.setNear copies its latitude and longitude.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
