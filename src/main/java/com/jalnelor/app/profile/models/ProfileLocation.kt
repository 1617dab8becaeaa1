package com.jalnelor.app.profile.models

import android.os.Parcelable

import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import apollo.jalnelor.graphql.profile.ProfileQuery

import com.google.errorprone.annotations.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProfileLocation(
    val id: String?,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?
) : Parcelable {
    companion object {
        private const val Coordinates = "coordinates"

        fun toProfileLocation(location: ProfileQuery.Location):ProfileLocation {

            // These become null when geometry is not a map or a coordinate is missing or not a
            // number.
            var latitude: Double? = null
            var longitude: Double? = null

            try{
                // Index 0 is read as longitude and index 1 as latitude. A value missing from a
                // short list is left null.
                val coordinates = (location.value as? Map<*, *>)?.get("coordinates") as? List<*>
                val lat = (coordinates?.getOrNull(1) as? Number)?.toDouble()
                longitude = (coordinates?.getOrNull(0) as? Number)?.toDouble()
                latitude = lat
            }catch (e : Exception) {
                // malformed coordinates are left null by the safe casts above
            }

            return ProfileLocation(
                id = location.id,
                latitude = latitude,
                longitude = longitude,
                description =location.description
            )
        }

        /**
         * Same parsing and fallbacks as the ProfileQuery overload.
         */
        fun toProfileLocation(location: ProfileByHandlerQuery.Location):ProfileLocation {

            var latitude: Double? = null
            var longitude: Double? = null
            try {
               val coordinates = (location.value as? Map<*, *>)?.get("coordinates") as? List<*>
               val lat = (coordinates?.getOrNull(1) as? Number)?.toDouble()
               longitude = (coordinates?.getOrNull(0) as? Number)?.toDouble()
               latitude = lat
            }catch (e : Exception) {
                // malformed coordinates are left null by the safe casts above
            }

            return ProfileLocation(
                id = location.id,
                latitude = latitude,
                longitude = longitude,
                description =location.description
            )
        }
        /**
         * Null items and null mapper results are dropped, and input order is kept.
         */
        fun <T> toProfileLocation(pages: List<T?>, mapper: (T) -> ProfileLocation?): List<ProfileLocation> {
            return mutableListOf<ProfileLocation>().also { accumulator ->
                pages.forEach { contact ->
                    contact?.let { mapper(it)?.let(accumulator::add) }
                }
            }
        }
    }
}
