/*
 * Lifecycle states whose toString gives the string sent to JavaScript, such as "active" for
 * FOREGROUND.
 */
package com.jalnelor.app.Chat;

public enum AppState {

    BACKGROUND("background"),
    FOREGROUND("active");

    private final String name;

    AppState(String s) {
        name = s;
    }

    public String toString() {
        return this.name;
    }
}
