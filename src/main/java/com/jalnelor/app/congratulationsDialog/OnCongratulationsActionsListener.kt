/*
 * Declares four no-argument callbacks, each returning nothing, for a host to implement.
 */
package com.jalnelor.app.congratulationsDialog

interface OnCongratulationsActionsListener {
    fun shareAd()
    fun verifyAccount()
    fun addVideo()
    fun promoteYourAd()
}
