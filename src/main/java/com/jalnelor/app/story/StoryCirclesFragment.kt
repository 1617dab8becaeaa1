/*
 * Shows a horizontal row of story circles and opens StoryActivity for the one that is tapped.
 * StoryViewModel loads the stories when the view is created. Its storyList LiveData feeds the list
 * to StoryHolder and to the adapter. When StoryActivity returns, the fragment loads the stories
 * again, and the host can also call clearStories or reloadStories.
 */
package com.jalnelor.app.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import com.jalnelor.app.databinding.FragmentStoryCirclesBinding
import com.jalnelor.app.story.adapter.StoryCirclesAdapter
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.repository.StoryHolder
import com.jalnelor.app.story.data.viewmodels.StoryViewModel
import com.jalnelor.app.story.data.viewmodels.factory.StoryViewModelFactory

class StoryCirclesFragment : Fragment() {
    val TAG: String = StoryCirclesFragment::class.java.simpleName
    private var binding: FragmentStoryCirclesBinding? = null
    private var mContext: Context? = null

    /**
     * This request code ties the StoryActivity launch to the reload in onActivityResult.
     */
    val STORY_REQUEST_CODE = 601
    private lateinit var viewModel: StoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentStoryCirclesBinding.inflate(layoutInflater, container, false)

        // viewModel is assigned only when the fragment has an activity. The lateinit access on the
        // next statement depends on that.
        activity?.application?.run {
            val factory = StoryViewModelFactory(this)
            viewModel = ViewModelProvider(this@StoryCirclesFragment, factory).get(StoryViewModel::class.java)
        }

        viewModel.loadStories()

        return binding?.root
    }

    /**
     * The adapter is created lazily on first use in onViewCreated, after onAttach has set
     * mContext. It starts with an empty list.
     */
    private val storyCirclesAdapter by lazy {
        StoryCirclesAdapter(mContext, ArrayList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.divider?.setViewGone()

        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            adapter = storyCirclesAdapter
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }

        storyCirclesAdapter.notifyDataSetChanged()

        viewModel.storyList.observe(viewLifecycleOwner) {
            // The cast is unchecked. A null data value leaves the current list and the hidden
            // divider unchanged.
            val response = it.data as ArrayList<MainStory>?

            if (response != null) {
                binding?.divider?.showView()

                StoryHolder.addStories(response)
                storyCirclesAdapter.submitList(response)
            }

            // If a result carries both data and an error, this branch runs second, so the list
            // ends up empty.
            it.error?.run {
                storyCirclesAdapter.submitList(ArrayList())
                Log.e(TAG, this.name)
            }
        }

        // The tapped position travels as STORY_INDEX, along with the story's id and keyword.
        storyCirclesAdapter.setOnItemClick { i, mainStory ->
            val intent = Intent(activity, StoryActivity::class.java)

            intent.putExtra(StoryActivity.STORY_ID, mainStory.storyId)
            intent.putExtra(StoryActivity.STORY_KEYWORD, mainStory.keyword)
            intent.putExtra(StoryActivity.STORY_INDEX, i)

            startActivityForResult(intent, STORY_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The reload happens for every result code, cancel included, so closing StoryActivity
        // always refreshes the circles.
        if(requestCode == STORY_REQUEST_CODE) {
            reloadStories()
        }
    }

    /**
     * Empties the row without touching the ViewModel. The next storyList emission fills it again.
     */
    fun clearStories() {
        storyCirclesAdapter.submitList(ArrayList())
        storyCirclesAdapter.notifyDataSetChanged()
    }

    fun reloadStories() {
        viewModel.loadStories()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        // mContext is valid only between onAttach and onDetach, which the lazy adapter relies on.
        mContext = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released along with the view. The storyList observer is tied to
        // viewLifecycleOwner, so it also stops here.
        binding = null
    }
}
