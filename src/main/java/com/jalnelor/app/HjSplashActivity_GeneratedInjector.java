/*
 * Hilt entry point in the activity component that declares a single method to inject members into
 * an HjSplashActivity instance.
 */
package com.jalnelor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HjSplashActivity.class
)
public interface HjSplashActivity_GeneratedInjector {
  void injectHjSplashActivity(HjSplashActivity hjSplashActivity);
}
