/*
 * ViewModel for a stories screen that loads the main story list, sends the user's location,
 * compresses images, uploads a new story and fetches active streams. Each task launches on
 * viewModelScope with Dispatchers.IO, so it is cancelled when the ViewModel is cleared. Story
 * lists go into LiveData. Upload and stream results are written to private MutableStateFlows and
 * exposed read-only. An upload is a chain: request a signed URL for the file type, upload the file
 * to it, delete the local file, then create a broadcast from the same URL.
 */
package com.jalnelor.app.story.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.story.type.fileExtensionTypes
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.repository.StoryRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.imageCompressor.ImageCompressor
import com.jalnelor.common.utils.reportException
import com.jalnelor.stream.data.Status
import com.jalnelor.stream.data.StreamRepository
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.activeStreams.ResActiveStreams
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class StoryViewModel @Inject constructor(private val hjSession: HJSession,
                                         private val streamsRepo: StreamRepository,
                                         private val commonRepository: Repository,
                                         private val storyRepository: StoryRepository,
                                         private val imageCompressor: ImageCompressor) : ViewModel(){
    val TAG = StoryViewModel::class.java.simpleName
    /**
     * Seeded with a Response built from true, so observers get a value before any load finishes.
     */
    private val storiesResponse = MutableLiveData(Response<List<MainStory>>(true))
    /**
     * Starts as loading, so a collector sees loading even before createUserStory is called.
     * tryEmit on a MutableStateFlow always succeeds and keeps only the latest status.
     */
    private val uploadStatus = MutableStateFlow<EmitUiStatus<Any>>(EmitUiStatus.loading())
    val uploadStatusFlow = uploadStatus.asStateFlow()
    private val streamStatus = MutableStateFlow<EmitUiStatus<ResBase<ResActiveStreams>>>(EmitUiStatus())
    val streamStatusFlow = streamStatus.asStateFlow()

    /**
     * Returns the mutable LiveData itself, so callers can also change it.
     */
    fun getStoriesResponse(): MutableLiveData<Response<List<MainStory>>> = storiesResponse

    fun submitGeoLocation(latitude:Double,longitude:Double) {
        // The token may be null here, and the repository result is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.submitUserGeoLocation(latitude,longitude,hjSession.accessToken)
        }
    }

    fun loadStories() {
        // With no token, nothing is launched and the list keeps its previous value.
        val token = hjSession.accessToken ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread.
            storiesResponse.postValue(storyRepository.getMainStories(token = token))
        }
    }

   fun compressImage(path: String): LiveData<File> {
       // A new LiveData is made for each call. If compression throws, the exception is reported
       // and this LiveData never receives a value.
       val imageResponse = MutableLiveData<File>()
           viewModelScope.launch(Dispatchers.IO) {
               try {
                   val compressedImage = imageCompressor.compressImage(
                       path,
                       maxSize = 200
                   )
                   imageResponse.postValue(compressedImage)
               } catch (e: Exception) {
                   e.reportException()
               }
           }
        return imageResponse
    }

    fun createUserStory(file:File) {
        viewModelScope.launch (Dispatchers.IO){
            // The extension match below ignores case, so "JPG" maps to jpg.
            try {
                // Map the file's extension to the upload type expected by the API
                val fileType = when (file.extension.lowercase()) {
                    "mp4" -> fileExtensionTypes.mp4
                    "png" -> fileExtensionTypes.png
                    "jpg" -> fileExtensionTypes.jpg
                    "jpeg" -> fileExtensionTypes.jpeg
                    "gif" -> fileExtensionTypes.gif
                    else -> fileExtensionTypes.UNKNOWN__
                }
                // Awaited at once, so this acts as a plain sequential call that returns a flow,
                // which is then collected.
                val signedUrl = async {
                    storyRepository.getSignedUrlForUpload(fileType)
                }.await()
                // Errors thrown inside the flow become a failure status here. Exceptions from the
                // other steps reach the outer catch instead.
                signedUrl.catch { error ->
                    uploadStatus.tryEmit(EmitUiStatus.fromThrowable(error))
                }.collect {
                    // hasError is nullable, and only an explicit true counts as failure.
                    if (it.hasError == true){
                        uploadStatus.tryEmit(EmitUiStatus(
                            hasError = true,
                            statusCode = it.statusCode,
                            apiErrorMessage = it.apiErrorMessage
                        ))
                        return@collect
                    }
                    // If data is null and there is no error, nothing is emitted and the status
                    // stays as it was.
                    it.data?.let { url->
                        val uploadFileStatus = async {
                            storyRepository.uploadFileToS3(
                                url,
                                file,
                                file.extension,
                                hjSession
                            )
                        }.await()
                        // When the upload fails, the local file is kept and no broadcast is
                        // created.
                        if (uploadFileStatus.hasError == true) {
                            emitUploadStatus(uploadFileStatus)
                            return@collect
                        }
                        // Runs only after a successful upload and before the broadcast call, so
                        // the local file is already gone if createBroadCast fails. The result of
                        // delete is ignored.
                        file.delete()
                        // The signed URL used for the upload is also what identifies the new story
                        // to createBroadCast.
                        val uploadStoryStatus = storyRepository.createBroadCast(url)
                        if (uploadStoryStatus.hasError == true) {
                            emitUploadStatus(uploadStoryStatus)
                        } else {
                            uploadStatus.tryEmit(EmitUiStatus.success(true))
                        }
                    }
                }
            } catch (exception: Exception) {
                uploadStatus.tryEmit(EmitUiStatus.fromException(exception))
            }
        }
    }

    /**
     * Always marks an error and copies only the status code and message from the failed step.
     */
    private fun emitUploadStatus (status: EmitUiStatus<*>) {
        uploadStatus.tryEmit(EmitUiStatus(
            hasError = true,
            statusCode = status.statusCode,
            apiErrorMessage = status.apiErrorMessage))
    }

    fun loadActiveStreams() {
        // The try covers only the login check and the launch call. The coroutine body runs later,
        // outside it.
        try {
            // Logged-out users make no request, and streamStatus keeps its value.
            if (!hjSession.isLoggedIn) {
                return
            }

            viewModelScope.launch(Dispatchers.IO) {
                val res = streamsRepo.getActiveStreams(null, 1)
                when (res.status) {
                    Status.LOADING -> {
                        streamStatus.value = EmitUiStatus.loading()
                    }
                    Status.ERROR -> {
                        // An empty or null message falls back to the resource id in
                        // errorMessageId. Otherwise the API text is shown.
                        if (res.errorMessage.isNullOrEmpty()) {
                            streamStatus.value = EmitUiStatus.ofErrorRes(res.errorMessageId)
                        } else {
                            streamStatus.value = EmitUiStatus.ofApiError(res.errorMessage)
                        }
                    }
                    else -> {
                        // A success with null data leaves the previous stream status in place.
                        res.data.also { resBase ->
                            if (resBase != null) {
                                streamStatus.value = EmitUiStatus.success(resBase)
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.reportException()
        }
    }
}
