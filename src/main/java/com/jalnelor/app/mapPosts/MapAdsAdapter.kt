/*
 * Shows map ads as a horizontal, snapping list of cards, each with its own horizontal image
 * carousel, and tracks which card is active. The host hands over data with setItems, the list with
 * attachRecyclerView and a SnapHelper with setSnapHelper. While the user scrolls, the scroll
 * listener uses the snap helper to update position, and once the list settles it reports that
 * position through OnSnapListener. scrollToPosition and scrollToAdById move the list from code and
 * set isProgrammaticScroll, so those scrolls report no snap. Tapping the active card or any image
 * opens PostsListActivity, while tapping another card makes that card active.
 */
package com.jalnelor.app.mapPosts

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import coil3.ImageLoader
import coil3.size.Scale
import coil3.size.Size
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.common.loadUserAvatarPlaceholder
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.loadImageWithFallback
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.setVisibleOrHidden
import java.util.Date

class MapAdsAdapter(context: Context) : RecyclerView.Adapter<MapAdsAdapter.ViewHolder>() {

    companion object {
        val TAG: String = MapAdsAdapter::class.java.simpleName
    }

    // --- State ---
    val items = ArrayList<Ad>()
    /**
     * Active card index, written by onScrolled from the snapped view, by scrollToPosition, by
     * resetPosition and by card taps, and read at click time to choose between opening the ad and
     * selecting the card.
     */
    private var position = 0 // Active position tracked by scrolling/snapping
    
    // External dependencies
    private var snapHelper: SnapHelper? = null
    private var recyclerView: RecyclerView? = null
    private val imageLoader = ImageLoader.Builder(context).build()
    /**
     * Gets the active index when a user scroll settles or when a card that is not active is
     * tapped.
     */
    private var snapListener: OnSnapListener? = null
    interface OnSnapListener{
        fun onSnap(position: Int)
    }

    // Flag to distinguish between user interaction and programmatic scrolling
    private var isProgrammaticScroll = false

    // --- Data Update Methods ---
    fun setItems(data: ArrayList<Ad>) {
        // Replaces the contents inside the same list object and does not reset position, so a
        // caller loading new data may also need resetPosition.
        items.clear()
        items.addAll(data)
        // No notification here; the caller notifies the adapter.
    }

    fun setOnSnapListener(listener: OnSnapListener) {
        snapListener = listener
    }

