/*
 * Entry point installed in Hilt's activity component. Hilt_ChatActivity casts that component to
 * this type and calls inject to fill ChatActivity's members.
 */
package com.jalnelor.nativeandroidchat.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatActivity.class
)
public interface ChatActivity_GeneratedInjector {
  void inject(ChatActivity chatActivity);
}
