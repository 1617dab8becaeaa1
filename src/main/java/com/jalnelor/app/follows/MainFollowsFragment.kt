/*
 * Hosts a three-tab pager over MainFollowsPagerAdapter for followed keywords, followed users and
 * followers. The binding exists only between onViewCreated and onDestroyView, so view access must
 * stay inside that window. A screen event is logged on every resume.
 */
package com.jalnelor.app.follows

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowsFragmentBinding
import com.jalnelor.app.util.reduceDragSensitivity

class MainFollowsFragment : Fragment(R.layout.follows_fragment) {

    private var binding: FollowsFragmentBinding? = null
    private lateinit var adapter: MainFollowsPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FollowsFragmentBinding.bind(view)
        adapter = MainFollowsPagerAdapter(this)
        binding?.pager?.adapter = adapter
        binding?.pager?.let { reduceDragSensitivity(it, 5) }

        // Tab titles follow page order. Any position above 2 throws, so the adapter must supply no
        // more than three pages.
        TabLayoutMediator(binding!!.tabLayout, binding!!.pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.follows_tab_following_keywords)
                1 -> getString(R.string.follows_tab_following_users)
                2 -> getString(R.string.follows_tab_follower_users)
                else -> throw IllegalStateException("$position is not a supported fragment position")
            }
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        HJUtilities.logScreenEvent(requireContext(), MainFollowsFragment::class.java.simpleName, "Following List")
    }

    override fun onDestroyView() {
        binding?.unbind()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = MainFollowsFragment()
    }
}
