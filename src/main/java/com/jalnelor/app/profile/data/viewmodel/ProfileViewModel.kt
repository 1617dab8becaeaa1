/*
 * Loads one user's public profile by username and keeps it as LiveData for the profile screen: the
 * user record, follow state, avatar and cover bitmaps, profile pages, handle, location, block
 * state and a paged list of posts. getProfileInformation starts the work and fans out: setUserName
 * checks follow state, setUserId loads the images, loadUserProfileModel fills pages and handle,
 * and loadUserAds with setAds fetches the first page of posts. Later pages come from
 * adsAdapter.onLoadMore, which shares currentPage, canLoadAds and isLoadingAds with setAds. Most
 * work runs on Dispatchers.IO and publishes with postValue; values that a later step reads at once
 * are set on the main thread with setValue.
 */
package com.jalnelor.app.profile.data.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.type.ReasonEnum
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.fetchAds.adapters.AdsListAdapter
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.logPostsImpression.data.LogPostsRepo
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.profile.data.repository.RemoteRepository
import com.jalnelor.app.profile.models.FollowingState
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.app.profile.models.ProfilePage
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.app.profile.models.UserProfile
import com.jalnelor.app.profile.util.UI
import com.jalnelor.app.validateSession.domain.SessionValidationUseCase
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.HjCustomImageRequest
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.BlockedUser
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.Util
import com.jalnelor.common.utils.createInitialsBitmap
import com.jalnelor.stream.data.StreamRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Built by Hilt; the injected Context is used to draw the initials avatar and to extract palette
 * colors from the cover.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    private val validationUseCase: SessionValidationUseCase,
    private val hjSession: HJSession,
    internal val logPostsRepo: LogPostsRepo,
    private val streamRepository: StreamRepository,
    private val hjCustomImageRequest: HjCustomImageRequest,
    private val commonRepository: Repository,
    internal val remoteRepository: RemoteRepository,
    internal val mContext: Context
) : ViewModel() {
    // --- User Identity State ---
    var userId = MutableLiveData<String>("")
    var userName = MutableLiveData<String>("")
    val userHandle = MutableLiveData<String?>(null)
    val isVerified = MutableLiveData(false)

    // --- Media State ---
    val avatarBitmap = MutableLiveData(
        mContext.createInitialsBitmap(userName.value?.getOrNull(0)?.toString() ?: "ح")
    )
    val coverBitmap = MutableLiveData<Bitmap?>(null)

    // --- UI Logic & Transformations ---
    val dominantColor: LiveData<Int> = coverBitmap.map { bitmap ->
        bitmap?.let {
            // The first palette color of the cover is used; with no cover, or after a cover load
            // fails, the value is -1.
            UI.extractPaletteColors(mContext, it).first
        } ?: -1
    }

    // --- Posts Manager ---
    val adsAdapter = AdsListAdapter()
    val tokenError = MutableLiveData<APIError>()
    val postsState = MutableLiveData<Response<ArrayList<Ad>>>()

    /**
     * Collects the ads of every page loaded, in order; each page is appended and nothing here
     * clears it.
     */
    internal val pendingAds = ArrayList<Ad>()

    // True while a load-more page request is running.
    private var isLoadingAds = false

    // --- Impression State ---
    internal val impressionIds = HashSet<String>()
    /**
     * Makes the check, log and add in logPostsImpression one step, so overlapping calls carrying
     * the same id log it only once.
     */
    private val impressionMutex = Mutex()

    init {
        // Loads the next page of ads while more are available
        adsAdapter.onLoadMore = {
            if (canLoadAds.value == true && !isLoadingAds) {
                // Set before the launch, so a second callback that arrives before the coroutine
                // starts is already refused.
                isLoadingAds = true
                // Dispatched, not run at once: the request is made from the list's binding, and a
                // page that came back at once would change the list while it is laid out.
                viewModelScope.launch(Dispatchers.Main) {
                    try {
                        // The username is passed, matching what getProfileInformation sends to
                        // loadUserAds; before the profile names the user (it starts empty) there is none.
                        val name = userName.value?.takeIf { it.isNotEmpty() } ?: return@launch
                        // loadUserAds reads currentPage, and setAds advances it only for a
                        // non-empty page, so the next callback asks for the following page.
                        setAds(loadUserAds(name))
                    } finally {
                        // Runs on the early return as well, so a missing username never leaves
                        // paging locked.
                        isLoadingAds = false
                    }
                }
            }
        }
    }

    /**
     * Carries the server's message once when blockUser gets SERVER_ERROR.
     */
    val errorMessage = SingleLiveEvent<String>()

    // --- Core Profile State ---
    private val _userModelSource = MutableLiveData<Response<UserModel>>()
    /**
     * Read-only view of _userModelSource, which only getProfileInformation writes.
     */
    val userModelState: LiveData<Response<UserModel>> = _userModelSource

    val generalStateEvent = SingleLiveEvent<GeneralState>()
    /**
     * Gets ERROR when blockUser has no access token and BLOCKED once the user is stored in the
     * local block list.
     */
    val blockStateEvent = SingleLiveEvent<BlockState>()

    /**
     * True only when the viewer is logged in and canUpdateName is false, that is, when the profile
     * belongs to someone else.
     */
    val canBlock = MutableLiveData(false)
    val hasHandle = MutableLiveData(false)
    val lastLocation = MutableLiveData<ProfileLocation?>(null)

    /**
     * Starts as Response(true) and is replaced by the profile or its error from
     * loadUserProfileModel or getEditProfileObject.
     */
    val profileResponse = MutableLiveData(Response<UserProfile>(true))

    var followState = MutableLiveData(Response<FollowingState>(true))
    /**
     * Copied from the session once, at construction; shouldHideMobile and canBlock read this copy.
     */
    var isLoggedIn = hjSession.isLoggedIn
    // Phone numbers are hidden from guests.
    val shouldHideMobile: Boolean
        get() = !isLoggedIn
    // True while the session is being validated; the layout shows its spinner meanwhile.
    val isValidatingSession = MutableLiveData(false)

    /**
     * Null until the profile loads, then true only when the profile's userId equals the session's
     * userId; setUserName checks follow state only when it is false.
     */
    val canUpdateName = MutableLiveData<Boolean?>(null)
    /**
     * Starts true and is set false by the first null or empty page; nothing in this class sets it
     * back.
     */
    internal val canLoadAds = MutableLiveData(true)
    val followersCount = MutableLiveData(0)
    val isBlocked = MutableLiveData<Boolean?>(null)

    /**
     * Index of the next page to request: it starts at 0 and rises by one per non-empty page, so
     * after two pages the next request asks for page 2.
     */
    internal var currentPage = 0
    val pages = ArrayList<ProfilePage>()
    /**
     * True when more than four pages exist: five pages give true, four give false.
     */
    val hasMorePages = MutableLiveData(false)
    val firstPage = MutableLiveData<ProfilePage>()

    // --- Profile Details Logic ---
    fun getProfileInformation(userName: String, orderId: String) {
        // The whole load runs on IO; each step below either posts its result or hops to Main on
        // its own.
        viewModelScope.launch(Dispatchers.IO) {
             val userInfo = remoteRepository.getUserInformation(userName, orderId)

             // An error or any other data type ends the load here, and none of the state below is
             // posted.
             if (userInfo.data !is UserModel) return@launch
             val user = userInfo.data as UserModel

             withContext(Dispatchers.Main) {
                 // Set with setValue on Main rather than posted, so the value is already in place
                 // when setUserName's coroutine reads it on the next line.
                 canUpdateName.value = hjSession.userId == user.userId
             }
             // The name is passed directly because userName is only posted; its value may not be
             // updated yet when the follow check runs.
             setUserName(user.username)
             setUserId(user.userId.toString())
             loadUserProfileModel(user.userId.toString())
             isVerified.postValue(user.isVerifiedViaNafath ?: false)

             // The first request uses currentPage as it stands, 0 on a fresh ViewModel.
             val resp = loadUserAds(user.username)
             setAds(resp)
             _userModelSource.postValue(Response(user))
             // Looks the id up in the local block list only; getUserBlockedListFromServer asks the
             // server.
             isUserBlocked(user.userId)
             followersCount.postValue(user.countFollowers)

             withContext(Dispatchers.Main) {
                 // Runs after the work above and reads canUpdateName again, so a null value still
                 // gives false.
                 canBlock.value = isLoggedIn && canUpdateName.value == false
             }
        }
    }

    /**
     * Callers pass the username here, not a numeric id; the repository call runs on IO with
     * currentPage read at call time.
     */
    private suspend fun loadUserAds(userId: String): Response<ArrayList<Ad>> {
        return withContext(Dispatchers.IO) {
            async {
                return@async remoteRepository.loadUserAds(userId, currentPage)
            }.await()
        }
    }

    /**
     * postsState receives every response, including errors. Null or empty data stops paging for
     * the rest of this ViewModel; the posts of a page are logged as impressions.
     */
    private fun setAds(response: Response<ArrayList<Ad>>) {
        // viewModelScope runs on the main dispatcher, so setValue below is allowed even when
        // setAds is called from the IO coroutine in getProfileInformation.
        viewModelScope.launch {
            val ads = response.data
            if (ads.isNullOrEmpty()) {
                canLoadAds.value = false
            } else {
                // For example, a non-empty page 0 moves currentPage to 1 before the posts are
                // appended.
                currentPage++
                pendingAds.addAll(ads)
                // Both calls get the same Ad objects that pendingAds now holds, so stream flags
                // set later show up in that list too.
                checkPostsHasStream(ads)
                logPostsImpression(ads.mapTo(HashSet()) { it.id.toString() })
            }
            // Posted last, so observers of postsState see pendingAds already holding the new page.
            postsState.value = response
        }
    }

    /**
     * userId must parse as an Int; toInt throws for anything else.
     */
    fun loadAvatars(userId: String) {
        val userAvatarUrl = Util.getAvatarUrl(userId.toInt())
        val userCoverUrl = Util.getBannerUrl(userId.toInt())

        val imageRequestLogic = hjCustomImageRequest
        imageRequestLogic.loadImageCircleEfficiently(
            userAvatarUrl,
            { avatarBitmap.value = it },
            {
                // On an avatar failure the initials are drawn from the first letter of the current
                // userName, with the fixed letter when it is empty.
                avatarBitmap.value =
                    mContext.createInitialsBitmap(userName.value?.getOrNull(0)?.toString() ?: "ح")
            }
        )
        imageRequestLogic.loadImageEfficiently(
            userCoverUrl,
            onSuccess = { coverBitmap.value = it },
            onError = { coverBitmap.value = null }
        )
    }

    fun setUserId(id: String) {
        // The images below are loaded from the argument, not from the posted value, which may not
        // be applied yet.
        userId.postValue(id)
        loadAvatars(id)
    }

    fun setUserName(name: String) {
        userName.postValue(name)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Runs only for another user's profile; a null canUpdateName, before the profile
                // loads, skips the check and leaves followState as it is.
                if (canUpdateName.value == false) {
                    val token = hjSession.accessToken
                    if (token == null) {
                        // A guest cannot follow anyone, so the state falls back to unFolowed
                        // without a request.
                        followState.postValue(Response(FollowingState.unFolowed))
                        return@launch
                    }
                    val result = remoteRepository.isFollowing(name, token)
                    followState.postValue(result)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Any failure of the request is shown as unFolowed.
                followState.postValue(Response(FollowingState.unFolowed))
            }
        }
    }

    private fun loadUserProfileModel(id: String) {
        // An id of "0" is skipped and no profile request is made.
        if (id == "0") return

        viewModelScope.launch(Dispatchers.IO) {
            val response = remoteRepository.getUserProfile(id)
            if (response.error != null) {
                profileResponse.postValue(Response(response.error))
            } else {
                response.data?.let { profile ->
                    val sortedPages = profile.pages?.sortedByDescending { it.id }
                    sortedPages?.forEach { page ->
                        pages.add(page)
                    }

                    if (pages.isNotEmpty()) {
                        // pages is only appended to here, so the first element is the first page
                        // of the first load.
                        firstPage.postValue(pages[0])
                    }
                    // Same rule as removePage: more than four pages means more to show.
                    hasMorePages.postValue(pages.size > 4)

                    profile.handler?.let { handle ->
                        userHandle.postValue("@$handle")
                        // The session keeps the own handle only, not that of a profile visited.
                        if (id == hjSession.userId.toString()) hjSession.userHandler = "@$handle"
                    }

                    // A null or empty handle gives false.
                    hasHandle.postValue(response.data?.handler?.isNotEmpty() == true)
                    // A null locations list leaves lastLocation untouched, while an empty one
                    // clears it.
                    profile.locations?.let { loc ->
                        if (loc.isNotEmpty()) {
                            getProfileLocation(loc[0])
                        } else {
                            lastLocation.postValue(null)
                        }
                    }
                    profileResponse.postValue(Response(profile))
                }
            }
        }
    }

    fun followUser() {
        // Set at once on the main thread so the button shows progress before the request starts.
        followState.value = Response(FollowingState.inProgress)
        val token = hjSession.accessToken
        if (token == null) {
            tokenError.value = APIError.TOKEN_NULL
            followState.value = Response(FollowingState.unFolowed)
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
             val name = userName.value ?: return@launch
             val success = remoteRepository.followUser(name, token)
             // A null result from the repository leaves followState at inProgress.
             if (success != null) {
                 if (success) {
                     followState.postValue(Response(FollowingState.followed))
                     // The count changes only on success; a null count stays null.
                     followersCount.postValue(followersCount.value?.plus(1))
                 } else {
                     followState.postValue(Response(FollowingState.unFolowed))
                 }
             }
        }
    }

    fun unFollowUser() {
        followState.value = Response(FollowingState.inProgress)

        val token = hjSession.accessToken ?: return

        viewModelScope.launch(Dispatchers.IO) {
             val name = userName.value ?: return@launch
             // A true result confirms the unfollow and lowers the count by one; false puts
             // followState back to followed.
             val success = remoteRepository.unFollowUser(name, token)
             if (success != null) {
                 if (success) {
                     followState.postValue(Response(FollowingState.unFolowed))
                     followersCount.postValue(followersCount.value?.minus(1))
                 } else {
                     followState.postValue(Response(FollowingState.followed))
                 }
             }
        }
    }

    /**
     * Returns a new LiveData for each call and also posts the profile to profileResponse; unlike
     * loadUserProfileModel it leaves pages alone and takes isVerified from the profile, not from
     * the user record.
     */
    fun getEditProfileObject(userId: String): LiveData<Response<UserProfile>> {
        val profileLiveData = MutableLiveData(Response<UserProfile>(true))
        viewModelScope.launch(Dispatchers.IO) {
            val resp = remoteRepository.getUserProfile(userId)
            if (resp.error != null) {
                profileLiveData.postValue(Response(resp.error))
            } else {
                resp.data?.let { profile ->
                    profile.handler?.let { handle ->
                        userHandle.postValue("@$handle")
                        // Unlike loadUserProfileModel, the handle is written to the session
                        // without checking whose profile this is.
                        hjSession.userHandler = "@$handle"
                    }
                    isVerified.postValue(profile.isVerified ?: false)

                    hasHandle.postValue(resp.data?.handler?.isNotEmpty() == true)
                    profile.locations?.let { loc ->
                        if (loc.isNotEmpty()) {
                            getProfileLocation(loc[0])
                        } else {
                            lastLocation.postValue(null)
                        }
                    }
                    profileLiveData.postValue(Response(profile))
                    profileResponse.postValue(Response(profile))
                }
            }
        }
        return profileLiveData
    }

    private fun getProfileLocation(profileLocation: ProfileLocation) {
        // A location at exactly (0.0, 0.0) counts as none set; lastLocation keeps its old value.
        if(profileLocation.latitude == 0.0 && profileLocation.longitude == 0.0)
            return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                 // A null coordinate makes !! throw, which the surrounding try catches; errors
                 // inside the flow are dropped by the empty catch.
                 remoteRepository.getAddressByApi(profileLocation.latitude!!, profileLocation.longitude!!)
                     .catch {
                     }
                     .collect {
                          // Each emission posts the stored location itself; the address the flow
                          // emits is not used.
                          lastLocation.postValue(profileLocation)
                     }
            } catch (e: Exception) {
                 e.printStackTrace()
            }
        }
    }

    fun getUserBlockedListFromServer() {
         viewModelScope.launch(Dispatchers.IO) {
             remoteRepository.getUserBlockedList()
                 .catch { exception ->
                     println(exception)
                 }
                 .collect { resp ->
                     val blockedUsers = resp.usersIds

                     // return@forEach only skips to the next id, so the loop still checks every
                     // id; this path only ever sets isBlocked to true.
                     blockedUsers?.forEach { user ->
                         if (this@ProfileViewModel.userId.value == user.toString()) {
                             this@ProfileViewModel.isBlocked.postValue(true)
                             return@forEach
                         }
                     }
                 }
         }
    }

    fun blockUser(block: Boolean) {
        val token = hjSession.accessToken ?: run {
            blockStateEvent.value = BlockState.ERROR
            return
        }
        // Without a username the call returns silently, and no event is sent.
        val name = userName.value ?: return

        viewModelScope.launch {
            // Blocking goes through the report endpoint with an empty reason, the OTHER reason and
            // the block flag.
            val resp = remoteRepository.reportUser(
                token,
                name,
                "",
                ReasonEnum.OTHER,
                block
            )

            if (resp.data != null) {
                // The local block list changes only when the server returns data; userId must
                // parse as an Int.
                userId.value?.let { idStr ->
                    if (block) {
                        addUserToBlockList(BlockedUser(userId = idStr.toInt()))
                    } else {
                        unBlockUser(BlockedUser(userId = idStr.toInt()))
                    }
                }
            }

            // Checked on its own, apart from data: only NOT_CONNECTED and SERVER_ERROR reach the
            // UI, and other errors are ignored.
            resp.error?.let { err ->
                when (err) {
                    APIError.NOT_CONNECTED -> generalStateEvent.postValue(GeneralState.NOT_CONNECTED_ERROR)
                    APIError.SERVER_ERROR -> {
                        generalStateEvent.postValue(GeneralState.ERROR)
                        errorMessage.postValue(resp.errorMessage)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun unBlockUser(blockedUser: BlockedUser) {
        viewModelScope.launch {
            userRepository.unBlockUser(blockedUser.userId)
            isBlocked.postValue(false)
        }
    }

    private fun addUserToBlockList(blockedUser: BlockedUser) {
        viewModelScope.launch {
            // Blocking also unfollows a followed user, which resets followState through the
            // inProgress state (and the count by one).
            if (followState.value?.data == FollowingState.followed) unFollowUser()
            userRepository.blockUser(blockedUser)
            // Posted after the local list is updated, so observers of isBlocked and
            // blockStateEvent see the stored state.
            isBlocked.postValue(true)
            blockStateEvent.postValue(BlockState.BLOCKED)
        }
    }

    private fun isUserBlocked(userId: Int) {
        viewModelScope.launch {
            val result = userRepository.checkUserIsBlocked(userId)
            // A missing row gives null and so false; only a row with this exact id counts as
            // blocked.
            isBlocked.postValue(result?.userId == userId)
        }
    }

    private fun checkPostsHasStream(posts: ArrayList<Ad>) {
         // An empty page needs no lookup.
         if (posts.isEmpty()) return
         val ids = posts.map { it.id }

         viewModelScope.launch(Dispatchers.IO) {
             streamRepository.getPostsHasStream(ids)
                 .catch {
                     it.printStackTrace()
                 }
                 .collectLatest { map ->
                     val streamData = map.data as? Map<String, Boolean>

                     if (streamData != null) {
                         posts.forEach { post ->
                             post.hasStream = streamData[post.id.toString()] ?: false
                         }
                     }

                     // The adapter is refreshed on Main after the flags change, whether or not the
                     // map could be read.
                     viewModelScope.launch(Dispatchers.Main) {
                         adsAdapter.notifyDataSetChanged()
                     }
                 }
         }
    }

    fun deletePage(id: String): LiveData<EmitUiStatus<Boolean>> {
        // Starts as EmitUiStatus(true, null, null), then takes each emission of the delete flow,
        // or the status built from its exception.
        val response = MutableLiveData(EmitUiStatus<Boolean>(true, null, null))
        viewModelScope.launch(Dispatchers.IO) {
             // Deletes on the server only; pages and hasMorePages change only through removePage.
             val query = remoteRepository.deletePage(id)
             query.catch { exception ->
                       response.postValue(
                           EmitUiStatus.fromThrowable(exception)
                       )
                   }
                   .collect { data ->
                        response.postValue(
                            data
                        )
                   }
        }
        return response
    }

    fun removePage(page: ProfilePage): List<ProfilePage> {
        // Removes the first equal entry and returns the same list, not a copy; hasMorePages uses
        // setValue, so this must run on the main thread.
        pages.remove(page)
        hasMorePages.value = pages.size > 4
        return pages
    }

    fun reportUser(
        reason: String,
        reasonEnum: ReasonEnum
    ) {
        // Without a username the call returns before LOADING is sent.
        val currentUserName = userName.value ?: return
        generalStateEvent.value = GeneralState.LOADING
        val token = hjSession.accessToken ?: run {
            generalStateEvent.value = GeneralState.ERROR
            return
        }

        viewModelScope.launch {
            // Same endpoint as blockUser, but with the caller's reason and the block flag false.
            val resp = remoteRepository.reportUser(
                token,
                currentUserName,
                reason,
                reasonEnum,
                false
            )

            if (resp.data != null) {
                // Any data counts as success; with no data and no error no further event is sent,
                // so LOADING stays.
                generalStateEvent.postValue(GeneralState.AVAILABLE)
            } else {
                resp.error?.let { err ->
                    when (err) {
                        APIError.NOT_CONNECTED -> {
                            generalStateEvent.postValue(GeneralState.NOT_CONNECTED_ERROR)
                        }
                        else -> {
                            generalStateEvent.postValue(GeneralState.ERROR)
                        }
                    }
                }
            }
        }
    }

    fun logPostsImpression(ids: HashSet<String>) {
        // An empty set makes no request.
        if (ids.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            impressionMutex.withLock {
                // For example, with impressionIds holding 1 and 2, ids 2 and 3 log only 3, and the
                // set then holds 1, 2 and 3.
                val newIds = ids.filterNot { impressionIds.contains(it) }
                if (newIds.isEmpty()) return@launch
                logPostsRepo.logImpressions(newIds)
                impressionIds.addAll(newIds)
            }
        }
    }
}
