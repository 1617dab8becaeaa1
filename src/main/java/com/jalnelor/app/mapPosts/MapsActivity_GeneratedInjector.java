/*
 * Entry point in the activity component; Hilt_MapsActivity casts its component to this type to
 * inject a MapsActivity's fields.
 */
package com.jalnelor.app.mapPosts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapsActivity_GeneratedInjector {
  void injectMapsActivity(MapsActivity mapsActivity);
}
