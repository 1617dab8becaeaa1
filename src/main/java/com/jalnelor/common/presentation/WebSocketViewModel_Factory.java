/*
 * Creates WebSocketViewModel instances. get() reads one value from each of the three provider
 * fields and passes them to newInstance in the order session, repository, Context. newInstance is
 * the only place here that calls the constructor.
 */
package com.jalnelor.common.presentation;

import android.content.Context;

import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.common.database.MessagesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketViewModel_Factory implements Factory<WebSocketViewModel> {
  /**
   * All three provider fields must be set before get(). Any one left null makes get() throw a
   * NullPointerException.
   */
  public Provider<HJSession> sessionProvider;

  public Provider<MessagesRepo> repoProvider;

  public Provider<Context> contextProvider;

  @Override
  public WebSocketViewModel get() {
    return newInstance(sessionProvider.get(), repoProvider.get(), contextProvider.get());
  }

  /**
   * Static, so code that already holds the three values can build the view model without a factory
   * instance. The parameter order matches the constructor.
   */
  public static WebSocketViewModel newInstance(HJSession session, MessagesRepo repo,
      Context context) {
    return new WebSocketViewModel(session, repo, context);
  }
}
