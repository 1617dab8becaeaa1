/*
 * Declares the ActivityComponent entry point that Hilt_SellerListActivity.injectMembers uses to
 * pass the activity in for member injection.
 */
package com.jalnelor.app.sellerList.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerListActivity_GeneratedInjector {
  void injectActivity(SellerListActivity activity);
}
