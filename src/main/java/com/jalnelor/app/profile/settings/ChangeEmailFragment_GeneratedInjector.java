/*
 * Declares the method a fragment component implements to inject ChangeEmailFragment; being
 * installed in FragmentComponent, the component can be cast to this interface, as
 * Hilt_ChangeEmailFragment.inject() does.
 */
package com.jalnelor.app.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
