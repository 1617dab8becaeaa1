/*
 * Declares the method the activity component implements to inject a UserReviewsActivity; because
 * the interface is installed in ActivityComponent, that component can be cast to it to fill the
 * activity's injected members.
 */
package com.jalnelor.app.profile.reviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserReviewsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserReviewsActivity_GeneratedInjector {
  void injectUserReviewsActivity(UserReviewsActivity userReviewsActivity);
}
