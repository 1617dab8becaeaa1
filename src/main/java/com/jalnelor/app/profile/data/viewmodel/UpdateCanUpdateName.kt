/*
 * Allows name editing only for a logged-in viewer looking at their own profile.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.profile.models.UserModel

internal fun ProfileViewModel.updateCanUpdateName(userModel: UserModel) {
    canUpdateName.value =
        session.isLoggedIn() && userModel.userId == session.getUserId()
}
