/*
 * Fills the hjSession field of a BaseActivity from a provider. injectMembers asks the provider for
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<HJSession> hjSessionProvider;

  public BaseActivity_MembersInjector(Provider<HJSession> hjSessionProvider) {
    this.hjSessionProvider = hjSessionProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectHjSession(instance, hjSessionProvider.get());
  }

  public static MembersInjector<BaseActivity> create(Provider<HJSession> hjSessionProvider) {
    return new BaseActivity_MembersInjector(hjSessionProvider);
  }

  public static void injectHjSession(BaseActivity instance, HJSession hjSession) {
    instance.hjSession = hjSession;
  }
}
