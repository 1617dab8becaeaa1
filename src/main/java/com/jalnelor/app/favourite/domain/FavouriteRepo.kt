/*
 * Contract for fetching one page of favourite ads, wrapped in ApiResponse.
 */
package com.jalnelor.app.favourite.domain

import com.jalnelor.app.fetchAds.domain.models.Ad
import com.jalnelor.app.profile.models.ApiResponse

interface FavouriteRepo {
    suspend fun getFavourite(page: Int): ApiResponse<ArrayList<Ad>>
}
