/*
 * Turns a Retrofit taken from retrofitProvider into an ImageUploadService via
 * ProfileModule.INSTANCE.provideImageUploadService. Retrofit is the type that
 * ProfileModule_ProvideRetrofitFactory supplies.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.profile.editProfile.data.ImageUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideImageUploadServiceFactory implements Factory<ImageUploadService> {
  public Provider<Retrofit> retrofitProvider;

  /**
   * Nothing is cached: every get() asks retrofitProvider again and calls the module again.
   */
  @Override
  public ImageUploadService get() {
    return proxyProvideImageUploadService(retrofitProvider.get());
  }

  public static ImageUploadService proxyProvideImageUploadService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideImageUploadService(retrofit));
  }
}
