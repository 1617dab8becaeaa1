/*
 * Bundles a download's url, type, message id and list position into one value.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.state

data class DownloadRequest(val url: String, val type: String, val msgId: Long, val position: Int) {

}
