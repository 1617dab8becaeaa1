/*
 * Backs the main screen by holding the section list, the tag filter shown over it, the logged-in
 * flag, network state and a paged list of active live streams, and it also runs logout and local
 * data cleanup. Screens observe StateFlows (sectionsFlow, tagsFlow, streamsStateFlow) and LiveData
 * values, while the public methods launch coroutines in viewModelScope that write into them.
 * Stream paging shares one StreamsState: getActiveStreams resets it and stores the first page's
 * cursor, and loadMoreStreams appends pages while that cursor is non-null. logout and
 * getCorrectedTags each return a new LiveData that starts as loading and is filled from a
 * collected flow.
 */
package com.jalnelor.app.main.main.ui.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import com.garvito.findSectionPath
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnelor.app.main.data.SectionDataProvider
import com.jalnelor.app.main.main.data.MainRepository
import com.jalnelor.app.main.main.domain.RegisterTokenUseCase
import com.jalnelor.app.main.main.domain.Section
import com.jalnelor.app.main.sideSection.models.MainSection
import com.jalnelor.app.main.streams.StreamsState
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.NetworkStatus
import com.jalnelor.common.utils.NetworkStatusTracker
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.State
import com.jalnelor.common.utils.reportException
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
import com.jalnelor.stream.data.Status
import com.jalnelor.stream.data.StreamRepository
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.activeStreams.ResActiveStreams
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@HiltViewModel
class MainViewModel
@Inject constructor(
    private val mainAdsRepo: MainRepository,
    private val hjSession: HJSession,
    private val messageRepository: MessageRepository,
    private val mainChatRepository: MainChatRepository,
    private val userRepository: UserRepository,
    networkStatusTracker: NetworkStatusTracker,
    private val postDetailsRepository: PostDetailsRepository,
    private val registerTokenUseCase: RegisterTokenUseCase,
    private val streamsRepo: StreamRepository,
    @ApplicationContext private val mContext: Context
) : ViewModel() {

    // Filled once from SectionDataProvider during init, and kept apart from sectionsFlow, which
    // holds the Section list parsed from the asset.
    var sections: List<MainSection> = emptyList()

    // Seeded from the session in init and changed only through setLoggedIn; callers observe it
    // read-only through loggedIn.
    private val loggedInEvent = SingleLiveEvent<Boolean>()
    val loggedIn: LiveData<Boolean>
        get() = loggedInEvent

    // Each job is kept so that a new request can cancel the one still running; each stream method
    // cancels only its own job.
    var activeStreamsJob: Job? = null
    var loadMoreJob: Job? = null

    // Turns each tracker status into the UI's State, so Unavailable becomes Offline and Available
    // becomes Online.
    val networkState : Flow<State> = networkStatusTracker.networkStatus.map { state ->
        when (state) {
            NetworkStatus.Unavailable -> State.Offline
            NetworkStatus.Available -> State.Online
        }
    }
    // Stays empty until getJsonDataFromAsset finishes parsing the asset.
    private val sectionsState = MutableStateFlow<List<Section>>(emptyList())
    val sectionsFlow: StateFlow<List<Section>> = sectionsState.asStateFlow()

    private val tagsState = MutableStateFlow<List<String>>(emptyList())
    val tagsFlow: StateFlow<List<String>> = tagsState.asStateFlow()

    // Carries a single tag as a one-off selection when openTagFromSection matches the fixed label,
    // instead of replacing tagsState.
    val tagSelectEvent = SingleLiveEvent<String>()
    val tagEvent = tagSelectEvent
    // Sections are loaded before any observer attaches, and the login flag is set directly, so
    // this runs on the thread that creates the view model.
    init {
        loadSections()
        loggedInEvent.value = hjSession.isLoggedIn
    }

    // Reads the bundled sitemap_display.json on the IO dispatcher, parses it as a list of Section
    // and publishes it with Section.MainSection first, so a file with 3 sections yields 4 entries.
    // Any failure, such as a missing asset or bad JSON, is logged and reported, and sectionsState
    // keeps its old value.
    fun getJsonDataFromAsset() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inputStream = mContext.assets.open("sitemap_display.json")
                val json = inputStream.bufferedReader().use { it.readText() }
                // Generic types are erased at runtime, so the TypeToken supplies Gson with the
                // element type it needs to build Section objects.
                val sectionListType = object : TypeToken<ArrayList<Section>>() {}.type
                val sectionsList = Gson().fromJson<ArrayList<Section>>(json, sectionListType)
                val allSection = arrayListOf(Section.MainSection)
                allSection.addAll(sectionsList)
                // MutableStateFlow lets value be set from any thread, so no switch back to the
                // main dispatcher is needed here.
                sectionsState.value = allSection
            } catch (e: Exception) {
                e.printStackTrace()
                e.reportException()
            }
        }
    }

    private fun loadSections() {
        val sections = SectionDataProvider.mainSections
        this.sections = sections
    }

    fun setLoggedIn(loggedIn: Boolean) {
        loggedInEvent.value = loggedIn
    }

    // Resolves tag through findSectionPath over array. When exactly one entry comes back,
    // isSingleTag shows only the tag; otherwise, if that entry equals the fixed label, the tag
    // goes out as a selection event, and if not, the one-entry path is shown. Any other size,
    // empty included, replaces the tags with the returned path as is.
    fun openTagFromSection(tag: String, array: List<Section>, isSingleTag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val tags = array.findSectionPath(tag)
            if (tags.size == 1) {
                if (isSingleTag) {
                    // tryEmit on a MutableStateFlow never suspends and always succeeds, so no
                    // emission is dropped.
                    tagsState.tryEmit(listOf(tag))
                } else {
                    if (tags[0] == "\u0643\u0644 \u0627\u0644\u062d\u0631\u0627\u062c") {
                        // Running on a background dispatcher, so the value is posted
                        tagSelectEvent.postValue(tag)
                    } else {
                        tagsState.tryEmit(tags)
                    }
                }
            } else {
                tagsState.tryEmit(tags)
            }
        }
    }

    // A null FCM token ends the coroutine before any request is made. Each result the use case
    // emits overwrites deviceTokenSent, so the last one wins.
    fun sendFireBaseDeviceTokenToServer(fcmToken: String?, accessToken: String, deviceType:String) {
        viewModelScope.launch(Dispatchers.IO){
            if(fcmToken == null)return@launch
            registerTokenUseCase(
                accessToken = accessToken,
                deviceRegistrationId = fcmToken,
                deviceType = deviceType
            ).collect { isSuccess ->
             hjSession.deviceTokenSent = isSuccess
            }
        }
    }

    // Replaces the whole tag list rather than merging it with the current one.
    fun showCorrectedTagsInMain(tags: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            tagsState.tryEmit(tags)
        }
    }
    // An empty list clears the tag row.
    fun clearTagsList() {
        viewModelScope.launch(Dispatchers.IO) {
            tagsState.tryEmit(emptyList())
        }
    }

    fun deleteAllBlockedUsers(){
        viewModelScope.launch {
            userRepository.deleteAll()
        }
    }

    fun deleteAllUserLocalMessages() {
        viewModelScope.launch {
            // Runs after the message deletion returns, so topics are removed only once messages
            // are gone.
            messageRepository.deleteAllUserLocalMessages()
            mainChatRepository.deleteAllTopicsFromDB()
        }
    }

    private val _streamsState = MutableStateFlow(StreamsState())
    val streamsStateFlow: StateFlow<StreamsState> = _streamsState.asStateFlow()

    // Does nothing while a page is loading, when lastKey is null (no first page yet or the last
    // page already reached), or when logged out. isLoading is set before launching, so a second
    // call made meanwhile returns early.
    fun loadMoreStreams() {
        val currentState = _streamsState.value
        if (currentState.isLoading || currentState.lastKey == null) return
        if (!hjSession.isLoggedIn) return
        _streamsState.update { it.copy(isLoading = true) }

        loadMoreJob?.let {
            if (it.isActive)
                it.cancel()
        }

        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            // Uses the cursor saved by the previous page as the starting point of this one.
            val resource = streamsRepo.getActiveStreams(
                lastKey = _streamsState.value.lastKey,
                limit = 10
            )

            when (resource.status) {
                Status.LOADING -> _streamsState.update { it.copy(isLoading = true) }

                Status.ERROR -> {
                    _streamsState.update { it.copy(isLoading = false) }
                }

                else -> {
                    // The payload is unwrapped from the ResBase envelope and then cast to
                    // ResActiveStreams; any other shape gives null and leaves the state as it is.
                    val data = (resource.data as? ResBase)?.data as? ResActiveStreams
                    if (data != null) {
                        // Appends the new page and keeps the first item for each id, so existing
                        // ids [1, 2, 3] plus a page [3, 4] give [1, 2, 3, 4]. lastKey takes the
                        // next cursor only when hasNextPage is true; null stops further
                        // loadMoreStreams calls.
                        _streamsState.update { currentState ->
                            currentState.copy(
                                streams = currentState.streams?.plus(data.streams)?. distinctBy { it.id },
                                isLoading = false,
                                isRefreshing = false,
                                lastKey = if (data.pageInfo.hasNextPage) {
                                    data.pageInfo.nextLastKey
                                } else null
                            )
                        }
                    }
                }
            }
        }
    }


    companion object

    // Each status the repository emits is passed to the LiveData, and a thrown error is turned
    // into a failure status by fromThrowable. viewModelScope runs on the main dispatcher, so value
    // can be set directly.
    fun logout(clearLocalData: Boolean, token: String):
            LiveData<EmitUiStatus<Boolean>> {
        val liveData: MutableLiveData<EmitUiStatus<Boolean>> =
            MutableLiveData(EmitUiStatus.loading())
        viewModelScope.launch {
            mainAdsRepo.logout(clearLocalData, token)
                .catch {
                    liveData.value = EmitUiStatus.fromThrowable<Boolean>(it)
                }
                .collect {
                    liveData.value = it
                }
        }
        return liveData
    }

    fun getActiveStreams() {
        // The list is cleared and refreshing shown before the login check, so a logged-out user
        // still sees an empty list.
        _streamsState.update { it.copy(streams = emptyList(), isRefreshing = true) }

        if (!hjSession.isLoggedIn) return

        activeStreamsJob?.let {
            if (it.isActive)
                it.cancel()
        }
        activeStreamsJob = viewModelScope.launch(Dispatchers.IO) {
            // A null lastKey requests the first page of up to 10 streams.
            val resource = streamsRepo.getActiveStreams(
                lastKey = null,
                limit = 10
            )
            when (resource.status) {
                Status.LOADING -> _streamsState.update { it.copy(isRefreshing = true) }

                Status.ERROR -> _streamsState.update { it.copy(isRefreshing = false) }

                else -> {
                    val data = (resource.data as? ResBase)?.data as? ResActiveStreams
                    if (data != null) {
                        // Replaces the list instead of appending and stores the cursor that
                        // loadMoreStreams reads next.
                        _streamsState.update { currentState ->
                            currentState.copy(
                                streams = data.streams,
                                isRefreshing = false,
                                lastKey = if (data.pageInfo.hasNextPage) {
                                    data.pageInfo.nextLastKey
                                } else null
                            )
                        }
                    }
                }
            }
        }
    }

    fun getCorrectedTags(tags: List<String>?): LiveData<EmitUiStatus<List<GetCorrectedTagsQuery.Info>>> {
        val liveData: MutableLiveData<EmitUiStatus<List<GetCorrectedTagsQuery.Info>>> =
            MutableLiveData(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // With null tags nothing is fetched, so the returned LiveData keeps its initial
            // loading value.
            if (tags == null) return@launch
            postDetailsRepository.getCorrectedTags(tags)
                .catch { ex ->
                    // Still on the IO dispatcher here, so the value is posted
                    liveData.postValue(EmitUiStatus.fromThrowable<List<GetCorrectedTagsQuery.Info>>(ex))
                }
                .collect { data ->
                    withContext(Dispatchers.Main) {
                        // Switches to the main dispatcher because LiveData's value may only be set
                        // on the main thread.
                        liveData.value = data
                    }
                }
        }
        return liveData
    }
}
