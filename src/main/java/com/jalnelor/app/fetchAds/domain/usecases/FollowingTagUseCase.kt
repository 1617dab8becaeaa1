/*
 * Asks adRepository to follow the given tag and returns the repository's flow of nullable Boolean
 * results unchanged, adding no logic of its own.
 */
package com.jalnelor.app.fetchAds.domain.usecases

import com.jalnelor.app.fetchAds.data.AdRepository
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import kotlinx.coroutines.flow.Flow

class FollowingTagUseCase (private val adRepository: AdRepository) {

    suspend operator fun invoke(tag: FollowingTag): Flow<Boolean?> {
        return adRepository.followTag(tag)
    }

}
