/*
 * Supplies the activity's ViewModelStore for activity-scoped view models; calling it before the
 * fragment attaches throws IllegalStateException.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
