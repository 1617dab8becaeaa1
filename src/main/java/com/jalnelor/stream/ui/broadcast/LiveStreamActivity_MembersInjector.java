/*
 * Fills LiveStreamActivity's hjSession field: injectMembers takes one HJSession from the provider
 * and passes it to the static injectHjSession, which assigns it directly to the field.
 */
package com.jalnelor.stream.ui.broadcast;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LiveStreamActivity_MembersInjector implements MembersInjector<LiveStreamActivity> {
  private final Provider<HJSession> hjSessionProvider;

  public LiveStreamActivity_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LiveStreamActivity> create(Provider<HJSession> hjSessionProvider) {
    return new LiveStreamActivity_MembersInjector(hjSessionProvider);
  }

  @Override
  public void injectMembers(LiveStreamActivity instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, tying the method to that one field.
   */
  @InjectedFieldSignature("com.jalnelor.stream.ui.broadcast.LiveStreamActivity.hjSession")
  public static void injectHjSession(LiveStreamActivity instance, HJSession session) {
    instance.hjSession = session;
  }
}
