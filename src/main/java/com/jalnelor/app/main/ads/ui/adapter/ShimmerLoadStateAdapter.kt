/*
 * Fills the list with shimmerCount placeholder rows while loading, a single error row with a retry
 * button on failure, and no rows when idle or when no state is set. updateLoadState swaps the
 * state and turns the old and new row counts into range inserts, removals and changes. Placeholder
 * holders start their shimmer views on bind, with delays staggered by row and by sub-view. They
 * cancel pending starts when detached or recycled. Error holders call retryAction, which must be
 * assigned before a retry tap.
 */
package com.jalnelor.app.main.ads.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.databinding.ItemLoadStateBinding
import com.jalnelor.app.databinding.ItemShimmerLayoutBinding
import com.jalnelor.app.ui.shimmer.ShimmerView

/**
 * Shimmer adapter that shows shimmer placeholders during loading and an error/retry view on
 * failure
 */
class ShimmerLoadStateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null and NotLoading both mean zero rows; null is the starting value.
     */
    @Volatile private var loadState: LoadState? = null
    /**
     * Set during updateLoadState so a nested call returns early and onBindViewHolder skips binding
     * until the notifications are sent.
     */
    @Volatile private var updating = false

    /** Retry action for the error state */
    lateinit var retryAction: () -> Unit

    /**
     * Update load state efficiently avoiding over-notification Only notifies when state actually
     * changes
     */
    fun updateLoadState(newLoadState: LoadState?) {
        // Equal data-class states return here: Loading(8) after Loading(8) sends nothing.
        if (updating || loadState == newLoadState) return
        updating = true

        // Counts are taken around the swap because getItemCount is derived from loadState.
        val oldItemCount = itemCount
        loadState = newLoadState
        val newItemCount = itemCount

        // Only notify specific changes instead of full refresh
        when {
            oldItemCount == 0 && newItemCount > 0 -> {
                notifyItemRangeInserted(0, newItemCount)
            }
            oldItemCount > 0 && newItemCount == 0 -> {
                notifyItemRangeRemoved(0, oldItemCount)
            }
            // Example: Loading(3) to Loading(5) changes rows 0-2 and inserts rows 3-4. Loading(8)
            // to Error changes row 0 and removes rows 1-7.
            oldItemCount > 0 && newItemCount > 0 -> {
                // Shared rows change; extra rows are inserted or removed
                notifyItemRangeChanged(0, minOf(oldItemCount, newItemCount))
                if (newItemCount > oldItemCount) {
                    notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount)
                } else if (oldItemCount > newItemCount) {
                    notifyItemRangeRemoved(newItemCount, oldItemCount - newItemCount)
                }
            }
        }
        updating = false
    }

    override fun getItemCount(): Int =
            when (val state = loadState) {
                is LoadState.Loading -> state.shimmerCount
                is LoadState.Error -> 1 // Show error UI
                is LoadState.NotLoading -> 0
                null -> 0
            }

    /**
     * Every row shares one type chosen from the state. NotLoading and null report zero rows, so
     * their throwing branches run only if a type is requested while the list is empty.
     */
    override fun getItemViewType(position: Int): Int =
            when (loadState) {
                is LoadState.Loading -> VIEW_TYPE_SHIMMER
                is LoadState.Error -> VIEW_TYPE_ERROR
                is LoadState.NotLoading ->
                        error("Should not create view when not loading")
                null -> throw NoWhenBranchMatchedException()
            }

    /**
     * The error holder uses the same load-state layout as LoadStateAdapter, and bind hides its
     * progress bar.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHIMMER -> {
                val binding =
                        ItemShimmerLayoutBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                ShimmerViewHolder(binding)
            }
            VIEW_TYPE_ERROR -> {
                val binding =
                        ItemLoadStateBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                ErrorViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Same guard as LoadStateAdapter: out-of-range positions and binds during an update are
        // skipped.
        if (position !in 0 until itemCount || updating) return

        // Error holders come only from the Error view type, which getItemViewType returns only
        // while the state is Error.
        when (holder) {
            is ShimmerViewHolder -> holder.startShimmer(position)
            is ErrorViewHolder -> holder.bind(loadState as LoadState.Error)
        }
    }

    // Stop shimmer when the view is detached
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancels pending delayed starts and stops animating; shimmer starts again only on the
        // next bind.
        if (holder is ShimmerViewHolder) {
            holder.stopShimmer()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A recycled error holder loses its retry listener; bind sets a new one.
        when (holder) {
            is ShimmerViewHolder -> holder.stopShimmer()
            is ErrorViewHolder -> holder.clearRetryClickListener()
        }
    }

    /** Individual error view holder - matches layout from item_load_state.xml */
    inner class ErrorViewHolder(private val binding: ItemLoadStateBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Per-holder throttle time. It starts at 0, so the first tap passes.
         */
        private var lastClickTime = 0L

        fun bind(errorState: LoadState.Error) {
            binding.apply {
                // Show error UI, hide loading
                progressBar.visibility = View.GONE
                retryButton.visibility = View.VISIBLE
                errorText.visibility = View.VISIBLE

                // Set error message
                errorText.text = errorState.error

                // Set retry action with throttling
                retryButton.setOnClickListener { view ->
                    val currentTime = System.currentTimeMillis()
                    // Example: taps at t and t+500 ms call retryAction once, and a tap at t+1200
                    // ms calls it again.
                    if (currentTime - lastClickTime > 1000) { // 1 second throttle
                        lastClickTime = currentTime
                        retryAction()
                    }
                }
            }

        }

        fun clearRetryClickListener() {
            binding.retryButton.setOnClickListener(null)
        }
    }

    /**
     * ViewHolder with staggered shimmer animation support
     */
    inner class ShimmerViewHolder(val binding: ItemShimmerLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

        // Lazy initialization for shimmer views
        private val shimmerViews: List<ShimmerView> by lazy {
            // listOfNotNull drops any null binding field. List order sets each view's sub-delay
            // index.
            listOfNotNull(
                            binding.shimmerView1,
                            binding.shimmerView2,
                            binding.shimmerView3,
                            binding.shimmerView4,
                            binding.shimmerView5,
                            binding.shimmerView6,
                            binding.shimmerView7
                    )
        }

        // Pending delayed shimmer starts
        private val animationHandlers = mutableListOf<Runnable>()

        /**
         * Delayed starts check that the row still has a parent, so a row removed before its delay
         * ends does not start shimmering.
         */
        private fun startShimmerIfAttached(view: ShimmerView) {
            if (itemView.parent != null) {
                view.startShimmer()
            }
        }

        fun startShimmer(position: Int) {
            // Clean up previous animations
            resetAnimations()

            // itemCount here is the adapter's row count. Example: position 4 gives a base of 4 % 3
            // × 80 = 80 ms, and the sub-view at index 2 starts at 80 + 2 × 40 = 160 ms.
            if (position in 0 until itemCount) {
                // Calculate stagger delay using a constant offset pattern
                val baseDelay = (position % STAGGER_GROUP_SIZE) * BASE_ANIMATION_OFFSET

                // Apply animations with staggered timing
                shimmerViews.forEachIndexed { index, view ->
                    val animationDelay = baseDelay + (index * SUB_VIEW_ANIMATION_OFFSET)

                    // Each runnable is kept so resetAnimations can remove it before it fires.
                    val animationHandler = Runnable { startShimmerIfAttached(view) }
                    animationHandlers.add(animationHandler)
                    view.postDelayed(animationHandler, animationDelay.toLong())
                }
            } else {
                // Animate all immediately if no stagger needed
                shimmerViews.forEach { it.startShimmer() }
            }
        }

        // Reset all animations
        private fun resetAnimations() {
            // Each runnable was posted to one shimmer view, so every view is asked to remove every
            // runnable. Removing a runnable that is not queued on a view does nothing.
            animationHandlers.forEach { handler -> shimmerViews.forEach { it.removeCallbacks(handler) } }
            animationHandlers.clear()
            shimmerViews.forEach { view ->
                view.clearAnimation()
                view.stopShimmer()
            }
        }

        fun stopShimmer() {
            resetAnimations()
        }

    }

    companion object {
        private const val VIEW_TYPE_SHIMMER = 0
        private const val VIEW_TYPE_ERROR = 1
        /**
         * The delay pattern repeats every three rows, with bases of 0, 80 and 160 ms. Each
         * sub-view adds 40 ms, so with seven sub-views the latest start is 160 + 6 × 40 = 400 ms.
         */
        private const val STAGGER_GROUP_SIZE = 3
        private const val BASE_ANIMATION_OFFSET = 80 // ms
        private const val SUB_VIEW_ANIMATION_OFFSET = 40 // ms
        const val ITEM_COUNT = 8
    }
}
