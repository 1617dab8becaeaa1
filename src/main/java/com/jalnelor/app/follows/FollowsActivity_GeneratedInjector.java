/*
 * Declares the entry point, installed in ActivityComponent, whose single method performs member
 * injection on the FollowsActivity passed as unsafeCasted.
 */
package com.jalnelor.app.follows;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowsActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@GeneratedEntryPoint
public interface FollowsActivity_GeneratedInjector {
  void injectFollowsActivity(FollowsActivity unsafeCasted);
}
