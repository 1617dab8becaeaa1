/*
 * Feeds a RecyclerView with ad rows and, while hasMore is false, one trailing loading row that
 * shows state as its progress. appendAds drops ads whose id was already seen, notifies the
 * inserted range, sets state and rebinds the last row. Binding the last position calls onLoadMore.
 * Ad rows report clicks to onItemClick using the position kept in the row's tag, and the default
 * callbacks do nothing.
 */
package com.jalnelor.app.fetchAds.adapters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil3.size.Scale

import com.jalnelor.app.R
import com.jalnelor.app.databinding.AdsLoadingViewBinding
import com.jalnelor.app.databinding.CellAdsListV3Binding
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.util.HJProperties
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.loadImageWithErrorCallback
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

class AdsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val logTag = "AdsListAdapter"
    private val ads = arrayListOf<Ad>()
    /**
     * Set from outside and never by appendAds; while it is false, every position method treats the
     * last position as the loading row.
     */
    var hasMore: Boolean = false
    var state: Int = 0
        private set

    /**
     * Only read here: an ad binds as verified exactly when its id is a key of this map.
     */
    private val adStatusMap = hashMapOf<Int, Any>()

    private val modeAll = 0
    private val modeLoading = 1
    private val modeEmpty = 2

    init {
        state = modeAll
        setHasStableIds(true)
    }

    var onLoadMore: () -> Unit = ::ignoreLoadMore
    private fun ignoreLoadMore() {}

    var onItemClick: (index: Int, ad: Ad?) -> Unit = ::ignoreItemClick
    private fun ignoreItemClick(index: Int, ad: Ad?) {}

    var onEmpty: () -> Unit = ::ignoreEmpty
    private fun ignoreEmpty() {}

    private fun startPulse(target: View) {
        val animator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                target.alpha = valueAnimator.animatedValue as Float
            }
        }
        animator.start()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs on each bind of the last position, whatever hasMore is, so the notifyItemChanged at
        // the end of appendAds can trigger it again.
        if (position == itemCount - 1) {
            onLoadMore.invoke()
        }
        // The cast holds because getItemViewType gives 1 for this position and onCreateViewHolder
        // builds a LoadingViewHolder for any type other than modeAll.
        if (position == itemCount - 1 && !hasMore) {
            (holder as LoadingViewHolder).bindLoadingState()
        } else {
            val viewHolder = (holder as ViewHolder)
            val ad = getAd(position)
            // The click listener from ViewHolder's init reads this tag, because it is attached
            // once per holder and holders are reused for other positions.
            viewHolder.itemView.tag = position
            ad?.let {
                viewHolder.bind(it, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == modeAll) {
            val binding = DataBindingUtil.inflate<CellAdsListV3Binding>(
                layoutInflater,
                R.layout.cell_ads_list_v3,
                parent,
                false
            )
            ViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<AdsLoadingViewBinding>(
                layoutInflater,
                R.layout.ads_loading_view,
                parent,
                false
            )
            LoadingViewHolder(binding)
        }
    }

    /**
     * Indexing ads by position lines up with itemCount because appendAds keeps ids unique, so the
     * distinct count in getItemCount equals ads.size.
     */
    fun getAd(position: Int): Ad? {
        return if (position == itemCount - 1 && !hasMore) {
            null
        } else {
            ads[position]
        }
    }

    private val seenIds = hashSetOf<Int>()

    fun appendAds(ads: ArrayList<Ad>, hasNoMore: Boolean) {
        // Read before adding, so onEmpty fires on the call that brings the first page, and also
        // when an empty list arrives on an empty adapter.
        val wasEmpty = this.ads.isEmpty()
        if (ads.isNotEmpty()) {
            // New rows start at prevSize; if every ad was a duplicate, zero rows are inserted.
            val prevSize = this.ads.size
            for (ad in ads) {
                if (seenIds.add(ad.id)) {
                    this.ads.add(ad)
                }
            }
            // only the ads not seen before were added
            notifyItemRangeInserted(prevSize, this.ads.size - prevSize)
        }
        if (wasEmpty) {
            onEmpty.invoke()
        }
        // No more pages gives 0; ads present gives 1; no ads gives 2. For example, hasNoMore false
        // with 5 ads gives 1, which becomes the loading row's progress.
        state = if (hasNoMore) modeAll else if (this.ads.isNotEmpty()) modeLoading else modeEmpty
        // Rebinds the last row so a trailing loading row shows the new state.
        notifyItemChanged(itemCount - 1)
    }

    // Distinct ads plus a trailing loading row while hasMore is false
    override fun getItemCount() = ads.distinctBy { it.id }.let { it.size + if (!hasMore) 1 else 0 }

    /**
     * The trailing row and out-of-range positions give -1, position 0 gives 0, and other rows give
     * id plus the title's hashCode; for example, id 42 with a title hashing to 100 gives 142.
     */
    override fun getItemId(position: Int): Long {
        if (position == itemCount - 1 && !hasMore) return -1
        if (position >= ads.size || position < 0) return -1
        return if (position == 0) 0 else ads[position].id.toLong() + ads[position].title.hashCode()
    }

    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1 && !hasMore) return 1
        return 0
    }

    inner class ViewHolder(private val binding: CellAdsListV3Binding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            // The ad is looked up at click time from the tag, and a null from getAd is passed on
            // as is.
            binding.root.setOnSingleClickListener {
                val index = itemView.tag as Int
                val ad = getAd(index)
                onItemClick(index, ad)
            }
        }

        fun bind(ad: Ad, position: Int) {
            binding.setAd(ad)
            binding.setProperties(HJProperties.INSTANCE)
            binding.setPosition(position)
            binding.setVerified(adStatusMap.containsKey(ad.id))
            // The title binding receives the elapsed time computed from updateDate and postDate.
            binding.setTitle(ad.getElapsedTime(binding.root.context, ad.updateDate, ad.postDate))
            binding.setSponsored(ad.hasVideo)

            binding.setFavorite(ad.postPrice != null)

            // Compared with true, so a null hasImage hides the image just as false does.
            if (ad.hasImage == true) {
                binding.adImage.showView()
                // The source falls back from thumbUrl to the first imageList entry and then to the
                // literal "invalid"; it loads at 170 by 170, with the placeholder used for both
                // loading and error.
                binding.adImage.loadImageWithErrorCallback(
                    ad.thumbUrl ?: ad.imageList?.firstOrNull() ?: "invalid",
                    170,
                    170,
                    scale = Scale.FIT,
                    placeHolder = R.drawable.ic_place_holder,
                    error = R.drawable.ic_place_holder
                )
            } else {
                binding.adImage.setViewInvisible()
            }

            // viewsText shows the formatted postPrice or nothing; priceText shows geoCity unless
            // it is null or empty, and city otherwise.
            binding.viewsText.text = ad.postPrice?.formattedPrice ?: ""
            binding.priceText.text = if (!ad.geoCity.isNullOrEmpty()) ad.geoCity else ad.city

        }
    }

    inner class LoadingViewHolder(private val binding: AdsLoadingViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindLoadingState() {
            binding.setProgress(state)
        }
    }
}
