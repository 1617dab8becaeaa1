package com.jalnelor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface Application_GeneratedInjector {
  /**
   * Entry point the root component uses to fill Application's injected fields.
   */
  void injectApplication(Application application);
}
