/*
 * Wraps a broadcast session: it builds the session from a fixed two-slot configuration, attaches a
 * camera and a microphone chosen from the available devices, and lets callers start, stop, reset,
 * flip the camera, mute, and replace the camera with a drawn bitmap. A session listener maps
 * connection states onto BroadcastState values, starts or stops a one-second main-looper ticker
 * that publishes elapsed seconds to the top bar, and routes device errors into the error flow.
 * createSession has to run before startStream, camera changes or mute toggles have any effect,
 * because each of them goes through the nullable broadcastSession. resetSession tears the session
 * down and clears the device fields so that createSession can run again.
 */
package com.jalnelor.stream.domain

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import com.amazonaws.ivs.broadcast.BroadcastConfiguration
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.ErrorType
import com.amazonaws.ivs.broadcast.ImageDevice
import com.amazonaws.ivs.broadcast.ImagePreviewSurfaceView
import com.amazonaws.ivs.broadcast.ImagePreviewView
import com.amazonaws.ivs.broadcast.SurfaceSource
import com.jalnelor.stream.domain.models.DeviceItem
import com.jalnelor.stream.ui.broadcast.core.StreamTopBarModel
import com.jalnelor.stream.ui.broadcast.core.createReplayFlow
import com.jalnelor.stream.ui.broadcast.core.emitDistinct
import com.jalnelor.stream.ui.broadcast.core.findCameraByPosition
import com.jalnelor.stream.ui.broadcast.core.isExternalDevice
import com.jalnelor.stream.ui.broadcast.core.launchMain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Size of the area that cameraOff paints black and centers the logo in.
 */
private const val CAMERA_WIDTH = 720
private const val CAMERA_HEIGHT = 1280

class BroadcastManager(val context: Context, private val dispatcher: CoroutineDispatcher) {

    /**
     * True means the microphone is muted (detached); toggleMicrophone flips it and mirrors it to
     * microphoneOffFlow.
     */
    private var microPhone = false
    /**
     * True while the off-camera source, not the camera, is bound to the main slot;
     * flipCameraDirection returns early while it is set.
     */
    private var cameraOff = false
    /**
     * When true, attachInitialDevicesFor picks the first BACK camera and flipCameraDirection asks
     * for a FRONT one; when false, both pick the other side. handleCameraSwitch flips it after
     * each exchange.
     */
    private var isFrontUserDirectionCamera = true


    /**
     * Bound to the main looper, so every timer tick runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick bumps elapsedTime, emits a StreamTopBarModel and reposts itself 1000 ms later. It
     * keeps running until resetTimer or stop removes its pending callback.
     */
    private val timer = object : Runnable {
        override fun run() {
            try {
                val statsMegabytes = calculateTrafficDelta(bytesSent) / 10485760
                // One increment per tick, so after three ticks the top bar shows 3 seconds.
                elapsedTime++
                _topBar.tryEmit(StreamTopBarModel(seconds = elapsedTime, usedMegaBytes = statsMegabytes))
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                handler.postDelayed(this, 1000)
            }
        }
    }


    private var bytesSent = 0f
    private var elapsedTime = 0


    /**
     * Null until createSession assigns it and again after resetSession; the public methods reach
     * it through safe calls, so they do nothing while it is null.
     */
    private var broadcastSession: BroadcastSession? = null
    private var camera: Device? = null// last selected camera
    private var preferredMicrophone: Device.Descriptor? = null // last selected microphone
    private var offCamera: SurfaceSource? = null // to render custom bitmap

    private var logo: Bitmap? = null // offCamera state user logo

    private val microphoneSelector = MicrophoneSelector(context)
    /**
     * Written on every listener state change, next to the emission to broadcastStateFlow.
     */
    private var status = BroadcastState.BROADCAST_ENDED

    private val broadcastErrorFlow = createReplayFlow<BroadcastError>()
    private val broadcastStateFlow = createReplayFlow<BroadcastState>()
    private val _topBar = createReplayFlow<StreamTopBarModel>()


    private val _previewView = MutableStateFlow<ImagePreviewView?>(null)

    private val _offCameraPreview = MutableStateFlow<ImagePreviewSurfaceView?>(null)

