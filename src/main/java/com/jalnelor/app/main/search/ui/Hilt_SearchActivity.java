/*
 * Base activity that injects SearchActivity's members once the activity's context becomes
 * available, using the component reached through GeneratedComponentManagerHolder.
 */
package com.jalnelor.app.main.search.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivity extends BaseActivity {
    public Hilt_SearchActivity() {
        super();
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }

    public boolean injected = false;

    @Override
    public void injectMembers() {
        if (!injected) {
            // The flag is set before injecting, so any repeat call, from the listener or made
            // directly, does nothing; the casts require the runtime instance to implement
            // GeneratedComponentManagerHolder and to be a SearchActivity.
            injected = true;
            ((SearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
        }
    }
}
