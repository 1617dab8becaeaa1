/*
 * Single-call use case that passes the page number unchanged to FavouriteRepo.getFavourite and
 * returns its response as is.
 */
package com.jalnelor.app.favourite.domain

import com.jalnelor.app.fetchAds.domain.models.Ad
import com.jalnelor.app.profile.models.ApiResponse

class FavouriteUseCase(val favouriteRepo: FavouriteRepo) {
    suspend operator fun invoke(page: Int): ApiResponse<ArrayList<Ad>> {
        return favouriteRepo.getFavourite(page)
    }
}
