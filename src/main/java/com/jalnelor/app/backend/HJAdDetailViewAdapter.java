/*
 * Feeds a ListView that shows one ad as a stack of rows: a header with author, title, body and
 * translation toggle, then one row per image, an optional video row, a row of contact and owner
 * buttons, the comment rows, and a final block of similar ads grouped by tag. The hosting screen
 * pushes state in through setters (ad, comments, flags, likes, ratings, similar posts) and gets
 * user actions back through the HJAdDetailViewAdapterInterface delegate. Row positions are derived
 * from the image count, the video URL and the comment flags, and the total is cached in count.
 * Data changes must therefore be followed by notifyDataSetChanged, which recomputes it, and
 * asynchronous translation and image loads redraw the list when they finish.
 */
package com.jalnelor.app.backend;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.Ad;
import com.jalnelor.app.Constants;
import com.jalnelor.app.HJActivityPhotoView;
import com.jalnelor.app.HJComment;
import com.jalnelor.app.HJImagesListAdapter;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.MapPosts.CircleTransform;
import com.jalnelor.app.R;
import com.jalnelor.app.RoundedTransformation;
import com.jalnelor.app.api.APICalls;
import com.jalnelor.app.api.APIError;
import com.jalnelor.app.api.Callbacks.TranslationCallback;
import com.jalnelor.app.fetchAds.models.SimilarPosts;
import com.jalnelor.app.profile.util.Util;
import com.jalnelor.app.util.LanguageConfig;
import com.jalnelor.app.util.WarningMessage;
import com.jalnelor.app.videoAds.VideoView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import uk.co.senab.photoview.PhotoView;

/**
 * Also serves as the image pager's callback target through selectedImageAtIndex, which opens the
 * full-screen photo viewer.
 */
