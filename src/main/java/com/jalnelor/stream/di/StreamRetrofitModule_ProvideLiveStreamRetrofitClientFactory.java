/*
 * A Dagger-generated factory that builds Retrofit from the OkHttpClient supplied by
 * clientProvider, delegating to the module's provideRetrofit.
 */
package com.jalnelor.stream.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unused")
public final class StreamRetrofitModule_ProvideLiveStreamRetrofitClientFactory implements Factory<Retrofit> {
  public Provider<OkHttpClient> clientProvider;

  @Override
  public Retrofit get() {
        return provideLiveStreamRetrofitClient(clientProvider.get());
  }

  public static Retrofit provideLiveStreamRetrofitClient(OkHttpClient client) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // callers get either a Retrofit or an exception.
        return Preconditions.checkNotNullFromProvides(StreamRetrofitModule.INSTANCE.provideRetrofit(client));
  }
}
