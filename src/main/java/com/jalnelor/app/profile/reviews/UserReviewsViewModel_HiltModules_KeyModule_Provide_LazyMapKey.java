package com.jalnelor.app.profile.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model class name used as the map key of the key module.
 */
@IdentifierNameString
@DaggerGenerated
public final class UserReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to match the fully qualified name of UserReviewsViewModel; a rename leaves this string
   * stale.
   */
  public static String lazyClassKeyName = "com.jalnelor.app.profile.reviews.UserReviewsViewModel";
}
