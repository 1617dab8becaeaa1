/*
 * Shows a paged, filterable list of ads in a RecyclerView and loads each page through either a
 * plain timestamped fetch or a search call, chosen from the current filters. Filters come from
 * FiltersPool under key 0 or 1, and the pool calls onNewFilters, which resets the list through
 * refreshQuery and starts again at page 1 through load. Each request carries latestFetchKey, a
 * UUID replaced whenever filters change, and any reply whose key no longer matches is dropped so
 * an old query never mixes into a new list. Each accepted page is de-duplicated against seen and
 * reported ids, may trigger promoted ads on page 1, and then asks the view model for prices and
 * video flags that patch rows in place. A follow bar lets a logged-in user follow the current tag
 * with its single city and car model.
 */
package com.jalnelor.app.fetchAds;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apollo.jalnelor.graphql.api.type.PostTypes;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Application;
import com.jalnelor.app.Constants;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.LocationProvider.LocationPermissionHandler;
import com.jalnelor.app.PostsManager;
import com.jalnelor.app.R;
import com.jalnelor.app.SharedPref;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.Callbacks.AdsFetchCallback;
import com.jalnelor.app.fetchAds.Listeners.OnFiltersChangeCallback;
import com.jalnelor.app.fetchAds.Listeners.OnLocationRequested;
import com.jalnelor.app.fetchAds.adapters.AdsAdapter;
import com.jalnelor.app.fetchAds.customView.NpaLinearLayoutManager;
import com.jalnelor.app.fetchAds.filtering.FiltersPool;
import com.jalnelor.app.fetchAds.models.Ad;
import com.jalnelor.app.fetchAds.models.Filters;
import com.jalnelor.app.fetchAds.models.PostPriceRsm;
import com.jalnelor.app.forum.list.models.ForumPost;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity;
import com.jalnelor.app.postDetails.ui.PostDetailsActivity;
import com.jalnelor.app.postDetails.ui.PostsListActivity;
import com.jalnelor.app.signup.ui.SignUpDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Serves as its own fetch callback, filter-pool listener, preference listener and ad-click
 * listener. The lifecycle order matters: onAttach sets mContext, onCreateView creates the view
 * model, and onViewCreated builds the views before the first load.
 */
