/*
 * Shows the user's favourite ads in a paged, pull-to-refresh list with swipe-to-remove and undo.
 * Pages are requested from FavouriteViewModel, and its LiveData results reach onAdsFetched. That
 * method drops ads whose ids are in the locally hidden set, asks the view model to remove those
 * ids from favourites, appends the rest and advances the page. The scroll listener, loadMore,
 * refresh and the fetch callbacks share isLoading, hasMore and page to gate scroll-triggered loads
 * and stop at the last page. A removal takes effect in the list at once, but PostDeleter is called
 * only when the undo snackbar is dismissed without undo.
 */
package com.jalnelor.app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar.Callback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HiddenAdsStore;
import com.jalnelor.app.AdClickListener;
import com.jalnelor.app.PrefsStore;
import com.jalnelor.app.R;
import com.jalnelor.app.SwipeDeleteCallback;
import com.jalnelor.app.ads.adapters.AdsAdapter;
import com.jalnelor.app.api.ErrorType;
import com.jalnelor.app.api.PostDeleter;
import com.jalnelor.app.api.callbacks.AdItemListener;
import com.jalnelor.app.favourite.ui.FavouriteActionListener;
import com.jalnelor.app.favourite.ui.FavouriteViewModel;
import com.jalnelor.app.fetchAds.domain.models.Ad;
import com.jalnelor.app.fetchAds.ui.customView.NpaLinearLayoutManager;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity;
import com.jalnelor.app.postDetails.ui.PostsListActivity;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.utils.Analytics;
import com.jalnelor.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class FavoritesFragment extends Hilt_FavoritesFragment implements AdClickListener, AdItemListener, AdsAdapter.AdsAdapterListener, FavouriteActionListener {

    private Context context;
    private FavouriteViewModel viewModel;
    /**
     * Ads in display order. Positions from swipe, delete and click callbacks index into this list.
     */
    private final ArrayList<Ad> ads = new ArrayList<>();
    private boolean isLoading;
    private boolean hasMore;
    /**
     * Ids of fetched ads found in the hidden set. They are collected during one fetch, sent to
     * removeFavourites, then cleared.
     */
    private final HashSet<Integer> seenAdIds = new HashSet<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AdsAdapter adapter;
    /**
     * Keyed by ad id; only key presence is tested, through indexOfKey.
     */
    private SparseBooleanArray excludedAdIds = new SparseBooleanArray();
    /**
     * Next page to request. It starts at 1, refresh and resetAndLoad reset it to 1, and
     * onAdsFetched increments it after every response.
     */
    private int page = 1;
    /**
     * Set to false at each removal and to true by the undo action. The snackbar's dismissal reads
     * it to decide whether to delete.
     */
    private boolean undone = false;

    private void showDeleteUndoSnackbar(int position, Ad ad) {
        Snackbar snackbar = Snackbar
                .make(swipeRefreshLayout, getString(R.string.item_deleted, ad.getTitle()), Snackbar.LENGTH_LONG);

        // Undo puts the ad back at the position it was removed from.
        snackbar.setAction(getString(R.string.undo), view -> onUndoDelete(position, ad, view));
        // onDismissed also runs when the bar closes because undo was tapped, which is why the flag
        // is checked instead of deleting every time.
        snackbar.addCallback(new Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                if (!undone) {
                    deletePost(ad.getId());
                }
            }
        });

        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    private void deletePost(int id) {
        PostDeleter.deletePost(id, this);
    }

    private void setupViews(View view) {
        // Scoped to this fragment, not the activity, so its loaded favourites live only as long as
        // this fragment.
        viewModel = new ViewModelProvider(this).get(FavouriteViewModel.class);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        // Hidden ids are loaded before the first fetch so onAdsFetched can filter against them.
        // Without an activity the set stays empty.
        if (getActivity() != null) {
            excludedAdIds = HiddenAdsStore.INSTANCE.loadHiddenAds(getActivity());
        }
        adapter = new AdsAdapter(getActivity(), ads, false);
        adapter.setAdsAdapterListener(this);
        adapter.source = "favorites";
        adapter.setFavouriteMode(true, this);
        layoutManager = new NpaLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        observeViewModel();
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Paging starts only with more than one ad, no load in progress and hasMore set,
                // and only when the last visible position is exactly the last item or the third
                // from last. With 20 ads, for example, positions 19 and 17 trigger it and no other
                // position does.
                if (ads.size() > 1 && !isLoading && layoutManager != null) {
                    int visibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (((visibleItemPosition == ads.size() - 1) ||
                            (visibleItemPosition == ads.size() - 3)) && hasMore) {

                        // Set before the request so later scroll callbacks cannot start another.
                        // It is cleared in onAdsFetched, onLoadError and loadMore's offline
                        // branch.
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });

        // Swipes come back through onItemSwiped, which removes the ad with undo.
        SwipeDeleteCallback swipeDeleteCallback = new SwipeDeleteCallback(getContext(), this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeDeleteCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    private void onUndoDelete(int position, Ad ad, View view) {
        ads.add(position, ad);
        adapter.notifyItemInserted(position);
        undone = true;
    }

    /**
     * Without a context nothing happens. Offline, the spinner stops and the list is left as it
     * was; online, the list and adapter are emptied and page 1 is requested.
     */
    private void refresh() {
        if (context == null) return;
        if (ViewUtils.isNetworkAvailable(context)) {
            swipeRefreshLayout.setRefreshing(true);
            if (getActivity() != null) {
                excludedAdIds = HiddenAdsStore.INSTANCE.loadHiddenAds(getActivity());
            }
            page = 1;
            if (ViewUtils.isNetworkAvailable(context)) {
                ads.clear();
                adapter.clearItems();
                viewModel.loadFavourites(page);
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);
            ViewUtils.showMessage(this, getString(R.string.no_internet_connection));
        }
    }

    private void onAdsLoaded(ArrayList<Ad> ads) {
        // Uses the hasMore value last delivered by the result-event observer; onAdsFetched then
        // stores it again.
        onAdsFetched(ads, hasMore, null);
    }

    private void onLoadFailed(ErrorType error) {
        onLoadError(error);
    }

    private void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    private void notifyAdapterChanged() {
        adapter.refreshFooter();
    }

    private void onRetryRefresh() {
        resetAndLoad();
    }

    private void startRefreshAnimation(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        // Shows the spinner first, then calls the listener directly, since setRefreshing does not
        // call it.
        swipeRefreshLayout.setRefreshing(true);
        onRefreshListener.onRefresh();
    }

    private void loadMore() {
        if (context == null) return;

        // Requests the current page with the loading footer shown. Offline, the footer is hidden
        // and isLoading is reset so a later scroll can retry.
        if (ViewUtils.isNetworkAvailable(context)) {
            updateListState(true, false);
            viewModel.loadFavourites(page);
        } else {
            ViewUtils.showMessage(this, getString(R.string.no_internet_connection));
            updateListState(false, false);
            isLoading = false;
        }

    }

    private void observeViewModel() {
        // Observers are tied to the view lifecycle, so deliveries stop once the view is destroyed.
        viewModel.getFavourites().observe(getViewLifecycleOwner(), this::onAdsLoaded);
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::onLoadFailed);
        viewModel.getResultEvent().observe(getViewLifecycleOwner(), this::setHasMore);
    }

    private void removeAd(int position) {
        // Out-of-range positions are ignored. This only takes the ad out of the list; the delete
        // call waits for the snackbar.
        if (!ads.isEmpty() && ads.size() > position) {
            undone = false;
            Ad ad = ads.get(position);
            ads.remove(position);
            adapter.notifyItemRemoved(position);
            showDeleteUndoSnackbar(position, ad);
        }
    }

    /**
     * @param shouldAdapterShowLoading : true will show loading view with no items text at the end of the list
     */
    private void updateListState(boolean adLoading, boolean shouldAdapterShowLoading) {

        // updateListState(true, false) turns on the adapter's loading state and shows the footer
        // while leaving the spinner alone. (false, false) turns loading off, stops the spinner and
        // hides the footer.
        if (adapter == null) return;

        adapter.setLoading(false);
        if (adLoading) {
            adapter.setLoading(true);
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (shouldAdapterShowLoading) {
            if (ads.size() > 0) {
                String text = getString(R.string.no_ads_found);
                adapter.setFooterText(text);
            } else {
                String text = getString(R.string.no_more_ads);
                adapter.setFooterText(text);
            }
        }

        if (adLoading || shouldAdapterShowLoading) {
            adapter.showFooter();
        } else {
            adapter.hideFooter();
        }
    }

    private void refreshAfterPostDeleted() {

        if (context == null) return;
        if (ViewUtils.isNetworkAvailable(context)) {
            if (getActivity() != null) {
                excludedAdIds = HiddenAdsStore.INSTANCE.loadHiddenAds(getActivity());
            }
            // Posting defers the refresh to the view's message queue, so it runs after the current
            // onStart call returns.
            SwipeRefreshLayout.OnRefreshListener refreshAction = this::onRetryRefresh;

            swipeRefreshLayout.post(() -> startRefreshAnimation(refreshAction));
        } else {
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null) {
                adapter.hideFooter();
                adapter.setFooterText(getString(R.string.no_internet_connection));
            }
            ViewUtils.showMessage(this, getString(R.string.no_internet_connection));
        }

    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
    }

    @Override
    public void onFailure(ErrorType failure) {
        Snackbar.make(swipeRefreshLayout, getString(R.string.common_message_failure), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onItemSwiped(int position, int orientation) {
        removeAd(position);
    }

    @Override
    public void onDeleteRequested(int position) {
        removeAd(position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onAdsFetched(ArrayList<Ad> response, boolean hasMore, String message) {
        swipeRefreshLayout.setRefreshing(false);
        // The spinner is stopped before the guard, so it stops even when the response is dropped.
        if (adapter == null || getActivity() == null || !isAdded()) return;

        // This local list holds only the new ads to append; this.ads is the displayed list.
        ArrayList<Ad> ads = new ArrayList<>(response.size());
        for (Ad ad : response) {
            // If the response has ids 5, 7 and 9 and 7 is hidden, then 5 and 9 are appended and 7
            // is sent to removeFavourites.
            if (excludedAdIds.indexOfKey(ad.getId()) < 0) {
                ads.add(ad);
            } else {
                seenAdIds.add(ad.getId());
            }
        }

        try {
            // If removeFavourites throws, the exception is only printed and seenAdIds is not
            // cleared, so those ids are sent again with the next fetch.
            if (!seenAdIds.isEmpty()) {
                ArrayList<Integer> adIds = new ArrayList<>(seenAdIds);
                viewModel.removeFavourites(adIds);
                seenAdIds.clear();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Asks for the footer text only when nothing new survived and exactly one ad is already
        // shown.
        updateListState(false, ads.size() == 0 && this.ads.size() == 1);
        if (ads.size() > 0) {
            this.ads.addAll(ads);
            adapter.notifyDataSetChanged();
        }

        if (ads.size() > 0) {
            try {
                adapter.notifyDataSetChanged();
                // Scrolls to the first visible item, never below 0, after the full data change.
                int firstVisibleItemPosition = Math.max(0, layoutManager.findFirstVisibleItemPosition());
                recyclerView.smoothScrollToPosition(firstVisibleItemPosition);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // When nothing new arrived, the footer text depends on whether any ads are shown. The
            // footer refresh is posted to run after the current frame.
            if (this.ads.size() > 0) {
                String text = getString(R.string.no_more_ads);
                adapter.setFooterText(text);
            } else {
                String text = getString(R.string.no_ads_found);
                adapter.setFooterText(text);
            }
            adapter.showFooter();
            recyclerView.post(this::notifyAdapterChanged);
        }

        isLoading = false;
        this.hasMore = hasMore;
        // The page advances on every delivered response, including an empty one.
        page++;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resetAndLoad() {
        // The adapter is notified before the list is cleared. With no access token in the session,
        // the list stays empty and no request is made.
        page = 1;
        if (adapter != null) {
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
        ads.clear();
        if (HJSession.getSession().getAccessToken() != null)
            loadMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.favorites_fragment, container, false);
        setupViews(v);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; the methods that return early on a null context rely on this.
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (context == null) return;
        Analytics.logScreen(this, "Favourite Ads");
    }

    @Override
    public void onAdClicked(ArrayList<Ad> items, int position, boolean haveStaticAd) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        Analytics.logEventWithParams(context, "post_list_clicked", bundle);
        // Indexes the fragment's list, not the items argument. An ad with no post type opens the
        // ad screen, as an AD does.
        Ad ad = ads.get(position);

        if (ad.getPostType() != null) {
            switch (ad.getPostType()) {
                case TOPIC:
                    ForumPostDetailsActivity.Companion.start(context, ad.getId(), "favorites");
                    break;

                case AD:
                    PostsListActivity.Companion.start(context, ad, "favorites");
                    break;
            }
        } else {
            PostsListActivity.Companion.start(context, ad, "favorites");

        }

    }

    @Override
    public void onAdAction(String adAction, Integer adID, String adPanel) {
        // not implemented
    }

    @Override
    public void onStart() {
        if (context == null) return;
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        // The flag is reset after the refresh starts, so each deletion flag causes one refresh.
        if (prefsStore.getBoolean(context, "POSTDELETED")) {
            refreshAfterPostDeleted();
            prefsStore.putBoolean(context, "POSTDELETED", false);
        }
        super.onStart();
    }

    public void onLoadError(ErrorType error) {

        // The message appears for every error type, before the fragment checks below.
        ViewUtils.showMessage(this, getString(R.string.no_internet_connection));
        if (adapter == null || getActivity() == null || !isAdded()) return;

        // The footer text is requested only when exactly one ad is listed. Setting hasMore to
        // false stops scroll paging until a later result sets it again.
        updateListState(false, ads.size() == 1);
        isLoading = false;
        hasMore = false;
    }
}
