/*
 * Feeds a RecyclerView with ad rows mixed with seller-list and scope-question rows, and picks a
 * compact or wide card for each ad from the current layout type. Callers change the data through
 * submitAds, insertAd, removeAt and similar methods, each of which builds a new list and hands it
 * to ListAdapter's diffing. seenAdIds keeps the ids already accepted, so appended pages skip
 * duplicates. Taps go back out through the constructor lambdas: an ad tap finds the ad's index
 * among only the ad rows and passes that ad list to openAd, while scope rows call openScope or
 * openScopeDetails. Live-stream badges pulse through animators kept per view in pulseAnimators.
 */
package com.jalnelor.app.main.ads.ui.adapter

import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.type.postTypes
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.ImageSliderAdapter
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemMainAdBinding
import com.jalnelor.app.databinding.ItemMainScopeQuestionBinding
import com.jalnelor.app.databinding.ItemMainScopeViewBetweenAdsBinding
import com.jalnelor.app.databinding.ItemMainWideAdBinding
import com.jalnelor.app.databinding.SellerListBinding
import com.jalnelor.app.fetchAds.adapters.SellerListViewHolder
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.scopeQuestions.ScopeQuestions
import com.jalnelor.app.main.ads.ui.AdsListItem
import com.jalnelor.app.main.filter.model.LayoutType
import com.jalnelor.app.mapProvider.models.MapLocation
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.util.HJProperties
import com.jalnelor.common.loadUserAvatar
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.setOnSingleClickListeners
import com.jalnelor.common.utils.CirclePagerIndicatorDecoration
import com.jalnelor.common.utils.IndicatorGravity
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.loadImageWithErrorCallback
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showView
import java.util.Date

/**
 * The constructor lambdas default to no-ops, so a caller that passes none gets rows that render
 * but whose ad and scope taps do nothing; the profile links still start ProfileActivity on their
 * own. favoritesEnabled only toggles the favorite icon on compact cards.
 */
