package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.nativeandroidchat.databinding.FragmentMessagingBinding

fun formatTime(seconds: Int): String {
    // The minute within the current hour: 3725 seconds gives 2.
    val mins = (seconds % 3600) / 60
    val secs = seconds % 60
    return String.format("%02d:%02d", mins, secs)
}

// The position is not used; the list always jumps to its first item.
internal fun FragmentMessagingBinding.scrollToTop(position: Int) {
    (messagesRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
}
