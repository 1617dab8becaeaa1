/*
 * Supplies the Boolean from KeyModule.provide() as a Factory; the class holds no state, so one
 * shared instance can serve every caller.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotesSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NotesSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once by class initialization on first access to InstanceHolder, not when the outer
     * factory class loads.
     */
    public static final NotesSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotesSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
