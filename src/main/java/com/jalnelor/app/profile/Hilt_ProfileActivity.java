/*
 * Injects this activity's members from its Hilt component once a context is available. The
 * constructor registers a listener that calls injectMembers, and the injected11 flag keeps
 * injection to a single pass.
 */
package com.jalnelor.app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends BaseActivity {
    public boolean injected11 = false;

    public Hilt_ProfileActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // exists.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_ProfileActivity.this.injectMembers();
                    }
                });
    }

    @Override
    public void injectMembers() {
        if (!injected11) {
            // The flag is set before injecting, so any repeat call does nothing.
            injected11 = true;
            ((ProfileActivity_GeneratedInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectProfileActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
