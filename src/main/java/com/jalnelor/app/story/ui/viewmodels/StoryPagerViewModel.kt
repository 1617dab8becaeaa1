/*
 * Holds a story pager's UI flags for pause, dismissal and completion as LiveData. Every setter
 * assigns value, so each must run on the main thread.
 */
package com.jalnelor.app.story.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StoryPagerViewModel: ViewModel() {
    val pausedState: MutableLiveData<Boolean> = MutableLiveData()
    val dismissed: MutableLiveData<Boolean> = MutableLiveData()
    val completed: MutableLiveData<Boolean> = MutableLiveData(false)

    fun markCompleted() {
        completed.value = true
    }

    fun setPaused(paused: Boolean) {
        pausedState.value = paused
    }

    fun dismiss(){
        dismissed.value = true
    }

    fun restore(){
        dismissed.value = false
    }
}
