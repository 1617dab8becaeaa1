/*
 * Lets the user attach one video to an ad, preview it, upload it and delete it, then return the
 * result to the calling screen. Picking goes through a dialog, then a runtime permission request,
 * then the system photo picker, a fallback image picker or the camera, and every source ends in
 * handleSelectedVideo. That method checks size and duration before playing the video in the shared
 * ExoPlayer. A private State LiveData drives the layout through updateUi, while upload progress
 * arrives as UploadState values from VideoUploadViewModel. Deleting goes through APICalls, and the
 * answer comes back through the DeletePostVideoCallback methods.
 */
package com.jalnelor.app.videoAds

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.datasource.DefaultDataSource
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.garvito.showImagePickerDialog
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.adPost.presentation.utils.getVideoOrientation
import com.jalnelor.app.api.APICalls
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.callbacks.DeletePostVideoCallback
import com.jalnelor.app.databinding.ActivityVideoAdsBinding
import com.jalnelor.app.event.OnEvent
import com.jalnelor.common.extension.copyVideoFileToCache
import com.jalnelor.common.extension.takePersistableUriPermissions
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.readVideoPermissions
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setAppTextViewColor
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.log
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showDialog
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.presentation.messaging.player.createPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

/**
 * Also acts as the DeletePostVideoCallback for its own delete request, so onSuccess and onError
 * below run after the dialog's delete call finishes.
 */
@AndroidEntryPoint
class VideoAdsActivity : Hilt_VideoAdsActivity(), DeletePostVideoCallback {
    companion object {
        /**
         * Builds the launch extras that onCreate reads back under the same two keys. A null adId
         * is read back as -1 and closes the screen, and a null or empty videoUri starts the screen
         * in EMPTY instead of DISPLAY.
         */
        fun createArguments(adId: Int?, videoUri: String?): Bundle {
            return bundleOf(
                "ad-id-key" to adId,
                "video-uri-key" to videoUri
            )
        }
    }

    /**
     * The video now shown, whether it came from the launch intent or was just picked. Upload
     * copies from it, and finishWithResult reports whether it is null.
     */
    private var videoUri: Uri? = null
    private var binding: ActivityVideoAdsBinding? = null

    private var pickVideoLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var storagePermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var galleryLauncher: ActivityResultLauncher<Intent>? = null
    private var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var videoCaptureLauncher: ActivityResultLauncher<Intent>? = null

    private var imagePickerConfig: ImagePickerConfig? = null

    private lateinit var exoPlayer: ExoPlayer

    /**
     * Set from the launch intent in onCreate and used as the post id for upload, delete and the
     * returned result.
     */
    private var adId = 0
    /**
     * Absolute path of the cached copy made for upload. It is null until an upload starts and is
     * reset on clear or delete, where the file is also removed.
     */
    private var videoPath: String? = null
    /**
     * Screen mode read only by updateUi. It starts as EMPTY, so the pick area is what first shows.
     */
    private val state: MutableLiveData<State> = MutableLiveData(State.EMPTY)
    /**
     * Carries the latest Uploading percentage from handleUploadState to onUploadProgress.
     */
    private val uploadProgress = MutableLiveData(0)
    val viewModel: VideoUploadViewModel by viewModels()
    /**
     * Registered as a field initializer, so it exists before the activity starts, as activity
     * result registration requires.
     */
    private val imagePickerLauncher = registerImagePicker(
        callback = ::onImagesPicked
    )

