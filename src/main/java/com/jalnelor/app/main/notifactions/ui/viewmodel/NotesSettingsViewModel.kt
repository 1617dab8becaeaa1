/*
 * Holds the on/off state of each notification control for a settings screen and saves changes
 * through NotificationSettingRepository with the session's access token. At creation every control
 * is marked enabled, then the repository's list of disabled controls turns the matching map
 * entries and LiveData values off. Per-setting observers, attached through masterSwitch, compare
 * each LiveData value with settingsMap and call saveSetting only when the two differ.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.type.controlNotificationEnum
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotificationSettingRepository
import com.jalnelor.common.data.prefs.HJSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NotesSettingsViewModel @Inject constructor(
    private val session: HJSession,
    private val repository: NotificationSettingRepository
): ViewModel() {

    val masterSwitch = MutableLiveData<Boolean>(true)

    /**
     * Has an entry for every controlNotificationEnum value after init and holds the last loaded or
     * saved value, not what the UI currently shows.
     */
    val settingsMap = HashMap<controlNotificationEnum, Boolean?>()

    val allSelected = MutableLiveData<Boolean>(true)
    val followSellerAd = MutableLiveData<Boolean>(true)
    val adsFollowerTag = MutableLiveData<Boolean>(true)
    val adsFollowedSearch = MutableLiveData<Boolean>(true)
    val replayReply = MutableLiveData<Boolean>(true)
    val replayAds = MutableLiveData<Boolean>(true)
    val chat = MutableLiveData<Boolean>(true)
    val recommendedAd = MutableLiveData<Boolean>(true)
    val extraSetting = MutableLiveData<Boolean>(true)

    init {
        controlNotificationEnum.values().forEach { control ->
            settingsMap[control] = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val state = repository.getDisabledNotifications(session.accessToken)
            state.data?.forEach { setting ->
                val control = controlNotificationEnum.safeValueOf(setting)
                settingsMap[control] = false
                // Only seven controls have a LiveData. Any other control is recorded in
                // settingsMap alone.
                when(control) {
                    controlNotificationEnum.follow_seller_ad -> followSellerAd.postValue(false)
                    controlNotificationEnum.ads_follower_tag -> adsFollowerTag.postValue(false)
                    controlNotificationEnum.ads_followed_search -> adsFollowedSearch.postValue(false)
                    controlNotificationEnum.replay_replay -> replayReply.postValue(false)
                    controlNotificationEnum.replay_ads -> replayAds.postValue(false)
                    controlNotificationEnum.chat -> chat.postValue(false)
                    controlNotificationEnum.recommended_ad -> recommendedAd.postValue(false)
                    else -> Unit
                }
            }
            // One disabled control is enough to clear allSelected. An empty or missing list leaves
            // it true.
            if(state.data?.isNotEmpty() == true) {
                allSelected.postValue(false)
            }
            // masterSwitch takes the response's loading flag. Only a false value here makes
            // onMasterChanged attach the observers.
            masterSwitch.postValue(state.loading)
        }

        // Per-setting observers are attached once the initial load has finished
        masterSwitch.observeForever {
            onMasterChanged(it)
        }

    }

    /**
     * Example: a control loaded as disabled has false in settingsMap and false posted to its
     * LiveData, so attaching the observer delivers false and nothing is saved. A later toggle to
     * true differs from the map and is saved.
     */
    private fun onFollowSellerAdChanged(value: Boolean?) {
        if(value != settingsMap[controlNotificationEnum.follow_seller_ad]) {
            saveSetting(controlNotificationEnum.follow_seller_ad, value)
        }
    }

    private fun onReplayAdsChanged(value: Boolean?) {
        if(value != settingsMap[controlNotificationEnum.replay_ads]) {
            saveSetting(controlNotificationEnum.replay_ads, value)
        }
    }

    private fun onAdsFollowedSearchChanged(value: Boolean?) {
        if(value != settingsMap[controlNotificationEnum.ads_followed_search]) {
            saveSetting(controlNotificationEnum.ads_followed_search, value)
        }
    }

    private fun onAdsFollowerTagChanged(value: Boolean?) {
        if(value != settingsMap[controlNotificationEnum.ads_follower_tag]) {
            saveSetting(controlNotificationEnum.ads_follower_tag, value)
        }
    }

    private fun onRecommendedAdChanged(value: Boolean?) {
        if(value != settingsMap[controlNotificationEnum.recommended_ad]) {
            saveSetting(controlNotificationEnum.recommended_ad, value)
        }
    }

    private fun onChatChanged(value: Boolean?) {
        if(value != settingsMap[controlNotificationEnum.chat]) {
            saveSetting(controlNotificationEnum.chat, value)
        }
    }

    private fun onReplayReplyChanged(value: Boolean?) {
        if(value != settingsMap[controlNotificationEnum.replay_replay]) {
            saveSetting(controlNotificationEnum.replay_replay, value)
        }
    }

    /**
     * The initial true that masterSwitch delivers when init subscribes does nothing.
     * observeForever is not tied to a lifecycle, so these observers stay attached as long as the
     * LiveData objects exist.
     */
    private fun onMasterChanged(value: Boolean?) {
        if(value == false) {
            followSellerAd.observeForever {
                onFollowSellerAdChanged(it)
            }
            adsFollowerTag.observeForever {
                onAdsFollowerTagChanged(it)
            }
            adsFollowedSearch.observeForever {
                onAdsFollowedSearchChanged(it)
            }
            replayReply.observeForever {
                onReplayReplyChanged(it)
            }
            replayAds.observeForever {
                onReplayAdsChanged(it)
            }
            chat.observeForever {
                onChatChanged(it)
            }
            recommendedAd.observeForever {
                onRecommendedAdChanged(it)
            }
        }
    }

    fun saveSetting(control: controlNotificationEnum, isEnable: Boolean?) {
        // A null value counts as disabled: it is stored as false here, and isEnable == true sends
        // false to the repository.
        settingsMap[control] = isEnable ?: false
        updateAllSelected()
        viewModelScope.launch(Dispatchers.IO) {
            repository.controlNotification(control, isEnable == true, session.accessToken)
        }
    }

    fun updateAllSelected() {
        // True only if every control in settingsMap is enabled. For example, with chat saved as
        // false, the result is false. postValue lets this run from any thread.
        allSelected.postValue(settingsMap.keys.all { settingsMap[it] ?: true })
    }

    fun onAllSelectedClick() {
        // allSelected starts as true and only ever receives Booleans, so the !! holds. Its value
        // goes to all seven per-setting LiveData, and each one that then differs from settingsMap
        // is saved by its observer.
        val isEnable = allSelected.value!!
        followSellerAd.postValue(isEnable)
        adsFollowerTag.postValue(isEnable)
        adsFollowedSearch.postValue(isEnable)
        replayReply.postValue(isEnable)
        replayAds.postValue(isEnable)
        chat.postValue(isEnable)
        recommendedAd.postValue(isEnable)
    }

}
