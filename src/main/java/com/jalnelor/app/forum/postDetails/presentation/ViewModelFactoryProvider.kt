/*
 * Returns a supplier that reads the activity's default view model factory each time it is invoked.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
private fun ViewModelFactoryProvider(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return fun() = activity.defaultViewModelProviderFactory
}
