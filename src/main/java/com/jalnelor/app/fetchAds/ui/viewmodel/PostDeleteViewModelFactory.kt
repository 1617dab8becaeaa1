/*
 * Creates PostDeleteViewModel with the application and post id it needs as constructor arguments;
 * asking for any class it cannot be assigned to throws IllegalStateException.
 */
package com.jalnelor.app.fetchAds.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PostDeleteViewModelFactory(private val context: Application, private val postId: Int) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(PostDeleteViewModel::class.java)) {
            throw IllegalStateException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return PostDeleteViewModel(context, postId) as T
    }
}
