/*
 * Shows the signed-in user's follow lists in three swipeable tabs, under a header with name,
 * handler, avatar and followers count. onCreate inflates the binding and sets
 * MainFollowsPagerAdapter on the view pager. TabLayoutMediator then asks setTabTitle for each
 * label, so both must agree on positions 0 to 2. The followers count is observed from
 * FollowViewModel only when an access token exists, and tapping it returns to the first tab.
 * onDestroy nulls the binding, so callbacks reach views through safe calls.
 */
package com.jalnelor.app.follows

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.garvito.showMessageNotification
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowsActivityBinding
import com.jalnelor.app.follows.data.FollowViewModel
import com.jalnelor.app.util.setFlingScale
import com.jalnelor.common.loadUserAvatar
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.setVisibleOrHidden
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowsActivity : Hilt_FollowsActivity() {
    var binding: FollowsActivityBinding? = null
    /**
     * Built on the first read of pagerAdapter, which happens in onCreate.
     */
    private val pagerAdapterLazy = lazy { createPagerAdapter() }
    private val viewModelLazy = viewModels<FollowViewModel>()

    /**
     * The up arrow just finishes this activity and returns to whatever screen is below it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FollowsActivityBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
            setSupportActionBar(binding?.toolbar)
            title = ""
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(false)

            // The adapter must be set before TabLayoutMediator.attach, which throws if the
            // ViewPager2 has no adapter.
            it.viewPager?.adapter = pagerAdapter
            binding?.viewPager?.setFlingScale(5)

            val tabLayout = binding?.tabLayout
            val viewPager = binding?.viewPager
            if (tabLayout != null && viewPager != null) {
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    setTabTitle(tab, position)
                }.attach()
            }
            logActivityScreenView("Following List")
            // The cast assumes every value delivered here is a MessageDto; any other type throws
            // ClassCastException.
            messageCallback = {
                showMessage(it as MessageDto)
            }

            it.counterThree?.text = hjSession.userName
            val handler = hjSession.userHandler
            // A null or empty handler collapses counterTwo with GONE so it takes no layout space.
            it.counterTwo?.visibility = if (handler.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.counterTwo?.text = handler

            it.backButton?.apply {
                loadUserAvatar(this@FollowsActivity, hjSession.userId, hjSession.userName)
            }

            // Without a token no count is requested and counterOne keeps its layout defaults.
            hjSession.accessToken?.let { token ->
                followViewModel.getFollowersCount(hjSession.userId, token)
                    .observe(this@FollowsActivity) { count ->
                        count?.let { c ->
                            binding?.counterOne?.apply {
                                // Assigning replaces all existing paint flags with underline alone
                                // rather than adding to them.
                                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                                // A count of 0 hides the label; a count of 3 shows it, formatted
                                // into followers_count.
                                setVisibleOrHidden(c > 0)
                                text = getString(R.string.followers_count, c)
                            }
                        }
                    }
            }
            // Position 0 is the followers tab, so this smooth-scrolls back to the list the count
            // describes.
            it.counterOne?.setOnSingleClickListener {
                binding?.viewPager?.setCurrentItem(0, true)
            }
        }
    }

    /**
     * Positions must match MainFollowsPagerAdapter.createFragment; any position from 3 up throws.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        val title = when (position) {
            0 -> getString(R.string.followers_tab)
            1 -> getString(R.string.following_tab)
            2 -> getString(R.string.following_keywords_tab)
            else -> throw IllegalStateException("$position is not a supported fragment position")
        }
        tab.setText(title)
    }


    private fun showMessage(it: MessageDto) {
        showMessageNotification(this, it)
    }

    /**
     * Unbinds before clearing the reference, and calls super last.
     */
    override fun onDestroy() {
        binding?.unbind()
        binding = null
        super.onDestroy()
    }

    private fun createPagerAdapter() = MainFollowsPagerAdapter(this)

    val pagerAdapter get() = pagerAdapterLazy.value
    /**
     * Declared after viewModelLazy because delegates initialize in declaration order; moving it
     * above would delegate to a null value.
     */
    private val followViewModel: FollowViewModel by viewModelLazy
}
