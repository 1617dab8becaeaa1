/*
 * Exposes the repository's token refresh as a callable use case and passes its nullable Result
 * through unchanged.
 */
package com.jalnelor.app.main.usecases

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.data.RefreshTokenRepo
import com.jalnelor.app.refreshToken.RefreshToken

class RefreshTokenUseCase(private val refreshTokenRepo: RefreshTokenRepo) {

    suspend operator fun invoke(): Result<RefreshToken>? =
        refreshTokenRepo.refreshToken()
}
