/*
 * Logs a "profile_opened" Firebase event for the shown user, always tagged as coming from an
 * external link, and flags whether it is the viewer's own profile.
 */
package com.jalnelor.app.profile.data.viewmodel

import android.os.Bundle

import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.common.utils.logFirebaseEvent

internal fun ProfileViewModel.logProfileOpened(userModel: UserModel) {
    context.logFirebaseEvent(
        event = "profile_opened",
        bundle = Bundle().apply {
            putString("profile_userId", userModel.userId.toString())
            putString("source", "external_link")
            putBoolean("is_self_profile", userModel.userId == session.getUserId())
        },
    )
}
