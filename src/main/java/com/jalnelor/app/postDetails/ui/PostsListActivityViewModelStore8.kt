/*
 * Returns the activity's viewModelStore when invoked, reading it at call time, not at
 * construction.
 */
package com.jalnelor.app.postDetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PostsListActivityViewModelStore8(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
