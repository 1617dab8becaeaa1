/*
 * Turns a Retrofit into an ApiService through RetrofitModule.provideRetrofitApiService. This path
 * is separate from the one used by RetrofitModule_ProvideApiServiceFactory. retrofitProvider must
 * be assigned before get() runs.
 */
package com.jalnelor.nativeandroidchat.di;

import com.jalnelor.nativeandroidchat.data.network.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideUploadApiServiceFactory implements Factory<ApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ApiService get() {
    return provideUploadApiService(retrofitProvider.get());
  }

  public static ApiService provideUploadApiService(Retrofit retrofit) {
    // A null result from the module causes a NullPointerException instead of being returned.
    return Preconditions.<ApiService>checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitApiService(retrofit));
  }
}