public class HJAdDetailViewAdapter extends BaseAdapter implements
        HJImagePagerAdapter.HJImagePageAdapterInterface {
    private static final String LOG_TAG = HJAdDetailViewAdapter.class
            .getSimpleName();
    public boolean showVideoHighlight = true;
    /**
     * While false, image rows keep their spinner and never request a download; set it true and
     * redraw to start loading pictures.
     */
    public boolean isSelected = false;
    /**
     * Set to true by the first image row that starts a Picasso load while isSelected is true;
     * nothing here resets it.
     */
    public boolean imagesTriggered = false;
    /**
     * Must be set before the list is drawn: getViewType and every row binding read it without a
     * null check.
     */
    Ad ad;
    List<HJComment> comments;
    HJAdDetailViewAdapterInterface delegate;
    /**
     * When true, an extra load-more row sits above the comments and shifts every comment index
     * down by one.
     */
    boolean moreAvailable;
    boolean commentEnabled;

    ArrayList<SimilarPosts> similarPosts;
    /**
     * Text and drawable resource id for the warning line in the buttons row; stays null if the
     * constructor got no context, and the warning views then keep their layout defaults.
     */
    Pair<String, Integer> warningInfo;

    private Bitmap avatarBitmap;
    /**
     * -1 means not yet computed. getCount fills it lazily and notifyDataSetChanged recomputes it,
     * so the plain setters alone leave it stale.
     */
    private int count = -1;
    /**
     * Selected states for the favorite and flag buttons, applied on every bind of the buttons row.
     */
    private boolean buttonFavoriteStateSelected = false;
    private boolean buttonFlagStateSelected = false;
    private boolean isLoading;
    private HJImagesListAdapter imagesListAdapter;
    private FragmentActivity activity;
    private HJUserRating userRatings;
    /**
     * Both of these Boolean fields are unboxed when the buttons row is bound, so their setters
     * must not be given null.
     */
    private Integer totalLikes = 0;
    private Boolean likedByCurrentUser = false;
    private Boolean followed = false;

    private JSONArray tags;
    private GridView tagsGridView;
    private boolean shouldShowWhatsApp = false;

    View adCommentCell;

    View adDetailView;

    /**
     * Taken from the parent on every getView call, so it is null until the first row is bound; the
     * constructor uses its argument only for the warning lookup and does not store it.
     */
    private Context context;

    public HJAdDetailViewAdapter(Context context) {
        similarPosts = new ArrayList<>();
        if (context != null) {
            warningInfo = WarningMessage.getWarningMessage(context);
        }
    }

    public void setTags(JSONArray tags) {
        this.tags = tags;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Called by the image pager with the tapped index. It passes that index and the ad's full URL
     * list, as an array, to the photo viewer screen so it opens on the same picture; setActivity
     * and setAd must come first.
     */
    @Override
    public void selectedImageAtIndex(int index) {
        PhotoView photoView = new PhotoView(getActivity());
        Intent intent = new Intent(getActivity(), HJActivityPhotoView.class);
        intent.putExtra("index", index);
        String[] urlsArray = new String[ad.getImagesURLStrings().size()];
        intent.putExtra("imagesURLs", ad.getImagesURLStrings().toArray(urlsArray));
        getActivity().startActivity(intent);
    }

    /**
     * Writes straight into the current ad, so setAd must come first; no redraw is triggered, and
     * the caller refreshes the list to show the new value.
     */
    public void setContact(String contact) {
        ad.contact = contact;
    }

    public void setContactMobile(String contactMobile) {
        ad.contactPhone = contactMobile;
    }

    public void setUserRatings(HJUserRating userRatings) {
        this.userRatings = userRatings;
    }

    public HJUserRating getUserRatings() {
        return userRatings;
    }

    public void setTotalLikes(Integer totalLikes) {
        this.totalLikes = totalLikes;
    }

    public Integer getTotalLikes() {
        return totalLikes;
    }

    public void setLikedByCurrentUser(Boolean likedByCurrentUser) {
        this.likedByCurrentUser = likedByCurrentUser;
    }

    public Boolean isLikedByCurrentUser() {
        return this.likedByCurrentUser;
    }

    public void setFollowed(Boolean isFollowing) {
        this.followed = isFollowing;
    }

    public Boolean isFollowed() {
        return this.followed;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return this.activity;
    }

    /**
     * Only changes the layout after the next notifyDataSetChanged, because the row total is
     * cached.
     */
    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    /**
     * The list is read by position in the comment rows; call notifyDataSetChanged afterwards so
     * count covers the new size.
     */
    public void setComments(List<HJComment> commentsArray) {
        this.comments = commentsArray;
    }

    public void setMoreAvailable(boolean moreAvailable) {
        this.moreAvailable = moreAvailable;
    }

    public void setCommentEnabled(boolean commenteEnabled) {
        this.commentEnabled = commenteEnabled;
    }

    /**
     * Maps a list position to its row kind. Position 0 and the last position are checked first,
     * and the rest is laid out as images, optional video, buttons, then comments. Example: 2
     * images and a video put images at 1 and 2, the video at 3, buttons at 4, and comment rows
     * from 5 up to count - 2.
     */
    public ItemViewTypes getViewType(int position) {
        if (position == 0) {
            return ItemViewTypes.Ad_detail_view;
        } else if (position == count - 1) {
            return ItemViewTypes.Ad_similar_ads_view;
        }

        // Images only count when the ad reports it has images, the same rule the image term in
        // calculateCount uses.
        int imagesCount = ad.getHasImage() ? ad.getImagesURLStrings().size() : 0;
        int buttonsViewPosition = getButtonsPosition(imagesCount);

        // Positions 1 through imagesCount are images because position 0 is the header.
        if (position <= imagesCount) {
            return ItemViewTypes.Ad_image_view;
        } else if (position < buttonsViewPosition) {
            return ItemViewTypes.Ad_video_view;
        } else if (position == buttonsViewPosition) {
            return ItemViewTypes.Ad_buttons_view;
        } else {
            return ItemViewTypes.Ad_comments_view;
        }
    }

    /**
     * The buttons row comes right after the last image, or one further down when a video row sits
     * in between. Example: 3 images and no video give 4; with a video, 5.
     */
    private int getButtonsPosition(int imagesCount) {
        return ad.getVideoUrl() == null ? imagesCount + 1 : imagesCount + 2;
    }

    /**
     * Public twin of the private overload; it derives the image count itself with the same
     * getHasImage rule.
     */
    public int getButtonsPosition() {
        int imagesCount = ad.getHasImage() ? ad.getImagesURLStrings().size() : 0;
        if (ad.getVideoUrl() == null) {
            return imagesCount + 1;
        } else {
            return imagesCount + 2;
        }
    }

    /**
     * One kind per ItemViewTypes constant.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public int getCount() {
        if (count == -1) {
            calculateCount();
        }
        return count;
    }

    /**
     * Builds the row total from a base for the header, buttons and comment section, then adds one
     * per image, one for a video and one for the similar-ads block. Example: 3 comments, comments
     * enabled, more available and 2 images with no video give 4 + 3 + 1 = 8, plus 2 images is 10,
     * plus the similar block is 11: header 0, images 1-2, buttons 3, comment section 4-9 (load
     * more, three comments, write, follow) and similar ads at 10.
     */
    private void calculateCount() {
        // Base when no comment rows are laid out: 1 while loading, otherwise 2. With comments
        // disabled it becomes 3 whatever the loading state.
        count = isLoading ? 1 : 2;
        count = this.commentEnabled ? count : 3;
        if (comments != null) {
            // With comments and a load-more row there are five fixed rows (header, buttons, load
            // more, write, follow) plus one per comment.
            if (comments.size() > 0 && commentEnabled && moreAvailable) {
                count = 4 + comments.size() + 1;
            } else if (comments.size() > 0 && commentEnabled) {
                count = 3 + comments.size() + 1;
            } else if (comments.size() == 0 && !moreAvailable && commentEnabled) {
                count = 4;
            }
        }
        if (ad != null) {
            // One row per image URL, and only when the ad reports having images.
            if (ad.getHasImage() && ad.getImagesURLStrings() != null) {
                count += ad.getImagesURLStrings().size();
            }
            if (ad.getVideoUrl() != null) {
                count = count + 1;
            }
        }

        count += 1; //For Similar Posts
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Controls which rows the ListView treats as clickable: image and video rows always,
     * comment-section rows only while comments are enabled, and the header, buttons and
     * similar-ads rows never.
     */
    @Override
    public boolean isEnabled(int position) {
        switch (getViewType(position)) {
            case Ad_image_view:
            case Ad_video_view:
                return true;

            case Ad_comments_view:
                return commentEnabled;

            case Ad_buttons_view:
            case Ad_detail_view:
            case Ad_similar_ads_view:
            default:
                return false;
        }


    }

    /**
     * Ignores null and keeps the previous groups. Otherwise it replaces the contents in place, so
     * the field keeps the same list object, and redraws, which also recomputes count.
     */
    public void setSimilarPosts(ArrayList<SimilarPosts> fetchedPosts) {
        if (fetchedPosts != null) {
            similarPosts.clear();
            similarPosts.addAll(fetchedPosts);
            notifyDataSetChanged();
        }

    }

    /**
     * View holder for the header row, kept under the CELL_AD_DETAIL tag key so a recycled header
     * can rebind without view lookups.
     */
    public class HJAdViewDetail {
        ImageView avatar;
        TextView title;
        TextView authorName;
        Button cityName;
        TextView body;

        TextView time;
        ImageView thumbsUpIcon;
        TextView translateButton;
        View translatePB;
    }

    /**
     * View holder for a single comment row, kept under the CELL_COMMENT tag key.
     */
    public class HJCommentCell {
        TextView textViewBody;
        IconButton buttonAuthorName;
        TextView textViewTime;
        Button buttonFlag;
        TextView translateComment;
    }

    /**
     * View holder for the contact, like, flag, rating and owner-control buttons, kept under the
     * CELL_AD_VIEW_BUTTONS tag key.
     */
    public class HJButtonsCell {
        TextView postIdTV;
        View whatsappContactButton;
        public IconButton buttonPhone;
        public IconButton buttonSendMessage;
        IconButton buttonFavorite;
        IconButton buttonFlag;
        public IconButton buttonUserRatings;

        IconButton buttonRefresh;
        IconButton buttonDelete;
        IconButton buttonEdit;

        TextView warningText;
        ImageView warningIcon;
        public View borderView;
        ImageView buttonAddVideo;

        public View viewEditAdButtons;
    }

    public void setShouldShowWhatsApp(boolean showWA) {
        this.shouldShowWhatsApp = showWA;
    }

    /**
     * View holder for one image row, kept under the CELL_IMAGE_VIEW tag key.
     */
    public class HJImageViewCell {
        ImageView imageView;
        ProgressBar progressBar;
        public TextView textViewDescription;
    }

    /**
     * View holder for the video row, kept under the CELL_VIDEO_VIEW tag key.
     */
    public class HJVideoViewCell {
        VideoView videoView;
        ViewGroup thumbnailContainer;
        ImageView thumbnailView;
        IconButton imagePlayButton;
        ProgressBar progressBar;
    }

    /**
     * Row kinds returned by getViewType; the six constants match getViewTypeCount.
     */
    enum ItemViewTypes {
        Ad_detail_view(0), Ad_comments_view(1), Ad_image_view(2), Ad_buttons_view(
                3), Ad_similar_ads_view(4), Ad_video_view(5);

        private int _value;

        ItemViewTypes(int value) {
            this._value = value;
        }

        public int get_value() {
            return _value;
        }
    }

    /**
     * Grid adapter over a JSON array of tag strings. The base ArrayAdapter gets an empty array, so
     * getCount is overridden to report the JSON length and getView reads each string directly from
     * the array.
     */
    public class TagsGridViewAdapter extends ArrayAdapter {
        JSONArray tags;

        public TagsGridViewAdapter(Context context, int resource, JSONArray tags) {
            super(context, resource, new String[0]);
            this.tags = tags;
        }

        @Override
        public int getCount() {
            return tags.length();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            if (convertView == null) {
                // Inflates with the outer adapter's context field, which is only set once the
                // outer getView has run.
                convertView = View.inflate(context, R.layout.tag_grid_layout, null);
                textView = (TextView) convertView.findViewById(R.id.textView);
            } else {
                textView = (TextView) convertView.findViewById(R.id.textView);
            }
            try {
                textView.setText(tags.getString(position));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return convertView;
        }
    }

    /**
     * Redraws at once so the buttons row picks up the new selected state.
     */
    public void setButtonFavoriteSelected(boolean selected) {
        this.buttonFavoriteStateSelected = selected;
        this.notifyDataSetChanged();
    }

    public void setButtonFlagSelected(boolean selected) {
        this.buttonFlagStateSelected = selected;
        this.notifyDataSetChanged();
    }

    /**
     * Set this before the list becomes interactive: the city, ad-flag, ratings, owner-control and
     * similar-ad handlers call it without a null check.
     */
    public void setDelegate(HJAdDetailViewAdapterInterface delegate) {
        this.delegate = delegate;
    }

    /**
     * Binds one row by kind. getItemViewType is not overridden, so the ListView may hand back a
     * recycled view of another kind. Each holder-backed kind therefore keeps its holder under its
     * own tag key, and a missing key means a fresh layout is inflated. Similar-ads rows and the
     * comment-section action rows are rebuilt on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = convertView;
        // Refreshed on every bind; the other methods and the asynchronous callbacks read this
        // field.
        context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (getViewType(position)) {
            case Ad_detail_view: {

                final HJAdViewDetail holder;

                if (convertView != null && convertView.getTag(R.id.CELL_AD_DETAIL) != null) {
                    holder = (HJAdViewDetail) convertView.getTag(R.id.CELL_AD_DETAIL);
                } else {
                    result = inflater.inflate(R.layout.ad_view_header, parent, false);

                    holder = new HJAdViewDetail();
                    holder.translateButton = (TextView) result.findViewById(R.id.translate_post_button);
                    holder.translatePB = result.findViewById(R.id.translateProgressBar);
                    holder.thumbsUpIcon = (ImageView) result.findViewById(R.id.thumbs_up_icon);
                    holder.avatar = (ImageView) result.findViewById(R.id.imageView_ad_detail_authorAvatar);
                    holder.title = (TextView) result.findViewById(R.id.textView_ad_detail_title);
                    holder.authorName = (TextView) result
                            .findViewById(R.id.textView_ad_detail_authorName);
                    holder.cityName = (Button) result
                            .findViewById(R.id.textView_ad_detail_cityName);
                    holder.time = (TextView) result.findViewById(R.id.textView_ad_detail_time);
                    holder.body = (TextView) result.findViewById(R.id.textView_ad_detail_body);

                    result.setTag(R.id.CELL_AD_DETAIL, holder);
                }

                // Reassigned on every bind so the listener acts on the current ad, even in a
                // recycled header.
                holder.translateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Flips first so the next redraw shows the other text. If no English body
                        // is cached yet, isTranslating marks the request as in flight until a
                        // callback clears it.
                        ad.showTranslation = !ad.showTranslation;
                        if (ad.getBodyEN() != null) {
                            //translation already fetched, just refresh.
                            notifyDataSetChanged();
                        } else {
                            //mark as translating and call api to translate.
                            ad.isTranslating = true;
                            notifyDataSetChanged();
                            // Both callbacks clear isTranslating and redraw. On success the text
                            // is stored, so later toggles skip the network.
                            APICalls.translatePost(ad.getAdId(), new TranslationCallback() {
                                @Override
                                public void onTranslated(String translated) {
                                    ad.setTranslatedBody(translated);
                                    ad.isTranslating = false;
                                    notifyDataSetChanged();

                                }

                                @Override
                                public void onError(APIError errorCode, String errorMsg) {
                                    ad.isTranslating = false;
                                    notifyDataSetChanged();
                                    if (errorMsg != null) {
                                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                                    }
                                    errorCode.ordinal();
                                }
                            });
                        }
                    }
                });


                // The fallback avatar letter is the first character of the author name, or a dash
                // for an empty name. The generated bitmap serves as both placeholder and error
                // image while Picasso loads the real avatar and crops it to a circle.
                String avatarLetter = ad.getAuthorName().isEmpty() ? "-" : "" + ad.getAuthorName().charAt(0);
                Bitmap bm = Util.Companion.getDefaultProfileAvatar(activity, avatarLetter);
                Drawable defaultAvatar = new BitmapDrawable(context.getResources(), bm);

                int userId = ad.getAuthorId();
                String avatarUrl = Util.Companion.getAvatarUrl(userId);
                Picasso.get().load(avatarUrl)
                        .placeholder(defaultAvatar).error(defaultAvatar)
                        .transform(new CircleTransform()).into(holder.avatar);

                holder.title.setText(ad.getTitle());
                // A missing or unreadable font asset is reported to Crashlytics, and the title
                // keeps its default typeface.
                try {
                    Typeface font = Typeface.createFromAsset(context.getAssets(),
                            "fonts/sky-bold.ttf");
                    holder.title.setTypeface(font);
                } catch (Exception e1) {
                    FirebaseCrashlytics.getInstance().recordException(e1);
                }
                try {
                    holder.authorName.setText(ad.getAuthorName());
                    // The thumbs-up icon only shows when the author has at least one positive
                    // rating. While ratings are still null its visibility is left as it was,
                    // including whatever a recycled header carried.
                    if (userRatings != null) {
                        if (userRatings.getUp() > 0) {

                            holder.thumbsUpIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.thumbsUpIcon.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    // Second attempt after a failure, with the name forced to a string; a further
                    // error is only recorded.
                    try {
                        holder.authorName.setText(ad.getAuthorName() + "");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                // The view's id is replaced with the author id.
                holder.authorName.setId(ad.getAuthorId());
                // One listener serves the name, avatar and thumbs-up. It reads author data at
                // click time and records delegate errors instead of throwing them.
                View.OnClickListener userSelectedListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String username = ad.getAuthorName();
                        int userId = ad.getAuthorId();
                        if (delegate != null) {
                            try {
                                delegate.usernamePushed(username, userId);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                };
                holder.authorName.setOnClickListener(userSelectedListener);
                holder.avatar.setOnClickListener(userSelectedListener);
                holder.thumbsUpIcon.setOnClickListener(userSelectedListener);

                Button buttonCity = holder.cityName;
                buttonCity.setText(ad.getCity());
                buttonCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The city is read back from the button's own text, which was set from
                        // ad.getCity just above.
                        Button senderButton = (Button) v;
                        String cityName = senderButton.getText().toString();
                        delegate.cityButtonPushed(cityName);
                    }
                });

                // The body is stored as HTML and rendered with Html.fromHtml; the translation
                // branch below may overwrite it.
                holder.body.setText(Html.fromHtml(ad.getBody()));

                // The translate control and its spinner are only set up for the English locale; in
                // other locales they keep the layout's or the recycled view's state.
                if (LanguageConfig.getLanguageCode(context).equals("en")) {
                    // While a request is in flight the button turns INVISIBLE, which keeps its
                    // space, and the spinner shows.
                    holder.translateButton.setVisibility(ad.isTranslating ? View.INVISIBLE : View.VISIBLE);
                    holder.translatePB.setVisibility(ad.isTranslating ? View.VISIBLE : View.GONE);
                    holder.translateButton.setEnabled(true);

                    int horizontalPadding = holder.body.getPaddingLeft();
                    holder.body.setPadding(horizontalPadding, 0, horizontalPadding, 0);

                    if (ad.showTranslation) {
                        String translatedBody = ad.getBodyTranslation();
                        // Newlines become <br> so line breaks survive HTML rendering.
                        holder.body.setText(Html.fromHtml(translatedBody.replaceAll("\n", "<br>")));
                    }
                    // Overrides the INVISIBLE set above, so the button stays visible and its label
                    // below switches to the in-progress text instead.
                    holder.translateButton.setVisibility(View.VISIBLE);

                    // Left alignment only when an English body is cached and shown; the original
                    // text is right-aligned.
                    if (ad.getBodyEN() != null && ad.showTranslation == true) {

                        holder.body.setGravity(Gravity.LEFT);
                    } else
                        holder.body.setGravity(Gravity.RIGHT);

                    // Label priority: the in-progress text first, then show-original while the
                    // translation is on, then translate.
                    if (ad.isTranslating) {
                        holder.translateButton.setTextColor(ContextCompat.getColor(context, R.color.hj_color_title));
                        holder.translateButton.setText(R.string.translating);
                    } else if (ad.showTranslation) {
                        holder.translateButton.setTextColor(ContextCompat.getColor(context, R.color.hj_color_blue));
                        holder.translateButton.setText(R.string.show_original);
                    } else {
                        holder.translateButton.setTextColor(ContextCompat.getColor(context, R.color.hj_color_blue));
                        holder.translateButton.setText(R.string.translate_post);
                    }
                }


                // Short time string in the row; a tap opens a focusable popup with the full post
                // time, anchored 5 px below the label.
                holder.time.setText(ad.getTimeString(context));
                holder.time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tValue = ad.getPostTimeString(context);
                        LayoutInflater layoutInflater =
                                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View popupView = layoutInflater.inflate(R.layout.post_time_popup, null, false);
                        TextView textView = popupView.findViewById(R.id.textView);
                        textView.setText(tValue);
                        boolean focusable = true;
                        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
                        popupWindow.showAsDropDown(v, 0, 5);
                    }
                });

                break;
            }
            // Built from scratch on every bind with no holder: a header title, then one rounded
            // panel per SimilarPosts group holding an optional tag title and a three-column grid
            // of thumbnails. With no groups, an empty View fills the last position.
            case Ad_similar_ads_view: {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenWidth = metrics.widthPixels;
                // 4 dp and 8 dp converted to pixels, used as the inner and outer spacing.
                int smallerMargin = (int) HJUtilities.dpToPx(4, context);
                int margin = (int) HJUtilities.dpToPx(8, context);

                if (similarPosts.size() > 0) {
                    LinearLayout mainContainer = new LinearLayout(context);
                    mainContainer.setOrientation(LinearLayout.VERTICAL);

                    TextView headerTitle = new TextView(context);
                    headerTitle.setText(R.string.similar_ads);

                    LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    headerTitle.setLayoutParams(tvParams);
                    ((ViewGroup.MarginLayoutParams) headerTitle.getLayoutParams()).topMargin = margin;
                    ((ViewGroup.MarginLayoutParams) headerTitle.getLayoutParams()).bottomMargin = margin;
                    ((ViewGroup.MarginLayoutParams) headerTitle.getLayoutParams()).rightMargin = margin;
                    ((ViewGroup.MarginLayoutParams) headerTitle.getLayoutParams()).leftMargin = margin;

                    mainContainer.addView(headerTitle); //Adding Header Title View
                    AbsListView.LayoutParams gParam = new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT,
                            AbsListView.LayoutParams.WRAP_CONTENT);
                    // AbsListView params, because this container is returned directly to the
                    // ListView.
                    mainContainer.setLayoutParams(gParam);

                    for (SimilarPosts post : similarPosts) {
                        LinearLayout bgLinearLayout = new LinearLayout(context);
                        bgLinearLayout.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        bgLinearLayout.setLayoutParams(parms);
                        bgLinearLayout.setBackgroundResource(R.drawable.similar_posts_group_bg);

                        GridLayout gridLayout = new GridLayout(context);
                        gridLayout.setColumnCount(3);
                        LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        gridLayout.setLayoutParams(groupParams);

                        if (post.getTag() != null) {
                            TextView tagTitle = new TextView(context);
                            LinearLayout.LayoutParams tgParam = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            tagTitle.setLayoutParams(tgParam);
                            // With a non-empty city the title uses the combined tag-and-city
                            // string resource; otherwise it shows just the tag.
                            if (post.getCity() != null &&
                                    !TextUtils.isEmpty(post.getCity())) {
                                tagTitle.setText(context.getString(R.string.similar_posts_grid_tag_city, post.getTag(), post.getCity()));
                            } else {
                                tagTitle.setText(post.getTag());
                            }

                            ((ViewGroup.MarginLayoutParams) tagTitle.getLayoutParams()).topMargin = margin;
                            ((ViewGroup.MarginLayoutParams) tagTitle.getLayoutParams()).rightMargin = margin;
                            ((ViewGroup.MarginLayoutParams) tagTitle.getLayoutParams()).leftMargin = margin;
                            tagTitle.setPadding(margin + smallerMargin, smallerMargin, margin + smallerMargin, smallerMargin);
                            tagTitle.setTextColor(ContextCompat.getColor(context, R.color.manatee));
                            tagTitle.setBackgroundResource(R.drawable.similar_posts_title_bg);
                            bgLinearLayout.addView(tagTitle); //Adding Title view for each
                        }
                        for (com.jalnelor.app.fetchAds.models.Ad tmp : post.getPosts()) {
                            ImageView imageView = new ImageView(context);
                            GridLayout.LayoutParams gParams = new GridLayout.LayoutParams();
                            // A square cell sized to a third of the screen minus a share of four
                            // margins. Example: 1080 px wide at 3x density makes the margin 24 px,
                            // so 360 - 96 / 3 = 328 px per side.
                            gParams.width = (screenWidth / 3) - ((margin * 4) / 3);
                            gParams.height = gParams.width;
                            imageView.setLayoutParams(gParams);
                            gridLayout.addView(imageView);

                            // Thumbnails are fetched at 170 x 170, center-cropped and rounded,
                            // then scaled into the cell.
                            Picasso.get().load(tmp.getThumbURL())
                                    .resize(170, 170)
                                    .centerCrop()
                                    .transform(new RoundedTransformation(18, 4))
                                    .into(imageView);

                            // Each cell captures its own ad and asks the delegate to open it by
                            // id.
                            imageView.setOnClickListener(v -> {
                                int adId = tmp.getId();
                                delegate.openSimilarAdWithId(adId);
                            });

                        }
                        ((ViewGroup.MarginLayoutParams) bgLinearLayout.getLayoutParams()).topMargin = margin;
                        ((ViewGroup.MarginLayoutParams) bgLinearLayout.getLayoutParams()).bottomMargin = margin;
                        ((ViewGroup.MarginLayoutParams) bgLinearLayout.getLayoutParams()).leftMargin = margin;
                        ((ViewGroup.MarginLayoutParams) bgLinearLayout.getLayoutParams()).rightMargin = margin;
                        gridLayout.setPadding(margin, margin, margin, margin);
                        bgLinearLayout.addView(gridLayout); //Adding the images grid
                        mainContainer.addView(bgLinearLayout); //Adding each container to the main container
                    }

                    return mainContainer;
                }
                return new View(context);
            }
            case Ad_image_view: {
                final HJImageViewCell holder;
                if (convertView != null && convertView.getTag(R.id.CELL_IMAGE_VIEW) != null) {
                    holder = (HJImageViewCell) convertView.getTag(R.id.CELL_IMAGE_VIEW);
                } else {
                    if (inflater != null) {
                        result = inflater.inflate(R.layout.cell_image_view, parent, false);
                    }
                    holder = new HJImageViewCell();
                    holder.imageView = (ImageView) result.findViewById(R.id.image_view);
                    holder.progressBar = (ProgressBar) result.findViewById(R.id.progressSpinner);
                    holder.textViewDescription = (TextView) result.findViewById(R.id.textView_image_description);

                    result.setTag(R.id.CELL_IMAGE_VIEW, holder);
                }
                // Reset to the loading look first, because a recycled cell may still show the
                // previous image and caption.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.GONE);
                holder.textViewDescription.setVisibility(View.INVISIBLE);

                // Position 0 is the header, so position 1 maps to image 0.
                int imageIndex = position - 1;
                // The stored URL is passed through getDynamicImageUrl with 700 as the size
                // argument before loading.
                final String imagePath = Constants.getDynamicImageUrl(ad.getImagesURLStrings().get(imageIndex), 700);
                Log.d("AdGallery", "ImagePath: " + imagePath);

                // Nothing is requested until the screen sets isSelected, and until then the cell
                // stays on its spinner.
                if (isSelected) {
                    imagesTriggered = true;
                    RequestCreator creator = Picasso.get().load(imagePath);

                    creator.priority(Picasso.Priority.HIGH);

                    creator.into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.imageView.setVisibility(View.VISIBLE);
                            // Captions are looked up by image file name in the ad's description
                            // JSON. A missing key throws JSONException, which leaves the caption
                            // hidden.
                            if (ad.getImagesDescriptions() != null) {
                                try {
                                    String imgName = HJUtilities.getImageNameFromFullPath(imagePath);
                                    String description = ad.getImagesDescriptions().getString(imgName);
                                    if (description != null && description.length() > 0) {
                                        holder.textViewDescription.setText(description);
                                        holder.textViewDescription.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException ignored) {

                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // Only the spinner is hidden; the image view stays GONE, so the row
                            // shows empty.
                            Log.d(LOG_TAG, "failed image with url = " + imagePath);
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            }
            case Ad_video_view: {
                final HJVideoViewCell holder;

                if (convertView != null && convertView.getTag(R.id.CELL_VIDEO_VIEW) != null) {
                    holder = (HJVideoViewCell) convertView.getTag(R.id.CELL_VIDEO_VIEW);
                } else {
                    holder = new HJVideoViewCell();
                    if (inflater != null) {
                        // Inflated without a parent view.
                        result = inflater.inflate(R.layout.cell_video_view, null);
                        holder.videoView = (VideoView) result.findViewById(R.id.videoView);
                        holder.thumbnailContainer = (ViewGroup) result.findViewById(R.id.img_play_container);
                        holder.thumbnailView = (ImageView) result.findViewById(R.id.video_thumbnail);
                        holder.progressBar = (ProgressBar) result.findViewById(R.id.progress_bar);
                        holder.imagePlayButton = (IconButton) result.findViewById(R.id.img_play);
                        result.setTag(R.id.CELL_VIDEO_VIEW, holder);
                    }
                }

                // The path is set on every bind. Once playback is ready, the prepared listener
                // hides the thumbnail overlay, logs a play_video event and attaches media
                // controls.
                holder.videoView.setVideoPath(ad.getVideoUrl());
                holder.videoView.setOnPreparedListener(mp -> {
                    holder.thumbnailContainer.setVisibility(View.GONE);

                    HJUtilities.logEvent(getActivity(), "play_video");
                    MediaController mediaController = new MediaController(holder.videoView.getContext());
                    holder.videoView.setMediaController(mediaController);
                    mediaController.setAnchorView(holder.videoView);
                });

                RequestCreator creator = Picasso.get().load(ad.getVideoThumbUrl());

                creator.priority(Picasso.Priority.HIGH);

                // Either outcome hides the spinner and shows the play button, so the video can be
                // started even without a thumbnail.
                creator.into(holder.thumbnailView, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.imagePlayButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.imagePlayButton.setVisibility(View.VISIBLE);
                        Log.e(LOG_TAG, "failed image with url = " + ad.getVideoThumbUrl());
                    }
                });

                // A tap on the overlay or on the play button starts playback the same way.
                holder.thumbnailContainer.setOnClickListener(v -> playVideo(holder));

                holder.imagePlayButton.setOnClickListener(v -> playVideo(holder));
                break;
            }
            case Ad_comments_view: {
                // value is the offset from the buttons row, so the first comment-section row is 1.
                // The buttons position here uses the raw URL list size, with null treated as 0.
                int value = position - getButtonsPosition((ad.getImagesURLStrings() == null) ? 0 : ad.getImagesURLStrings().size());
                // The last row of the section is the follow row: offset size + 3 with a load-more
                // row, size + 2 without. Example: 3 comments with more available put it at offset
                // 6.
                if (value == comments.size() + 3 && moreAvailable
                        || value == comments.size() + 2 && !moreAvailable) {

                    result = inflater.inflate(R.layout.hj_cell_general, parent, false);

                    IconTextView textView = (IconTextView) result.findViewById(R.id.textView);
                    if (isFollowed()) {
                        // The curly-brace tokens are Iconify icon markup rendered by IconTextView;
                        // a followed thread shows a check before the label.
                        textView.setText("{fa-check 16sp} " + context.getString(R.string.user_followed) + "  " + "{fa-rss 16sp}");
                    } else {
                        textView.setText(context.getString(R.string.follow_comments) + " " + "{fa-rss 16sp}");
                    }
                    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

                    // 44 dp converted to pixels with the activity's display metrics.
                    float heightInDP = 44.0f;
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDP,
                            getActivity().getResources().getDisplayMetrics());
                    textView.setLayoutParams(layoutParams);

                    textView.setTextColor(getActivity().getResources().getColor(R.color.gray));
                    textView.setTextSize(14.0f);

                    // The plain tag holds the resource id as a marker for this action row. No
                    // holder is kept, so the row is inflated anew on each bind.
                    result.setTag(R.id.CELL_FOLLOW_COMMENTS);
                } else if (!commentEnabled) {
                    result = inflater.inflate(R.layout.hj_cell_general, parent, false);

                    TextView textView = (TextView) result.findViewById(R.id.textView);
                    textView.setText(R.string.comments_disabled);

                    textView.setTextColor(context.getResources().getColor(R.color.gray));
                } else if ((value == 1) && isLoading) {
                    result = inflater.inflate(R.layout.hj_cell_loading, parent, false);
                } else if ((value == 1) && moreAvailable) {
                    result = inflater.inflate(R.layout.hj_cell_general, parent, false);
                    IconTextView textView = (IconTextView) result.findViewById(R.id.textView);
                    textView.setText("\u200F" + context.getString(R.string.load_more)
                            + "  {fa-comments-o 24sp}  ");
                    result.setTag(R.id.CELL_LOAD_MORE);
                } else if ((value == comments.size() + 2) && moreAvailable) {
                    result = inflater.inflate(R.layout.hj_cell_general, parent, false);
                    IconTextView textView = (IconTextView) result.findViewById(R.id.textView);

                    String writeACommentString = context.getString(R.string.write_a_comment);
                    textView.setText("\u200F" + writeACommentString + " {fa-comment-o 24sp} ");
                    result.setTag(R.id.CELL_POST_COMMENT);
                } else if ((value == comments.size() + 1) && !moreAvailable) {
                    result = inflater.inflate(R.layout.hj_cell_general, parent, false);
                    IconTextView textView = (IconTextView) result.findViewById(R.id.textView);

                    String writeACommentString = context.getString(R.string.write_a_comment);
                    textView.setText("\u200F" + writeACommentString + "  {fa-comment-o 24sp}  ");
                    result.setTag(R.id.CELL_POST_COMMENT);
                } else {
                    final HJCommentCell holder;
                    if (convertView != null && convertView.getTag(R.id.CELL_COMMENT) != null) {
                        holder = (HJCommentCell) convertView.getTag(R.id.CELL_COMMENT);
                    } else {

                        result = inflater.inflate(R.layout.hj_ad_view_comment_cell, parent, false);
                        holder = new HJCommentCell();
                        holder.textViewBody = (TextView) result.findViewById(R.id.textView_comment_body);
                        holder.translateComment = (TextView) result.findViewById(R.id.translate_comment);
                        holder.buttonAuthorName = (IconButton) result.findViewById(R.id.button_author_name);
                        holder.textViewTime = (TextView) result.findViewById(R.id.textView_time);
                        holder.buttonFlag = (Button) result.findViewById(R.id.button_flag);

                        // The flag listener is attached only when the cell is first created, and
                        // it reads the button's id at click time. The bind below sets that id to
                        // the current comment index, so recycled cells flag the right comment.
                        // Login state is checked only at creation.
                        if (HJSession.isLoggedIn()) {
                            holder.buttonFlag.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Button senderButton = (Button) v;
                                    Integer commentId = senderButton.getId();

                                    PopupMenu popup = new PopupMenu(getActivity(), senderButton);
                                    // Item 1 is offered only to the ad's author or an admin, while
                                    // items 2 and 3 are offered to everyone. The chosen item id is
                                    // passed on to the delegate.
                                    if (ad.getAuthorId().intValue() == HJSession.getSession().getUserId()
                                            || HJSession.isAdmin()) {
                                        popup.getMenu()
                                                .add(0,
                                                        1,
                                                        0,
                                                        getActivity().getString(
                                                                R.string.no_interest_in_buying));
                                    }
                                    popup.getMenu()
                                            .add(0,
                                                    2,
                                                    0,
                                                    getActivity().getString(
                                                            R.string.under_valuing_item));
                                    popup.getMenu().add(0, 3, 0,
                                            getActivity().getString(R.string.in_appropriate_comment));

                                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(final MenuItem item) {
                                            // The button id holds the comment index set during the
                                            // last bind.
                                            int index = commentId;
                                            HJComment selectedComment = comments.get(index);
                                            delegate.flagCommentButtonPushed(selectedComment, ad.getAuthorId(),
                                                    item.getItemId());
                                            return false;
                                        }
                                    });

                                    popup.show();//showing popup menu
                                }
                            });
                        } else {
                            holder.buttonFlag.setVisibility(View.GONE);
                        }

                        result.setTag(R.id.CELL_COMMENT, holder);
                    }

                    try {
                        final int index;
                        // A load-more row at offset 1 pushes the comments down by one. Example:
                        // with more available, offset 2 is comment 0; without it, offset 1 is.
                        if (moreAvailable) {
                            index = value - 2;
                        } else {
                            index = value - 1;
                        }
                        final HJComment comment = comments.get(index);

                        holder.textViewBody.setText(Html.fromHtml(comment.getBody()));
                        // Only made visible for English; other locales leave its visibility
                        // untouched.
                        if (LanguageConfig.getLanguageCode(context).equals("en")) {
                            holder.translateComment.setVisibility(View.VISIBLE);
                        }
                        if (comment.isTranslated) {
                            holder.translateComment.setText(R.string.translated_comment);
                        } else {
                            holder.translateComment.setText(R.string.translate_comment);
                        }

                        holder.translateComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Once a comment reports being translated, further taps do
                                // nothing.
                                if (!comment.isTranslated) {
                                    APICalls.translateComment(comment.getId(), new TranslationCallback() {
                                        @Override
                                        public void onTranslated(String translated) {
                                            comment.setTranslation(translated);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(APIError errorCode, String errorMsg) {
                                            notifyDataSetChanged();
                                            if (errorMsg != null) {
                                                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                    // The label switches to the in-progress text at once. Success
                                    // stores the translation and redraws. Errors redraw, which
                                    // restores the label.
                                    TextView textView = (TextView) v;
                                    textView.setText(R.string.translating);
                                }
                            }
                        });

                        holder.buttonAuthorName
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Integer userId = comment.getAuthorId();
                                        String username = comment.getAuthorName();
                                        delegate.usernamePushed(username, userId);
                                    }
                                });

                        // Comments by the ad's own author get a green bullhorn icon after the
                        // name.
                        if (comment.getAuthorId().equals(ad.getAuthorId())) {
                            holder.buttonAuthorName.setText("\u200F" + comment.getAuthorName()
                                    + " {fa-bullhorn 16sp @color/hj_color_green}");
                        } else {
                            holder.buttonAuthorName.setText(comment.getAuthorName());
                        }

                        holder.textViewTime.setText(comment.getTimeString());

                        // View ids carry data here: the author id on the name button and the
                        // comment index on the flag button.
                        holder.buttonAuthorName.setId(comment.getAuthorId());
                        holder.buttonFlag.setId(index);

                        // Users should not be able to report their own
                        // comments.

                        if ((HJSession.isLoggedIn() || HJSession.isAdmin())
                                && !HJSession.getSession().getUserId()
                                .equals(comment.getAuthorId())) {
                            holder.buttonFlag.setVisibility(View.VISIBLE);

                            // The trash icon replaces the label when the viewer owns the ad or is
                            // an admin; other viewers keep the layout's flag label.
                            if (HJSession.getSession().getUserId()
                                    .equals(ad.getAuthorId())
                                    || HJSession.isAdmin()) {
                                holder.buttonFlag.setText("{fa-trash}");
                            }
                        } else {
                            holder.buttonFlag.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        // Any failure while binding, such as an index outside the list, is logged
                        // at debug level and leaves the row partly bound.
                        Log.d("Error", "getting comment = " + e.getMessage());
                    }
                }
                break;
            }
            case Ad_buttons_view: {
                final HJButtonsCell holder;
                if (convertView != null && convertView.getTag(R.id.CELL_AD_VIEW_BUTTONS) != null) {
                    holder = (HJButtonsCell) convertView.getTag(R.id.CELL_AD_VIEW_BUTTONS);
                } else {
                    holder = new HJButtonsCell();
                    // Inflated without a parent view.
                    result = inflater.inflate(R.layout.ad_view_buttons_layout, null);
                    holder.postIdTV = result.findViewById(R.id.post_id_textview);
                    holder.whatsappContactButton = result.findViewById(R.id.whatsapp_contact_button);
                    holder.buttonPhone = (IconButton) result.findViewById(R.id.button_phone_button);
                    holder.buttonSendMessage = (IconButton) result
                            .findViewById(R.id.button_send_message);
                    holder.buttonFavorite = (IconButton) result
                            .findViewById(R.id.button_favorite);
                    holder.buttonFlag = (IconButton) result
                            .findViewById(R.id.ad_view_button_flag);
                    holder.buttonUserRatings = (IconButton) result.findViewById(R.id.button_user_ratings);
                    holder.viewEditAdButtons = result.findViewById(R.id.edit_ad_buttons);

                    holder.buttonRefresh = (IconButton) result
                            .findViewById(R.id.ad_view_button_refresh);
                    holder.buttonDelete = (IconButton) result
                            .findViewById(R.id.ad_view_button_delete);
                    holder.buttonEdit = (IconButton) result
                            .findViewById(R.id.ad_view_button_edit_ad);

                    holder.warningText = (TextView) result.findViewById(R.id.warning_text);
                    holder.warningIcon = (ImageView) result.findViewById(R.id.warning_icon);
                    holder.borderView = result.findViewById(R.id.top_border);
                    holder.buttonAddVideo = result.findViewById(R.id.ad_view_button_add_video);
                    result.setTag(R.id.CELL_AD_VIEW_BUTTONS, holder);
                }

                // Shows the ad id with a # in front.
                holder.postIdTV.setText("#" + ad.getAdId());

                if (warningInfo != null) {
                    holder.warningText.setText(warningInfo.first);
                    Drawable warningIcon = ContextCompat.getDrawable(context, warningInfo.second);
                    holder.warningIcon.setImageDrawable(warningIcon);
                }

                IconDrawable drawable = new IconDrawable(getActivity(), FontAwesomeIcons.fa_phone)
                        .colorRes(R.color.hj_color_blue).sizeDp(24);

                IconButton buttonPhone = holder.buttonPhone;
                String contactPhone = ad.getContactPhone();
                String contact = ad.getContact();
                // validatePhoneNumber picks a usable number from the two contact fields or returns
                // null; only a non-null result enables the WhatsApp path.
                final String phone = HJUtilities.validatePhoneNumber(ad.getContact(),
                        ad.getContactPhone());
                if (phone != null) {
                    // The button is only forced visible when the screen enabled WhatsApp.
                    // Otherwise its visibility is left as it is, but the click listener is still
                    // attached.
                    if (shouldShowWhatsApp) {
                        holder.whatsappContactButton.setVisibility(View.VISIBLE);
                    }
                    holder.whatsappContactButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Offers in-app chat as the positive choice and WhatsApp as the
                            // negative one.
                            AlertDialog Dialog1 = new AlertDialog.Builder(activity)
                                    .setCancelable(true)
                                    .setTitle(R.string.in_app__suggest_dialog_title)
                                    .setMessage(R.string.in_app__suggest_dialog_description)
                                    .setPositiveButton(R.string.in_app_chat_choice, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            delegate.sendMessageButtonPushed();
                                        }
                                    })
                                    .setNegativeButton(R.string.whatsapp_choice, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            delegate.whatsAppPushed();
                                            // The link id is the ad id with 11 prepended as text,
                                            // so ad 4321 becomes 114321; it is then appended to
                                            // the website address.
                                            String strippedId = "11" + ad.getAdId();
                                            String adLink = Constants.getWebsiteAddress() + strippedId;
                                            String extraText = context.getString(R.string.whatsapp_extra_text, ad.getAuthorName(), ad.getTitle(), adLink);
                                            // The message is URL-encoded into a wa.me link and
                                            // opened with an ACTION_VIEW intent, so any app that
                                            // handles the link can take it.
                                            String url = String.format("https://wa.me/%s?text=%s", phone, Uri.encode(extraText));
                                            Intent i2 = new Intent(Intent.ACTION_VIEW);
                                            i2.setData(Uri.parse(url));
                                            context.startActivity(i2);
                                        }
                                    })
                                    .show();
                        }
                    });
                } else {
                    holder.whatsappContactButton.setVisibility(View.GONE);
                }

                // Null contact fields are replaced by the login prompt, so a missing phone shows
                // that prompt on the phone button whenever the prompt string is non-empty.
                if (contact == null) {
                    contact = context.getString(R.string.login_to_reveal_phone);
                }
                if (contactPhone == null) {
                    contactPhone = context.getString(R.string.login_to_reveal_phone);
                }

                // Branch order: a non-empty phone wins and gets the phone icon; with no phone and
                // no contact the button hides; otherwise the free-text contact is shown on a
                // disabled button. Example: an empty phone and any contact text give a disabled
                // button reading that text.
                if (!TextUtils.isEmpty(contactPhone)) {
                    buttonPhone.setText(contactPhone);
                    buttonPhone.setVisibility(View.VISIBLE);
                    buttonPhone.setCompoundDrawables(null, null, drawable,
                            null);
                } else if (TextUtils.isEmpty(contact)) {
                    buttonPhone.setVisibility(View.GONE);
                } else {
                    try {
                        buttonPhone.setText("" + contact);
                        buttonPhone.setVisibility(View.VISIBLE);
                        buttonPhone.setEnabled(false);
                    } catch (Exception e) {
                        buttonPhone.setVisibility(View.GONE);
                        FirebaseCrashlytics.getInstance().recordException(
                                e.getCause());
                        FirebaseCrashlytics.getInstance().recordException(
                                new Throwable(
                                        "Crash on setting text to phone button. ad Id = "
                                                + ad.getAdId()
                                                + "contact text = " + contact));
                    }
                }

                // The delegate decides what a tap does; errors are recorded rather than thrown.
                buttonPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            delegate.phoneButtonPushed();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(
                                    e.getCause());
                        }
                    }
                });

                drawable = new IconDrawable(getActivity(),
                        FontAwesomeIcons.fa_envelope)
                        .colorRes(R.color.hj_color_blue).sizeDp(24);

                IconButton buttonSendMessage = holder.buttonSendMessage;
                buttonSendMessage.setCompoundDrawables(null, null, drawable,
                        null);
                buttonSendMessage.setText(context.getString(R.string.messaging));
                buttonSendMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delegate != null) {
                            delegate.sendMessageButtonPushed();
                        }
                    }
                });

                buttonSendMessage.setVisibility(View.VISIBLE);
                // Authors cannot message themselves, so the button hides when the logged-in viewer
                // wrote the ad.
                if (HJSession.isLoggedIn()) {
                    if (ad.getAuthorId().equals(
                            HJSession.getSession().getUserId())) {
                        buttonSendMessage.setVisibility(View.GONE);
                    }
                }

                holder.buttonFavorite.setSelected(buttonFavoriteStateSelected);
                String likeButtonLabel;

                // The label starts with the like count, or two spaces when there are none, and
                // then gets a heart icon token. Example: 12 likes from a user who liked the ad
                // give 12 followed by a filled red heart.
                if (getTotalLikes() > 0) {
                    likeButtonLabel = getTotalLikes() + "";
                } else {
                    likeButtonLabel = "  ";
                }

                // A liked ad shows a filled red heart, otherwise an outline heart in gray.
                if (isLikedByCurrentUser()) {
                    likeButtonLabel += " {fa-heart 24sp @color/red}";

                    holder.buttonFavorite.setText(likeButtonLabel);

                    holder.buttonFavorite.setTextColor(ContextCompat.getColor(context,R.color.hj_icon_color_gray));

                } else {

                    likeButtonLabel += " {fa-heart-o 24sp @color/hj_icon_color_gray}";

                    holder.buttonFavorite.setText(likeButtonLabel);
                    holder.buttonFavorite.setTextColor(ContextCompat.getColor(context,R.color.hj_icon_color_gray));
                }

                holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        try {
                            delegate.favoriteButtonPushed();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });


                holder.buttonFlag.setSelected(buttonFlagStateSelected);
                holder.buttonFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        delegate.flagAdButtonPushed();
                    }
                });
                // The ratings button appears only with at least one positive rating and reads as
                // that count followed by the rate string.
                if (userRatings != null && userRatings.getUp() > 0) {
                    holder.buttonUserRatings.setVisibility(View.VISIBLE);

                    String rate = context.getString(R.string.rate);
                    holder.buttonUserRatings.setText(userRatings.getUp() + String.format(  " %s ",rate));

                    drawable = new IconDrawable(getActivity(), FontAwesomeIcons.fa_thumbs_up)
                            .colorRes(R.color.hj_color_dark_green).sizeDp(24);

                    holder.buttonUserRatings.setCompoundDrawables(null, null, drawable, null);

                    holder.buttonUserRatings.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            delegate.userRatingsButtonPushed();
                        }
                    });
                } else {
                    holder.buttonUserRatings.setVisibility(View.GONE);
                }

                // The top border is shown only when the ad has images above this row.
                if (ad.getHasImage()) {
                    holder.borderView.setVisibility(View.VISIBLE);
                } else {
                    holder.borderView.setVisibility(View.GONE);
                }

                // The owner controls show only to the logged-in author, and their listeners are
                // set on each bind.
                if (HJSession.isLoggedIn() && HJSession.getSession().getUserId().equals(ad.getAuthorId())) {
                    holder.viewEditAdButtons.setVisibility(View.VISIBLE);
                    holder.buttonRefresh.setOnClickListener(v -> delegate.refreshAdButtonPushed());
                    holder.buttonDelete.setOnClickListener(v -> delegate.deleteAdButtonPushed());
                    holder.buttonEdit.setOnClickListener(v -> delegate.editAdButtonPushed());

                    // Ads carrying the services tag get no video button. Otherwise the icon shows
                    // whether a video exists, and the delegate receives the current URL, which is
                    // null when there is none.
                    if (!postHasTagServices()) {
                        if (ad.getVideoUrl() != null) {
                            holder.buttonAddVideo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video_delete));
                        } else {
                            holder.buttonAddVideo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video_upload));
                        }
                        holder.buttonAddVideo.setVisibility(View.VISIBLE);

                        holder.buttonAddVideo.setOnClickListener(v -> delegate.addVideoButtonPushed(ad.getVideoUrl()));
                    } else {
                        holder.buttonAddVideo.setVisibility(View.GONE);
                    }

                } else {
                    holder.viewEditAdButtons.setVisibility(View.GONE);
                }

                break;
            }
        }

        // The similar-ads case returns earlier; every other kind returns its freshly inflated view
        // or the reused convertView.
        return result;
    }

    /**
     * Shows the video view and spinner and starts playback; the thumbnail overlay is hidden later
     * by the prepared listener set in getView.
     */
    private void playVideo(final HJVideoViewCell holder) {
        holder.videoView.setVisibility(View.VISIBLE);
        holder.imagePlayButton.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.videoView.start();
    }

    /**
     * Recomputing count before notifying keeps getCount and getViewType in step with the latest
     * setters; every redraw in this class goes through here.
     */
    @Override
    public void notifyDataSetChanged() {
        calculateCount();
        super.notifyDataSetChanged();
    }

    /**
     * True when the ad's tags contain the localized services tag string; needs setActivity for the
     * resource lookup.
     */
    private boolean postHasTagServices() {
        String tagServicesString = activity.getString(R.string.tag_services);
        return ad.getTags() != null &&
                ad.getTags().contains(tagServicesString);
    }

    /**
     * Actions the rows hand back to the hosting screen; the adapter itself only changes local
     * display state.
     */
    public interface HJAdDetailViewAdapterInterface {
        void phoneButtonPushed();

        void sendMessageButtonPushed();

        void favoriteButtonPushed();

        void whatsAppPushed();

        void flagAdButtonPushed();

        void cityButtonPushed(String cityName);

        /**
         * Receives the chosen comment, the ad author's id and the menu item id the user picked: 1,
         * 2 or 3.
         */
        void flagCommentButtonPushed(HJComment hjComment, Integer giveUpId,
                                     int stringResId);

        void usernamePushed(String authorName, Integer authorId);

        void userRatingsButtonPushed();

        void tagSelected(String tagTitle);

        void refreshAdButtonPushed();

        void deleteAdButtonPushed();

        void editAdButtonPushed();

        void addVideoButtonPushed(String videoUrl);

        void openSimilarAdWithId(Integer id);
    }

}
