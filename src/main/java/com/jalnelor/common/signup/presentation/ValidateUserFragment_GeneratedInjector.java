/*
 * Entry point in the fragment component. Hilt_ValidateUserFragment.inject() casts its component to
 * this type to fill the fragment's fields.
 */
package com.jalnelor.common.signup.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ValidateUserFragment.class
)
public interface ValidateUserFragment_GeneratedInjector {
  void injectValidateUserFragment(ValidateUserFragment validateUserFragment);
}
