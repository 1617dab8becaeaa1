/*
 * Builds the side menu's entries and publishes them to the UI through the item LiveData, and loads
 * a user profile on request. initAll starts from six base entries. If HJSession reports a login,
 * it adds the member entries plus profile settings and logout; otherwise it prepends a sign-in
 * entry. The other public methods edit the same itemList in place and republish it, so they expect
 * initAll to have run first. The list checks match by equals, because menuSublist and signIn build
 * new instances on every call.
 */
package com.jalnelor.app.main.viewmModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.R
import com.jalnelor.app.main.models.ItemId
import com.jalnelor.app.main.models.SideMenuItem
import com.jalnelor.app.profile.data.repository.RemoteRepository
import com.jalnelor.app.profile.models.UserProfile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SideMenuViewModel : ViewModel() {

    private var repository = RemoteRepository()
    private val _item = MutableLiveData<List<SideMenuItem>>()
    /**
     * Every publish sets _item to this same list object, so observers receive the mutated instance
     * and not a copy.
     */
    var itemList = mutableListOf<SideMenuItem>()
    /**
     * A single shared instance, so the remove at logout targets the object that addLogout
     * appended.
     */
    private val profileSettings = SideMenuItem(
        id = ItemId.PROFILE_SETTINGS,
        titleRes = R.string.account_setting,
        descRes = R.string.account_setting_hint,
        iconRes = R.drawable.ic_setting,
    )

    val item: LiveData<List<SideMenuItem>>
        get() = _item

    fun initAll() {
        itemList.clear()
        provideMainMenuItem()
        if (HJSession.getSession().isLoggedIn) {
            // Logged in, the list becomes 4 member entries, then the 6 base entries, then profile
            // settings and logout: 12 in all. Logged out, it is sign-in plus the 6 base entries:
            // 7.
            showAllItem()
        } else {
            itemList.add(0, signIn())
        }
        _item.value = itemList
    }

    fun showAllItem() {
        // The guard stops a second call from adding the member entries twice. A list holding only
        // some of them fails the check, so all four are added again.
        if (!itemList.containsAll(menuSublist())) {
            itemList.addAll(0, menuSublist())
            addLogout()
            _item.value = itemList
        }
    }

    private fun provideMainMenuItem() {
        itemList = mutableListOf(
            SideMenuItem(
                id = ItemId.SUBSCRIPTIONS,
                titleRes = R.string.commission_subscription,
                iconRes = R.drawable.ic_commitission
            ),
            SideMenuItem(
                id = ItemId.SERVICES,
                titleRes = R.string.feature_and_services,
                descRes = R.string.feature_and_services_hint,
                iconRes = R.drawable.ic_features
            )
            ,
            SideMenuItem(
                id = ItemId.CONTACT,
                titleRes = R.string.contact_us,
                iconRes = R.drawable.ic_stroke_phone
            ),
            SideMenuItem(
                id = ItemId.SHARE_APP,
                titleRes = R.string.app_share_friends,
                iconRes = R.drawable.ic_gift
            ),
            SideMenuItem(
                id = ItemId.HJ_POLICY,
                titleRes = R.string.jalnelor_policy,
                iconRes = R.drawable.ic_file_text
            ),
            SideMenuItem(
                id = ItemId.SAFETY_CENTER,
                titleRes = R.string.safety_center,
                iconRes = R.drawable.ic_file_text
            )
        )

        _item.value = itemList
    }

    private fun signIn() = SideMenuItem(
        id =  ItemId.SIGN_IN,
        titleRes = R.string.login,
        iconRes = R.drawable.ic_plus
    )

    // Items shown only to a logged-in user
    private fun menuSublist() = mutableListOf(
        SideMenuItem(
            id = ItemId.ADD_POST,
            titleRes = R.string.post_ad,
            descRes = R.string.menu_ad_hint,
            iconRes = R.drawable.ic_plus
        ),
        SideMenuItem(
            id = ItemId.CAMPAIGN,
            titleRes = R.string.ac_profile_menu_campaigns,
            descRes = R.string.ac_profile_menu_campaigns_hint,
            iconRes = R.drawable.ic_campaign
        ),
        SideMenuItem(
            id =  ItemId.FOLLOWING_LIST,
            titleRes = R.string.following_list,
            iconRes = R.drawable.ic_list_check
        ),
        SideMenuItem(
            id =  ItemId.FAVOURITE,
            titleRes = R.string.favourites_list,
            iconRes = R.drawable.ic_stroke_heart
        )
    )

    private fun addLogout() {
        val item = SideMenuItem(
            id = ItemId.LOGOUT,
            titleRes = R.string.logout,
            iconRes = R.drawable.ic_log_out
        )

        itemList.add(profileSettings)
        itemList.add(item)
        _item.value = itemList
    }

    // Hide the list when user logout
    fun hideSublistWhenUserLogout() {
        // From the 12-entry logged-in list, removing 4 leaves 8, removing profile settings leaves
        // 7, and removeLast drops logout to leave 6. This only holds while logout is still the
        // last entry.
        if (itemList.containsAll(menuSublist())) {
            itemList.removeAll(menuSublist())
            itemList.remove(profileSettings)
            // The logout item is the last one
            itemList.removeLast()
        }

        // Sign-in is prepended only when absent, so repeated logouts still give one sign-in entry
        // (7 items).
        if(!itemList.contains(signIn()))
            itemList.add(0, signIn())

        _item.value = itemList
    }

    fun hideSignOptions() {
        // If no sign-in entry is present, the remove changes nothing, but the list is still
        // republished.
        itemList.remove(signIn())
        _item.value = itemList
    }

    /**
     * Each call returns a new LiveData. The fetch runs on IO and the value is set on Main. If the
     * result has no data, nothing is emitted. A null userId emits null.
     */
    fun getUserProfile(userId: String?): LiveData<UserProfile> {
        val loadFlat = MutableLiveData<UserProfile>()
        if (userId != null) {

            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.getUserProfile(userId)
                result.data?.let {
                    viewModelScope.launch(Dispatchers.Main) {
                        loadFlat.value = it
                    }
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                loadFlat.value = null
            }
        }
        return loadFlat
    }
}
