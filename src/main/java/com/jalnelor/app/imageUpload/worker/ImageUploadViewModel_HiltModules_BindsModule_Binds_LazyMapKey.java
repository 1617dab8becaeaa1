/*
 * Holds ImageUploadViewModel's fully qualified class name as a string, the lazy map key name for
 * BindsModule's binding.
 */
package com.jalnelor.app.imageUpload.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ImageUploadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.imageUpload.worker.ImageUploadViewModel";
}
