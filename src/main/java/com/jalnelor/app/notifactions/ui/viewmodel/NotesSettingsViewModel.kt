/*
 * Backs a notification settings screen with one LiveData switch per notification type, plus a
 * master switch. On creation it marks every type enabled, loads the disabled types on the IO
 * dispatcher, and turns those entries and switches off. Once loadingDefault becomes false, the
 * seven type switches get observers that call saveSettings when a switch differs from its defaults
 * entry. saveSettings updates defaults, recomputes the master switch and sends the change to
 * NotificationSettingRepository.
 */
package com.jalnelor.app.notifactions.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.type.ControlNotificationEnum
import com.jalnelor.app.notifactions.domain.repository.repo.NotificationSettingRepository
import com.jalnelor.app.profile.data.repository.RemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesSettingsViewModel : ViewModel() {

    val loadingDefault = MutableLiveData(true)
    /**
     * Last known enabled state per type; observers compare against it so that only real changes
     * are saved.
     */
    val defaults = HashMap<ControlNotificationEnum, Boolean>()

    val allPushNotifications = MutableLiveData(true)
    val followingSeller = MutableLiveData(true)
    val followingTag = MutableLiveData(true)
    val followingSearch = MutableLiveData(true)
    val followingPosts = MutableLiveData(true)
    val commentsOnMyPosts = MutableLiveData(true)
    val directMessages = MutableLiveData(true)
    val jalnelorRecommendations = MutableLiveData(true)
    val inJalnelor = MutableLiveData(true)

    private val repository = RemoteRepository()

    init {
        ControlNotificationEnum.values().forEach {
            defaults[it] = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            val valueFromApi = NotificationSettingRepository.getDisabledNotifications()
            valueFromApi.data?.let { data ->
                data.forEach {
                    // Each disabled key is set false in both defaults and its switch, so when the
                    // observers attach, the switch equals its entry and nothing is saved back.
                    val key = ControlNotificationEnum.safeValueOf(it)
                    defaults[key] = false
                    // Types without a switch here are still set false in defaults, which keeps the
                    // master switch off through checkAll.
                    when (key) {
                        ControlNotificationEnum.FOLLOW_SELLER_AD -> followingSeller.postValue(false)
                        ControlNotificationEnum.ADS_FOLLOWER_TAG -> followingTag.postValue(false)
                        ControlNotificationEnum.ADS_FOLLOWED_SEARCH -> followingSearch.postValue(false)
                        ControlNotificationEnum.REPLAY_REPLAY -> followingPosts.postValue(false)
                        ControlNotificationEnum.REPLAY_ADS -> commentsOnMyPosts.postValue(false)
                        ControlNotificationEnum.CHAT -> directMessages.postValue(false)
                        ControlNotificationEnum.RECOMMENDED_AD -> jalnelorRecommendations.postValue(false)
                        else -> {}
                    }
                }
                // A single disabled type is enough to show the master switch as off.
                if (data.isNotEmpty())
                    allPushNotifications.postValue(false)
            }
            // The observers below attach only when this posts false; while it stays true, switch
            // changes are not saved.
            loadingDefault.postValue(valueFromApi.loading)
        }
        // Only start saving changes once the disabled notifications have been loaded
        loadingDefault.observeForever {
            if (it == false) {
                // observeForever delivers the current value at once; it matches defaults at that
                // point, so attaching does not trigger a save.
                followingSeller.observeForever {
                    if (it != defaults[ControlNotificationEnum.FOLLOW_SELLER_AD])
                        saveSettings(ControlNotificationEnum.FOLLOW_SELLER_AD, it)
                }
                followingTag.observeForever {
                    if (it != defaults[ControlNotificationEnum.ADS_FOLLOWER_TAG])
                        saveSettings(ControlNotificationEnum.ADS_FOLLOWER_TAG, it)
                }
                followingSearch.observeForever {
                    if (it != defaults[ControlNotificationEnum.ADS_FOLLOWED_SEARCH])
                        saveSettings(ControlNotificationEnum.ADS_FOLLOWED_SEARCH, it)
                }
                followingPosts.observeForever {
                    if (it != defaults[ControlNotificationEnum.REPLAY_REPLAY])
                        saveSettings(ControlNotificationEnum.REPLAY_REPLAY, it)
                }
                commentsOnMyPosts.observeForever {
                    if (it != defaults[ControlNotificationEnum.REPLAY_ADS])
                        saveSettings(ControlNotificationEnum.REPLAY_ADS, it)
                }
                directMessages.observeForever {
                    if (it != defaults[ControlNotificationEnum.CHAT])
                        saveSettings(ControlNotificationEnum.CHAT, it)
                }
                jalnelorRecommendations.observeForever {
                    if (it != defaults[ControlNotificationEnum.RECOMMENDED_AD])
                        saveSettings(ControlNotificationEnum.RECOMMENDED_AD, it)
                }
            }
        }
    }

    /**
     * Copies the master value, which must be non-null for the !!, into all seven type switches.
     * For example, turning the master off posts false to each switch, and every switch that was
     * true then differs from defaults and is saved as disabled.
     */
    fun enableAllPush() {
        allPushNotifications.value!!.let {
            followingSeller.postValue(it)
            followingTag.postValue(it)
            followingSearch.postValue(it)
            followingPosts.postValue(it)
            commentsOnMyPosts.postValue(it)
            directMessages.postValue(it)
            jalnelorRecommendations.postValue(it)
        }
    }

    fun saveSettings(type: ControlNotificationEnum, enabled: Boolean) {
        // defaults is updated first, so a repeated post of the same value is not saved again and
        // checkAll sees the new state.
        defaults[type] = enabled
        checkAll()
        viewModelScope.launch(Dispatchers.IO) {
            NotificationSettingRepository.controlNotification(type, enabled)
        }
    }

    /**
     * Master is on only when no entry in defaults is false; with CHAT false and all other types
     * true, it posts false.
     */
    fun checkAll() {
        (defaults.values.find {
            it == false
        } == null).also {
            allPushNotifications.postValue(it)
        }
    }
}
