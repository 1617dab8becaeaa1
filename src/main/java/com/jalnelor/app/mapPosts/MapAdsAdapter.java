/*
 * Binds ads to a horizontally snapping list of map cards, each with a nested horizontal image
 * strip. snapPosition tracks the card the SnapHelper currently selects. The scroll listener
 * updates it while scrolling and reports it to OnSnapListener when scrolling settles. moveTo
 * scrolls programmatically and sets ignoreScrollListener so that scroll is not reported. Callers
 * must call setSnapHelper and setOnSnapListener before scrolling happens and setRecyclerView
 * before moveTo, and call updateData after setData.
 */
package com.jalnelor.app.MapPosts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.domain.models.Ad;
import com.jalnelor.app.postDetails.ui.PostDetailsActivity;
import com.jalnelor.app.util.UserUtilsKt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MapAdsAdapter extends RecyclerView.Adapter<MapAdsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Owned by the adapter: setData copies into it, and getData returns this live list.
     */
    private final ArrayList<Ad> list = new ArrayList<>();

    private Typeface typeface;
    private OnSnapListener onSnapListener;

    private RecyclerView recyclerView;
    private SnapHelper snapHelper;

    /**
     * Adapter position of the selected card; taps compare against it to choose between opening the
     * ad and selecting the card.
     */
    private int snapPosition = 0;
    /**
     * True from a moveTo until the next idle or drag state, so onScrolled neither updates nor
     * reports positions during a programmatic scroll.
     */
    private boolean ignoreScrollListener = false;

    public MapAdsAdapter(Context context) {
        this.context = context;
    }

    public void updateData() {
        // Resets the selection to the first card before rebinding everything.
        snapPosition = 0;
        notifyDataSetChanged();
    }

    public void setOnSnapListener(OnSnapListener onSnapListener) {
        this.onSnapListener = onSnapListener;
    }

    public void setSnapHelper(SnapHelper helper) {
        this.snapHelper = helper;
    }

    public void moveTo(int pos) {
        snapPosition = pos;
        ignoreScrollListener = true;
        // Needs setRecyclerView to have run with a LinearLayoutManager; offset 0 aligns the card
        // with the list start.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(pos, 0);
        notifyDataSetChanged();
    }

    public void moveToId(String id) {
        for (int i = 0; i < list.size(); i++) {
            // Compares the ad id's string form with id; every matching index calls moveTo, so the
            // last match wins.
            if (String.valueOf(list.get(i).getId()).equals(id)) {
                moveTo(i);
            }
        }
    }

    public ArrayList<Ad> getData() {
        return list;
    }

    /**
     * Does not notify the adapter.
     */
    public void setData(ArrayList<Ad> newList) {
        list.clear();
        list.addAll(newList);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling settles after a programmatic move, only the flag is cleared;
                // after a user scroll, the position tracked by onScrolled is reported to the
                // listener, which must be set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ignoreScrollListener) {
                        ignoreScrollListener = false;
                    } else {
                        onSnapListener.onSnap(snapPosition);
                        notifyDataSetChanged();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A user drag clears the flag, so a drag that starts right after moveTo is
                    // tracked normally.
                    if (ignoreScrollListener) {
                        ignoreScrollListener = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (ignoreScrollListener)
                    return;

                // snapHelper must be set; the view it would snap to gives the new snapPosition.
                View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());

                if (snapView != null && recyclerView.getLayoutManager() != null) {
                    int newPosition = recyclerView.getLayoutManager().getPosition(snapView);

                    if (newPosition != snapPosition) {
                        snapPosition = newPosition;
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.map_ad_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ad ad = list.get(position);

        // A new ImagesAdapter is built on every bind; cards without images get no adapter, so no
        // stale images stay from a recycled holder.
        if (ad.getImagesList().size() > 0) {
            ImagesAdapter adapter = new ImagesAdapter(ad);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.images.setLayoutManager(linearLayoutManager);
            holder.images.setAdapter(adapter);
            RecyclerView.OnItemTouchListener listener = new RecyclerView.OnItemTouchListener() {

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    // On a move, this asks the parents not to intercept, so swipes inside the
                    // image strip scroll the images instead of the card list; returning false
                    // leaves handling to the strip itself.
                    if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            };
            // Holders are reused, so the previous listener is removed first to keep exactly one
            // attached.
            if (holder.imagesTouchListener != null) {
                holder.images.removeOnItemTouchListener(holder.imagesTouchListener);
            }
            holder.imagesTouchListener = listener;
            holder.images.addOnItemTouchListener(listener);

        } else {
            holder.images.setAdapter(null);
        }

        holder.title.setText(ad.getTitle());
        holder.username.setText(ad.getAuthorUsername());

        // The update time wins when it is positive; otherwise the post time is shown. The icon is
        // the clock when the shown date equals the post time, for example when the update time is
        // 0, and the sync icon otherwise.
        long date = ad.getUpdateDateMillis() > 0 ? ad.getUpdateDateMillis() : ad.getPostDateMillis();
        Date postDate = new Date(date);
        String formattedDate = HJUtilities.timeStringWithDate(context, postDate);

        String clock_shape = "{pro-sync-alt 12dp}";
        if (date == ad.getPostDateMillis())
            clock_shape = "{pro-clock 12dp}";

        // Icon markup, two spaces, then the trimmed date text.
        String dateToShow = String.format(Locale.US, "%s  %s", clock_shape, formattedDate.trim());

        holder.time.setText(dateToShow);

        // user pic
        Picasso picasso = Picasso.get();
        UserUtilsKt.loadUserPicture(picasso, context, ad.getAuthorId(), ad.getAuthorUsername())
                .into(holder.userAvatar);

        if (ad.getHasVideo()) holder.video.setVisibility(View.VISIBLE);
        else holder.video.setVisibility(View.GONE);

        // price
        if (ad.getPostPrice() != null) {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(ad.getPostPrice().getFormattedPrice());
        } else {
            holder.price.setVisibility(View.GONE);
        }

        // isOnline
        try {
            if (ad.isOnline()) {
                holder.isOnline.setImageResource(R.drawable.green_circle_filled);
            } else {
                holder.isOnline.setImageResource(R.drawable.gray_circle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(view -> {
            // Tapping the selected card opens its details with source "map" and logs an event;
            // tapping any other card selects it, reports it and scrolls it into place.
            if (holder.getAbsoluteAdapterPosition() == snapPosition) {
                PostDetailsActivity.Companion.start(context, ad, "map");
                HJUtilities.logEvent(context, "maps_open_ad");
            } else {
                snapPosition = holder.getAbsoluteAdapterPosition();
                onSnapListener.onSnap(holder.getAbsoluteAdapterPosition());
                moveTo(holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView images;
        /**
         * Kept so the next bind can detach it.
         */
        RecyclerView.OnItemTouchListener imagesTouchListener;
        TextView title, time, username, price;
        ImageView userAvatar, video, isOnline;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            images = itemView.findViewById(R.id.rvImages);
            title = itemView.findViewById(R.id.textView_ad_title);
            time = itemView.findViewById(R.id.textView_time);
            username = itemView.findViewById(R.id.textView_authorName);
            price = itemView.findViewById(R.id.tvPrice);
            userAvatar = itemView.findViewById(R.id.ivUserAvatar);
            video = itemView.findViewById(R.id.ivVideo);
            isOnline = itemView.findViewById(R.id.ivUserOnline);

        }
    }

    /**
     * Shows one page per image URL of a single ad; tapping any image opens that ad's details.
     */
    class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImagesViewHolder> {
        private final Ad item;

        public ImagesAdapter(Ad item) {
            this.item = item;
        }

        @NonNull
        @Override
        public ImagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_map_image, parent, false);
            return new ImagesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImagesViewHolder holder, int position) {
            // fit with centerInside scales each image to the view bounds without cropping.
            Picasso.get().load(item.getImagesList().get(position))
                    .fit()
                    .centerInside()
                    .into(holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostDetailsActivity.Companion.start(context, item, "map");
                    HJUtilities.logEvent(context, "maps_open_ad");
                }
            });
        }

        @Override
        public int getItemCount() {
            return item.getImagesList().size();
        }

        class ImagesViewHolder extends RecyclerView.ViewHolder {

            AppCompatImageView imageView;

            public ImagesViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.ivImage);
            }
        }
    }

    /**
     * Receives the adapter position of the newly selected card.
     */
    interface OnSnapListener {
        void onSnap(int position);
    }
}
