/*
 * Entry point installed in the singleton component; SingletonC implements it, and its
 * injectApplication call fills the Application's injected fields.
 */
package com.jalnelor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Application.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Application_GeneratedInjector {
  void injectApplication(Application application);
}
