/*
 * Stateless factory that exposes KeyModule.provide() as a Boolean binding, so the single shared
 * instance in InstanceHolder serves every caller.
 */
package com.jalnelor.app.profile.invoices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInvoicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so the constant true comes back as Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return UserInvoicesViewModel_HiltModules.KeyModule.provide();
  }

  // The singleton sits in a nested holder, so it is created on first access when the class
  // initializes.
  public static final class InstanceHolder {
    public static final UserInvoicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInvoicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