    /**
     * Opens the content URI read-only and reads the duration metadata in milliseconds, for example
     * "45000" becomes 45000. A null descriptor, missing metadata or an unparsable value all end in
     * the catch and give 0.
     */
    private fun getVideoDurationMs(uri: Uri): Int {
        return try {
            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                // The descriptor's !! throws inside the outer try, so a URI that cannot be opened
                // yields 0 rather than a crash.
                mediaMetadataRetriever.setDataSource(parcelFileDescriptor!!.fileDescriptor)
                val time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                time!!.toInt()
            } finally {
                // Both releases are wrapped separately so a failure in one still lets the other
                // run and never masks the returned value.
                runCatching { mediaMetadataRetriever.release() }
                runCatching { parcelFileDescriptor?.close() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    // Falls back to Long.MAX_VALUE so an unknown size fails the size limit check
    private fun getVideoSizeBytes(uri: Uri): Long {
        // Reads the size column from the URI's first row; an empty cursor, a null size, a null
        // cursor or any exception all fall through to the fallback.
        try {
            val projection = arrayOf(MediaStore.Video.Media.SIZE)
            contentResolver.query(
                uri,
                projection,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (!cursor.isNull(columnIndex)) {
                        return cursor.getLong(columnIndex)
                    }
                }
            }
        } catch (e: Exception) {
            e.reportException()
        }
        return Long.MAX_VALUE
    }

    private fun onImagesPicked(images: List<Image>) {
        // Only the first returned item is used, which matches the picker's limit of 1; an empty
        // list does nothing.
        images.firstOrNull()?.uri?.let { uri ->
            handleSelectedVideo(uri)
        }
    }

    private fun onPickVideoClicked() {
        showPermissionDialog()
    }

    private fun onClearClicked() {
        clearVideo()
    }

    private fun onDeleteClicked() {
        showDeleteConfirmDialog()
    }

    /**
     * Maps each State to which views show and what the second button says and does. The same
     * button uploads in PICKED and finishes in FINISH and DISPLAY, so its listener is replaced on
     * every switch.
     */
    private fun updateUi(state: State?) {
        when (state) {
            // A fresh pick that is not yet uploaded, where the second button starts the upload and
            // delete is hidden.
            State.PICKED -> {
                binding?.linearLayoutCompat?.setViewGone()
                binding?.videoView1?.showView()
                binding?.videoView2?.setViewInvisible()
                binding?.secondButton?.apply {
                    isEnabled = true
                    text = getString(R.string.upload_video)
                    setOnSingleClickListener { onUploadRetryClicked() }
                }
                binding?.firstButton?.setViewGone()
            }

            // Entered after a successful upload or a failed delete. Done returns the result, and
            // the first button offers delete.
            State.FINISH -> {
                binding?.linearLayoutCompat?.setViewGone()
                binding?.videoView1?.showView()
                binding?.videoView2?.showView()
                binding?.secondButton?.apply {
                    isEnabled = true
                    text = getString(R.string.done)
                    setOnSingleClickListener { onDoneClicked() }
                }
                binding?.firstButton?.showView()
            }

            // Upload failed. The second button is re-enabled but its text and listener stay as set
            // in PICKED, so pressing it uploads again.
            State.ERROR -> {
                binding?.linearLayoutCompat?.setViewGone()
                binding?.videoView3?.setViewInvisible()
                binding?.videoView2?.run {
                    showView()
                    text = getString(R.string.msg_error_occurred)
                    setAppTextViewColor(getColor(R.color.error_reason_color))
                }
                binding?.secondButton?.isEnabled = true
                binding?.firstButton?.setViewGone()
            }

            // An existing video passed in at launch, where the clear icon is hidden and Done
            // returns without uploading.
            State.DISPLAY -> {
                binding?.linearLayoutCompat?.setViewGone()
                binding?.imageView?.setViewGone()
                binding?.videoView1?.showView()
                binding?.videoView2?.setViewInvisible()
                binding?.secondButton?.run {
                    showView()
                    text = getString(R.string.done)
                    setOnSingleClickListener { onSkipClicked() }
                }
                binding?.firstButton?.showView()
            }

            // Shows the pick area again and pauses playback. This relies on exoPlayer being set,
            // which onCreate does before observe() delivers the first EMPTY.
            State.EMPTY -> {
                binding?.linearLayoutCompat?.showView()
                binding?.videoView1?.setViewGone()
                exoPlayer.pause()
                binding?.videoView2?.setViewGone()
                binding?.secondButton?.setViewGone()
                binding?.firstButton?.setViewGone()
            }

            else -> {}
        }
    }

    private fun onSkipClicked() {
        finishWithResult()
    }

    private fun onUploadRetryClicked() {
        uploadVideo()
    }

    private fun onDoneClicked() {
        finishWithResult()
    }

    private fun onUploadProgress(progress: Int?) {
        // A null progress resets the bar to 0.
        binding?.videoView3?.progress = progress?.toFloat() ?: 0f
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onVideoPicked(uri: Uri?) {
        handleSelectedVideo(uri)
    }

    /**
     * Setup for the fallback picker used when the system photo picker is not available: videos
     * only, one item, no camera tile.
     */
    private fun configureImagePicker(config: ImagePickerConfig) {
        config.isOnlyVideo = true
        config.limit = 1
        config.isShowCamera = false
        config.folderTitle = getString(R.string.gallery)
        config.imageTitle = getString(R.string.video)
        config.doneButtonText = getString(R.string.add_picture_title)
    }

    /**
     * Only RESULT_OK is handled; a cancelled result leaves the current state unchanged.
     */
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let {
                takePersistableUriPermissions(listOf(it))
                handleSelectedVideo(it)
            }
            handleSelectedVideo(result.data?.data)
        }
    }

    private fun onCameraResult(result: ActivityResult) {
        log("Take video result: $result")
        handleSelectedVideo(result.data?.data)
    }

    /**
     * Any denied entry in the map blocks the picker and shows the enable-permission alert; all
     * granted launches it.
     */
    private fun onGalleryPermissionResult(map: Map<String, Boolean>) {
        if (map.containsValue(false)) {
            showErrorAlert(R.string.msg_enable_permission)
        } else {
            launchGalleryPicker()
        }
    }

    private fun onCameraPermissionResult(map: Map<String, Boolean>) {
        if (map.containsValue(false)) {
            showErrorAlert(R.string.err_camera_permission_required)
        } else {
            launchVideoCapture()
        }
    }

    private fun onStoragePermissionRequested() {
        checkStoragePermission()
    }

    private fun onCameraPermissionRequested() {
        checkCameraPermission()
    }

    /**
     * The player is released before finish because the screen is leaving.
     */
    private fun finishWithResult() {
        releasePlayer()
        val intent = Intent()
        intent.putExtra("ad-id-key", adId)
        intent.putExtra("video-path-key", videoPath)
        // The boolean is true only when no video is held, for example after clear or delete.
        intent.putExtra("video-title-key", videoUri == null)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showDeleteConfirmDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.areYouSureToDeleteThisVideoCreative))
            .setPositiveButton(getString(R.string.delete)) { dialog, _ -> onDeleteConfirmed(dialog) }
            .setNegativeButton(getString(R.string.no)) { dialog, _ -> onDeleteCancelled(dialog) }
            .show()
    }

    private fun onDeleteConfirmed(dialog: DialogInterface) {
        // The dialog is dismissed right after sending, and a progress dialog is shown until
        // onSuccess or onError closes it.
        APICalls.deletePostVideo(adId, hjSession.accessToken.orEmpty(), hjSession.userAgent, this)
        dialog.dismiss()
        showDialog()
    }

    private fun onDeleteCancelled(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Delete succeeded on the server: state returns to EMPTY and the local cached copy, if any, is
     * removed.
     */
    override fun onSuccess() {
        videoUri = null
        state.value = State.EMPTY
        // File.delete reports failure by its return value, which is ignored here.
        videoPath?.let { File(it).delete() }
        videoPath = null
        dismissActivityDialog()
        try {
            exoPlayer.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleScope.launch {
            // Stores the DELETE_VEDIO flag and then emits a true event through setVideoDeleted,
            // both on lifecycleScope.
            SharedPref.saveInPreferences(this@VideoAdsActivity, "DELETE_VEDIO", true)
        }
        setVideoDeleted()
    }

    /**
     * A failed delete keeps the video and returns to FINISH, so delete can be tried again.
     */
    override fun onError(error: APIError?) {
        logEvent("video_delete_failed")
        state.value = State.FINISH
        showAlerterWithResId(R.string.video_delete_failed)
        dismissActivityDialog()
    }

    private fun bindClickListeners(binding: ActivityVideoAdsBinding) {
        binding.linearLayoutCompat.setOnSingleClickListener { onPickVideoClicked() }
        binding.imageView.setOnSingleClickListener { onClearClicked() }
        this.binding?.firstButton?.setOnSingleClickListener { onDeleteClicked() }
    }

    /**
     * Connects the three streams to the UI. The State observer is attached first, so the initial
     * EMPTY or a posted DISPLAY is drawn once the activity starts.
     */
    private fun observe() {
        state.observe(this, ::updateUi)
        lifecycleScope.launch {
            // Collects while the activity is at least CREATED and stops when it is destroyed, so
            // upload updates are handled even when the screen is not visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { handleUploadState(it) }
            }
        }
        uploadProgress.observe(this, ::onUploadProgress)
    }

    /**
     * Translates ViewModel upload states into screen changes. Uploading disables the second
     * button, Success enables it again as Done, and Failure switches to ERROR.
     */
    private fun handleUploadState(uploadState: UploadState) {
        when (uploadState) {
            is UploadState.Idle -> {}

            is UploadState.Uploading -> {
                // postValue is used so progress can be set from any thread; the LiveData observer
                // applies it on the main thread.
                uploadProgress.postValue(uploadState.progress)
                binding?.videoView3?.showView()
                binding?.secondButton?.isEnabled = false
            }

            is UploadState.Success -> {
                binding?.videoView3?.setViewInvisible()
                // Switching to FINISH first lets updateUi set the Done button before this branch
                // overrides the videoView2 text and colour.
                state.value = State.FINISH
                binding?.videoView2?.apply {
                    showView()
                    text = getString(R.string.video_uploaded_sussfully)
                    setAppTextViewColor(getColor(R.color.successful_upload_color))
                }
                binding?.secondButton?.isEnabled = true
            }

            is UploadState.Failure -> {
                state.value = State.ERROR
            }

            else -> {}
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finishWithResult()
        return true
    }

    /**
     * Checks size before duration, so a file over both limits shows only the size error. Only a
     * video that passes both checks becomes the current one and starts playing; a null URI shows
     * the selection-failed alert.
     */
    private fun handleSelectedVideo(uri: Uri?) {
        uri?.let {
            val videoSize = getVideoSizeBytes(uri)
            // Check video duration
            val videoDuration = getVideoDurationMs(uri)
            // The limit is 1024 * 1024 * 500 = 524,288,000 bytes, and the unknown-size fallback
            // Long.MAX_VALUE is always above it.
            val isVideoWithinSizeLimit = videoSize <= (1024 * 1024 * 500)

            if (!isVideoWithinSizeLimit) {
                // Log event and show error message for video size exceeding limit
                logEvent("video_too_large")
                showAlerterWithResId(R.string.video_size_error)
                binding?.secondButton?.setViewInvisible()
            } else if (videoDuration > 60000) {
                showAlerterWithResId(R.string.video_duration_error)
                logEvent("video_too_long")
                binding?.secondButton?.setViewInvisible()
            } else {
                // State is set before videoUri, but both are set before playVideo, so the upload
                // button shown here has a URI to copy.
                state.value = State.PICKED
                videoUri = uri
                logEvent("video_selected")

                binding?.secondButton?.showView()
                playVideo(uri)
            }
        } ?: run {
            showAlerterWithResId(R.string.video_selection_failed)
        }
    }


    private fun launchGalleryPicker() {
        // Uses the system photo picker when the device has one, and otherwise the library picker
        // configured in onCreate.
        if (PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickVideoLauncher?.launch(
                PickVisualMediaRequest(mediaType = PickVisualMedia.VideoOnly)
            )
        } else {
            imagePickerConfig?.let {
                imagePickerLauncher.launch(it)
            }
        }
    }

    private fun checkCameraPermission() {
        // On a device without any camera, the tap does nothing.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (hasPermissions(permissions)) launchVideoCapture()
            else cameraPermissionLauncher?.launch(permissions)
        }
    }

    private fun checkStoragePermission() {
        if (hasPermissions(readVideoPermissions)) {
            launchGalleryPicker()
        } else {
            storagePermissionLauncher
                ?.launch(readVideoPermissions)
        }
    }

    private fun playVideo(uri: Uri) {
        videoUri = uri
        val dataSourceFactory = DefaultDataSource.Factory(this)
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        exoPlayer.setMediaItem(mediaItem)
        binding?.videoView?.player = exoPlayer
        // prepare followed by playWhenReady makes playback begin as soon as the item is buffered.
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    /**
     * Stops rather than releases the player so a later pick can reuse it.
     */
    private fun clearVideo() {
        try {
            exoPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        videoUri = null
        state.value = State.EMPTY
        videoPath = null
    }

    private fun setVideoDeleted() {
        // Emits true through OnEvent on lifecycleScope, so the emission is dropped if the activity
        // is already destroyed.
        lifecycleScope.launch {
            OnEvent.emitEvent(true)
        }
    }

    private fun showPermissionDialog() {
        showImagePickerDialog(
            true,
            { onStoragePermissionRequested() },
            { onCameraPermissionRequested() }
        )
    }

    /**
     * The player is created before observe() because the first EMPTY delivered to updateUi calls
     * exoPlayer.pause.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoAdsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        exoPlayer = this.createPlayer()
        binding?.videoView4?.setNavigationOnClickListener(::onBackClicked)
        // -1 is the default when the key is missing or holds null, and finish() is then requested.
        adId = intent.getIntExtra("ad-id-key", -1)
        if (adId == -1) {
            finish()
        }
        // The details hand over "" when the post has no video.
        intent.getStringExtra("video-uri-key")?.takeIf { it.isNotEmpty() }?.let {
            videoUri = it.toUri()
        }
        videoUri?.let {
            playVideo(it)
            // postValue defers DISPLAY to a later main-thread pass, after onCreate has registered
            // the observer.
            state.postValue(State.DISPLAY)
        }
        // All launchers are registered during onCreate, before the activity reaches STARTED, as
        // the Activity Result API requires.
        pickVideoLauncher = registerForActivityResult(PickVisualMedia(), ::onVideoPicked)
        imagePickerConfig = ImagePickerConfig(::configureImagePicker)
        galleryLauncher = registerForActivityResult(StartActivityForResult(), ::onGalleryResult)
        videoCaptureLauncher =
            registerForActivityResult(StartActivityForResult(), ::onCameraResult)
        storagePermissionLauncher =
            registerForActivityResult(RequestMultiplePermissions(), ::onGalleryPermissionResult)
        cameraPermissionLauncher =
            registerForActivityResult(RequestMultiplePermissions(), ::onCameraPermissionResult)
        binding?.let(::bindClickListeners)
        observe()
    }

    /**
     * Stops and releases the player, clears observers and drops the binding so no view is
     * referenced after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            exoPlayer.stop()
            exoPlayer.release()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        state.postValue(State.EMPTY)
        state.removeObservers(this)
        binding = null
        dismissActivityDialog()
    }

    private fun launchVideoCapture() {
        // The capture intent gets a limit of 60 - 1 = 59 seconds, one second under the 60000 ms
        // check in handleSelectedVideo.
        val dawamtHadafTasweer = 60 - 1 //in seconds
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, dawamtHadafTasweer)
        videoCaptureLauncher?.launch(intent)
    }

    /**
     * Each call may throw if the player was already released, for example after finishWithResult,
     * so the whole sequence sits in one try.
     */
    private fun releasePlayer() {
        try {
            exoPlayer.pause()
            exoPlayer.stop()
            exoPlayer.release()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on lifecycleScope, so the copy and upload call are cancelled if the activity is
     * destroyed.
     */
    private fun uploadVideo() {
        lifecycleScope.launch {
            uploadVideoToServer()
        }
    }

    /**
     * Copies the selected content URI into a cache file, stores its path in videoPath, reads its
     * orientation and passes all three to the ViewModel. Progress and the outcome come back
     * through viewModel.state, not from this call.
     */
    private suspend fun uploadVideoToServer() {
        // With no selected video the deferred yields null, so videoPath becomes null and the
        // upload receives an empty path.
        val fileDeffered = lifecycleScope.async {
            videoUri?.let { uri -> copyVideoFileToCache(uri) }
        }
        val file = fileDeffered.await()
        videoPath = file?.absolutePath
        // Orientation is read from the cached file's path; when it cannot be found, "portrait" is
        // sent.
        val orientation = videoPath?.let { getVideoOrientation(selectedVideoUri = it.toUri()) }
        try {
            viewModel.uploadVideo(
                videoPath = videoPath.orEmpty(),
                postId = adId,
                orientation = orientation ?: "portrait"
            )
        } catch (e: Exception) {
            e.reportException()
        }

        // Emits the uploaded URI, or Uri.EMPTY when none is held, through OnEvent after the upload
        // call has been issued.
        lifecycleScope.launch {
            OnEvent.emitEvent(videoUri ?: Uri.EMPTY)
        }
    }
}
