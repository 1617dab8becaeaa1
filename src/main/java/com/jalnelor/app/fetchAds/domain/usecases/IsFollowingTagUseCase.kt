/*
 * Asks adRepository whether the given tag is followed and passes back the repository's flow of
 * nullable Booleans without any change.
 */
package com.jalnelor.app.fetchAds.domain.usecases

import com.jalnelor.app.fetchAds.data.AdRepository
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import kotlinx.coroutines.flow.Flow

class IsFollowingTagUseCase (private val adRepository: AdRepository) {

    suspend operator fun invoke(tag: FollowingTag): Flow<Boolean?> {
        return adRepository.isFollowingTag(tag)
    }

}
