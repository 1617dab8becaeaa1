/*
 * An IOException with a fixed user-facing message, thrown by CookiesInterceptor.
 */
package com.jalnelor.app.backend

import java.io.IOException

class NoInternetException : IOException() {
    override val message: String
        get() = "No internet available, please check your connected WIFi or Data"
}
