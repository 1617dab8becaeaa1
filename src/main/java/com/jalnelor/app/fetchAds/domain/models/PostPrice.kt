/*
 * Maps the price object of each GraphQL post query to a parcelable pair of input price and
 * formatted price. The companion has one toPrice overload per query type, and the compiler picks
 * among them by the argument's static type. Every overload follows the same rule: a null price
 * gives null, and otherwise both strings are copied unchanged. Unlike the PostNote list builders,
 * a missing value here stays null instead of becoming an empty result.
 */
package com.jalnelor.app.fetchAds.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.PromotedPostsQuery
import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.SimilarPostsQuery
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostPrice(
    val inputPrice: String?,
    val formattedPrice: String?
) : Parcelable {

    companion object {
        /**
         * No formatting happens here, so formattedPrice is exactly what the query returned.
         */
        fun toPrice(price: GetSharedPostsQuery.Price?): PostPrice? {
            if (price != null)
                return PostPrice(
                    inputPrice = price.inputPrice,
                    formattedPrice = price.formattedPrice
                )
            else
                return null
        }

        /**
         * Overload for the ads query. A null price gives null.
         */
        fun toPrice(price: FetchAdsQuery.Price?): PostPrice? {
            if (price != null)
                return PostPrice(
                    inputPrice = price.inputPrice,
                    formattedPrice = price.formattedPrice
                )
            else
                return null
        }

        /**
         * Overload for favourite posts, with the same null rule.
         */
        fun toPrice(price: FavPostsQuery.Price?): PostPrice? {
            if (price != null)
                return PostPrice(
                    inputPrice = price.inputPrice,
                    formattedPrice = price.formattedPrice
                )
            else
                return null
        }

        /**
         * Overload for promoted posts. Both strings are copied unchanged.
         */
        fun toPrice(price: PromotedPostsQuery.Price?): PostPrice? {
            if (price != null)
                return PostPrice(
                    inputPrice = price.inputPrice,
                    formattedPrice = price.formattedPrice
                )
            else
                return null
        }

        /**
         * Overload for search results. A null price gives null.
         */
        fun toPrice(price: SearchQuery.Price?): PostPrice? {
            if (price != null)
                return PostPrice(
                    inputPrice = price.inputPrice,
                    formattedPrice = price.formattedPrice
                )
            else
                return null
        }

        /**
         * Overload for map posts, with the same copying rule.
         */
        fun toPrice(price: MapPostsQuery.Price?): PostPrice? {
            if (price != null)
                return PostPrice(
                    inputPrice = price.inputPrice,
                    formattedPrice = price.formattedPrice
                )
            else
                return null
        }

        /**
         * Overload for similar posts. A null price gives null, otherwise both fields are copied.
         */
        fun toPrice(price: SimilarPostsQuery.Price?): PostPrice? {
            if (price != null)
                return PostPrice(
                    inputPrice = price.inputPrice,
                    formattedPrice = price.formattedPrice
                )
            else
                return null
        }
    }
}
