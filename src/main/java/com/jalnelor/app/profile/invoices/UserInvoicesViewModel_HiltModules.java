/*
 * Holds UserInvoicesViewModel's two Hilt modules: an empty binds module installed in the
 * view-model component and a key module installed in the activity-retained component.
 */
package com.jalnelor.app.profile.invoices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UserInvoicesViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInvoicesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      // The constant true takes no inputs, so the binding it backs is identical on every call.
      return true;
    }
  }
}
