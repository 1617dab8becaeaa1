/*
 * Factory that builds UserInvoicesViewModel from a session and an invoices repository, each taken
 * from its own provider.
 */
package com.jalnelor.app.profile.invoices;

import com.jalnelor.app.profile.data.repository.InvoicesRepository;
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
public final class UserInvoicesViewModel_Factory implements Factory<UserInvoicesViewModel> {
  public Provider sessionProvider;

  public Provider repositoryProvider;

  @Override
  public UserInvoicesViewModel get() {
    // The providers are raw, so each value is cast; a provider of the wrong type fails here with
    // ClassCastException. Every call returns a new view model, and nothing is cached.
    return newInstance((HJSession) sessionProvider.get(), (InvoicesRepository) repositoryProvider.get());
  }

  public static UserInvoicesViewModel newInstance(HJSession session,
      InvoicesRepository repository) {
    return new UserInvoicesViewModel(session, repository);
  }
}
