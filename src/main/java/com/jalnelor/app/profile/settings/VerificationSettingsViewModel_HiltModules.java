/*
 * Groups the Hilt modules for VerificationSettingsViewModel, both installed in ViewModelComponent.
 */
package com.jalnelor.app.profile.settings;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = VerificationSettingsViewModel.class
)
public final class VerificationSettingsViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static final class KeyModule {

        // Always returns true.
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Abstract and empty: declares no binding methods.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }
}