public class AdsFragment extends Fragment implements OnFiltersChangeCallback, AdsFetchCallback,
        SharedPreferences.OnSharedPreferenceChangeListener, AdsAdapter.OnAdClickListener {

    private static final String TAG = "AdsFragment";
    /**
     * Ids of ads appended since the last refreshQuery; only key presence is checked, through
     * indexOfKey.
     */
    private final SparseBooleanArray seenIds = new SparseBooleanArray();
    /**
     * Shared with AdsAdapter by reference and returned by getAds, so every change to it must be
     * followed by a matching notify call on the adapter.
     */
    private final ArrayList<Ad> adsList = new ArrayList<>();
    private RecyclerView recyclerView;
    private AdsAdapter adsAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach and cleared in onDetach; resume and click handling return early while it is
     * null.
     */
    private Context mContext;
    private Filters filters;
    /**
     * Reloaded from PostsManager in refreshQuery and removePostAt; ads with these ids are skipped
     * when a page arrives.
     */
    private SparseBooleanArray reportedIds = new SparseBooleanArray();

    /**
     * Set in onNewFilters; while true, the scroll listener hides the follow bar once the list
     * moves past the first few items.
     */
    private boolean showFollowView = false;
    private SwitchMaterial followSwitch;
    private View followButtonContainer;
    private TextView followText;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same unique key and pool key that setupArguments used to register.
        FiltersPool.INSTANCE.unregister(mUniqueKey, mFilterPoolKey);
    }

    /**
     * Converts each non-null ad to the older Ad type by serializing it to JSON and parsing that
     * back; null entries are dropped, so the result can be shorter than the input.
     */
    public static ArrayList<com.jalnelor.app.Ad> getAdsAsOld(ArrayList<com.jalnelor.app.fetchAds.models.Ad> adsList) {
        ArrayList<com.jalnelor.app.Ad> adList = new ArrayList<>();
        for (com.jalnelor.app.fetchAds.models.Ad ad : adsList) {
            if (ad != null) {
                com.jalnelor.app.Ad ad1 = com.jalnelor.app.Ad.adWithJSONObject(ad.toJSON());
                adList.add(ad1);
            }
        }
        return adList;
    }

    /**
     * Optional second listener: onAdFetched forwards each accepted page to it, passing the raw
     * fetched list that still includes ads filtered out as duplicates or reported.
     */
    public void setAdsFetchCallback(AdsFetchCallback adsFetchCallback) {
        this.adsFetchCallback = adsFetchCallback;
    }

    private String mUniqueKey;
    private int mFilterPoolKey;
    private boolean isSearch;
    /**
     * Replaced in setupArguments and onNewFilters; replies carrying any other key are ignored.
     */
    private String latestFetchKey = null;
    private AdsFetchCallback adsFetchCallback;
    /**
     * Starts at 1, is reset by refreshQuery, and goes up by one after each accepted page.
     */
    private int pageNumber = 1;
    /**
     * Blocks the scroll listener and pull-to-refresh from starting a second request while one is
     * in flight.
     */
    private boolean isLoading;
    /**
     * Taken from each reply; false stops scroll paging, and a failed request sets it false as
     * well.
     */
    private boolean hasNext = false;
    private long timestamp;
    private String adsSessionKey = "";

    private String source;
    private NpaLinearLayoutManager layoutManager;
    private AdsViewModel viewModel;
    /**
     * Highest fully visible position already added to Application.POSTS_SEEN; reset to 0 by
     * refreshQuery.
     */
    private int lastPostSeen = 0;
    /**
     * Records whether the latest request used search or fetch; it is handed to PostsListActivity
     * together with the page number, key and timestamp.
     */
    private boolean isSearchQueryCalled = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment and needed later by getAdsPrices and getAdsVideos.
        viewModel = new ViewModelProvider(this).get(AdsViewModel.class);
        return inflater.inflate(R.layout.ads_list_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unregisters this listener, so each resume registers it again.
        HJSession.getSession().getSharedPrefs().registerOnSharedPreferenceChangeListener(this);
        if (mContext == null) return;
        // A post edited elsewhere leaves this flag behind; the list is rebuilt from page 1 and the
        // flag is then saved as false.
        if (SharedPref.INSTANCE.isExist(mContext, "isPostEdited")) {
            refreshQuery();
            load();
            SharedPref.INSTANCE.save(mContext, "isPostEdited", false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        initViews(view);
        // Runs after initViews because enableSwipeRefresh needs swipeRefreshLayout and
        // changeAdsLayout needs the adapter, both created there.
        setupArguments(getArguments());

        // In search mode the first page waits for the location handler to report. All three
        // outcomes reload the same way, so loading starts once the location question is settled.
        if (isSearch) {
            followButtonContainer.setVisibility(View.GONE);

            LocationPermissionHandler.get().register(getActivity(), new OnLocationRequested() {
                @Override
                public void locationAvailable(LatLng location) {
                    refreshQuery();
                    load();
                }

                @Override
                public void deniedLocationPermission() {
                    refreshQuery();
                    load();
                }

                @Override
                public void locationNotAvailable() {
                    refreshQuery();
                    load();
                }
            });
        } else {
            refreshQuery();
            load();
        }
    }

    public void setupArguments(Bundle arguments) {
        if (arguments != null) {
            // A missing or false useSearch flag means list mode.
            isSearch = arguments.containsKey("useSearch") && arguments.getBoolean("useSearch");
            // Only the presence of this key matters; its value is never read.
            if (arguments.containsKey("enableSwipeRefresh")) {
                enableSwipeRefresh();
            }
        }

        // pool key 1 holds the search filters, 0 the list filters
        mFilterPoolKey = isSearch ? 1 : 0;
        // The mode decides which shared filter set this instance reads and listens to.
        filters = FiltersPool.INSTANCE.getFilters(mFilterPoolKey);
        latestFetchKey = UUID.randomUUID().toString();
        changeAdsLayout(filters.getLayoutType());
        // The instance hash identifies this fragment in the pool, so two fragments on the same
        // pool key register separately.
        mUniqueKey = String.valueOf(hashCode());
        FiltersPool.INSTANCE.register(mUniqueKey, mFilterPoolKey, AdsFragment.this);

    }

    /**
     * Called on pull-to-refresh just before the list is reset, and only when no load is in flight.
     */
    public interface OnSwipeRefreshListener {
        void OnRefresh();
    }

    public OnSwipeRefreshListener onSwipeRefreshListener;

    public ArrayList<Ad> getAds() {
        return adsList;
    }

    private void initViews(View view) {
        followSwitch = view.findViewById(R.id.follow_switch);
        followText = view.findViewById(R.id.follow_text);
        followButtonContainer = view.findViewById(R.id.follow_button_container);
        // Only hides the bar; scrolling back near the top shows it again while showFollowView is
        // true.
        view.findViewById(R.id.closeButton).setOnClickListener(v -> followButtonContainer.setVisibility(View.GONE));

        handleFollowButton();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        adsAdapter = new AdsAdapter(getActivity(),  adsList, true);
        adsAdapter.setOnAdClickListener(this);

        if (getArguments() != null && getArguments().containsKey("source")) {
            source = getArguments().getString("source");
        }

        adsAdapter.source = source;
        adsSessionKey = adsAdapter.getAdsSessionKey();
        recyclerView.setAdapter(adsAdapter);

        // Built with mContext, which onAttach has already set by the time views are created.
        layoutManager = new NpaLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Counts newly seen posts only when scrolling stops. For example, with
                // lastPostSeen at 4 and position 10 the last fully visible one, 6 is added to
                // POSTS_SEEN and 10 is stored; scrolling back up adds nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        int visibleAdsCount = layoutManager.findLastCompletelyVisibleItemPosition();
                        if (visibleAdsCount > lastPostSeen) {
                            int seenPostCount = visibleAdsCount - lastPostSeen;
                            Application.POSTS_SEEN += seenPostCount;
                            lastPostSeen = visibleAdsCount;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                NpaLinearLayoutManager linearLayoutManager = (NpaLinearLayoutManager) AdsFragment.this.recyclerView.getLayoutManager();
                // Lists with zero or one item skip both paging and the follow bar logic.
                if (adsList.size() > 1) {
                    if (!isLoading && linearLayoutManager != null) {
                        // Prefetches 20 items ahead: with 60 items loaded, the next page is
                        // requested once position 40 becomes visible. isLoading is set before the
                        // call so later scroll events do not request it again.
                        if (linearLayoutManager.findLastVisibleItemPosition() >= (adsList.size() - 20) && hasNext) {
                            isLoading = true;
                            loadMoreAds();
                        }

                        try {
                            if (showFollowView) {
                                int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                                // The bar stays visible while the first fully visible position is
                                // 5 or less; -1, returned when no item is fully visible, also
                                // counts as near the top.
                                if (firstVisibleItemPosition > 5) {
                                    followButtonContainer.setVisibility(View.GONE);
                                } else {
                                    followButtonContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Ignored while a request runs. Otherwise it resets the list and requests page 1;
        // toggleLoading later stops the spinner when the reply or failure arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (!isLoading) {
                if (onSwipeRefreshListener != null) {
                    onSwipeRefreshListener.OnRefresh();
                }
                refreshQuery();
                loadMoreAds();
            }
        });

        HJSession.getSession().getSharedPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        HJSession.getSession().getSharedPrefs().unregisterOnSharedPreferenceChangeListener(this);
    }

    private void handleFollowButton() {
        followSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked calls made from code (the container click and the follow-status reply)
            // also fire this listener, and this check keeps them from looping back here.
            if (!buttonView.isPressed()) {
                return;
            }

            // revert the user toggle and let the container click handle it
            followSwitch.setChecked(!isChecked);
            // The container click inverts the reverted state, so it lands on the user's choice and
            // calls onFollow, giving both entry points one path.
            followButtonContainer.performClick();
        });

        followButtonContainer.setOnClickListener(v -> {
            boolean isChecked = !followSwitch.isChecked();
            followSwitch.setChecked(isChecked);
            onFollow(isChecked);
        });
    }

    private void onFollow(boolean isChecked) {
        // When logged out, a sign-up dialog opens and onFollow is retried with the same choice
        // only after a successful login.
        if (!HJSession.getSession().isLoggedIn()) {
            SignUpDialog dialog = new SignUpDialog();
            dialog.show(getParentFragmentManager(), "SIGN_UP");

            dialog.setCallback(loginSuccess -> {
                if (loginSuccess) {
                    onFollow(isChecked);
                }
                return null;
            });

            return;
        }

        // Always reads the list filters under pool key 0; in search mode the follow bar is hidden,
        // so this path comes from list mode.
        Filters filters = FiltersPool.INSTANCE.getFilters(0);
        String tagName = filters.getTag();
        String city = null;
        Integer carModel = null;
        // Without a tag, nothing is sent.
        if (tagName == null) {
            return;
        }

        // A city is sent only when exactly one city is selected, or failing that exactly one
        // region; several selections leave it null.
        if (filters.getCities() != null && filters.getCities().length == 1) {
            city = filters.getCities()[0].getName();
        } else if (filters.getRegions() != null && filters.getRegions().length == 1) {
            city = filters.getRegions()[0].getName();
        }

        if (filters.getCarModels() != null && filters.getCarModels().length == 1) {
            // The car model name is parsed as an integer, so "2020" becomes 2020; a non-numeric
            // name throws NumberFormatException.
            carModel = Integer.parseInt(filters.getCarModels()[0].getName());
        }

        if (isChecked) {
            APICalls.followTag(getActivity(), tagName, city, carModel);
        } else {
            APICalls.unFollowTag(getActivity(), tagName, city, carModel);
        }
    }

    public void enableSwipeRefresh() {
        // Needs swipeRefreshLayout, so it can only be called after initViews.
        swipeRefreshLayout.setEnabled(true);
    }

    private void changeAdsLayout(String viewType) {
        if (adsAdapter != null) {
            // When the type is unchanged it returns early and no analytics event is logged.
            if (adsAdapter.getViewType().equals(viewType)) return;
            Bundle bundle = new Bundle();
            bundle.putString("layout", viewType);
            HJUtilities.logEvent(requireActivity(), "search_filter_layout", bundle);

            adsAdapter.setViewType(viewType);
        } else {
            // When the adapter does not exist yet, it retries once after 300 ms; the retry runs
            // only if the adapter exists by then, so it never schedules itself again.
            new Handler().postDelayed(() -> {
                if (adsAdapter != null) {
                    changeAdsLayout(viewType);
                }
            }, 300);
        }
    }

    public void refreshQuery() {
        // Clears paging and de-duplication state without sending a request; callers follow it with
        // load.
        lastPostSeen = 0;
        seenIds.clear();
        adsList.clear();

        if (getActivity() != null) {
            reportedIds = PostsManager.INSTANCE.getReportedPostsIds(getActivity());
        }

        if (adsAdapter != null) {
            try {
                adsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Uses recyclerView without a null check, so it must run after initViews.
        recyclerView.requestLayout();
        pageNumber = 1;
    }

    public void load() {
        loadMoreAds();
    }

    public void refreshView() {
        if (adsAdapter != null) {
            try {
                adsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public void scrollToPosition(int position) {
        // Positions at or past the end of the list are ignored.
        if (recyclerView != null && position < adsList.size()) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void removePostAt(int index) {
        // Reloading reportedIds here also filters a post that was just reported out of later
        // pages.
        if (index < adsList.size()) {
            adsList.remove(index);
            try {
                adsAdapter.notifyItemRemoved(index);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            if (getActivity() != null) {
                reportedIds = PostsManager.INSTANCE.getReportedPostsIds(getActivity());
            }
        }
    }

    private void loadMoreAds() {
        boolean shouldSearch = false;
        boolean shouldSearchRegion = false;
        // Search is needed when any of the four boolean filters is on, when more than one car
        // model is chosen, or when more than one neighborhood is chosen.
        if (filters != null) {

            if (filters.isDamagedCars() || filters.isHideShowRooms() || filters.isTanazul() || filters.isDiesel()
                    || (filters.getCarModels() != null && filters.getCarModels().length > 1)) {
                shouldSearch = true;
            }

            if (filters.getNeighborhoods() != null && filters.getNeighborhoods().length > 1) {
                shouldSearchRegion = true;
            }
        }

        if (isSearch || shouldSearch || shouldSearchRegion) {
            searchAds(pageNumber);
        } else {
            // With more than one ad loaded, the first ad's post date becomes the cutoff for the
            // next page; otherwise the current Unix time in seconds is used.
            if (adsList.size() > 1 && adsList.get(0) != null) {
                timestamp = adsList.get(0).getPostDate();
            } else {
                timestamp = (long) (System.currentTimeMillis() / 1000);
            }
            fetchAds(pageNumber);
        }
    }

    /**
     * First clears the loader. shouldLoad true turns it back on, and false stops the swipe
     * spinner. On noResult the message is "no more ads" if the list has items and "no ads found"
     * if it is empty. The footer is shown if either flag is true, so the end-of-data call (false,
     * true) shows the message with no spinner.
     */
    private void toggleLoading(boolean shouldLoad, boolean noResult) {
        if (adsAdapter == null) return;
        adsAdapter.setLoading(false);

        if (!shouldLoad) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adsAdapter.setLoading(true);
        }

        if (noResult) {
            if (adsList.size() > 0) {
                String msg = getString(R.string.no_more_ads);
                adsAdapter.setNoResultMsg(msg);
            } else {
                String msg = getString(R.string.no_ads_found);
                adsAdapter.setNoResultMsg(msg);
            }

            adsAdapter.refreshLoadingView();
        }

        if (noResult || shouldLoad) {
            adsAdapter.showLoading();
        } else {
            adsAdapter.hideLoading();
        }
    }

    private void fetchAds(int pageNumber) {
        // isLoading is cleared again in onAdFetched or onAdFetchFailure.
        isLoading = true;
        toggleLoading(true, false);
        isSearchQueryCalled = false;
        APICalls.fetchAds(filters, timestamp, pageNumber, latestFetchKey, this);
    }

    private void fetchPromotedAds(String requestKey) {
        String tag = filters.getTag();
        String city = null;

        if (filters.getCarModels() != null && filters.getCarModels().length == 1) {
            // A single car model is appended to the tag, so tag "X" with model "2020" is sent as
            // "X 2020".
            tag += " " + filters.getCarModels()[0].getName();
        }

        // Unlike onFollow, the first city or region is used even when several are selected.
        if (filters.getCities() != null && filters.getCities().length > 0) {
            city = filters.getCities()[0].getName();
        } else if (filters.getRegions() != null && filters.getRegions().length > 0) {
            city = filters.getRegions()[0].getName();
        }

        APICalls.fetchPromotedAds(tag, city, requestKey, new AdsFetchCallback() {
            @Override
            public void onAdFetched(ArrayList<com.jalnelor.app.fetchAds.models.Ad> fetchedAds, boolean hasNext, String requestKey) {
                // The key passed in was latestFetchKey at request time, so promoted ads from an
                // older query are discarded.
                if (!requestKey.equals(latestFetchKey)) return;

                // keep a random selection of at most PROMOTED_ADS_COUNT ads
                if (fetchedAds.size() > Constants.PROMOTED_ADS_COUNT) {
                    ArrayList<com.jalnelor.app.fetchAds.models.Ad> ads = new ArrayList<>();
                    Random random = new Random();
                    // Draws without replacement: each pick is removed from fetchedAds, so the
                    // range shrinks and no ad repeats. With 10 fetched and a count of 3, indices
                    // are drawn from 10, then 9, then 8.
                    for (int i = 0; i < Constants.PROMOTED_ADS_COUNT; i++) {
                        int randomIndex = random.nextInt(fetchedAds.size());
                        Ad ad = fetchedAds.get(randomIndex);
                        fetchedAds.remove(randomIndex);
                        ads.add(ad);
                    }
                    fetchedAds.clear();
                    fetchedAds.addAll(ads);
                }

                try {
                    if (adsList.size() == 0) {
                        // case when no ads are available
                        adsList.addAll(fetchedAds);
                        adsAdapter.notifyItemRangeInserted(0, fetchedAds.size());
                    } else if (adsList.size() >= 8) {
                        // insert promoted ads after the first 8 ads
                        adsList.addAll(8, fetchedAds);
                        adsAdapter.notifyItemRangeInserted(8, fetchedAds.size());
                    } else {
                        // case in which ads are less than 8
                        adsList.addAll(fetchedAds);
                        // The insert range starts at the old size: with 5 ads present and 2
                        // promoted, rows 5 and 6 are announced.
                        adsAdapter.notifyItemRangeInserted(adsList.size() - fetchedAds.size(), fetchedAds.size());
                    }

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onAdFetchFailure(APIError error) {
            }
        });
    }

    private void searchAds(int pageNumber) {
        isLoading = true;
        // Marks the latest request as a search so a list opened from a click keeps paging the same
        // way.
        isSearchQueryCalled = true;
        toggleLoading(true, false);
        APICalls.search(filters, pageNumber, latestFetchKey, this);
    }

    @Override
    public void onAdFetched(ArrayList<com.jalnelor.app.fetchAds.models.Ad> fetchedAds, boolean hasNext, String requestKey) {
        if (!requestKey.equals(latestFetchKey)) return;

        // Drops the reply if the fragment is detached or its adapter was never built.
        if (adsAdapter == null || getActivity() == null || !isAdded()) return;

        // Promoted ads are requested only on the first page, with the near filter off, a tag set,
        // list mode, and a non-empty page.
        if (pageNumber == 1 && !filters.isNearEnabled() && filters.getTag() != null && !isSearch && fetchedAds.size() > 0) {
            fetchPromotedAds(requestKey);
        }

        // The no-result footer appears only when this page is empty and the list holds at most one
        // item.
        toggleLoading(false, fetchedAds.size() == 0 && adsList.size() <= 1);

        // skip ads already shown or reported
        ArrayList<com.jalnelor.app.fetchAds.models.Ad> filteredAds = new ArrayList<>(fetchedAds.size());
        for (com.jalnelor.app.fetchAds.models.Ad ad : fetchedAds) {
            if (seenIds.indexOfKey(ad.getId()) < 0 && reportedIds.indexOfKey(ad.getId()) < 0) {
                filteredAds.add(ad);
                // Marking each id as it is accepted also drops an id that repeats within the same
                // page.
                seenIds.put(ad.getId(), true);
            }
        }

        // The old size is the start of the insert range; an empty list gets a full refresh
        // instead.
        int getItemCount = adsList.size();
        adsList.addAll(filteredAds);

        if (fetchedAds.size() > 0) {
            try {

                if (getItemCount == 0) {
                    adsAdapter.notifyDataSetChanged();
                    recyclerView.requestLayout();
                } else {
                    adsAdapter.notifyItemRangeInserted(getItemCount, filteredAds.size());
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        if (adsFetchCallback != null) {
            // Receives fetchedAds rather than filteredAds.
            adsFetchCallback.onAdFetched(fetchedAds, hasNext, requestKey);
        }

        isLoading = false;
        // The page advances even when every fetched ad was filtered out, so the next request asks
        // for the following page.
        this.pageNumber++;
        this.hasNext = hasNext;

        // With no further pages, the footer switches to the end-of-data message.
        if (!hasNext) {
            toggleLoading(false, true);
        }

        // Flags start false before the lookups. The same objects sit in adsList, so the lookups
        // below update those rows in place.
        for (int i = 0; i < fetchedAds.size(); i++) {
            fetchedAds.get(i).setHasPrice(false);
            fetchedAds.get(i).setHasVideo(false);
        }

        getAdsPrices(fetchedAds);
        getAdsVideos(fetchedAds);
    }

    /**
     * Collects the page's ids and observes the view model's price list. Each match marks its ad,
     * sets the formatted price and refreshes that row, found through indexOf.
     */
    private void getAdsPrices(ArrayList<com.jalnelor.app.fetchAds.models.Ad> fetchedAds) {
        ArrayList<Integer> postIds = new ArrayList<>();
        for (int i = 0; i < fetchedAds.size(); i++) {
            postIds.add(fetchedAds.get(i).getId());
        }

        try {
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view;
            // the catch below absorbs it.
            viewModel.getPostsPrices(postIds).observe(getViewLifecycleOwner(), list -> {

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < fetchedAds.size(); i++) {
                        Ad ad = fetchedAds.get(i);
                        for (int j = 0; j < list.size(); j++) {
                            PostPriceRsm postPriceRsm = list.get(j);
                            if (ad.getId() == postPriceRsm.getPostId()) {
                                ad.setHasPrice(true);
                                ad.setPrice(postPriceRsm.getFormattedPrice());
                                int position = adsList.indexOf(ad);
                                if (position >= 0) {
                                    adsAdapter.notifyItemChanged(position);
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as getAdsPrices but only sets the video flag on matching ads.
     */
    private void getAdsVideos(ArrayList<com.jalnelor.app.fetchAds.models.Ad> fetchedAds) {
        List<Integer> postIds = new ArrayList<>();
        for (int i = 0; i < fetchedAds.size(); i++) {
            postIds.add(fetchedAds.get(i).getId());
        }

        try {
            viewModel.getPostsVideos(postIds).observe(getViewLifecycleOwner(), list -> {

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < fetchedAds.size(); i++) {
                        Ad ad = fetchedAds.get(i);
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getPostId() == ad.getId()) {
                                ad.setHasVideo(true);
                                int position = adsList.indexOf(ad);
                                if (position >= 0) {
                                    adsAdapter.notifyItemChanged(position);
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdFetchFailure(APIError apiError) {
        if (adsAdapter == null || getActivity() == null || !isAdded()) return;
        // The no-result footer appears only when the list holds exactly one item. With hasNext
        // false, scrolling no longer pages until a refresh or new filters.
        toggleLoading(false, adsList.size() == 1);
        isLoading = false;
        hasNext = false;
    }

    @Override
    public void onNewFilters(Filters filters) {

        // Read before the car models are cleared.
        boolean hasTag = filters.getTag() != null;
        // car models are kept only for car or truck tags, and in search only for the all-cars tag
        if (filters.getTag() != null
                && !TextUtils.isEmpty(filters.getTag())
                && ((!filters.isTagCar() && !filters.isTagTruck())
                || (isSearch && !filters.getTag().equals("\u062d\u0631\u0627\u062c \u0627\u0644\u0633\u064a\u0627\u0631\u0627\u062a")))) {
            filters.setCarModels(null);
        }

        // Car models were cleared on the passed object itself, which now becomes the fragment's
        // filter set.
        this.filters = filters;
        latestFetchKey = UUID.randomUUID().toString();
        // Blocks scroll paging until the reply for the new key arrives.
        isLoading = true;
        changeAdsLayout(filters.getLayoutType());

        if (adsAdapter != null) {

            if (hasTag) {
                // The source gets a "_tag" suffix when a tag is set, so "home" becomes "home_tag".
                adsAdapter.source = source + "_tag";
            } else {
                adsAdapter.source = source;
            }

            if (!isSearch) {
                String tagName = filters.getTag();
                // The bar needs a tag, a nonzero tag mom id and a logged-in session.
                showFollowView = (tagName != null && filters.getTagMomId() != 0 && HJSession.getSession().isLoggedIn());

                if (showFollowView) {
                    String city = null;
                    Integer carModel = null;

                    if (filters.getCities() != null && filters.getCities().length == 1) {
                        city = filters.getCities()[0].getName();
                    } else if (filters.getRegions() != null && filters.getRegions().length == 1) {
                        city = filters.getRegions()[0].getName();
                    }

                    if (filters.getCarModels() != null && filters.getCarModels().length == 1) {
                        carModel = Integer.parseInt(filters.getCarModels()[0].getName());
                    }

                    // Tag "X" with model 2020 gives "X 2020"; without a model it gives "X " with a
                    // trailing space, which is trimmed before it goes to the adapter.
                    String tagText = String.format("%s %s", tagName, carModel == null ? "" : carModel);
                    followText.setText(getString(R.string.follow_search_placeholder, tagText));

                    adsAdapter.tagName = tagText.trim();
                    adsAdapter.tagCity = city;
                    adsAdapter.tagParentName = filters.getTagTypeName();

                    // The reply is applied only if the key is still current, so a later filter
                    // change discards an older follow status.
                    APICalls.isFollowingTag(tagName, city, carModel, latestFetchKey, (tag, city1, model, requestKey, isFollowing) -> {
                        if (latestFetchKey.equals(requestKey)) {
                            adsAdapter.isTagFollowed = isFollowing;
                            adsAdapter.notifyItemChanged(adsAdapter.getFollowItemPosition());
                            followSwitch.setChecked(isFollowing);
                        }
                    });

                    followButtonContainer.setVisibility(View.VISIBLE);
                } else {
                    followButtonContainer.setVisibility(View.GONE);
                }
            } else {
                followButtonContainer.setVisibility(View.GONE);
            }
        }

        refreshQuery();
        load();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if ("isLoggedIn".equals(key)) {
            // Logging in while the filters have a nonzero tag mom id shows the bar; logging out,
            // or a zero id, hides it.
            if (sharedPreferences.getBoolean(key, false) && filters.getTagMomId() != 0) {
                followButtonContainer.setVisibility(View.VISIBLE);
            } else {
                followButtonContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdClicked(ArrayList<com.jalnelor.app.fetchAds.models.Ad> ads, int position, boolean show_as_list) {
        if (mContext == null) return;
        if (ads.get(position).getPostType() == PostTypes.TOPIC) {
            ForumPost post = ForumPost.Companion.fromAdToForumPost(ads.get(position));
            ForumPostDetailsActivity.Companion.start(mContext, post);
        } else {
            if (show_as_list) {
                try {
                    if (ads.size() > 50) {
                        List<com.jalnelor.app.fetchAds.models.Ad> subAds = ads.subList(position - 3, ads.size());
                        ArrayList<com.jalnelor.app.fetchAds.models.Ad> adList = new ArrayList<>(subAds);
                        PostsListActivity.Companion.displayAllPosts(mContext, adList, 3, pageNumber, filters, latestFetchKey, timestamp, isSearchQueryCalled);
                    } else {
                        PostsListActivity.Companion.displayAllPosts(mContext, ads, position, pageNumber, filters, latestFetchKey, timestamp, isSearchQueryCalled);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PostDetailsActivity.Companion.start(mContext, ads.get(position), "ad");
                }
            } else {
                PostDetailsActivity.Companion.start(mContext, ads.get(position), "ad");
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for starting activities and building the layout manager, and cleared in onDetach.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
