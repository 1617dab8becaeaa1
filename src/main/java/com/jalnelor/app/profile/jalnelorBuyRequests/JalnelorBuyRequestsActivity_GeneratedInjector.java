package com.jalnelor.app.profile.jalnelorBuyRequests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JalnelorBuyRequestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JalnelorBuyRequestsActivity_GeneratedInjector {
  /**
   * Reached only through Hilt_JalnelorBuyRequestsActivity.inject(), which runs it at most once per
   * instance.
   */
  void inject(JalnelorBuyRequestsActivity jalnelorBuyRequestsActivity);
}
