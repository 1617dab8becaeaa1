/*
 * Shows a paged, filterable list of ads in a RecyclerView and keeps it in step with the shared
 * filter store, login state, location permission and follow state. Filter changes arrive through
 * onFiltersChanged, which issues a new random requestKey, resets the list and starts a load;
 * fetchAds then sends the request either to AdsViewModel (browse) or to PostDeleter.search (search
 * or extra filters). Results come back through onAdResult or the SearchResultListener methods, and
 * a reply whose key no longer equals requestKey is dropped, so pages from old filters never mix
 * into the list. pageNumber, hasNextPage and isRequestInFlight together gate the scroll listener's
 * next-page loads. Post taps, contact and follow actions may first pass through a login dialog or
 * sign-up sheet, whose callbacks re-enter through the public invoke methods.
 */
package com.jalnelor.app.fetchAds.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Application;
import com.jalnelor.app.AppConfig;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HiddenAdsStore;
import com.jalnelor.app.PrefsStore;
import com.jalnelor.app.R;
import com.jalnelor.app.api.ErrorType;
import com.jalnelor.app.api.PostDeleter;
import com.jalnelor.app.api.callbacks.SearchResultListener;
import com.jalnelor.app.fetchAds.domain.models.Ad;
import com.jalnelor.app.fetchAds.domain.models.AdResult;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.domain.models.FollowingTag;
import com.jalnelor.app.fetchAds.domain.models.PostVideoRsm;
import com.jalnelor.app.fetchAds.ui.customView.NpaLinearLayoutManager;
import com.jalnelor.app.fetchAds.ui.filtering.FilterStore;
import com.jalnelor.app.fetchAds.ui.viewmodel.AdsViewModel;
import com.jalnelor.app.forum.list.mapper.ForumPost;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity;
import com.jalnelor.app.geo.model.LocationResult;
import com.jalnelor.app.listing.adapter.AdsAdapter;
import com.jalnelor.app.listing.callbacks.FiltersCallback;
import com.jalnelor.app.listing.callbacks.LocationPermissionCallback;
import com.jalnelor.app.location.LocationPermissionHelper;
import com.jalnelor.app.postDetails.ui.PostsListActivity;
import com.jalnelor.app.postDetails.ui.dialogs.ContactDialog;
import com.jalnelor.app.postDetails.ui.dialogs.ContactDialogListener;
import com.jalnelor.app.sellerList.domain.SellerList;
import com.jalnelor.app.sellerList.ui.SellerListCache;
import com.jalnelor.app.sellerList.ui.SellerListViewModel;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.dialog.AlertDialog2;
import com.jalnelor.common.dialog.AlertType;
import com.jalnelor.common.signup.presentation.SignUpSheet;
import com.jalnelor.common.utils.Analytics;
import android.app.ProgressDialog;
import com.jalnelor.common.utils.UiState;
import com.jalnelor.common.utils.ViewUtils;
import com.jalnelor.nativeandroidchat.domain.model.ChatParams;
import com.jalnelor.nativeandroidchat.domain.model.ChatSource;
import com.jalnelor.nativeandroidchat.presentation.ChatActivity;

import api.graphql.generated.models.ContactQuery;
import api.graphql.generated.models.types.LocationInput;
import api.graphql.generated.models.types.PostType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import kotlin.Unit;

/**
 * One object serves as filter listener, search result listener, adapter listener and contact
 * dialog listener, so all of those callbacks read and write the same fields below.
 */
public class AdsFragment extends Hilt_AdsFragment implements FiltersCallback, SearchResultListener, AdsAdapter.AdsAdapterListener, AdsAdapter.AdsAdapterActions, ContactDialogListener {

    /**
     * Set by the host through the public refreshCallback field; onRefresh calls onReload before
     * clearing the list, and only when no request is in flight.
     */
    public interface RefreshCallback{
        void onReload();
    }

    /**
     * Held from onAttach to onDetach; several methods return early when it is null, so they do
     * nothing while the fragment is detached.
     */
    @Nullable
    private Context context;
    /**
     * Ids already placed in ads for the current list; onAdsFetched skips any id found here, so an
     * ad repeated across pages appears once. Cleared by resetAdsList.
     */
    private final SparseBooleanArray seenAdIds = new SparseBooleanArray();
    /**
     * Time bound sent with browse requests: the post date of the first ad when more than one ad is
     * held, otherwise the current time in epoch seconds.
     */
    private long lastPostDate;
    private boolean isSearchMode;
    /**
     * The list handed to AdsAdapter in bindViews; each change made to it here is followed by a
     * matching notify call on the adapter.
     */
    private final ArrayList<Ad> ads = new ArrayList<>();
    private RecyclerView recyclerView;
    private NpaLinearLayoutManager layoutManager;
    private AdsAdapter adsAdapter;
    /**
     * Set true after a browse fetch and false after a search fetch; onAdsFetched only asks for top
     * seller ads while it is true.
     */
    private boolean isFirstLoad;
    private ProgressDialog progressDialog;
    /**
     * Ids of every received ad, including repeated or hidden ones, waiting for logImpressions;
     * emptied after each log call that does not throw.
     */
    private final HashSet<Integer> pendingLogIds = new HashSet<>();
    /**
     * A single AlertDialog2, created on first use and reused for both the login prompt and the
     * location prompt.
     */
    private AlertDialog2 locationDialog;
    private final Integer defaultSortType = 1;
    private SwipeRefreshLayout swipeRefresh;
    private ContactDialog contactDialog;
    /**
     * Seller picked for contact, stored before the contact request so openChat and
     * onWhatsAppClicked can use the id and name once the reply arrives.
     */
    private Integer chatSellerId;
    private String chatSellerName;
    private Filters filters;
    String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Rebuilt from the filters on each accepted result and pushed to SellerListCache together with
     * cityNames.
     */
    ArrayList<String> tagNames = new ArrayList<>();
    ArrayList<String> cityNames = new ArrayList<>();
    /**
     * Key and session used to register with FilterStore in readArguments and to unregister in
     * onDestroy; both calls must use the same pair.
     */
    private String fragmentKey;
    private int filterSessionId;
    private AdsViewModel adsViewModel;
    private SellerListViewModel sellerListViewModel;
    /**
     * Reloaded from HiddenAdsStore on each reset; ads whose id is in it are never added to ads.
     */
    private SparseBooleanArray hiddenAdIds = new SparseBooleanArray();
    private boolean isFollowing = false;
    /**
     * True only outside search mode when a tag is set, its mom id is non-zero and the user is
     * logged in; it gates the follow header and updateFollowingState.
     */
    private boolean hasTagMom = false;
    /**
     * One-based page for the next request; resetAdsList sets it back to 1 and onAdsFetched
     * advances it once per accepted reply.
     */
    private int pageNumber = 1;
    private boolean hasNextPage = false;
    /**
     * Guards against overlapping loads: set before a request starts and cleared when a result, an
     * error or the offline case ends it; the scroll listener and onRefresh do nothing while it is
     * set.
     */
    private boolean isRequestInFlight;
    public RefreshCallback refreshCallback;
    /**
     * Random id tagging the current stream of requests; replaced on each filter change so replies
     * still arriving for old filters fail the equals check and are ignored.
     */
    private String requestKey = null;
    /**
     * Highest first-visible position counted so far, so Application.scrolledItemsCount grows only
     * by positions not counted before.
     */
    private int maxScrollIndex = 0;
    /**
     * When true, requestAds does not switch the adapter footer to loading; set by pull-to-refresh,
     * whose own spinner is already showing, and by the top seller reply, and cleared in
     * onAdResult.
     */
    private boolean isLoadingAds = false;
    private FollowingTag followingTag;
    /**
     * True when the current pages come from the search path; passed to PostsListActivity so it can
     * keep paging the same way.
     */
    private boolean isFreshSearch = false;
    private boolean isFromDetails = false;
    private String searchKeyword = "";
    /**
     * 0.0 means no location is known; loadAdsWithLocation sends a location only when both
     * coordinates are non-zero.
     */
    private double userLatitude = 0.0;
    private double userLongitude = 0.0;
    private String sourceName = AdsFragment.class.getSimpleName();
    /**
     * Taken from the last browse result; while set and the user is logged out, ad taps open the
     * login dialog instead of the post.
     */
    private boolean mustLogin = false;
    /**
     * Marks lists that need location permission before loading; computed in onFiltersChanged.
     */
    private boolean isLocalTag = false;
    private boolean hasLocationPermission = false;

