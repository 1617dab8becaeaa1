/*
 * Returns adRepository.getBlockedUsers() directly, with no filtering or caching of the Int list.
 */
package com.jalnelor.app.fetchAds.domain.usecases

import com.jalnelor.app.fetchAds.data.AdRepository

class GetUserBlockUseCase(private val adRepository: AdRepository) {

    suspend operator fun invoke(): List<Int> {
        return adRepository.getBlockedUsers()
    }
}
