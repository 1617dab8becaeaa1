/*
 * Supplies a SearchSuggest by passing the ApolloClient from clientProvider to
 * SearchModule.INSTANCE.provideSearchSuggest. The proxy's name differs from the module method it
 * calls, so look the module method up by provideSearchSuggest.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.search.data.SearchSuggest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideHandlerSearchSuggestRepositoryFactory implements Factory<SearchSuggest> {
  public Provider<ApolloClient> clientProvider;

  /**
   * No instance is held: each get() builds a new one through the module.
   */
  @Override
  public SearchSuggest get() {
    return proxyProvideHandlerSearchSuggestRepository(clientProvider.get());
  }

  public static SearchSuggest proxyProvideHandlerSearchSuggestRepository(ApolloClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchSuggest(client));
  }
}
