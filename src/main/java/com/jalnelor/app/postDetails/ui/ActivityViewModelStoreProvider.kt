/*
 * Returns the hosting activity's view-model store on each call, scoping view models to the
 * activity.
 */
package com.jalnelor.app.postDetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
