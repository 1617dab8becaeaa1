/*
 * Wraps a fragment as a no-argument function that returns that same instance.
 */
package com.jalnelor.app.postDetails.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
