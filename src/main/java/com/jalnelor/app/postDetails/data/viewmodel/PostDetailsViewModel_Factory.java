/*
 * Dagger factory producing PostDetailsViewModel from the Application. On every call, get asks the
 * provider for the Application and passes it to newInstance, which calls the constructor, so each
 * get returns a new view model. create only wraps the provider.
 */
package com.jalnelor.app.postDetails.data.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  private final Provider<Application> mContextProvider;

  public PostDetailsViewModel_Factory(Provider<Application> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PostDetailsViewModel get() {
    return newInstance(mContextProvider.get());
  }

  public static PostDetailsViewModel_Factory create(Provider<Application> mContextProvider) {
    return new PostDetailsViewModel_Factory(mContextProvider);
  }

  public static PostDetailsViewModel newInstance(Application mContext) {
    return new PostDetailsViewModel(mContext);
  }
}
