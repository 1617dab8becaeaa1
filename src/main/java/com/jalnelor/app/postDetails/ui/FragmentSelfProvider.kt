/*
 * Returns the wrapped fragment itself whenever invoked, as a no-argument function.
 */
package com.jalnelor.app.postDetails.ui

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = this@FragmentSelfProvider.fragment
}
