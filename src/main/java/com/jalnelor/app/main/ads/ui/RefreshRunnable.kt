/*
 * Shows the refresh spinner, then asks the fragment to reload ads.
 */
package com.jalnelor.app.main.ads.ui

internal class RefreshRunnable(private val fragment: AdsFragment) : Runnable {
    override fun run() {
        fragment.bindingOf()?.refreshLayout?.isRefreshing = true
        fragment.reloadAds()
    }

}
