/*
 * Renders a list of ads, optionally preceded by a user-profile header row and followed by a single
 * loading row when more pages are available. getCount, getItemPosition, getItem, isEnabled and
 * getView share one row rule: for the user, my-ads and liked list types, row 0 is the header and
 * ad rows are shifted down by one, while other list types map rows straight to list indexes. The
 * header row is backed by an inner cell class that requests user info, ratings and follow status
 * over HTTP. Info and ratings are cached on the adapter, so a rebuilt header parses them instead
 * of requesting again. Ad rows use one of two view-holder layouts chosen by adsListViewLayout;
 * large-image rows get an image slider whose adapter, with its current page, is cached per ad id.
 */
package com.jalnelor.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.BidiFormatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJUserRating;
import com.jalnelor.app.util.HJProperties;
import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.smarteist.autoimageslider.CircularSliderHandle;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import static com.jalnelor.app.Constants.AdsListTypes.kHJListTypeAdsLiked;
import static com.jalnelor.app.Constants.AdsListTypes.kHJListTypeAdsUser;
import static com.jalnelor.app.Constants.AdsListTypes.kHJListTypeMyAds;

/**
 * Rows come from adsShowing, which is the same list object handed to the superclass, so
 * super.getItem and the size checks here read the same entries. The adapter also listens to
 * touches through onTouch, which declines every event.
 */
class AdsListArrayAdapterV2 extends ArrayAdapter implements View.OnTouchListener {
    Drawable odd;
    Drawable even;
    /**
     * Decides whether a header row exists. A null value matches none of the three user-centred
     * types, so it behaves like a plain list with no header.
     */
    Constants.AdsListTypes adsListTypes;
    List adsShowing;

    /**
     * kHJListViewLayoutLargeImages selects the slider layout; any other value, including null,
     * selects the compact logo layout.
     */
    private Constants.AdsListViewLayout adsListViewLayout;
    /**
     * When true, getCount adds one trailing row, which getView fills with the shared loading view.
     */
    boolean moreAvailable;
    private String userId;
    /**
     * Cached user-info JSON. parseUserInfo stores it here, so once one header cell has loaded it,
     * any later header cell parses this object instead of calling loadUserInfo.
     */
    private JSONObject userInfo;
    private String username;
    private RadioButton radioButtonLikes;

    private HJAdsListArrayAdapterInterface delegate;

    /**
     * Inflated the first time a loading row is requested, then returned for every later loading
     * row in either list mode.
     */
    View loadingView;
    /**
     * The header cell bound most recently. getView resets it before each header bind, and the
     * send-message listener reads username and userId from whatever cell this field holds at click
     * time.
     */
    private HJAdsListUserInfoCell userInfoCell;
    private View userInfoCellView;
    /**
     * Cached ratings, filled by fetchUserRatings and reused by later header cells through
     * parseUserRatings.
     */
    private HJUserRating userRatings;
    /**
     * Slider adapters keyed by the ad id as a string. Keeping them here lets a recycled
     * large-image row restore the page the user last swiped to for that ad.
     */
    private HashMap<String, ImageSliderAdapter> imagesAdapter = new HashMap<>();
    boolean hasClickedSendMessageButton;

    private HJAdsListFragmentV2.OnFragmentInteractionListener listener;
    private Fragment fragment;
    Typeface typeface;

    /**
     * Callbacks the header cell uses to hand navigation (reviews, messaging, login) to the host.
     */
    public interface HJAdsListArrayAdapterInterface {
        void openUserReviews(String userId, String username);
        void sendMessageButtonPushed(String userName, String userId);
        void selectedAdsListType(Constants.AdsListTypes adsListType);
        void openLoginActivity();
    }

    /**
     * Holds the header row's views and the state for the shown user. getView finds every view
     * before calling setUserId, because setUserId touches them right away and starts requests
     * whose callbacks write back into them.
     */
    private class HJAdsListUserInfoCell {
        Button buttonSendMessage;
        public IconButton buttonFollowUser;
        public ProgressBar progreesSpinnerFollowUser;
        TextView textViewUsername;
        TextView textViewRegistrationDate;
        TextView textViewCommission;
        ProgressBar progressBar;
        IconButton iconButtonCheckMark;
        IconButton iconButtonThumbsUp;
        private TextView textViewStatus;

        /**
         * Tracks whether the commission text is shown, so the check-mark button knows whether to
         * play the show or the hide animation next.
         */
        private boolean commissionShown;
        Context context;
        String username;
        private String userId;
        /**
         * Set only from server responses: true after a successful follow or a follow-status check
         * that says true, false after a successful unfollow. getView reads it to choose the follow
         * button's text.
         */
        private Boolean followingUser = false;

