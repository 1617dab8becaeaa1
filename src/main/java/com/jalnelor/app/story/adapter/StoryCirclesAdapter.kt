/*
 * Backs a RecyclerView of circles built from StoryList entries of type Story, Stream and Follow,
 * and picks a layout and view holder for each entry type. setStories rebuilds the whole list from
 * MainStory data and the last stream. updateStream patches a stream entry into the list, and
 * updateSession supplies the user for one special story's avatar. A story tap reports, through
 * onStoryClick, an index that skips the stream entry. A stream tap calls joinStream, and the
 * follow entry opens FollowStoriesDialog.
 */
package com.jalnelor.app.story.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import coil3.dispose
import com.jalnelor.app.R
import com.jalnelor.app.databinding.StoryCircleItemBinding
import com.jalnelor.app.databinding.StoryStreamCircleBinding
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.ui.FollowStoriesDialog
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.loadUserAvatar
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.loadCircleImage
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import com.jalnelor.stream.domain.models.Stream

class StoryCirclesAdapter(
    val joinStream: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only while binding the special story's avatar. When it is null, the avatar falls back
     * to user id 0 and an empty name.
     */
    private var session: HJSession? = null
    /**
     * Set by setStories when the rebuilt list held at most one entry, which is also the case in
     * which the Follow entry is added.
     */
    var emptyState: Boolean = false
    val items: ArrayList<StoryList> = arrayListOf()
    var onStoryClick: (Int, MainStory) -> Unit = { _, _ -> }
    /**
     * Kept even while there are no entries, so that the next setStories can place the stream
     * entry.
     */
    var stream: Stream? = null

    private val streamViewType = 2
    private val storyViewType = 1
    private val followViewType = 0

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Follow has a fixed id because at most one Follow entry exists. Stories and streams use hash
     * codes of their own ids.
     */
    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            storyViewType -> (items[position] as StoryList.Story).story.storyId.hashCode()
            followViewType -> 542936960
            streamViewType -> (items[position] as StoryList.Stream).stream.id.hashCode()
            else -> return super.getItemId(position)
        }.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is StoryList.Follow -> followViewType
            is StoryList.Story -> storyViewType
            is StoryList.Stream -> streamViewType
        }
    }

    fun updateSession(session: HJSession) {
        this.session = session
        // Only position 0 is rebound, so the avatar refreshes only if the special story sits
        // there.
        notifyItemChanged(0)
    }

    fun updateStream(value: Stream?) {
        stream = value
        // A null value or an empty list leaves items unchanged. Otherwise an existing stream entry
        // is replaced in place, or a new one goes in at index 1, right after the first entry.
        if (value != null && items.isNotEmpty()) {
            val item = items.find { it is StoryList.Stream }
            if (item != null) {
                val i = items.indexOf(item)
                items[i] = StoryList.Stream(value)
            } else {
                items.add(1, StoryList.Stream(value))
            }
        }
        notifyDataSetChanged()
    }

    fun setStories(data: ArrayList<MainStory>) {
        items.clear()
        for (value in data) {
            items.add(StoryList.Story(value))
        }
        // The stream goes after the first story, or at the start if there are no stories: stories
        // [A, B] give [A, Stream, B].
        val index = if (items.isNotEmpty()) 1 else 0
        if (this.stream != null) {
            items.add(index, StoryList.Stream(this.stream!!))
        }
        // Counted after the stream is added, so no stories plus a stream gives [Stream] and then
        // [Follow, Stream].
        emptyState = items.size <= 1
        if (emptyState) {
            items.add(0, StoryList.Follow)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == followViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.story_add_circle_item, parent, false)
            // Logged when a follow holder is created, not on each bind.
            parent.context?.logEvent("story_plus_icon")
            return FollowViewHolder(view)
        } else if (viewType == streamViewType) {
            val inflater = StoryStreamCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StreamViewHolder(inflater)
        } else {
            val inflater = StoryCircleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(inflater)
        }
    }

    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            followViewType -> {
            }

            storyViewType -> {
                val binding = (viewholder as ViewHolder).binding
                val story = (items[position] as StoryList.Story).story
                binding.baseStoryLayout.setOnSingleClickListener {
                    try {
                        // the stream circle shifts the positions of the stories after it by one
                        val streamIndex = items.indexOfFirst { it is StoryList.Stream }
                        // Example: with [A, Stream, B], tapping B at position 2 finds the stream
                        // at 1 and reports index 1.
                        val index = if (streamIndex in 0 until position) position - 1 else position
                        onStoryClick(index, story)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.storyLabel.text = story.keyword
                // The circle receives the complement of the story's progress.
                binding.baseStoryCircle.setProgress(1 - story.progress)
                // One fixed storyId gets the add icon and the session user's avatar instead of a
                // story image.
                if (story.storyId == "\u0642\u0635\u062a\u064a") {
                    binding.addIcon.showView()
                    binding.addIcon.setImageResource(R.drawable.bg_avatar)
                    binding.storyProfileImage.loadUserAvatar(binding.baseStoryLayout.context, session?.userId ?: 0, session?.userName ?: "", R.drawable.bg_white_circle)
                } else {
                    binding.addIcon.setViewGone()
                    // A story without an image shows the plain placeholder circle.
                    if (story.img != null) binding.storyProfileImage.loadCircleImage(story.img, placeHolder = R.drawable.bg_white_circle, error = R.drawable.bg_white_circle, width = 170, height = 170)
                    else {
                        // Cancels any pending image request on this recycled view so that it
                        // cannot overwrite the placeholder later.
                        binding.storyProfileImage.dispose()
                        binding.storyProfileImage.setImageResource(R.drawable.bg_white_circle)
                    }
                    binding.baseIcon.showView()
                }
            }

            streamViewType -> {
                val stream = (items[position] as StoryList.Stream).stream
                (viewholder as StreamViewHolder).bindStream(stream)
            }
        }
    }

    /**
     * Declared inner so that its click can call the adapter's joinStream.
     */
    inner class StreamViewHolder(private val binding: StoryStreamCircleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindStream(stream: Stream) {
            binding.imageView.loadCircleImage(stream.coverUrl, placeHolder = R.drawable.jalnelor_circle_logo, error = R.drawable.jalnelor_circle_logo, width = 170, height = 170)
            binding.subtitleView.text = stream.title
            binding.root.setOnSingleClickListener { joinStream() }
        }
    }

    class ViewHolder(val binding: StoryCircleItemBinding) : RecyclerView.ViewHolder(binding.root)

    class FollowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each tap creates a new dialog, which is given no title and a transparent window before
         * it is shown.
         */
        init {
            view.setOnClickListener {
                with(FollowStoriesDialog(view.context)) {

                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    show()
                }
            }
        }
    }
}
