/*
 * Turns a Retrofit instance into an ApiService by calling RetrofitModule.provideApiService. The
 * retrofitProvider field must be assigned before get() is called. The module is asked again each
 * time.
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
public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.<ApiService>checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiService(retrofit));
  }
}
