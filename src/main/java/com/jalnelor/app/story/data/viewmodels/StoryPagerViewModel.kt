/*
 * Shared LiveData flags that coordinate a story pager with its pages: swiping, pause state and
 * exit requests. The setters assign value, so they must be called on the main thread.
 */
package com.jalnelor.app.story.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StoryPagerViewModel() : ViewModel() {

    val mainPagerIsSwiping = MutableLiveData<Boolean>()

    val isStoryItemPaused = MutableLiveData<Boolean>()

    val exitStory = MutableLiveData(false)

    fun endStory(){
        exitStory.value = true
    }

    fun paused(){
        isStoryItemPaused.value = true
    }

    fun resumed(){
        isStoryItemPaused.value = false
    }


    fun mainPagerIsSwiping(b : Boolean){
        mainPagerIsSwiping.value=b
    }

}
