/*
 * Turns the follow repository's Flows into LiveData for following, unfollowing, listing and
 * counting keywords and users, and turns the post-details repository's corrected-tags Flow into
 * LiveData. Most methods create a new MutableLiveData, launch a coroutine on the IO dispatcher in
 * viewModelScope, post each emitted status, and post upstream exceptions as error statuses. These
 * coroutines are cancelled when the ViewModel is cleared. Each call returns its own LiveData, so
 * an observer of one call never sees results from another. getCorrectedTags instead posts into a
 * LiveData the caller supplies.
 */
package com.jalnelor.app.follows.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery

import com.jalnelor.app.follows.domain.FollowMainObject
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword
import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.common.di.base.EmitUiStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class FollowViewModel @Inject constructor(
    private val repo: FollowRepository,
    private val postDetailsRepository: PostDetailsRepository
    ) : ViewModel() {

    fun followKeyword(keyword: FollowingKeyword): LiveData<EmitUiStatus<Boolean>> {
        // Starting at a loading status means an observer sees loading at once, before the
        // repository emits anything.
        val liveData = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus.loading())

        // Work runs off the main thread, so values must go through postValue; setValue would fail
        // here.
        viewModelScope.launch(Dispatchers.IO) {
            repo.followKeyword(keyword)
                .catch {
                    // catch only handles exceptions from the upstream flow, not from the collect
                    // block below.
                    liveData.postValue(EmitUiStatus.fromThrowable(it))
                }.collect {
                    // postValue coalesces values, so if the flow emits loading and then success
                    // before the main thread runs, observers may only receive success.
                    liveData.postValue(it)
                }
        }

        return liveData
    }

    fun followUser(user: FollowUser): LiveData<EmitUiStatus<Boolean>> {
        val liveData = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus(isLoading = true))

        viewModelScope.launch(Dispatchers.IO) {
            repo.followUser(user)
                .catch {
                    liveData.postValue(EmitUiStatus.fromThrowable(it))
                }.collect {
                    liveData.postValue(it)
                }
        }

        return liveData
    }

    fun getFollowedKeywords(): LiveData<EmitUiStatus<List<FollowingKeyword>>> {
        val liveData = MutableLiveData<EmitUiStatus<List<FollowingKeyword>>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            repo.getFollowedKeywords()
                .catch {
                    liveData.postValue(EmitUiStatus.fromThrowable(it))
                }.collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    fun getFollowers(profileId: Int): LiveData<EmitUiStatus<FollowMainObject>> {
        val liveData = MutableLiveData<EmitUiStatus<FollowMainObject>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // The second argument is fixed at 20, so callers cannot change it.
            repo.getMyFollowers(profileId, 20)
                .catch {
                    liveData.postValue(EmitUiStatus.fromThrowable(it))
                }.collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    fun getFollowersCount(profileId: Int, query: String?): LiveData<Int?> {
        val liveData = MutableLiveData<Int?>()
        // A null or empty query launches no coroutine, so the returned LiveData never gets a value
        // and its observers are never called.
        if (!query.isNullOrEmpty()){
            viewModelScope.launch(Dispatchers.IO){
                // There is no catch here, so a repository error reaches viewModelScope instead of
                // being posted. The LiveData carries raw counts rather than EmitUiStatus.
                repo.getFollowersCount(profileId, query)
                    .collect {
                        liveData.postValue(it)
                    }
            }
        }
        return liveData
    }

    fun getFollowingUsers(): LiveData<EmitUiStatus<List<FollowUser>>> {
        val liveData = MutableLiveData<EmitUiStatus<List<FollowUser>>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            repo.getFollowingUsers()
                .catch { liveData.postValue(EmitUiStatus.fromThrowable(it))}
                .collect {
                    liveData.postValue(it)
                }
        }
        return liveData
    }

    fun unfollowKeyword(keyword: FollowingKeyword): LiveData<EmitUiStatus<Boolean>> {
        val liveData = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus(isLoading = true))

        viewModelScope.launch(Dispatchers.IO) {
            repo.unfollowKeyword(keyword)
                .catch { liveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { liveData.postValue(it) }
        }
        return liveData
    }

    fun unfollowUser(user: FollowUser): LiveData<EmitUiStatus<Boolean>> {
        val liveData = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            repo.unfollowUser(user)
                .catch { liveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { liveData.postValue(it) }
        }

        return liveData
    }

    /**
     * The caller owns liveData and sees every status posted to it. No loading status is posted
     * first, so the caller must set its own initial state.
     */
    fun getCorrectedTags(tags: List<String>, liveData: MutableLiveData<EmitUiStatus<List<GetCorrectedTagsQuery.Info?>>>) {
        viewModelScope.launch(Dispatchers.IO) {
            postDetailsRepository.getCorrectedTags(tags)
                .catch { e ->
                    liveData.postValue(EmitUiStatus.fromThrowable(e))
                }
                .collect {
                    // Posting from the Main context still goes through postValue, so delivery is
                    // queued rather than immediate.
                    withContext(Dispatchers.Main) {
                        liveData.postValue(it)
                    }
                }
        }
    }
}
