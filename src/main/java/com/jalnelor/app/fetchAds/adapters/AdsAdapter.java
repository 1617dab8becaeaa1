/*
 * Binds a list of ads to a RecyclerView as small or wide cards. A footer row follows, showing
 * either a progress spinner or a no-results message, and an optional follow-tag card can sit at
 * the eighth row. getItemViewType picks each row's kind from its position and the showFollowItem
 * and showLoadingView flags. getPostPosition maps adapter positions back to list indices around
 * the follow card. Favourite taps update listFavs at once and then call the API, undoing the
 * change if the call fails. Ad taps go to an OnAdClickListener set by the caller.
 */
package com.jalnelor.app.fetchAds.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import apollo.jalnelor.graphql.api.type.PostTypes;

import com.jalnelor.common.utils.CommonKt;
import com.OnSingleClickListenerKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.ImageSliderAdapter;
import com.jalnelor.app.MapPosts.CircleTransform;
import com.jalnelor.app.R;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.callbacks.FavouritesCallback;
import com.jalnelor.app.favourite.ui.FavoriteActionsListener;
import com.jalnelor.app.fetchAds.PicassoHmsTransformation;
import com.jalnelor.app.fetchAds.domain.models.Ad;
import com.jalnelor.app.story.FollowTagStoryActivity;
import com.jalnelor.app.story.custom.StoryCircle;
import com.jalnelor.app.util.HJProperties;
import com.jalnelor.app.util.HmsUtil;
import com.jalnelor.app.util.LanguageConfig;
import com.jalnelor.app.util.UserUtilsKt;
import com.joanzapata.iconify.widget.IconTextView;
import com.smarteist.autoimageslider.CircularSliderHandle;
import com.smarteist.autoimageslider.SliderView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

