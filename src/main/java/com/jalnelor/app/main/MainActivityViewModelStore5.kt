/*
 * Supplies the activity's view-model store, read afresh from the activity on each invocation.
 */
package com.jalnelor.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStore5(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
