/*
 * Supplies the fragment's host activity ViewModelStore; requireActivity throws when the fragment
 * is detached.
 */
package com.jalnelor.app.main.ads.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
