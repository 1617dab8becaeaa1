/*
 * Turns three different GraphQL responses (fetch ads, search, shared posts) into one common shape:
 * a list of ads plus paging and view flags. Each companion extension reads its own root field,
 * converts each non-null item through the matching Ad factory, and copies the flags across
 * unchanged.
 */
package com.jalnelor.app.main.ads.model

import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import apollo.jalnelor.graphql.api.SearchQuery

data class AdsReturnParser(
    val ads: List<Ad>,
    val mustLoginToView: Boolean?,
    val hasNextPage: Boolean?,
    val hasSellerList: Boolean?
) {

    companion object {

        /**
         * Declared as an extension inside the companion, so callers need the companion member in
         * scope to call it on the query data.
         */
        fun FetchAdsQuery.Data.parseFetchAds() :AdsReturnParser {
            val response = posts

            // Null items are dropped, and a missing response or item list gives an empty list,
            // while the three flags stay null when absent instead of defaulting to false.
            return AdsReturnParser(
                ads = response?.items?.mapNotNull { it?.let { Ad.fromFetchAdsItem(it) } } ?: listOf(),
                mustLoginToView = response?.viewOptions?.mustLoginToView,
                hasNextPage = response?.pageInfo?.hasNextPage,
                hasSellerList = response?.viewOptions?.hasSellersList
            )
        }

        fun SearchQuery.Data.parseSearch() :AdsReturnParser {
            val response = search

            return AdsReturnParser(
                ads = response?.items?.mapNotNull { it?.let { Ad.fromSearchItem(it) } } ?: listOf(),
                mustLoginToView = response?.viewOptions?.mustLoginToView,
                hasNextPage = response?.pageInfo?.hasNextPage,
                hasSellerList = response?.viewOptions?.hasSellersList
            )
        }

        fun GetSharedPostsQuery.Data.parseSharedPosts() :AdsReturnParser {
            val response = getSharedPost

            return AdsReturnParser(
                ads = response?.items?.mapNotNull { it?.let { Ad.fromGetSharedPostsItem(it) } } ?: listOf(),
                mustLoginToView = response?.viewOptions?.mustLoginToView,
                hasNextPage = response?.pageInfo?.hasNextPage,
                hasSellerList = response?.viewOptions?.hasSellersList
            )
        }

    }
}
