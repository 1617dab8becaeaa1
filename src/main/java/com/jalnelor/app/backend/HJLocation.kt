/*
 * Holds one location built from a province, city or neighborhood GraphQL query result, with every
 * field nullable and defaulting to null. Each @JvmStatic from...Query method only delegates to its
 * matching from... builder, so Java callers get a static entry point. No builder sets parentId, so
 * it stays null unless a caller calls the constructor directly.
 */
package com.jalnelor.app.backend

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.ListCitiesQuery
import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import apollo.jalnelor.graphql.api.ListProvincesQuery

@Keep
data class HJLocation(
    val locationId: Int? = null,
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val parentId: Int? = null
) {
    companion object {
        @JvmStatic
        fun fromProvincesQuery(province: ListProvincesQuery.ListProvince): HJLocation {
            return fromProvince(province)
        }

        @JvmStatic
        fun fromCitiesQuery(city: ListCitiesQuery.ListCity): HJLocation {
            return fromCity(city)
        }

        @JvmStatic
        fun fromNeighborhoodsQuery(neighborhood: ListNeighborhoodsQuery.ListNeighborhood): HJLocation {
            return fromNeighborhood(neighborhood)
        }

        /**
         * Copies only id and name, so latitude and longitude stay null for provinces.
         */
        fun fromProvince(province: ListProvincesQuery.ListProvince): HJLocation {
            return HJLocation(
                locationId = province.id,
                name = province.name
            )
        }

        /**
         * Maps the query's lat and lon onto latitude and longitude.
         */
        fun fromCity(city: ListCitiesQuery.ListCity): HJLocation {
            return HJLocation(
                locationId = city.id,
                name = city.name,
                latitude = city.lat,
                longitude = city.lon
            )
        }

        fun fromNeighborhood(neighborhood: ListNeighborhoodsQuery.ListNeighborhood): HJLocation {
            return HJLocation(
                locationId = neighborhood.id,
                name = neighborhood.name,
                latitude = neighborhood.lat,
                longitude = neighborhood.lon
            )
        }
    }
}
