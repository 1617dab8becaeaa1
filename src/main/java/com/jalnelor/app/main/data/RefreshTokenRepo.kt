/*
 * Declares a suspending token refresh whose result may be null.
 */
package com.jalnelor.app.main.data

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.refreshToken.RefreshToken

interface RefreshTokenRepo {
    suspend fun refreshToken(): Result<RefreshToken>?
}
