/*
 * Member injector for MainAdPostFragment: injectSession writes the given HJSession into the
 * fragment's session field, while injectMembers changes nothing on its own.
 */
package com.jalnelor.app.adPost.presentation.fragments.main;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainAdPostFragment_MembersInjector implements MembersInjector<MainAdPostFragment> {
  @Override
  public void injectMembers(MainAdPostFragment instance) {
    // The field is set through injectSession.
  }

  /**
   * Stores whatever it receives, null included, with no check.
   */
  public static void injectSession(MainAdPostFragment instance, HJSession session) {
    instance.session = session;
  }
}
