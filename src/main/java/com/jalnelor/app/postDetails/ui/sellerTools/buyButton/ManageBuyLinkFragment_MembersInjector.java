/*
 * Injects the session into ManageBuyLinkFragment, with injectSession writing the hjSession field
 * directly.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManageBuyLinkFragment_MembersInjector implements MembersInjector<ManageBuyLinkFragment> {
  // Members are injected through injectSession.
  @Override
  public void injectMembers(ManageBuyLinkFragment instance) {
  }

  /**
   * Static so generated components can set the field without creating an injector instance, and it
   * overwrites any existing value.
   */
  public static void injectSession(ManageBuyLinkFragment instance, HJSession session) {
    instance.hjSession = session;
  }
}
