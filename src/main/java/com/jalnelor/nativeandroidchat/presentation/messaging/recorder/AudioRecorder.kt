/*
 * Records microphone audio to an AAC ADTS file and reports progress through a RecorderCallback.
 * One MediaRecorder is created at construction, and after every stop or failure it is released and
 * then recreated on the main dispatcher after a short delay. While recording, two main-looper
 * loops run: a 100 ms timer that reports elapsed time, and a 50 ms poller that reports peak
 * amplitude together with accumulated recording time. The recording and state flags gate both
 * loops, so pausing or stopping makes each loop stop rescheduling itself. The expected call order
 * is start, then optional pause and resume, then stop, and release once the recorder is no longer
 * needed.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.recorder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.jalnelor.common.utils.reportException
import com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioRecorder (
    private val context: Context
) : CoroutineScope {
    // Coroutine scope for managing recording lifecycle
    private val job = SupervisorJob()
    /**
     * Delayed recreations launched here run on the main thread, and release cancels this job so
     * pending ones are dropped.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    // Recording state
    private var recording: Boolean = false
    /**
     * Set only after prepare succeeds, so stopRecording never calls stop on a recorder that was
     * never prepared.
     */
    private var prepared = false
    private var bitRate: Int = 128_000
    private var sampleRate: Int = 44_100

    // Timer management
    private var timerHandler: Handler? = null
    private lateinit var timerRunnable: Runnable
    /**
     * Start of the current unpaused stretch; the amplitude poller and pause add each stretch into
     * accumulatedMillis.
     */
    private var segmentStartMillis: Long = 0L
    private var accumulatedMillis: Long = 0L
    /**
     * Last value the timer reported; resume passes it back as an offset so the timer continues
     * from where it paused.
     */
    private var elapsedMillis: Long = 0L
    private var timerStartMillis: Long = 0L

    // Amplitude tracking
    private val amplitude: MutableList<Int> = mutableListOf()
    /**
     * Keeps the amplitude history bounded at 50 entries; the oldest entry is dropped first.
     */
    private val maxAmplitudeSamples = 50
    private lateinit var recordingRunnable: Runnable // Keep a reference to the handler runnable
    private val amplitudeHandler = Handler(Looper.getMainLooper())

    // Recording components
    private var state: RecordingState = RecordingState.Stop
    private var outputFile: File? = null
    private var mediaRecorder: MediaRecorder? = null
    private var callback: RecorderCallback? = null

    init {
        createMediaRecorder()
    }

    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun createMediaRecorder() {
        try {
            mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            // A new recorder has not been configured yet.
            prepared = false
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Failed to initialize MediaRecorder", e)
            e.reportException()
        }
    }

    fun setRecorderCallback(callback: RecorderCallback) {
        this.callback = callback
    }

    @SuppressLint("MissingPermission")
    fun startRecording(
        file: File,
        bitRate: Int = 128_000,
        sampleRate: Int = 44_100
    ) {
        if (!hasRecordPermission()) {
            Log.e("AudioRecorder", "Audio permission not granted")
            return
        }

        // A second start while already recording is ignored and does not replace the output file.
        if (recording) return
        outputFile = file
        this.bitRate = bitRate
        this.sampleRate = sampleRate

        try {
            // Creates any missing parent directories; setOutputFile does not create them.
            file.parentFile?.let { parent ->
                if (!parent.exists()) {
                    parent.mkdirs()
                }
            }

            val recorder = mediaRecorder
            // If an earlier failure left no recorder, one is rebuilt now but this call still
            // returns without recording, so the caller has to start again.
            if (recorder == null) {
                createMediaRecorder()
                Log.e("AudioRecorder", "Failed to initialize recorder")
                return
            }

            recorder.apply {
                // Reset returns a reused recorder to its initial state, which the setters below
                // require; the order source, format, file, encoder is the one MediaRecorder
                // requires.
                reset()
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setOutputFile(file.absolutePath)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(bitRate)
                setAudioSamplingRate(sampleRate)

                prepare()
                prepared = true
                start()

                recording = true
                state = RecordingState.Recording
                // Recording time starts from zero here, and the 50 ms amplitude loop adds to it
                // from this mark.
                segmentStartMillis = System.currentTimeMillis()
                accumulatedMillis = 0L
                amplitude.clear()

                // Both loops are started only after start() succeeds, because they check the
                // recording flag that is set just above.
                startAmplitudeUpdates()
                startTimer()
                callback?.onRecordingStarted()
            }
        } catch (e: IOException) {
            Log.e("AudioRecorder", "Failed to start recording - IO Exception", e)
            // Any failure leaves the recorder half configured, so it is thrown away rather than
            // reused.
            cleanupAfterError()
            e.reportException()
        } catch (e: IllegalStateException) {
            Log.e("AudioRecorder", "Failed to start recording - Illegal State", e)
            cleanupAfterError()
            e.reportException()
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Unexpected error during recording start", e)
            cleanupAfterError()
            e.reportException()
        }
    }

    // Releases the recorder after an error and recreates it shortly after
    private fun cleanupAfterError() {
        try {
            recording = false
            prepared = false
            state = RecordingState.Stop
            stopTimers()
            mediaRecorder?.apply {
                try {
                    reset()
                    release()
                } catch (e: Exception) {
                    Log.e("AudioRecorder", "Error during error cleanup", e)
                }
            }
            mediaRecorder = null

            // Recreate MediaRecorder instance
            launch {
                // Gives the released native recorder time to free the microphone before a new
                // instance is built.
                delay(200)
                createMediaRecorder()
            }
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Error in cleanup after error", e)
        }
    }

    /**
     * Duration is an offset added to each tick; 0 on a fresh start and the paused elapsed time on
     * resume.
     */
    private fun startTimer(duration: Long = 0L) {
        timerHandler = Handler(Looper.getMainLooper())
        timerStartMillis = System.currentTimeMillis()

        timerRunnable = Runnable {
            updateTimer(duration)
        }

        timerHandler?.post(timerRunnable)
    }

    private fun updateTimer(initialDuration: Long) {
        try {
            if (recording) {
                // Example: pause at 3000 ms, resume, 500 ms later the tick reports 500 + 3000 =
                // 3500 ms.
                elapsedMillis = System.currentTimeMillis() - timerStartMillis + initialDuration
                callback?.onTimerTick(elapsedMillis)
                // Rescheduling happens only while recording, so clearing the flag ends the loop
                // after its current tick.
                timerHandler?.postDelayed(timerRunnable, 100)
            }
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Error in timer update", e)
            e.reportException()
        }
    }

    private fun startAmplitudeUpdates() {
        // The shared handler posts the amplitude updates, and stopping removes them from it
        recordingRunnable = Runnable {
            updateRecordingAmplitude(amplitudeHandler)
        }
        // Start the amplitude update loop
        amplitudeHandler.post(recordingRunnable)
    }

    private fun updateRecordingAmplitude(handler: Handler) {
        try {
            if (recording && state == RecordingState.Recording) {
                val now = System.currentTimeMillis()
                // Adds the time since the previous poll; after ticks 50 ms apart from a 1000 ms
                // total the reported value is 1050.
                accumulatedMillis += (now - segmentStartMillis)
                segmentStartMillis = now

                // maxAmplitude is the peak since the previous read, so each sample covers about
                // one 50 ms interval.
                mediaRecorder?.maxAmplitude?.also { maxAmp ->
                    amplitude.add(maxAmp)

                    // With 51 entries the first is removed, which keeps the size at 50.
                    if (amplitude.size > maxAmplitudeSamples) {
                        amplitude.removeAt(0)
                    }

                    // Average of the five most recent samples; the result is not used
                    if (amplitude.size > 5) {
                        amplitude.takeLast(5).average()
                    }

                    callback?.onAmplitudeChanged(accumulatedMillis, maxAmp)
                }

                // Post the next update
                handler.postDelayed(recordingRunnable, 50)
            }
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Error in recording update", e)
            e.reportException()
        }
    }

    fun pauseRecording() {
        // Pausing is valid only from an active recording; repeated calls do nothing.
        if (!recording || state != RecordingState.Recording) return

        try {
            mediaRecorder?.pause()
            // This must run before stopTimers, which sets segmentStartMillis to zero.
            accumulatedMillis += (System.currentTimeMillis() - segmentStartMillis)
            state = RecordingState.Paused
            recording = false
            stopTimers()
            callback?.onRecordingPaused(outputFile)
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Failed to pause recording", e)
            callback?.onError("Failed to pause recording")
            e.reportException()
        }
    }

    fun resumeRecording() {
        // Only a paused recording can resume; from Stop or Recording this returns at once.
        if (state != RecordingState.Paused) return

        try {
            mediaRecorder?.resume()
            segmentStartMillis = System.currentTimeMillis()
            state = RecordingState.Recording
            // The posted runnable runs on a later main-looper pass, so when resume is called on
            // the main thread it already sees recording set to true below.
            startAmplitudeUpdates()
            recording = true
            // Continues the timer from the last reported elapsed time instead of starting again at
            // zero.
            startTimer(elapsedMillis)
            callback?.onRecordingResumed()
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Failed to resume recording", e)
            callback?.onError("Failed to resume recording")
            e.reportException()
        }
    }

    fun stopRecording(): File? {
        return try {
            stopTimers()

            // If no recorder exists, stopping still resets state and notifies the callback.
            mediaRecorder?.let { recorder ->
                if (prepared && (state == RecordingState.Recording || state == RecordingState.Paused)) {
                    try {
                        // MediaRecorder.stop throws a RuntimeException when too little data was
                        // captured; it is logged so that release still runs.
                        recorder.stop()
                    } catch (e: RuntimeException) {
                        Log.e("AudioRecorder", "Error stopping MediaRecorder", e)
                    }
                }
                recorder.release()
            }

            recording = false
            prepared = false
            mediaRecorder = null
            state = RecordingState.Stop
            // The file is reported even when stop failed, so it may be empty or unusable.
            callback?.onRecordingStopped(outputFile)

            // Recreate MediaRecorder instance
            launch {
                // Recreates the recorder so the next startRecording can configure it without
                // waiting.
                delay(100)
                createMediaRecorder()
            }

            outputFile
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Error during stop recording", e)
            e.reportException()
            cleanupAfterError()
            // The same file is returned on failure, so a non-null result does not prove the
            // recording is valid.
            outputFile
        }
    }

    private fun stopTimers() {
        try {
            // The argument is evaluated only when timerHandler is non-null, and startTimer sets
            // that handler together with timerRunnable.
            timerHandler?.removeCallbacks(timerRunnable)
            timerHandler = null

            // Guards the case where stop or cleanup runs before any amplitude loop was started.
            if (::recordingRunnable.isInitialized) {
                amplitudeHandler.removeCallbacks(recordingRunnable)
            }

            segmentStartMillis = 0L
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Error removing timers", e)
        }
    }

    fun release() {
        try {
            // Cancelling first stops any pending delayed recreation from building a new recorder
            // after this teardown.
            job.cancel()

            stopTimers()

            mediaRecorder?.let { recorder ->
                try {
                    // Stop is called only while actively recording; a paused recorder is released
                    // directly.
                    if (recording) {
                        recorder.stop()
                    }
                    recorder.release()
                } catch (e: Exception) {
                    Log.e("AudioRecorder", "Error during final cleanup", e)
                }
            }
            mediaRecorder = null

            // Reset all state
            elapsedMillis = 0L
            segmentStartMillis = 0L
            accumulatedMillis = 0L
            recording = false
            prepared = false
            state = RecordingState.Stop
            // The instance can still be used after this, because startRecording rebuilds a missing
            // recorder, but that first call returns without recording.
            amplitude.clear()
        } catch (e: Exception) {
            Log.e("AudioRecorder", "Error during cleanup", e)
            e.reportException()
        }
    }

    companion object
}
