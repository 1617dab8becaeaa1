/*
 * Shows one status row while loading or after an error, and none when idle. updateLoadState cleans
 * each incoming state and moves to the main thread if needed. It then stores the state and turns
 * the before and after row counts into one insert, remove or change notification. The view holder
 * reads the stored state on bind and on attach. It toggles the progress bar, or the error text and
 * retry button, and calls the constructor's retry callback when a tap passes a one-second
 * throttle.
 */
package com.jalnelor.app.main.ads.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemLoadStateBinding

class LoadStateAdapter(private val retry: () -> Unit) :
        RecyclerView.Adapter<LoadStateAdapter.LoadStateViewHolder>() {

    // Thread-safe load state management
    @Volatile private var loadState: LoadState = LoadState.NotLoading

    /**
     * Set while a state swap and its notifications run. It makes nested or concurrent updates
     * return early and makes onBindViewHolder skip binding in that window.
     */
    @Volatile private var updating = false
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int {
        // One row for Loading or Error, whatever shimmerCount holds; zero rows for NotLoading.
        return if (loadState is LoadState.Loading || loadState is LoadState.Error) 1 else 0
    }

    /** Update load state with thread safety and proper notifications */
    fun updateLoadState(newLoadState: LoadState) {
        // Validate and sanitize state
        val sanitizedState =
                when (newLoadState) {
                    is LoadState.Loading ->
                            newLoadState.copy(
                                    shimmerCount = newLoadState.shimmerCount.coerceIn(1, 10)
                            )
                    is LoadState.Error ->
                            newLoadState.copy(
                                    error =
                                            newLoadState.error
                                                    .take(500) // Limit error message length
                                                    .replace(
                                                            Regex("[\\p{Cntrl}&&[^\r\n\t]]"),
                                                            ""
                                                    ) // Remove control chars
                                    )
                    is LoadState.NotLoading -> newLoadState
                }

        // Force main thread execution for UI operations
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted state is already sanitized, and sanitizing it again on the main thread
            // leaves it unchanged. For example, shimmerCount 25 becomes 10 and stays 10, and an
            // error keeps its first 500 characters minus control characters other than CR, LF and
            // tab.
            mainHandler.post { updateLoadState(sanitizedState) }
            return
        }

        // Prevent concurrent updates
        synchronized(this) {
            // Data-class equality drops repeats: Loading(3) followed by Loading(3) returns here
            // with no notification.
            if (updating || loadState == sanitizedState) return
            updating = true
        }

        try {
            // itemCount is derived from loadState, so the counts must be read on either side of
            // the assignment to differ.
            val previousCount = itemCount
            val oldState = loadState
            loadState = sanitizedState
            val currentCount = itemCount

            // Handle state transitions efficiently
            notifyStateChange(oldState, previousCount, currentCount)
        } finally {
            // Cleared in finally so a notification that throws does not leave every later update
            // refused.
            synchronized(this) { updating = false }
        }
    }

    /** Efficiently handle state changes with proper notifications */
    private fun notifyStateChange(
            oldState: LoadState,
            previousCount: Int,
            currentCount: Int,
    ) {
        when {
            // Example: NotLoading to Loading(3) goes from 0 to 1 rows and inserts row 0.
            // Loading(3) to Error goes from 1 to 1 with a class change and updates row 0.
            previousCount == 0 && currentCount == 1 -> notifyItemInserted(0)
            previousCount == 1 && currentCount == 0 -> notifyItemRemoved(0)
            previousCount == 1 && currentCount == 1 -> {
                // Item exists in both states
                if (oldState::class != loadState::class) {
                    // Different types (Loading ↔ Error)
                    notifyItemChanged(0)
                } else if (oldState != loadState) {
                    // Same type, content changed
                    notifyItemChanged(0)
                }
            }
        // previousCount == 0 && currentCount == 0: NotLoading to NotLoading
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadStateViewHolder {
        val binding = ItemLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, position: Int) {
        // Validate position and state
        if (position !in 0 until itemCount || updating) return

        // Binds the adapter's current state rather than a per-position item, since there is never
        // more than one row.
        holder.bind(loadState)
    }

    // Handle view lifecycle
    override fun onViewRecycled(holder: LoadStateViewHolder) {
        super.onViewRecycled(holder)
        // Drops the button's listener so a recycled holder no longer triggers retry.
        holder.unbind()
    }

    // Proper view attachment handling
    override fun onViewAttachedToWindow(holder: LoadStateViewHolder) {
        // Rebinding on attach picks up a state stored while the view was off screen.
        super.onViewAttachedToWindow(holder)
        // Rebind to ensure proper state when view becomes visible again
        holder.bind(loadState)
    }


    inner class LoadStateViewHolder(
        private val binding: ItemLoadStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Shared by throttleClick and the listener set in bind. A tap counts only when more than
         * 1000 ms have passed since the last counted one.
         */
        private var lastClickTime = 0L
        private var retryClickListener: View.OnClickListener? = null

        init {
            // This listener only dims the button and never calls retry.
            retryClickListener =
                View.OnClickListener { view ->
                    throttleClick(view)
                }
        }

        /** Restore retry button view state */
        private fun restoreView(view: View) {
            view.isEnabled = true
            view.alpha = 1.0f
        }

        /** Throttle click with visual feedback */
        private fun throttleClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000) { // 1 second throttle
                lastClickTime = currentTime

                // Visual feedback
                view.isEnabled = false
                // The button stays disabled at 60% opacity for 500 ms, then restoreView re-enables
                // it.
                view.alpha = 0.6f
                view.postDelayed({ restoreView(view) }, 500)
            }
        }

        fun bind(loadState: LoadState) {
            // Update views based on state
            binding.progressBar.visibility =
                if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            binding.retryButton.visibility =
                if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            binding.errorText.visibility =
                if (loadState is LoadState.Error) View.VISIBLE else View.GONE

            // Update error text
            if (loadState is LoadState.Error) {
                // Error text is written only for Error; other states hide the view and leave the
                // old text in place.
                binding.errorText.text = loadState.error
                binding.errorText.contentDescription = "Error: ${loadState.error}"
            }

            // Set up retry button click listener
            binding.retryButton.setOnClickListener(
                if (loadState is LoadState.Error) retryClickListener else null
            )
            // Throttled retry action
            binding.retryButton.setOnClickListener { view ->
                val currentTime = System.currentTimeMillis()
                // This listener replaces the one set just above. Example: with taps at 0 ms and
                // 800 ms, the first passes, dims the button and calls retry, and the second is
                // dropped because only 800 ms passed. throttleClick repeats the same check and
                // records the time first.
                if (currentTime - lastClickTime > 1000) {
                    throttleClick(view)
                    lastClickTime = currentTime
                    retry()
                }
            }

            // Add accessibility support
            binding.root.contentDescription =
                when (loadState) {
                    is LoadState.Loading -> "Loading content"
                    is LoadState.Error ->
                        "Error occurred: ${loadState.error}. Tap retry button to try again."
                    is LoadState.NotLoading -> "Content loaded"
                }

            // Add accessibility support for retry button
            if (loadState is LoadState.Error) {
                binding.retryButton.contentDescription = "Retry loading content"
            }

        }

        fun unbind() {
            binding.retryButton.setOnClickListener(null)
            // The stored listener is gone after this, but bind still installs a fresh lambda, so a
            // reused holder can retry again.
            retryClickListener = null
        }
    }

    companion object {
        const val ITEM_COUNT = 8
    }
}
