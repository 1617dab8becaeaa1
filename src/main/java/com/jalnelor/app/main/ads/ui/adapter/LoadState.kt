/*
 * Load states read by both adapters: loading with a placeholder count, error text, or idle.
 */
package com.jalnelor.app.main.ads.ui.adapter

sealed class LoadState {
    data class Loading(val shimmerCount: Int) : LoadState()

    data class Error(val error: String) : LoadState()

    object NotLoading : LoadState()
}
