package com.jalnelor.common.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asked by RetrofitClient before every request; isConnected is read fresh on each call.
 */
@Singleton
class ConnectivityChecker @Inject constructor(
    @ApplicationContext private val context: Context
) {
    val isConnected: Boolean
        get() = context.isNetworkAvailable()
}
