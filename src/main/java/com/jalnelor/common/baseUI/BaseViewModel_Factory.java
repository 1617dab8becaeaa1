/*
 * Builds a BaseViewModel from a MessagesRepoImpl. get takes a repository from messagesRepoProvider
 * on each call and passes it to newInstance, so every call returns a new view model.
 * messagesRepoProvider must be set before get is called, or get throws NullPointerException.
 */
package com.jalnelor.common.baseUI;

import com.jalnelor.common.database.MessagesRepoImpl;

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
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  public Provider<MessagesRepoImpl> messagesRepoProvider;

  @Override
  public BaseViewModel get() {
    return newInstance(messagesRepoProvider.get());
  }

  public static BaseViewModel newInstance(MessagesRepoImpl messagesRepo) {
    return new BaseViewModel(messagesRepo);
  }
}
