package com.jalnelor.app.story.ui.videoStory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.jalnelor.app.databinding.FragmentVideoStoryItem2Binding
import com.jalnelor.app.story.ui.viewmodels.VideoStoryViewModel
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
            likeButton.setOnClickListener {
                videoViewModel.submitLike(videoViewModel.getStoryItem(position).id)
            }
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
