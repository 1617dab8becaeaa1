package com.jalnelor.common.utils

/**
 * Screen states passed through a LiveEvent by the older list view models: loading, nothing
 * listed, and a user just followed.
 */
sealed class UiState {
    object Loading : UiState()
    object Empty : UiState()
    object UserFollowed : UiState()
}
