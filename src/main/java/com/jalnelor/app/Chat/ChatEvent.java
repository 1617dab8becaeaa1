/*
 * Events native code emits to the chat JavaScript app; toString returns the JavaScript event name.
 */
package com.jalnelor.app.Chat;

public enum ChatEvent {

    ON_OPEN_CHAT("onOpenChat"), ON_LOGOUT("onLogout"), ON_APP_STATE_CHANGE("onAppStateChange");

    private final String name;

    ChatEvent(String s) {
        name = s;
    }

    public String toString() {
        return this.name;
    }

}
