package com.jalnelor.app.main

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.adPost.presentation.AdPostActivity
import com.jalnelor.app.campaign.charging.CampaignsChargingActivity
import com.jalnelor.app.campaign.history.UserCampaignsActivity
import com.jalnelor.app.databinding.ActivityMainBinding
import com.jalnelor.app.follows.FollowsActivity
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.app.main.main.ui.vm.MainViewModel
import com.jalnelor.app.main.search.ui.SearchActivity
import com.jalnelor.app.main.sideMenu.CommissionAndSubsriptionActivity
import com.jalnelor.app.main.sideMenu.FeatureAndServicesActivity
import com.jalnelor.app.main.sideMenu.JalnelorPolicyActivity
import com.jalnelor.app.main.sideMenu.SideMenuAdapter
import com.jalnelor.app.main.sideMenu.SideMenuViewModel
import com.jalnelor.app.main.sideMenu.model.ItemId
import com.jalnelor.app.profile.jalnelorBuyRequests.JalnelorBuyRequestsActivity
import com.jalnelor.app.profile.settings.ProfileSettingActivity
import com.jalnelor.app.refreshToken.RefreshToken
import com.jalnelor.app.refreshToken.RefreshTokenViewModel
import com.jalnelor.app.refreshToken.isTokenExpired
import com.jalnelor.app.signout.LogoutDialog
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.defaultBaseUrl
import com.jalnelor.common.utils.getAppLanguage
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The home screen. HjSplashActivity always starts it; other screens come back to it with
 * "tagList" and "source" extras, and push notifications with "isFromNotification" and
 * "notification". The side menu is the list in rightListSettings, opened and closed with
 * backIcon.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * Scoped to this activity, so the fragments reach the same instances with activityViewModels.
     */
    val viewModel: MainViewModel by viewModels()
    private val refreshTokenViewModel: RefreshTokenViewModel by viewModels()
    private val sideMenuViewModel: SideMenuViewModel by viewModels()
    val filterViewModel: FilterViewModel by viewModels()

    /**
     * The filters last sent by filterViewModel, without their tags (see observeFilters).
     */
    var filters = Filters()

    private val sideMenuAdapter by lazy {
        SideMenuAdapter(hjSession.savedTheme == AppCompatDelegate.MODE_NIGHT_YES)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveInstances++
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        setupSideMenu()
        findViewById<android.view.View>(R.id.home_search).setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        observeViewModels()
        // The bottom tabs switch the home graph's destinations (feed, sections, notes, favourites).
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container_03bf) as NavHostFragment).navController
        binding.bottomNavigation?.setOnItemSelectedListener { item ->
            navController.navigate(item.itemId, null, navOptions {
                popUpTo(R.id.mainAdsFragment)
                launchSingleTop = true
            })
            true
        }

        // The saved language is applied once the home screen is up; the default is Arabic.
        val code = Ref.ObjectRef<String>()
        code.element = getAppLanguage().ifEmpty { "ar" }
        lifecycleScope.launch {
            applyLanguageChoice(this@MainActivity, code)
            saveFetchedBefore(this@MainActivity)
        }
        lifecycleScope.launch {
            observeFilters(this@MainActivity)
        }
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        liveInstances--
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        sideMenuViewModel.refreshMenu()
        if (!hjSession.isLoggedIn) return
        // A logged-in user whose access token is about to expire gets a new one.
        if (isTokenExpired(hjSession.acValidUntil ?: 0)) {
            refreshTokenViewModel.refreshToken().observe(this) { handleRefreshToken(it) }
        } else {
            registerDeviceToken()
        }
    }

    private fun setupSideMenu() {
        binding.rightListSettings.root.isVisible = false
        binding.rightListSettings.recyclerView.adapter = sideMenuAdapter
        sideMenuAdapter.onItemClick = { itemId ->
            toggleSideMenu()
            openSideMenuItem(itemId)
        }
        sideMenuAdapter.onThemeToggle = { isNight ->
            val mode = if (isNight) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            hjSession.setCurrentTheme(mode)
            AppCompatDelegate.setDefaultNightMode(mode)
        }
        binding.backIcon.setImageResource(R.drawable.ic_menu_extended)
        binding.backIcon.setOnClickListener { toggleSideMenu() }
    }

    /**
     * Opens or closes the side menu; the menu icon fades out and comes back as the other icon.
     */
    private fun toggleSideMenu() {
        val expanded = !binding.rightListSettings.root.isVisible
        binding.rightListSettings.root.isVisible = expanded
        if (expanded) sideMenuViewModel.loadUserProfile(hjSession.userName)
        ObjectAnimator.ofFloat(binding.backIcon, "alpha", 1f, 0f).apply {
            duration = 150
            addListener(ToggleDrawerIconListener(expanded, binding.backIcon))
            start()
        }
    }

    private fun observeViewModels() {
        sideMenuViewModel.sideMenuItems.observe(this) { items ->
            sideMenuAdapter.setItems(items)
            sideMenuAdapter.updateLogoutLabel(hjSession.userName)
        }
    }

    private fun openSideMenuItem(itemId: ItemId) {
        when (itemId) {
            ItemId.SIGN_IN -> showSignUpSheet()
            ItemId.SUBSCRIPTIONS -> startActivity(Intent(this, CommissionAndSubsriptionActivity::class.java))
            ItemId.SERVICES -> startActivity(Intent(this, FeatureAndServicesActivity::class.java))
            ItemId.HJ_POLICY -> startActivity(Intent(this, JalnelorPolicyActivity::class.java))
            ItemId.CONTACT -> openWebView("${defaultBaseUrl}contact.php")
            ItemId.SHARE_APP -> shareApp()
            ItemId.LOGOUT -> LogoutDialog(this).showWithAction { logout(it) }
            ItemId.CHANGE_THEME -> Unit
            // The remaining items are for a logged-in user; otherwise they open the sign-up sheet.
            else -> if (!hjSession.isLoggedIn) showSignUpSheet() else when (itemId) {
                ItemId.ADD_POST -> startActivity(Intent(this, AdPostActivity::class.java))
                ItemId.CAMPAIGN_WALLET -> startActivity(
                    Intent(this, CampaignsChargingActivity::class.java).putExtras(CampaignsChargingActivity.balanceBundle())
                )
                ItemId.PROFILE_SETTINGS -> startActivity(Intent(this, ProfileSettingActivity::class.java))
                ItemId.FAVOURITE -> binding.bottomNavigation?.selectedItemId = R.id.favoritesFragment
                ItemId.FOLLOWING_LIST -> startActivity(Intent(this, FollowsActivity::class.java))
                ItemId.BUY_REQUESTS -> startActivity(
                    Intent(this, JalnelorBuyRequestsActivity::class.java).putExtras(JalnelorBuyRequestsActivity.createArguments("sideMenu"))
                )
                ItemId.CAMPAIGN -> startActivity(Intent(this, UserCampaignsActivity::class.java))
                else -> Unit
            }
        }
    }

    private fun openWebView(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtras(WebViewActivity.createArguments(url)))
    }

    private fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, defaultBaseUrl)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
    }

    private fun showSignUpSheet() {
        SignUpSheet.show(
            action = {
                viewModel.setLoggedIn(true)
                sideMenuViewModel.refreshMenu()
            },
            fragmentManager = supportFragmentManager
        )
    }

    /**
     * The server session is closed first; the local session, blocked users, chat messages and the
     * unpublished ad are cleared whatever the answer.
     */
    private fun logout(fromOtherDevices: Boolean) {
        val token = hjSession.accessToken
        if (token == null) {
            clearSession()
            return
        }
        viewModel.logout(fromOtherDevices, token).observe(this) { status ->
            if (!status.isLoading) clearSession()
        }
    }

    private fun clearSession() {
        hjSession.signOut()
        viewModel.deleteAllBlockedUsers()
        viewModel.deleteAllUserLocalMessages()
        viewModel.setLoggedIn(false)
        lifecycleScope.launch { clearUnpublishedAd(this@MainActivity) }
        sideMenuViewModel.refreshMenu()
    }

    private fun handleRefreshToken(token: RefreshToken?) {
        token?.let {
            hjSession.accessToken = it.accessToken
            hjSession.acValidUntil = it.acValidUntil
            registerDeviceToken()
        }
    }

    /**
     * Sends the push registration id kept by the push service, once per login.
     */
    private fun registerDeviceToken() {
        val accessToken = hjSession.accessToken ?: return
        val registrationId = hjSession.getString("registration_id") ?: return
        lifecycleScope.launch { updateRefreshTokenBlock(accessToken, registrationId) }
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // Tags sent by other screens (a followed keyword, a post's or a forum post's tags) are
        // shown in the home feed.
        val tags = intent.getStringArrayListExtra("tagList")
        if (!tags.isNullOrEmpty()) {
            viewModel.showCorrectedTagsInMain(tags)
        }
        // A tapped note notification opens the notifications tab.
        val notification = intent.getStringExtra("notification")
        if (intent.getBooleanExtra("isFromNotification", false) && notification != null &&
            runCatching { JSONObject(notification).optString("type") }.getOrNull() == "note"
        ) {
            binding.bottomNavigation?.selectedItemId = R.id.notesFragment
        }
    }

    companion object {
        /** MainActivity instances created and not yet destroyed. */
        private var liveInstances = 0

        /** True while a MainActivity exists, so a notification tap can reuse it. */
        @JvmStatic
        fun isExist(): Boolean = liveInstances > 0
    }
}
