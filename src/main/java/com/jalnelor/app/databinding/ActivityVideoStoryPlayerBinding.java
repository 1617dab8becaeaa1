/*
 * Declares the view references and a single LiveData variable for the activity_video_story_player
 * layout, and leaves how that variable is handled to a subclass through the abstract setLiveData.
 * Inflation goes through ViewDataBinding.inflateInternal with this layout and no parent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;
import com.jalnelor.app.R;

public abstract class ActivityVideoStoryPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Raw LiveData with no type argument; it is null until the subclass's setLiveData writes it.
   */
  public LiveData mLiveData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in an order unlike the field declarations, and each is matched by parameter
   * name. This matters because backIcon and nextIcon share a type, so swapping them would still
   * compile.
   */
  public ActivityVideoStoryPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, AppCompatImageView backIcon,
      AppCompatImageView nextIcon, CardView cardView, TextView titleText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.backIcon = backIcon;
    this.nextIcon = nextIcon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.pager = pager;
  }

  /**
   * Implemented by the subclass, which also reaches it from setVariable when given the liveData
   * variable id.
   */
  public abstract void setLiveData(@Nullable LiveData liveData);

  @NonNull
  public static ActivityVideoStoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must attach it.
    return ViewDataBinding.<ActivityVideoStoryPlayerBinding>inflateInternal(inflater, R.layout.activity_video_story_player, null, false, component);
  }
}