    /**
     * Both flags start false, so the UI first sees the microphone and camera as on.
     */
    private val _microphoneOff = MutableStateFlow(microPhone)
    private val _cameraOff = MutableStateFlow(cameraOff)

    val microphoneOffFlow = _microphoneOff.asStateFlow()
    val cameraOffFlow = _cameraOff.asStateFlow()
    val offCameraPreview = _offCameraPreview.asStateFlow()
    val previewView = _previewView.asStateFlow()
    val topBarFlow = _topBar.asSharedFlow()


    /**
     * Translates session callbacks into emissions on the state and error flows and keeps the
     * device fields in step with hardware that comes and goes.
     */
    private val listener = object : BroadcastSession.Listener() {
        override fun onStateChanged(state: BroadcastSession.State) {
            when (state) {
                // The first tick runs right away inside this callback; later ticks come from the
                // handler.
                BroadcastSession.State.CONNECTED -> {
                    status = BroadcastState.BROADCAST_STARTED
                    broadcastStateFlow.emitDistinct(status)
                    timer.run()
                }

                // DISCONNECTED and INVALID both map to PAUSED, and ERROR maps to ENDED; each of
                // these zeroes the elapsed time and cancels the ticker.
                BroadcastSession.State.DISCONNECTED -> {
                    status = BroadcastState.BROADCAST_PAUSED
                    broadcastStateFlow.emitDistinct(status)
                    resetTimer()
                }

                BroadcastSession.State.CONNECTING -> {
                    status = BroadcastState.BROADCAST_STARTING
                    broadcastStateFlow.emitDistinct(status)
                }

                BroadcastSession.State.ERROR -> {
                    status = BroadcastState.BROADCAST_ENDED
                    broadcastStateFlow.emitDistinct(status)
                    resetTimer()
                }

                BroadcastSession.State.INVALID -> {
                    status = BroadcastState.BROADCAST_PAUSED
                    broadcastStateFlow.emitDistinct(status)
                    resetTimer()
                }
            }

        }

        // The checks run in order and the first two return early, so a disconnect error is never
        // reported as FATAL as well.
        override fun onError(exception: BroadcastException) {
            exception.error.name
            // The preferred microphone dropped out: it is exchanged with itself to reacquire it,
            // and the new descriptor is stored. If the exchange throws, DEVICE_DISCONNECTED is
            // reported instead.
            if (exception.error == ErrorType.ERROR_DEVICE_DISCONNECTED && exception.source == preferredMicrophone?.urn) {
                preferredMicrophone?.let {
                    try {
                        broadcastSession?.exchangeDevices(it, it) { newMic ->
                            preferredMicrophone = newMic.getDescriptor()
                        }
                    } catch (e: BroadcastException) {
                        broadcastErrorFlow.tryEmit(BroadcastError.DEVICE_DISCONNECTED)
                    }
                }
                return
            }

            // A disconnect while no preferred microphone is known is reported directly.
            if (exception.error == ErrorType.ERROR_DEVICE_DISCONNECTED && preferredMicrophone == null) {
                broadcastErrorFlow.tryEmit(BroadcastError.DEVICE_DISCONNECTED)
                return
            }


            // Any other error is surfaced only when it is fatal; non-fatal errors produce no
            // emission.
            if (exception.isFatal) {
                exception.printStackTrace()
                broadcastErrorFlow.tryEmit(BroadcastError.FATAL)
            }
        }

        // Only external microphones become preferred here; nothing is attached until attachDevice
        // or toggleMicrophone runs.
        override fun onDeviceAdded(device: Device.Descriptor) {
            super.onDeviceAdded(device)
            if (device.isExternalDevice()) {
                when (device.type) {
                    Device.Descriptor.DeviceType.MICROPHONE -> {
                        preferredMicrophone = device
                    }

                    else -> {}
                }
            }
        }

        override fun onDeviceRemoved(device: Device.Descriptor) {
            super.onDeviceRemoved(device)
            // Only a valid external device whose id matches the current microphone or camera is
            // cleared and detached; all other removals are ignored.
            if (device.deviceId == preferredMicrophone?.deviceId && device.isExternalDevice() && device.isValid) {
                preferredMicrophone = null
                broadcastSession?.detachDevice(device)
            }

            if (device.deviceId == camera?.descriptor?.deviceId && device.isExternalDevice() && device.isValid) {
                camera = null
                broadcastSession?.detachDevice(device)
            }
        }
    }


