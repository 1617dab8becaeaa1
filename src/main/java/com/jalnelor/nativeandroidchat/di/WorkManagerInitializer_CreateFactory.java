/*
 * Supplies a WorkManager created by WorkManagerInitializer.create from a Context taken from
 * contextProvider. That field must be assigned before get() is called. Each call goes back to
 * create.
 */
package com.jalnelor.nativeandroidchat.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WorkManagerInitializer_CreateFactory implements Factory<WorkManager> {
  public Provider<Context> contextProvider;

  @Override
  public WorkManager get() {
    return createWorkManager(contextProvider.get());
  }

  public static WorkManager createWorkManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if create returns null, so callers
    // never receive a null WorkManager.
    return Preconditions.<WorkManager>checkNotNullFromProvides(WorkManagerInitializer.INSTANCE.create(context));
  }
}
