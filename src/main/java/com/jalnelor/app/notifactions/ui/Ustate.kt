/*
 * Follow status values that NotesViewModel posts through followingState.
 */
package com.jalnelor.app.notifactions.ui

sealed class Ustate {

    object Followed : Ustate()
    object unfollowed : Ustate()
    object Loading : Ustate()
}
