/*
 * Dagger factory that builds a new VideoUploadViewModel on every get() call, taking the repository
 * from its provider at that moment; newInstance builds one from a repository the caller already
 * has.
 */
package com.jalnelor.app.videoAds;

import com.jalnelor.app.videoAds.data.VideoAdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoUploadViewModel_Factory implements Factory<VideoUploadViewModel> {
  public Provider<VideoAdsRepository> repositoryProvider;

  @Override
  public VideoUploadViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoUploadViewModel newInstance(VideoAdsRepository repository) {
    return new VideoUploadViewModel(repository);
  }
}
