/*
 * Supplies the FiltersRepository binding: get() draws an ApolloClient from clientProvider and
 * passes it to the static provideProvincesRepository, which delegates to
 * RepositoryModule.INSTANCE.
 */
package com.jalnelor.app.main.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.main.filter.data.FiltersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideProvincesRepositoryFactory implements Factory<FiltersRepository> {
  /**
   * Must be assigned before get() runs, since get() dereferences it; each get() draws one client.
   */
  public Provider<ApolloClient> clientProvider;

  @Override
  public FiltersRepository get() {
    return provideProvincesRepository(clientProvider.get());
  }

  public static FiltersRepository provideProvincesRepository(ApolloClient client) {
    // checkNotNullFromProvides rejects a null repository from the module method instead of handing
    // it back.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProvincesRepository(client));
  }
}
