/*
 * Declares the Hilt entry point installed in the activity component. The activity base class calls
 * its inject() to fill an ImageSearchActivity's fields.
 */
package com.jalnelor.app.main.imageSearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageSearchActivity_GeneratedInjector {
  void inject(ImageSearchActivity imageSearchActivity);
}
