/*
 * Binds an ad-list cell. Each setter stores its value, sets a bit in dirtyFlags and requests a
 * rebind; executeBindings later reads and clears those bits under the object lock and writes only
 * the affected values into the views. The ad bit (0x1) drives the favorite icon, the title text
 * and colour, and the comments count text. Title (0x2) drives dateText, favorite (0x8) drives
 * viewsText visibility and sponsored (0x10) drives shareIcon visibility. invalidateAll sets 0x80,
 * which every mask includes, so it refreshes all of them; position, verified and properties are
 * only stored.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import apollo.jalnelor.graphql.api.type.postTypes;

import com.jalnelor.app.R;
import com.jalnelor.app.main.ads.model.Ad;
import com.jalnelor.app.util.HJProperties;
import com.jalnelor.nativeandroidchat.utils.SquareImageView;

public class CellAdsListV3BindingImpl extends CellAdsListV3Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views with no binding expression to the array slots that mapBindings
     * fills, so the constructor can cast them by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.favorite_icon, 8);
        sViewsWithIds.put(R.id.share_icon, 9);
        sViewsWithIds.put(R.id.info_bar, 10);
        sViewsWithIds.put(R.id.inspection_status_view, 11);
    }

    // Bits of the bindings that still have to be applied
    public long dirtyFlags = -1L;

    public CellAdsListV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated view tree once to collect the 12 views into an array, then delegates
        // to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CellAdsListV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each array slot to the view type the base class expects, in the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0, (SquareImageView) bindings[7], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[0], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);
        // Clears the tags that let mapBindings locate these bound views, now that they are held in
        // fields.
        this.favoriteIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
        this.dateText.setTag(null);
        this.viewsText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every bound value, including
        // nulls.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has set bits that executeBindings has not yet
            // consumed.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Sets only the title bit, so executeBindings updates dateText alone, because 0x2
            // appears only in the 0x82 mask.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.favorite);
        super.requestRebind();
    }

    @Override
    public void setSponsored(Boolean Sponsored) {
        this.mSponsored = Sponsored;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sponsored);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it, so changing it alone updates no view.
        this.mPosition = Position;
    }

    @Override
    public void setAd(com.jalnelor.app.main.ads.model.Ad Ad) {
        this.mAd = Ad;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ad);
        super.requestRebind();
    }

    @Override
    public void setVerified(Boolean Verified) {
        // Stored only, like position; no view reads it here.
        this.mVerified = Verified;
    }

    @Override
    public void setProperties(com.jalnelor.app.util.HJProperties Properties) {
        // Stored only; executeBindings reads HJProperties.INSTANCE directly rather than this
        // field.
        this.mProperties = Properties;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local observable fields, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ad ad = mAd;
        String title = mTitle;
        Boolean favorite = mFavorite;
        Boolean sponsored = mSponsored;
        // Nonzero when the ad changed or everything was invalidated; the whole first block depends
        // on the ad alone.
        long adDirty = dirtyFlags & 0x81L;
        // Defaults for the false case: a false or null favorite leaves viewsText INVISIBLE, and a
        // false or null sponsored flag gives GONE.
        int favoriteVisibility = View.INVISIBLE;
        int sponsoredHiddenVisibility = View.GONE;
        Integer commentsCount = null;
        String commentsText = null;
        int sponsoredVisibility = 0;
        int topicVisibility;
        int commentsVisibility;
        int titleColor;
        String adTitle;

        if (adDirty != 0L) {
            postTypes postType;
            int id;
            // With a null ad, id falls back to 0 and the count stays null, which safeUnbox turns
            // into 0 comments.
            if (ad != null) {
                commentsCount = ad.getCommentsCount();
                id = ad.getId();
                postType = ad.getPostTypes();
                adTitle = ad.getTitle();
            } else {
                postType = null;
                adTitle = null;
                id = 0;
            }
            // safeUnbox maps a null Integer to 0 and a null Boolean to false, so a missing count
            // or flag never throws.
            int count = ViewDataBinding.safeUnbox(commentsCount);
            // The flag for the ad id picks the title colour below; a null result counts as not
            // set.
            Boolean flagSet = HJProperties.INSTANCE.isFlagSet(id);
            boolean isTopic = postType == postTypes.TOPIC;
            if (adDirty != 0L) {
                dirtyFlags |= isTopic ? 0x20000L : 0x10000L;
            }
            boolean hasComments = count > 0;
            commentsText = String.valueOf(count);
            boolean isFlagSet = ViewDataBinding.safeUnbox(flagSet);
            // Only TOPIC posts show favoriteIcon; every other type, and a null type, gets GONE.
            topicVisibility = isTopic ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= hasComments ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= isFlagSet ? 0x200L : 0x100L;
            }
            // For example, a count of 3 shows "3" and VISIBLE, while 0 shows "0" and INVISIBLE, so
            // the view keeps its space in the layout.
            commentsVisibility = hasComments ? View.VISIBLE : View.INVISIBLE;
            // Resolves the colour against titleText's context: a set flag uses
            // ad_title_flagged_text, otherwise ad_title_text.
            titleColor = ViewDataBinding.getColorFromResource(titleText, isFlagSet ? R.color.ad_title_flagged_text : R.color.ad_title_text);
        } else {
            // Placeholders only: the 0x81 block below is skipped when the ad is clean, so none of
            // these reach a view.
            adTitle = null;
            topicVisibility = 0;
            titleColor = 0;
            commentsVisibility = 0;
        }

        long favoriteDirty = dirtyFlags & 0x88L;
        if (favoriteDirty != 0L) {
            boolean isFavorite = ViewDataBinding.safeUnbox(favorite);
            if (favoriteDirty != 0L) {
                dirtyFlags |= isFavorite ? 0x8000L : 0x4000L;
            }
            // A true favorite makes viewsText VISIBLE; null or false keeps the INVISIBLE default.
            if (isFavorite) {
                favoriteVisibility = View.VISIBLE;
            }
        } else {
            favoriteVisibility = 0;
        }

        long sponsoredDirty = dirtyFlags & 0x90L;
        if (sponsoredDirty != 0L) {
            boolean isSponsored = ViewDataBinding.safeUnbox(sponsored);
            if (sponsoredDirty != 0L) {
                dirtyFlags |= isSponsored ? 0x2000L : 0x1000L;
            }
            // A null or false sponsored flag hides shareIcon with GONE, which removes it from the
            // layout.
            sponsoredVisibility = isSponsored ? View.VISIBLE : sponsoredHiddenVisibility;
        }

        // Each block applies only what its own bits changed, so a favorite-only update leaves the
        // title and texts untouched.
        if ((dirtyFlags & 0x81L) != 0L) {
            this.favoriteIcon.setVisibility(topicVisibility);
            TextViewBindingAdapter.setText(this.titleText, adTitle);
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.locationText, commentsText);
            this.locationText.setVisibility(commentsVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.shareIcon.setVisibility(sponsoredVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, title);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.viewsText.setVisibility(favoriteVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.favorite == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (BR.sponsored == variableId) {
            setSponsored((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.ad == variableId) {
            setAd((com.jalnelor.app.main.ads.model.Ad) variable);
        }
        else if (BR.verified == variableId) {
            setVerified((Boolean) variable);
        }
        else if (BR.properties == variableId) {
            setProperties((com.jalnelor.app.util.HJProperties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
