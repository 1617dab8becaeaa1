/*
 * Entry point in the fragment component. Hilt_SignUpSheet.inject() casts its component to this
 * interface to fill the sheet's fields.
 */
package com.jalnelor.common.signup.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SignUpSheet.class
)
public interface SignUpSheet_GeneratedInjector {
  void injectSignUpSheet(SignUpSheet signUpSheet);
}
