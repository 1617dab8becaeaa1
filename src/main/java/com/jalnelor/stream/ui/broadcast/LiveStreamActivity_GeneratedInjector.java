package com.jalnelor.stream.ui.broadcast;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveStreamActivity.class
)
@GeneratedEntryPoint
@InstallIn
public interface LiveStreamActivity_GeneratedInjector {
  void injectActivity(LiveStreamActivity liveStreamActivity);
}
