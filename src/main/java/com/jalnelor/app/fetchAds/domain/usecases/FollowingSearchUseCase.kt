/*
 * Calls adRepository.followSearch with the query and an empty second argument and returns the
 * repository's flow unchanged.
 */
package com.jalnelor.app.fetchAds.domain.usecases

import com.jalnelor.app.fetchAds.data.AdRepository
import kotlinx.coroutines.flow.Flow

class FollowingSearchUseCase(private val adRepository: AdRepository) {

    suspend operator fun invoke(query: String): Flow<Boolean?> {
        return adRepository.followSearch(query, "")
    }
}
