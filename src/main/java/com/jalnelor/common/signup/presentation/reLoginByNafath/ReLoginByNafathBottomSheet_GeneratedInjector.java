/*
 * Entry point installed in the fragment component; the bottom-sheet base casts its component to
 * this type and calls injectFragment to fill the fragment's members.
 */
package com.jalnelor.common.signup.presentation.reLoginByNafath;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReLoginByNafathBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReLoginByNafathBottomSheet_GeneratedInjector {
  void injectFragment(ReLoginByNafathBottomSheet fragment);
}
