/*
 * Drives an Android list of ads. For user, my-ads and liked lists it also puts a profile cell at
 * row 0, and whenever more ads are available it adds one shared loading cell at the end. getCount,
 * getItemPosition and getView all branch on adsListTypes, so rows shift by one when the profile
 * cell is present. The profile cell is a nested holder that fetches user info, ratings and follow
 * status over HTTP and caches the info and ratings in adapter fields, so a newly inflated profile
 * cell reuses them. Ad rows pick one of three layouts and load logos with Picasso. Clicks that
 * need the hosting screen go through the delegate interface.
 */
package com.jalnelor.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.backend.HJRequestParams;
import com.jalnelor.app.backend.HJUserRating;
import com.jalnelor.app.util.HJProperties;
import com.joanzapata.iconify.widget.IconButton;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the ArrayAdapter callbacks, the host must call setAdsListTypes, setUserId, setDelegate
 * and setAdsListViewLayout before rows are bound, because getView reads all of them while it
 * builds rows.
 */
class AdsListArrayAdapter extends ArrayAdapter implements View.OnTouchListener {

    /** view holder design pattern (improves performance)
     * represents each row for ad cell.
     * the objects get reused . so there's no need to search
     * for the id every time we want to get/set values from the xml
     */
    private class HJAdsListRowViewHolder {
        /** a ref to the ad title text view*/
        TextView adTitle;
        /** a ref to the ad city name text view*/
        TextView cityName;
        /** a ref to the ad author name text view*/
        TextView authorName;
        /** a progress bar to show when the image is loading */
        ProgressBar progressBar;
        ProgressBar loadingMoreProgressbar;
        /** a ref to a text view containing the time since/time of the ad creation time*/
        TextView time;
        /** a ref to the image view to fill with the logo image, if it has a logo*/
        ImageView logoImageView;
        /** a ref to the layout that contains the image; its background takes the image's average color */
        RelativeLayout logoImageLayout;
    }

    /** a separate view holder class for the user info cell.
     * so we can store more objects here
     */
    private class HJAdsListUserInfoCell {

        /** (top middle text view)*/
        TextView textViewUsername;
        /** (top left side text view)*/
        TextView textViewRegistrationDate;
        /** (top right side text view)*/
        TextView textViewCommission;
        /** a reference to the send message button*/
        Button buttonSendMessage;
        /** reference to the check mark icon button
         * will be showing or hidden , depending on whether
         * the user payed commission
         * */
        IconButton iconButtonCheckMark;
        /** the context used to load strings, resources and animations*/
        Context context;
        /** the user's name */
        String username;
        /** the user is following this user or not */
        private Boolean followingUser = false;
        /** a reference to the progress spinner
         * that shows up when we make a request to follow the user*/
        public ProgressBar progreesSpinnerFollowUser;
        /** reference to the button follow user
         * that shows "follow user" & unfollow user"
         * depending on the follow status*/
        public IconButton buttonFollowUser;
        /** reference to the icon button containing the thumbs up and down
         * ic_thumbs up/down*/
        IconButton iconButtonThumbsUp;

        /**
         * Spinner shown while loadUserInfo waits for the server; parseUserInfo and every failure
         * path hide it again.
         */
        ProgressBar progressBar;

        /**
         * Id of the profile this cell shows; every follow, rating and user info request appends it
         * to its URL.
         */
        private String userId;

        /**
         * Shows the last-online text built by parseUserInfo; its colours change when that text
         * differs from the fixed online string.
         */
        private TextView textViewStatus;
        /**
         * Tracks whether the commission text has been animated in; the check-mark button reads it
         * to choose between showing and hiding.
         */
        private boolean commissionShown;

