/*
 * Publishes a session-validation failure as an error status, disabling blocking first as
 * SessionStatusCollector does for each status.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.validateSession.domain.SessionValidation
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ProfileViewModel.handleValidationError(
    liveData: MutableLiveData<EmitUiStatus<SessionValidation>>,
    error: Throwable,
) {
    canBlock.value = false
    liveData.value = EmitUiStatus.fromThrowable(error)
}
