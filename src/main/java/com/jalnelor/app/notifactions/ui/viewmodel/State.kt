/*
 * Three states: followed, unfollowed, or still loading.
 */
package com.jalnelor.app.notifactions.ui.viewmodel

sealed class State {
    object Followed : State()
    object UnFollowed : State()
    object Loading : State()
}
