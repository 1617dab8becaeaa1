/*
 * Supplies an InvoicesRepository built from one Apollo client by
 * CommonModuleForRepositories.provideInvoicesRepository. Control passes from get to the static
 * method to the module.
 */
package com.jalnelor.app.di;

import com.apollographql.apollo3.ApolloClient;
import com.jalnelor.app.profile.data.repository.InvoicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModuleForRepositories_ProvideInvoicesRepositoryFactory implements Factory<InvoicesRepository> {
  public Provider<ApolloClient> clientProvider;

  @Override
  public InvoicesRepository get() {
    // The client is resolved on every call, and nothing is stored between calls.
    return provideInvoicesRepository(clientProvider.get());
  }

  public static InvoicesRepository provideInvoicesRepository(ApolloClient client) {
    // Throws NullPointerException if the module method returns null rather than passing null on.
    return (InvoicesRepository) Preconditions.checkNotNullFromProvides(CommonModuleForRepositories.INSTANCE.provideInvoicesRepository(client));
  }
}
