/*
 * Names three API error cases: a null token, a server error and no connection.
 */
package com.jalnelor.app.api;

public enum APIError {
    TOKEN_NULL, SERVER_ERROR, NOT_CONNECTED
}
