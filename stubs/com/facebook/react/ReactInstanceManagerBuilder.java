// Stand-in for com.facebook.react:react-android (not served): no JavaScript engine runs here, so no
// React context is ever created; the chat screen stays on its loading state.
package com.facebook.react;

import android.app.Application;

public class ReactInstanceManagerBuilder {
    private Application application;

    ReactInstanceManagerBuilder() {
    }

    public ReactInstanceManagerBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ReactInstanceManager build() {
        if (application == null) {
            throw new IllegalStateException("Application property has not been set with this builder");
        }
        return new ReactInstanceManager();
    }
}
