package com.jalnelor.app.profile.profileHandler.domain

import android.net.Uri
import androidx.annotation.StringRes

/**
 * The create-handler sheet's state, as CreateHandlerViewModel writes it. handler is the handler
 * that was created; finalSuccess is true once it was.
 */
data class CreateHandlerState(
    val name: String? = null,
    val profileImageUrl: Uri? = null,
    val isLoading: Boolean = false,
    val suggestedHandler: String? = null,
    val handler: String? = null,
    @StringRes val errorMessageRes: Int? = null,
    val errorMessage: String? = null,
    val finalSuccess: Boolean? = null,
)
