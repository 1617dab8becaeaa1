/*
 * Shows one classified ad in a ListView through HJAdDetailViewAdapter and keeps it in step with
 * the server. The ad comes either through setAd or as an id given to setAdId, which onCreateView
 * fetches. populateAdView then builds or refreshes the adapter and starts side requests for author
 * ratings, likes, image descriptions, similar ads and the first page of comments. Each response
 * handler writes into the one shared adapter and calls notifyDataSetChanged, so the adapter must
 * exist before those requests complete. User actions come back from the adapter's delegate
 * interface and from the comment and flag popovers; each one runs a request here, opens another
 * activity, or goes to the host activity's OnFragmentInteractionListener.
 */
package com.jalnelor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.jalnelor.app.backend.HJAdDetailViewAdapter;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJSimilarAd;
import com.jalnelor.app.backend.HJToast;
import com.jalnelor.app.backend.HJUserRating;
import com.jalnelor.app.backend.HttpRequestTask;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HJFragmentAdDetail extends Fragment
        implements AdapterView.OnItemClickListener, HJAdDetailViewAdapter.HJAdDetailViewAdapterInterface, HJCommentPopoverFragment.OnFragmentInteractionListener, HJFlagAdFragment.HJFlagAdFragmentInterface {
    /**
     * The ad on screen. setAd fills it before creation. fetchAdWithId either copies a fetched ad
     * into this same object with setFromAd or, when this is still null, replaces it with the
     * fetched one.
     */
    public Ad ad;
    public ListView adListView;
    /**
     * Comments in display order. The adapter receives this same list through setComments, so
     * changes here appear after notifyDataSetChanged. Each loaded page is inserted at index 0,
     * ahead of pages already shown, while a freshly posted comment is appended at the end.
     */
    ArrayList<HJComment> comments = new ArrayList<HJComment>();
    ProgressBar progressBar;
    /**
     * Created lazily by populateAdView once the list view exists. Most response handlers
     * dereference it, so they assume population has already happened.
     */
    HJAdDetailViewAdapter adDetailViewAdapter;
    private HJUserRating userRatings;
    private boolean isFetchingUserRating;
    private String adId;
    /**
     * True while fetchAdWithId waits for a reply. While it is set, populateAdView only shows the
     * progress bar and does not build the adapter.
     */
    private boolean isReloadingAd;
    private ArrayList<HJSimilarAd> similarAds;
    /**
     * One-based page number that loadComments requests. onItemClick advances it for the load-more
     * row, and the failure handlers step it back but never below 1. For example, if page 3 fails
     * the value returns to 2, so the next tap asks for page 3 again.
     */
    private Integer commentsPage = 1;
    /**
     * Read only when the adapter is first created, to preselect the favorite button. Setting it
     * later has no effect on an existing adapter.
     */
    private boolean favoriteButtonHighlighted;
    /**
     * Set in onCreateView when neither an id nor an ad was supplied, so that onViewCreated
     * finishes the host activity.
     */
    private boolean finishWhenCreated;
    /**
     * Gate for usernamePushed. It defaults to false, so tapping the author's name opens nothing
     * until setUserButtonEnabled(true) is called.
     */
    private boolean userButtonEnabled;
    /**
     * Kept so that onDetach and onDestroy can cancel an image description request that is still
     * running.
     */
    private RequestHandle requestFetchImagesDescription;
    /**
     * Progress dialog that flagCommentButtonPushed shows while a report is sent. The report
     * handlers, onDestroy, and the like handlers dismiss it when it exists.
     */
    private ProgressDialog dialog;
    /**
     * Set by populateAdView when it runs before the list view exists, so that onResume can
     * populate again later.
     */
    private boolean hasUpdatedAd = false;
    /**
     * Prevents loadComments from starting overlapping requests, and tells onItemClick whether it
     * may advance commentsPage.
     */
    private boolean isLoadingComments;
    /**
     * Set on the first loadComments call, so later populateAdView calls do not request the first
     * page again.
     */
    private boolean hasLoadedComments;
    /**
     * Read only in onCreateView: when it is false, the list view's padding is removed. It must
     * therefore be set before the view is created.
     */
    private boolean hasVisibleBottomBar;
    private RequestHandle requestHandleFetchComments;
    private static final String LOG_TAG = HJFragmentAdDetail.class.getSimpleName();
    /**
     * The host activity, cast in onAttach and cleared in onDetach. The refresh, delete, edit and
     * reviews callbacks call it without a null check, so they rely on the fragment being attached.
     */
    private OnFragmentInteractionListener mListener;

    public HJFragmentAdDetail() {
        super();
    }

    public void setHasVisibleBottomBar(boolean hasVisibleBottomBar) {
        this.hasVisibleBottomBar = hasVisibleBottomBar;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    /**
     * Id that onCreateView fetches from the server. A non-empty id triggers the fetch even when an
     * ad was also given; in that case the fetched data is merged into the given ad.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Populates again only when an earlier populateAdView call ran before the list view existed
     * and set hasUpdatedAd. onStart has already covered the normal case.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) {
            if (hasUpdatedAd) {
                populateAdView();
            }
        }
    }

    /**
     * Requests page commentsPage of comments for the current ad and prepends the parsed page to
     * the shared list. While a request is pending, the isLoadingComments flag turns any second
     * call into a no-op. The first handler to run among success, failure and onFinish clears the
     * flag, and the adapter's loading indicator follows it. The adapter and the ad are both used
     * before the request is sent, so both must already be set.
     */
    private void loadComments() {
        if (!isLoadingComments) {
            hasLoadedComments = true;
            if (ad == null) {
                Crashlytics.logException(new Throwable("Ad was null"));
            }
            Log.d("Loading comments", "Page = " + commentsPage);
            isLoadingComments = true;
            // Shows the loading row at once, before the network call starts.
            adDetailViewAdapter.setLoading(isLoadingComments);
            adDetailViewAdapter.notifyDataSetChanged();
            // The ad id and page number go in the query string, while the key goes in the POST
            // body. For example, ad 42 and page 2 give getComments.php?ads_id=42&page=2.
            String url = "getComments.php?ads_id=" + ad.adId + "&page=" + commentsPage;
            RequestParams params = new RequestParams();
            params.put("key", "API_KEY_PLACEHOLDER");
            // The handle is stored so that onDetach and onDestroy can cancel this request.
            requestHandleFetchComments = HJRestClient.post(url, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The reply can arrive after the fragment has left its activity. In that case
                    // nothing is updated, and onFinish clears the loading flag.
                    if (getActivity() != null) {
                        if (isLoadingComments) {
                            isLoadingComments = false;
                            try {
                                adDetailViewAdapter.setLoading(isLoadingComments);
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }
                        try {
                            JSONArray unparsedComments = response.getJSONArray("comments");
                            boolean moreComments = true;
                            // Any value other than "no" keeps the load-more row available. A
                            // missing key throws JSONException, which is logged, and the list is
                            // not updated.
                            if (response.getString("moreComments").contentEquals("no"))
                                moreComments = false;
                            adDetailViewAdapter.setMoreAvailable(moreComments);
                            // Both branches insert the new page at position 0. For example, with
                            // page 1 on screen, page 2's comments appear above it.
                            if (comments.size() == 0) {
                                ArrayList<HJComment> parsedCommentInArray = HJComment.parseCommentInArray(unparsedComments);
                                comments.addAll(0, parsedCommentInArray);
                            } else {
                                ArrayList<HJComment> parsedCommentInArray = HJComment.parseCommentInArray(unparsedComments);
                                comments.addAll(0, parsedCommentInArray);
                            }
                            // If populateAdView has not attached the adapter yet, it is attached
                            // here; otherwise the existing adapter is refreshed.
                            if (adListView.getAdapter() == null) {
                                adListView.setAdapter(adDetailViewAdapter);
                            } else {
                                adDetailViewAdapter.notifyDataSetChanged();
                            }
                            // This return makes the redraw below run only after a parse or other
                            // exception.
                            return;
                        } catch (JSONException exp) {
                            Crashlytics.logException(exp);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                        try {
                            adDetailViewAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    }
                }

                // A reply that is not JSON is not parsed; the list is only redrawn with what it
                // already holds.
                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    if (adDetailViewAdapter != null) {
                        try {
                            adDetailViewAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Steps the page back so the next load-more retries the same page. Page 1
                    // stays at 1.
                    if (commentsPage > 1)
                        commentsPage--;
                    try {
                        isLoadingComments = false;
                        adDetailViewAdapter.setLoading(isLoadingComments);
                        adDetailViewAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    if (commentsPage > 1)
                        commentsPage--;
                    try {
                        isLoadingComments = false;
                        adDetailViewAdapter.setLoading(isLoadingComments);
                        adDetailViewAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }

                // Runs after both success and failure. It clears the flag only if no other handler
                // did, for example when the JSON success path stopped because the activity was
                // gone.
                @Override
                public void onFinish() {
                    if (isLoadingComments) {
                        isLoadingComments = false;
                        try {
                            adDetailViewAdapter.setLoading(isLoadingComments);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    }
                }
            });
        }
    }

    /**
     * Has three outcomes. Without a list view, it only sets hasUpdatedAd for onResume. While an ad
     * fetch is pending, it only shows the progress bar. Otherwise, it creates or refreshes the
     * adapter with the ad and comments and, when an ad exists, starts the side requests. onStart,
     * onResume and fetchAdWithId's success path all call it, so the side requests run again on
     * each call.
     */
    private void populateAdView() {
        if (adListView == null) {
            hasUpdatedAd = true;
        } else {
            if (isReloadingAd) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                adListView.setOnItemClickListener(this);
                // The first call creates and wires the adapter. Later calls reuse it, so comments,
                // likes and similar ads already stored in it survive a repopulate.
                if (adDetailViewAdapter == null) {
                    adDetailViewAdapter = new HJAdDetailViewAdapter(getActivity());
                    if (isFavoriteButtonHighlighted()) {
                        adDetailViewAdapter.setButtonFavoriteSelected(true);
                    }
                    // The adapter reports button taps back through this delegate. onDestroy clears
                    // it again.
                    adDetailViewAdapter.setDelegate(this);
                    adDetailViewAdapter.setActivity(getActivity());
                    if (ad != null) {
                        adDetailViewAdapter.setCommentEnabled(ad.getIsCommentEnabled());
                    }
                    adDetailViewAdapter.setComments(comments);
                    adDetailViewAdapter.setAd(ad);
                    if (adListView != null) {
                        adListView.setAdapter(adDetailViewAdapter);
                    } else {
                        Crashlytics.logException(new Throwable("adListView was null :("));
                    }
                } else {
                    adDetailViewAdapter.setActivity(getActivity());
                    if (ad != null) {
                        adDetailViewAdapter.setCommentEnabled(ad.getIsCommentEnabled());
                    }
                    adDetailViewAdapter.setComments(comments);
                    adDetailViewAdapter.setAd(ad);
                    adDetailViewAdapter.notifyDataSetChanged();
                }
                // Each of these requests updates the adapter from its own handler, and they may
                // complete in any order.
                if (ad != null) {
                    fetchUserRatings();
                    fetchLikes();
                    fetchTags();
                    fetchImagesDescriptions();
                    fetchSimilarAds();
                    // The first page of comments is fetched here only on the first population and
                    // only when the ad allows comments. Later pages come from the load-more row.
                    if (!hasLoadedComments && ad.getIsCommentEnabled()) {
                        loadComments();
                    }
                }
            }
        }
    }

    /**
     * Builds the analytics URL from the ad id, adds the user id when a user is logged in, and
     * starts an HttpRequestTask for it. For example, ad 42 and user 7 give the base URL plus
     * "42&user_id=7". The URL constructor throws for a malformed result, which is why this method
     * declares Exception.
     */
    public void run() throws Exception {
        String url = Constants.kHJURLAnalyticsServer + ad.getAdId();
        if (HJSession.isLoggedIn()) {
            url += "&user_id=" + HJSession.getSession().getUserId();
        }
        HttpRequestTask requestTask = new HttpRequestTask();
        requestTask.setUrl(new URL(url));
        requestTask.execute();
    }

    /**
     * Calls run only when an ad is present. Any exception is printed rather than rethrown, so a
     * failed analytics call never interrupts the caller.
     */
    private void triggerAnalyticsServer() {
        if (ad != null) {
            try {
                run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches ads similar to the current one and gives them to the adapter as HJSimilarAd items.
     * Each item holds an id and a thumbnail URL made from a fixed image prefix plus thumb_url.
     * Array bodies, string bodies and failures are ignored, so the previous list stays on screen.
     */
    private void fetchSimilarAds() {
        if (ad != null) {
            String url = Constants.kHJURLFetchSimilarAds + ad.getAdId();
            RequestParams params = HJRequestParams.requestParams();
            HJRestClient.post(url, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // A new list is built for each reply, so repeated populates replace the list
                    // rather than add to it. If parsing stops partway, the items parsed before the
                    // error are still set.
                    similarAds = new ArrayList<HJSimilarAd>();
                    try {
                        JSONArray ads = response.getJSONArray("similarads");
                        if (ads != null) {
                            for (int index = 0; index < ads.length(); index++) {
                                JSONObject object = ads.getJSONObject(index);
                                HJSimilarAd similarAd = new HJSimilarAd();
                                similarAd.setAdId(object.getInt("ads_id"));
                                similarAd.setThumbURL("http://img.classifieds.example/cache2/" + object.getString("thumb_url"));
                                similarAds.add(similarAd);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    adDetailViewAdapter.setSimilarAds(similarAds);
                    adDetailViewAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                }
            });
        }
    }

    /**
     * Called only with a non-null ad that has images. It fetches a JSON file named after the ad id
     * from the image host, using its own AsyncHttpClient, and stores the result on the ad through
     * setImagesDescriptions.
     */
    private void fetchImagesDescriptions() {
        if (ad.getHasImage()) {
            AsyncHttpClient client = new AsyncHttpClient();
            String url = "http://img.classifieds.example/images_description/" + ad.getAdId() + ".json";
            // The handle is kept so that lifecycle methods can cancel the request.
            requestFetchImagesDescription = client.get(url, null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    ad.setImagesDescriptions(response);
                    adDetailViewAdapter.notifyDataSetChanged();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // This overload tries to parse the string body as a JSON object itself. On a
                    // parse error the trace is printed and the ad keeps its previous descriptions.
                    try {
                        JSONObject object = new JSONObject(responseString);
                        ad.setImagesDescriptions(object);
                        adDetailViewAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                }
            });
        }
    }

    private void fetchTags() {
    }

    /**
     * Sends the ad id, plus the user id when logged in, as a JSON string under "getadlikes". It
     * reads back the total, islike and isfollow values.
     */
    private void fetchLikes() {
        String path = Constants.kHJURLFetchAdLikes;
        RequestParams params = HJRequestParams.requestParams();
        JSONObject object = new JSONObject();
        try {
            object.put("ads_id", ad.adId);
            if (HJSession.isLoggedIn()) {
                object.put("user_id", HJSession.getSession().userId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("getadlikes", object.toString());
        HJRestClient.post(path, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {
                    JSONObject resp = response.getJSONObject("getadlikes");
                    Integer totalLikes = resp.getInt("total");
                    adDetailViewAdapter.setTotalLikes(totalLikes);
                    // The flags count as true only when they equal exactly 1. For example,
                    // {"total":5,"islike":1,"isfollow":0} shows 5 likes, liked and not followed.
                    // If a key is missing after total, the total is already set but the flags stay
                    // unchanged and nothing is redrawn.
                    int isLiked = resp.getInt("islike");
                    int followed = resp.getInt("isfollow");
                    Boolean isLikedByCurrentUser = false;
                    Boolean isFollowed = false;
                    if (isLiked == 1) {
                        isLikedByCurrentUser = true;
                    }
                    if (followed == 1) {
                        isFollowed = true;
                    }
                    adDetailViewAdapter.setLikedByCurrentUser(isLikedByCurrentUser);
                    adDetailViewAdapter.setFollowed(isFollowed);
                    adDetailViewAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the ratings of the author whose id is appended to the URL and wraps the reply in
     * HJUserRating. The adapter always receives the ratings, but it is redrawn only when getUp()
     * is above zero. With zero ups, the ratings appear only at the next redraw started elsewhere.
     */
    private void fetchUserRatings() {
        isFetchingUserRating = true;
        String path = Constants.kHJURLFetchUserRatings + ad.getAuthorId();
        RequestParams params = HJRequestParams.requestParams();
        HJRestClient.post(path, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                userRatings = new HJUserRating(response);
                adDetailViewAdapter.setUserRatings(userRatings);
                if (userRatings.getUp() > 0) {
                    adDetailViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and finds the list and progress views. The progress bar must be
        // found before fetchAdWithId runs, because that method makes it visible.
        View rootView = inflater.inflate(R.layout.fragment_ad_detail, container, false);
        adListView = (ListView) rootView.findViewById(R.id.listView_ad);
        if (!hasVisibleBottomBar) {
            adListView.setPadding(0, 0, 0, 0);
        }
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // With a non-empty id, the fetch starts here, before onStart. With neither an id nor an
        // ad, there is nothing to show and the host activity is finished later.
        if (adId != null && adId.length() > 0) {
            fetchAdWithId(adId);
        } else {
            if (ad == null) {
                finishWhenCreated = true;
            }
        }
        return rootView;
    }

    /**
     * Populates right away for an ad given through setAd. When only an id was given, the fetch's
     * success handler populates instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (ad != null) {
            populateAdView();
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener. If it does not, attaching
     * fails with a ClassCastException that names the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Finishing waits until the view exists. The activity may already be gone, so it is checked
     * first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (finishWhenCreated) {
            if (finishWhenCreated) {
                Crashlytics.logException(new Throwable("Finishing activity"));
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Dismisses the report dialog, drops this ad's images from Picasso's memory cache so they load
     * fresh next time, detaches the adapter's delegate, and cancels pending requests. The Picasso
     * and delegate steps are each wrapped, so a failure there is logged and the remaining steps
     * still run.
     */
    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            if (ad != null) {
                if (ad.hasImage) {
                    for (String url : ad.getImagesURLStrings()){
                        Picasso.with(getActivity()).invalidate(url);
                    }
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        try {
            // The adapter is null if the view was never populated; the resulting exception is
            // logged.
            adDetailViewAdapter.setDelegate(null);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        if (requestFetchImagesDescription != null) {
            if (!requestFetchImagesDescription.isFinished()){
                requestFetchImagesDescription.cancel(true);
            }
        }
        if (requestHandleFetchComments != null){
            if (!requestHandleFetchComments.isFinished()) {
                requestHandleFetchComments.cancel(true);
            }
        }
        super.onDestroy();
    }

    /**
     * Drops the listener and cancels the comment and image description requests that are still
     * running. Pending handlers already check getActivity before touching the view, and
     * cancellation stops those that have not run yet.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        if (requestHandleFetchComments != null && !requestHandleFetchComments.isFinished()){
            // cancel the comments request off the main thread
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    requestHandleFetchComments.cancel(true);
                }
            });
        }
        if (requestFetchImagesDescription != null &&  !requestFetchImagesDescription.isFinished()){
            requestFetchImagesDescription.cancel(true);
        }
    }

    /**
     * Loads the ad with the given id from readads.php. While this request is pending,
     * isReloadingAd keeps populateAdView from building the adapter. A success with a usable status
     * either merges into the current ad or installs the fetched ad as the current one. A missing
     * status, "fail", a non-JSON body or any failure shows the not-found dialog.
     */
    private void fetchAdWithId(String adId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", "API_KEY_PLACEHOLDER");
        RequestParams params = new RequestParams(map);
        String url = null;
        try {
            String unencoded = "readads.php?accesstype=read&ads_id=" + adId;
            // Uri.encode leaves these characters unescaped, so ?, & and = still separate the
            // query. For example, id "42" stays readads.php?accesstype=read&ads_id=42, while a
            // space in the id becomes %20.
            String safe = "@&=*+-_.,:!?()/~'";
            url = Uri.encode(unencoded, safe);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        if (url != null) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Set before the post, so that any populateAdView call made while waiting only shows
            // the progress bar.
            isReloadingAd = true;
            try {
                HJRestClient.post(url, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        isReloadingAd = false;
                        String status = null;
                        try {
                            status = response.getString("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A missing status key and the value "fail" both count as a failed fetch.
                        if (status == null) {
                            fetchingAdFailed();
                        } else if (status.contentEquals("fail")) {
                            fetchingAdFailed();
                        } else {
                            try {
                                JSONObject jsonObjectAd = response.getJSONObject("ads");
                                Ad fetchedAd = Ad.adWithJSONObject(jsonObjectAd);
                                // An ad already exists, for example after reload or when setAd and
                                // setAdId were both used. The fetched fields are copied into the
                                // same object, so the adapter and other holders of that object see
                                // the update.
                                if (ad != null) {
                                    if (fetchedAd != null) {
                                        ad.setFromAd(fetchedAd);
                                        // With an adapter present, the adapter is refreshed
                                        // directly and ratings, likes, tags and image descriptions
                                        // are requested again. Similar ads and comments are not
                                        // fetched again on this path.
                                        if (adDetailViewAdapter != null) {
                                            adDetailViewAdapter.setAd(ad);
                                            adDetailViewAdapter.notifyDataSetChanged();
                                            fetchUserRatings();
                                            fetchLikes();
                                            fetchTags();
                                            fetchImagesDescriptions();
                                        } else {
                                            // With no adapter yet, populateAdView builds it and
                                            // starts every side request, including the first page
                                            // of comments.
                                            populateAdView();
                                        }
                                    }
                                    // The existing ad is marked as edited after every successful
                                    // status, even when the fetched ad could not be built.
                                    ad.setEdited(true);
                                } else {
                                    if (fetchedAd != null) {
                                        // The fetched ad becomes the current one, and the host
                                        // activity is told so it can react to the new selection.
                                        ad = fetchedAd;
                                        if (mListener != null) {
                                            try {
                                                mListener.selectedAdChanged(ad);
                                            } catch (Exception e) {
                                                Crashlytics.logException(e);
                                            }
                                        }
                                        populateAdView();
                                        // When populateAdView has already started the first page,
                                        // isLoadingComments turns this call into a no-op while
                                        // that request is pending.
                                        loadComments();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A body that cannot be read as JSON is treated as a failed fetch.
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        isReloadingAd = false;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        fetchingAdFailed();
                    }

                    // All failure overloads do the same thing: log the throwable, clear the reload
                    // flag, hide the bar and show the not-found dialog.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        Crashlytics.logException(throwable);
                        isReloadingAd = false;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        fetchingAdFailed();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        Crashlytics.logException(throwable);
                        isReloadingAd = false;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        fetchingAdFailed();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        Crashlytics.logException(throwable);
                        isReloadingAd = false;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        fetchingAdFailed();
                    }
                });
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    private HJFragmentAdDetail getThis() {
        return this;
    }

    /**
     * Shows a modal alert with a fixed title and message and an orange warning icon; the OK button
     * only closes it. Without an activity there is nowhere to show it, so the failure is logged
     * instead.
     */
    private void fetchingAdFailed() {
        if (getActivity() == null) {
            Crashlytics.logException(new Throwable("Activity was null"));
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle("خطأ")
                    .setMessage("الإعلان غير موجود")
                    .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    })
                    .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_warning)
                                    .colorRes(R.color.orange)
                                    .sizeDp(44)
                    )
                    .show();
        }
    }

    /**
     * An image row is a view with no Integer tag whose CELL_IMAGE_VIEW tag is an HJImageViewCell.
     * Every other row is dispatched on its Integer tag to post a comment, load more comments, or
     * follow comments.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Log.d("clicked at ", "index = " + position);
        Object imageViewCell = null;
        // The plain tag must be an Integer or null. A null tag on a row that is not an image fails
        // when unboxed in the comparisons below, and the catch logs it.
        Integer tag = (Integer) view.getTag();
        if (tag == null) {
            imageViewCell = view.getTag(R.id.CELL_IMAGE_VIEW);
        }
        if (imageViewCell != null && imageViewCell instanceof HJAdDetailViewAdapter.HJImageViewCell) {
            // the first row is not an image, so shift the index
            int imageIndex = position - 1;
            Intent intent = new Intent(getActivity(), HJActivityPhotoView.class);
            intent.putExtra("index", imageIndex);
            // The image URL list is copied into a String array because the intent carries it as a
            // string array extra.
            String[] images = new String[ad.getImagesURLStrings().size()];
            images = ad.getImagesURLStrings().toArray(images);
            intent.putExtra("imagesURLs", images);
            getActivity().startActivity(intent);
        } else {
            try {
                if (tag == R.id.CELL_POST_COMMENT) {
                    showPostCommentPopOver();
                }
                if (tag == R.id.CELL_LOAD_MORE) {
                    Log.d("Cell was", "Load more");
                    // The page advances only when no load is pending, so rapid taps cannot skip a
                    // page. The failure handlers step it back if the request fails.
                    if (!isLoadingComments) {
                        commentsPage++;
                    }
                    loadComments();
                }
                if (tag == R.id.CELL_FOLLOW_COMMENTS) {
                    followComments();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Requires a session id, otherwise it shows the login prompt. It toggles following using the
     * adapter's isFollowed flag: it either removes the follow or posts the ad through addfav,
     * whose success marks the ad as followed.
     */
    private void followComments() {
        if (HJSession.getSession().getSessionId() != null) {
            if (adDetailViewAdapter.isFollowed()) {
                removeFollowingComments();
            } else {
                addToFavorites();
            }
        } else {
            showLoginActivity();
        }
    }

    /**
     * Sends the ad id as a one-element string array under "ads", inside the JSON string parameter
     * "removefav", with the session id in the URL. For example, ad 42 gives {"ads":["42"]}. The
     * adapter flips to not followed only when ads.status is "success"; on failure the state stays
     * as it was.
     */
    private void removeFollowingComments() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", "API_KEY_PLACEHOLDER");
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray object = new JSONArray();
            object.put(ad.getAdId().toString());
            jsonObject.put("ads", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(map);
        params.put("removefav", jsonObject.toString());
        String url = "removefav.php?session=" + HJSession.getSession().getSessionId();
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (getActivity() != null) {
                    try {
                        if (response.getJSONObject("ads").getString("status").contentEquals("success")) {
                            try {
                                adDetailViewAdapter.setFollowed(false);
                                adDetailViewAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (getActivity() != null) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() != null) {
                }
            }
        });
    }

    /**
     * Requires both a session id and the session's isLoggedIn flag; otherwise it shows the login
     * prompt. It opens the comment popover inline with the ad id and title, and sets this fragment
     * as the popover's listener, so postingCommentingSuccess below receives the new comment.
     */
    private void showPostCommentPopOver() {
        if (HJSession.getSession().getSessionId() != null && HJSession.getSession().isLoggedIn) {
            HJCommentPopoverFragment fragmentCommentPopOver = new HJCommentPopoverFragment();
            fragmentCommentPopOver.setAdId(ad.getAdId());
            fragmentCommentPopOver.setShowsDialog(false);
            fragmentCommentPopOver.setmListener(this);
            fragmentCommentPopOver.setTitle(ad.getTitle());
            // The popover is shown through the activity's platform FragmentManager rather than
            // this support fragment's manager.
            fragmentCommentPopOver.show(getActivity().getFragmentManager(), null);
        } else {
            showLoginActivity();
        }
    }

    @Override
    public void sendMessageButtonPushed() {
        if (HJSession.getSession().getSessionId() != null) {
            Intent intent = new Intent(getActivity(), HJActivityMessages.class);
            intent.putExtra("sender_id", ad.getAuthorId().toString());
            intent.putExtra("user_name", ad.getAuthorName());
            String title = "بخصوص إعلان رقم " + ad.getAdId();
            intent.putExtra("title", title);
            startActivity(intent);
        } else {
            showLoginActivity();
        }
    }

    @Override
    public void flagAdButtonPushed() {
        HJFlagAdFragment flagAdFragment = new HJFlagAdFragment();
        flagAdFragment.setAdId(ad.getAdId());
        flagAdFragment.setShowsDialog(false);
        flagAdFragment.setDelegate(this);
        try {
            flagAdFragment.show(getActivity().getFragmentManager(), null);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Shows a progress dialog and reports the comment through a URL whose value joins the comment
     * id, ad id, comment author id and report id with hyphens, for example 9-42-7-3. Every handler
     * dismisses the dialog when the activity is still present. The success status is read but
     * changes nothing.
     */
    public void flagCommentButtonPushed(HJComment comment, Integer adAuthorId, int reportId) {
        Log.d("", "");
        dialog = ProgressDialog.show(getActivity(),
                getString(R.string.please_wait),
                getString(R.string.thanks_for_reporting));
        RequestParams params = new RequestParams();
        params.put("key", "API_KEY_PLACEHOLDER");
        Integer commentAuthorId = comment.getAuthorId();
        Integer commentId = comment.getId();
        String url = "AJAXreportuser.php?session=" + HJSession.getSession().getSessionId() + "&value=" + commentId + "-" + ad.getAdId() + "-" + commentAuthorId + "-" + reportId;
        // When the logged-in user wrote the ad, the comment is also closed on the server and
        // removed locally right away, without waiting for the report reply.
        if (HJSession.isLoggedIn() && ad.getAuthorId().equals(HJSession.getSession().getUserId())) {
            // the ad owner also closes the reported comment
            closeComment(comment);
            comments.remove(comment);
            adDetailViewAdapter.notifyDataSetChanged();
        }
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if (response.getJSONObject("reportuser").getString("status").contentEquals("success")) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void tagSelected(String tag) {
        Intent intent = new Intent(getActivity(), HJAdsListActivity.class);
        intent.putExtra("searchText", tag);
        intent.putExtra("adsListType", Constants.AdsListTypes.kHJListTagSearch.toString());
        getActivity().startActivity(intent);
    }

    @Override
    public void openSimilarAdWithId(Integer adId) {
        Intent intent = new Intent(getActivity(), HJAdDetailActivity.class);
        intent.putExtra("adId", adId.toString());
        startActivity(intent);
    }

    @Override
    public void refreshAdButtonPushed() {
        mListener.refreshAdButtonPushed();
    }

    @Override
    public void deleteAdButtonPushed() {
        mListener.deleteAdButtonPushed();
    }

    @Override
    public void editAdButtonPushed() {
        mListener.editAdButtonPushed();
    }

    /**
     * Posts the comment id as a JSON object under "closecomment", with the session id in the URL.
     * The reply's status is read but nothing depends on it.
     */
    private void closeComment(HJComment comment) {
        String url = Constants.kHJURLCloseComment + HJSession.getSession().getSessionId();
        RequestParams params = HJRequestParams.requestParams();
        JSONObject object = new JSONObject();
        try {
            object.put("comment_id", comment.getId());
            params.put("closecomment", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    if (response.getJSONObject("closecomment").getString("status").contentEquals("success")) {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the list of the author's ads unless the tapped user is the logged-in user, and only
     * when the user button is enabled. When no one is logged in, a null userId still opens the
     * list without the userId extra, and the missing id is logged.
     */
    @Override
    public void usernamePushed(String username, Integer userId) {
        if ((!HJSession.isLoggedIn() || !userId.equals(HJSession.getSession().getUserId()))) {
            if (isUserButtonEnabled()) {
                Constants.AdsListTypes adsListType = Constants.AdsListTypes.kHJListTypeAdsUser;
                Intent adsListActivityIntent = new Intent(getActivity(), HJAdsListActivity.class);
                adsListActivityIntent.putExtra("adsListType", adsListType.toString());
                adsListActivityIntent.putExtra("user_name", username);
                if (userId == null) {
                    Crashlytics.logException(new Throwable("UserId was null"));
                } else {
                    adsListActivityIntent.putExtra("userId", userId.toString());
                }
                adsListActivityIntent.putExtra("title", username);
                startActivity(adsListActivityIntent);
            }
        }
    }

    @Override
    public void favoriteButtonPushed() {
        if (HJSession.getSession().getSessionId() != null) {
            if (adDetailViewAdapter.isLikedByCurrentUser()) {
                removeLike();
            } else {
                addLike();
            }
        } else {
            showLoginActivity();
        }
    }

    /**
     * Updates the adapter first: it selects the button, adds 1 to the count (for example 5 becomes
     * 6) and marks the ad liked, so the change shows before the server replies. The request then
     * posts {"ads": id} under "addlike"; the handlers do not undo the local change on failure.
     */
    private void addLike() {
        adDetailViewAdapter.setButtonFavoriteSelected(true);
        adDetailViewAdapter.setTotalLikes(adDetailViewAdapter.getTotalLikes() + 1);
        adDetailViewAdapter.setLikedByCurrentUser(true);
        adDetailViewAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", "API_KEY_PLACEHOLDER");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ads", ad.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(map);
        params.put("addlike", jsonObject.toString());
        String url = Constants.kHJURLRequestAddLikeAd + HJSession.getSession().getSessionId();
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (getActivity() != null) {
                    try {
                        // The shared dialog field may be null or already dismissed here; the
                        // exception is caught and logged.
                        dialog.dismiss();
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                    try {
                        if (response.getJSONObject("ads").getString("status").contentEquals("success")) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (getActivity() != null) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() != null && dialog != null) {
                    try {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            }
        });
    }

    /**
     * Mirrors addLike: it first clears the button and liked flag and subtracts 1 from the count
     * (for example 5 becomes 4), then posts {"ads": id} under "removelike". A failure does not
     * restore the previous values.
     */
    private void removeLike() {
        adDetailViewAdapter.setButtonFavoriteSelected(false);
        adDetailViewAdapter.setTotalLikes(adDetailViewAdapter.getTotalLikes() - 1);
        adDetailViewAdapter.setLikedByCurrentUser(false);
        adDetailViewAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", "API_KEY_PLACEHOLDER");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ads", ad.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(map);
        params.put("removelike", jsonObject.toString());
        String url = Constants.kHJURLRequestRemoveLikeAd + HJSession.getSession().getSessionId();
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (getActivity() != null) {
                    try {
                        if (response.getJSONObject("ads").getString("status").contentEquals("success")) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (getActivity() != null) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getActivity() != null) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() != null) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Shows the ad's contact phone in a dialog. Confirming opens the dialer with the number
     * prefilled, since ACTION_DIAL lets the user place the call. An error while starting the
     * dialer is printed and logged.
     */
    @Override
    public void phoneButtonPushed() {
        new AlertDialog.Builder(getActivity())
                .setTitle("اتصال")
                .setMessage(ad.getContactPhone())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            String number = "tel:" + ad.getContactPhone();
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
                            startActivity(callIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Crashlytics.logException(e);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void cityButtonPushed(String cityName) {
        Constants.AdsListTypes adsListType = Constants.AdsListTypes.kHJListTypeAdsByCityName;
        Intent adsListActivityIntent = new Intent(getActivity(), HJAdsListActivity.class);
        adsListActivityIntent.putExtra("adsListType", adsListType.toString());
        adsListActivityIntent.putExtra("title", cityName);
        startActivity(adsListActivityIntent);
    }

    @Override
    public void userRatingsButtonPushed() {
        mListener.openUserReviews(ad.authorId, ad.getAuthorName());
    }

    /**
     * Posts {"ads": id} under "addfav", with the session id in the URL. When ads.status is
     * "success", it shows the following-comments toast and marks the adapter as followed. Failures
     * are ignored and the state stays unchanged.
     */
    private void addToFavorites() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", "API_KEY_PLACEHOLDER");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ads", ad.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(map);
        params.put("addfav", jsonObject.toString());
        String url = "addfav.php?session=" + HJSession.getSession().getSessionId();
        HJRestClient.post(url, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (getActivity() != null) {

                    try {
                        if (response.getJSONObject("ads").getString("status").contentEquals("success")) {
                            try {
                                Toast toast = HJToast.makeText(getActivity(), getString(R.string.following_comments_success) , Toast.LENGTH_SHORT);
                                toast.show();
                                adDetailViewAdapter.setFollowed(true);
                                adDetailViewAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            }
        });
    }

    /**
     * Asks whether to log in now. Yes opens the login activity and No only closes the dialog. The
     * action that triggered the prompt is not repeated after login.
     */
    private void showLoginActivity() {
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.you_must_login))
                .setMessage(getString(R.string.do_you_want_to_login_now))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent loginActivityIntent = new Intent(getActivity(), HJLoginActivity.class);
                        startActivity(loginActivityIntent);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setIcon(new IconDrawable(getActivity(), FontAwesomeIcons.fa_question_circle)
                                .colorRes(R.color.orange)
                                .sizeDp(44)
                ).show();
    }

    @Override
    public void postingCommentingSuccess(String commentBody, Integer commentId) {
        if (comments == null) {
            comments = new ArrayList<HJComment>();
        }
        HJComment comment = new HJComment(commentBody, commentId);
        comments.add(comment);
        adDetailViewAdapter.setComments(comments);
        adDetailViewAdapter.notifyDataSetInvalidated();
        adDetailViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void adReportedSuccessfully() {
        adDetailViewAdapter.setButtonFlagSelected(true);
    }

    /**
     * Clears the comments and resets paging to page 1. If the adapter exists and the ad allows
     * comments, it reloads the first page, then fetches the ad again by its id. Because the ad is
     * not null, the fetched data is merged into the current ad object. Without an ad it only logs.
     */
    public void reload() {
        comments.clear();
        if (adListView != null) {
        }
        commentsPage = 1;
        if (ad != null) {
            if (adDetailViewAdapter != null && ad.getIsCommentEnabled()) {
                loadComments();
            }
            fetchAdWithId(ad.getAdId() + "");
        } else {
            Crashlytics.logException(new Throwable("Ad was null"));
        }
    }

    /**
     * Read only when populateAdView first creates the adapter, so it must be set before the
     * fragment is populated.
     */
    public void setFavoriteButtonHighlighted(boolean favoriteButtonHighlighted) {
        this.favoriteButtonHighlighted = favoriteButtonHighlighted;
    }

    public boolean isFavoriteButtonHighlighted() {
        return favoriteButtonHighlighted;
    }

    public boolean isUserButtonEnabled() {
        return userButtonEnabled;
    }

    public void setUserButtonEnabled(boolean userButtonEnabled) {
        this.userButtonEnabled = userButtonEnabled;
    }

    /**
     * Implemented by the host activity and checked in onAttach. It receives the actions this
     * fragment cannot handle by itself.
     */
    public interface OnFragmentInteractionListener {
        public void refreshAdButtonPushed();

        public void deleteAdButtonPushed();

        public void editAdButtonPushed();

        public void openUserReviews(Integer userId, String username);

        /**
         * Called when fetchAdWithId installs a fetched ad because no ad was set before.
         */
        public void selectedAdChanged(Ad ad);
    }
}
