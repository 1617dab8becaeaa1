/*
 * Member injector for AdPostReviewFragment: injectSession writes the given HJSession into the
 * fragment's session field, while injectMembers changes nothing on its own.
 */
package com.jalnelor.app.adPost.presentation.fragments.adPostreview;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdPostReviewFragment_MembersInjector implements MembersInjector<AdPostReviewFragment> {
  @Override
  public void injectMembers(AdPostReviewFragment instance) {
    // The field is set through injectSession.
  }

  /**
   * Assigns whatever value it receives, null included, with no check.
   */
  public static void injectSession(AdPostReviewFragment instance, HJSession session) {
    instance.session = session;
  }
}
