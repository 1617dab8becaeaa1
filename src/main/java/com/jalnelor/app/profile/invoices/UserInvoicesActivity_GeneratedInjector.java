/*
 * Activity-component entry point whose inject method fills UserInvoicesActivity's fields;
 * Hilt_UserInvoicesActivity casts its component to this type and calls it once.
 */
package com.jalnelor.app.profile.invoices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserInvoicesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserInvoicesActivity_GeneratedInjector {
  void inject(UserInvoicesActivity userInvoicesActivity);
}
