/*
 * Holds the app's dependency container and injects the Application itself. The component manager
 * keeps a supplier that builds the singleton component from an ApplicationContextModule wrapping
 * this instance, and generatedComponent() reaches that component through the manager. onCreate
 * calls injectIfNecessary before super.onCreate, and the injected flag limits injection to one
 * run.
 */
package com.jalnelor.app;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Application extends MultiDexApplication implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            return DaggerApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_Application.this)).build();
        }
    });

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    public void injectIfNecessary() {
        // Later calls find the flag already set and return without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((Application_GeneratedInjector) generatedComponent()).injectApplication((Application) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // android.app.Application
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set for any code
        // that follows a subclass's super.onCreate() call.
        injectIfNecessary();
        super.onCreate();
    }
}
