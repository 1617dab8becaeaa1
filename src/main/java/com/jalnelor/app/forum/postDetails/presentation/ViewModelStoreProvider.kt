/*
 * Returns a supplier that reads the activity's view model store when invoked, not when created.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("FunctionName")
private fun ViewModelStoreProvider(activity: ComponentActivity): () -> ViewModelStore {
    return fun() = activity.viewModelStore
}
