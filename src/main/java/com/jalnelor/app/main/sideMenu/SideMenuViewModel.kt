/*
 * Builds the side navigation menu and the signed-in user's profile for the UI. The menu lives in
 * one mutable list, menuItems. Each method edits that list and then republishes it through
 * sideMenuItems. refreshMenu rebuilds the list from scratch according to the session's login
 * state, while removeSignInItem, addLogoutItem and updateSignInItem patch it in place. The profile
 * is fetched on the IO dispatcher and exposed as a StateFlow.
 */
package com.jalnelor.app.main.sideMenu

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.R
import com.jalnelor.app.main.sideMenu.model.ItemId
import com.jalnelor.app.main.sideMenu.model.SideMenuItem
import com.jalnelor.app.profile.data.repository.RemoteRepository
import com.jalnelor.app.profile.models.UserProfile
import com.jalnelor.common.data.prefs.HJSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SideMenuViewModel @Inject constructor(private var repository: RemoteRepository, private val hjSession: HJSession) :
    ViewModel() {
    /**
     * Setting a LiveData value requires the main thread, so every menu method here must be called
     * from it.
     */
    private val liveItems = MutableLiveData<List<SideMenuItem>>()
    /**
     * Items are data-class instances compared by value, so freshly built items match entries
     * already in the list.
     */
    private var menuItems: MutableList<SideMenuItem> = ArrayList()
    /**
     * Placed just before logout by addLogoutItem and removed again by updateSignInItem.
     */
    private val profileSettingsItem =
        SideMenuItem(ItemId.PROFILE_SETTINGS, R.string.profile_title, R.string.profile_subtitle, R.drawable.ic_profile)
    private val changeThemeItem =
        SideMenuItem(ItemId.CHANGE_THEME, R.string.str_change_theme, null, R.drawable.ic_theme)

    /**
     * Null means no profile is loaded or no username was given.
     */
    private val mutableUserProfile = MutableStateFlow<UserProfile?>(null)

    val sideMenuItems: LiveData<List<SideMenuItem>>
        get() = liveItems

    val userProfile: StateFlow<UserProfile?> = mutableUserProfile.asStateFlow()


    /**
     * loads the [UserProfile] of [username] and publishes it in [userProfile];
     * clears [userProfile] when [username] is null
     */
    fun loadUserProfile(username: String?) {
        // A non-null username starts a background fetch; a null one clears the profile at once on
        // the caller's thread.
        username?.run {
            viewModelScope.launch(Dispatchers.IO) {
                // runCatching discards any failure, so a failed fetch leaves the previous profile
                // in place.
                runCatching {
                    val userProfile = repository.getUserProfile(this@run).data
                    // A response without data also keeps the previous value rather than clearing
                    // it.
                    if (userProfile != null) {
                        mutableUserProfile.value = userProfile
                    }
                }
            }
        } ?: run {
            mutableUserProfile.value = null
        }
    }

    /**
     * When logged in, the menu gets 6 main items, 6 defaults, change theme, profile settings and
     * logout, which is 15 items; when logged out, it gets sign in, 6 defaults and change theme,
     * which is 8.
     */
    fun refreshMenu() {
        menuItems.clear()
        setDefaultItems()
        if (hjSession.isLoggedIn)
            addLoggedInItems()
        else menuItems.add(0, getSignInItem())
        liveItems.value = menuItems
    }

    /**
     * Replaces menuItems with a new list of the six entries shown in both states plus change
     * theme, 7 items in all.
     */
    private fun setDefaultItems() {
        menuItems = mutableListOf(
            SideMenuItem(ItemId.SUBSCRIPTIONS, R.string.title_media, null, R.drawable.ic_media),
            SideMenuItem(ItemId.SERVICES, R.string.subscription_title, R.string.subscription_subtitle, R.drawable.ic_subscription),
            SideMenuItem(ItemId.CONTACT, R.string.cc_title, null, R.drawable.ic_support),
            SideMenuItem(ItemId.SHARE_APP, R.string.share_app, null, R.drawable.ic_share),
            SideMenuItem(ItemId.HJ_POLICY, R.string.str_hj_policy, null, R.drawable.ic_rule),
            SideMenuItem(ItemId.SAFETY_CENTER, R.string.safety_center_header, null, R.drawable.ic_rule)
        )
        menuItems.add(changeThemeItem)
        liveItems.value = menuItems
    }

    private fun addLoggedInItems() {
        // Keeps the main block from being inserted twice; containsAll matches by value, because
        // each call builds new but equal items.
        if (!menuItems.containsAll(getMainMenuItems())) {
            // Inserted at index 0 so the main items come before the default entries.
            menuItems.addAll(0, getMainMenuItems())
            addLogoutItem()
            liveItems.value = menuItems
        }
    }

    private fun getMainMenuItems(): List<SideMenuItem> = mutableListOf(
        SideMenuItem(ItemId.ADD_POST, R.string.sell_your_car, R.string.sell_car_alert, R.drawable.ic_hammer),
        SideMenuItem(ItemId.CAMPAIGN, R.string.ppc_page_title, R.string.manage_campaign, R.drawable.ic_megaphone_24),
        SideMenuItem(ItemId.CAMPAIGN_WALLET, R.string.balance_label, R.string.top_up, R.drawable.ic_wallet),
        SideMenuItem(ItemId.BUY_REQUESTS, R.string.buy_requests, null, R.drawable.ic_factory),
        SideMenuItem(ItemId.FOLLOWING_LIST, R.string.following_list, null, R.drawable.ic_bookmark_outline_plus),
        SideMenuItem(ItemId.FAVOURITE, R.string.favourites_list, null, R.drawable.ic_heart)
    )

    /**
     * Appends profile settings and then logout at the end; updateSignInItem relies on logout being
     * the last entry.
     */
    fun addLogoutItem() {
        val logoutItem = SideMenuItem(ItemId.LOGOUT, R.string.log_out, null, R.drawable.ic_logout)
        menuItems.add(profileSettingsItem)
        menuItems.add(logoutItem)
        liveItems.value = menuItems
    }

    /**
     * Matches by value against a newly built sign-in item; if the item is absent, the list is left
     * unchanged.
     */
    fun removeSignInItem() {
        menuItems.remove(getSignInItem())
        liveItems.value = menuItems
    }

    /**
     * Switches a logged-in menu back to the logged-out layout. From 15 items, removing 6 main
     * items and profile settings leaves 8, with logout last; dropping it leaves 7, and prepending
     * sign in gives 8.
     */
    fun updateSignInItem() {
        if (menuItems.containsAll(getMainMenuItems())) {
            menuItems.removeAll(getMainMenuItems())
            menuItems.remove(profileSettingsItem)
            // Both branches drop the final entry; List.removeLast is only called on API 35 and
            // later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
                menuItems.removeLast()
            else menuItems.removeAt(menuItems.lastIndex)
        }
        // Prevents a second sign-in entry when the menu was already in its logged-out layout.
        if (!menuItems.contains(getSignInItem())) menuItems.add(0, getSignInItem())
        liveItems.value = menuItems
    }

    /**
     * Built fresh on each call, but equal by value to earlier instances.
     */
    private fun getSignInItem() = SideMenuItem(ItemId.SIGN_IN, R.string.signin, null, R.drawable.ic_hammer)
}