    /**
     * Built once per manager and reused by every session that createSession makes.
     */
    private val configuration: BroadcastConfiguration = BroadcastConfiguration.with {
        applyDefaultConfiguration(it)
    }


    val errorFlow = broadcastErrorFlow.asSharedFlow()
    val stateFlow = broadcastStateFlow.asSharedFlow()

    private val _session = createReplayFlow<BroadcastSession>(replay = true)
    private val _deviceItems = createReplayFlow<List<DeviceItem>>(replay = true)

    val session = _session.asSharedFlow()
    val devices = _deviceItems.asSharedFlow()

    private val attachedDevices = mutableListOf<Device.Descriptor>()


    /**
     * Video bitrate adapts automatically between 500,000 and 3,500,000, starting at 1,500,000.
     * Audio bitrate is set twice, and the later call leaves it at 160,000.
     */
    private fun applyDefaultConfiguration(configuration: BroadcastConfiguration): BroadcastConfiguration {
        configuration.audio.setBitrate(128_000)
        configuration.video.setMaxBitrate(3_500_000)
        configuration.video.setMinBitrate(500_000)
        configuration.video.setInitialBitrate(1500 * 1000)
        configuration.video.enableTransparency(true)
        configuration.video.setUseAutoBitrate(true)
        configuration.video.setUseBFrames(true)
        configuration.video.setSize(1280, 720)
        configuration.audio.setBitrate(160000)
        // The "main" slot is the one attachDevice and cameraOff bind to. "pip" sits above it at
        // z-index 1, and nothing here binds a device to it.
        configuration.mixer.slots = arrayOf(
            BroadcastConfiguration.Mixer.Slot.with { slot ->
                slot.apply {
                    preferredAudioInput = Device.Descriptor.DeviceType.MICROPHONE
                    preferredVideoInput = Device.Descriptor.DeviceType.CAMERA
                    name = "main"
                }
            },

            BroadcastConfiguration.Mixer.Slot.with { slot ->
                slot.apply {

                    setzIndex(1)
                    aspect = BroadcastConfiguration.AspectMode.FILL
                    setSize(300, 300)
                    // With the 1280x720 size set above, width is 300/1280 ≈ 0.234 and height is
                    // 300/720 ≈ 0.417, so the position works out to about (0.716, 0.533).
                    val width = 300f / configuration.video.size.x
                    val height = 300f / configuration.video.size.y
                    position = BroadcastConfiguration.Vec2(1 - width - 0.05f, 1 - height - 0.05f)
                    name = "pip"
                }
            }
        )

        return configuration
    }


    /**
     * Callback for attachDevice; it keeps the attached microphone's descriptor so later detaches
     * and error checks can match it.
     */
    private fun onMicrophoneSelected(device: Device) {
        preferredMicrophone = device.descriptor
    }

    /**
     * Cancels the ticker but leaves elapsedTime unchanged, and emits PAUSED without waiting for
     * the listener.
     */
    fun stop() {
        handler.removeCallbacks(timer)
        broadcastSession?.stop()
        broadcastStateFlow.tryEmit(BroadcastState.BROADCAST_PAUSED)
    }

    suspend fun startStream(endPoint: String, streamKey: String) = withContext(dispatcher) {
        // Looks only at the most recent replayed state; any value other than STARTED, including
        // none, lets start go ahead.
        if (broadcastStateFlow.replayCache.lastOrNull() == BroadcastState.BROADCAST_STARTED) {
            return@withContext
        }
        broadcastSession?.start(
            endPoint, streamKey
        )
    }

