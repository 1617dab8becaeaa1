/*
 * Passes a post id straight to the translate repository and returns whatever it produces.
 */
package com.jalnelor.app.postDetails.domain

import com.jalnelor.app.postDetails.data.TranslateRepository

class TranslateUseCase(private val translateRepository: TranslateRepository) {
    suspend fun translatePost(postId: Int) = translateRepository.translatePost(postId = postId)
}
