/*
 * Function object yielding the activity's view-model store on each call, holding no state itself.
 */
package com.jalnelor.app.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
