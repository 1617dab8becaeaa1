/*
 * Factory exposing the key module's constant true as a Boolean, with one shared instance in
 * InstanceHolder.
 */
package com.jalnelor.app.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provideKeyValue, so get always yields Boolean.TRUE.
    return provideKeyValue();
  }

  public static boolean provideKeyValue() {
    return CampaignViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
