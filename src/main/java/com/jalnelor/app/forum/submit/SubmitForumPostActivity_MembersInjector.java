/*
 * Injects the session into a SubmitForumPostActivity. injectMembers reads the provider and hands
 * the value to injectHjSession, which writes it to the activity's session field.
 */
package com.jalnelor.app.forum.submit;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubmitForumPostActivity_MembersInjector implements MembersInjector<SubmitForumPostActivity> {
  public Provider<HJSession> sessionProvider;

  @Override
  public void injectMembers(SubmitForumPostActivity instance) {
    injectHjSession(instance, sessionProvider.get());
  }

  /**
   * Being static, this sets the field directly from a given session without needing a provider.
   */
  public static void injectHjSession(SubmitForumPostActivity instance, HJSession session) {
    instance.session = session;
  }
}
