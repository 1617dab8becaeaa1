/*
 * Entry point installed in the fragment component. The component implements it to fill the fields
 * of a NafathVerificationNumberFragment passed to this method.
 */
package com.jalnelor.common.signup.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NafathVerificationNumberFragment.class
)
public interface NafathVerificationNumberFragment_GeneratedInjector {
  void injectNafathVerificationNumberFragment(
      NafathVerificationNumberFragment nafathVerificationNumberFragment);
}