    /**
     * Sets the active index and the programmatic flag before moving the list, so onScrolled
     * ignores the move and the next idle state is not reported as a user snap.
     */
    fun scrollToPosition(position: Int) {
        this.position = position
        isProgrammaticScroll = true
        // Only a LinearLayoutManager (or subclass) is moved, with offset 0 aligning the item to
        // the list start. Before attachRecyclerView, or with another manager, only the index and
        // flag change.
        when (val layoutManager = recyclerView?.layoutManager) {
            is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, 0)
        }
        notifyDataSetChanged()
    }

    fun scrollToAdById(id: String) {
        // Ids are compared as text through toString, and the first match wins. When nothing
        // matches (-1), the list and position stay unchanged.
        val index = items.indexOfFirst { it.id.toString() == id }
        if (index != -1) {
            scrollToPosition(index)
        }
    }

    // --- RecyclerView.Adapter Overrides ---
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.map_post_item, parent, false))
    }

    override fun getItemCount(): Int = items.size

    // --- Core Logic ---
    fun attachRecyclerView(recyclerView: RecyclerView) {
        // Kept for scrollToPosition. Each call adds another scroll listener to the list it is
        // given.
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // An idle state that ends a programmatic scroll only clears the flag,
                        // because the caller already chose the position and may have notified the
                        // listener itself.
                        if (isProgrammaticScroll) {
                            isProgrammaticScroll = false
                            return
                        }
                        // A user scroll has settled: reports the index tracked by onScrolled and
                        // rebinds the cards. For example, dragging from card 2 until card 3 snaps
                        // reports onSnap(3).
                        snapListener?.onSnap(position)
                        notifyDataSetChanged()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // A user drag cancels any pending programmatic state, so this drag is
                        // tracked and reported normally.
                        if (isProgrammaticScroll) isProgrammaticScroll = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isProgrammaticScroll) return

                // Without a snap helper, or while no view is snapped, position keeps its last
                // value.
                val snappedView = snapHelper?.findSnapView(recyclerView.layoutManager) ?: return
                val newActivePosition = recyclerView.layoutManager?.getPosition(snappedView)

                if (newActivePosition != null && newActivePosition != position) {
                    position = newActivePosition
                }
            }
        })
    }

    /**
     * Call this method from your Activity to provide the SnapHelper instance.
     */
    fun setSnapHelper(snapHelper: SnapHelper) {
        // Needed for tracking: until this is set, onScrolled returns early and user scrolling
        // never changes position.
        this.snapHelper = snapHelper
    }

    /**
     * Makes the first card active without scrolling or notifying the snap listener.
     */
    fun resetPosition() {
        position = 0
        notifyDataSetChanged()
    }

    // --- ViewHolder ---
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val authorName: TextView = itemView.findViewById(R.id.author_name)
        private val postDate: TextView = itemView.findViewById(R.id.post_date)
        private val postPrice: TextView = itemView.findViewById(R.id.post_price)

        private val videoIcon: ImageView = itemView.findViewById(R.id.video_icon)
        private val authorImage: ImageView = itemView.findViewById(R.id.author_image)
        private val isOnline: ImageView = itemView.findViewById(R.id.is_online)
        private val promotedIcon: ImageView = itemView.findViewById(R.id.promoted_icon)
        private val imagesRv: RecyclerView = itemView.findViewById(R.id.items_rv)
        /**
         * Holders are reused across binds, so this keeps the carousel from getting a second touch
         * listener on later binds.
         */
        private var touchListenerAdded = false

        fun bind(item: Ad) {
            if (item.imageList?.isNotEmpty() == true) {
                // A new images adapter and layout manager are created on every bind, so a reused
                // holder shows only this ad's images.
                val imagesAdapter = ImagesAdapter(item)
                imagesRv.apply {
                    layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    adapter = imagesAdapter
                    if (!touchListenerAdded) addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                            if (e.action == MotionEvent.ACTION_MOVE) {
                                // On a move inside the carousel, asks the ancestors (including the
                                // outer card list) not to intercept, so the swipe pages images
                                // instead of cards. Returning false lets the carousel handle the
                                // event itself.
                                rv.parent.requestDisallowInterceptTouchEvent(true)
                            }
                            return false
                        }

                        override fun onRequestDisallowInterceptTouchEvent(
                            disallowIntercept: Boolean
                        ) {

                        }
                    })
                    touchListenerAdded = true
                }
            } else {
                // An ad without images detaches the adapter, so a reused holder drops the previous
                // ad's images.
                imagesRv.adapter = null
            }

            promotedIcon.setVisibleOrHidden(item.promoted == true)
            title.text = item.title
            authorName.text = item.authorName

            val isArabic = LanguageConfig.isArabic()
            // Uses updateDate when it is positive and otherwise postDate. Both are converted by
            // getDateMillis.
            val timestamp = if (item.updateDate > 0) item.getDateMillis(item.updateDate) else item.getDateMillis(
                item.postDate
            )

            val context = itemView.context
            val date = HjUtilities.formatTimeAgoShort(context, Date(timestamp))

            val editIcon =
                if (timestamp == item.getDateMillis(item.postDate)) R.drawable.ic_time else R.drawable.ic_edit
            postDate.text = date
            // Puts the icon on the start side by hand: on the left for non-Arabic text and on the
            // right when Arabic is active.
            postDate.setCompoundDrawablesWithIntrinsicBounds(
                if (isArabic) 0 else editIcon,
                0,
                if (isArabic) editIcon else 0,
                0
            )

            authorImage.loadUserAvatarPlaceholder(context, item.authorId,item.authorName, R.drawable.ic_avatar_placeholder)

            try {
                videoIcon.visibility = if (item.hasVideo == true) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                videoIcon.visibility = View.GONE
            }

            item.postPrice?.let {
                postPrice.visibility = View.VISIBLE
                postPrice.text = it.formattedPrice
            } ?: run {
                // INVISIBLE rather than GONE keeps the price's space in the layout, so cards with
                // and without a price line up.
                postPrice.visibility = View.INVISIBLE
            }

            try {
                isOnline.setImageResource(if (item.isOnline) R.drawable.is_online else R.drawable.is_offline)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            itemView.setOnSingleClickListener {
                // Compares the holder's current adapter index with the live active index when the
                // tap happens, so the result does not depend on when the card was last bound.
                if (bindingAdapterPosition == this@MapAdsAdapter.position) {
                    // When createPostBundle returns null, the intent starts without extras.
                    val args = PostsListActivity.createPostBundle(item, "map")
                    Intent(context, PostsListActivity::class.java).also { intent ->
                        args?.let { intent.putExtras(it) }
                        context.startActivity(intent)
                        context.logEvent("maps_open_ad")
                    }
                } else {
                    // scrollToPosition then sets the same index and the programmatic flag, so the
                    // following idle state reports no second snap.
                    this@MapAdsAdapter.position = bindingAdapterPosition
                    snapListener?.onSnap(bindingAdapterPosition)
                    scrollToPosition(bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Built once per bind for a single Ad, and counts its images, giving 0 when imageList is null.
     */
    inner class ImagesAdapter(private val item: Ad) : RecyclerView.Adapter<ImagesAdapter.ImagesViewHolder>() {

        override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
            val imageList = item.imageList
            if (!imageList.isNullOrEmpty()) {
                holder.bindImage(item.imageList?.get(position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
            return ImagesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.image_list_item, parent, false))
        }

        override fun getItemCount(): Int = item.imageList?.size ?: 0


        inner class ImagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val image: AppCompatImageView = itemView.findViewById(R.id.image)

            fun bindImage(url: String?) {
                url?.let {
                    // Requests a 400 by 400, fill-scaled load with a placeholder image.
                    image.loadImageWithFallback(
                        imageUrl = it,
                        scale = Scale.FILL,
                        size = Size(400, 400),
                        placeHolder = R.drawable.ic_image_placeholder
                    )
                }

                // Image taps open the ad right away, even on a card that is not active, unlike
                // taps elsewhere on the card.
                image.setOnSingleClickListener {
                    val context = itemView.context
                    val args = PostsListActivity.createPostBundle(item, "map")
                    Intent(context, PostsListActivity::class.java).also { intent ->
                        args?.let { intent.putExtras(it) }
                        context.startActivity(intent)
                        context.logEvent("maps_open_ad")
                    }
                }
            }
        }
    }
}
