/*
 * Supplies the base URL String from VideoAdsModule.INSTANCE.getBaseUrl, which takes no inputs, so
 * the factory holds no providers. Its String is the type that
 * VideoAdsModule_ProvideCustomRetrofitFactory reads through baseUrlProvider.
 */
package com.jalnelor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoAdsModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return proxyProvideBaseUrl();
  }

  /**
   * A null from getBaseUrl makes checkNotNullFromProvides throw NullPointerException.
   */
  public static String proxyProvideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(VideoAdsModule.INSTANCE.getBaseUrl());
  }

  /**
   * Java initialises INSTANCE on first access to InstanceHolder. The stateless factory is shared
   * rather than rebuilt.
   */
  public static final class InstanceHolder {
    public static final VideoAdsModule_ProvideBaseUrlFactory INSTANCE = new VideoAdsModule_ProvideBaseUrlFactory();
  }
}
