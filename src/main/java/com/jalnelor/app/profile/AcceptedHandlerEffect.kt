package com.jalnelor.app.profile

import androidx.compose.runtime.State
import com.jalnelor.app.profile.profileHandler.domain.CreateHandlerState

class AcceptedHandlerEffect(private val state: State<CreateHandlerState>, private val activity: ProfileActivity) {
    operator fun invoke() {
        // Runs only when finalSuccess is exactly true; false or null leaves the sheet and the
        // shown handler untouched.
        if (state.value.finalSuccess == true) {
            activity.setSheetVisible(false)
            val handler = state.value.handler
            // Handlers are shown with a leading '@' unless the value already begins with one
            activity.profileViewModel.userHandle.postValue(if (handler?.startsWith('@') == true) handler else "@$handler")
        }
    }
}
