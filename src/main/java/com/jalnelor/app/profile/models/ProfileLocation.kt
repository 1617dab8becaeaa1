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

            // These stay 0.0 when an index or cast throws, but become null when geometry is not a
            // map.
            var latitude: Double? = 0.0
            var longitude: Double? = 0.0

            try{
                // Index 0 is read as longitude and index 1 as latitude. Index 1 is read before
                // either field is set, so a short list leaves both at 0.0.
                val coordinates = (location.value as? Map<*, *>)?.get("coordinates") as List<*>?
                val lat = coordinates?.get(1) as Double?
                longitude = coordinates?.get(0) as Double?
                latitude = lat
            }catch (e : Exception) {
                // malformed coordinates fall back to 0.0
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

            var latitude: Double? = 0.0
            var longitude: Double? = 0.0
            try {
               val coordinates = (location.value as? Map<*, *>)?.get("coordinates") as List<*>?
               val lat = coordinates?.get(1) as Double?
               longitude = coordinates?.get(0) as Double?
               latitude = lat
            }catch (e : Exception) {
                // malformed coordinates fall back to 0.0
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
