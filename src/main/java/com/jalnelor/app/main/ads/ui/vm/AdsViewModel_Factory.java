/*
 * Builds AdsViewModel instances. get pulls one value from each of the six providers in a fixed
 * order and passes them to newInstance, which calls the constructor. Every get call builds a new
 * view model; whether the repositories are new as well depends on how each provider is scoped.
 */
package com.jalnelor.app.main.ads.ui.vm;

import com.jalnelor.app.fetchAds.data.AdRepository;
import com.jalnelor.app.forum.list.data.ForumPostsRepository;
import com.jalnelor.app.sellerList.data.SellerListRepository;
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository;
import com.jalnelor.common.utils.NetworkStatusTracker;
import com.jalnelor.stream.data.StreamRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  public Provider<AdRepository> adRepositoryProvider;

  public Provider<ForumPostsRepository> forumPostsRepositoryProvider;

  public Provider<StreamRepository> streamRepositoryProvider;

  public Provider<SellerListRepository> sellerListRepositoryProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  @Override
  public AdsViewModel get() {
    // Every provider is read before construction, so a failing provider stops the view model from
    // being built.
    return newInstance(adRepositoryProvider.get(), forumPostsRepositoryProvider.get(), streamRepositoryProvider.get(), sellerListRepositoryProvider.get(), userRepositoryProvider.get(), networkStatusTrackerProvider.get());
  }

  /**
   * Static path for callers that already hold the dependencies. The argument order must match the
   * AdsViewModel constructor.
   */
  public static AdsViewModel newInstance(AdRepository adRepository,
      ForumPostsRepository forumPostsRepository, StreamRepository streamRepository,
      SellerListRepository sellerListRepository, UserRepository userRepository,
      NetworkStatusTracker networkStatusTracker) {
    return new AdsViewModel(adRepository, forumPostsRepository, streamRepository, sellerListRepository, userRepository, networkStatusTracker);
  }
}
