package com.jalnelor.app.profile.profileHandler.domain

/**
 * What the create-handler sheet asks of CreateHandlerViewModel: a typed handler is checked before
 * it is created, a picked suggestion is created directly.
 */
sealed class CreateHandlerEvents {
    data class CreateHandler(val handler: String) : CreateHandlerEvents()
    data class SelectSuggested(val handler: String) : CreateHandlerEvents()
}
