/*
 * Supplies a Retrofit from ProfileModule.INSTANCE.provideRetrofit, which takes no inputs. The
 * factory therefore holds no providers, and one shared instance is exposed through InstanceHolder.
 */
package com.jalnelor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Every get() calls provideRetrofit again, since the factory keeps no Retrofit.
   */
  @Override
  public Retrofit get() {
    return proxyProvideRetrofit();
  }

  public static Retrofit proxyProvideRetrofit() {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideRetrofit());
  }

  /**
   * Java initialises INSTANCE only when InstanceHolder is first accessed. The factory has no
   * state, so one object can serve every caller.
   */
  public static final class InstanceHolder {
    public static final ProfileModule_ProvideRetrofitFactory INSTANCE = new ProfileModule_ProvideRetrofitFactory();
  }
}
