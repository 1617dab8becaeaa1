/*
 * Returns the activity's default view-model factory each time it is invoked, as a
 * factory-producing function.
 */
package com.jalnelor.app.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
