/*
 * Holds a coordinate pair and an optional city name, with equality and hashing over all three
 * fields so locations can serve as map keys or set members.
 */
package com.jalnelor.app.story.domain

class Location(val latitude: Double = 0.0, val longitude: Double = 0.0, val city: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false
        // compareTo treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // Double.hashCode.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (city != other.city) return false
        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        result = result * 31 + (city?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Location(lat=$latitude, ltn=$longitude, city=$city)"
    }
}
