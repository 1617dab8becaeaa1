/*
 * Player callback that keeps the fragment's voice recording seek bar and timer in step with
 * playback.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.presentation.player.PlayerCallBack
import com.jalnelor.nativeandroidchat.presentation.messaging.state.PlayerState

class PlayAudioCallback(private val fragment: MessagingFragment): PlayerCallBack {

    /**
     * The seek bar range comes from the media player's duration, or 0 when there is no player.
     */
    override fun onPlaybackStarted() {
        fragment.binding?.voiceRecordingLayout?.seekBar?.max =
            fragment.mediaPlayer?.duration ?: 0
    }

    override fun onTimeUpdate(duration: String, milliseconds: Int) {
        // Progress is in milliseconds, on the same scale as the max set at start.
        fragment.binding?.voiceRecordingLayout?.seekBar?.progress = milliseconds
        fragment.binding?.voiceRecordingLayout?.timerText?.text = duration

    }

    override fun onPlaybackCompleted() {
        // On completion, the upload flag is cleared, the player state returns to initial and the
        // seek bar is rewound.
        fragment.messagingViewModel.setUploadInProgress(false)
        fragment.setPlayerState(PlayerState.INITIAL)
        fragment.binding?.voiceRecordingLayout?.seekBar?.progress = 0

    }


}
