/*
 * Fetches and applies the user's ads, skipping unknown or blocked state and empty names.
 */
package com.jalnelor.app.profile.data.viewmodel

internal suspend fun ProfileViewModel.loadAdsIfAllowed() {
    if (isBlocked.value == false) {
        userName.value?.takeIf { it.isNotEmpty() }?.let {
            applyAdsResponse(loadUserAdsFor(it))
        }
    }
}
