/*
 * IOException subtype whose message always returns a fixed no-connection text.
 */
package com.jalnelor.common.di.base

import java.io.IOException

class NoInternetException : IOException() {
    override val message: String?
        get() = "No internet available, please check your connected WIFi or Data"
}
