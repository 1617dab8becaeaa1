/*
 * Builds LogPostsApiServiceImpl for Dagger: get() reads an HJSession and a RetrofitClient from the
 * two provider fields, which must be set first, and passes them to newInstance, which calls the
 * constructor. Each get() returns a new service object.
 */
package com.jalnelor.app.logPostsImpression.data;

import com.jalnelor.app.backend.hjServices.RetrofitClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogPostsApiServiceImpl_Factory implements Factory<LogPostsApiServiceImpl> {
  public Provider<HJSession> sessionProvider;

  public Provider<RetrofitClient> clientProvider;

  @Override
  public LogPostsApiServiceImpl get() {
    return newInstance(sessionProvider.get(), clientProvider.get());
  }

  public static LogPostsApiServiceImpl newInstance(HJSession session, RetrofitClient client) {
    return new LogPostsApiServiceImpl(session, client);
  }
}
