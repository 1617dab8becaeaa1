/*
 * Entry point in the fragment component. Hilt_PinCodeFragment.inject() casts its component to this
 * type and calls the method to fill its fields.
 */
package com.jalnelor.common.signup.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PinCodeFragment.class
)
public interface PinCodeFragment_GeneratedInjector {
  void injectPinCodeFragment(PinCodeFragment pinCodeFragment);
}
