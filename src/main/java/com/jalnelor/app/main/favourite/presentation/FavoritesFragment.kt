/*
 * Shows the signed-in user's favorite posts in a paged, swipeable list backed by
 * FavouriteViewModel. onStart attaches swipe handling, starts collecting viewModel.uiState, loads
 * the reported-post ids and calls requestPage. requestPage either hands a page number to the view
 * model or, for a signed-out user, clears the list and shows the sign-up sheet.
 * handleFavoritesState filters each returned page, submits it to the adapter and advances the
 * shared page and hasMore fields. Removing a favorite, by swipe or by the favorite button, drops
 * the row at once and opens a confirmation dialog: confirming calls the view model's delete,
 * cancelling reinserts the row.
 */
package com.jalnelor.app.main.favourite.presentation

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.type.postTypes
import com.jalnelor.app.PostsManager
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.databinding.FragmentFavoritesBinding
import com.jalnelor.app.fetchAds.ui.customView.NpaLinearLayoutManager
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.ui.adapter.AdsAsyncAdapter
import com.jalnelor.app.main.filter.model.LayoutType
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.extension.showAlert
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.State
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.logFragmentScreenView
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.reportThrowable
import com.jalnelor.common.utils.setOnLoadMoreListener
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showFragmentDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {

    /**
     * Set true when a page is requested, then mirrored from each ui state's isLoading; onLoadMore
     * skips requests while it is true, so scrolling cannot queue the same page twice.
     */
    private var loading = false
    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through a safe
     * call.
     */
    private var binding: FragmentFavoritesBinding? = null
    private var selectedAd: Ad? = null

    @Inject
    lateinit var hjSession: HJSession

    val signUpSheet: SignUpSheet by lazy { SignUpSheet() }


    /**
     * Created on first access. openAd receives the adapter's whole current list and the tapped
     * index, not a filtered list.
     */
    private val adapter by lazy {
        AdsAsyncAdapter(
            favoritesEnabled = true,
            openAd = { list, index, _ ->
                context?.logFirebaseEvent("post_list_clicked", bundleOf("index" to index))
                val ad = list[index]
                if (ad.postTypes == postTypes.TOPIC) {
                    // Topics open the forum detail screen; a null context means the fragment is
                    // detached, so nothing is started.
                    val args = ForumPostDetailsActivity.createArgs(ad.id, "favorites")
                    context ?: return@AdsAsyncAdapter
                    startActivity(Intent(context, ForumPostDetailsActivity::class.java).apply {
                        args?.let(::putExtras)
                    })
                } else {
                    // The pager gets only AD posts, so the index is recomputed inside that list;
                    // e.g. tapping list index 4 when index 1 is a topic gives adsList index 3. A
                    // post that is neither TOPIC nor AD gets index -1, and openPostsList then
                    // returns without opening anything.
                    val adsList = mutableListOf<Ad>()
                    for (item in list) {
                        if (item.postTypes == postTypes.AD) adsList.add(item)
                    }
                    // Any exception escaping openPostsList falls back to opening just the tapped
                    // post, tagged "favorites".
                    try {
                        openPostsList(adsList, adsList.indexOf(ad))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val args = PostsListActivity.createPostBundle(ad, "favorites")
                        context ?: return@AdsAsyncAdapter
                        startActivity(Intent(context, PostsListActivity::class.java).apply {
                            args?.let(::putExtras)
                        })
                    }
                }
            },
            onFavoriteClicked = { ad, index ->
                selectedAd = ad
                openAdAt(index)
            })
    }


    /**
     * The fragment can outlive its view, so the binding is dropped here to avoid holding destroyed
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Next page to request: starts at 1, is advanced only by handleFavoritesState when the server
     * reports a next page, and is reset by refresh.
     */
    private var page = 1
    /**
     * Copied from the last response's pageInfo; onLoadMore asks for nothing while it is false.
     */
    private var hasMore = true
    /**
     * Keyed by post id of reported posts and reloaded in onStart; any result whose id is a key
     * here is dropped.
     */
    private var hiddenIds = SparseBooleanArray()

    val viewModel by viewModels<FavouriteViewModel>()

    /** Asks to remove the ad at [index] from favorites and hides it from the list. **/
    fun openAdAt(index: Int) {
        // Guards against an index that no longer exists. The row is removed right after the dialog
        // opens, so it vanishes while the user decides; cancelling puts it back at the same index.
        // Exceptions are only printed.
        if (adapter.itemCount > index) {
            try {
                selectedAd = adapter.getAdAt(index)
                if (selectedAd != null) {
                    showRemoveDialog(index, selectedAd!!)
                    adapter.removeAt(index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Confirm runs deleteAd, which calls the server; cancel runs restoreAd, which only reinserts
     * locally.
     */
    fun showRemoveDialog(index: Int, ad: Ad) {
        showInFragment(
            getString(R.string.confirmation),
            getString(R.string.remove_fav_msg, ad.title),
            getString(R.string.remove_from_favorites),
            getString(R.string.cancel),
            true,
            ALERT_TYPE.ERROR,
            R.color.colorError,
            {
                deleteAd(this, ad, index)
            },
            {
                restoreAd(this, index, ad)
            },
        )
    }

    /**
     * Signed out: clears the list, stops the refresh spinner and shows the sign-up sheet instead
     * of loading. Signed in: asks for the page and marks loading.
     */
    fun requestPage(page: Int) {
        if (!hjSession.isLoggedIn) {
            adapter.clearAds()
            binding?.swipeRefresh?.isRefreshing = false
            showSignUpSheet()
            return
        }
        fetchPosts(page)
        loading = true
    }


    /**
     * Loading is triggered by handing the page number to the view model, whose uiState is
     * collected in observeFavorites; with a null or empty access token nothing is sent.
     */
    fun fetchPosts(page: Int) {
        val auth = hjSession.accessToken
        if (!auth.isNullOrEmpty()) {
            viewModel.setPageNumber(page)
        }
    }


    fun showSignUpSheet() {
        // A successful sign-in reloads page 1; dismissing without login clears the list and stops
        // the spinner.
        SignUpSheet.show(action = { reloadFirstPage(this) }, fragmentManager = childFragmentManager, onDismissedWithoutLogin = {
            stopRefreshing(this)
        })
    }


    /**
     * Open post details screen
     */
    fun openPostsList(posts: List<Ad>, clickedPos: Int) {
        // -1 comes from indexOf when the tapped post was not in the AD-only list.
        if (clickedPos < 0) return
        val clickedPost: Ad = posts[clickedPos]
        // For long lists only a window is sent: it starts up to 3 posts before the tapped one and
        // is at most 15 long, and firstNoticeSize is the tapped post's index in it. E.g.
        // clickedPos 10 of 40: game 7, lastNoticeSize 22, slice 7..21, tapped index 3. clickedPos
        // 38 of 40: game 35, lastNoticeSize capped to 40, 5 posts, tapped index 3.
        var game = 0
        var firstNoticeSize = clickedPos
        if (clickedPos > 3) {
            game = clickedPos - 3
            firstNoticeSize = 3
        }
        var lastNoticeSize = game + 15
        if (lastNoticeSize > posts.size) {
            lastNoticeSize = posts.size
        }
        try {
            //get the bundle might throw (TransactionTooLargeException)
            var args: Bundle? = null
            // Lists of 25 or fewer go whole with the original index; longer ones use the window,
            // keeping the intent extras smaller.
            if (posts.size > 25) {
                val newPosts: ArrayList<Ad> = ArrayList(posts.subList(game, lastNoticeSize))
                args = PostsListActivity.createPostsBundle(newPosts, firstNoticeSize, null)
                context ?: return
                startActivity(
                    Intent(context, PostsListActivity::class.java).apply {
                        args?.let(::putExtras)
                    },
                )
            } else {
                args = PostsListActivity.createPostsBundle(ArrayList(posts), clickedPos, null)
                context ?: return
                startActivity(
                    Intent(context, PostsListActivity::class.java).apply {
                        args?.let(::putExtras)
                    },
                )
            }
        } catch (e: TransactionTooLargeException) {
            e.reportException()
            val args = PostsListActivity.createPostBundle(clickedPost, "ad")
            context ?: return
            startActivity(
                Intent(
                    context, PostsListActivity::class.java
                ).apply {
                    args?.let(::putExtras)
                },
            )
        } catch (e: Throwable) {
            e.reportThrowable()
            val args = PostsListActivity.createPostBundle(clickedPost, "ad")
            context ?: return
            startActivity(
                Intent(
                    context, PostsListActivity::class.java
                ).apply {
                    args?.let(::putExtras)
                },
            )
        }
    }


    /**
     * For pull-to-refresh, refresh(1) first gives the view model page 0, then page 1 through
     * requestPage. Resetting page to 1 makes the next result replace the adapter contents instead
     * of being appended.
     */
    fun refresh(newPage: Int) {
        viewModel.setPageNumber(newPage - 1)
        page = newPage
        hasMore = true
        requestPage(newPage)
    }


    /**
     * Only swipes toward START are enabled and dragging is disabled, since onMove always returns
     * false.
     */
    fun attachSwipeHelper() {
        val simpleCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                    //Remove swiped item from list and notify the RecyclerView
                    val index = viewHolder.bindingAdapterPosition
                    onItemSwiped(this@FavoritesFragment,index)
                }

                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    // Paints a red strip over the area the row has uncovered, with a white delete
                    // icon centred vertically and inset horizontally by the same margin. E.g. row
                    // height 120, icon height 48: margin 36, iconTop = top + 36, iconBottom = top
                    // + 84. Without a context no icon is loaded and only the row moves.
                    val itemView = viewHolder.itemView
                    val background = ColorDrawable(Color.RED)
                    // deal with icons
                    val deleteIcon = context?.let { ctx -> ctx.getDrawableCompat(R.drawable.ic_delete) }
                    deleteIcon?.let {
                        DrawableCompat.setTint(it, Color.WHITE)

                        val iconMarginVertical =
                            (itemView.height - it.intrinsicHeight) / 2

                        val iconTop =
                            itemView.top + (itemView.height - it.intrinsicHeight) / 2
                        val iconBottom =
                            iconTop + it.intrinsicHeight

                        when {
                            dX > 0 -> { // Swiping to the right
                                val iconLeft =
                                    itemView.left + iconMarginVertical
                                val iconRight =
                                    iconLeft + it.intrinsicWidth
                                it.setBounds(
                                    iconLeft,
                                    iconTop,
                                    iconRight,
                                    iconBottom
                                )
                                background.setBounds(
                                    itemView.left,
                                    itemView.top,
                                    itemView.left + dX.toInt(),
                                    itemView.bottom
                                )
                            }

                            // START is left in left-to-right layouts and right in right-to-left
                            // ones, so either branch can run.
                            dX < 0 -> { // Swiping to the left
                                val iconLeft =
                                    itemView.right - iconMarginVertical - it.intrinsicWidth
                                val iconRight =
                                    itemView.right - iconMarginVertical
                                it.setBounds(
                                    iconLeft,
                                    iconTop,
                                    iconRight,
                                    iconBottom
                                )
                                background.setBounds(
                                    itemView.right + dX.toInt(),
                                    itemView.top,
                                    itemView.right,
                                    itemView.bottom
                                )
                            }

                            else -> { // view is unSwiped
                                // Zero bounds make the red background draw nothing when the row is
                                // at rest.
                                background.setBounds(0, 0, 0, 0)
                            }
                        }

                        background.draw(c)
                        it.draw(c)
                    }

                    // The super call translates the row by dX; without it the row would not follow
                    // the finger.
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )

                }
            }
        // With a null binding, attachToRecyclerView(null) attaches to no list.
        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(binding?.listPostFavorite)
    }


    companion object {
        private fun FavoritesFragment.deleteAd(
            fragment: FavoritesFragment,
            ad: Ad,
            index: Int
        ) {
            // The LiveData is tied to the view lifecycle, so updates stop once the view is
            // destroyed. A progress dialog is shown while loading. Only a successful response with
            // removeLike == false puts the ad back at its old index.
            viewModel.deleteAdFromFavorite(ad.id, hjSession.accessToken ?: "")
                .observe(viewLifecycleOwner, e@{
                    if (it.isLoading) {
                        fragment.showFragmentDialog(false)
                    } else fragment.dismissFragmentDialog()

                    if (it.hasError == true) {
                        // The server's message is preferred; otherwise the generic error string is
                        // shown.
                        val errorMessage = it.apiErrorMessage ?: getString(R.string.err_generic)
                        fragment.showAlerterFragmentMessage(errorMessage)
                        return@e
                    } else {
                        val response = it.data
                        if (response != null && response.removeLike == false) {
                            fragment.showAlerterFragmentMessage(getString(R.string.err_generic))
                            adapter.insertAd(index, ad)
                        }
                    }
                })
        }

        private fun FavoritesFragment.restoreAd(
            fragment: FavoritesFragment,
            index: Int,
            ad: Ad
        ) {
            // Reinserts at the index the row was removed from, undoing openAdAt's removal.
            fragment.adapter.insertAd(index, ad)
        }

        private fun FavoritesFragment.reloadFirstPage(fragment: FavoritesFragment) {
            // Called after sign-in from the sheet; asks the view model for page 1 without changing
            // the page field.
            fragment.fetchPosts(1)
        }

        private fun FavoritesFragment.stopRefreshing(fragment: FavoritesFragment) {
            fragment.adapter.clearAds()
            fragment.binding?.swipeRefresh?.isRefreshing = false
        }

        private fun FavoritesFragment.observeFavorites() {
            // Called from onStart; each emitted state goes to handleFavoritesState.
            collectStateFlowWithFragment(viewModel.uiState, this) { result ->
                this.handleFavoritesState(result)
            }
        }

        /**
         * Ignores every state while signed out. The spinner shows only for first-page loads, so
         * loading more pages does not trigger the pull-to-refresh indicator.
         */
        private fun FavoritesFragment.handleFavoritesState(it: EmitUiStatus<FavPostsQuery.Data>) {
            if (!hjSession.isLoggedIn) return
            loading = it.isLoading
            binding?.swipeRefresh?.isRefreshing = it.isLoading && this.page == 1
            if (it.hasError == true) {
                val errorMessage =
                    it.apiErrorMessage ?: getString(it.message ?: R.string.err_generic)
                showAlerterFragmentMessage(errorMessage)
                return
            }
            val response = it.data
            response ?: return
            response.favPosts?.let { res ->
                res.items?.let { items ->
                    val filteredAds = mutableListOf<Ad>()

                    // A null post or null id throws here. Posts whose id is in hiddenIds or whose
                    // author is in viewModel.blockedUserIds are skipped.
                    items.forEach { post ->
                        if (this.hiddenIds.indexOfKey(post?.id!!) >= 0 || viewModel.blockedUserIds.contains(
                                post.authorId
                            )
                        ) return@forEach

                        filteredAds.add(Ad.fromFavPostsItem(post))
                    }

                    // page == 1 replaces the list and later pages append. This must run before
                    // page is advanced below, or the first page would be appended.
                    adapter.submitAds(filteredAds, this.page == 1)
                }

                // With a null pageInfo, hasMore and page stay unchanged. After a page with a next
                // page, page already names the page onLoadMore will request.
                res.pageInfo?.let { pageInfo ->
                    hasMore = pageInfo.hasNextPage == true
                    if (hasMore) this.page++
                }
            }
        }

        private fun onItemSwiped(
            fragment: FavoritesFragment,
            index: Int,
        ) {
            fragment.openAdAt(index)
        }

        /**
         * Offline shows the connection error alert; coming back online does nothing here.
         */
        private fun handleNetworkState(fragment: FavoritesFragment, it: State) {
            when (it) {
                State.Offline -> fragment.showAlert(
                    R.string.network_connection_error,
                    R.drawable.no_inter,
                    R.color.colorError
                )

                State.Online -> Unit
            }
        }

        private fun FavoritesFragment.onLoadMore() {
            // Requests page, which handleFavoritesState has already advanced past the last loaded
            // page.
            if (hasMore && !loading) requestPage(page)
        }

        private fun FavoritesFragment.onRefresh() {
            refresh(1)
        }
    }

    /**
     * Wires pull-to-refresh, window insets, the layout manager, the adapter and load-more on the
     * freshly inflated list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.swipeRefresh?.apply {
                setOnRefreshListener { onRefresh() }
                setColorSchemeResources(R.color.colorAccent)
            }
            applyWindowInsets(it)
        }
        binding?.listPostFavorite?.let { listView ->
            configureLayout(listView)
            listView.adapter = adapter
            listView.setOnLoadMoreListener { onLoadMore() }
        }
    }

    fun applyWindowInsets(it: FragmentFavoritesBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(it.root)
        HjWindowInsetsHelper.installMarginListener(it.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the returned root.
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so network alerts do not depend on the
        // view existing.
        viewModel.networkState.observe(this) {
            handleNetworkState(this, it)
        }
    }

    override fun onStart() {
        super.onStart()


        // Swipe handling and state collection are set up before requestPage, so the response is
        // observed.
        attachSwipeHelper()
        observeFavorites()

        activity?.let {
            // Loaded before the request so that reported posts are filtered from the first result.
            hiddenIds = PostsManager.getReportedPosts(it)
        }

        context?.let {
            // Resets the "POSTDELETED" flag to false on the IO dispatcher, only if it already
            // exists.
            lifecycleScope.launch(Dispatchers.IO) {
                if (SharedPref.isExistInPreferences(it, "POSTDELETED")) {
                    SharedPref.saveInPreferences(it, "POSTDELETED", false)
                }
            }
        }

        requestPage(page)
    }


    override fun onPause() {
        super.onPause()
        if (signUpSheet.dialog != null && signUpSheet.dialog!!.isShowing && !signUpSheet.isRemoving) {
        }
    }


    override fun onResume() {
        super.onResume()
        // Logs a screen view each time the fragment resumes.
        logFragmentScreenView("Favourite Ads")
    }

    private fun configureLayout(listView: RecyclerView) {
        // Portrait uses a single-column list with the LIST item layout; landscape uses a
        // three-column grid with WIDE items.
        if (listView.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            listView.layoutManager = NpaLinearLayoutManager(listView.context, RecyclerView.VERTICAL, false)
            adapter.setLayoutType(LayoutType.LIST)
            // The side padding of 10 is in raw pixels; only the bottom padding comes from a
            // dimension resource.
            listView.setPadding(10, 0, 10, listView.context.resources.getDimensionPixelSize(R.dimen.x2))
        } else {
            listView.layoutManager = GridLayoutManager(listView.context, 3)
            adapter.setLayoutType(LayoutType.WIDE)
            listView.setPadding(10, 0, 10, 0)
        }
    }
}
