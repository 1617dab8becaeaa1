/*
 * Dagger members injector that fills a WebViewActivity's hjSession field from an HJSession
 * provider.
 */
package com.jalnelor.app;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Held as a Provider, so the session is fetched on each injectMembers call and not when the
   * injector is built.
   */
  private final Provider<HJSession> hjSessionProvider;

  public WebViewActivity_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectSession(instance, hjSessionProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it writes the field directly and
   * replaces any earlier value.
   */
  public static void injectSession(WebViewActivity instance, HJSession session) {
    instance.hjSession = session;
  }
}
