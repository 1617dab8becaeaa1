/*
 * Entry point through which an activity component injects a BaseActivity; Hilt_BaseActivity casts
 * its component to this interface and calls injectActivity once.
 */
package com.jalnelor.common.baseUI;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
  void injectActivity(BaseActivity activity);
}
