/*
 * The three kinds of autocomplete entry; the adapter handles taps on USERS entries differently.
 */
package com.jalnelor.app.search.models;

public enum TypeAutoComplete {
    SUGGESTION, HISTORY, USERS
}
