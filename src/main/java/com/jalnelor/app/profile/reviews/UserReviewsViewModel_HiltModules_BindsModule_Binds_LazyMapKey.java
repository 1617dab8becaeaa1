package com.jalnelor.app.profile.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model class name used as the map key of the binds module.
 */
@IdentifierNameString
@DaggerGenerated
public final class UserReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal UserReviewsViewModel's fully qualified name; as a string it is not checked against
   * the class.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.profile.reviews.UserReviewsViewModel";
}
