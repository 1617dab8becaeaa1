/*
 * Entry point installed in Hilt's fragment component. Hilt_MessagingFragment.inject casts the
 * component to this type and calls inject to fill MessagingFragment's members.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessagingFragment.class
)
public interface MessagingFragment_GeneratedInjector {
  void inject(MessagingFragment messagingFragment);
}
