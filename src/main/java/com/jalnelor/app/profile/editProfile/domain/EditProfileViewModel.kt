/*
 * Holds the edit-profile screen state and turns user edits into repository calls. Each edit is
 * sent to the repository as a Flow, and the result is written back into one EditProfileState
 * through atomic updates. Image uploads take two steps: the first upload fetches a post target and
 * caches it, and later uploads of the same kind reuse that cached target. loadProfile must run
 * first, because it replaces the whole state, and later events only adjust that state. Contact
 * edits use the screen-wide loading flag, while description, location and image work use their own
 * flags inside the state.
 */
package com.jalnelor.app.profile.editProfile.domain

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.profile.editProfile.data.EditProfileRepository
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.app.profile.models.ProfileToEdit
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng
import com.jalnelor.common.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    internal val repository: EditProfileRepository,
    private val hjSession: HJSession,
) : ViewModel() {
    private val tag = "EditProfileViewModel"

    // Cached upload target (url to form fields) for the banner and avatar images
    internal var bannerUploadData: Pair<String, Map<String, String>>? = null
    /**
     * Same shape and lifecycle as bannerUploadData, but for the avatar. It is set from the
     * post-URL response even when that response can't be parsed, in which case it stays null and
     * the next call asks again.
     */
    internal var avatarUploadData: Pair<String, Map<String, String>>? = null
    /**
     * Every change goes through update, which applies the lambda atomically, because coroutines on
     * Dispatchers.IO and on the main dispatcher may write to it at the same time.
     */
    internal val mutableState: MutableStateFlow<EditProfileState> =
        MutableStateFlow(EditProfileState())
    val state = mutableState.asStateFlow()
    /**
     * A single screen-wide busy flag, separate from the per-section loading flags in the state.
     * Contact edits and the first upload of each image kind set it.
     */
    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * Routes each UI event to a private handler. Only the empty-number delete is handled inline,
     * without any repository call.
     */
    fun handleEvent(event: EditProfileEvents) {
        when (event) {
            is EditProfileEvents.UpdateContactNumber -> {
                editContact(event.contact)
            }

            is EditProfileEvents.AddContactNumber -> {
                addContact(event.contact)
            }

            is EditProfileEvents.DeleteContactNumber -> {
                // An empty number stands for a contact row that was never saved. The first entry
                // of the list is dropped locally, on the assumption that the unsaved row sits at
                // the head of the list.
                if (event.contactNumber.isNotEmpty())
                    deleteContact(event.contactNumber)
                else mutableState.update {
                    it.copy(
                        contacts = it.contacts.drop(1),
                    )
                }
            }

            is EditProfileEvents.ChangeDescription -> {
                updateDescription(event.description)
            }

            is EditProfileEvents.DeleteLocation -> {
                deleteLocation(event.id)
            }

            is EditProfileEvents.UpdateLocation -> {
                updateLocation(event.latLng)
            }
        }
    }

    /**
     * Replaces the whole state, so any edits made before this call are lost. The previous and
     * current image URIs start out equal, which is what the success paths later compare against
     * after an upload.
     */
    fun loadProfile(profileToEdit: ProfileToEdit) {
        setLoading(true)
        mutableState.value = EditProfileState(
            bannerUri = Uri.parse(Util.getBannerUrl(hjSession.userId)),
            avatarUri = Uri.parse(Util.getAvatarUrl(hjSession.userId)),
            prevAvatarUri = Uri.parse(Util.getAvatarUrl(hjSession.userId)),
            prevBannerUri = Uri.parse(Util.getBannerUrl(hjSession.userId)),
            description = profileToEdit.description,
            contacts = profileToEdit.contacts ?: emptyList(),
            location = profileToEdit.location,
        )
        // getProfileLocation launches its own coroutine, so the loading flag below is cleared
        // before the address lookup finishes. That lookup never touches the loading flag.
        getProfileLocation(profileToEdit.location)
        setLoading(false)

    }

    private fun setLoading(value: Boolean) {
        mutableLoading.value = value
    }

    /**
     * On failure, only the loading flag is reset and the old description stays. On each emission,
     * the new text is stored, whatever the response holds.
     */
    private fun updateDescription(description: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    descriptionLoading = true,
                )
            }
            repository.updateDescription(description)
                .catch { error ->
                    error.printStackTrace()
                    mutableState.update {
                        it.copy(
                            descriptionLoading = false,
                        )
                    }
                }.collectLatest {
                    mutableState.update {
                        it.copy(
                            description = description,
                            descriptionLoading = false,
                        )
                    }
                }
        }
    }

    /**
     * The parameter named banner carries the new URI for either image. With isRemove true, the
     * selected flag is cleared, so the screen no longer treats the image as a pending new pick.
     */
    fun updateImageUri(banner: Uri?, isBanner: Boolean, isRemove: Boolean) {
        if (isBanner) {
            mutableState.update {
                it.copy(
                    bannerUri = banner,
                    isNewBannerSelected = !isRemove,
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    avatarUri = banner,
                    isNewAvatarSelected = !isRemove,
                )
            }
        }
    }

    /**
     * The location is captured before the coroutine starts. If it was null, the repository creates
     * a location; if it was present, the repository updates it.
     */
    private fun updateLocation(latLng: LatLng) {
        val prevLocation = mutableState.value.location
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    locationLoading = true,
                )
            }
            // Example: with no saved location, a pick at (10.0, 20.0) yields ProfileLocation(id
            // from the response, 10.0, 20.0, description from the response). Both id and
            // description become null if the response has no data.
            if (prevLocation == null) {
                repository.addLocation(
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                )
                    .catch { error ->
                        error.printStackTrace()
                        mutableState.update {
                            it.copy(
                                locationLoading = false,
                            )
                        }

                    }
                    .collectLatest { status ->
                        mutableState.update {
                            it.copy(
                                locationLoading = false,
                                location = ProfileLocation(status.data?.id, latLng.latitude, latLng.longitude, status.data?.description),
                            )
                        }
                    }
            } else {
                // The existing location keeps its id and description, and only the coordinates
                // change. So after a move, the description can name the old place until something
                // refreshes it.
                repository.updateLocation(
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                )
                    .catch { error ->
                        mutableState.update {
                            it.copy(
                                locationLoading = false,
                            )
                        }
                        error.printStackTrace()
                    }
                    .collectLatest {
                        mutableState.update {
                            it.copy(
                                locationLoading = false,
                                location = prevLocation.copy(
                                    latitude = latLng.latitude,
                                    longitude = latLng.longitude,
                                ),
                            )
                        }
                    }
            }
        }
    }

    /**
     * The new contact is only added to the list after the repository emits. On error, the list is
     * left unchanged and just the loading flag is cleared.
     */
    private fun addContact(contact: ProfileContact) {
        setLoading(true)
        viewModelScope.launch {
            repository.addContact(
                info = contact.info,
                description = contact.description,
                type = contact.type,
            )
                .catch {
                    it.printStackTrace()
                    setLoading(false)
                }
                .collectLatest { response ->
                    mutableState.update {
                        val newList: MutableList<ProfileContact> = it.contacts?.toMutableList()
                            ?: mutableListOf()
                        // The id returned by the repository is attached to the local copy. A null
                        // response keeps the contact's own id.
                        newList.add(contact.copy(id = response.data?.id ?: contact.id))
                        it.copy(
                            contacts = newList,
                        )
                    }
                    setLoading(false)
                }
        }

    }

    /**
     * The number passed in is sent to the repository as the contact id. It also matches the local
     * contact by id.
     */
    private fun deleteContact(contactNumber: String) {
        setLoading(true)
        viewModelScope.launch {
            repository.deleteContact(contactId = contactNumber)
                .catch {
                    it.printStackTrace()
                    setLoading(false)
                }
                .collectLatest {
                    setLoading(false)
                    mutableState.update {
                        it.copy(
                            contacts = it.contacts?.toMutableList()?.also {
                                // Only the first contact whose id equals the number is removed. If
                                // nothing matches, the list is stored again unchanged.
                                val index = it.indexOfFirst(
                                    predicate = { contact ->
                                        contact.id == contactNumber
                                    },
                                )
                                if (index != -1) {
                                    it.removeAt(
                                        index = index,
                                    )
                                }
                            }.orEmpty(),
                        )

                    }
                }
        }
    }

    /**
     * The location is cleared only when the response data is exactly true. A false or null result
     * keeps it, and so does an error.
     */
    private fun deleteLocation(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.update {
                it.copy(
                    locationLoading = true,
                )
            }
            repository.deleteLocation(locationId = id)
                .catch {
                    mutableState.update { currentState ->
                        currentState.copy(
                            locationLoading = false,
                        )
                    }
                    it.printStackTrace()
                }
                .collectLatest { status ->
                    mutableState.update {
                        it.copy(
                            locationLoading = false,
                            location = if (status.data == true) null else it.location,
                        )
                    }
                }
        }
    }

    /**
     * Swaps in the edited contact after the repository emits, matching on id.
     */
    private fun editContact(contact: ProfileContact) {
        setLoading(true)
        viewModelScope.launch {
            repository.editContact(contact = contact)
                .catch {
                    it.printStackTrace()
                    setLoading(false)
                }
                .collectLatest {
                    mutableState.update {
                        val newList = it.contacts?.toMutableList() ?: mutableListOf()

                        // Every entry with an equal id is replaced, not just the first. If
                        // contact.id is null, every contact whose id is also null is overwritten
                        // by this one.
                        newList.replaceAll {
                            if (it.id == contact.id) {
                                contact
                            } else it
                        }
                        it.copy(
                            contacts = newList,
                        )
                    }
                    setLoading(false)
                }
        }
    }

    /**
     * Turns an untyped response into a (url, fields) pair. It returns null when the data is not a
     * map, or when "url" is not a String, or when "fields" is not a map.
     */
    private fun toUploadPair(data: Any?): Pair<String, Map<String, String>>? {
        if (data !is Map<*, *>) return null

        val url = data["url"] as? String ?: return null
        val fields = data["fields"] as? Map<*, *> ?: return null

        // Entries whose key or value is not a String are dropped without error. For example,
        // fields {"a" to "1", "b" to 2} become {"a" to "1"}.
        val mapFields = fields.entries
            .mapNotNull { (k, v) ->
                if (k is String && v is String) k to v else null
            }
            .toMap()

        return url to mapFields
    }

    private fun getProfileLocation(location: ProfileLocation?) {
        // A missing location, or one at exactly 0.0/0.0, is taken to mean there is nothing to look
        // up.
        if (location == null || (location.latitude == 0.0 && location.longitude == 0.0)) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null latitude or longitude throws at the non-null assertion. The surrounding
                // try catches it, so the state is left as it was. Errors inside the flow are
                // handled by the catch operator instead.
                repository.getLocationInfo(location.latitude!!, location.longitude!!)
                    .catch { it.printStackTrace() }
                    .collect { res ->
                        mutableState.update {
                            // Keeps the passed coordinates and describes them by the nearest
                            // neighbourhood and city (or keeps the description when it names
                            // neither). If the response has no location, the state location is
                            // kept.
                            it.copy(
                                location = res.data?.let { info ->
                                    location.copy(
                                        description = listOfNotNull(info.nearestGeoNeighborhood, info.nearestGeoCity).joinToString(" - ")
                                            .ifEmpty { location.description },
                                    )
                                } ?: it.location,
                            )
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * On the first call, the avatar post target is fetched and the file is then uploaded to it.
     * Later calls reuse the cached target and upload straight away. On success, the chosen avatar
     * becomes the committed one.
     */
    fun getAvatarPostUrl(uri: File) {
        if (avatarUploadData == null) {
            setLoading(true)
            viewModelScope.launch {

                // flatMapLatest switches to the upload flow for each target response. If a new
                // response arrives, the upload started for the older one is cancelled.
                repository.getAvatarPostUrl()
                    .flatMapLatest { res ->
                        val header = toUploadPair(res.data)
                        avatarUploadData = header

                        // Without a usable target, an error status is set and an empty flow is
                        // returned, so collectLatest below never runs and no success is recorded.
                        if (header != null) {
                            repository.uploadAvatarImage(uri, header.second, header.first)
                        } else {
                            setLoading(false)
                            mutableState.update {
                                it.copy(
                                    avatarLoading = EmitUiStatus.ofApiError(
                                        "Invalid response",
                                    ),
                                )
                            }
                            emptyFlow()
                        }
                    }
                    .catch {
                        it.printStackTrace()
                        setLoading(false)
                        mutableState.update { currentState ->
                            currentState.copy(
                                avatarLoading = EmitUiStatus.ofApiError(
                                    it.message ?: "An error occurred",
                                ),
                            )
                        }
                    }
                    .collectLatest {
                        // Copying avatarUri into prevAvatarUri commits the upload, so a later
                        // cancel reverts to this image rather than to the one loaded at start.
                        mutableState.update {
                            it.copy(
                                avatarLoading = EmitUiStatus.success(true),
                                prevAvatarUri = it.avatarUri,
                                // the upload is done: the save and cancel buttons go
                                isNewAvatarSelected = false,
                            )
                        }
                        setLoading(false)

                    }
            }
        } else {
            // This branch shows progress only through avatarLoading, and never sets the
            // screen-wide flag to true; it just clears it at the end.
            viewModelScope.launch {
                mutableState.update {
                    it.copy(
                        avatarLoading = EmitUiStatus.loading(),
                    )
                }
                // The cache may have been read as non-null when the branch was chosen, and it is
                // read again here inside the coroutine. If it is null at this point, the coroutine
                // stops with avatarLoading left in its loading state.
                val header = avatarUploadData ?: return@launch
                repository.uploadAvatarImage(uri, header.second, header.first)
                    .catch {
                        it.printStackTrace()
                        setLoading(false)
                        mutableState.update { currentState ->
                            currentState.copy(
                                avatarLoading = EmitUiStatus.ofApiError(
                                    it.message ?: "An error occurred",
                                ),
                            )
                        }
                    }
                    .collectLatest {
                        setLoading(false)
                        mutableState.update {
                            it.copy(
                                prevAvatarUri = it.avatarUri,
                                // the upload is done: the save and cancel buttons go
                                isNewAvatarSelected = false,
                                avatarLoading = EmitUiStatus.success(true),
                            )
                        }
                    }
            }
        }
    }

    /**
     * Mirrors getAvatarPostUrl for the banner, using bannerUploadData, bannerLoading and the
     * banner URIs. On success it commits bannerUri into prevBannerUri.
     */
    fun getBannerPostUrl(uri: File) {
        if (bannerUploadData == null) {
            setLoading(true)
            viewModelScope.launch {
                repository.getBannerPostUrl()
                    .flatMapLatest { res ->
                        val header = toUploadPair(res.data)
                        bannerUploadData = header

                        // If the response yields no target, an empty flow is returned, so only the
                        // error status set here reaches the state.
                        if (header != null) {
                            repository.uploadBannerImage(uri, header.second, header.first)
                        } else {
                            setLoading(false)
                            mutableState.update {
                                it.copy(
                                    bannerLoading = EmitUiStatus.ofApiError(
                                        "Invalid response",
                                    ),
                                )
                            }
                            emptyFlow()
                        }
                    }
                    .catch {
                        it.printStackTrace()
                        setLoading(false)
                        mutableState.update { currentState ->
                            currentState.copy(
                                bannerLoading = EmitUiStatus.ofApiError(
                                    it.message ?: "An error occurred",
                                ),
                            )
                        }
                    }
                    .collectLatest {
                        // Clearing isNewBannerSelected together with the URI copy tells the screen
                        // that the banner it shows is now the saved one.
                        mutableState.update {
                            it.copy(
                                prevBannerUri = it.bannerUri,
                                isNewBannerSelected = false,
                                bannerLoading = EmitUiStatus.success(true),
                            )
                        }
                        setLoading(false)
                    }
            }
        } else {
            // The cached target skips the post-URL request. Progress is shown only through
            // bannerLoading, which is set to loading before the upload starts.
            viewModelScope.launch {
                mutableState.update {
                    it.copy(
                        bannerLoading = EmitUiStatus.loading(),
                    )
                }
                // If the cache is null at this point, the coroutine returns early and
                // bannerLoading stays in its loading state.
                val header = bannerUploadData ?: return@launch
                repository.uploadBannerImage(uri, header.second, header.first)
                    .catch {
                        it.printStackTrace()
                        setLoading(false)
                        mutableState.update { currentState ->
                            currentState.copy(
                                bannerLoading = EmitUiStatus.ofApiError(
                                    it.message ?: "An error occurred",
                                ),
                            )
                        }
                    }
                    .collectLatest {
                        mutableState.update {
                            it.copy(
                                prevBannerUri = it.bannerUri,
                                isNewBannerSelected = false,
                                bannerLoading = EmitUiStatus.success(true),
                            )
                        }
                        setLoading(false)
                    }
            }
        }
    }
}
