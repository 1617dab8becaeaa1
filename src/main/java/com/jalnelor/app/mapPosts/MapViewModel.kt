/*
 * Turns repository flows into LiveData for a map screen. Each method starts a coroutine in
 * viewModelScope on the IO dispatcher, so its work stops when the view model is cleared. Online
 * status and posts come back through a new LiveData returned to the caller, while videos are
 * written into a LiveData the caller passes in. The geolocation submit uses the common repository
 * with the session's access token.
 */
package com.jalnelor.app.mapPosts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.PostsVideoQuery

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class MapViewModel @Inject constructor(

    private val mapRepository: MapRepository,
    private val hjSession: HJSession,
    private val commonRepository: Repository): ViewModel() {

    val className = MapViewModel::class.simpleName

    /**
     * The LiveData starts at false before any result arrives, and a flow failure also posts false,
     * so observers cannot tell an offline user from an error. Each emitted value is set on the
     * main thread.
     */
    fun checkIsUserOnline(username: String): LiveData<Boolean> {
        val mutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
        viewModelScope.launch(Dispatchers.IO) {
            mapRepository.isUserOnline(username)
                .catch {
                    mutableLiveData.postValue(false)
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        mutableLiveData.value = it
                    }
                }
        }
        return mutableLiveData
    }

    fun loadPost(
        center: LatLng, bounds: LatLngBounds,
        categoryId: String?,
        subCatId: Int): LiveData<EmitUiStatus<MapPostsQuery.MapPosts?>>  {


        // A new LiveData is made for each call, so results from separate calls never share one
        // LiveData.
        val data = MutableLiveData<EmitUiStatus<MapPostsQuery.MapPosts?>>()

        viewModelScope.launch(Dispatchers.IO) {
            // Error statuses are passed on and other statuses without data are skipped, so observers
            // see only success or error.
            mapRepository.loadPost(center, bounds,categoryId,subCatId).catch {
                // Flow exceptions are turned into an error status and sent through the same
                // LiveData as normal results.
                data.postValue(EmitUiStatus.fromThrowable(it))
            }.collect{status ->

                if (status.hasError == true) data.postValue(status)
                else status.data?.let { data.postValue(EmitUiStatus.success(it)) }

            }
        }
        return data
    }



    /**
     * Nothing is returned, and no success or failure is reported back to the caller.
     */
    fun submitGeoLocation(lat: Double, lng: Double) {
         viewModelScope.launch(Dispatchers.IO) {
             commonRepository.submitUserGeoLocation(lat, lng,hjSession.accessToken)
         }
    }


    fun getPostsVideos(search: List<String>, liveData: MutableLiveData<ArrayList<PostsVideoQuery.PostsVideo>>) {
        viewModelScope.launch (Dispatchers.IO) {
                // Flow failures are ignored, so the caller's LiveData keeps its last value.
                mapRepository.getPostsVideo(search).catch { }.collect{list->

                    val postsVideoList = ArrayList<PostsVideoQuery.PostsVideo>()
                    //check all elements are instance of PostsVideoQuery.PostsVideo
                    if (list?.all { it is PostsVideoQuery.PostsVideo } == true) {
                        postsVideoList.addAll(list.map { it as PostsVideoQuery.PostsVideo })
                    }
                    withContext(Dispatchers.Main){
                        liveData.value = postsVideoList
                    }
            }
        }
    }

}
