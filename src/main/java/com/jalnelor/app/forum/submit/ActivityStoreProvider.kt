/*
 * Returns the hosting activity's view model store, so view models taken from it live as long as
 * the activity.
 */
package com.jalnelor.app.forum.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
