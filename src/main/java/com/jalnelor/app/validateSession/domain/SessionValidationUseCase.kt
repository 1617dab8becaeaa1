/*
 * Thin pass-through to the repository that adds no logic, so the flow and its statuses come
 * straight from ValidateRepos.
 */
package com.jalnelor.app.validateSession.domain

import com.jalnelor.app.validateSession.data.ValidateRepos
import kotlinx.coroutines.flow.Flow
import com.jalnelor.common.di.base.EmitUiStatus

class SessionValidationUseCase(private val validateRepos: ValidateRepos) {

    suspend fun validateSession(): Flow<EmitUiStatus<SessionValidation>> {
        return validateRepos.validateSession()
    }

}
