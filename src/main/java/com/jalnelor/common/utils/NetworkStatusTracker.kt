/*
 * Turns connectivity callbacks into a flow of NetworkStatus values. Each collector of
 * networkStatus registers its own callback, tracks the networks it hears about, and unregisters
 * when its collection ends. distinctUntilChanged then drops repeated statuses, so two networks
 * appearing one after the other give a single Available.
 */
package com.jalnelor.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkStatusTracker constructor(private val context: Context) {

    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager


    /**
     * Emits nothing until the first callback arrives.
     */
    val networkStatus: Flow<NetworkStatus> = callbackFlow {

        /**
         * Each collection of networkStatus adds to and removes from its own set. Unavailable is only
         * sent once the set is empty.
         */
        val networks = hashSetOf<Network>()

        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks += network
                trySend(NetworkStatus.Available)
            }

            override fun onLost(network: Network) {
                networks -= network
                // Losing one of two tracked networks sends nothing; only losing the last one
                // reports Unavailable.
                if (networks.size == 0) {
                    trySend(NetworkStatus.Unavailable)
                }
            }

            override fun onUnavailable() {
                if (networks.size == 0) {
                    trySend(NetworkStatus.Unavailable)
                }
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkStatusCallback)
        // Keeps the producer suspended until the collector cancels, then removes the callback from
        // the ConnectivityManager.
        awaitClose { connectivityManager.unregisterNetworkCallback(networkStatusCallback) }
    }.distinctUntilChanged()
}
