/*
 * Converts the buy-button objects of seven generated GraphQL query results into one Parcelable
 * model. Each overload copies the same four fields in the same order, and a null input gives null.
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
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BuyButton(
    val name: String?,
    val link: String?,
    val storeName: BuyButtonStoreNames?,
    val canRequestWasataService: Boolean? = false

) : Parcelable {
    /**
     * The overload is picked by the argument's static type, so a call with a bare null literal is
     * ambiguous and needs a cast.
     */
    companion object {
        /**
         * canRequestWasataService is passed explicitly, so a null from the query stays null
         * instead of taking the constructor default false.
         */
        fun toBuyButton(base: FetchAdsQuery.BuyButton?): BuyButton? {
            if (base != null)
                // Arguments are positional, and name and link are both String?, so reordering the
                // constructor parameters would silently swap them in every overload.
                return BuyButton(base.Name, base.Link, base.StoreName, base.canRequestWasataService)
            return null
        }

        fun toBuyButton(base: GetSharedPostsQuery.BuyButton?): BuyButton? {
            if (base != null)
                return BuyButton(base.Name, base.Link, base.StoreName, base.canRequestWasataService)
            return null
        }

        fun toBuyButton(base: SimilarPostsQuery.BuyButton?): BuyButton? {
            if (base != null)
                return BuyButton(base.Name, base.Link, base.StoreName, base.canRequestWasataService)
            return null
        }

        fun toBuyButton(base: PromotedPostsQuery.BuyButton?): BuyButton? {
            if (base != null)
                return BuyButton(base.Name, base.Link, base.StoreName, base.canRequestWasataService)
            return null
        }

        fun toBuyButton(base: SearchQuery.BuyButton?): BuyButton? {
            if (base != null)
                return BuyButton(base.Name, base.Link, base.StoreName, base.canRequestWasataService)
            return null
        }

        fun toBuyButton(base: FavPostsQuery.BuyButton?): BuyButton? {
            if (base != null)
                return BuyButton(base.Name, base.Link, base.StoreName, base.canRequestWasataService)
            return null
        }

        fun toBuyButton(base: MapPostsQuery.BuyButton?): BuyButton? {
            if (base != null)
                return BuyButton(base.Name, base.Link, base.StoreName, base.canRequestWasataService)
            return null
        }
    }
}
