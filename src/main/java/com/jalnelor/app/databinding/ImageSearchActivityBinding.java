/*
 * Abstract data-binding holder for the image search screen, exposing four views plus three binding
 * variables: an event handler and two LiveData values. Callers pass those values through the
 * abstract setters, whose behavior lives in a subclass, while the view fields are fixed once by
 * the constructor.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.main.imageSearch.ImageSearchActivity;

public abstract class ImageSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final Toolbar toolbar;

  public ImageSearchActivity.EventHandler mEventHandler;

  /**
   * Raw LiveData type, so the element type is not checked at compile time; the same holds for
   * mLoadingState.
   */
  public LiveData mSearchResults;

  public LiveData mLoadingState;

  /**
   * Stores only the view fields; the three variable fields are still null when this constructor
   * returns.
   */
  public ImageSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage, AppBarLayout appBar, RecyclerView resultsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.appBar = appBar;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
  }

  public abstract void setEventHandler(@Nullable ImageSearchActivity.EventHandler eventHandler);

  public abstract void setSearchResults(@Nullable LiveData searchResults);

  public abstract void setLoadingState(@Nullable LiveData loadingState);
}
