/*
 * Member injector for AdImageEditorActivity whose injectMembers leaves the instance untouched, so
 * passing an activity through it sets no fields.
 */
package com.jalnelor.app.adPost.presentation.fragments.images;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdImageEditorActivity_MembersInjector implements MembersInjector<AdImageEditorActivity> {
  @Override
  public void injectMembers(AdImageEditorActivity instance) {
    // No members of this class are injected here.
  }
}