    /**
     * cameraOff, microPhone and isFrontUserDirectionCamera are kept, so a new session starts with
     * the same flags.
     */
    suspend fun resetSession() {
        withContext(dispatcher) {
            broadcastSession?.let {
                if (camera != null) {
                    it.detachDevice(camera!!)
                }
                preferredMicrophone?.let { preferredMic -> it.detachDevice(preferredMic) }
                offCamera?.let { offCam -> it.detachDevice(offCam) }
                // Devices are detached before stop and release, and the fields are nulled only
                // after that, so the detaches still see the old references.
                it.stop()
                it.release()
            }
            broadcastStateFlow.tryEmit(BroadcastState.BROADCAST_ENDED)
            _previewView.value = null
            camera = null
            preferredMicrophone = null
            offCamera = null
            logo = null
            broadcastSession = null
            attachedDevices.clear()
        }

    }


    /**
     * The new session is stored in broadcastSession only after attachInitialDevicesFor returns.
     */
    suspend fun createSession() = withContext(dispatcher) {
        val session = BroadcastSession(context, listener, configuration, null)
        attachInitialDevicesFor(session)
        broadcastSession = session
    }

    private suspend fun attachInitialDevicesFor(session: BroadcastSession) {
        withContext(dispatcher) {
            var cameraAttached = false
            var microphoneAttached = false

            val devices = mutableListOf<Device.Descriptor>()

            // Two image sources are made: offCamera for drawn frames, and an initial camera value
            // that selectCamera replaces once a real camera attaches.
            offCamera = session.createImageInputSource()
            camera = session.createImageInputSource()

            session.awaitDeviceChanges {
                BroadcastSession.listAvailableDevices(context)?.let { availableDevices ->
                    for (descriptor in availableDevices) {
                        when (descriptor.type) {
                            Device.Descriptor.DeviceType.CAMERA -> {
                                // Example: with isFrontUserDirectionCamera true, a BACK camera
                                // matches and a FRONT one does not.
                                val hasAttachedCamera = !isFrontUserDirectionCamera && descriptor.position == Device.Descriptor.Position.FRONT ||
                                        isFrontUserDirectionCamera && descriptor.position == Device.Descriptor.Position.BACK

                                // Every camera is listed for the UI, whether or not it gets
                                // attached.
                                devices.add(descriptor)

                                if (!cameraAttached && hasAttachedCamera) {
                                    cameraAttached = true
                                    attachDevice(descriptor, this@BroadcastManager::selectCamera)
                                }
                            }

                            Device.Descriptor.DeviceType.MICROPHONE -> {
                                // The device list is queried again and reduced to microphones, so
                                // the chosen index ranges over microphones only.
                                val microphoneDevices = BroadcastSession.listAvailableDevices(context)
                                    .filter { it.type == Device.Descriptor.DeviceType.MICROPHONE }
                                if (!microphoneAttached) {
                                    microphoneAttached = true
                                    // Prefer the second microphone when more than one is available
                                    val defaultIndex = 1.coerceAtMost(microphoneDevices.lastIndex)
                                    // One microphone gives index 0, three give index 1, and none
                                    // gives -1, in which case nothing is attached.
                                    if (defaultIndex >= 0) {
                                        attachDevice(microphoneDevices[defaultIndex], this@BroadcastManager::onMicrophoneSelected)
                                    }
                                }
                            }

                            else -> { /* do nothing */
                            }
                        }

                    }
                }

                // Holds cameras only, with the type and position stored as enum names.
                val deviceList = devices.map {
                    DeviceItem(
                        type = it.type.name,
                        deviceId = it.deviceId,
                        direction = it.position.name
                    )
                }
                _deviceItems.tryEmit(deviceList)
            }
        }
    }

    /**
     * A blank image source is bound to "main" while the real attach is pending. The callback then
     * detaches that placeholder, binds the real device to "main" and hands it to the caller.
     */
    private fun attachDevice(device: Device.Descriptor, onAttachedDeviceReceived: (Device) -> Unit) {
        val drawDevice = broadcastSession?.createImageInputSource()
        broadcastSession?.mixer?.bind(drawDevice, "main")
        broadcastSession?.attachDevice(device) {
            drawDevice?.let { placeholder -> broadcastSession?.detachDevice(placeholder) }
            broadcastSession?.mixer?.bind(it, "main")
            onAttachedDeviceReceived(it)
        }
    }

