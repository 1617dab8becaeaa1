/*
 * Same class-name key as the binds module's, kept here for the key module's provide method.
 */
package com.jalnelor.app.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CampaignViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.campaign.CampaignViewModel";
}
