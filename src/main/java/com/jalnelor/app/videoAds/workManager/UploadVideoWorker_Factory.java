/*
 * The create method wraps the repository provider once. Each get call then pairs the per-worker
 * context and parameters with a repository fetched from that provider at call time.
 */
package com.jalnelor.app.videoAds.workManager;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.jalnelor.app.videoAds.data.VideoAdsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds UploadVideoWorker from WorkManager's context and parameters (the assisted arguments) and
 * the injected VideoAdsRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadVideoWorker_Factory {
  private final Provider<VideoAdsRepository> videoRepositoryProvider;

  public UploadVideoWorker_Factory(Provider<VideoAdsRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  public UploadVideoWorker get(Context context, WorkerParameters workerParams) {
    // The repository is fetched anew on each call, so whether workers share one depends on the
    // provider's own scoping.
    return newInstance(context, workerParams, videoRepositoryProvider.get());
  }

  public static UploadVideoWorker_Factory create(
      Provider<VideoAdsRepository> videoRepositoryProvider) {
    // Same as the constructor: it keeps the provider without resolving it.
    return new UploadVideoWorker_Factory(videoRepositoryProvider);
  }

  public static UploadVideoWorker newInstance(Context context, WorkerParameters workerParams,
      VideoAdsRepository videoRepository) {
    return new UploadVideoWorker(context, workerParams, videoRepository);
  }
}
