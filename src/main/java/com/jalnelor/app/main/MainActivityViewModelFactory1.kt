/*
 * Supplies the activity's default view-model provider factory, read from the activity on every
 * invocation.
 */
package com.jalnelor.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactory1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