class AdsAsyncAdapter(
    private val favoritesEnabled: Boolean = false,
    // Every caller reads openAd's third argument as "open the pager over the list" (as the older
    // adapter always did); nothing sets it otherwise.
    private val gridMode: Boolean = true,
    private val openAd: (List<Ad>, position: Int, gridMode: Boolean) -> Unit = { _, _, _ -> },
    private val onFavoriteClicked: (ad: Ad, position: Int) -> Unit = { _, _ -> },
    private val openScope: () -> Unit = {},
    private val openScopeDetails: (scopeId: Int) -> Unit = {}
) : ListAdapter<AdsListItem, RecyclerView.ViewHolder>(AdsDiffCallback()) {

    init {
        // With stable ids on, getItemId must give each row a distinct id, and RecyclerView uses
        // those ids to match holders when setLayoutType rebinds everything.
        setHasStableIds(true)
    }

    private val tag = "AdsAsyncAdapter"

    // Filled by submitAds and cleared only on a fresh response. Set.add returns false for an id
    // already present, and that return value is what filters duplicates.
    private val seenAdIds = HashSet<Int>()

    // Keyed by the bound view so that a recycled holder cancels its old animator before it starts
    // a new one or hides the badge.
    private val pulseAnimators = HashMap<View, ValueAnimator>()

    // Starts as LIST, so ads use the compact card until setLayoutType is called with the wide
    // layout.
    private var layoutType: LayoutType = LayoutType.LIST
    private var userLocation: MapLocation? = null
    private var source: String? = null

    companion object {
        /**
         * The only layout value that selects the wide card (view type 3); every other value, LIST
         * included, gives the compact card (view type 2).
         */
        val defaultLayoutType = LayoutType.WIDE
    }
    
    // Read through the field when a seller row is tapped, so setting a callback after binding
    // still takes effect for rows already on screen.
    private var sellerCallback: ((String?, Int?, String?) -> Unit) = { _, _, _ -> }

    // View types: 2 = ad, 3 = wide ad, 4 = seller list, 5 = scope questions
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return if (layoutType == defaultLayoutType) {
                3
            } else {
                2
            }
        }
        // For example, with layoutType WIDE an ad row gives 3 and with LIST it gives 2, while
        // seller and scope rows keep 4 and 5 in either layout.
        return when (val item = getItem(position)) {
            is AdsListItem.SellerListItem -> 4
            is AdsListItem.AdItem -> {
                if (layoutType == defaultLayoutType) {
                    3
                } else {
                    2
                }
            }
            is AdsListItem.ScopeItem -> 5
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match getItemViewType; any other value throws, so adding a row kind
        // needs a case in both places.
        return when (viewType) {
            2 -> {
                val binding = ItemMainAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }

            3 -> {
                val binding = ItemMainWideAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WideViewHolder(binding)
            }

            5 -> {
                val binding = ItemMainScopeViewBetweenAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ScopeQuestionViewHolder(binding)
            }

            4 -> {
                val binding = SellerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SellerListViewHolder(binding,parent.context)
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The view type is recomputed here so that each cast below matches the holder that
        // onCreateViewHolder made for this type, and the `is` checks skip rows whose item kind
        // does not fit that type.
        val viewType = getItemViewType(position)

        when (viewType) {
            2 -> {
                if (item is AdsListItem.AdItem) {
                    (holder as AdViewHolder).bind(item.ad)
                }
            }
            3 -> {
                if (item is AdsListItem.AdItem) {
                    (holder as WideViewHolder).bind(item.ad)
                }
            }
            5 -> {
                val isArabic = LanguageConfig.isArabic()
                if (item is AdsListItem.ScopeItem) {
                    val scopeHolder = holder as ScopeQuestionViewHolder
                    // When tagName is null, the holder is not bound and its row is hidden. At most
                    // two forum posts are passed on, listed after the question row.
                    scopeHolder.binding.root.setVisibleOrHidden(item.tagName != null)
                    item.tagName?.let { tagName ->
                        scopeHolder.bind(
                            tagName,
                            isArabic,
                            forums = item.forums.take(2),
                            openScope = { openScope.invoke() }
                        )
                    }
                }
            }
            4 -> {
                val sellerHolder = holder as SellerListViewHolder
                if (item is AdsListItem.SellerListItem) {
                    // The lambda calls through sellerCallback at tap time and does not capture the
                    // current function.
                    sellerHolder.bind(
                        item.sellerList.items,
                        item.sellerList.pageInfo.hasNextPage
                    ) { id, userId, type -> sellerCallback(id, userId, type) }
                }
            }
        }
    }



    override fun getItemId(position: Int): Long {
        // Ad and scope rows reuse their numeric ids. Seller rows use the hash of their id, which
        // is widened from Int to Long.
        return when (val item = getItem(position)) {
            is AdsListItem.AdItem -> item.ad.id.toLong()
            is AdsListItem.ScopeItem -> item.id.toLong()
            is AdsListItem.SellerListItem -> item.id.hashCode().toLong()
        }
    }


    // Compact ad card. Its click handlers are set again on every bind, so they always act on the
    // ad bound last.
    inner class AdViewHolder(val binding: ItemMainAdBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context;
        fun bind(ad: Ad) {
            // updateDate is used only when it is positive. For example, updateDate 0 and postDate
            // 1000 means postDate is formatted.
            val postTime = ad.getDateMillis(if (ad.updateDate > 0) ad.updateDate else ad.postDate)
            val formattedDate = HjUtilities.formatTimeAgoShort(context, Date(postTime))

            // When the shown time equals the post time (no positive update date, or one that maps
            // to the same millis), the like-count icon is used; otherwise the promoted icon.
            val drawableEnd = if (postTime == ad.getDateMillis(ad.postDate)) {
                R.drawable.ic_like_count
            } else {
                R.drawable.promoted_ad_icon
            }

            // The icon goes in the right-hand slot for Arabic and the left-hand slot for other
            // languages, so it stays on the same reading side as the text.
            val textRight = LanguageConfig.isArabic();

            binding.status.apply {
                text = formattedDate
                setCompoundDrawablesWithIntrinsicBounds(
                    if (textRight) 0 else drawableEnd,
                    0,
                    if (textRight) drawableEnd else 0,
                    0
                )
            }

            // These binding fields don't show what their names suggest (the binding looks each up
            // under the id of what it shows). count takes the title, price the distance or city,
            // location the price, and time the comment count.
            binding.count.apply {
                this.text = ad.title
                // Teal when HJProperties has a flag set for this ad id, green otherwise.
                setTextColor(
                    this.context.getColorCompat(
                        if (HJProperties.INSTANCE.isFlagSet(ad.id)) R.color.teal else R.color.green
                    )
                )
            }

            binding.title.text = ad.authorName

            binding.image1.loadUserAvatar(context,ad.authorId,ad.authorName);

            // The profile screen gets the holder's class name as its fragment name; extras are
            // added only when createArguments returns non-null.
            val openProfile = {
                var fragmentName = AdViewHolder::class.java.simpleName;
                val arguments = ProfileActivity.createArguments(ad.authorName,ad.authorId, fragmentName);
                val intent = Intent(context, ProfileActivity::class.java)
                arguments?.let {
                    intent.putExtras(it)
                }
                context.startActivity(intent);
            }

            setOnSingleClickListeners(binding.title,binding.image1){
                openProfile();
            }

            // This writes the distance into the Ad object itself. Without a user location, the ad
            // keeps whatever distanceFromUser it already had.
            if (userLocation != null) {
                ad.distanceFromUser = ad.computeDistanceFromUser(userLocation!!)
            }
            val distanceStr = context.getString(R.string.text_kilometers, ad.distanceFromUser)

            binding.price.apply {
                // Distance wins when it is above 0. With distance 0 and geoCity null the view is
                // hidden; with distance 0 and a city, the city name is shown.
                text = if (ad.distanceFromUser > 0) distanceStr else ad.geoCity
                setVisibleOrHidden(ad.geoCity != null || ad.distanceFromUser > 0)
            }

            binding.location.apply {
                text = ad.postPrice?.formattedPrice
                setVisibleOrHidden(ad.postPrice?.formattedPrice != null)
            }

            // A recycled view that showed a stream before gets its animator cancelled in the else
            // branch, so it does not keep pulsing on a non-stream ad.
            if (ad.hasStream == true) {
                binding.category.apply {
                    showView()
                    background = context.getDrawableCompat(R.drawable.gradient_red)
                    pulseView(this)
                }
            } else {
                binding.category.setViewGone()
                stopPulse(binding.category)
            }

            binding.image5.setVisibleOrHidden(ad.hasVideo == true)
            binding.image3.setVisibleOrHidden(ad.postTypes == postTypes.TOPIC)

            binding.time.apply {
                text = ad.commentsCount.toString()
                // The view is hidden when commentsCount is null or not above 0.
                setVisibleOrHidden((ad.commentsCount ?: 0) > 0)
            }

            binding.squareImage.apply {
                // The fallback string makes sure the loader always gets a non-null source when
                // there is neither a thumbnail nor a first image.
                loadImageWithErrorCallback(
                    ad.thumbUrl ?: ad.imageList?.firstOrNull() ?: "invalid",
                    170,
                    170,
                    placeHolder = R.drawable.non_image_vectore,
                    error = R.drawable.non_image_vectore
                );

                // Only an explicit false hides the image, and a null hasImage still shows it.
                // Invisible rather than gone keeps the space in the layout.
                if (ad.hasImage == false) {
                    setViewInvisible();
                } else {
                    showView();
                }
            }

            binding.image2.apply {
                setVisibleOrHidden(favoritesEnabled)
                setOnSingleClickListener {
                    // The position is read at tap time, not at bind time. It can be
                    // RecyclerView.NO_POSITION (-1) if the row has left the adapter.
                    onFavoriteClicked(ad, bindingAdapterPosition)
                }
            }

            binding.root.setOnSingleClickListener {
                openAdFromList(ad)
            }

            binding.image4.setVisibleOrHidden(ad.promoted == true)
        }

        private fun openAdFromList(ad: Ad) {
            try {
                // The index is taken among ad rows only, so seller and scope rows do not shift it.
                // If the full list is [ad A, scope, ad B], tapping B passes index 1.
                val listAds = currentList.filterIsInstance<AdsListItem.AdItem>().map { it.ad }

                if (listAds.isEmpty()) return
                // indexOf uses Ad equality, so the first ad equal to the tapped one is chosen; an
                // ad no longer in the list opens nothing.
                val index = listAds.indexOf(ad)
                if (index >= 0) {
                    openAd(listAds, index, getGridMode())
                }
            } catch (e: Exception) {

                Exception("Error in opening ad (AdViewHolder)-- ${e.message}").reportException();
            }
        }
    }

    inner class ScopeQuestionViewHolder(val binding: ItemMainScopeViewBetweenAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun runAction(function: () -> Unit) {
            function()
        }

        private fun openScopeOrDetails(
            openScope: () -> Unit,
            forums: List<com.jalnelor.app.forum.list.domain.models.ForumPost>,
            adapter: AdsAsyncAdapter,
            position: Int
        ) {
            // Row 0 of the inner list is the question itself, and row n is shownForums[n-1]. A
            // forum with a null id opens nothing.
            if (position == 0) {
                openScope()
            } else {
                val forum = forums[position - 1]
                forum.id?.let { scopeId ->
                    adapter.openScopeDetails(scopeId.toInt())
                }
            }
        }

        fun bind(
            tagName: String,
            isArabic: Boolean,
            forums: List<com.jalnelor.app.forum.list.domain.models.ForumPost>,
            openScope: () -> Unit,
        ) {
            binding.headerText.text = binding.root.context.getString(R.string.open_scope, tagName);
            // When the question contains the fixed word, that word is removed only where a space
            // follows it.
            var questionText = ScopeQuestions(tagName).getQuestion(isArabic)
            if (questionText.contains("حراج")) {
                questionText = questionText.replace("حراج ", "")
            }

            val mTagWithQuestion = arrayListOf<String>(questionText)
            // Forums without a title are dropped before the titles are added, and the same
            // filtered list goes to openScopeOrDetails so click positions line up. For example,
            // forums [A with a null title, B] give rows [question, B's title], and tapping row 1
            // opens B.
            val shownForums = forums.filter { it.title != null }
            shownForums.mapNotNullTo(mTagWithQuestion) { it.title }

            val adapter = ScopeQuestionsAdapter(
                scopeQuestions = mTagWithQuestion
            ) { position ->
                openScopeOrDetails(openScope, shownForums, this@AdsAsyncAdapter, position)
            }

            // A new inner adapter is built on every bind, so the rows always match the current tag
            // and forums.
            binding.adsRecyclerView.adapter = adapter


            binding.footerText.setOnSingleClickListener {
                runAction(openScope)
            }
        }


    }

    // Shows the question and forum titles of one scope row. A row's position is passed straight to
    // onItemClick.
    inner class ScopeQuestionsAdapter(
        private val scopeQuestions: List<String>,
        private val onItemClick: (Int) -> Unit, // Accept the click listener
    ) : RecyclerView.Adapter<ScopeQuestionsAdapter.ScopeQuestionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScopeQuestionViewHolder {
            val binding = ItemMainScopeQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ScopeQuestionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ScopeQuestionViewHolder, position: Int) {
            // Capturing the position at bind time is enough because the scopeQuestions list never
            // changes after construction.
            holder.bind(scopeQuestions[position]) { onItemClick(position) }
        }

        override fun getItemCount(): Int = scopeQuestions.size

        inner class ScopeQuestionViewHolder(val binding: ItemMainScopeQuestionBinding): RecyclerView.ViewHolder(binding.root) {
            private fun runClick( onItemClick: () -> Unit) {
                onItemClick()
            }

            fun bind(question: String, onItemClick: () -> Unit) {
                binding.questionText.text = question

                binding.root.setOnSingleClickListener {
                    runClick(onItemClick)
                }
            }
        }

    }


    // Wide ad card with a horizontal image slider that snaps page by page and has a circle page
    // indicator.
    inner class WideViewHolder(val binding: ItemMainWideAdBinding) : RecyclerView.ViewHolder(binding.cardView) {

        private val context = binding.cardView.context;

        /**
         * This holds one slider adapter per ad id this holder has shown, kept for the holder's
         * lifetime. Rebinding the same id reuses its adapter, whose click lambda opens the Ad this
         * holder is currently bound to.
         */
        private val imageAdapters = hashMapOf<String, ImageSliderAdapter>()

        /**
         * Updated on every bind and read by the slider click lambda, so a cached adapter opens the
         * ad shown now and not the one it was first built for.
         */
        private var boundAd: Ad? = null

        fun bind(ad: Ad) {
            val postTime = ad.getDateMillis(if (ad.updateDate > 0) ad.updateDate else ad.postDate);
            val formattedDate = HjUtilities.formatTimeAgoShort(context, Date(postTime));
            val drawableEnd = if (postTime == ad.getDateMillis(ad.postDate)) R.drawable.ic_like_count else R.drawable.promoted_ad_icon

            val textRight = LanguageConfig.isArabic();

            // Bind text views
            binding.dateText.apply {
                text = formattedDate;
                setCompoundDrawablesWithIntrinsicBounds(
                    if (textRight) 0 else drawableEnd,
                    0,
                    if (textRight) drawableEnd else 0,
                    0
                )
            }

            binding.viewsText.text = ad.title
            binding.adIcon.setVisibleOrHidden(ad.hasVideo == true)
            binding.priceText.apply {
                text = ad.postPrice?.formattedPrice;
                setVisibleOrHidden(ad.postPrice?.formattedPrice != null)
            }

            if (ad.hasStream == true) {
                binding.locationText.apply {
                    showView()
                    background = context.getDrawableCompat(R.drawable.gradient_red);
                    pulseView(this);
                }
            } else {
                binding.locationText.setViewGone();
                stopPulse(binding.locationText)
            }

            binding.titleText.text = ad.authorName

            binding.adImage.loadUserAvatar(context,ad.authorId,ad.authorName);

            val openProfile = {
                var fragmentName = WideViewHolder::class.java.simpleName;
                val arguments = ProfileActivity.createArguments(ad.authorName,ad.authorId, fragmentName);
                val intent = Intent(context, ProfileActivity::class.java)
                arguments?.let {
                    intent.putExtras(it)
                }
                context.startActivity(intent);
            }

            setOnSingleClickListeners(binding.titleText,binding.adImage){
                openProfile();
            }


            if (userLocation != null) {
                ad.distanceFromUser = ad.computeDistanceFromUser(userLocation!!)
            }
            val distanceStr = context.getString(R.string.text_kilometers, ad.distanceFromUser)
            binding.subtitleText.apply {
                text = if (ad.distanceFromUser > 0) distanceStr else ad.geoCity;
                setVisibleOrHidden(ad.geoCity != null || ad.distanceFromUser > 0)
            }

            // Must be set before the adapter lookup, because a reused adapter's lambda reads
            // boundAd when it is clicked.
            boundAd = ad
            // The key is the ad id as a string; a repeat id reuses its adapter, and a new id adds
            // another entry that stays for the holder's lifetime.
            val key = ad?.id.toString();
            var adapter = imageAdapters[key];
            if (adapter == null) {
                adapter = ImageSliderAdapter {
                    openAdFromSlider(boundAd)
                }
                imageAdapters[key] = adapter;
            };

            // Set up ImageSlider
            adapter.setImages(ad.imageList?.takeIf { list -> list.all { it is String } })
            binding.recyclerView.apply {
                // Tags the slider with this holder's stable item id, as a string.
                tag = itemId.toString();
                this.adapter = adapter;
                setLinearLayout(RecyclerView.HORIZONTAL);
                val pagerSnapHelper = PagerSnapHelper()
                // A SnapHelper throws when the RecyclerView already has an OnFlingListener, so it
                // is attached only on the first bind of this holder.
                if (onFlingListener == null) {
                    pagerSnapHelper.attachToRecyclerView(this)
                }
                // Added only once per holder, so rebinding does not stack indicator decorations.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        CirclePagerIndicatorDecoration(
                            IndicatorGravity.TOP,6
                        )
                    )
                }


            }

            // Set up click listeners
            setOnSingleClickListeners(
                binding.root,
                binding.viewsText,
            ) {
                openAdFromRoot(ad)
            }


        }

        /**
         * Receives boundAd, which can be null; indexOf(null) gives -1, so nothing opens. Like the
         * compact card, the index counts ad rows only.
         */
        private fun openAdFromSlider(ad: Ad?) {
            try {
                val listAds = currentList.filterIsInstance<AdsListItem.AdItem>().map { it.ad }
                if (listAds.isEmpty()) return
                if (listAds.indexOf(ad) >= 0)
                    openAd(listAds, listAds.indexOf(ad), getGridMode())
            } catch (exception: Exception) {
                exception.reportException()
            }
        }

        private fun openAdFromRoot(ad: Ad) {
            try {
                val listAds = currentList.filterIsInstance<AdsListItem.AdItem>().map {
                    it.ad
                }
                if (listAds.isEmpty()) return
                if (listAds.indexOf(ad) >= 0)
                    openAd(listAds, listAds.indexOf(ad), getGridMode())
            } catch (exception: Exception) {
                exception.reportException()
            }
        }
    }

    fun getGridMode(): Boolean = gridMode

    private fun stopPulse(view: View) {
        // The alpha is reset to 1 because a cancelled pulse can leave the view partly faded.
        pulseAnimators.remove(view)?.cancel()
        view.alpha = 1f
    }

    private fun pulseView(view: View) {
        // Any running animator for this view is cancelled first, so a rebind never leaves two
        // animators writing the same alpha.
        pulseAnimators.remove(view)?.cancel()
        // Alpha runs 0.3 to 1 in 800 ms and then back in reverse, forever, so one full fade cycle
        // takes 1.6 s.
        val animator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                view.alpha = alpha
            }
        }

        // Stored so that stopPulse or the next pulseView call can cancel it.
        pulseAnimators[view] = animator
        animator.start()
    }


    fun clearAds() {
        // seenAdIds is left as it is, so ads submitted later as non-fresh with ids seen before are
        // still dropped.
        submitList(emptyList()) // reset list
    }


    //fetch ad with given position
    fun getAdAt(position: Int): Ad {
        // The position counts ad rows only, unlike findPositionById. An out-of-range position
        // throws IndexOutOfBoundsException.
        val adsOnly = currentList.filterIsInstance<AdsListItem.AdItem>()
        return adsOnly[position].ad
    }

    /**
     * Find the index of an ad by its ID in the current list
     * @param adId The ID of the ad to find
     * @return The position of the ad in the current list, or -1 if not found
     */
    fun findPositionById(adId: Int): Int {
        // Unlike getAdAt, this returns an index in the full list, seller and scope rows included.
        return currentList.indexOfFirst { 
            it is AdsListItem.AdItem && it.ad.id == adId 
        }
    }


    /**
     * Insert an ad at a specific position in the list
     * @param position The position where the ad should be inserted
     * @param ad The ad to insert
     */
    fun insertAd(position: Int, ad: Ad) {
        try {
            val newList = currentList.toMutableList()
            // Valid positions run from 0 to size inclusive, so size appends; any other position
            // does nothing and reports no error.
            if (position >= 0 && position <= newList.size) {
                newList.add(position, AdsListItem.AdItem(ad))
                submitList(newList)
            }
        } catch (e: Exception) {
            e.reportException()
        }
    }

    /**
     * Remove an item at a specific position from the list
     * @param position The position of the item to remove
     */
    fun removeAt(position: Int) {
        try {
            val newList = currentList.toMutableList()
            // Valid positions run from 0 to size - 1 in the full list; the row removed can be any
            // kind.
            if (position >= 0 && position < newList.size) {
                newList.removeAt(position)
                submitList(newList)
            }
        } catch (e: Exception) {
            e.reportException()
        }
    }

    fun submitAds(ads: List<Ad>, isFreshResponse: Boolean) {
        // A fresh response replaces both the list and the seen-id set.
        if (isFreshResponse) {
            clearAds()
            seenAdIds.clear()

            // Duplicates within the batch are dropped too. For example, ids [5, 7, 5] give items
            // for 5 and 7.
            val deduplicatedAds = ads.filter { 
                seenAdIds.add(it.id)
            }

            val items = deduplicatedAds.map { AdsListItem.AdItem(it) }

            submitList(items)
        } else {
            val deduplicatedAds = ads.filter { 
                seenAdIds.add(it.id)
            }

            // Returns without submitting when every incoming ad was seen before, so no diff runs.
            if (deduplicatedAds.isEmpty()) {
                return
            }

            val updatedList = currentList.toMutableList()
            updatedList.addAll(deduplicatedAds.map { AdsListItem.AdItem(it) })
            submitList(updatedList)
        }
    }

    fun removeAdsByIds(ids: List<Int?>) {
        try {
            val updatedList = currentList.toMutableList()

            for (id in ids) {


                val index = updatedList.indexOfFirst {
                    it is AdsListItem.AdItem && id != null && it.ad.id == id
                }

                // Null ids match nothing. Each matching ad row is replaced by a copy with
                // hasStream set to true, so a bound card shows the pulsing badge.
                if (index != -1) {
                    val item = updatedList[index] as AdsListItem.AdItem
                    val updatedAd = item.ad.copy(hasStream = true)
                    updatedList[index] = AdsListItem.AdItem( updatedAd)
                }
            }

            submitList(updatedList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun setLayoutType(type: LayoutType?) {
        // A null type falls back to LIST. A full rebind is needed because every ad row's view type
        // may change.
        layoutType = type ?: LayoutType.LIST
        notifyDataSetChanged()
    }


    fun setSellerCallback(p: (id: String?, userId: Int?, type: String?) -> Unit) {
        sellerCallback = p
    }
    // Only rows bound after this call get their distances recomputed; rows already bound keep what
    // they show.
    fun setUserLocation(loction: MapLocation?) {
        userLocation = loction;
    }

    fun setSource(source: String) {
        this.source = source;
    }
}