    /**
     * Registered in onViewCreated; checkLocationPermission registers again if it is still null.
     */
    private ActivityResultLauncher<String[]> permissionLauncher = null;

    /**
     * Uses swipeRefresh without a null check, so bindViews must have run first; readArguments
     * calls this only after bindViews in setupFragment.
     */
    public void enableRefresh(){
        swipeRefresh.setEnabled(true);
    }

    /**
     * Common entry point for loading the next page; when offline it only clears the in-flight flag
     * so that a later scroll or refresh can try again.
     */
    public void loadAdsIfConnected(){

        if (ViewUtils.isNetworkAvailable(requireContext())) {
            fetchAds();
        } else {
            isRequestInFlight = false;
        }
    }

    /**
     * Copies the follow tag's fields into the adapter's follow header and then checks its saved
     * follow state; does nothing unless hasTagMom is set.
     */
    private void updateFollowingState(FollowingTag followingTag){
        if(hasTagMom){
            adsAdapter.tagFormat = followingTag.getTagFormat();
            adsAdapter.city = followingTag.getCity();
            adsAdapter.tagTypeName = filters.getTagTypeName();
            adsAdapter.model = followingTag.getModel();
            adsAdapter.requestKey = requestKey;
            adsAdapter.notifyItemChanged(adsAdapter.getFollowHeaderPosition());

            // A new tag carrying the current requestKey is built, rather than passing the given
            // one, so the check is tied to the present filter set.
            saveFollowingTag(new FollowingTag(followingTag.getTag(), followingTag.getTagFormat(), followingTag.getCity(), followingTag.getModel(), requestKey));
        }
    }

    private void saveFollowingTag(FollowingTag tag) {
        adsViewModel.checkFollowingTag(tag, new SaveTagCallback(this));
    }

    /**
     * Target of the delayed retry in setLayoutType; if the adapter is still null the layout change
     * is simply dropped.
     */
    private void applyLayoutType(String type) {
        if (adsAdapter != null) {
            setLayoutType(type);
        }
    }

    /**
     * Clears all per-list state before a new list starts: scroll counter, seen ids, ads and page
     * number. Hidden ids are reloaded here so ads hidden elsewhere stay hidden. recyclerView is
     * used without a check, so bindViews must have run.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void resetAdsList() {
        maxScrollIndex = 0;
        seenAdIds.clear();
        ads.clear();

        if (getActivity() != null) {
            hiddenAdIds = HiddenAdsStore.INSTANCE.getHiddenAds(getActivity());
        }

        if (adsAdapter != null) {
            // A failing notify is reported to Crashlytics instead of ending the app; the same
            // pattern is used wherever the whole list is refreshed.
            try {
                adsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        recyclerView.requestLayout();
        pageNumber = 1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyAdapterChanged() {
        if (adsAdapter != null) {
            try {
                adsAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Positions at or beyond the ads count are ignored, e.g. with 5 ads a request for 5 does
     * nothing.
     */
    public void scrollToPosition(int i) {
        if (recyclerView != null && i < ads.size()) {
            recyclerView.smoothScrollToPosition(i);
        }
    }

