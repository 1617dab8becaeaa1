/*
 * Hilt modules tied to CampaignViewModel: an empty binds module in the view-model component and a
 * key module in the activity-retained component.
 */
package com.jalnelor.app.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CampaignViewModel.class
)
public final class CampaignViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key module's ProvideFactory returns this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
