/*
 * Shows a launch screen, then opens MainActivity after a fixed delay. On Android 12 and later,
 * when HmsGmsUtil.isHmsBlocked is true, it installs the system splash screen and starts
 * MainActivity after 1000 ms. Otherwise it shows its own layout with a GIF loaded through Coil and
 * starts MainActivity after 800 ms. Both launches run in lifecycleScope, so they are cancelled if
 * the activity is destroyed before the delay ends.
 */
package com.jalnelor.app

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import coil3.SingletonImageLoader
import coil3.gif.GifDecoder
import coil3.gif.repeatCount
import coil3.request.ImageRequest
import coil3.request.target
import com.jalnelor.app.main.MainActivity
import com.jalnelor.common.util.HmsGmsUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class HjSplashActivity : Hilt_HjSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && HmsGmsUtil.isHmsBlocked(this)) {
            setTheme(R.style.Theme_Jalnelor)
            val splashScreen = installSplashScreen()
            // The condition is polled while the splash is shown, and keepSplashVisible returns
            // true every time, so the system splash stays over this activity while the delayed
            // launch runs.
            splashScreen.setKeepOnScreenCondition {
                keepSplashVisible()
            }
            lifecycleScope.launch {
                delay(1000)
                startActivity(Intent(this@HjSplashActivity, MainActivity::class.java))
            }
        } else {
            setTheme(R.style.Theme_App_Splash)
            setContentView(R.layout.activity_splash)
            val iv = findViewById<AppCompatImageView>(R.id.iv_loader)
            try {
                val imageLoader = SingletonImageLoader.get(iv.context)
                val request = ImageRequest.Builder(iv.context)
                    .data(R.raw.loader)
                    .target(iv)
                    .apply { repeatCount(0) }
                    .decoderFactory { result, options, _ ->
                        GifDecoder.Factory().create(result, options, SingletonImageLoader.get(this@HjSplashActivity))
                    }
                    .build()
                imageLoader.enqueue(request)
            } catch (e: Exception) {
                e.printStackTrace()
                iv.setImageResource(R.drawable.ic_jalnelor_splash)
            }
            lifecycleScope.launch {
                delay(800)
                startActivity(Intent(this@HjSplashActivity, MainActivity::class.java))
            }
        }
        // This runs after setTheme and installSplashScreen, so the chosen theme is in place when
        // the base onCreate runs.
        super.onCreate(savedInstanceState)
    }

    companion object {
        private fun keepSplashVisible() = true
    }
}
