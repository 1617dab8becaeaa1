/*
 * States of an unfollow request: in progress, still followed, or unfollowed.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel

sealed class State {
    data object Loading : State()
    data object Followed : State()
    data object UnFollowed : State()
}
