/*
 * Hosts the Compose buy-requests screen and wires Android actions into it. The base context is
 * wrapped with the app's chosen language before attach. onCreate reads the "source" extra and
 * passes it, with the injected session and two callbacks, to BuyRequestsContent. A captured
 * picture is converted to a bitmap, cached, and offered through a share chooser. Each resume
 * re-applies the session's saved night mode.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Picture
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.jalnelor.app.R
import com.jalnelor.app.profile.jalnelorBuyRequests.components.options.pictureToBitmap
import com.jalnelor.app.profile.jalnelorBuyRequests.components.options.saveBitmapToCache
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.utils.getAppLanguage
import com.jalnelor.common.utils.logActivityScreenView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class JalnelorBuyRequestsActivity : Hilt_JalnelorBuyRequestsActivity() {

    companion object {
        /**
         * The "source" key here must match the key onCreate reads, or the screen gets an empty
         * source.
         */
        fun createArguments(source: String): Bundle {
            return bundleOf("source" to source)
        }
    }

    @Inject
    lateinit var hjSession: HJSession

    private var source: String = ""

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping happens before super so the activity's resources resolve strings in the chosen
        // locale.
        val contextWithLocale = wrapWithLocale(newBase)
        super.attachBaseContext(contextWithLocale)
    }

    private fun shareImage(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the receiving app could not read the cached image URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_saved_requests_title)))
    }

    // Applies the app's chosen language to the given context, if one is set.
    private fun wrapWithLocale(context: Context?): Context? {
        if (context == null) {
            return null
        }
        return try {
            val language = context.getAppLanguage()
            // An empty language keeps the system locale; for example "fr" yields Locale("fr") on a
            // copied configuration, leaving the original untouched.
            if (language.isNotEmpty()) {
                val locale = Locale(language)
                val configuration = Configuration(context.resources.configuration).apply {
                    setLocale(locale)
                }
                context.createConfigurationContext(configuration)
            } else {
                context
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        this.logActivityScreenView("JalnelorBuyRequestsActivity")

        // A missing extra becomes an empty string rather than null.
        source = intent.getStringExtra("source") ?: ""
        setContent {
            JalnelorTheme {
                Surface {
                    // Remembered per activity so recomposition reuses the same callback instance.
                    val onPictureCaptured = remember(this) {
                        { orderId: String, picture: Picture ->
                            val uri = saveBitmapToCache(this, orderId, picture.pictureToBitmap())
                            // If caching fails and returns null, nothing is shared and no error is
                            // shown.
                            if (uri != null) {
                                shareImage(uri)
                            }
                            Unit
                        }
                    }
                    val onCloseClicked = remember(this) {{
                        // Going through the dispatcher lets any registered back callbacks run
                        // before the activity finishes.
                        onBackPressedDispatcher.onBackPressed()
                    }}
                    BuyRequestsContent(Modifier.fillMaxWidth(), hjSession,source,onPictureCaptured,onCloseClicked)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val savedTheme = hjSession.savedTheme
        // The mode is set only when it differs, since changing it can recreate running activities.
        if (AppCompatDelegate.getDefaultNightMode() != savedTheme) {
            AppCompatDelegate.setDefaultNightMode(savedTheme)
        }
    }
}
