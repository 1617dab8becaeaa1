/*
 * Runs the event handler's follow-user step for a logged-in session, otherwise requests login.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.common.data.prefs.HJSession

class FollowUserAction(private val activity: PostDetailsActivity) : () -> Unit {
    override fun invoke() {
        if (!HJSession.getSession().isLoggedIn)
            // RequestLoginAction maps this code back to followUser.
            activity.requestLogin(activity.REQUEST_CODE_FOLLOW_USER)
        else
            activity.EventHandler()
                .followUser()
    }
}
