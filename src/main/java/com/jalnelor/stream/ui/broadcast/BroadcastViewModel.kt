/*
 * Forwards the broadcast screen's actions to the broadcast manager and keeps the mic and camera
 * switches in step with the stream repository. Preview and status come straight from the manager.
 * Device state lives here and is flipped locally before the repository confirms it. createSession
 * starts the manager's session once for each view model instance. Other session calls go straight
 * through to the manager.
 */
package com.jalnelor.stream.ui.broadcast

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.stream.data.StreamRepository
import com.jalnelor.stream.domain.BroadcastManager
import com.jalnelor.stream.domain.models.StreamDeviceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

@HiltViewModel
class BroadcastViewModel @Inject constructor(
    @ApplicationContext
    private val ctx: Context,
    private val broadcastManager: BroadcastManager,
    private val streamRepository: StreamRepository
) : ViewModel() {

    /**
     * Passed through from the broadcast manager; this class keeps no copy of the preview or the
     * status.
     */
    val streamFlow = broadcastManager.previewView
    val statusFlow = broadcastManager.stateFlow

    /**
     * Starts as a default StreamDeviceState, and only the two toggle methods change it afterwards.
     */
    private val _deviceState =
        MutableStateFlow<StreamDeviceState>(StreamDeviceState())
    val deviceStateFlow = _deviceState.asStateFlow()

    // The session lives as long as this view model, so a screen recreated by a configuration
    // change keeps broadcasting on it instead of making a second one.
    private var sessionCreated = false


    fun flipCamera() = viewModelScope.launch {
        broadcastManager.flipCameraDirection()
    }

    /**
     * Makes the same manager call as stopStream.
     */
    fun endSession() = broadcastManager.stop()


    fun startStream(server: String, streamKey: String) = viewModelScope.launch {
        broadcastManager.startStream(server.buildRtmpUrl(), streamKey)
    }

    fun stopStream() = broadcastManager.stop()

    /** Mutes or unmutes the broadcast's microphone to follow the mic switch. */
    fun updateMicState() = broadcastManager.toggleMicrophone()

    fun toggleAudioOnOff() {

        // Toggle locally first, then restore the previous value if the update fails
        val audioText = _deviceState.value.micOn
        _deviceState.updateAndGet { it.copy(micOn = !audioText) }

        // An exception in the flow and a reply whose data is not ok both roll micOn back; a reply
        // with null data keeps the flip.
        viewModelScope.launch(Dispatchers.IO) {
            streamRepository.updateDevice(_deviceState.value)
                .catch { _deviceState.updateAndGet { it.copy(micOn = audioText) } }
                .collectLatest {
                    it.data?.let {
                        if (!it.isOk) _deviceState.updateAndGet { it.copy(micOn = audioText) }
                    }
                }
        }


    }

    fun toggleCameraOnOff() {
        // Toggle locally first, then restore the previous value if the update fails
        val video = _deviceState.value.cameraOn
        _deviceState.updateAndGet { it.copy(cameraOn = !video) }

        viewModelScope.launch(Dispatchers.IO) {
            streamRepository.updateDevice(_deviceState.value)
                .catch { _deviceState.updateAndGet { it.copy(cameraOn = video) } }
                .collectLatest {
                    it.data?.let {
                        if (!it.isOk) _deviceState.updateAndGet { it.copy(cameraOn = video) }
                    }
                }
        }
    }

    fun sendBlankFrame() {
        // A new 10×10 bitmap with nothing drawn on it replaces the preview image.
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

        broadcastManager.setPreviewBitmap(bitmap)
    }

    fun createSession() {
        // The flag is set before the launch, so a second call returns even while the first
        // creation is still running.
        if (sessionCreated) return
        sessionCreated = true
        viewModelScope.launch {
            broadcastManager.createSession()
        }
    }

    /**
     * This does not clear sessionCreated, so later createSession calls still return at once.
     */
    fun resetSession() = viewModelScope.launch { broadcastManager.resetSession() }
}
