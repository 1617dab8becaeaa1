/*
 * Contract for the posting-rights check: collecting the returned flow runs the check and yields
 * its UI status.
 */
package com.jalnelor.app.validateSession.data

import com.jalnelor.app.validateSession.domain.SessionValidation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

interface ValidateRepos {

    suspend fun validateSession(): Flow<EmitUiStatus<SessionValidation>>

}
