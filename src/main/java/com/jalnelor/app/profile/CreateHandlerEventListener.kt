package com.jalnelor.app.profile

import com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel
import com.jalnelor.app.profile.profileHandler.domain.CreateHandlerEvents

/**
 * Passes every create-handler event unchanged to the view model's handleEvent.
 */
class CreateHandlerEventListener(private val viewModel: CreateHandlerViewModel) : (CreateHandlerEvents) -> Unit {
    override fun invoke(p0: CreateHandlerEvents) {
        viewModel.handleEvent(p0)
    }
}
