/*
 * Converts key/value info pairs between GraphQL query results and a parcelable domain model. The
 * ads query is handled in both directions, and shared posts are handled one way. A null list stays
 * null in both list converters.
 */
package com.jalnelor.app.fetchAds.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GeneralExtraInfo(
    val key: String,
    val value: String,
) : Parcelable {

    companion object {
        /**
         * Copies key and value unchanged from a shared-posts info entry.
         */
        fun GetSharedPostsQuery.GeneralInfo.mapToGeneralExtraInfo(): GeneralExtraInfo {
            return GeneralExtraInfo(
                key = this.key,
                value = this.value
            )
        }

        /**
         * A null list gives null, not an empty list. An input of [a, null, b] gives two items, in
         * order.
         */
        fun toGeneralExtraInfo(list: List<FetchAdsQuery.GeneralInfo?>?): List<GeneralExtraInfo>? {
            if (list != null)
            {
                // Null entries are skipped
                return list.filterNotNull().map {
                    GeneralExtraInfo(
                        key = it.key,
                        value = it.value
                    )
                }
            }
            return null
        }

        /**
         * Converts back to the ads query type. Null gives null, and no entry is dropped, so the
         * input and output sizes match.
         */
        fun toGeneralInfo(list: List<GeneralExtraInfo>?): List<FetchAdsQuery.GeneralInfo>? {
            if (list != null)
            {
                return list.map {
                    FetchAdsQuery.GeneralInfo(
                        value = it.value,
                        key = it.key
                    )
                }
            }
            return null
        }
    }
}
