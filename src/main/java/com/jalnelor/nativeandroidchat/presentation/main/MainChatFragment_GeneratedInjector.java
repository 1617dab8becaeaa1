/*
 * Entry point installed in Hilt's fragment component. Hilt_MainChatFragment casts the component to
 * this type and calls inject to fill MainChatFragment's members.
 */
package com.jalnelor.nativeandroidchat.presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MainChatFragment.class
)
public interface MainChatFragment_GeneratedInjector {
  void inject(MainChatFragment mainChatFragment);
}
