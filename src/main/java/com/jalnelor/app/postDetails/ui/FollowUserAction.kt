package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.HJSession

class FollowUserAction(private val activity: PostDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Logged-out users go to login first; that request code later resumes the follow.
        if (!HJSession.isLoggedIn())
            activity.requestLogin(activity.REQUEST_CODE_FOLLOW_USER)
        else
            activity.EventHandler()
                .followUser()
    }
}
