/*
 * Builds a StoryItemViewModel for ViewModelProvider, passing it the Application and the one
 * StoryItem held by this factory.
 */
package com.jalnelor.app.story.data.viewmodels.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.viewmodels.StoryItemViewModel

class StoryItemViewModelFactory(private val context: Application, val storyItem: StoryItem) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for StoryItemViewModel or any supertype of it. Any other requested
        // class throws IllegalStateException.
        return if (modelClass.isAssignableFrom(StoryItemViewModel::class.java)) {
            StoryItemViewModel(context, storyItem) as T
        } else {
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
