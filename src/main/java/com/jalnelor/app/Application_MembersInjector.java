/*
 * Fills the Application's workerFactory and hjSession fields from two providers, in that order,
 * each time injectMembers runs. The static helpers set one field from a value already in hand, so
 * callers can inject without a provider. Both helpers write the fields directly, so those fields
 * must stay non-private and visible from this package.
 */
package com.jalnelor.app;

import androidx.hilt.work.HiltWorkerFactory;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<HJSession> hjSessionProvider;

  public Application_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<HJSession> hjSessionProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(Application instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static void injectWorkerFactory(Application instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectHjSession(Application instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
