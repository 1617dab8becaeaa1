package com.jalnelor.nativeandroidchat.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState

/**
 * The chat input's single button: send while there is text to send, record a voice message
 * otherwise.
 */
@BindingAdapter("imageSrc")
fun setImageSrc(view: ImageView, showSendButton: Boolean) {
    view.setImageResource(if (showSendButton) R.drawable.ic_send_icon else R.drawable.ic_voice_record)
}

/**
 * The recorded clip's play button shows pause while the clip is being sent.
 */
@BindingAdapter("playImageSrc")
fun setPlayImageSrc(view: ImageView, inProgress: Boolean) {
    view.setImageResource(if (inProgress) R.drawable.ic_pause_audio else R.drawable.ic_play_audio)
}

/**
 * The record button pauses a running recording; in every other state it starts or resumes one.
 */
@BindingAdapter("recordImageSrc")
fun setRecordImageSrc(view: ImageView, state: RecordingState?) {
    view.setImageResource(if (state == RecordingState.Recording) R.drawable.ic_pause_audio else R.drawable.ic_voice_record)
}
