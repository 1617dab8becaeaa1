/*
 * An IOException subtype that carries a message and an optional cause.
 */
package com.jalnelor.common.utils

import java.io.IOException

class ConnectivityException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
