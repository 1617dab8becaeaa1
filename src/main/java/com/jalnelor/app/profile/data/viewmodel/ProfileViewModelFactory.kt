/*
 * Lets a ViewModelProvider create ProfileViewModel instances that carry the application, user id
 * and username given to this factory.
 */
package com.jalnelor.app.profile.data.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelFactory(private val context: Application,private val userId: String,private val username: String) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
      return ProfileViewModel(context,userId,username) as T
    }
    // Any class that ProfileViewModel does not extend or implement ends here and throws.
    throw IllegalStateException("Unknown ViewModel class")
  }
}
