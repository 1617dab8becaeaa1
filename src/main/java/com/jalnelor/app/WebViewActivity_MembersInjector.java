package com.jalnelor.app;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {

  /**
   * Stores the session straight into hjSession; a null argument is stored unchanged.
   */
  public static void injectSession(WebViewActivity instance, HJSession session) {
    instance.hjSession = session;
  }
}
