/*
 * Supplies the DataStoreManager by passing the injected Context to provideDataStoreManager on the
 * shared DataStoreModule instance, fetching the Context anew on every get.
 */
package com.jalnelor.common.di;

import android.content.Context;

import com.jalnelor.common.data.prefs.DataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  public Provider<Context> contextProvider;

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(contextProvider.get());
  }

  public static DataStoreManager provideDataStoreManager(Context context) {
    // If the module returns null, the check throws NullPointerException, so consumers never
    // receive a null manager.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStoreManager(context));
  }
}
