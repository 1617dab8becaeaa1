/*
 * Renders the paging load-state row for messaging lists: a progress bar while loading, and an
 * error message with a retry button when loading fails. LoadStateAdapter calls onCreateViewHolder
 * and onBindViewHolder with the current LoadState, and bind shows or hides the three views to
 * match. On error, bind picks a message string by matching the exception text and routes retry
 * taps to onRetry. The owner must set onRetry before retry can be tapped.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.LoadStateBinding

class MessagingLoadStateAdapter :
    LoadStateAdapter<MessagingLoadStateAdapter.LoadStateViewHolder>() {
    /**
     * Invoked with a non-null assertion, so it must be assigned before the retry button becomes
     * tappable.
     */
    var onRetry: (() -> Unit)? = null

    private fun onRetryClicked() {
        onRetry!!.invoke()
    }

    inner class LoadStateViewHolder(val binding: LoadStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            binding.progressBar.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

            val isError = loadState is LoadState.Error
            binding.retryButton.visibility = if (isError) View.VISIBLE else View.GONE
            binding.messageText.visibility = if (isError) View.VISIBLE else View.GONE

            when (loadState) {
                is LoadState.Loading -> {
                    binding.progressBar.showView()
                    binding.retryButton.setViewGone()
                    binding.messageText.setViewGone()
                }

                is LoadState.Error -> {
                    binding.progressBar.setViewGone()
                    binding.retryButton.showView()
                    binding.messageText.showView()

                    // Matching ignores case and checks "network" before "timeout", so "Network
                    // timeout" gets the network string; a null message, or one containing neither
                    // word, gets the default string.
                    val errorMessage = when {
                        loadState.error.message?.contains(
                            "network",
                            ignoreCase = true
                        ) == true -> binding.root.context.getString(R.string.y0)

                        loadState.error.message?.contains(
                            "timeout",
                            ignoreCase = true
                        ) == true -> binding.root.context.getString(R.string.z0)

                        else -> binding.root.context.getString(R.string.A0)
                    }
                    binding.messageText.text = errorMessage

                    binding.retryButton.setOnSingleClickListener {
                        onRetryClicked()
                    }
                }

                is LoadState.NotLoading -> {
                    // NotLoading hides all three views, whether or not the end of pagination has
                    // been reached.
                    binding.progressBar.setViewGone()
                    binding.retryButton.setViewGone()
                    binding.messageText.setViewGone()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(
            binding = LoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
