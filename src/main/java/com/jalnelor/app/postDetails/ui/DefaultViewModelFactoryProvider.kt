/*
 * Wraps a ComponentActivity so that calling it returns that activity's default
 * ViewModelProvider.Factory, read at each call.
 */
package com.jalnelor.app.postDetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
