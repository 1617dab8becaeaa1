/*
 * Describes one list cell for an ad. It holds final references to the ad image, the favourite and
 * share icons, three layouts and six text views, plus seven nullable variables: the Ad, favourite,
 * sponsored and verified flags, properties, position and title. Each variable is written through
 * an abstract setter that a subclass implements. Unlike the other bindings in this package, it has
 * no inflate or bind factory of its own.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.main.ads.model.Ad;
import com.jalnelor.app.util.HJProperties;
import com.jalnelor.nativeandroidchat.utils.SquareImageView;

public abstract class CellAdsListV3Binding extends ViewDataBinding {
  @NonNull
  public final SquareImageView adImage;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView viewsText;

  /**
   * Each m-prefixed variable stays null until its setter runs. The Boolean and Integer ones are
   * boxed, so null is a separate state from false or 0 and must be handled before unboxing.
   */
  public Ad mAd;

  public Boolean mFavorite;

  public Boolean mSponsored;

  public HJProperties mProperties;

  public Integer mPosition;

  public Boolean mVerified;

  public String mTitle;

  /**
   * The twelve views are assigned by name. Whatever constructs this class must match this
   * parameter order, not the field order; for example, favoriteIcon comes before shareIcon and
   * titleText before priceText.
   */
  public CellAdsListV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView adImage, AppCompatImageView favoriteIcon, AppCompatImageView shareIcon,
      RelativeLayout itemLayout, LinearLayoutCompat detailsLayout,
      LinearLayoutCompat footerLayout, AppCompatTextView titleText, AppCompatTextView priceText,
      AppCompatTextView locationText, AppCompatTextView dateText, AppCompatTextView viewsText,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.favoriteIcon = favoriteIcon;
    this.shareIcon = shareIcon;
    this.itemLayout = itemLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.locationText = locationText;
    this.dateText = dateText;
    this.viewsText = viewsText;
    this.countText = countText;
  }

  /**
   * Every setter accepts null, so the signatures allow a cell to be bound before its Ad is known.
   */
  public abstract void setAd(@Nullable Ad ad);

  public abstract void setFavorite(@Nullable Boolean favorite);

  public abstract void setSponsored(@Nullable Boolean sponsored);

  public abstract void setProperties(@Nullable HJProperties properties);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setVerified(@Nullable Boolean verified);

  public abstract void setTitle(@Nullable String title);
}
