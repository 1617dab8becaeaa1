package com.jalnelor.app.story.ui.videoStory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.garvito.ShareType
import com.garvito.shareContent
import com.jalnelor.app.databinding.FragmentVideoStoryItem2Binding
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.postDetails.ui.comments.COMMENTS_SOURCE
import com.jalnelor.app.postDetails.ui.comments.CommentsBottomSheetFragment
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel
import com.jalnelor.common.utils.collectStateFlowWithFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One page of the VideoStoryPlayer pager: the video at the "position" argument, with its title,
 * author and counts. The pages share the activity's player; the pager calls play on the visible
 * page and pause on the others.
 */
@AndroidEntryPoint
class VideoStoryItemFragment : Hilt_VideoStoryItemFragment() {

    @Inject
    lateinit var player: ExoPlayer

    private val videoViewModel: VideoStoryViewModel by activityViewModels()
    private var binding: FragmentVideoStoryItem2Binding? = null

    private val position: Int
        get() = arguments?.getInt("position") ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVideoStoryItem2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
        binding?.apply {
            closeButton.setOnClickListener { activity?.finish() }
            playButton.setOnClickListener {
                if (player.isPlaying) player.pause() else player.play()
            }
            muteButton.setOnClickListener {
                player.volume = if (player.volume == 0f) 1f else 0f
            }
            // The like state and count are the shown video's (loaded when it plays); a tap toggles
            likeButton.setOnClickListener {
                val id = videoViewModel.getStoryItem(position).id
                if (videoViewModel.postInfoState.value.isFavourite) videoViewModel.removeLike(id) else videoViewModel.submitLike(id)
            }
            titleText.setOnClickListener { openPost() }
            commentCountText.setOnClickListener { openComments() }
            shareButton.setOnClickListener {
                activity?.shareContent(itemId = videoViewModel.getStoryItem(position).id, shareType = ShareType.VIDEO)
            }
        }
        collectStateFlowWithFragment(videoViewModel.postInfoState, this) { state ->
            binding?.likeButton?.isSelected = state.isFavourite
            binding?.likeCountText?.text = state.favoriteCount.toString()
        }
    }

    private fun openPost() {
        val item = videoViewModel.getStoryItem(position)
        startActivity(
            Intent(activity, PostsListActivity::class.java)
                .putExtras(PostsListActivity.createPostBundle(item.id, "video"))
        )
    }

    /** The video's comments in the post's comments sheet; a comment sent there adds to the count. */
    private fun openComments() {
        val item = videoViewModel.getStoryItem(position)
        player.pause()
        CommentsBottomSheetFragment.show(
            parentFragmentManager,
            item.id,
            item.authorId,
            COMMENTS_SOURCE.VIDEO,
            item.commentsCount ?: item.commentCount ?: 0,
            onDismiss = { player.play() }
        ) { _, _ ->
            val shown = binding?.commentCountText?.text?.toString()?.toIntOrNull() ?: 0
            binding?.commentCountText?.text = (shown + 1).toString()
        }
    }

    /** Shows the item at this page's position again, for example after it was reloaded. */
    fun refresh() {
        val item = videoViewModel.getStoryItem(position)
        binding?.apply {
            titleText.text = item.title.orEmpty()
            usernameText.text = item.authorUsername.orEmpty()
            captionText.text = (item.body ?: item.description).orEmpty()
            subtitleText.text = item.city.orEmpty()
            commentCountText.text = (item.commentsCount ?: item.commentCount ?: 0).toString()
        }
    }

    /** Plays this page's video on the shared player; a local copy is preferred to the URL. */
    fun play(position: Int) {
        val item = videoViewModel.getStoryItem(position)
        val url = item.videoPath ?: item.videoUrl ?: return
        videoViewModel.updatePosition(position)
        videoViewModel.getPostLikeInfo(item.id)
        binding?.playerView?.player = player
        val mediaItem = MediaItem.fromUri(url)
        val cacheFactory = (activity as? VideoStoryPlayer)?.cacheDataSourceFactory
        if (cacheFactory != null) {
            player.setMediaSource(ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaItem))
        } else {
            player.setMediaItem(mediaItem)
        }
        player.prepare()
        player.playWhenReady = true
        binding?.loadingIndicator?.visibility = View.GONE
    }

    /** Stops playback and frees the shared player for the next page. */
    fun pause() {
        player.pause()
        binding?.playerView?.player = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.playerView?.player = null
        binding = null
    }

}
