/*
 * Fetches one page of the signed-in user's favourite ads through the Apollo favPosts query and
 * wraps the result in a Response. The session access token is checked first, then the query runs
 * on a client built for the DEFAULT type. Items are mapped to Ad, and the page info decides
 * between a normal result, an end-of-list warning or a server error. Apollo failures become
 * NOT_CONNECTED.
 */
package com.jalnelor.app.favourite.data

import apollo.jalnelor.graphql.api.FavPostsQuery

import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.APIWarn
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.favourite.domain.FavouriteRepo
import com.jalnelor.app.fetchAds.domain.models.Ad
import com.jalnelor.app.profile.models.Response

class FavouriteRepoImpl : FavouriteRepo {


    override suspend fun getFavourite(page: Int): Response<ArrayList<Ad>> {

        // With no token, no request is made and TOKEN_NULL is returned.
        val accessToken = HJSession.getSession().accessToken ?: return Response(
            APIError.TOKEN_NULL
        )
        val userClient =
            ApolloClientHelper.Builder().setQueryName("favPosts").build(
                ClientsType.DEFAULT
            )
        val query = FavPostsQuery.builder()
            .token(accessToken)
            .page(page)
            .build()
        try {
            val response = userClient.query(query).toDeferred().await()
            val body = response.data?.favPosts()
            val ads = ArrayList<Ad>()
            // map is used to fill ads; items is non-null only when the response has an item list.
            val items = body?.items()?.map {
                val ad = Ad.fromFavQueryItem(it)
                it.postType()
                ads.add(ad)
                ad.postType
                Unit
            }
            // page info is only consulted when the item list is present
            val result: Response<ArrayList<Ad>>? = if (items != null) {
                val pageInfo = body.pageInfo()
                // For example, items present with hasNextPage false gives the ads plus
                // REACHED_END, while a missing pageInfo gives SERVER_ERROR even though the ads
                // were parsed.
                when (pageInfo?.hasNextPage()) {
                    true -> {
                        Response(ads)
                    }
                    false -> {
                        Response(ads, APIWarn.REACHED_END)
                    }
                    else -> {
                        Response(APIError.SERVER_ERROR)
                    }
                }
            } else {
                null
            }
            // A missing body or item list also ends as SERVER_ERROR.
            return result ?: Response(APIError.SERVER_ERROR)

        } catch (e: ApolloException) {
            return Response(APIError.NOT_CONNECTED)
        }
    }
}