@SuppressLint("SetTextI18n")
public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String Source = "";

    private static final String TAG = "AdsAdapter";
    /**
     * Shown in the follow card's title and passed as storyId when a followed tag's picture is
     * tapped; set directly or through setTagName.
     */
    public String tagName;
    public Integer tagModel;
    public String tagCity;
    public String tagParentName;
    /**
     * Adds the footer as the last row when true. getItemCount and getItemViewType both read it, so
     * changing it changes the row count and the adapter has to be notified.
     */
    public boolean showLoadingView;
    /**
     * Adds the follow-tag card at getFollowItemPosition(); every ad at or after that slot moves
     * down one adapter position.
     */
    public boolean showFollowItem;
    /**
     * Drives the follow card's styling; its button toggles it only for a logged-in session.
     */
    public boolean isTagFollowed;
    public boolean loading;
    /**
     * Set to "favorite" by a small card tap and to "ad" by a wide card tap, just before openAd
     * runs.
     */
    public String source;
    public String latestFetchKey;
    /**
     * Used for strings, colours, logging, starting FollowTagStoryActivity and showing snackbars.
     */
    private final Activity context;
    private final int FOLLOW_ITEM_POSITION = 8;
    /**
     * The caller's list, held without copying, so clear, updateAd, deleteItem and a successful
     * favourites removal all change it in place.
     */
    private final ArrayList<Ad> list;
    private final PicassoHmsTransformation picassoHiAiTransformation;
    /**
     * Maps an ad id to true while that ad is marked as a favourite. The tap handler puts or
     * deletes the entry before the API answers, and the callbacks restore it on failure.
     */
    private final SparseBooleanArray listFavs = new SparseBooleanArray();
    /**
     * Overwritten with the holder on every small-card bind.
     */
    private SmallViewHolder smallHolder;
    /**
     * Read once in the constructor; when true, small card thumbnails pass through
     * picassoHiAiTransformation.
     */
    private final boolean useHiAi;

    /**
     * "wide_view" selects wide cards and "small_view" selects small cards; any other value also
     * gives small cards.
     */
    private String viewType = "small_view";

    private OnFollowClickListener onFollowClickListener;

    private String noResultMsg;

    /**
     * Slider adapters keyed by the ad id as a string. A wide card bound again for the same ad
     * reuses its adapter and so keeps the page the user swiped to. Entries are only ever added.
     */
    private final HashMap<String, ImageSliderAdapter> imageSliderAdapterMap = new HashMap<>();

    /**
     * Passed unchanged to OnAdClickListener as fromAdsList.
     */
    private final boolean displayAsList;

    /**
     * Random key made per adapter instance and read through getAdsSessionKey.
     */
    private String adsSessionKey;

    public void setOnFollowClickListener(OnFollowClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    private boolean usedInFavorites = false;
    private FavoriteActionsListener favoriteActionsListener;

    /**
     * Puts small cards into favourites mode: the heart is shown and filled red, topic posts show
     * their marker, and a heart tap always takes the removal path. When favoriteActionsListener is
     * non-null, removeLike hands the removal to it instead of calling the API.
     */
    public void setUsedInFavorites(boolean usedInFavorites, FavoriteActionsListener favoriteActionsListener) {
        this.usedInFavorites = usedInFavorites;
        this.favoriteActionsListener = favoriteActionsListener;
    }

    private OnAdClickListener onAdClickListener;

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    /**
     * Starts with the footer shown and the follow card hidden. HiAi availability is checked only
     * here, so the instance keeps the answer it got at creation.
     */
    public AdsAdapter(Activity context, ArrayList<Ad> list, boolean displayAsList) {

        showLoadingView = true;
        showFollowItem = false;
        isTagFollowed = false;
        loading = false;
        this.context = context;
        this.list = list;
        this.picassoHiAiTransformation = new PicassoHmsTransformation(context);
        useHiAi = HmsUtil.checkHiAiAvailability(context);
        this.displayAsList = displayAsList;
        // The field has no initializer, so this test always passes and every new adapter gets a
        // fresh 20-character key.
        if (adsSessionKey == null) {
            adsSessionKey = HJUtilities.randomStringOfLength(20);
        }
    }

    public String getAdsSessionKey() {
        return adsSessionKey;
    }

    /**
     * Slot of the follow card: the eighth row, or the last ad's index when there are fewer than
     * eight ads. With 20 ads it gives 7, with 3 ads 2, with one ad 0 and with an empty list -1.
     * getItemCount and getItemViewType leave the card out when this is 0 or less.
     */
    public int getFollowItemPosition() {
        return Math.min(7, list.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes: 0 small card, 1 wide card, 2 loading footer, 3 follow-tag card. The follow
        // slot is at most size-1 and the footer comes after every ad, so the two never collide; position > 0
        // keeps a one-ad list from turning its only ad into the follow card.
        if (showFollowItem
                && position > 0 && position == getFollowItemPosition()) {
            return 3;
        }

        // Checked after the follow slot. While the footer is on, the last row is always the
        // footer, whatever the card style.
        if (position == (getItemCount() - 1) && showLoadingView) {
            return 2;
        } else {
            //noinspection ConstantConditions
            if (viewType.equals("wide_view")) {
                return 1;
            } else if (viewType.equals("small_view")) {
                return 0;
            }
            return 0;
        }
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setNoResultMsg(String noResultMsg) {
        this.noResultMsg = noResultMsg;
    }

    /**
     * Empties the caller's list too, since it is shared. Any exception from the notification is
     * printed instead of thrown.
     */
    public void clear() {
        list.clear();
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code from getItemViewType gets its own layout; 0 and any unknown code use the small
        // card.
        switch (viewType) {
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_ads_list_large_image_v2, parent, false);
                return new WideViewHolder(itemView);
            }
            case 2: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ads_loading_view, parent, false);
                return new LoadingView(v);
            }
            case 3: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.follow_tag_item, parent, false);
                return new FollowViewHolder(v);
            }
            default: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_ads_list_v2, parent, false);
                return new SmallViewHolder(v);

            }
        }

    }

    /**
     * Only flips the flag. Because the row count depends on it, the caller must notify the adapter
     * afterwards.
     */
    public void showLoading() {
        showLoadingView = true;
    }

    /**
     * Separate from showLoadingView: this chooses spinner or message inside the footer, while
     * showLoadingView decides whether the footer exists at all.
     */
    private boolean isLoading;

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void hideLoading() {
        showLoadingView = false;
    }


    /**
     * Rebinds the last row, which is the footer while showLoadingView is set, so a new isLoading
     * value or message appears.
     */
    public void refreshLoadingView() {
        notifyItemChanged(getItemCount() - 1);
    }


    /**
     * Holder for the compact card. Both click actions are set once here and read the adapter
     * position at tap time, so they follow the row after items move.
     */
    class SmallViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView titleTV;
        TextView tvPrice;
        TextView timeTV;
        TextView cityTV;
        TextView authorTV;
        TextView commentsCountTV;
        ImageView ivIsTopic;
        ImageView ivAuthorAvatar;
        View promoted_star;
        IconTextView addFav;
        ImageView ivVideo;
        AppCompatImageView imageView;
        CardView cardView;

        public SmallViewHolder(final View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.layout_cell_container);
            titleTV = (TextView) itemView.findViewById(R.id.textView_ad_title);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            timeTV = (TextView) itemView.findViewById(R.id.textView_time);
            commentsCountTV = (TextView) itemView.findViewById(R.id.textView_comments);
            cityTV = (TextView) itemView.findViewById(R.id.textView_cityName);
            authorTV = (TextView) itemView.findViewById(R.id.textView_authorName);
            promoted_star = itemView.findViewById(R.id.promoted_star);
            ivIsTopic = itemView.findViewById(R.id.ivIsTopic);
            addFav = (IconTextView) itemView.findViewById(R.id.addFav);
            ivVideo = itemView.findViewById(R.id.ivVideo);
            ivAuthorAvatar = itemView.findViewById(R.id.authorPicture);
            imageView = (AppCompatImageView) itemView.findViewById(R.id.imageViewContainer);
            cardView = itemView.findViewById(R.id.cardView);
            // onBindViewHolder hides the heart unless usedInFavorites, so a tap normally takes the
            // removal branch. The add branch marks the ad first and lets submitLike confirm or
            // undo the mark.
            OnSingleClickListenerKt.onSingleClickAction(addFav, () -> {
                try {
                    // pos is the row's index passed to getPost and to the like calls, while
                    // absPosition is the row that gets refreshed.
                    int pos = getAdapterPosition();
                    int absPosition = getAbsoluteAdapterPosition();
                    // A tap on the footer row, or one that races a removal, gives a position past
                    // the list end, and a holder without a position gives -1; both are ignored.
                    if (pos < 0 || pos >= list.size()) return null;
                    int id = getPost(pos).getId();

                    int favPos = listFavs.indexOfKey(id);
                    // 1 only when the id is present and its stored value is true; a missing id or
                    // a false value gives 0.
                    int indexCountList = favPos >= 0 ? listFavs.valueAt(favPos) ? 1 : 0 : 0;
                    if (indexCountList > 0 || usedInFavorites) {
                        // Clears the mark before the server answers so the row redraws at once;
                        // removeLike's failure callback puts it back.
                        listFavs.delete(id);
                        try {
                            notifyItemChanged(absPosition);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        removeLike(id, pos, absPosition);

                        HJUtilities.logEvent(context, "remove_fav_adlist");
                    } else {
                        HJUtilities.logEvent(context, "add_fav_adlist");
                        // Marked before the call; submitLike's failure callback deletes it again.
                        listFavs.put(id, true);
                        try {
                            notifyItemChanged(absPosition);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        submitLike(id, pos, absPosition);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return null;
            });


            // Whole-card tap. The row is mapped around the follow card before opening, and openAd
            // drops results outside the list, such as one from a holder no longer in the adapter.
            OnSingleClickListenerKt.onSingleClickAction(itemView, () -> {
                int pos = getAdapterPosition();
                pos = getPostPosition(pos);
                source = "favorite";
                openAd(pos);
                return null;
            });
        }
    }

    /**
     * Supplies the follow card's picture by returning the first ad whose isHasImage is true. It
     * returns null when no ad has one, and the card then loads a string that is not a URL and ends
     * on its error placeholder.
     */
    private Ad getAppropriateItemForFollow() {
        // take the first ad with image
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isHasImage()) {
                return list.get(i);
            }
        }

        return null;
    }

    /**
     * Replaces the ad at list index position. intValue() makes the call List.remove(int); passing
     * the Integer would choose remove(Object) and search for an equal element. The change is
     * announced as a removal and an insertion at the same index, then as a change carrying the new
     * ad as payload.
     */
    public void updateAd(Integer position, Ad ad) {
        list.remove(position.intValue());
        list.add(position, ad);
        notifyItemRemoved(position);
        notifyItemInserted(position);
        notifyItemChanged(position, ad);

    }

    /**
     * Uses intValue() for the same reason as updateAd. One number serves as both the list index
     * and the notified adapter position.
     */
    public void deleteItem(Integer position) {
        list.remove(position.intValue());
        notifyItemRemoved(position);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The row kind is worked out again from position and the current flags.
        int viewType = getItemViewType(position);


        switch (viewType) {
            case 2: { // loading view

                LoadingView loadingViewHolder = (LoadingView) holder;
                // With isLoading set the spinner shows. Otherwise the message shows, with
                // noResultMsg when it is non-empty and the view's existing text when it is not.
                if (isLoading) {
                    loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                    loadingViewHolder.noResultTV.setVisibility(View.GONE);
                } else {
                    loadingViewHolder.progressBar.setVisibility(View.GONE);
                    loadingViewHolder.noResultTV.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(noResultMsg))
                    loadingViewHolder.noResultTV.setText(noResultMsg);
                break;
            }
            case 3: {

                FollowViewHolder followViewHolder = (FollowViewHolder) holder;
                // When followItem is null the URL is the literal "invalid". Picasso cannot load
                // it, so the error drawable shows, and a tapped followed card passes the same
                // string to the story activity as its thumbnail.
                Ad followItem = getAppropriateItemForFollow();
                followViewHolder.storyImageUrl = (followItem != null
                        ? followItem.getThumbURL()
                        : "invalid");
                followViewHolder.tagNameTV.setText(context.getString(R.string.follow_tag_title, tagName));
                Picasso.get().load(followItem != null
                                ? followItem.getThumbURL()
                                : "invalid")
                        .placeholder(R.drawable.story_circle_placeholder)
                        .fit().centerInside()
                        .error(R.drawable.story_circle_placeholder)
                        .transform(new CircleTransform())
                        .into(followViewHolder.storyImage);
                // The listener keeps this bind's position and rebinds that row after the toggle so
                // the styling below is applied. A logged-out user always ends with false, and the
                // listener is still called with it.
                followViewHolder.followButton.setOnClickListener(v -> {
                    if (HJSession.getSession().isLoggedIn())
                        isTagFollowed = !isTagFollowed;
                    else
                        isTagFollowed = false;

                    if (onFollowClickListener != null) {
                        onFollowClickListener.onClick(isTagFollowed);
                    }

                    notifyItemChanged(position);
                });

                // Both branches set every view they touch, including the picture's click listener,
                // because recycled holders would otherwise keep the previous bind's state.
                if (isTagFollowed) {
                    followViewHolder.tagNameTV.setText(tagName);
                    followViewHolder.followButton.setText(context.getResources().getString(R.string.general_unfollow));
                    followViewHolder.followButton.setTextColor(ContextCompat.getColor(context, R.color.hj_icon_color));
                    followViewHolder.followButton.setBackgroundResource(R.drawable.follow_button_style);
                    StoryCircle circle = holder.itemView.findViewById((R.id.story_circle));
                    circle.setProgress(1);
                    followViewHolder.storyImage.setOnClickListener(v -> {
                        Intent intent = new Intent(context, FollowTagStoryActivity.class);
                        intent.putExtra("storyId", tagName);
                        intent.putExtra("thumbnail", followViewHolder.storyImageUrl);
                        context.startActivity(intent);
                    });
                } else {
                    followViewHolder.tagNameTV.setText(context.getString(R.string.follow_tag_title, tagName));
                    // This empty listener replaces one left from a followed bind, so tapping an
                    // unfollowed tag's picture does nothing.
                    followViewHolder.storyImage.setOnClickListener(v -> {

                    });
                    followViewHolder.followButton.setText(context.getResources().getString(R.string.general_follow));
                    followViewHolder.followButton.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    followViewHolder.followButton.setBackgroundResource(R.drawable.follow_button_style_blue_bg);
                    StoryCircle circle = holder.itemView.findViewById((R.id.story_circle));
                    circle.setProgress(0);
                }

                break;
            }
            default: {

                // Converts the adapter position to a list index. With the follow card at 7,
                // position 9 maps to 8 and position 5 stays 5.
                int postPosition = getPostPosition(position);
                Ad post = getPost(postPosition);

                // Calc for post time and date

                long postDate;
                // An update time above zero wins over the post time. The sync icon marks a shown
                // time that differs from the post time, so an update stamp equal to the post time
                // keeps the clock icon.
                if (post.getUpdateDateMillis() > 0) {
                    postDate = post.getUpdateDateMillis();
                } else {
                    postDate = post.getPostDateMillis();
                }
                String postDateStr = HJUtilities.timeStringWithDate(context, new Date(postDate));


                String timeIcon;
                if (postDate == post.getPostDateMillis()) {
                    timeIcon = "{pro-clock 12dp}";
                } else {
                    timeIcon = "{pro-sync-alt 12dp}";
                }


                postDateStr = String.format(Locale.US, "%s  %s", timeIcon, postDateStr.trim());

                // Calc for Distance
                String cityStr = String.format(Locale.US, "{pro-map-marker 12dp} %s", " " + post.getGeoCity());

                // A distance of -1 means none is known, and the card then shows the city instead.
                double distance = post.getDistanceFromUser();

                String distancePrintedMessage = context.getString(R.string.km_distance, distance);

                String distanceStr = String.format(Locale.US, "{pro-map-marker 12dp} %s", distancePrintedMessage);


                String currentLang = LanguageConfig.getLanguageCode(context);

                // Arabic gets right-to-left marks (U+200F) around the comment count and thumbs-up
                // icon, and every other language gets left-to-right marks (U+200E), which set the
                // direction that number and icon text run in.
                boolean isLTR = !currentLang.equals("ar");

                // Comments

                StringBuilder stringBuilder = new StringBuilder();

                if (post.getCommentCount() > 0) {
                    String comments = String.format(Locale.US, "\u200F%d {pro-comments 12dp}\u200F", post.getCommentCount());
                    if (isLTR) {
                        comments = String.format(Locale.US, "\u200E%d {pro-comments 12dp}\u200E", post.getCommentCount());
                    }
                    stringBuilder.append(comments);
                }

                // UpRank (Updates)

                if (post.getUpRank() > 0) {
                    String startUpRankIcon = "\u200F{pro-thumbs-up 12dp @color/hj_color_title}\u200F";
                    if (isLTR) {
                        startUpRankIcon = "\u200E{pro-thumbs-up 12dp @color/hj_color_title}\u200E";
                    }

                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(" ");
                    }

                    stringBuilder.append(startUpRankIcon);
                }

                // Distance and city are rebuilt with left-to-right marks for non-Arabic languages,
                // while Arabic keeps the unmarked strings built above.
                if (isLTR) {
                    distanceStr = String.format(Locale.US, "\u200E{pro-map-marker 12dp} %s\u200E", distancePrintedMessage);
                    cityStr = String.format(Locale.US, "\u200E{pro-map-marker 12dp} %s\u200E", " " + post.getGeoCity());
                }

                holder.itemView.setTag(postPosition);

                if (viewType == 0) {


                    smallHolder = (SmallViewHolder) holder;
                    smallHolder.titleTV.setText(post.getTitle());

                    // Cancels any load still pending for this recycled view, so a slow thumbnail
                    // of the previous ad cannot land on this one.
                    Picasso.get().cancelRequest(smallHolder.imageView);

                    if (post.isHasImage() && !post.getImagesList().isEmpty()) {
                        smallHolder.cardView.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the picture's space in the layout, unlike GONE.
                        smallHolder.cardView.setVisibility(View.INVISIBLE);
                    }

                    UserUtilsKt.loadUserPicture(Picasso.get(), context, post.getAuthorId(), post.getAuthorUsername())
                            .into(smallHolder.ivAuthorAvatar);

                    if (post.isPromoted()) {
                        smallHolder.promoted_star.setVisibility(View.VISIBLE);
                    } else {
                        smallHolder.promoted_star.setVisibility(View.GONE);
                    }

                    if (usedInFavorites && post.getPostType() == PostTypes.TOPIC) {
                        smallHolder.ivIsTopic.setVisibility(View.VISIBLE);
                    } else {
                        smallHolder.ivIsTopic.setVisibility(View.GONE);
                    }

                    // Ads the user has already viewed get their own title colour, and wide cards
                    // run the same check.
                    if (HJProperties.ourInstance.hasUserViewAd(post.getId())) {
                        smallHolder.titleTV.setTextColor(context.getResources().getColor(R.color.hj_color_title_ad_view));
                    } else {
                        smallHolder.titleTV.setTextColor(context.getResources().getColor(R.color.hj_color_title));
                    }


                    // Alternates backgrounds by list index, not adapter position, so rows on
                    // either side of the follow card keep the even-odd pattern.
                    if (postPosition % 2 == 0) {
                        smallHolder.container.setBackgroundResource(R.drawable.ad_even_background);
                    } else {
                        smallHolder.container.setBackgroundResource(R.drawable.ad_odd_background);
                    }

                    smallHolder.commentsCountTV.setText(stringBuilder.toString());
                    smallHolder.timeTV.setText(postDateStr);
                    smallHolder.authorTV.setText(post.getAuthorUsername());
                    if (post.getDistanceFromUser() != -1) {
                        smallHolder.cityTV.setText(distanceStr);
                    } else {
                        smallHolder.cityTV.setText(cityStr);
                    }
                    if (usedInFavorites) {
                        smallHolder.addFav.setText("{fa-heart}");
                        smallHolder.addFav.setTextColor(Color.RED);
                        smallHolder.addFav.setVisibility(View.VISIBLE);
                    } else {
                        smallHolder.addFav.setVisibility(View.GONE);
                    }

                    if (post.getHasVideo()) {
                        smallHolder.ivVideo.setVisibility(View.VISIBLE);
                    } else {
                        smallHolder.ivVideo.setVisibility(View.GONE);
                    }

                    if (post.getPostPrice() != null) {
                        smallHolder.tvPrice.setVisibility(View.VISIBLE);
                        smallHolder.tvPrice.setText(post.getPostPrice().getFormattedPrice());
                    } else {
                        smallHolder.tvPrice.setVisibility(View.GONE);
                    }

                    // Ads without an image load the literal "invalid", which Picasso cannot fetch;
                    // the card was already made INVISIBLE for them above.
                    String url = post.isHasImage() ? post.getThumbURL() : "invalid";

                    RequestCreator request = Picasso.get()
                            .load(url);

                    if (useHiAi) {
                        request = request.transform(picassoHiAiTransformation);
                    }
                    request.fit()
                            .into(smallHolder.imageView);

                } else {

                    WideViewHolder wideHolder = (WideViewHolder) holder;

                    wideHolder.titleTV.setText(post.getTitle());
                    if (HJProperties.ourInstance.hasUserViewAd(post.getId())) {
                        wideHolder.titleTV.setTextColor(context.getResources().getColor(R.color.hj_color_title_ad_view));
                    } else {
                        wideHolder.titleTV.setTextColor(context.getResources().getColor(R.color.hj_color_title));
                    }

                    wideHolder.timeTV.setText(postDateStr);
                    wideHolder.authorTV.setText(post.getAuthorUsername());
                    if (post.getDistanceFromUser() != -1) {
                        wideHolder.cityTV.setText(distanceStr);
                    } else {
                        wideHolder.cityTV.setText(cityStr);
                    }



                    // The listener reads the slider's tag when a page changes, so it finds the
                    // adapter of whatever ad the holder shows at that moment.
                    wideHolder.imageSliderView.setCurrentPageListener(new CircularSliderHandle.CurrentPageListener() {
                        @Override
                        public void onCurrentPageChanged(int currentPosition) {
                            try {
                                String key = String.valueOf(wideHolder.imageSliderView.getTag());
                                if (imageSliderAdapterMap.containsKey(key)) {
                                    ImageSliderAdapter adapter = imageSliderAdapterMap.get(key);
                                    if (adapter != null) {
                                        adapter.current_position = currentPosition;
                                    }
                                }

                                HJUtilities.logEvent(context, "image_swipe");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // The Integer tag prints the same digits as adId, so id 42 gives the key "42"
                    // both here and in the page listener.
                    wideHolder.imageSliderView.setTag(post.getId());
                    String adId = String.valueOf(post.getId());
                    ImageSliderAdapter sliderAdapter;
                    // A cached adapter keeps the image list it was created with; later binds of
                    // the same id reuse it as is.
                    if (imageSliderAdapterMap.containsKey(adId)) {
                        sliderAdapter = imageSliderAdapterMap.get(adId);
                    } else {
                        sliderAdapter = new ImageSliderAdapter(context, post.getImagesList(), post.getId());
                        sliderAdapter.setUseHiAi(true);
                        imageSliderAdapterMap.put(adId, sliderAdapter);
                    }

                    UserUtilsKt.loadUserPicture(Picasso.get(), context, post.getAuthorId(), post.getAuthorUsername())
                            .into(wideHolder.ivAuthorAvatar);

                    sliderAdapter.position = postPosition;

                    wideHolder.imageSliderView.setSliderAdapter(sliderAdapter);
                    wideHolder.imageSliderView.setAutoCycle(false);
                    // Restores the page saved by the page listener, so a wide card scrolled away
                    // and back shows the same image.
                    wideHolder.imageSliderView.setCurrentPagePosition(sliderAdapter.current_position);
                    // openAd ignores any index outside the list.
                    sliderAdapter.setImageSliderClickListener(index -> openAd(index));
                }
            }
        }

    }

    /**
     * Drops indices outside the list, such as -1 from a holder no longer in the adapter, then
     * forwards to openAds.
     */
    private void openAd(int pos) {

        if (pos < list.size() && pos >= 0) {

            openAds(list, pos);
        }

    }

    public class WideViewHolder extends RecyclerView.ViewHolder {
        TextView titleTV;
        TextView timeTV;

        TextView cityTV;
        TextView authorTV;

        ImageView ivAuthorAvatar;
        SliderView imageSliderView;

        public WideViewHolder(final View itemView) {
            super(itemView);
            titleTV = (TextView) itemView.findViewById(R.id.textView_ad_title_wide);
            timeTV = (TextView) itemView.findViewById(R.id.textView_time_wide);
            cityTV = (TextView) itemView.findViewById(R.id.textView_cityName_wide);
            authorTV = (TextView) itemView.findViewById(R.id.textView_authorName_wide);
            ivAuthorAvatar = itemView.findViewById(R.id.authorPicture);
            imageSliderView = (SliderView) itemView.findViewById(R.id.imageSlider);
            OnSingleClickListenerKt.onSingleClickAction(itemView, () -> {

                int pos = getAdapterPosition();
                pos = getPostPosition(pos);
                source = "ad";

                openAd(pos);
                return null;
            });
        }
    }

    /**
     * Hands the whole list and the index to the caller, which decides how to show the ad; nothing
     * happens when no listener is set.
     */
    private void openAds(ArrayList<Ad> list, int position) {

        if (onAdClickListener != null) {
            onAdClickListener.onAdClicked(list, position, displayAsList);
        }
    }

    /**
     * While showFollowItem is set, every position at or after getFollowItemPosition() maps one
     * lower. Otherwise positions pass through unchanged.
     */
    private int getPostPosition(int position) {
        return position >= getFollowItemPosition() && showFollowItem ? position - 1 : position;
    }

    /**
     * Returns list.get(position) only when getPostPosition(position) lies between 1 and size-1,
     * and the first ad in every other case. An empty list makes that fallback throw
     * IndexOutOfBoundsException.
     */
    private Ad getPost(int position) {
        return getPostPosition(position) > 0 && getPostPosition(position) < list.size()
                ? list.get(position) : list.get(0);
    }

    @Override
    public long getItemId(int position) {
        // The follow card and footer get fixed ids, while an ad's id is its title's hash, so two
        // ads with equal titles share an id.
        return showFollowItem && position == getFollowItemPosition()
                ? -1268958287 : position == getItemCount() - 1 && showLoadingView
                ? 336650556 : getPost(getPostPosition(position)).getTitle().hashCode();
    }

    /**
     * One extra row for the footer while showLoadingView is set, and one for the follow card when
     * it is shown.
     */
    @Override
    public int getItemCount() {
        // With 20 ads, footer on and follow card on, this gives 22. With one ad the card's slot is
        // 0, so the card adds nothing.
        return list.size() + (showLoadingView ? 1 : 0)
                + (showFollowItem && getFollowItemPosition() > 0 ? 1 : 0);
    }

    /**
     * Confirms or undoes the mark the tap already set, refreshing listPosition either way. On
     * failure, TOKEN_NULL takes the login message and falls through to the snackbar, SERVER_ERROR
     * and NOT_CONNECTED show the connection message, and other errors show none.
     */
    private void submitLike(int id, int position, int listPosition) {
        APICalls.submitLike(id, new FavouritesCallback() {
            @Override
            public void onFavouriteActionPerformed(boolean isInFavourite) {
                try {
                    listFavs.put(id, true);
                    notifyItemChanged(listPosition);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            public void onFavouritesActionFailure(APIError error) {
                try {
                    listFavs.delete(id);
                    notifyItemChanged(listPosition);
                    String msg = context.getString(R.string.no_internet_connection);
                    switch (error) {
                        case TOKEN_NULL:
                            msg = context.getString(R.string.you_must_login);
                        case SERVER_ERROR:
                        case NOT_CONNECTED:
                            CommonKt.showSnackbar(context, msg, () -> null);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
        });
    }

    private void removeLike(int id, int position, int listPosition) {

        // With a favoriteActionsListener, only listPosition is handed to it and nothing below
        // runs; otherwise the API is called here.
        if (favoriteActionsListener != null) {
            favoriteActionsListener.removeFromFavorite(listPosition);
        } else {
            APICalls.removeLike(id, new FavouritesCallback() {
                @Override
                public void onFavouriteActionPerformed(boolean isInFavourite) {


                    try {


                        // position is the list index from the tap. The list may have shrunk while
                        // the call ran, so an index that is now out of range is dropped.
                        if (position < 0 || position >= list.size()) return;

                        listFavs.delete(id);

                        // In favourites mode the ad leaves the list. When the last one goes, the
                        // footer is switched on and given the no-ads message.
                        if (usedInFavorites) {
                            list.remove(position);
                            if (list.size() == 0) {
                                setNoResultMsg(context.getString(R.string.no_ads_found));
                                showLoading();
                            }

                            notifyItemRemoved(listPosition);
                        } else {
                            notifyItemChanged(listPosition);
                        }

                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }

                @Override
                public void onFavouritesActionFailure(APIError error) {
                    try {
                        String msg = context.getString(R.string.no_internet_connection);
                        // Uses the same fall-through as submitLike: the login message for
                        // TOKEN_NULL and the connection message for the other two. The mark is
                        // restored for every error.
                        switch (error) {
                            case TOKEN_NULL:
                                msg = context.getString(R.string.you_must_login);
                            case SERVER_ERROR:
                            case NOT_CONNECTED:
                                CommonKt.showSnackbar(context, msg,() -> null);
                        }
                        listFavs.put(id, true);
                        notifyItemChanged(listPosition);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                }
            });
        }
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Holder for the follow-tag card; storyImageUrl keeps the picture URL chosen at bind time for
     * the story activity.
     */
    class FollowViewHolder extends RecyclerView.ViewHolder {

        ImageView storyImage;
        TextView tagNameTV;
        TextView followButton;
        String storyImageUrl;

        public FollowViewHolder(View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.story_image);
            tagNameTV = itemView.findViewById(R.id.tag_name);
            followButton = itemView.findViewById(R.id.follow_button);
        }
    }

    /**
     * Footer holder. The constructor applies a message already set, and onBindViewHolder applies
     * later ones.
     */
    public class LoadingView extends RecyclerView.ViewHolder {

        TextView noResultTV;
        ProgressBar progressBar;

        public LoadingView(View itemView) {
            super(itemView);
            noResultTV = (TextView) itemView.findViewById(R.id.noMoreAdsTV);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

            if (noResultMsg != null) {
                noResultTV.setText(noResultMsg);
            }
        }
    }

    /**
     * Receives the follow state after the toggle, which is false for a logged-out user.
     */
    public interface OnFollowClickListener {

        void onClick(boolean status);
    }

    public interface OnAdClickListener {

        /**
         * Receives the adapter's list, the list index of the tapped ad and the displayAsList flag.
         */
        void onAdClicked(ArrayList<Ad> ads, int position, boolean fromAdsList);

    }

}