        /**
         * Binds the cell to a user and starts its data loading. Adapter-level userInfo and
         * userRatings act as caches: when they are already set, the cell is filled from them with
         * no request. The follow status is fetched only for a logged-in viewer whose own id
         * differs from userId, so a user never sees a follow state for themselves. getView calls
         * this once, when it inflates a fresh profile cell.
         */
        public void setUserId(String userId) {
            this.userId = userId;

            // Logged-in users hand off to the delegate with the username and id of the adapter's
            // current profile cell; logged-out users are sent to the login screen instead.
            buttonSendMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HJSession.isLoggedIn()) {
                        if (delegate != null) {
                            delegate.sendMessageButtonPushed(userInfoCell.username, userInfoCell.userId);
                        }
                    } else {
                        delegate.openLoginActivity();
                    }
                }
            });

            // A null userInfo means no response has been cached yet, so the info is fetched;
            // otherwise the cached JSON is parsed again into this cell's views.
            if (userInfo == null) {
                loadUserInfo();
            } else {
                parseUserInfo(userInfo);
            }
            if (userRatings == null) {
                fetchUserRatings();
            } else {
                parseUserRatings(userRatings);
            }
            // A new cell starts with the commission text collapsed, so the first tap on the check
            // mark shows it.
            setCommissionShown(false);
            if (HJSession.isLoggedIn()) {
                if (!this.userId.contentEquals(HJSession.getSession().getUserId().toString())) {
                    fetchUserFollowStatus();
                }
            }

            // Toggles the commission text; the commissionShown flag flips as soon as the animation
            // starts, so a second quick tap reverses the first.
            iconButtonCheckMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isCommissionShown()) {
                        hideCommission();
                    } else {
                        showCommission();
                    }
                }
            });
            // While following, a tap always sends an unfollow request. A follow request needs a
            // login, so a logged-out user is sent to the login screen first.
            buttonFollowUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (followingUser) {
                        sendUnfollowUserRequest();
                    } else {
                        if (!HJSession.isLoggedIn()) {
                            delegate.openLoginActivity();
                            return;
                        }
                        sendFollowUserRequest();
                    }

                }
            });
        }
        /**
         * Posts a follow request. The button is hidden and the spinner shown until a response
         * arrives, and both success and failure restore them. A reply whose error field is 0 sets
         * followingUser to true and relabels the button.
         */
        private void sendFollowUserRequest() {
            buttonFollowUser.setVisibility(View.INVISIBLE);
            progreesSpinnerFollowUser.setVisibility(View.VISIBLE);
            RequestParams requestParams = HJRequestParams.requestParams();
            // The session id and the profile's user id are appended to the follow endpoint
            // constant as query text; the other follow requests build their URLs the same way.
            String followUserUrl = Constants.kHJURLRequestFollowUser + HJSession.getSession().getSessionId() + "&user_id=" + userId;
            HJRestClient.post(followUserUrl, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // The reply is expected to wrap its result in a follow_user object holding
                        // an integer error code; a missing key throws JSONException, which is
                        // caught below.
                        JSONObject followUserJSON = response.getJSONObject("follow_user");
                        Integer errorValue = followUserJSON.getInt("error");
                        // Zero means the server accepted the follow. Any other value leaves
                        // followingUser unchanged, so the button keeps its old label.
                        if (errorValue == 0) {
                            followingUser = true;
                            if (followingUser) {
                                String buttonText = context.getString(R.string.user_followed);
                                buttonFollowUser.setText(buttonText);
                            } else {
                                String buttonText  = context.getString(R.string.follow_w_icon);
                                buttonFollowUser.setText(buttonText);
                            }
                        } else {
                            String errorMessage = followUserJSON.getString("message");
                        }
                        // Restores the button and hides the spinner after any parsed reply,
                        // whatever the error code.
                        buttonFollowUser.setVisibility(View.VISIBLE);
                        progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // On a network or HTTP failure only the button and spinner are restored, and
                // followingUser keeps its previous value.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    buttonFollowUser.setVisibility(View.VISIBLE);
                    progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                }
            });
        }
        /**
         * Posts an unfollow request with the same hide-button, show-spinner sequence as the follow
         * request. The button label is not set here: notifyDataSetChanged makes getView bind row 0
         * again, and that relabels the button from followingUser.
         */
        private void sendUnfollowUserRequest() {
            buttonFollowUser.setVisibility(View.INVISIBLE);
            progreesSpinnerFollowUser.setVisibility(View.VISIBLE);
            RequestParams requestParams = HJRequestParams.requestParams();
            String followUserUrl = Constants.kHJURLRequestUnfollowUser + HJSession.getSession().getSessionId() + "&user_id=" + userId;
            HJRestClient.post(followUserUrl, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // The result is expected under an unfollow_user key, with the same error
                        // and message fields as the follow reply.
                        JSONObject followUserJSON = response.getJSONObject("unfollow_user");
                        Integer errorValue = followUserJSON.getInt("error");
                        if (errorValue == 0) {
                            followingUser = false;
                        } else {
                            String errorMessage = followUserJSON.getString("message");
                        }
                        buttonFollowUser.setVisibility(View.VISIBLE);
                        progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                        // Rebinds the list so getView sets the follow button text from the new
                        // followingUser value.
                        AdsListArrayAdapter.this.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    buttonFollowUser.setVisibility(View.VISIBLE);
                    progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                }
            });
        }
        /**
         * Asks the server whether the logged-in user follows this profile. The boolean reply sets
         * both the button label and followingUser. Later binds of row 0 in getView read that flag
         * to keep the label in step.
         */
        private void fetchUserFollowStatus() {
            buttonFollowUser.setVisibility(View.INVISIBLE);
            progreesSpinnerFollowUser.setVisibility(View.VISIBLE);

            RequestParams requestParams = HJRequestParams.requestParams();
            String followUserUrl = Constants.kHJURLFetchUserFollow + HJSession.getSession().getSessionId() + "&user_id=" + userId;
            HJRestClient.post(followUserUrl, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        // The reply is expected to hold a checkfollowuser object with a boolean
                        // follow field.
                        JSONObject followUserJSON = response.getJSONObject("checkfollowuser");
                        Boolean followingUserValue = followUserJSON.getBoolean("follow");
                        if (followingUserValue) {
                            String buttonText = context.getString(R.string.unfollow);
                            buttonFollowUser.setText(buttonText);
                        } else {
                            String buttonText = context.getString(R.string.follow_w_icon);
                            buttonFollowUser.setText(buttonText);
                        }
                        // Stored after the label is set; getView and the follow button click both
                        // read this flag later.
                        followingUser = followingUserValue;

                        buttonFollowUser.setVisibility(View.VISIBLE);
                        progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    Log.d(LOG_TAG, "error" + responseString);
                    buttonFollowUser.setVisibility(View.VISIBLE);
                    progreesSpinnerFollowUser.setVisibility(View.INVISIBLE);
                }
            });
        }
        /**
         * Fetches profile data and passes the userinfo object to parseUserInfo, which also stores
         * it in the adapter's cache. The spinner is hidden on a JSON error and in both failure
         * callbacks, so it does not stay up.
         */
        private void loadUserInfo() {
            progressBar.setVisibility(View.VISIBLE);

            RequestParams requestParams = HJRequestParams.requestParams();
            // Relative path with the user id as a query parameter; HJRestClient posts it with the
            // shared request params.
            String userInfoURL = "userinfo.php?user_id=" + userId;
            HJRestClient.post(userInfoURL, requestParams, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        JSONObject serverResp = response.getJSONObject("userinfo");
                            parseUserInfo(serverResp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                }
                // loopj calls this overload when the error body is not JSON, and the one below
                // when it is, so both must hide the spinner.
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        /**
         * Fills the profile views from a userinfo JSON object and stores it in the adapter-level
         * userInfo cache, so later profile cells skip the request. Only a status of success is
         * parsed. Any exception, including a missing key, is reported to Crashlytics and leaves
         * the views partly filled.
         */
        private void parseUserInfo(JSONObject serverResp) {
            // The object is cached before parsing, so even a reply that fails to parse is reused
            // rather than fetched again.
            userInfo = serverResp;
            progressBar.setVisibility(View.GONE);
            try {
                String statusString = serverResp.getString("status");
                if (statusString.contentEquals("success")) {
                    // The server date is in seconds, while java.util.Date takes milliseconds. For
                    // example, 1,000,000 seconds becomes 1,000,000,000 ms.
                    long dbDate = serverResp.getLong("date");
                    // A fixed word is stripped from the relative time string so that it reads as a
                    // plain date inside the member-since template.
                    String registeredString = (HJUtilities.timeStringWithDate(new Date(dbDate * 1000)).replace("قبل",""));
                    // The member_since resource takes two format arguments; the first is passed as
                    // an empty string and the second gets the date text.
                    registeredString = context.getString(R.string.member_since, "", registeredString);
                    this.textViewRegistrationDate.setText(registeredString);
                    String username = serverResp.getString("username");
                    this.username = username;
                    this.textViewUsername.setText(username);
                    // last_online goes to HJUtilities.timeStringForUserStatus, which turns it into
                    // the status text shown beside the name.
                    Integer lastOnline = serverResp.getInt("last_online");
                    String lastOnlineString = HJUtilities.timeStringForUserStatus(lastOnline);
                    this.textViewStatus.setText(lastOnlineString);

                    // Any status other than the fixed online string is restyled with a white
                    // background and gray text, so only online users keep the layout's default
                    // colours.
                    if (!lastOnlineString.contentEquals("متصل"))  {
                        textViewStatus.setBackgroundColor(context.getResources().getColor(R.color.white));
                        textViewStatus.setTextColor(context.getResources().getColor(R.color.gray));
                    }
                    Integer userLevel = serverResp.getInt("userlevel");
                    Integer commissionType = serverResp.getInt("commission");
                    // A user level of 2 overrides the commission display: a red restricted message
                    // is shown, and messaging and ratings are disabled for this profile.
                    if (userLevel.intValue() == 2) {
                        String userRestrictedMessage = context.getString(R.string.user_blocked);
                        this.textViewCommission.setText(userRestrictedMessage);
                        this.textViewCommission.setVisibility(View.VISIBLE);
                        this.textViewCommission.setTextColor(context.getResources().getColor(R.color.red));
                        this.buttonSendMessage.setEnabled(false);
                        this.iconButtonThumbsUp.setEnabled(false);
                    } else {
                        // Commission 0 hides the text; 1 and 2 reveal the check mark with a single
                        // or multiple payment message, and the text itself appears only when the
                        // check mark is tapped. Any other value hides the check mark.
                        switch (commissionType) {
                            case 0: this.textViewCommission.setVisibility(View.GONE); break;
                            case 1:
                                this.iconButtonCheckMark.setVisibility(View.VISIBLE);
                                String commissionMessage = context.getString(R.string.user_commission_paid);
                                this.textViewCommission.setText(commissionMessage);
                                break;
                            case 2:
                                this.iconButtonCheckMark.setVisibility(View.VISIBLE);
                                commissionMessage = context.getString(R.string.user_multiple_commission_paid);
                                this.textViewCommission.setText(commissionMessage);
                                break;
                            default:
                                this.iconButtonCheckMark.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // Asks the commission text's parent to lay out again, since the text and
                    // visibility changes above can alter the row's size.
                    textViewCommission.getParent().requestLayout();
                } else {
                    Log.d("Failed", "status");
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        /**
         * Fetches the rating counts once and caches them in the adapter-level userRatings field,
         * so later profile cells reuse them. A failure leaves the ratings button in its layout
         * default.
         */
        private void fetchUserRatings() {
            String userRatingURL = Constants.kHJURLFetchUserRatings + userId;
            HJRestClient.post(userRatingURL, HJRequestParams.requestParams(), new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // HJUserRating is built from the whole reply; parseUserRatings then reads its
                    // up and down counts.
                    userRatings = new HJUserRating(response);
                    parseUserRatings(userRatings);
                }

                // Only the JSON error overload is handled, and it leaves the view untouched.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                }
            });
        }
        private void parseUserRatings(HJUserRating userRatings) {
            try {
                Integer ratingsUp = (userRatings.getUp());
                Integer ratingsDown = (userRatings.getDown());

                // Counts of zero or below on both sides are treated as no ratings, so the button
                // invites a first rating instead of listing counts.
                if (ratingsUp <= 0 && ratingsDown <= 0) {
                    String buttonText = context.getString(R.string.rate);
                    this.iconButtonThumbsUp.setText(buttonText + " " + "{fa-thumbs-up 24sp}");
                    this.iconButtonThumbsUp.setTextColor(getContext().getResources().getColor(R.color.light_gray));
                } else {
                    // Each count appears only when it is positive, so one up vote with no down
                    // votes gives a single thumbs-up line.
                    String buttonText ="";
                    if (ratingsUp > 0) {
                        buttonText = (ratingsUp + " {fa-thumbs-up 24sp}" + "\n");
                    }
                    if (ratingsDown > 0) {
                        buttonText += (ratingsDown + " {fa-thumbs-down 24sp @color/red}" + "\n");
                    }
                    String seeAllReviews = context.getString(R.string.all_ratings);
                    buttonText += seeAllReviews;
                    iconButtonThumbsUp.setText(buttonText);
                }
                //open user ratings
                iconButtonThumbsUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null userId is reported to Crashlytics with the username instead of
                        // opening the reviews screen.
                        if (userId != null) {
                            delegate.openUserReviews(userId, username);
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("user id was null, username = " + username));
                        }
                    }
                });
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

        /**shows the commission layout*/
        private void showCommission() {
            // The text is made visible when the animation starts, so the show animation plays on a
            // visible view.
            Animation showCommission = AnimationUtils.loadAnimation(context, R.anim.show_commission);
            showCommission.setAnimationListener(new Animation.AnimationListener() {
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
            textViewCommission.startAnimation(showCommission);
            setCommissionShown(true);
        }
        /** hide the commssion layout*/
        private void hideCommission() {
            // Unlike the show path, the view stays visible until the animation ends and only then
            // becomes INVISIBLE, so the hide animation stays on screen.
            Animation hideCommission = AnimationUtils.loadAnimation(context, R.anim.hide_commission);
            hideCommission.setAnimationListener(new Animation.AnimationListener() {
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
            textViewCommission.startAnimation(hideCommission);
            // The flag is cleared at once, before the animation finishes.
            setCommissionShown(false);
        }
        public boolean isCommissionShown() {
            return commissionShown;
        }
        public void setCommissionShown(boolean commissionShown) {
            this.commissionShown = commissionShown;
        }
    }


    /** an interface for telling listeners this arrays adapter has discovered what type of ads list it has.
     *
     */
    public interface HJAdsListArrayAdapterInterface {
        void selectedAdsListType(Constants.AdsListTypes adsListTypes);

        /**
         * Called by the profile cell's send-message button, only when the user is logged in.
         */
        void sendMessageButtonPushed(String userName, String userId);
        /**
         * Called when the ratings button is tapped and the profile cell has a non-null user id.
         */
        void openUserReviews(String userId, String username);

        /**
         * Called when a logged-out user taps the follow or send-message button.
         */
        void openLoginActivity();
    }


    /** given this log tag to easy filtering in android studio */
    private final String LOG_TAG = this.getClass().getSimpleName();

    /** a reference to a drawable that we will use for our ad cell backgrounds*/
    Drawable odd, even;
    /** a reference to the fragment hosting this list */

    private Fragment fragment;
    /** a reference to the progress bar to show as the "loading more ad cell*/
    View loadingView;
    /** more ads are available in the scrollable list; adds a loading more cell at the end */
    boolean moreAvailable;
    /** whether the send message button has been clicked
     */
    boolean hasClickedSendMessageButton;

    /** reference to the delegate we use to communicate the ads list types.
     */
    private HJAdsListArrayAdapterInterface delegate;

    /** reference to the array of ads we're displaying*/
    List adsShowing;
    /** xml layout style for each ad cell row */
    private Constants.AdsListViewLayout adsListViewLayout;

    /** ads list types: my ads/ /autosaved searches / liked items etc.*/
    Constants.AdsListTypes adsListTypes;
    /** reference to a user info cell*/
    private HJAdsListUserInfoCell userInfoCell;
    /** reference to a user info cell view*/
    private View userInfoCellView;
    /** reference to a user info json object. we use this so we don't always have to fire up
     * a json request.
     */
    private JSONObject userInfo;
    /**
     * Cached ratings for the profile, filled by fetchUserRatings and read by any profile cell
     * created later.
     */
    private HJUserRating userRatings;

    private RadioButton radioButtonLikes;

    /**
     * Profile id handed to each new profile cell in getView. username is compared with the session
     * user to hide the send-message button on the user's own profile.
     */
    private String userId;
    private String username;



    /**
     * Keeps the same List passed to ArrayAdapter, so getCount and getView see any changes the host
     * makes to it.
     */
    public AdsListArrayAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        odd = ContextCompat.getDrawable(context, R.drawable.rounded_no_border_odd_bg);
        even = ContextCompat.getDrawable(context, R.drawable.rounded_no_border_even_bg);
        this.adsShowing = items;
    }

    /**
     * Same as the first constructor but also records the hosting fragment; odd and even are not
     * loaded here.
     */
    public AdsListArrayAdapter(Context context, int resource, List items, Fragment fragment) {
        super(context, resource, items);
        this.fragment = fragment;
        this.adsShowing = items;
    }

    public void setFragment(Fragment fragment ) {
        this.fragment = fragment;
    }

    void setHasClickedSendMessageButton(boolean hasClickedSendMessageButton) {
        this.hasClickedSendMessageButton = hasClickedSendMessageButton;
    }

    public void setDelegate(HJAdsListArrayAdapterInterface delegate) {
        this.delegate = delegate;
    }

    /** set the adsListTypes; the count of rows depends on it */
    public void setAdsListTypes(Constants.AdsListTypes adsListTypes) {
        this.adsListTypes = adsListTypes;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Decides whether getCount adds the loading row; notifyDataSetChanged must follow before the
     * list picks up the change.
     */
    public void setMoreAvailable(boolean moreAvailable) {
        this.moreAvailable = moreAvailable;
    }

    /**
     * With 5 ads, a user-type list returns 7 rows when more ads are available (profile, 5 ads,
     * loading) and 6 otherwise. A search list returns 6 or 5. An empty or null list gives only the
     * profile row in user-type lists and no rows in the others.
     */
    @Override
    public int getCount() {
        if (this.adsListTypes == Constants.AdsListTypes.kHJListTypeAdsUser ||
                this.adsListTypes == Constants.AdsListTypes.kHJListTypeMyAds ||
                this.adsListTypes == Constants.AdsListTypes.kHJListTypeAdsLiked) {
            //there's a cell for displaying user info or tabs for when it's the current user
            if (adsShowing == null) {
                return 1;
            }
            if (adsShowing.size() == 0) {
                return 1; //if we don't have any ads showing, don't show load more cell
            } else {
                //we have items showing. show the loading more/fetching ads cell
                return moreAvailable ? adsShowing.size() + 2 : adsShowing.size() + 1;
            }
        } else { //the other ads list types: autosaved searches / Ads / etc .
            //normal ads type; search results
            if (this.adsShowing == null) {
                return 0;
            }
            if (this.adsShowing.size() == 0) {
                return 0;
            } else {
                return moreAvailable ? this.adsShowing.size() + 1 : this.adsShowing.size();
            }
        }
    }

    /**
     * Translates the row to an ad index first; in a user-type list row 1 maps to super.getItem(0).
     */
    @Override
    public Object getItem(int position) {
        return super.getItem(getItemPosition(position));
    }

    /** maps a row position in the list to the index in the ads list.
     * @param row the item position in the list
     * @return the index of the ad; lists that start with a user info cell are shifted by one
     */
    public int getItemPosition(int row) {
        // In user-type lists row 0 is the profile cell, so row 3 maps to ad index 2. Row 0 itself
        // maps to -1, so it must never reach getItem.
        if (adsListTypes == Constants.AdsListTypes.kHJListTypeAdsUser ||
                adsListTypes == Constants.AdsListTypes.kHJListTypeMyAds
                || adsListTypes == Constants.AdsListTypes.kHJListTypeAdsLiked) { //these ads list types have the user info cell
            return row - 1;
        }
        return row;
    }

    /**
     * Only the profile cell at row 0 of a user-type list is disabled, so tapping it does not count
     * as selecting an ad.
     */
    @Override
    public boolean isEnabled(int position) {
        return position != 0 || (adsListTypes != Constants.AdsListTypes.kHJListTypeAdsUser && adsListTypes !=
                Constants.AdsListTypes.kHJListTypeAdsLiked && adsListTypes != Constants.AdsListTypes.kHJListTypeMyAds);
    }

    /**
     * Returns false so the touch is never consumed and normal list handling continues.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /** the xml design layout we currently use for each ad cell*/
    void setAdsListViewLayout(Constants.AdsListViewLayout adsListViewLayout) {
        this.adsListViewLayout = adsListViewLayout;
    }
    public Constants.AdsListViewLayout getAdsListViewLayout() { return adsListViewLayout;}
    /**get the view that displays the ad data at the specified position in the data set.*/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // row starts as the recycled view and is replaced only when a new layout must be inflated.
        View row = convertView;
        HJAdsListRowViewHolder ghost;
        Ad item = null;
        Context context = parent.getContext();

        // In user-type lists the loading row is at size + 1 and the profile row at 0. Both are
        // handled before any ad lookup, because getItemPosition would map them to indexes outside
        // the list.
        if (adsListTypes == Constants.AdsListTypes.kHJListTypeAdsUser ||
                adsListTypes == Constants.AdsListTypes.kHJListTypeMyAds
                || adsListTypes == Constants.AdsListTypes.kHJListTypeAdsLiked) {
            // With 5 ads this is row 6, which getCount only exposes when moreAvailable is true.
            if (position == adsShowing.size() + 1) { //the last cell!
                // One loading view is inflated lazily and returned for every loading row, in both
                // list kinds.
                if (loadingView == null) {
                    final LayoutInflater inflater =
                            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    loadingView = inflater.inflate(R.layout.hj_cell_loading, parent, false);
                }
                return loadingView;
            }
            if (position == 0) { //the user info cell!
                // The field always points at the cell for the latest bind of row 0. The
                // send-message click reads username and userId from it.
                userInfoCell = null;

                // The tag identifies a recycled profile row; any other recycled row lacks it, so a
                // fresh profile layout is inflated and its data loading starts.
                if (convertView == null || convertView.getTag(R.id.CELL_ADS_LIST_USER_INFO) == null) {
                    userInfoCell = new HJAdsListUserInfoCell();
                    userInfoCell.context = context;
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(R.layout.hj_cell_user_info, parent, false);
                    userInfoCell.textViewUsername  = row.findViewById(R.id.textViewUsername);
                    userInfoCell.textViewRegistrationDate = row.findViewById(R.id.textViewDate);
                    userInfoCell.textViewCommission = row.findViewById(R.id.textViewCommission);
                    userInfoCell.buttonSendMessage = row.findViewById(R.id.button_send_message);
                    userInfoCell.buttonFollowUser = row.findViewById(R.id.button_follow_user);
                    userInfoCell.progreesSpinnerFollowUser = row.findViewById(R.id.progressSpinner_follow_user);
                    userInfoCell.textViewStatus = row.findViewById(R.id.textView_status);
                    userInfoCell.iconButtonCheckMark = row.findViewById(R.id.icon_textView_check_mark);
                    userInfoCell.iconButtonThumbsUp = row.findViewById(R.id.icon_button_thumbs_up);
                    userInfoCell.progressBar = row.findViewById(R.id.progressBar);
                    // Starts the network loading; a reused cell skips this and keeps its already
                    // loaded views.
                    userInfoCell.setUserId(userId);

                    row.setTag(R.id.CELL_ADS_LIST_USER_INFO, userInfoCell);
                } else {
                    userInfoCell = (HJAdsListUserInfoCell) convertView.getTag(R.id.CELL_ADS_LIST_USER_INFO);
                }


                // The leading brace token is an Iconify icon, which the icon button draws in front
                // of the localized text.
                String sendMessageText = context.getString(R.string.messaging);
                userInfoCell.buttonSendMessage.setText("{fa-envelope 24sp} " + sendMessageText);
                try {
                    if (HJSession.isLoggedIn()) {
                        if (username != null && (adsListTypes == Constants.AdsListTypes.kHJListTypeAdsUser || adsListTypes == Constants.AdsListTypes.kHJListTypeAdsLiked
                                || adsListTypes == Constants.AdsListTypes.kHJListTypeMyAds)) {
                            // The profile shown belongs to the logged-in user, so there is no one
                            // to message.
                            if (username.contentEquals(HJSession.getSession().getUserName())) {
                                userInfoCell.buttonSendMessage.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }



                // Runs on every bind, including reused cells, so the label follows followingUser
                // after notifyDataSetChanged.
                if (userInfoCell.followingUser) {
                    String followingUserText  = context.getString(R.string.unfollow);
                    userInfoCell.buttonFollowUser.setText(followingUserText);
                } else {
                    String followingUserText  = context.getString(R.string.follow_w_icon);
                    userInfoCell.buttonFollowUser.setText(followingUserText);
                }


                return row;

            }
        }

        // the loading more cell at the end of the list
        if (position == adsShowing.size()) {
            // In search lists the loading row sits right after the last ad, at index size. In
            // user-type lists that same position is the last ad, because of the offset.
            if (adsListTypes != Constants.AdsListTypes.kHJListTypeAdsUser &&
                    adsListTypes != Constants.AdsListTypes.kHJListTypeMyAds &&
                    adsListTypes != Constants.AdsListTypes.kHJListTypeAdsLiked) {
                if (loadingView == null) {
                    final LayoutInflater inflater =
                            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    loadingView = inflater.inflate(R.layout.hj_cell_loading, parent, false);
                }
                return loadingView;
            }
        }
        // A non-empty list is required before lookup; with zero ads item stays null and the row
        // gets no text.
        if (this.adsShowing != null) {
            if (this.adsShowing.size() > 0) { //sometimes we have a size of zero
                item = (Ad) getItem(position);
            }
        }
        // Reported but not fatal: the code goes on to inflate the no-image layout and returns it
        // empty.
        if (item == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Item was null for position = " + position + ".Array size = " + adsShowing.size()));
        }
        // Three layouts are possible: large image, normal image and no image. Each layout stores
        // its holder under its own tag key. A recycled view from a different layout has no holder
        // under the key needed here, so a fresh view is inflated rather than reused with the wrong
        // children.
        if (item != null && item.getHasImage()) {
            if (this.adsListViewLayout == Constants.AdsListViewLayout.kHJListViewLayoutLargeImages) {
                //dont deploy a new view holder if we have one in the existing conv view
                if (convertView == null || (convertView.getTag(R.id.CELL_AD_LARGE_IMAGE )== null)) {
                    // The large-image holder keeps the same view fields as the normal one, so the
                    // binding code below serves both.
                    ghost = new HJAdsListRowViewHolder();
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(R.layout.cell_ads_list_large_image, parent, false);

                    ghost.adTitle = (TextView) row.findViewById(R.id.textView_ad_title);
                    ghost.time = (TextView) row.findViewById(R.id.textView_time);
                    ghost.authorName = (TextView) row.findViewById(R.id.textView_authorName);
                    ghost.cityName = (TextView) row.findViewById(R.id.textView_cityName);
                    ghost.progressBar = (ProgressBar) row.findViewById(R.id.progressSpinner);
                    ghost.logoImageView = (ImageView) row.findViewById(R.id.imageView_logo);
                    ghost.logoImageLayout = (RelativeLayout) row.findViewById(R.id.image_view_layout);
                    row.setTag(R.id.CELL_AD_LARGE_IMAGE, ghost);

                } else {
                    ghost = (HJAdsListRowViewHolder) convertView.getTag(R.id.CELL_AD_LARGE_IMAGE);
                }
            } else {
                if (convertView == null || convertView.getTag(R.id.CELL_AD) == null) {
                    ghost = new HJAdsListRowViewHolder();
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    row = inflater.inflate(R.layout.cell_ads_list, parent, false);

                    ghost.adTitle = (TextView) row.findViewById(R.id.textView_ad_title);
                    row.findViewById(R.id.layout_cell_container);
                    ghost.time = (TextView) row.findViewById(R.id.textView_time);
                    ghost.authorName = (TextView) row.findViewById(R.id.textView_authorName);
                    ghost.cityName = (TextView) row.findViewById(R.id.textView_cityName);
                    ghost.progressBar = (ProgressBar) row.findViewById(R.id.progressSpinner);
                    ghost.logoImageView = (ImageView) row.findViewById(R.id.imageView_logo);
                    ghost.logoImageLayout = (RelativeLayout) row.findViewById(R.id.image_view_layout);

                    row.setTag(R.id.CELL_AD, ghost);
                } else {
                    ghost = (HJAdsListRowViewHolder) convertView.getTag(R.id.CELL_AD);
                }
            }
        } else {
            // item without image
            if (convertView == null || convertView.getTag(R.id.CELL_AD_WITHOUT_IMAGE) == null) {
                // The no-image layout has no logo, spinner or image container, so those holder
                // fields stay null; later code checks them before use.
                ghost = new HJAdsListRowViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.cell_ads_list_without_image, parent, false);
                ghost.adTitle = (TextView) row.findViewById(R.id.textView_ad_title);
                ghost.time = (TextView) row.findViewById(R.id.textView_time);
                ghost.authorName = (TextView) row.findViewById(R.id.textView_authorName);
                ghost.cityName = (TextView) row.findViewById(R.id.textView_cityName);
                row.setTag(R.id.CELL_AD_WITHOUT_IMAGE, ghost);
            } else {
                ghost = (HJAdsListRowViewHolder) convertView.getTag(R.id.CELL_AD_WITHOUT_IMAGE);
            }
        }

        //alternate the backgrounds of odd and even rows
        if (position % 2 == 0) {
            // Positions are counted in list rows, so in user-type lists the first ad, at row 1,
            // takes the odd background.
            row.setBackgroundResource(R.drawable.ads_cell_background_even);
        } else {
            row.setBackgroundResource(R.drawable.ads_cell_background_odd);
        }

        if (getItemPosition(position) == 0
                && this.adsListTypes != Constants.AdsListTypes.kHJListTypeAdsUser
                && this.adsListTypes != Constants.AdsListTypes.kHJListTypeMyAds) {
        }
        // Each holder field is null-checked, because each layout defines only some of these views.
        if (item != null) {
            if (ghost.adTitle != null) {
                ghost.adTitle.setText(item.getTitle());
            }

            if (ghost.time != null) {
                String dateString = item.getDateString();
                ghost.time.setText(dateString);
            }
            if (ghost.authorName != null) {
                ghost.authorName.setText(item.getAuthorName());
            }
            if (ghost.cityName != null) {
                // A known distance replaces the city name in the same text view.
                if (item.getDistance() != null) {
                    String distanceMiles = item.getDistance();
                    ghost.cityName.setText(distanceMiles);
                } else {
                    ghost.cityName.setText(item.getCity());
                }
            }

            if (item.getHasImage()) {
                final ImageView imageViewLogo = ghost.logoImageView;
                final ProgressBar progressBar =  ghost.progressBar;
                final RelativeLayout imageViewParentLayout = ghost.logoImageLayout;
                //make sure were not given a recycled image view. we don't want to be showing the previous
                //ads images before we've finished loading the current image view.
                imageViewLogo.setImageBitmap(null);

                // Tablets and the large-image layout use the HD logo, scaled and cropped to fit.
                // Other rows use the regular logo and tint their container with its average
                // colour.
                if (this.getContext().getResources().getBoolean(R.bool.isTablet) == true ||
                        this.adsListViewLayout == Constants.AdsListViewLayout.kHJListViewLayoutLargeImages) {

                    String imageURL = item.getLogoHDURLString();
                    if (imageURL != null) {
                        if (progressBar != null) { progressBar.setVisibility(View.VISIBLE);}
                        imageViewLogo.setVisibility(View.INVISIBLE);

                        // For a 1080 px wide screen: width 1080 * 0.73 = 788.4 and height 788.4 *
                        // 0.7 = 551.88, cast to 788 by 551 px.
                        double widthInpx = context.getResources().getDisplayMetrics().widthPixels;
                        double maximumWidth = widthInpx * 0.73;
                        double maximumHeight = maximumWidth * 0.7;
                        // The RoundedTransformation takes the arguments 8 and 2 and is applied
                        // before the resize and center crop below.
                        RoundedTransformation transform = new RoundedTransformation(8, 2);
                        // The logo stays INVISIBLE until Picasso reports success, so a recycled
                        // row shows the spinner instead of an old image.
                        Picasso.get().load(imageURL)
                                .transform(transform).resize((int) maximumWidth, (int) maximumHeight)
                                .priority(Picasso.Priority.HIGH).centerCrop().into(imageViewLogo,
                                new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if (progressBar != null) { progressBar.setVisibility(View.GONE); }
                                        imageViewLogo.setVisibility(View.VISIBLE);
                                    }

                                    @Override public void onError(Exception e) {
                                        progressBar.setVisibility(View.GONE);
                                        Log.d(" ", "image url was"+ imageURL);

                                    }});
                    } else {
                        //we dont have an HD image to show, so dont show any image
                        imageViewLogo.setVisibility(View.GONE);
                        if (progressBar != null) { progressBar.setVisibility(View.GONE);}
                        // Returns early, so the viewed-title colour is applied here first.
                        applyTitleColour(ghost, item, context);
                        return row;
                    }
                } else {
                    // Clears the colour left by a recycled row's previous image before the new
                    // image has been loaded.
                    imageViewParentLayout.setBackgroundColor(Color.TRANSPARENT);
                    String imageURL = item.getLogoImageURLString();
                    if (imageURL != null) {
                        if (progressBar != null) { progressBar.setVisibility(View.VISIBLE);}
                        imageViewLogo.setVisibility(View.INVISIBLE);
                        // No resize is applied here; the image loads at the size Picasso chooses
                        // for the view.
                        Picasso.get().load(imageURL).priority(Picasso.Priority.HIGH)
                                .into(imageViewLogo,
                                        new Callback() {
                                            @Override
                                            public void onSuccess() {
                                                if (progressBar != null) { progressBar.setVisibility(View.GONE); }
                                                imageViewLogo.setVisibility(View.VISIBLE);
                                                //get image average color
                                                try {
                                                    // The average colour of the loaded bitmap tints the
                                                    // container around the logo; a non-bitmap drawable
                                                    // throws and is reported to Crashlytics.
                                                    Bitmap bitmap = ((BitmapDrawable) imageViewLogo.getDrawable()).getBitmap();
                                                    if (bitmap != null) {
                                                        imageViewParentLayout.setBackgroundColor(HJUtilities.getAverageColorRGB(bitmap));
                                                    }
                                                } catch (Exception e) {
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                }
                                            }

                                            @Override public void onError(Exception e) {
                                                if (progressBar != null) { progressBar.setVisibility(View.GONE); }
                                                Log.d(" ", "image url was"+ imageURL);
                                            }});


                    } else {
                        //we dont have an image to show, so don't show any image
                        imageViewLogo.setVisibility(View.GONE);
                        if (progressBar != null) { progressBar.setVisibility(View.GONE);}
                        applyTitleColour(ghost, item, context);
                        return row;
                    }
                }
            } else {
                // The normal layouts may hold a logo and spinner left from a recycled image ad, so
                // both are hidden.
                if (ghost.logoImageView != null) {
                    ghost.logoImageView.setVisibility(View.GONE);
                }
                if (ghost.progressBar != null) {
                    ghost.progressBar.setVisibility(View.GONE);
                }
            }
            // Viewed ads get a different title colour. The same check lives in applyTitleColour
            // for the paths that return early.
            if (HJProperties.ourInstance.hasUserViewAd(item.getAdId())) {
                ghost.adTitle.setTextColor(context.getResources().
                        getColor(R.color.hj_color_title_ad_view));
            } else {
                ghost.adTitle.setTextColor(context.getResources().
                        getColor(R.color.hj_color_title));
            }
        }

        // Reached by all ad rows with loading images, rows without images, and rows with a null
        // item.
        return row;
    }


    /** sets the title colour depending on whether the user has viewed the ad */
    private void applyTitleColour(HJAdsListRowViewHolder ghost, Ad item, Context context) {
        // Uses the same colour pair as the end of getView, so early-return rows match the others.
        if (HJProperties.ourInstance.hasUserViewAd(item.getAdId())) {
            ghost.adTitle.setTextColor(context.getResources().getColor(R.color.hj_color_title_ad_view));
        } else {
            ghost.adTitle.setTextColor(context.getResources().getColor(R.color.hj_color_title));
        }
    }

    /**
     * @return The total number of row view types. The value should be greater than or equal to 1.
     * Note: Like getItemViewType(int), if you do not have different kinds of rows, return 1 here.
     */
    @Override
    public int getViewTypeCount() {
        // getView checks the holder tag on every recycled view, so a view of the wrong layout is
        // replaced rather than reused.
        return 4;
    }


}
