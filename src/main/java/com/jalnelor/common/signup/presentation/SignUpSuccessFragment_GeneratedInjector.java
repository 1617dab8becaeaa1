/*
 * Entry point in the fragment component. Hilt_SignUpSuccessFragment.inject() casts its component
 * to this type and calls the method below.
 */
package com.jalnelor.common.signup.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignUpSuccessFragment.class
)
public interface SignUpSuccessFragment_GeneratedInjector {
  void injectSignUpSuccessFragment(SignUpSuccessFragment signUpSuccessFragment);
}
