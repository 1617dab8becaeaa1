/*
 * Injects the session into a SubmitForumPostFragment. injectMembers reads the provider and passes
 * the value to injectHjSession.
 */
package com.jalnelor.app.forum.submit;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubmitForumPostFragment_MembersInjector implements MembersInjector<SubmitForumPostFragment> {
  public Provider<HJSession> sessionProvider;

  @Override
  public void injectMembers(SubmitForumPostFragment instance) {
    injectHjSession(instance, sessionProvider.get());
  }

  /**
   * Writes to the fragment's hjSession field, whereas the activity's injector writes to a field
   * named session.
   */
  public static void injectHjSession(SubmitForumPostFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
