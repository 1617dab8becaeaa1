/*
 * Holds one API warning constant, REACHED_END, kept apart from the error enum.
 */
package com.jalnelor.app.api;

public enum APIWarn {
    REACHED_END
}
