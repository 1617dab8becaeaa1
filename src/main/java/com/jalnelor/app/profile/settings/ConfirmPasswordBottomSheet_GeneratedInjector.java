/*
 * Declares the injection method for ConfirmPasswordBottomSheet that the fragment component
 * implements; since it is installed in FragmentComponent, Hilt_ConfirmPasswordBottomSheet.inject()
 * casts its component to this interface to inject the sheet.
 */
package com.jalnelor.app.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmPasswordBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmPasswordBottomSheet_GeneratedInjector {
  void injectConfirmPasswordBottomSheet(ConfirmPasswordBottomSheet confirmPasswordBottomSheet);
}
