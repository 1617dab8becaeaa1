/*
 * Base activity that starts the websocket connection when created and listens for two local
 * broadcasts, "message" and "authenticated", only between onStart and onStop. An incoming message
 * is handed to messageCallback unless the current session user sent it. An authentication payload
 * marks the session's websocket as connected. On each start and resume it also reapplies the
 * stored app language and the saved night mode, and it reapplies edge-to-edge insets on creation
 * and on configuration changes.
 */
package com.jalnelor.common.baseUI

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.presentation.WebSocketViewModel
import com.jalnelor.common.utils.getAppLanguage
import com.jalnelor.common.utils.setLocale
import com.jalnelor.common.utils.setOnBackPressed
import com.jalnelor.common.utils.setupEdgeToEdge
import com.jalnelor.common.websocket.domain.auth.ResAuthenticate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * The back-press handler set in onCreate returns this value: true when the screen handled the
     * press itself, false to let back go on as usual; overrides change what it returns.
     */
    protected open fun isReadyToDisplay(): Boolean {
        return false
    }


    /**
     * Injected by Hilt in onCreate; reading it before super.onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var hjSession: HJSession

    /**
     * The true branch is called from onStart and the false branch from onStop, so both receivers
     * are live only while the activity is started.
     */
    private fun registerReceivers(register: Boolean) {
        if (register) {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(messageReceiver, IntentFilter("message"))
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(authReceiver, IntentFilter("authenticated"))
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(authReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
        }
    }

    /**
     * The MessageDto is read from the "responseObj" extra. If the extra is missing or is not a
     * MessageDto, data is null and nothing happens. A message whose fromId equals hjSession.userId
     * is also dropped, so the user's own messages never reach the callback.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The typed getParcelable overload is only available from API 33
            val data = intent.extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("responseObj", MessageDto::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("responseObj") as? MessageDto
                }
            }

            data?.let {
                if (it.fromId != hjSession.userId) messageCallback?.invoke(
                    it
                )
            }
        }
    }

    /**
     * A missing extra, or one that is not a ResAuthenticate, gives null, and onAuthenticated
     * ignores null.
     */
    private val authReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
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

    /**
     * Only a non-null payload sets the session's websocket-connected flag, and nothing else from
     * the payload is read here.
     */
    fun onAuthenticated(authenticate: ResAuthenticate?) {
        authenticate?.let {
            hjSession.isWebsocketConnected(true)
        }
    }

    /**
     * Stays null until assignMessageCallback is called. While it is null, incoming messages are
     * read and then discarded.
     */
    var messageCallback: ((Parcelable) -> Unit)? = null

    /**
     * Use this to set the callback invoked when a websocket message from another user arrives while using this activity
     */
    fun assignMessageCallback(onMessageReceived: (Parcelable) -> Unit) {
        this.messageCallback = onMessageReceived
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Insets are set up again here because a configuration change, such as rotation, can
        // change the system bar areas.
        this.setupEdgeToEdge()
    }

    /**
     * The view model is scoped to this activity, so it survives recreation. onCreate still calls
     * connect on every creation.
     */
    protected val webSocketViewModel: WebSocketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge runs before super.onCreate, and setupEdgeToEdge runs after the back
        // handler is installed.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        webSocketViewModel.connect()
        this.setOnBackPressed() {
            return@setOnBackPressed isReadyToDisplay()
        }
        this.setupEdgeToEdge()
    }

    override fun onResume() {
        super.onResume()
        // Check theme on resume
        val savedTheme = hjSession.savedTheme
        // Changing the default night mode can recreate running activities, so it is set only when
        // the saved value differs from the current one.
        if (AppCompatDelegate.getDefaultNightMode() != savedTheme) AppCompatDelegate.setDefaultNightMode(
            savedTheme
        )
    }

    override fun onStart() {
        super.onStart()
        registerReceivers(true)
        // Falls back to "ar" both when the stored language is empty and when reading it throws.
        val curLang = try {
            this.getAppLanguage().ifEmpty { "ar" }
        } catch (e: Exception) {
            e.printStackTrace()
            "ar"
        }
        // setLocale runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch {
            setLocale(this@BaseActivity, curLang)
        }
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors the registration done after super.onStart.
        registerReceivers(false)
        super.onStop()
    }
}
