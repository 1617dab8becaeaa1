/*
 * Shows the profile's ads in a list and opens a detail screen when an ad is clicked. The list uses
 * the adapter held in the activity-scoped ProfileViewModel. Each time scrolling stops, a scroll
 * listener records the furthest item position the user has seen. The adapter's empty callback
 * scrolls back to the top and clears that record. When the fragment is destroyed, the furthest
 * position plus one is logged as an analytics event, and the view binding exists only between
 * onCreateView and onDestroyView, so every use of it is a null-safe call.
 */
package com.jalnelor.app.profile.ui.composeui.pages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.type.postTypes
import com.jalnelor.app.databinding.FragmentProfileAdsBinding
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.setLinearLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileAdsFragment : Hilt_ProfileAdsFragment() {

    private var binding: FragmentProfileAdsBinding? = null
    private val viewModel by activityViewModels<ProfileViewModel>()
    /**
     * Highest last-visible position recorded so far; -1 means nothing has been recorded yet.
     */
    private var maxSeenPosition = -1
    private fun scrollToTopAndReset() {
        binding?.itemList?.scrollToPosition(0)
        maxSeenPosition = -1
    }

    private fun onAdClicked(position: Int, ad: Ad?) {
        // Ads of type TOPIC open the forum detail screen with just their id; any other ad,
        // including one with no type, opens the posts list with the whole ad, and a null ad does
        // nothing.
        if (ad?.postTypes == postTypes.TOPIC) {
            if (ad != null) {
                val id = ad.id
                val intent = Intent(activity, ForumPostDetailsActivity::class.java)
                intent.putExtras(
                    ForumPostDetailsActivity.createArgs(
                        id,
                        "profile"
                    )
                )
                // Started from the host activity, so the result for request code 2000 goes back to
                // that activity rather than to this fragment.
                activity?.startActivityForResult(intent, 2000)
            }
        } else {
            if (ad != null) {
                val intent = Intent(activity, PostsListActivity::class.java)
                intent.putExtras(PostsListActivity.createPostBundle(ad, "Profile"))
                activity?.startActivityForResult(intent, 2000)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentProfileAdsBinding.inflate(layoutInflater, container, false)
        binding?.itemList?.itemAnimator = null
        binding?.itemList?.setLinearLayout()

        // The adapter outlives this view because it lives in the activity-scoped view model, so
        // its callbacks are reassigned on every view creation to reach the current fragment
        // instance.
        viewModel.adsAdapter.onEmpty = {
            scrollToTopAndReset()
        }

        binding?.itemList?.adapter = viewModel.adsAdapter

        viewModel.adsAdapter.onItemClick = { position, ad -> onAdClicked(position, ad) }


        binding?.itemList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val layoutManager = recyclerView.layoutManager
                        val linearLayoutManager =
                            if (layoutManager is LinearLayoutManager) layoutManager else null
                        val lastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition() ?: -1
                        // The value only grows: stops with the last visible item at 4, then 9,
                        // then 6 leave it at 9.
                        if (lastVisibleItemPosition != -1 && lastVisibleItemPosition >= 0 && lastVisibleItemPosition > maxSeenPosition) {
                            maxSeenPosition = lastVisibleItemPosition
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        })
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        val analytics = Bundle()
        // Converts a position into a count, so 9 logs 10; if scrolling never settled, the value
        // stays -1 and logs 0.
        analytics.putInt("count", maxSeenPosition + 1)

        context?.logFirebaseEvent("profile_posts_seen_count", analytics)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the shared adapter stops it from keeping this destroyed RecyclerView
        // registered as an observer.
        binding?.itemList?.adapter = null
        binding = null
    }

}
