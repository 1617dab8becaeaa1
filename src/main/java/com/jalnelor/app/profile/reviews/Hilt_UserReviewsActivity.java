/*
 * Injects this activity's members from its Hilt component once a context is available. The
 * constructor registers a listener that calls injectMembers, and the injected12 flag keeps
 * injection to a single pass.
 */
package com.jalnelor.app.profile.reviews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalnelor.common.baseUI.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserReviewsActivity extends BaseActivity {
    public boolean injected12 = false;

    public Hilt_UserReviewsActivity() {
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
                        Hilt_UserReviewsActivity.this.injectMembers();
                    }
                });
    }

    @Override
    public void injectMembers() {
        if (!injected12) {
            // The flag is set before injecting, so a repeat call from the listener or elsewhere
            // does nothing.
            injected12 = true;
            ((UserReviewsActivity_GeneratedInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectUserReviewsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
