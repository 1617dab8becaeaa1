/*
 * A Dagger-generated factory that turns the Retrofit instance from retrofitProvider into
 * StreamApiServices through the module's provideStreamApiServices. The static method also lets the
 * service be built directly from a Retrofit, without a provider.
 */
package com.jalnelor.stream.di;

import com.jalnelor.stream.data.StreamApiServices;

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
@SuppressWarnings("unused")
public final class StreamRetrofitModule_ProvideLiveStreamApiServiceFactory implements Factory<StreamApiServices> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public StreamApiServices get() {
    return provideLiveStreamApiService(retrofitProvider.get());
  }

  public static StreamApiServices provideLiveStreamApiService(Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(StreamRetrofitModule.INSTANCE.provideStreamApiServices(retrofit));
  }
}
