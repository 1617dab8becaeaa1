/*
 * Fills the hjSession field of a BaseFragment from a provider. injectMembers asks the provider for
 * a value on each call and passes it to the static injectHjSession, which assigns the field
 * directly. create is a shorthand for the constructor.
 */
package com.jalnelor.common.baseUI;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<HJSession> hjSessionProvider;

  public BaseFragment_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static MembersInjector<BaseFragment> create(Provider<HJSession> hjSessionProvider) {
    return new BaseFragment_MembersInjector(hjSessionProvider);
  }

  public static void injectHjSession(BaseFragment instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