        /**
         * Wires the header's buttons to this user and starts or reuses the loads for info, ratings
         * and follow status.
         */
        public void setUserId(String userId) {
            this.userId = userId;

            // Logged-in users are sent to the delegate's messaging callback with the header's
            // username and id; everyone else is sent to login.
            this.buttonSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (HJSession.isLoggedIn()) {
                        if (delegate != null) {
                            delegate.sendMessageButtonPushed(userInfoCell.username, userInfoCell.userId);
                        }
                    } else {
                        delegate.openLoginActivity();
                    }
                }
            });

            // Only the first header cell requests user info; parseUserInfo caches the result on
            // the adapter, so later cells take the else branch.
            if (userInfo == null) {
                loadUserInfo();
            } else {
                parseUserInfo(userInfo);
            }

            // The same caching rule as user info: fetch once, then parse the stored HJUserRating.
            if (userRatings == null) {
                fetchUserRatings();
            } else {
                parseUserRatings(userRatings);
            }

            // The commission text starts in the hidden state each time a new cell is bound to a
            // user, so the first check-mark tap plays the show animation.
            setCommissionShown(false);

            // Follow status is requested only when a logged-in viewer looks at someone else's
            // profile, compared as strings against the session user id. Otherwise followingUser
            // stays false and the button keeps the follow text.
            if (HJSession.isLoggedIn() && !userId.contentEquals(HJSession.getSession().getUserId().toString())) {
                fetchUserFollowStatus();
            }

            // Each tap toggles the commission text by playing the matching animation and flipping
            // commissionShown.
            this.iconButtonCheckMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isCommissionShown()) {
                        hideCommission();
                    } else {
                        showCommission();
                    }
                }
            });

            // An unfollow is sent without a login check, while a follow first requires login.
            // followingUser only turns true in responses to requests sent while logged in.
            this.buttonFollowUser.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v){
                    if(followingUser) {
                        sendUnfollowUserRequest();
                    } else{
                        if (HJSession.isLoggedIn()) {
                            sendFollowUserRequest();
                        } else {
                            delegate.openLoginActivity();
                        }
                    }

                }
            });

        }
        /**
         * Hides the follow button and shows the spinner for the length of the request. The session
         * id and user_id are appended to the URL constant; the posted params come from
         * HJRequestParams. A zero "error" inside the "follow_user" object counts as success.
         */
        private void sendFollowUserRequest(){
            this.buttonFollowUser.setVisibility(View.INVISIBLE);
            this.progreesSpinnerFollowUser.setVisibility(View.VISIBLE);
            RequestParams requestParams = HJRequestParams.requestParams();
            HJRestClient.post(Constants.kHJURLRequestFollowUser+ HJSession.getSession().getSessionId() +"&user_id="+this.userId, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                    try {
                        JSONObject json = response.getJSONObject("follow_user");

                        Integer success = Integer.valueOf(json.getInt("error"));
                        if (success == 0) {
                            followingUser = true;
                            if (followingUser) {
                                // After a successful follow the button shows the followed string.
                                // getView later replaces it with the unfollow string whenever the
                                // list is redrawn, because followingUser is now true.
                                String unfollowUser = context.getString(R.string.user_followed);
                                buttonFollowUser.setText(unfollowUser);
                            } else {
                                String followUser = context.getString(R.string.follow_w_icon);
                                buttonFollowUser.setText(followUser);
                            }

                        } else {
                            String error = json.getString("message");
                        }
                        // The button and spinner are restored after both the success and the
                        // non-zero error branch.
                        buttonFollowUser.setVisibility(View.VISIBLE);
                        progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                    // A failed request leaves followingUser unchanged and only restores the
                    // button.
                    buttonFollowUser.setVisibility(View.VISIBLE);
                    progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                }
            });
        }
        /**
         * Same request shape as sendFollowUserRequest, read from the "unfollow_user" object. The
         * button text is not set here. notifyDataSetChanged makes getView rebind the header, which
         * writes the follow text because followingUser is now false.
         */
        private void sendUnfollowUserRequest(){
            this.buttonFollowUser.setVisibility(View.INVISIBLE);
            this.progreesSpinnerFollowUser.setVisibility(View.VISIBLE);
            RequestParams requestParams = HJRequestParams.requestParams();
            HJRestClient.post(Constants.kHJURLRequestUnfollowUser+ HJSession.getSession().getSessionId() +"&user_id="+this.userId, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                    try {
                        JSONObject json = response.getJSONObject("unfollow_user");

                        Integer success = Integer.valueOf(json.getInt("error"));
                        if (success == 0) {
                            followingUser = false;
                        } else {
                            String error = json.getString("message");
                        }
                        buttonFollowUser.setVisibility(View.VISIBLE);
                        progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                        notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                    buttonFollowUser.setVisibility(View.VISIBLE);
                    progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                }
            });
        }

        /**
         * Asks the server whether the viewer follows this user. The "follow" boolean under
         * "checkfollowuser" sets both the button text (unfollow when true, follow when false) and
         * followingUser, so the next tap sends the matching request.
         */
        private void fetchUserFollowStatus() {

            this.buttonFollowUser.setVisibility(View.INVISIBLE);
            this.progreesSpinnerFollowUser.setVisibility(View.VISIBLE);
            RequestParams requestParams = HJRequestParams.requestParams();
            HJRestClient.post(Constants.kHJURLFetchUserFollow + HJSession.getSession().getSessionId() + "&user_id=" + this.userId, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                    try {
                        JSONObject json = response.getJSONObject("checkfollowuser");
                        Boolean success = json.getBoolean("follow");
                        if (success) {
                            String unfollowUser = context.getString(R.string.unfollow);
                            buttonFollowUser.setText(unfollowUser);
                        } else {
                            String followUser = context.getString(R.string.follow_w_icon);
                            buttonFollowUser.setText(followUser);
                        }
                        followingUser = success;
                        buttonFollowUser.setVisibility(View.VISIBLE);
                        progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                    // LOG_TAG is the outer adapter's field, which holds the adapter's simple class
                    // name.
                    Log.d(LOG_TAG, "error" + responseString);
                    buttonFollowUser.setVisibility(View.VISIBLE);
                    progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                }
            });
        }

        /**
         * Shows the header's progress bar while loading. On success the "userinfo" object goes to
         * parseUserInfo, which hides the bar. Both onFailure overloads hide it too, one for
         * plain-text error bodies and one for JSON error bodies.
         */
        private void loadUserInfo() {
            progressBar.setVisibility(View.VISIBLE);

            RequestParams requestParams = HJRequestParams.requestParams();
            HJRestClient.post("userinfo.php?user_id=" + userId, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                    try {
                        JSONObject userInfoResult = response.getJSONObject("userinfo");
                        parseUserInfo(userInfoResult);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }

        /**
         * The object is cached on the adapter before its status is checked, so even a non-success
         * reply is reused by later header cells rather than requested again.
         */
        private void parseUserInfo(JSONObject userInfoResult) {
            userInfo = userInfoResult;

            progressBar.setVisibility(View.GONE);

            try {
                String statusString = userInfoResult.getString("status");
                if (statusString.contentEquals("success")) {
                    // The server sends seconds since the epoch and Date needs milliseconds. For
                    // example, 1,500,000,000 becomes 1,500,000,000,000 ms.
                    Long dateLong = userInfoResult.getLong("date");
                    Date registrationDate = new Date(dateLong * 1000);

                    String dateString = HJUtilities.timeStringWithDate(registrationDate);
                    // A fixed Arabic word is stripped from the relative time text before it is
                    // placed into the member-since message.
                    dateString = dateString.replace("قبل", "");

                    String memberSinceMessage = context.getString(R.string.member_since, " ", dateString);
                    textViewRegistrationDate.setText(memberSinceMessage);

                    username = userInfoResult.getString("username");
                    textViewUsername.setText(username);

                    // last_online is a count of seconds ago, which HJUtilities turns into a status
                    // label. Unless the label equals one fixed Arabic word, the badge switches to
                    // a white background with gray text; otherwise it keeps its layout styling.
                    Integer lastOnlineSecondsAgo = userInfoResult.getInt("last_online");
                    String activeTimeString = HJUtilities.timeStringForUserStatus(lastOnlineSecondsAgo);
                    textViewStatus.setText(activeTimeString);

                    if (!activeTimeString.contentEquals("متصل")) {
                        textViewStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                        textViewStatus.setTextColor(context.getResources().getColor(R.color.gray));
                    }

                    // A userlevel of 2 overrides the commission display. It shows the blocked
                    // message in red and disables both the messaging and rating buttons.
                    Integer userLevel = userInfoResult.getInt("userlevel");
                    Integer commission = userInfoResult.getInt("commission");
                    if (userLevel == 2) {
                        String userBlockedString = context.getString(R.string.user_blocked);
                        textViewCommission.setText(userBlockedString);
                        textViewCommission.setVisibility(View.VISIBLE);
                        textViewCommission.setTextColor(context.getResources().getColor(R.color.red));
                        buttonSendMessage.setEnabled(false);
                        iconButtonThumbsUp.setEnabled(false);
                    } else {
                        // For other levels: commission 0 hides the text, 1 and 2 show the check
                        // mark with the single or multiple commission string, and any other value
                        // hides the check mark. The text itself is revealed by the check-mark
                        // animation.
                        switch (commission) {
                            case 0:
                                textViewCommission.setVisibility(View.GONE);
                                break;
                            case 1:
                                iconButtonCheckMark.setVisibility(View.VISIBLE);
                                String commissionPaidString = context.getString(R.string.user_commission_paid);
                                textViewCommission.setText(commissionPaidString);
                                break;
                            case 2:
                                iconButtonCheckMark.setVisibility(View.VISIBLE);
                                String multipleCommissionString = context.getString(R.string.user_multiple_commission_paid);
                                textViewCommission.setText(multipleCommissionString);
                                break;
                            default:
                                iconButtonCheckMark.setVisibility(View.GONE);
                                break;
                        }
                    }

                    // The header's height can change with the new texts and visibilities, so the
                    // parent is asked to lay out again.
                    textViewCommission.getParent().requestLayout();

                } else {
                    Log.d("Failed", "status");
                }
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }

        /**
         * The ratings URL is the constant with the user id appended. The whole response becomes an
         * HJUserRating, which is cached on the adapter and rendered. On failure the button keeps
         * its layout text.
         */
        private void fetchUserRatings() {
            String fetchUserRatingsURL = Constants.kHJURLFetchUserRatings + this.userId;
            RequestParams requestParams = HJRequestParams.requestParams();
            HJRestClient.post(fetchUserRatingsURL, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                    userRatings = new HJUserRating(response);
                    parseUserRatings(userRatings);
                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONObject errorResponse) {
                }
            });
        }

        private void parseUserRatings(HJUserRating userRatings) {
            try {
                if (userRatings.getUp() > 0 || userRatings.getDown() > 0) {
                    String userRatingsString = "";
                    if (userRatings.getUp() > 0) {
                        userRatingsString = userRatingsString + userRatings.getUp() + " {fa-thumbs-up 24sp}\n";
                    }
                    if (userRatings.getDown() > 0) {
                        userRatingsString = userRatingsString + userRatings.getDown() + " {fa-thumbs-down 24sp @color/red}" + "\n";
                    }
                    userRatingsString = userRatingsString + context.getString(R.string.all_ratings);
                    this.iconButtonThumbsUp.setText(userRatingsString);

                } else {
                    String rateThisUserString = context.getString(R.string.rate);
                    this.iconButtonThumbsUp.setText(rateThisUserString + " {fa-thumbs-up 24sp}");
                    this.iconButtonThumbsUp.setTextColor(AdsListArrayAdapterV2.this.getContext().getResources().getColor(R.color.light_gray));
                }

                // Opens the reviews screen for this cell's user. A null userId is reported to
                // Crashlytics along with the username instead of opening anything.
                this.iconButtonThumbsUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userId != null) {
                            delegate.openUserReviews(userId, username);
                        } else {
                            Throwable throwable = new Throwable("user id was null, username = " + username);
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                        }
                    }
                });
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }

        /**
         * The text is made visible when the animation starts, so it is on screen while it animates
         * in. commissionShown flips right away, without waiting for the animation to end.
         */
        private void showCommission() {
            Animation showCommissionAnimation = AnimationUtils.loadAnimation(this.context, R.anim.show_commission);
            showCommissionAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    textViewCommission.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            this.textViewCommission.startAnimation(showCommissionAnimation);

            setCommissionShown(true);
        }

        /**
         * The text stays visible until the hide animation ends, so the animation can play.
         * INVISIBLE keeps its space, so the header does not jump in height.
         */
        private void hideCommission() {
            Animation hideCommissionAnimation = AnimationUtils.loadAnimation(this.context, R.anim.hide_commission);
            hideCommissionAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    textViewCommission.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            this.textViewCommission.startAnimation(hideCommissionAnimation);

            setCommissionShown(false);
        }

        public boolean isCommissionShown() {
            return commissionShown;
        }

        public void setCommissionShown(boolean commissionShown) {
            this.commissionShown = commissionShown;
        }
    }

    /**
     * Holds the views of one ad row. Each layout branch in getView looks up only the views its
     * layout has, and the rest stay null. That is why getView null-checks views such as
     * progressBar, logoImageView and imagePlaceholder before using them.
     */
    private class HJAdsListRowViewHolder {
        TextView adTitle;
        IconTextView time;
        IconTextView authorName;
        IconTextView cityName;
        CardView container;
        ProgressBar loadingMoreProgressbar;
        ProgressBar progressBar;
        ImageView logoImageView;
        View imagePlaceholder;
        SliderView imageSliderView;
        RelativeLayout logoImageLayout;

    }

    /**
     * Log tag from the runtime class's simple name.
     */
    private String LOG_TAG = getClass().getSimpleName();

    public void setFragment(Fragment fragment) {

        this.fragment = fragment;
    }

    /**
     * Both constructors keep objects as adsShowing and load the regular font once. getView applies
     * that font to the time, author and city views. Only the three-argument constructor loads the
     * odd and even drawables.
     */
    public AdsListArrayAdapterV2(Context context, int resource, List objects, Fragment fragment) {
        super(context, resource, objects);

        this.fragment = fragment;
        this.adsShowing = objects;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DroidNaskh-Regular.ttf");
    }

    void setHasClickedSendMessageButton(boolean value) {
        this.hasClickedSendMessageButton = value;
    }

    public void setDelegate(HJAdsListArrayAdapterInterface delegate) {
        this.delegate = delegate;
    }

    public void setAdsListTypes(Constants.AdsListTypes adsListTypes) {
        this.adsListTypes = adsListTypes;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMoreAvailable(boolean moreAvailable) {
        this.moreAvailable = moreAvailable;
    }

    public AdsListArrayAdapterV2(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.odd = ContextCompat.getDrawable(context, R.drawable.rounded_no_border_odd_bg);
        this.even = ContextCompat.getDrawable(context, R.drawable.rounded_no_border_even_bg);
        this.adsShowing = objects;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DroidNaskh-Regular.ttf");
    }

    /**
     * Worked example for the user-centred types with 5 ads: 7 rows with moreAvailable (header, 5
     * ads, loading), 6 without. For other types: 6 or 5. A null or empty list gives 1 (header
     * only) or 0, even when moreAvailable is true.
     */
    @Override
    public int getCount() {
        if (adsListTypes == kHJListTypeAdsUser || adsListTypes == kHJListTypeMyAds || adsListTypes == kHJListTypeAdsLiked) {

            if (adsShowing == null) {
                return 1;
            }

            if (adsShowing.size() == 0) {
                // Only the header view
                return 1;
            }

            if (AdsListArrayAdapterV2.this.moreAvailable) {
                return adsShowing.size() + 2;
            } else {
                // header + ads
                return adsShowing.size() + 1;
            }
        } else {
            if (adsShowing == null) {
                return 0;
            }

            if (adsShowing.size() == 0) {
                return 0;
            }

            if (AdsListArrayAdapterV2.this.moreAvailable) {
                return adsShowing.size() + 1;
            } else {
                return adsShowing.size();
            }
        }
    }

    /**
     * Converts the row to a list index first, so the header row does not take an ad's slot.
     * getView never calls this for the header, because it returns before the ad lookup.
     */
    @Override
    public Object getItem(int position) {
        int itemPosition = getItemPosition(position);
        return super.getItem(itemPosition);
    }

    /**
     * For the user-centred types every row is one above its list index. For example, row 3 reads
     * index 2. Other types return the row unchanged.
     */
    public int getItemPosition(int row) {
        if (adsListTypes == kHJListTypeAdsUser
                || adsListTypes == kHJListTypeMyAds
                || adsListTypes == kHJListTypeAdsLiked) {
            return row - 1;
        }
        return row;
    }

    /**
     * Only the header row of the user-centred types is disabled. Every other row, including the
     * loading row, is clickable.
     */
    @Override
    public boolean isEnabled(int position) {
        return !(position == 0
                && (adsListTypes == Constants.AdsListTypes.kHJListTypeAdsUser
                || adsListTypes == kHJListTypeAdsLiked
                || adsListTypes == kHJListTypeMyAds));
    }

    public void setOnFragmentInteractionListener(HJAdsListFragmentV2.OnFragmentInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Handles the loading and header rows first and returns from those branches. Everything after
     * that binds an ad row into a recycled or newly inflated view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if (adsListTypes == kHJListTypeAdsUser
                || adsListTypes == kHJListTypeMyAds
                || adsListTypes == kHJListTypeAdsLiked) {
            // With a header, 5 ads occupy rows 1–5, so the loading row is row 6 (size + 1). It is
            // only requested when getCount included it, that is, when moreAvailable is true.
            if (position == adsShowing.size() + 1) {
                // Loading cell
                if (loadingView == null) {
                    LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    loadingView = vi.inflate(R.layout.hj_cell_loading, parent, false);
                }
                return loadingView;
            } else if (position == 0) {
                // User info header cell
                this.userInfoCell = null;
                View convertView1 = convertView;
                if (convertView != null && convertView.getTag(R.id.CELL_ADS_LIST_USER_INFO) != null) {
                    userInfoCell = (HJAdsListUserInfoCell) convertView.getTag(R.id.CELL_ADS_LIST_USER_INFO);
                } else {
                    this.userInfoCell = new HJAdsListUserInfoCell();
                    userInfoCell.context = context;
                    LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView1 = vi.inflate(R.layout.hj_cell_user_info, parent, false);
                    userInfoCell.textViewUsername = (TextView) convertView1.findViewById(R.id.textViewUsername);
                    userInfoCell.textViewRegistrationDate = (TextView) convertView1.findViewById(R.id.textViewDate);
                    userInfoCell.textViewCommission = (TextView) convertView1.findViewById(R.id.textViewCommission);
                    userInfoCell.buttonSendMessage = (Button) convertView1.findViewById(R.id.button_send_message);
                    userInfoCell.buttonFollowUser = (IconButton) convertView1.findViewById((R.id.button_follow_user));
                    userInfoCell.progreesSpinnerFollowUser = (ProgressBar) convertView1.findViewById(R.id.progressSpinner_follow_user);
                    userInfoCell.textViewStatus = (TextView) convertView1.findViewById(R.id.textView_status);
                    userInfoCell.iconButtonCheckMark = (IconButton) convertView1.findViewById(R.id.icon_textView_check_mark);
                    userInfoCell.iconButtonThumbsUp = (IconButton) convertView1.findViewById(R.id.icon_button_thumbs_up);
                    userInfoCell.progressBar = (ProgressBar) convertView1.findViewById(R.id.progressBar);
                    // Called after every view lookup, because setUserId uses the buttons, text
                    // views and progress bar right away.
                    userInfoCell.setUserId(userId);

                    // Tagging under a dedicated key lets later calls tell a header view apart from
                    // an ad-row view passed in as convertView.
                    convertView1.setTag(R.id.CELL_ADS_LIST_USER_INFO, userInfoCell);
                }

                // The send button's text is rewritten on every bind, including for a recycled
                // header.
                String sendMessage = context.getString(R.string.messaging);
                userInfoCell.buttonSendMessage.setText("{fa-envelope 24sp} " + sendMessage);

                try {
                    // Hides messaging when the logged-in user is viewing their own profile,
                    // matched by username. Any exception during the check is reported and the
                    // button stays as it was.
                    if (HJSession.isLoggedIn()
                            && username != null
                            && (adsListTypes == kHJListTypeAdsUser
                            || adsListTypes == kHJListTypeAdsLiked
                            || adsListTypes == kHJListTypeMyAds)
                            && username.contentEquals(HJSession.getSession().getUserName())) {
                        userInfoCell.buttonSendMessage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // Button text follows followingUser on every bind. This is how the redraw after a
                // successful unfollow restores the follow text, and how the redraw after a follow
                // shows the unfollow text.
                if (userInfoCell.followingUser){
                    String unfollowUser = context.getString(R.string.unfollow);
                    userInfoCell.buttonFollowUser.setText(unfollowUser);
                }else{
                    String followUser = context.getString(R.string.follow_w_icon);
                    userInfoCell.buttonFollowUser.setText(followUser);
                }


                return convertView1;
            }
        } else if (position == adsShowing.size() && adsListTypes != kHJListTypeAdsUser
                && adsListTypes != kHJListTypeMyAds
                && adsListTypes != kHJListTypeAdsLiked) {
            // Loading cell
            if (loadingView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                loadingView = vi.inflate(R.layout.hj_cell_loading, parent, false);
            }
            // Without a header, 5 ads fill rows 0–4 and row 5 (size) is the loading row. This
            // branch is reached only when moreAvailable added that row to getCount.
            return loadingView;
        }

        // The ad is fetched only when the list is non-empty. A null result is reported to
        // Crashlytics with the row and list size. Binding still continues, but the data-filling
        // block below is skipped.
        Ad ad = null;

        if (this.adsShowing != null
                && this.adsShowing.size() > 0) {
            // getItem() would fail on an empty list, so only fetch when there are ads
            ad = (Ad) getItem(position);
        }

        if (ad == null) {
            String exceptionMessage = "Item was null for position = " + position  + ".Array size = " + adsShowing.size();
            FirebaseCrashlytics.getInstance().recordException(new Throwable(exceptionMessage));
        }

        HJAdsListRowViewHolder adsListRowViewHolder;
        // Each layout reuses a view only if it carries that layout's holder tag. A view from the
        // other layout, or a header or loading view, has no such tag, so a fresh view is inflated.
        if (this.adsListViewLayout == Constants.AdsListViewLayout.kHJListViewLayoutLargeImages) {
            if (convertView != null && convertView.getTag(R.id.CELL_AD_LARGE_IMAGE) != null) {
                adsListRowViewHolder = (HJAdsListRowViewHolder) convertView.getTag(R.id.CELL_AD_LARGE_IMAGE);
            } else {
                adsListRowViewHolder = new HJAdsListRowViewHolder();

                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.cell_ads_list_large_image_v2, parent, false);

                adsListRowViewHolder.adTitle = (TextView) convertView.findViewById(R.id.textView_ad_title);
                adsListRowViewHolder.adTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DroidNaskh-Bold.ttf"));
                adsListRowViewHolder.container = (CardView) convertView.findViewById(R.id.layout_cell_container);
                adsListRowViewHolder.time = (IconTextView) convertView.findViewById(R.id.textView_time);
                adsListRowViewHolder.authorName = (IconTextView) convertView.findViewById(R.id.textView_authorName);
                adsListRowViewHolder.cityName = (IconTextView) convertView.findViewById(R.id.textView_cityName);
                adsListRowViewHolder.imageSliderView = convertView.findViewById(R.id.imageSlider);
                // Keeps two slider pages on each side of the current one, so nearby swipes do not
                // need to load pages again.
                adsListRowViewHolder.imageSliderView.setOffscreenPageLimit(2);
                final HJAdsListRowViewHolder adListRow = adsListRowViewHolder;
                final Context context1 = context;

                // The slider's tag holds the ad id, set again on every bind. The listener saves
                // the new page into that ad's cached adapter, so rebinding the same ad restores
                // the page. Every swipe is also logged as an event.
                adsListRowViewHolder.imageSliderView.setCurrentPageListener(new CircularSliderHandle.CurrentPageListener() {
                    @Override
                    public void onCurrentPageChanged(int position) {
                        try {
                            String adIdString = (String)adListRow.imageSliderView.getTag();
                            if (imagesAdapter.containsKey(adIdString) == true) {
                                ImageSliderAdapter imageSliderAdapter = imagesAdapter.get(adIdString);
                                if (imageSliderAdapter != null) {
                                    imageSliderAdapter.current_position = position;
                                }
                            }
                            HJUtilities.logEvent(context1, "image_swipe");
                        } catch (Exception exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }

                    }
                });

                convertView.setTag(R.id.CELL_AD_LARGE_IMAGE, adsListRowViewHolder);
            }
        } else {
            if (convertView != null && convertView.getTag(R.id.CELL_AD) != null) {
                adsListRowViewHolder = (HJAdsListRowViewHolder) convertView.getTag(R.id.CELL_AD);

            } else {
                adsListRowViewHolder = new HJAdsListRowViewHolder();

                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.cell_ads_list_v2, parent, false);

                adsListRowViewHolder.adTitle = (TextView) convertView.findViewById(R.id.textView_ad_title);
                adsListRowViewHolder.adTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DroidNaskh-Regular.ttf"));
                adsListRowViewHolder.container = (CardView) convertView.findViewById(R.id.layout_cell_container);
                adsListRowViewHolder.time = (IconTextView) convertView.findViewById(R.id.textView_time);
                adsListRowViewHolder.authorName = (IconTextView) convertView.findViewById(R.id.textView_authorName);
                adsListRowViewHolder.cityName = (IconTextView) convertView.findViewById(R.id.textView_cityName);
                adsListRowViewHolder.imagePlaceholder = convertView.findViewById(R.id.imageViewPlaceHolder);
                adsListRowViewHolder.logoImageView = (ImageView) convertView.findViewById(R.id.imageView_logo);
                adsListRowViewHolder.logoImageLayout = (RelativeLayout) convertView.findViewById(R.id.image_view_layout);

                convertView.setTag(R.id.CELL_AD, adsListRowViewHolder);
            }
        }

        // Large-image rows are always white. Compact rows alternate colors by row parity, counting
        // the header row, so with a header the first ad (row 1) gets the odd color.
        if (adsListViewLayout == Constants.AdsListViewLayout.kHJListViewLayoutLargeImages) {
            adsListRowViewHolder.container.setCardBackgroundColor(Color.WHITE);
        } else {
            if (position % 2 == 0) {
                @SuppressLint("ResourceType") int bgColor = ResourcesCompat.getColor(context.getResources(), R.color.hj_color_ads_list_cell_even, null);
                adsListRowViewHolder.container.setCardBackgroundColor(bgColor);
            } else {
                @SuppressLint("ResourceType") int bgColor = ResourcesCompat.getColor(context.getResources(), R.color.hj_color_ads_list_cell_odd, null);
                adsListRowViewHolder.container.setCardBackgroundColor(bgColor);
            }
        }

        int itemPosition = getItemPosition(position);
        if (itemPosition == 0) {
            if (adsListTypes == Constants.AdsListTypes.kHJListTypeAdsUser
                || adsListTypes == Constants.AdsListTypes.kHJListTypeMyAds) {
            } else if (adsListTypes == Constants.AdsListTypes.kHJListTypeAdsLiked) {
            }
        }

        if (ad != null) {
            if (adsListRowViewHolder.adTitle != null) {
                // Title whitespace is trimmed before display.
                adsListRowViewHolder.adTitle.setText(ad.getTitle().trim());
            }
            if (adsListRowViewHolder.time != null) {
                // The time line uses the Arabic locale, drops the same fixed word that the header
                // drops from dates, and puts a clock icon in front of the text.
                String timeString = String.format(new Locale("ar")
                        , "{pro-clock 12dp}  %s", ad.getDateString().replace("قبل", "").trim());
                try{
                    adsListRowViewHolder.time.setTypeface(typeface);
                }catch(Exception e){
                    Log.d("Exception",e.getMessage());
                }


                adsListRowViewHolder.time.setText(timeString);
            }

            if (adsListRowViewHolder.authorName != null) {
                BidiFormatter bidiFormatter = BidiFormatter.getInstance();

                // The author name is wrapped with directional isolation, so names written in the
                // other script direction do not reorder the icon markup next to them.
                String authorNameString = String.format(new Locale("ar"), "%s  {fa-user 14dp}", bidiFormatter.unicodeWrap(ad.getAuthorName()));
                adsListRowViewHolder.authorName.setText(authorNameString);
                adsListRowViewHolder.authorName.setTypeface(typeface);
            }

            if (adsListRowViewHolder.cityName != null) {
                // The distance, when present, is shown instead of the city. The icon comes after
                // the distance text but before the city name.
                if (ad.getDistance() != null) {
                    BidiFormatter bidiFormatter = BidiFormatter.getInstance();

                    String cityNameString = String.format(new Locale("ar"), "%s  {fa-map-marker 15dp}", bidiFormatter.unicodeWrap(ad.getDistance()));
                    adsListRowViewHolder.cityName.setText(cityNameString);
                } else {
                    String cityNameString = String.format(new Locale("ar"), "{fa-map-marker 15dp}  %s", ad.getCity());
                    adsListRowViewHolder.cityName.setText(cityNameString);
                }
                adsListRowViewHolder.cityName.setTypeface(typeface);
            }

            if (ad.getHasImage()) {

                // The container's tag holds the row position, which the click handler reads at tap
                // time. A recycled row therefore reports its current position, not the one it had
                // when the listener was set.
                adsListRowViewHolder.container.setTag(position);
                final HJAdsListRowViewHolder adListRow = adsListRowViewHolder;
                final ImageView imageView = adListRow.logoImageView;
                final ProgressBar progressBar = adListRow.progressBar;
                final View imagePlaceholder = adListRow.imagePlaceholder;
                final RelativeLayout logoImageLayout = adsListRowViewHolder.logoImageLayout;

                if (imageView != null) {
                    // Clears any bitmap left from the ad this recycled row showed before, so it
                    // does not flash until the new image loads.
                    imageView.setImageBitmap(null);
                }

                if (this.adsListViewLayout == Constants.AdsListViewLayout.kHJListViewLayoutLargeImages) {
                    ArrayList<String> imageUrlsStrings = ad.getImagesURLStrings();

                    // The ad id string is stored on the slider so the page listener, created once
                    // per view, knows which cached adapter to update.
                    adsListRowViewHolder.imageSliderView.setTag(String.valueOf(ad.getAdId()));

                    final SliderView imageSliderView = adListRow.imageSliderView;
                    adListRow.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                // The value passed on is the list row, not the ad index, so for
                                // the user-centred types it includes the header offset.
                                listener.selectedAdWithIndex((Integer) adListRow.container.getTag());
                            }
                        }
                    });

                    String cacheKey = String.valueOf(ad.getAdId());

                    final ImageSliderAdapter sliderAdapter;
                    // A cached adapter for this ad id is reused with its saved page. Otherwise a
                    // new one is built from the ad's image URLs, given the fragment listener, and
                    // stored in the cache.
                    if (imagesAdapter.containsKey(cacheKey) == true) {
                        sliderAdapter = imagesAdapter.get(cacheKey);
                    }else {
                        sliderAdapter = new ImageSliderAdapter(context, imageUrlsStrings, ad.getAdId());
                        sliderAdapter.setFragmentListener(listener);
                        imagesAdapter.put(cacheKey, sliderAdapter);
                    }

                    imageSliderView.setSliderAdapter(sliderAdapter);
                    imageSliderView.setAutoCycle(false);
                    if (sliderAdapter != null) {
                        // Restores the last page the user viewed for this ad and turns off
                        // auto-cycling, so rows stay where they were left.
                        imageSliderView.setCurrentPagePosition(sliderAdapter.current_position);
                    }

                } else {
                    logoImageLayout.setBackgroundColor(Color.TRANSPARENT);
                    String imageURLString;
                    // Tablets load the HD logo URL and other devices load the regular logo URL.
                    if (getContext().getResources().getBoolean(R.bool.isTablet) == true) {
                        imageURLString = ad.getLogoHDURLString();
                    } else {
                        imageURLString = ad.getLogoImageURLString();
                    }
                    final String finalUrl = imageURLString;
                    // With no logo URL, the image, spinner and placeholder are hidden, and the
                    // method returns early. The viewed-title coloring below would be skipped, so
                    // it is repeated here.
                    if (imageURLString == null) {
                        imageView.setVisibility(View.GONE);

                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        if (imagePlaceholder != null) {
                            imagePlaceholder.setVisibility(View.GONE);
                        }

                        if (HJProperties.ourInstance.hasUserViewAd(ad.getAdId())) {
                            adsListRowViewHolder.adTitle.setTextColor(context.getResources().getColor(R.color.hj_color_title_ad_view));
                        } else {
                            adsListRowViewHolder.adTitle.setTextColor(context.getResources().getColor(R.color.hj_color_title));
                        }
                        return convertView;
                    } else {
                        // While Picasso loads, the placeholder and any spinner are shown and the
                        // image view stays invisible. The success callback swaps them.
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        if (imagePlaceholder != null) {
                            imagePlaceholder.setVisibility(View.VISIBLE);
                        }

                        imageView.setVisibility(View.INVISIBLE);

                        Picasso.get().load(imageURLString).priority(Picasso.Priority.HIGH).into(imageView, new com.squareup.picasso.Callback() {

                            @Override
                            public void onSuccess() {
                                if (imagePlaceholder != null) {
                                    imagePlaceholder.setVisibility(View.GONE);
                                }

                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }

                                imageView.setVisibility(View.VISIBLE);

                                // Casting the loaded drawable to BitmapDrawable throws if Picasso
                                // set another drawable type; that failure is reported rather than
                                // allowed to crash the row.
                                try {
                                    ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                } catch (Exception exception) {
                                    FirebaseCrashlytics.getInstance().recordException(exception);
                                }
                            }

                            @Override
                            public void onError(Exception e) {

                                // On error the spinner is hidden, but the placeholder stays
                                // visible and the image stays invisible.
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }

                                Log.d(" ", "image url was" + finalUrl);
                            }
                        });
                    }
                }
            } else {
                // Rows without an image still tag the container with their position and hide the
                // logo and spinner views, which are null in the large-image layout and so are
                // null-checked.
                adsListRowViewHolder.container.setTag(position);
                if (adsListRowViewHolder.logoImageView != null) {
                    adsListRowViewHolder.logoImageView.setVisibility(View.GONE);
                }

                if (adsListRowViewHolder.progressBar != null) {
                    adsListRowViewHolder.progressBar.setVisibility(View.GONE);
                }
            }
            // Ad was seen by user
            if (HJProperties.ourInstance.hasUserViewAd(ad.getAdId())) {
                int hasViewedAdcolor = context.getResources().getColor(R.color.hj_color_title_ad_view);
                adsListRowViewHolder.adTitle.setTextColor(hasViewedAdcolor);
            } else {
                int hasNotViewedAdcolor = context.getResources().getColor(R.color.hj_color_title);
                adsListRowViewHolder.adTitle.setTextColor(hasNotViewedAdcolor);
            }

        }

        return convertView;
    }

    /**
     * Takes effect on the next getView call. Existing rows of the other layout are replaced rather
     * than rebound, because their holder tag key does not match.
     */
    void setAdsListViewLayout(Constants.AdsListViewLayout adsListViewLayout) {
        this.adsListViewLayout = adsListViewLayout;
    }

    public Constants.AdsListViewLayout getAdsListViewLayout() {
        return adsListViewLayout;
    }

    /**
     * Declares four view types to the list. getView still checks each recycled view's tag before
     * reusing it, so a view built for another kind of row is replaced rather than rebound.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    /**
     * Returning false leaves every touch to the view's normal handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
