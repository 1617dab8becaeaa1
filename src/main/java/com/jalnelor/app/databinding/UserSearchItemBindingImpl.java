/*
 * Fills one search-result row from a SimpleUser and the query string. setUser and setQuery store
 * the value, set bit 0 or bit 1 of mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the mask. When the user bit or the full-rebind bit is set, it derives the handle,
 * name, verified mark, rating icon and rating count from the user; when the query bit or the
 * full-rebind bit is set, it writes the query into the highlight text. Neither variable is
 * observable, so onFieldChange never asks for a rebind.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnelor.app.R;
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser;
import com.jalnelor.app.main.searchUsers.domain.models.UserRating;

public class UserSearchItemBindingImpl extends UserSearchItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the avatar is found by id, and binding never writes to it; every other view comes
        // from a binding tag.
        sViewsWithIds.put(R.id.avatar_image, 7);
    }
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView3;

    public UserSearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            );
        // Clearing each tag after mapping drops the marker used to locate that view; every cleared
        // view is one that executeBindings later writes.
        this.handleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.ratingCountText.setTag(null);
        this.highlightText.setTag(null);
        this.ratingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setQuery(String query) {
        this.mQuery = query;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }

    @Override
    public void setUser(SimpleUser user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleUser user = mUser;
        String query = mQuery;
        // 0x5 is bit 0 (user) plus bit 2 (full rebind); 0x6 further down pairs the query bit with
        // the same full-rebind bit.
        long userDirtyFlags = dirtyFlags & 0x5L;
        String userHandlerText = null;
        int verifiedVisibility = 0;
        String userUsername;
        Drawable ratingIconDrawable;
        String ratingCountString;
        int numStarsVisibility;
        int ratingsVisibility;

        if (userDirtyFlags != 0) {
            Boolean userIsVerified;
            UserRating userRating;
            // A null user leaves the derived values null, false or zero. The name is then cleared,
            // the verified mark is hidden, and the rating count, rating icon and highlight text
            // are set to GONE.
            if (user != null) {
                userHandlerText = user.getHandler();
                userUsername = user.getUsername();
                userIsVerified = user.isVerified();
                userRating = user.getRating();
            } else {
                userRating = null;
                userUsername = null;
                userIsVerified = null;
            }
            userHandlerText = "@" + userHandlerText;
            // safeUnbox maps a null isVerified to false, so an unknown status hides the verified
            // mark.
            boolean isVerified = ViewDataBinding.safeUnbox(userIsVerified);
            if (userDirtyFlags != 0) {
                dirtyFlags |= isVerified ? 0x400L : 0x200L;
            }

            float userRatingNumStars;
            int userRatingRatings;
            // A missing rating counts as zero stars and zero ratings.
            if (userRating != null) {
                userRatingNumStars = userRating.getNumStars();
                userRatingRatings = userRating.getRatings();
            } else {
                userRatingNumStars = 0.0F;
                userRatingRatings = 0;
            }
            int userVerifiedVisibility = isVerified ? View.VISIBLE : View.GONE;
            // Worked example: 4.5 stars with 12 ratings gives the partial icon, a visible
            // highlight text, the count text (12), and a visible count and icon. 5 stars with 3
            // ratings picks the full icon instead.
            boolean belowFiveStars = userRatingNumStars < 5.0F;
            boolean noStars = userRatingNumStars == 0.0F;
            boolean noRatings = userRatingRatings == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= belowFiveStars ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= noStars ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= noRatings ? 0x100L : 0x80L;
            }

            // below five stars the icon differs from the one for a full rating
            ratingIconDrawable = AppCompatResources.getDrawable(ratingIcon.getContext(), belowFiveStars ? R.drawable.rating_icon_partial : R.drawable.rating_icon_full);
            numStarsVisibility = noStars ? View.GONE : View.VISIBLE;
            // The count text is built even when it will be hidden: with zero ratings it reads (0),
            // but the view is set to GONE.
            ratingCountString = "(" + userRatingRatings + ")";
            ratingsVisibility = noRatings ? View.GONE : View.VISIBLE;
            verifiedVisibility = userVerifiedVisibility;
        } else {
            ratingIconDrawable = null;
            ratingCountString = null;
            userUsername = null;
            ratingsVisibility = 0;
            numStarsVisibility = 0;
        }
        long queryDirtyFlags = dirtyFlags & 0x6L;
        // The rating icon reuses the count's visibility, so it hides on zero ratings, while the
        // highlight text hides on zero stars.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.handleText, userHandlerText);
            this.mboundView3.setVisibility(verifiedVisibility);
            TextViewBindingAdapter.setText(this.nameText, userUsername);
            TextViewBindingAdapter.setText(this.ratingCountText, ratingCountString);
            this.ratingCountText.setVisibility(ratingsVisibility);
            this.highlightText.setVisibility(numStarsVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ratingIcon, ratingIconDrawable);
            this.ratingIcon.setVisibility(ratingsVisibility);
        }
        // With only setQuery called, the mask is 0x2, so this is the only write and the
        // user-derived views keep their previous values.
        if (queryDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.highlightText, query);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone matches both 0x5 and 0x6, so the first pass after construction writes
            // every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // bit 0: user, bit 1: query, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. The casts throw ClassCastException
        // if a value of the wrong type arrives under a known id.
        if (BR.query == variableId) {
            setQuery((String) variable);
        }
        else if (BR.user == variableId) {
            setUser((SimpleUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
