/*
 * Wraps a ComponentActivity so that calling it returns that activity's ViewModelStore, looked up
 * on each call.
 */
package com.jalnelor.app.postDetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
