/*
 * Returns the host activity's view model store, so view models kept there are shared across its
 * fragments.
 */
package com.jalnelor.app.main.ads.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class ActivityViewModelsStore7(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // Throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