    /**
     * Passed to exchangeDevices; flipping the direction here makes the next flip search the
     * opposite side.
     */
    private fun handleCameraSwitch(camera: Device) {
        isFrontUserDirectionCamera = !isFrontUserDirectionCamera
        this@BroadcastManager.camera = camera
        updatePreviewView()
    }


    private fun selectCamera(camera: Device) {
        this.camera = camera

        updatePreviewView()
    }

    /**
     * Only an ImageDevice that has a preview view is published; otherwise previewView keeps its
     * current value.
     */
    private fun updatePreviewView() {
        camera?.let { device ->
            val previewView = (device as? ImageDevice)?.previewTextureView ?: return@let
            previewView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            _previewView.value = previewView
        }

    }

    /**
     * Each call toggles the camera: the first call shows this bitmap in place of the camera, and
     * the next call brings the camera back.
     */
    fun setPreviewBitmap(bitmap: Bitmap) {
        logo = bitmap
        cameraOff = !cameraOff
        cameraOff(cameraOff)
        _cameraOff.tryEmit(cameraOff)
    }

    /**
     * Swaps which source feeds the "main" slot. When turning off, it clears the camera preview and
     * draws a frame only if a logo is set.
     */
    fun cameraOff(isOff: Boolean): Job = launchMain {
        if (isOff) {
            broadcastSession?.mixer?.unbind(camera)
            broadcastSession?.mixer?.bind(offCamera, "main")
            _previewView.value = null

            if (logo != null) {

                val canvas: Canvas? = offCamera?.inputSurface?.lockCanvas(null)
                val paint = Paint()
                paint.style = Paint.Style.FILL
                paint.color = Color.rgb(0, 0, 0)

                // Example: a 300x300 logo gives x = (720-300)/2 = 210 and y = (1280-300)/2 = 490.
                val x = (CAMERA_WIDTH - logo!!.width) / 2f
                val y = (CAMERA_HEIGHT - logo!!.height) / 2f

                // The black fill covers the whole area before the logo is drawn, so anything
                // previously on the surface is hidden.
                canvas?.drawRect(0f, 0f, CAMERA_WIDTH.toFloat(), CAMERA_HEIGHT.toFloat(), paint)
                canvas?.drawBitmap(logo!!, x, y, Paint())

                // Posting the locked canvas pushes the frame; every lockCanvas has to be paired
                // with this unlock.
                offCamera?.inputSurface?.unlockCanvasAndPost(canvas)
                _offCameraPreview.value = (offCamera as? ImageDevice)?.previewSurfaceView
            }

        } else {
            // The reverse swap: the camera goes back to "main" and its preview view is published
            // again.
            broadcastSession?.mixer?.unbind(offCamera)
            broadcastSession?.mixer?.bind(camera, "main")
            updatePreviewView()
        }
    }

    suspend fun flipCameraDirection() = withContext(dispatcher) {
        // The target is the side that the initial attach did not pick, given the same flag.
        val position = when (isFrontUserDirectionCamera) {
            true -> Device.Descriptor.Position.FRONT
            false -> Device.Descriptor.Position.BACK
        }

        val cameraDescriptor = context.findCameraByPosition(position
        )

        // Exits while the camera is off or the current camera's descriptor is missing or invalid.
        if (cameraOff || camera?.descriptor?.isValid != true) return@withContext

        broadcastSession?.exchangeDevices(camera, cameraDescriptor, this@BroadcastManager::handleCameraSwitch)
    }


    private fun resetTimer() {
        // Zeroing elapsedTime here makes the next CONNECTED start counting from 1 again.
        elapsedTime = 0
        handler.removeCallbacks(timer)
    }

    fun toggleMicrophone() {
        microPhone = !microPhone
        // Muting detaches the microphone. Unmuting reattaches it through attachDevice, so it is
        // bound to "main" again through the placeholder step.
        if (microPhone) {
            preferredMicrophone?.let {
                broadcastSession?.detachDevice(it)
            }
        } else {
            preferredMicrophone?.let {
                attachDevice(it, this::onMicrophoneSelected)
            }
        }

        _microphoneOff.tryEmit(microPhone)
    }
}
