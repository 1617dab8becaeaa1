/*
 * Builds ImageSearchRepoImpl instances for Dagger from a Context, an ApolloClient and a session.
 * get() reads the three raw providers, casts each result and passes them to newInstance, which
 * forwards them to the constructor in that order.
 */
package com.jalnelor.app.main.imageSearch.data;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageSearchRepoImpl_Factory implements Factory<ImageSearchRepoImpl> {
  // The three providers are read only in get() and must all be set by then. Otherwise get() throws
  // NullPointerException.
  public Provider contextProvider;

  public Provider apolloClientProvider;

  public Provider sessionProvider;

  @Override
  public ImageSearchRepoImpl get() {
    // The arguments are evaluated left to right, so a failing context provider stops the Apollo
    // client and session providers from being asked.
    return newInstance((Context) contextProvider.get(), (ApolloClient) apolloClientProvider.get(), (HJSession) sessionProvider.get());
  }

  public static ImageSearchRepoImpl newInstance(Context context, ApolloClient apolloClient,
      HJSession session) {
    return new ImageSearchRepoImpl(context, apolloClient, session);
  }
}
