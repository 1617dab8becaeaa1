/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading the property each time
 * it is invoked rather than at construction.
 */
package com.jalnelor.app.postDetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PostsListActivityViewModelFactory1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
