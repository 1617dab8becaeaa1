/*
 * Forwards token refresh requests straight to the repository, adding no logic.
 */
package com.jalnelor.app.refreshToken

import com.jalnelor.app.main.data.RefreshTokenRepo

class RefreshTokenUseCase(
    private val repo: RefreshTokenRepo
) {
    suspend fun refreshToken() = repo.refreshToken()
}
