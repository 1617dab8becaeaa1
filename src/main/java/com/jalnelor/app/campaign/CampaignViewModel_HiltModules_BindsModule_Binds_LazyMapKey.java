/*
 * Holds CampaignViewModel's fully qualified class name as the string key for the binds module.
 */
package com.jalnelor.app.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CampaignViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.campaign.CampaignViewModel";
}
