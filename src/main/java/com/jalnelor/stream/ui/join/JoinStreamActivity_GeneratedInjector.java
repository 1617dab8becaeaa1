package com.jalnelor.stream.ui.join;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinStreamActivity.class
)
@GeneratedEntryPoint
@InstallIn
public interface JoinStreamActivity_GeneratedInjector {
  void injectActivity(JoinStreamActivity joinStreamActivity);
}
