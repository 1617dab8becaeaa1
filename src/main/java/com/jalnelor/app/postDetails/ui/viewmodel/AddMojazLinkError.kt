/*
 * Takes the Throwable from a failed link request and leaves all state unchanged.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

internal fun addMojazLinkError(it: Throwable) {

}
