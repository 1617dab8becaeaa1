// Stand-in for com.facebook.react:react-android (not served): no JavaScript engine runs here, so no
// React context is ever created; the chat screen stays on its loading state.
package com.facebook.react.bridge;

/** A module whose methods run in JavaScript. */
public interface JavaScriptModule {
}
