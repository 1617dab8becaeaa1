/*
 * Fragment counterpart of the base activity's websocket handling. While the fragment is started it
 * registers receivers for the local "message" and "authenticated" broadcasts. Messages not sent by
 * the session user go to messageCallback. An authentication payload marks the websocket as
 * connected and stores its sessionId in hjSession. Registration goes through the fragment's
 * context, so it is skipped while the fragment has none.
 */
package com.jalnelor.common.baseUI

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.websocket.domain.auth.ResAuthenticate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {


    /**
     * A null payload is ignored. Otherwise the connected flag is set and the payload's sessionId
     * replaces the one stored in the session.
     */
    private fun onAuthenticated(authenticate: ResAuthenticate?) {
        authenticate?.let {
            hjSession.isWebsocketConnected(true)
            hjSession.sessionId = it.sessionId
        }
    }

    /**
     * Both receivers read this field, so it must be assigned before onStart registers them.
     * Otherwise the first broadcast throws on the lateinit read.
     */
    lateinit var hjSession: HJSession

    private fun registerReceivers(register: Boolean) {
        if (register) {
            // context is null when the fragment is not attached, and then neither receiver is
            // registered.
            context?.apply {
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    messageReceiver, IntentFilter("message")
                )
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    authReceiver, IntentFilter("authenticated")
                )
            }

        } else {
            context?.apply {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(authReceiver)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
            }

        }
    }

    private val authReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The typed getParcelable overload is only available from API 33
            val authenticate = intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("responseObj", ResAuthenticate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("responseObj") as? ResAuthenticate
                }
            }
            onAuthenticated(authenticate)
        }
    }

    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("responseObj", MessageDto::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("responseObj") as? MessageDto
                }
            }
            // Messages whose fromId equals the session's userId are dropped, as are extras that
            // are missing or of the wrong type.
            data?.let {
                if (it.fromId != hjSession.userId) messageCallback?.invoke(it)
            }
        }
    }

    var messageCallback: ((Parcelable) -> Unit)? = null
        /**
         * The setter is private, so callers can set the callback only through
         * assignMessageCallback.
         */
        private set

    /**
     * Use this to set the callback invoked when a websocket message from another user arrives while using this fragment
     */
    fun assignMessageCallback(onMessageReceived: (Parcelable) -> Unit) {
        this.messageCallback = onMessageReceived
    }

    override fun onStart() {
        // Registration happens before super.onStart here, and unregistration before super.onStop.
        registerReceivers(true)
        super.onStart()
    }

    override fun onStop() {
        registerReceivers(false)
        super.onStop()
    }

}
