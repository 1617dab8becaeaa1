// Stand-in for com.facebook.react:react-android (not served): no JavaScript engine runs here, so no
// React context is ever created; the chat screen stays on its loading state.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public class ReactInstanceManager {

    ReactInstanceManager() {
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /** Would start the JavaScript engine; there is none. */
    public void createReactContextInBackground() {
    }

    /** Null: no context is ever created. */
    public ReactContext getCurrentReactContext() {
        return null;
    }
}