    /**
     * Opens the dialer with a tel: URI without placing the call; the dialog is only dismissed once
     * startActivity has not thrown, and any failure is printed and ignored.
     */
    private void dialPhone(String phoneNumber) {
        try {
            Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(i);
            contactDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdsFetched(ArrayList<Ad> postList, boolean hasNextPage, String reqKey, boolean mustLogin, boolean hasSellerList) {

        // A reply for an older requestKey belongs to previous filters and is dropped before it can
        // touch the list.
        if (!reqKey.equals(requestKey)) {
            return;
        }

        // The reply can arrive after the fragment has left its activity; then nothing in the view
        // may be touched.
        if (adsAdapter == null || getActivity() == null || !isAdded()) {
            return;
        }

        // The login prompt is shown only for the first page, and it passes index -1 so no post is
        // opened after signing in.
        if (mustLogin && !HJSession.getSession().isLoggedIn() && pageNumber == 1) {
            showLoginDialog(postList, -1, false);
        }

        // The tag list always holds exactly one entry, which may be null when no tag is set;
        // cities are added only when present.
        tagNames.clear();
        cityNames.clear();

        tagNames.add(filters.getTag());
        if (filters.getCities() != null) {
            for (FilterListItem city : filters.getCities()) {
                cityNames.add(city.getName());
            }
        }

        SellerListCache.INSTANCE.setCities(cityNames);
        SellerListCache.INSTANCE.setTags(tagNames);

        // Either asks for a seller list matching these tags and cities, whose reply arrives in
        // onSellerList, or hides the seller list row at once.
        if (hasSellerList) {
            sellerListViewModel.fetchSellerList(tagNames, cityNames, defaultSortType);
        } else {
            adsAdapter.hasSellerList = false;
            adsAdapter.notifyItemChanged(adsAdapter.getSellerListPosition());
        }

        if (isSearchMode) {
            updateFollowingTag();
        }

        // Top seller ads are added only to the first non-empty browse page of a tagged list with
        // the near filter off, so later pages and searches never repeat them.
        if (pageNumber == 1 && !filters.isNearEnabled() && filters.getTag() != null && !isSearchMode && postList.size() > 0 && isFirstLoad) {
            fetchTopSellerAds(reqKey);
        }

        // The empty footer is shown when this page is empty and the list holds at most one item.
        setLoadingState(false, postList.size() == 0 && ads.size() <= 1);

        ArrayList<Ad> newlyAdded = new ArrayList<>();

        // Every id goes to pendingLogIds, but only ids that are neither seen nor hidden are added.
        // For seen {5}, hidden {7} and a page [5, 6, 7], only ad 6 is added while all three are
        // logged.
        for (Ad ad : postList) {
            pendingLogIds.add(ad.getId());
            if (seenAdIds.indexOfKey(ad.getId()) < 0 && hiddenAdIds.indexOfKey(ad.getId()) < 0) {
                newlyAdded.add(ad);
                seenAdIds.put(ad.getId(), true);
            }
        }

        // Taken before addAll so the insert range starts at the old end: with 10 ads and 3 new
        // ones the adapter gets notifyItemRangeInserted(10, 3).
        int previousSize = ads.size();

        try {
            if (!pendingLogIds.isEmpty()) {
                ArrayList<Integer> adIds = new ArrayList<>(pendingLogIds);
                adsViewModel.logImpressions(adIds);
                pendingLogIds.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ads.addAll(newlyAdded);

        if (!postList.isEmpty()) {
            try {
                // The first page refreshes the whole adapter and asks for a new layout instead of
                // a range insert.
                if (previousSize == 0) {
                    adsAdapter.notifyDataSetChanged();
                    recyclerView.requestLayout();
                } else {
                    adsAdapter.notifyItemRangeInserted(previousSize, newlyAdded.size());
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Video flags are looked up for the whole received page, not only for newly added ads.
        if (!postList.isEmpty()) {
            try {
                checkAdVideos(postList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The page advances even when every ad was a repeat, so the next request asks for the
        // following page.
        isRequestInFlight = false;
        pageNumber++;

        this.hasNextPage = hasNextPage;
        // Without a next page the footer switches to its final message, "no more ads" or "no ads
        // found" depending on whether ads is empty.
        if (!hasNextPage) {
            setLoadingState(false, true);
        }

        // An empty list also hides the follow header, and the whole adapter is refreshed.
        if (ads.isEmpty()) {
            adsAdapter.isFollowVisible = false;
            adsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdsError(ErrorType error) {
        if (adsAdapter == null || getActivity() == null || !isAdded()) {
            return;
        }

        setLoadingState(false, ads.size() == 1);
        isRequestInFlight = false;
        hasNextPage = false;
    }

    @Override
    public void onAdClicked(ArrayList<Ad> postList, int position, boolean hasNextPage) {
        if (context == null) {
            return;
        }
        if (mustLogin && !HJSession.getSession().isLoggedIn()) {
            showLoginDialog(postList, position, hasNextPage);
        } else {
            openPostAt(postList, position, hasNextPage);
        }
    }

    /**
     * Reads the launch flags and then ties this fragment to one FilterStore session: 1 in search
     * mode, 0 otherwise. searchKeyword is null when the argument is absent. A fresh requestKey is
     * made before any request can start.
     */
    public void readArguments(Bundle args) {
        if (args != null) {
            searchKeyword = args.getString("searchKeyword");
            isFromDetails = args.containsKey("isFromDetails") && args.getBoolean("isFromDetails");
            isSearchMode = args.containsKey("useSearch") && args.getBoolean("useSearch");

            if (args.containsKey("enableSwipeRefresh")) {
                enableRefresh();
            }
        }

        filterSessionId = isSearchMode ? 1 : 0;
        filters = FilterStore.INSTANCE.getFilters(filterSessionId);
        requestKey = UUID.randomUUID().toString();
        setLayoutType(filters.getLayoutType());
        // The instance hash code serves as this fragment's listener key, matched again by
        // removeListener in onDestroy.
        fragmentKey = String.valueOf(hashCode());
        FilterStore.INSTANCE.addListener(fragmentKey, filterSessionId, this);
    }

    @Override
    public void onContactSeller(String sellerName, Integer sellerId, String sellerPhone) {
        if (!HJSession.getSession().isLoggedIn()) {
            SignUpSheet.Companion.show(new ChatSignUpCallback(this, sellerId, sellerPhone, sellerName), getChildFragmentManager());
            return;
        }

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        chatSellerId = sellerId;
        chatSellerName = sellerName;
        sellerListViewModel.fetchSellerContact(sellerPhone);
    }

    @Override
    public void onWhatsAppClicked(String sellerPhone, Ad ad) {
        String url = String.format(
                "https://wa.me/%s?text=%s",
                sellerPhone,
                Uri.encode(getString(
                        R.string.whatsapp_extra_text,
                        chatSellerName,
                        "",
                        Constants.getWebsiteAddress() + "11" + ad.getId()
                ))
        );
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        contactDialog.dismiss();
        startActivity(i);
    }

    @Override
    public void onCallClicked(String phoneNumber) {
        dialPhone(phoneNumber);
    }

    /**
     * Receives the seller contact LiveData value registered in bindViews; it closes the progress
     * dialog and shows the received error info in the contact dialog.
     */
    private void onLoadError(ContactQuery.ErrorInfo error) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        showErrorMessage(error);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        adsViewModel = new ViewModelProvider(requireActivity()).get(AdsViewModel.class);
        sellerListViewModel = new ViewModelProvider(requireActivity()).get(SellerListViewModel.class);
        return inflater.inflate(R.layout.ads_list_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The contact dialog belongs to the view; setupFragment builds a new one when the view is
        // created again.
        contactDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters with the same key and session that readArguments registered, so FilterStore
        // stops calling this fragment.
        FilterStore.INSTANCE.removeListener(fragmentKey, filterSessionId);

        progressDialog = null;
        contactDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both steps below need the context, so a detached fragment does nothing here.
        if (context == null) return;

        // Rechecks permission without prompting, in case it was granted in system settings; when
        // granted, this also starts a load.
        if (isLocalTag && !hasLocationPermission) {
            checkLocationPermission(false);
        }

        // A one-shot flag stored in preferences: it is set back to false before reloading, so each
        // time it is raised the list reloads once.
        if (PrefsStore.INSTANCE.getBoolean(requireContext(), "shouldReloadDataFromApi")) {
            PrefsStore.INSTANCE.putBoolean(context, "shouldReloadDataFromApi", false);
            resetAdsList();

            if (ViewUtils.isNetworkAvailable(requireContext())) {
                loadAdsIfConnected();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The permission launcher is registered before setupFragment, which may lead to a
        // permission request.
        registerPermissionLauncher();
        setupFragment(view);
    }

    /**
     * bindViews must come first because readArguments, resetAdsList and loadAdsIfConnected all use
     * the adapter and views it creates. Outside search mode the list loads at once; in search mode
     * it waits for a location outcome, and each of the three outcomes resets and loads.
     */
    private void setupFragment(@NonNull View view) {
        bindViews(view);
        readArguments(getArguments());

        progressDialog = new ProgressDialog(requireContext());

        contactDialog = new ContactDialog(requireContext(), this);

        if (!isSearchMode) {
            resetAdsList();
            loadAdsIfConnected();
        } else {
            updateFollowingTag();
            LocationPermissionHelper.getInstance().requestLocation(getActivity(), new LocationPermissionCallback() {
                @Override
                public void onPermissionDenied() {
                    resetAdsList();
                    loadAdsIfConnected();
                }

                @Override
                public void onLocationFailed() {
                    resetAdsList();
                    loadAdsIfConnected();
                }

                @Override
                public void onLocationReceived(LocationResult locationResult) {
                    // The coordinates go both to the view model and to the fields that
                    // loadAdsWithLocation sends with search requests.
                    adsViewModel.setLocation(locationResult.getLatitude(), locationResult.getLongitude());

                    userLatitude = locationResult.getLatitude();
                    userLongitude = locationResult.getLongitude();

                    resetAdsList();
                    loadAdsIfConnected();
                }
            });
        }

        // The following list is only synced for a logged-in session.
        try {
            if (HJSession.getSession().isLoggedIn()) {
                observeLastModified();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With permission held it loads ads at once. Without it, the system prompt is only launched
     * when shouldRequest is true: onFiltersChanged passes true, while onResume passes false.
     */
    private void checkLocationPermission(boolean shouldRequest) {
        if (context == null) return;

        if (ViewUtils.hasPermissions(context, locationPermissions)) {
            hasLocationPermission = true;
            loadAdsIfConnected();
        } else {
            hasLocationPermission = false;
            if (permissionLauncher == null) {
                registerPermissionLauncher();
            }
            if (shouldRequest) {
                permissionLauncher.launch(locationPermissions);
            }
        }
    }

    /**
     * Each permission result is delivered to onPermissionsResult.
     */
    private void registerPermissionLauncher() {
        permissionLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        this::onPermissionsResult
                );
    }

    /**
     * A single denial counts as not granted and shows the location dialog; an empty result map
     * counts as granted because the loop never runs.
     */
    private void onPermissionsResult(Map<String, Boolean> results) {
        boolean allGranted = true;

        for (Boolean isGranted : results.values()) {
            if (!isGranted) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            hasLocationPermission = true;
            loadAdsIfConnected();
        } else {
            hasLocationPermission = false;
            showLocationDialog();
        }
    }

    /**
     * LoginCallback carries the list, index and tap flag so the tap can resume after signing in;
     * an index of -1 means no post will be opened.
     */
    private void showLoginDialog(ArrayList<Ad> postList, int index, boolean isPostTap) {
        if (context == null) return;

        if (locationDialog == null) {
            locationDialog = new AlertDialog2(context);
        }

        locationDialog.show(
                getString(R.string.must_login_title),
                getString(R.string.must_login_message),
                getString(R.string.must_login_action),
                getString(R.string.close),
                true,
                AlertType.NORMAL,
                R.color.hj_color_blue,
                new LoginCallback(this, postList, index, isPostTap)
        );
    }

    /**
     * The PendingAction tells the sign-up callback which step to resume in toFollowAction: a
     * follow toggle, or opening a post.
     */
    private void showSignUp(PendingAction pendingAction, ArrayList<Ad> postList, int index, boolean isPostTap) {
        SignUpSheet.Companion.show(
                new SignUpCallback(this, pendingAction, index, postList, isPostTap),
                getChildFragmentManager()
        );
    }

    /**
     * Besides the prompt, it puts the adapter footer into the location message state and ends
     * loading, so a later refresh or permission result can start the load.
     */
    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = new AlertDialog2(context);
        }

        locationDialog.show(
                getString(R.string.action_settings),
                getString(R.string.enable_location_for_real_state_ads),
                getString(R.string.enable_location),
                getString(R.string.close),
                true,
                AlertType.NORMAL,
                R.color.hj_color_blue,
                new LocationSettingsCallback(this)
        );

        adsAdapter.setLoading(false);
        adsAdapter.setFooterMessage(getString(R.string.enable_location_for_real_state_ads));
        adsAdapter.showFooter();
        adsAdapter.refreshFooter();
        isRequestInFlight = false;
        swipeRefresh.setRefreshing(false);
    }

    private void bindViews(@NonNull View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // Item animations are turned off for this list.
        recyclerView.setItemAnimator(null);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);

        adsAdapter = new AdsAdapter(getActivity(), ads, true);
        adsAdapter.setListener(this);

        // A source argument replaces the default class name; onFiltersChanged later adds a _tag
        // suffix to this value when a tag is set.
        if (getArguments() != null && getArguments().containsKey("source")) {
            sourceName = getArguments().getString("source");
        }

        adsAdapter.source = sourceName;
        recyclerView.setAdapter(adsAdapter);

        layoutManager = new NpaLinearLayoutManager(context, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Counting happens only when scrolling stops. With maxScrollIndex 4 and first
                // visible position 10, the global count grows by 6 and the index becomes 10;
                // scrolling back up adds nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

                        if (lastVisibleItem > maxScrollIndex) {
                            int scrollCount = lastVisibleItem - maxScrollIndex;
                            Application.scrolledItemsCount += scrollCount;
                            maxScrollIndex = lastVisibleItem;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                NpaLinearLayoutManager layoutManager =
                        (NpaLinearLayoutManager) AdsFragment.this.recyclerView.getLayoutManager();

                // previousTotal is the number of attached child views and currentLastVisibleItem
                // is the first completely visible position. With 5 children, position 20 and 25
                // items, 5 + 20 >= 25, so the next page loads if hasNextPage is set.
                int previousTotal = AdsFragment.this.layoutManager.getChildCount();
                int currentTotalItemCount = AdsFragment.this.layoutManager.getItemCount();
                int currentLastVisibleItem = AdsFragment.this.layoutManager.findFirstCompletelyVisibleItemPosition();

                String info = "onScrolled: " + currentTotalItemCount;

                // Paging starts only when more than one ad is held and no request is already
                // running.
                if (ads.size() > 1 && !isRequestInFlight && layoutManager != null) {
                    layoutManager.findLastVisibleItemPosition();

                    // Load the next page once the end of the list is reached
                    if (previousTotal + currentLastVisibleItem >= currentTotalItemCount
                            && currentLastVisibleItem >= 0
                            && currentTotalItemCount >= ads.size()
                            && hasNextPage) {
                        // The flag is set before fetchAds so further scroll events cannot start a
                        // second request for the same page.
                        isRequestInFlight = true;
                        fetchAds();
                    }
                }
            }
        });

        swipeRefresh.setOnRefreshListener(this::onRefresh);

        adsAdapter.setOnFollowToggleListener(this::onFollowToggled);

        // All observers are bound to the view lifecycle, so LiveData stops delivering to them once
        // the view is destroyed.
        adsViewModel.getAdResult().observe(
                getViewLifecycleOwner(),
                this::onAdResult
        );

        adsViewModel.getUiState().observe(
                getViewLifecycleOwner(),
                this::onLoadState
        );

        sellerListViewModel.getSellerList().observe(
                getViewLifecycleOwner(),
                this::onSellerList
        );

        sellerListViewModel.getSellerContact().observe(
                getViewLifecycleOwner(),
                this::onLoadError
        );
    }

    /**
     * Ignored while a request runs. The host is told first, then the list is cleared; a
     * location-bound list without permission shows the location dialog instead of loading.
     */
    private void onRefresh() {
        if (isRequestInFlight) {
            return;
        }

        if (refreshCallback != null) {
            refreshCallback.onReload();
        }

        isLoadingAds = true;
        resetAdsList();

        if (isLocalTag && !hasLocationPermission) {
            showLocationDialog();
        } else {
            loadAdsIfConnected();
        }
    }

    /**
     * Logged-out users get the sign-up sheet with a FOLLOW action; search mode follows the search
     * phrase, otherwise the tag from the filters.
     */
    private void onFollowToggled(boolean isFollowing) {
        if (!HJSession.getSession().isLoggedIn()) {
            showSignUp(PendingAction.FOLLOW, null, -1, false);
            return;
        }

        if (isSearchMode) {
            toggleSearchFollow(filters.getSearchPhrase(), isFollowing);
        } else {
            toggleFollow(isFollowing);
        }
    }

    /**
     * The loading flags are cleared for every result before the key check, and an empty list
     * switches the footer to its end state before that check as well.
     */
    private void onAdResult(AdResult result) {
        isLoadingAds = false;
        isRequestInFlight = false;

        if (result instanceof AdResult.Success) {
            AdResult.Success success = (AdResult.Success) result;
            List<Ad> adsList = success.getAdList();

            if (adsList.isEmpty()) {
                setLoadingState(false, true);
            }

            String resultKey = success.getRequestKey();
            if (!resultKey.equals(requestKey)) {
                return;
            }

            // hasNextPage and mustLogin are stored on the fragment before the shared onAdsFetched
            // path runs.
            hasNextPage = success.getHasNext();

            try {
                mustLogin = ((AdResult.Success) result).getMustLogin();
            } catch (Exception e) {
                e.printStackTrace();
            }

            onAdsFetched(
                    (ArrayList<Ad>) adsList,
                    hasNextPage,
                    resultKey,
                    mustLogin,
                    success.getHasSellerList()
            );
        }
    }

    /**
     * An Empty state while no ads are held triggers another load attempt.
     */
    private void onLoadState(UiState state) {
        if (state instanceof UiState.Loading) {
            int sdkInt = Build.VERSION.SDK_INT;
        } else if (state instanceof UiState.Empty) {
            if (ads.isEmpty()) {
                loadAdsIfConnected();
            }
        }
    }

    /**
     * Only a non-empty seller list is shown; it is also cached in SellerListCache and the seller
     * row is refreshed.
     */
    private void onSellerList(SellerList sellerList) {
        if (!sellerList.getItems().isEmpty()) {
            adsAdapter.hasSellerList = true;
            adsAdapter.sellerList = sellerList;
            SellerListCache.INSTANCE.setSellerList(sellerList);
            adsAdapter.notifyItemChanged(adsAdapter.getSellerListPosition());
        }
    }

    /**
     * The error goes into the contact dialog only when that dialog is not already showing; the
     * progress dialog is hidden either way.
     */
    private void showErrorMessage(ContactQuery.ErrorInfo error) {
        if (!contactDialog.isShowing()) {
            contactDialog.showWithMessage(false, error.getTitle(), Objects.requireNonNull(error.getMessage()), null);
        }

        if (progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    /**
     * Chooses the request path. Any advanced car filter or a neighborhood selection forces the
     * search path, even in browse mode: for example a minimum mileage of 1000 sends a browse list
     * to loadAdsWithLocation. Search mode also uses that path unless opened from details.
     */
    private void fetchAds() {
        int requiredExtraFilters = 0;

        if (filters != null) {
            boolean hasAdvancedFilter =
                    filters.isDamagedCars()
                            || filters.isHideShowRooms()
                            || filters.isTanazul()
                            || filters.isDiesel()
                            || filters.isNewCarOnly()
                            || (filters.getCarModels() != null && filters.getCarModels().length > 0)
                            || filters.getMaxMileage() > 0
                            || filters.getMinMileage() > 0;

            if (hasAdvancedFilter) {
                requiredExtraFilters = 1;
            }

            if (filters.getNeighborhoods() != null && filters.getNeighborhoods().length > 0) {
                requiredExtraFilters = 1;
            }
        }

        boolean shouldSearch =
                (!isFromDetails && isSearchMode)
                        || requiredExtraFilters != 0;

        if (shouldSearch) {
            isFirstLoad = false;

            if (ViewUtils.isNetworkAvailable(requireContext())) {
                loadAdsWithLocation(pageNumber);
            } else {
                ViewUtils.showMessage(requireView(), getString(R.string.no_internet_connection));
                isRequestInFlight = false;
            }
        } else {
            // A list with more than one ad keeps paging from its newest post date; otherwise the
            // current time is used as the bound.
            if (ads.size() > 1 && ads.get(0) != null) {
                lastPostDate = ads.get(0).getPostDate();
            } else {
                lastPostDate = System.currentTimeMillis() / 1000L;
            }

            requestAds(pageNumber);
            isFirstLoad = true;
        }
    }

    /**
     * Starts a browse request through the view model and sets the in-flight flag at once. When
     * opened from details with a keyword, the keyword is written into the filters as the tag, with
     * the MAIN value, before the request.
     */
    private void requestAds(int page) {
        isFreshSearch = false;
        isRequestInFlight = true;

        if (!isLoadingAds) {
            setLoadingState(true, false);
        }

        if (isFromDetails
                && searchKeyword != null
                && !searchKeyword.isEmpty()) {
            filters.setTag(searchKeyword, "MAIN");
        }

        adsViewModel.fetchAds(
                filters,
                lastPostDate,
                page,
                requestKey
        );

        // onSearchUpdate is registered only while a view exists, because getViewLifecycleOwner
        // throws without one.
        if (getView() != null) {
            adsViewModel.getLoadError().observe(
                    getViewLifecycleOwner(),
                    this::onSearchUpdate
            );
        }
    }

    /**
     * Starts a search request whose reply comes back to this fragment as the listener; a location
     * is attached only when both coordinates are non-zero.
     */
    private void loadAdsWithLocation(int page) {
        isRequestInFlight = true;
        isFreshSearch = true;

        setLoadingState(true, false);

        LocationInput locationInput = null;

        if (userLatitude != 0.0 && userLongitude != 0.0) {
            locationInput = LocationInput.builder()
                    .latitude(userLatitude)
                    .longitude(userLongitude)
                    .build();
        }

        PostDeleter.search(
                filters,
                page,
                requestKey,
                locationInput,
                this
        );
    }

    /**
     * The analytics event differs by mode, and topic posts open the forum details screen instead
     * of the post list.
     */
    private void openPostAt(ArrayList<Ad> postList, int position, boolean isPostTap) {
        Bundle bundle = new Bundle();

        if (!isSearchMode) {
            bundle.putInt("index", position);
            Analytics.logEvent(context, "post_list_clicked", bundle);
        } else {
            bundle.putString("search_term_CTR", filters.getSearchPhrase());
            Analytics.logEvent(context, "search_result_tag_clicked", bundle);
        }

        if (postList.get(position).getPostType() == PostType.TOPIC) {
            ForumPostDetailsActivity.Companion.start(
                    context,
                    ForumPost.INSTANCE.fromAd(postList.get(position))
            );
            return;
        }

        // Long lists are passed on as a slice of up to 15 ads starting up to 3 before the tapped one
        int normalizedPosition;
        int rangeStart;

        if (position > 3) {
            rangeStart = position - 3;
            normalizedPosition = 3;
        } else {
            rangeStart = 0;
            normalizedPosition = position;
        }

        int rangeEnd = rangeStart + 15;

        if (rangeEnd > ads.size()) {
            rangeEnd = postList.size();
        }

        // onAdClicked passes its hasNextPage value here as isPostTap; only then is the list handed
        // over, sliced when it holds more than 25 ads and passed whole with the raw position
        // otherwise.
        if (isPostTap) {
            try {
                if (postList.size() > 25) {
                    ArrayList<Ad> updatedList = new ArrayList<>(
                            postList.subList(rangeStart, rangeEnd)
                    );

                    PostsListActivity.Companion.startWithAds(
                            context,
                            updatedList,
                            normalizedPosition,
                            pageNumber,
                            filters,
                            requestKey,
                            lastPostDate,
                            isFreshSearch,
                            userLatitude,
                            userLongitude
                    );
                } else {
                    PostsListActivity.Companion.startWithAds(
                            context,
                            postList,
                            position,
                            pageNumber,
                            filters,
                            requestKey,
                            lastPostDate,
                            isFreshSearch,
                            userLatitude,
                            userLongitude
                    );
                }
            } catch (Throwable throwable) {
                // If starting with a list fails, the failure is reported and the single tapped ad
                // is opened instead.
                throwable.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(throwable);

                PostsListActivity.Companion.startWithAd(
                        context,
                        postList.get(position),
                        "ad"
                );
            }
        } else {
            PostsListActivity.Companion.startWithAd(
                    context,
                    postList.get(position),
                    "ad"
            );
        }
    }

    /**
     * The footer state follows from the two flags: isShow shows the loading footer with a blank
     * message; otherwise the swipe spinner stops, and showEmptyState shows "no more ads" or "no
     * ads found" depending on whether ads is empty, while neither flag hides the footer.
     */
    private void setLoadingState(boolean isShow, boolean showEmptyState) {
        if (adsAdapter == null) return;

        adsAdapter.setLoading(false);

        if (isShow) {
            adsAdapter.setLoading(true);
        } else {
            swipeRefresh.setRefreshing(false);
        }

        if (showEmptyState || isShow) {
            adsAdapter.showFooter();
            adsAdapter.setFooterMessage("");
        } else {
            adsAdapter.hideFooter();
            adsAdapter.setFooterMessage("");
        }

        if (showEmptyState) {
            if (ads.size() > 0) {
                String loadMoreMsg = getString(R.string.no_more_ads);
                adsAdapter.setFooterMessage(loadMoreMsg);
            } else {
                String emptyMsg = getString(R.string.no_ads_found);
                adsAdapter.setFooterMessage(emptyMsg);
            }

            adsAdapter.refreshFooter();
        }
    }

    /**
     * Builds the search-mode follow header from the search phrase alone; the header is visible
     * only when a phrase is set, and its saved follow state is then checked.
     */
    private void updateFollowingTag() {
        FollowingTag tag = new FollowingTag(
                filters.getSearchPhrase(),
                null,
                null,
                null,
                requestKey
        );

        adsAdapter.isFollowVisible = filters.getSearchPhrase() != null;
        adsAdapter.setSearchTag(tag.getTag());
        adsAdapter.notifyItemChanged(adsAdapter.getFollowHeaderPosition());

        saveFollowingTag(tag);
    }

    /**
     * Any value from the load error LiveData ends loading and switches the footer to its end
     * message.
     */
    private void onSearchUpdate(String result) {
        setLoadingState(false, true);
    }

    /**
     * Does nothing when the adapter already uses this layout, and logs an analytics event when it
     * changes. Before the adapter exists it retries once after 300 ms on the current thread's
     * looper through applyLayoutType.
     */
    private void setLayoutType(String layoutType) {
        if (adsAdapter != null) {
            if (adsAdapter.getLayoutType().equals(layoutType)) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("layout", layoutType);
            Analytics.logEvent(requireActivity(), "search_filter_layout", bundle);
            adsAdapter.setLayoutType(layoutType);
        } else {
            final Handler handler = new Handler();
            handler.postDelayed(
                    () -> applyLayoutType(layoutType),
                    300
            );
        }
    }

    /**
     * With a stored timestamp at least one day old the following list is refreshed from the
     * server, otherwise it is loaded; with no stored timestamp neither call is made. Each later
     * sync result stores a new timestamp.
     */
    private void observeLastModified() {
        String lastModified = PrefsStore.INSTANCE.getString(
                context,
                "last modified"
        );

        if (lastModified != null) {
            if (ViewUtils.daysSince(lastModified) >= 1) {
                adsViewModel.refreshFollowing();
            } else {
                adsViewModel.loadFollowing();
            }
        }

        adsViewModel.getSyncResult().observe(
                getViewLifecycleOwner(),
                this::saveLastModified
        );
    }

    /**
     * Stores the current time on every sync result, whatever the delivered value is.
     */
    private void saveLastModified(Boolean stored) {
        PrefsStore.INSTANCE.putString(
                context,
                "last modified",
                ViewUtils.now()
        );
    }

    /**
     * Collects the ids of the received page and observes the video lookup, which marks matching
     * ads once the reply arrives.
     */
    private void checkAdVideos(ArrayList<Ad> postList) {
        List<Integer> listIds = new ArrayList<>();

        for (int i = 0; i < postList.size(); i++) {
            listIds.add(postList.get(i).getId());
        }

        try {
            adsViewModel.getPostVideos(listIds).observe(
                    getViewLifecycleOwner(),
                    videos -> attachVideoFlags(postList, videos)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares every video against every ad in the page, so the work grows with both sizes; a
     * match sets the flag on the Ad and refreshes the row at that ad's index in ads.
     */
    private void attachVideoFlags(ArrayList<Ad> postList, List<PostVideoRsm> videos) {
        if (!videos.isEmpty()) {
            for (int i = 0; i < videos.size(); i++) {
                PostVideoRsm ad = videos.get(i);

                for (int j = 0; j < postList.size(); j++) {
                    Ad post = postList.get(j);
                    Integer position = ads.indexOf(post);

                    if (ad.getPostId() == post.getId()) {
                        post.setHasVideo(true);
                        adsAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    /**
     * The title is the tag plus the name of the car model when exactly one is chosen; the location
     * is the first city, else the first region, else null. The reply is matched against requestKey
     * like any other page.
     */
    private void fetchTopSellerAds(String reqKey) {
        String title = filters.getTag();

        if (filters.getCarModels() != null && filters.getCarModels().length == 1) {
            FilterListItem carModel = filters.getCarModels()[0];
            title += " " + carModel.getName();
        }

        String location =
                filters.getCities() != null && filters.getCities().length > 0
                        ? filters.getCities()[0].getName()
                        : filters.getRegions() != null && filters.getRegions().length > 0
                        ? filters.getRegions()[0].getName()
                        : null;

        PostDeleter.fetchTopAds(
                title,
                location,
                reqKey,
                new SearchResultListener() {
                    @Override
                    public void onAdsFetched(
                            ArrayList<Ad> postList,
                            boolean hasNextPage,
                            String reqKey,
                            boolean mustLogin,
                            boolean hasSellerList
                    ) {
                        if (!reqKey.equals(requestKey)) {
                            return;
                        }

                        isLoadingAds = true;

                        // Keep only a random selection when there are too many top seller ads
                        if (postList.size() > AppConfig.topSellerAdsCount) {
                            ArrayList<Ad> topSeller = new ArrayList<>();
                            Random random = new Random();

                            for (int i = 0; i < AppConfig.topSellerAdsCount; i++) {
                                int adIndex = random.nextInt(postList.size());
                                Ad ad = postList.get(adIndex);

                                postList.remove(adIndex);
                                topSeller.add(ad);
                            }

                            postList.clear();
                            postList.addAll(topSeller);
                        }

                        // An empty list receives them at the top; a list of 8 or more gets them at
                        // index 8, after the first eight ads; a shorter list gets them at its end.
                        try {
                            if (ads.size() == 0) {
                                ads.addAll(postList);
                                adsAdapter.notifyItemRangeInserted(
                                        0,
                                        postList.size()
                                );
                            } else if (ads.size() >= 8) {
                                ads.addAll(8, postList);
                                adsAdapter.notifyItemRangeInserted(8, postList.size());
                            } else {
                                int insertStart = ads.size();
                                ads.addAll(postList);
                                adsAdapter.notifyItemRangeInserted(
                                        insertStart,
                                        postList.size()
                                );
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    // Errors from the top seller request are ignored, leaving the list as it is.
                    @Override
                    public void onAdsError(ErrorType errorType) {
                    }
                }
        );
    }

    /**
     * Opens this app's details page in system settings, and only if some activity can handle that
     * intent.
     */
    private void openAppSettings() {
        if (context == null) return;

        Intent settingsIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        );

        Uri uri = Uri.fromParts(
                "package",
                context.getPackageName(),
                null
        );

        settingsIntent.setData(uri);

        if (settingsIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(settingsIntent);
        }
    }

    /**
     * Uses the seller id and name stored by the last contact request, tagged with the seller list
     * as chat source.
     */
    private void openChat() {
        Intent i = new Intent(requireActivity(), ChatActivity.class);

        i.putExtra(
                "chat_params",
                new ChatParams(
                        chatSellerName,
                        chatSellerId,
                        null,
                        false,
                        null,
                        null,
                        ChatSource.SELLERLIST
                )
        );

        contactDialog.dismiss();
        requireActivity().startActivity(i);
    }

    /**
     * The desired state is stored before the login check so that toFollowAction can repeat the
     * same toggle after sign-up.
     */
    private void toggleSearchFollow(String keyword, Boolean isFollowing) {
        this.isFollowing = isFollowing;

        if (!HJSession.getSession().isLoggedIn()) {
            showSignUp(PendingAction.FOLLOW, null, -1, false);
            return;
        }

        if (isFollowing) {
            adsViewModel.followSearch(
                    keyword,
                    new SearchFollowCallback(this)
            );
        } else {
            adsViewModel.unfollowSearch(
                    keyword,
                    new SearchUnfollowCallback(this)
            );
        }
    }

    /**
     * Reads filter session 0 directly rather than this.filters. The city is the single chosen
     * city, else the single chosen region; the car model name must be numeric because it is parsed
     * with Integer.parseInt, which throws otherwise.
     */
    private void toggleFollow(boolean isFollowing) {
        this.isFollowing = isFollowing;

        if (context == null) return;

        if (!HJSession.getSession().isLoggedIn()) {
            showSignUp(PendingAction.FOLLOW, null, -1, false);
            return;
        }

        Filters filters = FilterStore.INSTANCE.getFilters(0);

        String keyword = filters.getTag();
        if (keyword == null) return;

        String city = null;
        Integer carModel = null;

        if (filters.getCities() != null && filters.getCities().length == 1) {
            city = filters.getCities()[0].getName();
        } else if (filters.getRegions() != null && filters.getRegions().length == 1) {
            city = filters.getRegions()[0].getName();
        }

        FilterListItem[] carModels = filters.getCarModels();
        if (carModels != null && carModels.length == 1) {
            carModel = Integer.parseInt(carModels[0].getName());
        }

        if (isFollowing) {
            logFilterEvent(keyword, city, "follow");

            adsViewModel.followTag(
                    new FollowingTag(keyword, null, city, carModel, null),
                    new FollowCallback(this)
            );
        } else {
            logFilterEvent(keyword, city, "unfollow");

            adsViewModel.unfollowTag(
                    new FollowingTag(keyword, null, city, carModel, null),
                    new UnfollowCallback(this)
            );
        }
    }

    /**
     * city may be null, and is then stored as a null string in the bundle.
     */
    private void logFilterEvent(String keyword, String city, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("city", city);

        Analytics.logEvent(context, event, bundle);
    }

    /**
     * The private to methods and public invoke methods below return null as their Unit result;
     * each invoke method forwards to its private handler.
     */
    private Unit toLoadingIndicator(Boolean action) {
        adsAdapter.isFollowed = action;
        adsAdapter.notifyItemChanged(adsAdapter.getFollowHeaderPosition());
        return null;
    }

    /**
     * Resumes work after sign-up: FOLLOW repeats the last toggle with the stored isFollowing, any
     * other action clears mustLogin and opens the post when the index is not -1. Exceptions are
     * printed and ignored.
     */
    private Unit toFollowAction(
            PendingAction action,
            int index,
            ArrayList<Ad> postList,
            boolean isPostTap
    ) {
        try {
            if (action == PendingAction.FOLLOW) {
                if (isSearchMode) {
                    toggleSearchFollow(
                            filters.getSearchPhrase(),
                            isFollowing
                    );
                } else {
                    toggleFollow(isFollowing);
                }
            } else {
                mustLogin = false;
                if (index > -1) {
                    openPostAt(
                            postList,
                            index,
                            isPostTap
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same steps as the logged-in path of onContactSeller, run once sign-up succeeds.
     */
    private Unit toChatStart(Integer sellerId, String sellerName, String sellerPhone) {
        chatSellerId = sellerId;
        chatSellerName = sellerName;

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        sellerListViewModel.fetchSellerContact(sellerPhone);
        return null;
    }

    /**
     * Turns the login prompt's confirm action into a sign-up sheet that will reopen the tapped
     * post.
     */
    private Unit toShowAdsList(
            ArrayList<Ad> postList,
            int position,
            boolean isPostTap
    ) {
        showSignUp(
                PendingAction.SHOW_ADS,
                postList,
                position,
                isPostTap
        );
        return null;
    }

    /**
     * Marks the header as followed and reloads the following list from the view model.
     */
    private Unit toLoadingOn(Boolean isEnabled) {
        adsAdapter.isFollowed = true;
        adsViewModel.reloadFollowing();
        return null;
    }

    /**
     * Marks the header as not followed and reloads the following list from the view model.
     */
    private Unit toHideLoading() {
        adsAdapter.isFollowed = false;
        adsViewModel.reloadFollowing();
        return null;
    }

    private Unit toReloadAdsA() {
        adsViewModel.reloadFollowing();
        return null;
    }

    private Unit toReloadAdsB() {
        adsViewModel.reloadFollowing();
        return null;
    }

    private Unit toAppSettings() {
        openAppSettings();
        return null;
    }

    public Unit invokeLoadingIndicator(Boolean action) {
        toLoadingIndicator(action);
        return null;
    }

    public Unit invokeFollowAction(PendingAction action, int index, ArrayList postList, boolean isPostTap) {
        toFollowAction(action, index, postList, isPostTap);
        return null;
    }

    public Unit invokeChatStart(Integer sellerId, String sellerName, String sellerPhone) {
        toChatStart(sellerId, sellerName, sellerPhone);
        return null;
    }

    public Unit invokeLoadingOn(Boolean isEnabled) {
        toLoadingOn(isEnabled);
        return null;
    }

    public Unit invokeHideLoading() {
        toHideLoading();
        return null;
    }

    public Unit invokeReloadAdsA() {
        toReloadAdsA();
        return null;
    }

    public Unit invokeReloadAdsB() {
        toReloadAdsB();
        return null;
    }

    public Unit invokeAppSettings() {
        toAppSettings();
        return null;
    }

    public Unit invokeShowAdsList(ArrayList postList, int position, boolean isPostTap) {
        toShowAdsList(postList, position, isPostTap);
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the methods that check context for null before use.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onEnableLocationClicked() {
        if (isLocalTag) {
            openAppSettings();
        }
    }

    @Override
    public void onFiltersChanged(Filters updatedFilters) {
        String tag = updatedFilters.getTag();

        // Clear car models if filter is not car-related
        if (tag != null
                && !TextUtils.isEmpty(updatedFilters.getTag())
                && !updatedFilters.isTagCar()
                && !updatedFilters.isTagTruck()
                && !updatedFilters.getTag().equals("حراج السيارات")) {
            updatedFilters.setCarModels(null);
        }

        // The new filters replace the old ones, and a new requestKey makes any reply still on its
        // way for the old filters be ignored.
        this.filters = updatedFilters;
        this.requestKey = UUID.randomUUID().toString();

        // Set here so the scroll listener cannot start a page for the old list; it stays set until
        // a load, an error or the location dialog clears it.
        isRequestInFlight = true;
        setLayoutType(updatedFilters.getLayoutType());

        boolean isTagPresent = updatedFilters.getTag() != null;

        if (adsAdapter != null) {

            if (isTagPresent) {
                adsAdapter.source = sourceName + "_tag";
            } else {
                adsAdapter.source = sourceName;
            }

            if (!isSearchMode) {
                String tagName = updatedFilters.getTag();

                // Outside search mode the follow header is shown only for a tag with a non-zero
                // mom id while logged in.
                hasTagMom =
                        tagName != null
                                && updatedFilters.getTagMomId() != 0
                                && HJSession.getSession().isLoggedIn();

                adsAdapter.isFollowVisible = hasTagMom;
                adsAdapter.notifyItemChanged(adsAdapter.getFollowHeaderPosition());

                String cityName = null;

                if (updatedFilters.getCities() != null
                        && updatedFilters.getCities().length == 1) {
                    cityName = updatedFilters.getCities()[0].getName();
                } else if (updatedFilters.getRegions() != null
                        && updatedFilters.getRegions().length == 1) {
                    cityName = updatedFilters.getRegions()[0].getName();
                }

                Integer carModelId = null;

                if (updatedFilters.getCarModels() != null
                        && updatedFilters.getCarModels().length == 1) {
                    carModelId =
                            Integer.parseInt(updatedFilters.getCarModels()[0].getName());
                }

                // Joins the tag with the model id or an empty value, e.g. tag T and model 12 give
                // "T 12", and no model gives "T " with a trailing space.
                String followingTagText = String.format(
                        "%s %s",
                        tagName,
                        carModelId == null ? "" : carModelId
                );

                followingTag = new FollowingTag(
                        tagName,
                        followingTagText,
                        cityName,
                        carModelId,
                        requestKey
                );

                updateFollowingState(followingTag);
            }
        }

        // The list is cleared before deciding whether to load at once or wait for location
        // permission.
        resetAdsList();

        // A mom id of 2, or one fixed tag name in either the tag or the tag type name, marks a
        // list that needs location before loading.
        isLocalTag =
                updatedFilters.getTagMomId() == 2
                        || Objects.equals(updatedFilters.getTag(), "حراج العقار")
                        || Objects.equals(updatedFilters.getTagTypeName(), "حراج العقار");

        if (isLocalTag) {
            checkLocationPermission(true);
            // The adapter receives this fragment as its location action listener, so its location
            // button reaches onEnableLocationClicked.
            adsAdapter.setLocationActionListener(this);
        } else {
            loadAdsIfConnected();
        }
    }

    @Override
    public void onChatClicked(Ad ad) {
        openChat();
    }
}
