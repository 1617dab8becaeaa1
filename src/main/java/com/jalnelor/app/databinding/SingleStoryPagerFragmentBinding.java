/*
 * Declares the data-binding base for the story pager screen. It exposes five views as final fields
 * and one bindable LiveData, mState, which is set through the abstract setState that the subclass
 * implements to observe it.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

public abstract class SingleStoryPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView navigationView;

  @NonNull
  public final ImageView navigationView1;

  @NonNull
  public final TextView navigationView2;

  /**
   * A raw LiveData whose value the subclass reads as a GeneralState to decide loading.
   */
  public LiveData mState;

  @NonNull
  public final ViewPager2 storyPager;

  public SingleStoryPagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView navigationView, ImageView navigationView1,
      CardView cardView, TextView navigationView2, ViewPager2 storyPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.navigationView1 = navigationView1;
    this.cardView = cardView;
    this.navigationView2 = navigationView2;
    this.storyPager = storyPager;
  }

  /**
   * The subclass registers an observer on the given LiveData, so later value changes trigger
   * rebinds.
   */
  public abstract void setState(@Nullable LiveData state);
}
