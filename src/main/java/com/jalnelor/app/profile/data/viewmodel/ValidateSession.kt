/*
 * Collects the session check into liveData: upstream failures go to validateSessionError, and
 * emitted values go to validateSessionCollector.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.catch

internal suspend fun ProfileViewModel.validateSessionFlow(
    liveData: MutableLiveData<*>,
) {
    sessionValidationUseCase.validateSession().catch {
        validateSessionError(liveData)
    }.collect(
        validateSessionCollector(liveData)
    )
}
