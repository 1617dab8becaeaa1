package com.jalnelor.app.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalnelor.app.databinding.ActivityMainBinding
import com.jalnelor.app.refreshToken.RefreshToken
import com.jalnelor.app.refreshToken.RefreshTokenViewModel
import com.jalnelor.app.refreshToken.isTokenExpired
import com.jalnelor.common.utils.getAppLanguage
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The home screen. HjSplashActivity always starts it; other screens come back to it with
 * "tagList" and "source" extras, and push notifications with "isFromNotification" and
 * "notification".
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityMainBinding

    private val refreshTokenViewModel: RefreshTokenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The saved language is applied once the home screen is up; the default is Arabic.
        val code = Ref.ObjectRef<String>()
        code.element = getAppLanguage().ifEmpty { "ar" }
        lifecycleScope.launch {
            applyLanguageChoice(this@MainActivity, code)
            saveFetchedBefore(this@MainActivity)
        }
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A logged-in user whose access token is about to expire gets a new one.
        if (hjSession.isLoggedIn && isTokenExpired(hjSession.acValidUntil ?: 0)) {
            refreshTokenViewModel.refreshToken().observe(this) { handleRefreshToken(it) }
        }
    }

    private fun handleRefreshToken(token: RefreshToken?) {
        token?.let {
            hjSession.accessToken = it.accessToken
            hjSession.acValidUntil = it.acValidUntil
        }
    }

    /**
     * Tags sent by other screens (a followed keyword, a post's or a forum post's tags).
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        val tags = intent.getStringArrayListExtra("tagList")
        if (!tags.isNullOrEmpty()) {
            binding.toolbarTitle.text = tags.last()
        }
    }
}
