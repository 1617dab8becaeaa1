/*
 * Shows a horizontal row of story circles plus a live-stream entry. Stories and active streams are
 * loaded through StoryViewModel and drawn by StoryCirclesAdapter. Stories arrive through the view
 * model's LiveData into onStoriesLoaded, which pins the user's own entry at index 0, copies the
 * list into StoryHolder and passes it to the adapter. Stream status arrives separately through
 * streamStatusFlow. Taps come back through onStoryClicked, and results from the launcher trigger a
 * reload. The binding exists only between onCreateView and onDestroyView, so view access goes
 * through null checks.
 */
package com.jalnelor.app.story.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentStoryCirclesBinding
import com.jalnelor.app.event.OnEvent
import com.jalnelor.app.main.streams.OpenStreamEvent
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.story.adapter.StoryCirclesAdapter
import com.jalnelor.app.story.data.model.ACTION
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.repository.StoryHolder
import com.jalnelor.app.story.ui.videoStory.VideoParams
import com.jalnelor.app.story.ui.videoStory.VideoSource
import com.jalnelor.app.story.ui.videoStory.VideoStoryPlayer
import com.jalnelor.app.story.ui.viewmodels.StoryViewModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StoryCirclesFragment : Hilt_StoryCirclesFragment() {

    @Inject
    lateinit var hjSession: HJSession

    private var binding: FragmentStoryCirclesBinding? = null
    val TAG: String = StoryCirclesFragment::class.java.simpleName

    private val viewModel: StoryViewModel by viewModels()
    /**
     * Lazy, so one adapter instance is created on first use and reused across view recreations.
     * Its constructor lambda handles taps on the stream entry.
     */
    private val adapter: StoryCirclesAdapter by lazy { createAdapter() }
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. Every
     * returned result reloads stories and streams, whatever its result code.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResultReceived(it)
    }

    /**
     * Copies the data into a mutable list so the user's own entry can be moved without altering
     * the response. Example: [A, MY_STORIES, B] becomes [MY_STORIES, A, B], where the entry is
     * relabelled as add-story, uses ShowStory and keeps its progress. With [A, B], a new entry
     * using ADD_NEW_STORY and progress 1.0 is prepended, giving three items.
     */
    private fun onStoriesLoaded(response: Response<List<MainStory>>) {
        if (binding == null) return
        val data = response.data?.let { ArrayList(it) }
        if (data != null) {
            binding?.placeholderView?.showView()
            val myStories = data.firstOrNull { it.storyId == MY_STORIES }
            if (myStories != null) {
                data.remove(myStories)
                data.add(0, myStories.copy(
                    keyword = resources.getString(R.string.add_story),
                    storyId = MY_STORIES,
                    icon = R.drawable.ic_add_story,
                    action = ACTION.ShowStory,
                    progress = myStories.progress
                ))
            } else {
                data.add(
                    0,
                    MainStory(
                        keyword = resources.getString(R.string.add_story),
                        storyId = MY_STORIES,
                        icon = R.drawable.ic_add_story,
                        action = ACTION.ADD_NEW_STORY,
                        progress = 1.0
                    )
                )
            }
            // The shared holder receives the same ordered list the adapter shows. onCreateView
            // skips loading while this list is non-empty.
            StoryHolder.replaceList(ArrayList<Any>(data))
            adapter.setStories(data)
        }

        // Checked independently of data, so a response carrying both data and an error ends with
        // an empty adapter.
        if (response.error != null) {
            adapter.setStories(ArrayList())
        }
    }

    private fun onStoryClicked(position: Int, story: MainStory) {
        // Actions other than these two are ignored.
        when (story.action) {
            ACTION.ADD_NEW_STORY -> launcher.launch(Intent(activity, AddNewStoryActivity::class.java))
            ACTION.ShowStory -> {

                if (story.isVideoStory == true) {
                    val intent = Intent(activity, VideoStoryPlayer::class.java)
                    // A fixed fallback id is sent when the story has none, and an empty image
                    // string is sent when img is null.
                    intent.putExtra("story-id", story.storyId ?: "مقترحات الفيديو")
                    intent.putExtra("Story_IMG", story.img ?: "")
                    val params = VideoParams(source = VideoSource.STORY)
                    // CLEAR_TOP with SINGLE_TOP reuses a player already in the task instead of
                    // stacking another instance on top.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    intent.putExtra("video_param", params)
                    startActivity(intent)
                } else {
                    // Unlike the video branch, this goes through the launcher, so closing the
                    // story viewer reloads the circles. It is skipped when the fragment has no
                    // context.
                    context?.let { ctx ->
                        launcher.launch(
                            Intent(ctx, StoryActivity::class.java).putExtras(
                                StoryActivity.extrasFor(
                                    story,
                                    storyPosition = position
                                )
                            )
                        )
                    }
                }

            }
        }
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        refreshStories()
    }

    private fun createAdapter(): StoryCirclesAdapter {
        return StoryCirclesAdapter {
            onJoinStreamRequested()
        }
    }

    /**
     * Reached from the adapter's stream entry. It shows an alert instead of opening the stream
     * when the broadcast SDK cannot be used.
     */
    private fun onJoinStreamRequested() {
        if (isBroadcastAvailable()) {
            joinStream()
        } else {
            this.showAlerterFragmentWithResId(R.string.stream_no_available
            )
        }
    }

    // Accessing BroadcastSession throws when the broadcast SDK cannot be loaded.
    private fun isBroadcastAvailable(): Boolean {
        return try {
            BroadcastSession.defaultFlags
            true
        } catch (e: Exception) {
            e.reportException()
            false
        } catch (e: LinkageError) {
            Exception(e).reportException()
            false
        }
    }

    /**
     * Logs the tap, then emits OpenStreamEvent on the view lifecycle scope, so the emit is
     * cancelled if the view is destroyed first. It must be called while the view exists, because
     * viewLifecycleOwner is read.
     */
    fun joinStream() {
        context?.let {
            it.logFirebaseEvent("stream_explore_clicked",
                bundleOf("source" to "story_circle")
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            OnEvent.emitEvent(OpenStreamEvent)
        }
    }

    /**
     * Results come back through the stories LiveData and streamStatusFlow, which onViewCreated
     * observes.
     */
    fun refreshStories() {
        viewModel.loadStories()
        viewModel.loadActiveStreams()
    }

    /**
     * Empties only the adapter; StoryHolder keeps its list.
     */
    fun clearStories() {
        adapter.updateStream(null)
        adapter.setStories(ArrayList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoryCirclesBinding.inflate(layoutInflater, container, false)
        // Loads only when nothing is held yet and the user is logged in; otherwise no load is
        // started here.
        if (StoryHolder.getList().isEmpty() && hjSession.isLoggedIn) {
            viewModel.loadStories()
            viewModel.loadActiveStreams()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is unhooked from the RecyclerView before the
        // binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until a stories response with data shows it.
        binding?.placeholderView?.setViewGone()
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            adapter = this@StoryCirclesFragment.adapter
            setLinearLayout(orientation = RecyclerView.HORIZONTAL)
        }

        viewModel.getStoriesResponse().observe(viewLifecycleOwner) {
            onStoriesLoaded(it)
        }

        adapter.updateSession(hjSession)
        // Set on each view creation, replacing any earlier click handler on the shared adapter.
        adapter.onStoryClick = { position, it ->
            onStoryClicked(position, it)
        }
        collectInViewLifecycle {
            viewModel.streamStatusFlow.collect {
                // Emissions without data are skipped. Only an ok response with a stream list
                // updates the adapter, which gets the first stream, or null when the list is
                // empty.
                val response = it.data ?: return@collect
                if (response.isOk) {
                    val activeStreams = response.data
                    if (activeStreams != null)
                        adapter.updateStream(activeStreams.streams.firstOrNull())
                }
            }
        }
    }
}
