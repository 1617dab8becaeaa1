/*
 * Shows the adapter held by the shared ProfileViewModel as a vertical list and opens a detail
 * screen when an item is tapped. When the fragment is destroyed, it logs how far the user scrolled
 * as an analytics event. The adapter lives in the activity-scoped view model and can outlive this
 * view. For that reason, onCreateView installs data-change and click callbacks on it, and
 * onDestroyView swaps them for empty ones and detaches the adapter. seenCount is raised from the
 * first visible position each time data changes and each time scrolling settles, and it is sent
 * once in onDestroy.
 */
package com.jalnelor.app.profile.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.FragmentProfileAdsBinding
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.setLinearLayout
import graphql.api.generated.schema.type.PostType

class ProfileAdsFragment: Fragment() {


    private lateinit var binding: FragmentProfileAdsBinding

    /**
     * Highest first-visible position observed so far, not a count of items: it starts at 0 and
     * never decreases, so visiting positions 3 and then 1 leaves it at 3.
     */
    private var seenCount = 0

    private val viewModel: ProfileViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileAdsBinding.inflate(layoutInflater, container, false)
        binding.itemList.itemAnimator = null
        val layoutManager= LinearLayoutManager(requireContext())
        binding.itemList.setLinearLayout()
        // Assigned after setLinearLayout, so the list uses this same instance that the position
        // queries below read.
        binding.itemList.layoutManager = layoutManager
        // On new data, jump back to the top and keep the furthest position seen so far
        viewModel.adapter.onDataChanged {
            binding.itemList.smoothScrollToPosition(0)
            val id= layoutManager.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition returns -1 while nothing is laid out, and that value is
            // ignored.
            if (id != -1){
                seenCount=seenCount.coerceAtLeast(id)
            }
        }


        binding.itemList.adapter = viewModel.adapter
        // Topic posts open the forum detail screen by id, any other item hands the whole object to
        // the posts list, and both use request code 2000.
        viewModel.adapter.onItemClick { v, ad ->

           if (ad?.postType == PostType.TOPIC){
               activity?.let {
                   ForumPostDetailsActivity.start(it,ad!!.id,2000)
               }

           }else {

               activity?.let {
                   PostsListActivity.start(it,ad!!,2000)
               }
           }
        }
        binding.itemList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {

                super.onScrollStateChanged(recyclerView, state)
                // Sampled only once scrolling stops, so a fling counts only at the position where
                // it settles.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisiblePosition != -1) {
                       try {
                        seenCount = firstVisiblePosition.coerceAtLeast(seenCount)
                       }catch (e:Exception){
                           e.printStackTrace()
                       }
                    }
                }
            }
        })

        return binding.root

    }

    override fun onDestroyView() {
        // No-op callbacks replace the ones above, so the shared adapter no longer calls into this
        // fragment's dead binding.
        viewModel.adapter.onDataChanged { }
        viewModel.adapter.onItemClick { _, _ -> }
        // Detaching stops the view-model-owned adapter from staying attached to a destroyed
        // RecyclerView.
        binding.itemList.adapter = null
        super.onDestroyView()
    }

    /**
     * Logged once per fragment instance rather than per view, and skipped if no context remains.
     */
    override fun onDestroy() {
        super.onDestroy()
        val params = Bundle()
        params.putInt("count", seenCount)
        context?.let {
            Analytics.logEvent(it, "profile_posts_seen_count", params)
        }
    }


}
