package com.jalnelor.nativeandroidchat.utils.listeners

/**
 * Told when the map camera starts moving (showProgress) and when it settles (hideProgress).
 */
interface ProgressListener {
    fun showProgress()
    fun hideProgress()
}
