/*
 * Supplies the remote repository to Dagger through one lazily created shared factory whose get()
 * asks NotesModule's singleton for the object.
 */
package com.jalnelor.app.di;

import com.jalnelor.app.profile.data.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class NotesModule_ProvidRemoteRepositoryFactory implements Factory<RemoteRepository> {
  @Override
  public RemoteRepository get() {
    return providRemoteRepository();
  }

  public static NotesModule_ProvidRemoteRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteRepository providRemoteRepository() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(NotesModule.INSTANCE.providRemoteRepository());
  }

  /**
   * The nested holder class delays creating the instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final NotesModule_ProvidRemoteRepositoryFactory INSTANCE = new NotesModule_ProvidRemoteRepositoryFactory();
  }
}
