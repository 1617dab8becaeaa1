/*
 * Injects AdPostActivity's members once, as soon as the activity's context becomes available. The
 * constructor registers a context-available listener that calls injectMembers, and the injected
 * flag turns any later call into a no-op.
 */
package com.jalnelor.app.adPost.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdPostActivity extends BaseActivity {
    public boolean injected = false;

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AdPostActivity.this.injectMembers();
            }
        });
    }

    public Hilt_AdPostActivity() {
        registerContextListener();
    }

    @Override
    public void injectMembers() {
        if (!this.injected) {
            // The component is taken from this object as a GeneratedComponentManagerHolder, and
            // the injection target is this object as AdPostActivity. The flag is set before
            // injecting, so any call made during injection returns at once.
            this.injected = true;
            ((AdPostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((AdPostActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
