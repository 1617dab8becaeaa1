/*
 * Supplies the value of KeyModule.provide, boxed as a Boolean, so every get returns true.
 * InstanceHolder keeps a single shared factory, created when that holder class is first loaded.
 */
package com.jalnelor.app.profile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VerificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public Boolean get(){
        return provide();
    }

    /**
     * Static, so callers can read the value without a factory instance.
     */
    public static boolean provide(){
        return VerificationSettingsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder{
        public static final VerificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
