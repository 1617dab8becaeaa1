/*
 * Injects this activity's members from its Hilt component as soon as a context is available. The
 * constructor registers a listener that calls injectMembers, and the injected10 flag keeps
 * injection to a single pass.
 */
package com.jalnelor.app.postDetails.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostsListActivity extends BaseActivity {
    public boolean injected10 = false;

    public Hilt_PostsListActivity() {
        super();
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        Hilt_PostsListActivity.this.injectMembers();
                    }
                });
    }

    @Override
    public void injectMembers() {
        if (!injected10) {
            // The flag is set first, so any later call, whether from the listener or made
            // directly, is a no-op.
            injected10 = true;
            ((PostsListActivity_GeneratedInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
