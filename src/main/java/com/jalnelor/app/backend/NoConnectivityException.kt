/*
 * Signals a missing network as an IOException whose message names the query when one is set.
 */
package com.jalnelor.app.backend

import java.io.IOException

class NoConnectivityException : IOException() {

    @JvmField
    var query: String? = null

    override val message: String?
        get() = ("No network available, "
                + "please check your WiFi or Data connection " + if (!query.isNullOrEmpty()) " for query > $query" else "")
}
