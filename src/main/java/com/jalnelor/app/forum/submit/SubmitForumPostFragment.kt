/*
 * Runs the screen where a user writes a forum post: title, body, a tag path, up to ten picked or
 * captured images, and one video. All of these are held in the activity-scoped
 * SubmitForumPostViewModel so they outlast this view. Media is chosen through the system photo
 * picker when it is available and through the esafirm picker otherwise, after read permissions are
 * granted; camera capture first creates a FileProvider uri to write into. Images go to
 * ImageUploadViewModel as soon as they are added, and its loading flag blocks most taps while it
 * is true. On submit the post goes through the view model; once the server returns a post id, a
 * chosen video is copied to cache and queued as a WorkManager job, then the post details screen
 * opens and this activity finishes.
 */
package com.jalnelor.app.forum.submit

import android.Manifest
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.garvito.TakePictureWithUriReturnContract
import com.garvito.showImagePickerDialog
import com.jalnelor.app.R
import com.jalnelor.app.api.APICalls
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.callbacks.DeletePostVideoCallback
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.backend.TagSelectionDialog
import com.jalnelor.app.databinding.ForumSubmitPostFragmentBinding
import com.jalnelor.app.forum.postDetails.domain.models.SubmitForumPostRsm
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.forum.submit.models.SubmitForumPost
import com.jalnelor.app.imageUpload.worker.ImageUploadViewModel
import com.jalnelor.app.videoAds.workManager.UploadVideoWorker
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.extension.copyVideoFileToCache
import com.jalnelor.common.extension.takePersistableUriPermissions
import com.jalnelor.common.imageCompressor.ImageProcessor
import com.jalnelor.common.imageCompressor.ProcessedImage
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.cameraStoragePermissions
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.readImagePermissions
import com.jalnelor.common.utils.readVideoPermissions
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithDismiss
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.nativeandroidchat.utils.createImageFile
import com.jalnelor.nativeandroidchat.utils.createVideoFile
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements DeletePostVideoCallback so that deleting a remote video from removeMedia can report
 * back through onSuccess and onError.
 */
@AndroidEntryPoint
class SubmitForumPostFragment :
    Hilt_SubmitForumPostFragment(R.layout.forum_submit_post_fragment),
    DeletePostVideoCallback {
    /**
     * Set in onViewCreated and cleared in onDestroyView. Code reached from async callbacks uses ?.
     * so it does nothing once the view is gone, while the setup methods use !! because they run
     * only inside onViewCreated.
     */
    internal var binding: ForumSubmitPostFragmentBinding? = null
    /**
     * Created on first use. Its callback writes the tag path and tags back into this fragment,
     * which is why onViewCreated copies that callback onto a dialog the system restored.
     */
    private val tagDialog: TagSelectionDialog by lazy { createTagDialog() }

    /**
     * Scoped to the activity, so title, body, tags and media survive this fragment's view being
     * rebuilt; setupTextWatchers restores the body from it.
     */
    private val viewModel: SubmitForumPostViewModel by activityViewModels()
    private val imageUploadViewModel by viewModels<ImageUploadViewModel>()
    /**
     * Taken from the context in onViewCreated; if it is still null, uploadVideo enqueues nothing.
     */
    private var workManager: WorkManager? = null
    /**
     * When non-null, a video is part of the post and submitToServer goes through uploadVideo
     * instead of showing success directly. It is seeded from the activity's streamUri and cleared
     * by removeMedia.
     */
    private var selectedVideoUri: Uri? = null
    /**
     * Server id of the created post, 0 until submitToServer receives one; used for the video
     * worker, for video deletion and for the details screen.
     */
    private var postId: Int = 0
    /**
     * Absolute path of the cached video copy, passed on to the details screen as videoPath.
     */
    private var videoPath: String? = null

    // Whether the current pick/capture flow is for a video rather than images
    private var isVideoMode = false
    /**
     * Fallback picker for when the system photo picker is missing. This one launcher serves both
     * images and video, and onImagesPicked tells them apart by isVideoMode.
     */
    private val imagePickerLauncher = registerImagePicker { images ->
        onImagesPicked(images)
    }
    /**
     * Read once at construction; it decides which tag label is used to build the tag path.
     */
    private val isArabic = LanguageConfig.isArabic()

    @Inject
    lateinit var hjSession: HJSession
    private lateinit var imagePickerConfig: ImagePickerConfig
    private lateinit var videoPickerConfig: ImagePickerConfig
    /**
     * Photo-picker launchers, assigned in initImagePickers; their results go to
     * onMultiImagesPicked and onVideoPicked.
     */
    private lateinit var pickMultipleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickVideoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private var imagesAdapter: SubmitForumImagesAdapter? = null
    /**
     * Both jobs are started in onStart and cancelled in onStop, so the UI follows violations and
     * media only while the screen is visible.
     */
    private var violationsJob: Job? = null
    private var imagesJob: Job? = null

    /**
     * Requests cameraStoragePermissions for the camera option of either picker dialog;
     * onCameraPermissionsResult then opens the camera in the mode that isVideoMode holds.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions -> onCameraPermissionsResult(permissions) }

    /**
     * The result is destructured as whether a capture happened and the uri that openCamera passed
     * in.
     */
    private val cameraImageLauncher = registerForActivityResult(TakePictureWithUriReturnContract()) { pair -> onImageCaptured(pair) }

    /**
     * The same contract, constructed with true, is used for video capture.
     */
    private val cameraVideoLauncher = registerForActivityResult(TakePictureWithUriReturnContract(true)) { pair -> onVideoCaptured(pair) }

    /**
     * Requests read permissions for images or for video; onGalleryPermissionsResult then
     * relaunches the picker that matches isVideoMode.
     */
    private val galleryPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions -> onGalleryPermissionsResult(permissions) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = ForumSubmitPostFragmentBinding.bind(view)
        // A sections sheet the system restored with the activity reports to this instance.
        (activity?.supportFragmentManager?.findFragmentByTag("tagsDialog") as? TagSelectionDialog)?.onTagSelected = tagDialog.onTagSelected

        setupTagViews()
        setupSubmitButton()
        initializeRecyclerView()
        initImagePickers()
        configureVideoPickerConfig()
        setupTextWatchers()

        // Must run before any submit, because uploadVideo reads this field to enqueue the worker.
        workManager = context?.let { WorkManager.getInstance(it) }

        observeViewModel()
        // The cast assumes the host is SubmitForumPostActivity. A video handed in by the activity
        // becomes the post's video, but it is not added to the media list.
        selectedVideoUri = (activity as SubmitForumPostActivity).streamUri
        // Clears processed images left from an earlier post, because buildSubmitPost sends every
        // entry in ImageProcessor's store.
        ImageProcessor.clearProcessedImages()
    }

    /**
     * All three tag views open the same dialog, and each handler ignores taps while an image
     * upload is loading.
     */
    private fun setupTagViews() {
        binding!!.categoryText.setOnSingleClickListener { onTagFieldClicked() }

        binding!!.closeIcon.setOnSingleClickListener { onTagIconClicked() }

        binding!!.tagInputLayout.setOnSingleClickListener { onTagTitleClicked() }
    }

    private fun onTagFieldClicked() {
        if (imageUploadViewModel.loadingEvent.value == true) return

        showTagDialog()
    }

    private fun onTagIconClicked() {
        if (imageUploadViewModel.loadingEvent.value == true) return
        showTagDialog()
    }

    private fun onTagTitleClicked() {
        if (imageUploadViewModel.loadingEvent.value == true) return
        showTagDialog()
    }

    private fun setupSubmitButton() {
        // Submits only when the view model reports no violations; the collector in onStart shows
        // the violations themselves.
        binding!!.submitButton.setOnSingleClickListener {
            if (viewModel.violations.value.isEmpty()) {
                submitPost()
            }
        }
    }

    private fun setupTextWatchers() {
        binding?.postEditText?.let {
            // Hashtags in the body get their own colour, and mentions are turned off.
            it.setHashtagColor(it.context.getColorCompat(R.color.hashtag_color))
            it.setMentionEnabled(false)
        }

        // Restore the previously typed body
        if (viewModel.body.value != null) {
            try {
                binding?.inputLayout?.editText?.setText(viewModel.body.value)
            } catch (e: Exception) {
                e.reportException()
            }
        }

        // The listener is added after the restore above, so restoring the text does not write back
        // into the view model.
        binding?.inputLayout?.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // The stored body is trimmed, but buildSubmitPost reads the field text
                        // itself, untrimmed.
                        viewModel.body.value = it.toString().trim()
                    }
                }
            },
        )

        binding?.titleEditText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.title.value = s?.trim().toString()
                }
            },
        )
    }

    private fun initImagePickers() {
        // Built only once per fragment instance; a rebuilt view reuses the existing config.
        if (!::imagePickerConfig.isInitialized) {
            imagePickerConfig = ImagePickerConfig { configureMultiImagePicker(this) }
        }

        // The system photo picker is capped at 10 items, the same limit the fallback config uses.
        pickMultipleMediaLauncher =
            registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(10),
            ) { uris ->
                onMultiImagesPicked(uris)
            }

        // Picks a single video; a null result means the user cancelled.
        pickVideoLauncher =
            registerForActivityResult(
                PickVisualMedia(),
            ) { uri ->
                onVideoPicked(uri)
            }
    }

    /**
     * Folder view, at most 10 images and no camera tile, because the picker dialog offers the
     * camera separately.
     */
    private fun configureMultiImagePicker(config: ImagePickerConfig) {
        config.isFolderMode = true
        config.limit = 10
        config.isShowCamera = false
        config.folderTitle = getString(R.string.picker_folder_title)
        config.imageTitle = getString(R.string.select_images)
        config.doneButtonText = getString(R.string.picker_image_title)
    }

    private fun configureVideoPickerConfig() {
        videoPickerConfig = ImagePickerConfig { configureVideoPicker(this) }
    }

    /**
     * The same picker, restricted to one video.
     */
    private fun configureVideoPicker(config: ImagePickerConfig) {
        config.isOnlyVideo = true
        config.limit = 1
        config.isShowCamera = false
        config.folderTitle = getString(R.string.picker_folder_title)
        config.imageTitle = getString(R.string.select_images)
        config.doneButtonText = getString(R.string.picker_image_title)
    }

    override fun onStart() {
        super.onStart()
        // collectItems is given the view lifecycle and returns a Job, which is kept so onStop can
        // cancel it.
        imagesJob = imagesAdapter?.collectItems(viewLifecycleOwner)
        violationsJob =
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops work for an older violation list as soon as a newer one
                // arrives.
                viewModel.violations.collectLatest { violations ->
                    // reset previous errors
                    binding?.inputLayout?.helperText = " "
                    binding?.inputLayout?.isErrorEnabled = false

                    violations.forEach { violation ->
                        when (violation) {
                            is SubmitForumPost.Violation.NoTagsSelected -> {
                                // The three violation kinds map to three views: the tag path, the
                                // body layout and the title field.
                                binding?.categoryText?.error = getViolationText(violation)
                            }

                            is SubmitForumPost.Violation.BodyTooShort -> {
                                binding?.inputLayout?.error = getViolationText(violation)
                                binding?.inputLayout?.isErrorEnabled = true
                            }

                            is SubmitForumPost.Violation.TitleTooShort -> {
                                binding?.titleEditText?.error = getViolationText(violation)
                            }
                        }
                    }
                }
            }
    }

    override fun onStop() {
        // The collectors are cancelled before super, pairing with where onStart launched them.
        violationsJob?.cancel()
        imagesJob?.cancel()
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the data binding and drops the reference so the old view is not kept alive.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it stops with the view and is added
     * again by the next onViewCreated.
     */
    private fun observeViewModel() {
        observeProgress()
        observeCounter()
        observeUploads()
        observeLoadingEvent()
    }

    private fun observeProgress() {
        viewModel.progressLive.observe(viewLifecycleOwner) {
            updateProgressVisibility(it)
        }
    }

    private fun observeCounter() {
        viewModel.counterText.observe(viewLifecycleOwner) {
            updateCounterText(it)
        }
    }

    private fun observeUploads() {
        imageUploadViewModel.progress.observe(viewLifecycleOwner) { progress ->
            updateUploadProgress(progress)
        }
    }

    private fun observeLoadingEvent() {
        // Drives progress bar visibility. The tap handlers check this same loading flag to ignore
        // input during uploads.
        imageUploadViewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }
    }

    private fun updateProgressVisibility(isVisible: Boolean) {
        // The counter is visible only while at least one non-video item is attached; see
        // updateCounters.
        binding?.counterText?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateCounterText(text: String) {
        binding?.counterText?.text = text
    }

    private fun updateUploadProgress(progress: Int) {
        setUploadProgress(progress.toFloat())
    }

    private fun initializeRecyclerView() {
        // Without a binding there is nowhere to attach the list, so setup stops here.
        val b = binding ?: return

        // The adapter gets the shared media state and the add and remove callbacks. removeImage
        // and removeMedia are passed separately; removeMedia also clears the video and deletes a
        // remote one.
        imagesAdapter =
            context?.let {
                SubmitForumImagesAdapter(
                    it,
                    viewModel.media,
                    ::onAddImageClick,
                    ::removeImage,
                    ::onAddVideoClick,
                    ::removeMedia,
                )
            }
        b.attachmentsList.adapter = imagesAdapter

        b.attachmentsList.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        b.attachmentsList.isHorizontalScrollBarEnabled = true
    }

    private fun onAddImageClick() {
        if (imageUploadViewModel.loadingEvent.value == true) return
        isVideoMode = false
        // Refuses a new pick once the media list holds maxTags items, and that count includes any
        // video.
        if (viewModel.media.value.size >= viewModel.maxTags) {
            this.showAlerterFragmentWithResId(R.string.error_more_than_max_images)
            return
        }
        // The dialog offers gallery or camera, and both paths rely on isVideoMode being set just
        // above.
        activity?.showImagePickerDialog(false, { onAddImage() }, { requestCameraPermissions() })
    }

    private fun onAddVideoClick() {
        if (imageUploadViewModel.loadingEvent.value == true) return
        isVideoMode = true
        activity?.showImagePickerDialog(true, { onAddVideo() }, { requestCameraPermissions() })
    }

    /**
     * With read permission, prefers the system photo picker and falls back to the esafirm picker.
     * Without it, the permission is requested first and onGalleryPermissionsResult resumes the
     * pick.
     */
    private fun onAddImage() {
        if (context?.hasPermissions(readImagePermissions) == true) {
            val context = context ?: return
            if (PickVisualMedia.isPhotoPickerAvailable(context)) {
                pickMultipleMediaLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            } else {
                imagePickerLauncher.launch(imagePickerConfig)
            }
        } else {
            galleryPermissionsLauncher.launch(readImagePermissions)
        }
    }

    /**
     * The video counterpart of onAddImage, using the video permissions, the VideoOnly request and
     * videoPickerConfig.
     */
    private fun onAddVideo() {
        if (context?.hasPermissions(readVideoPermissions) == true) {
            val context = context ?: return
            if (PickVisualMedia.isPhotoPickerAvailable(context)) {
                pickVideoLauncher.launch(PickVisualMediaRequest(PickVisualMedia.VideoOnly))
            } else {
                imagePickerLauncher.launch(videoPickerConfig)
            }
        } else {
            galleryPermissionsLauncher.launch(readVideoPermissions)
        }
    }

    /**
     * Handles the result of requesting the camera permissions.
     *
     * If all [permissions] are granted, opens the camera for the current mode.
     * Otherwise, shows an error message naming the missing permission.
     */
    private fun onCameraPermissionsResult(permissions: Map<String, Boolean>) {
        if (permissions.all { it.value }) {
            openCamera(isVideoMode)
        } else {
            val msgId =
                when {
                    // A camera denial is reported first, then storage, and any other denied entry
                    // gets the general message. For example, if both are denied, the camera
                    // message is shown.
                    permissions[Manifest.permission.CAMERA] == false -> R.string.error_accept_camera_permission

                    permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == false -> R.string.error_accept_gallery_permission

                    else -> R.string.error_accept_all_permissions
                }
            activity?.showErrorAlert(msgId)
        }
    }

    private fun requestCameraPermissions() {
        permissionsLauncher.launch(cameraStoragePermissions)
    }

    private fun onGalleryPermissionsResult(permissions: Map<String, Boolean>) {
        // Every requested permission must be granted. It then repeats the choice made in
        // onAddImage or onAddVideo, using isVideoMode.
        if (permissions.values.all { it }) {
            val context = context ?: return
            if (PickVisualMedia.isPhotoPickerAvailable(context)) {
                if (isVideoMode) {
                    pickVideoLauncher.launch(PickVisualMediaRequest(PickVisualMedia.VideoOnly))
                } else {
                    pickMultipleMediaLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                }
            } else {
                if (isVideoMode) {
                    imagePickerLauncher.launch(videoPickerConfig)
                } else {
                    imagePickerLauncher.launch(imagePickerConfig)
                }
            }
        } else {
            activity?.showErrorAlert(R.string.error_accept_gallery_permission)
        }
    }

    /**
     * Creates an empty image or video file and shares it through the FileProvider authority
     * packageName plus .provider, so the camera app can write into it.
     */
    private fun openCamera(isVideo: Boolean) {
        val currentContext = context ?: return
        val file =
            if (isVideo) {
                context?.createVideoFile()
            } else {
                context?.createImageFile()
            }
        val uri = file?.let { FileProvider.getUriForFile(currentContext, currentContext.packageName + ".provider", it) }
        if (isVideo) {
            cameraVideoLauncher.launch(uri)
        } else {
            cameraImageLauncher.launch(uri)
        }
    }

    private fun onImageCaptured(pair: Pair<Boolean, Uri>) {
        val (isPhotoTaken, uri) = pair
        if (isPhotoTaken) {
            // Captured images go through addMedia, which also starts their upload.
            addMedia(
                images = listOf(MediaUri(uri = uri, type = MediaType.IMAGE)),
            )
        } else {
            this.showAlerterFragmentWithResId(R.string.error_capturing_image)
        }
    }

    private fun onVideoCaptured(pair: Pair<Boolean, Uri>) {
        val (isVideoTaken, uri) = pair
        if (isVideoTaken) {
            // A capture that passes the size and duration checks becomes the post's video and is
            // appended to media directly, replacing any earlier selectedVideoUri.
            if (validateVideo(uri)) {
                selectedVideoUri = uri
                viewModel.media.value = viewModel.media.value + MediaUri(uri = uri, type = MediaType.VIDEO)
                updateCounters()
            }
        } else {
            this.showAlerterFragmentWithResId(R.string.error_capturing_video)
        }
    }

    /**
     * Handles results from the fallback picker. In video mode only the first item is checked for
     * size and duration, and on success every returned item is added as a video; the video config
     * sets the limit to 1.
     */
    private fun onImagesPicked(images: List<Image>) {
        val selected =
            if (isVideoMode) {
                val firstVideo = images.firstOrNull() ?: return
                val videoUri = firstVideo.uri ?: return
                if (validateVideo(videoUri)) {
                    selectedVideoUri = videoUri
                    images.map { MediaUri(it.uri, MediaType.VIDEO) }
                } else {
                    emptyList()
                }
            } else {
                images.map { MediaUri(it.uri, MediaType.IMAGE) }
            }
        if (selected.isNotEmpty()) addMedia(selected)
    }

    private fun onMultiImagesPicked(uris: List<Uri>) {
        context?.takePersistableUriPermissions(uris)

        val images = uris.map { MediaUri(uri = it, type = MediaType.IMAGE) }
        // All photo-picker results are images, because only the ImageOnly request is sent to this
        // launcher.
        addMedia(images = images)
    }

    private fun onVideoPicked(uri: Uri?) {
        // A null uri means the picker was cancelled, and nothing is added.
        if (uri != null && validateVideo(uri)) {
            selectedVideoUri = uri
            addMedia(images = listOf(MediaUri(uri = uri, type = MediaType.VIDEO)))
        }
    }

    private fun showTagDialog() {
        // Skipped while the activity is finishing or when the dialog is already added, because
        // showing an added fragment again throws.
        if (activity?.isFinishing == true) return
        if (!tagDialog.isAdded) {
            activity?.supportFragmentManager?.let { manager ->
                tagDialog.show(manager, "tagsDialog")
            }
        }
    }

    /**
     * The second callback argument is ignored.
     */
    private fun createTagDialog() = TagSelectionDialog.newInstance(false) { tags, _ -> onTagsSelected(tags) }

    /**
     * Joins the labels in the current language with " > " and cuts at the last ">". For tags Cars
     * and Parts it builds "Cars > Parts > " and shows "Cars > Parts ", with the trailing space.
     */
    private fun onTagsSelected(tags: List<HJTag>) {
        val c = StringBuilder()
        for (tag in tags) {
            if (isArabic) c.append(tag.labelAR + " > ") else c.append(tag.labelEN + " > ")
        }
        val i = c.lastIndexOf(">")
        binding?.categoryText?.text = c.substring(0, i)

        // Storing raw tag objects inside ViewModel
        viewModel.tags.value = tags
    }

    private fun submitPost() {
        if (imageUploadViewModel.loadingEvent.value == true) return
        val context = context
        // The offline check runs only when a context exists.
        if (context != null && !context.isNetworkAvailable()) {
            this.showAlerterFragmentMessage(getString(R.string.toast_no_network))
            return
        }

        when {
            // If the user is not logged in, the sign-up sheet opens and is given submitPost as the
            // action to run.
            !hjSession.isLoggedIn -> showSignUpSheet()
            // This count also includes the video.
            viewModel.media.value.size > viewModel.maxTags -> {
                this.showAlerterFragmentWithResId(R.string.error_more_than_max_images)
            }

            else -> {
                // A blocking dialog is shown before the request; submitToServer and uploadVideo
                // dismiss it.
                this.showFragmentDialog(false)
                // Image attachments are sent as the paths ImageProcessor has processed so far, not
                // as the media list itself. With no images, the list is empty.
                val localPaths =
                    viewModel.media.value
                        .filter { it.type != MediaType.VIDEO }
                if (localPaths.isNotEmpty()) {
                    val post = buildSubmitPost(ImageProcessor.processedImages.values.toList())
                    submitToServer(post)
                } else {
                    val post = buildSubmitPost(emptyList())
                    submitToServer(post)
                }
            }
        }
    }

    private fun showSignUpSheet() =
        SignUpSheet.show(
            { submitPost() },
            childFragmentManager,
        )

    /* ---------------------------------------------------------------------
     * Submission – builds request and sends to server
     * ---------------------------------------------------------------------*/
    private fun buildSubmitPost(images: List<ProcessedImage>) =
        SubmitForumPost(
            binding?.titleEditText?.getTrimmedText().toString(),
            binding?.inputLayout?.editText?.text.toString(),
            viewModel.tags.value.mapNotNull { it.name },
            images.map { it.fullPath.toString() },
            null,
        )

    private fun submitToServer(post: SubmitForumPost) {
        // viewModel.submit returns a LiveData, and this observer handles its loading, error and
        // success states.
        val postLiveData = viewModel.submit(post)
        postLiveData.observe(viewLifecycleOwner) { data: EmitUiStatus<*>? ->
            if (data != null) {
                // Any state that is no longer loading hides the blocking dialog.
                if (!data.isLoading) {
                    this@SubmitForumPostFragment.dismissFragmentDialog()
                }
                if (data.hasError == true) {
                    this@SubmitForumPostFragment.dismissFragmentDialog()
                    // message is used as a string resource id, falling back to general_error.
                    val stringId = data.message ?: R.string.general_error
                    this.showAlerterFragmentWithResId(stringId)
                } else {
                    val rsm = data.data as SubmitForumPostRsm? ?: return@observe

                    // A reply with no post id but with a reason text shows that text and stops; no
                    // video upload and no navigation follow.
                    if (rsm.postId == null && !rsm.notValidReason.isNullOrEmpty()) {
                        showAlerterFragmentMessage(rsm.notValidReason)
                        return@observe
                    }

                    // Stored before uploadVideo runs, because it reads this id for the worker
                    // input and for navigation.
                    postId = rsm.postId ?: 0

                    // With a video, success is shown after the work is enqueued; without one, it
                    // is shown right away.
                    if (selectedVideoUri != null) {
                        uploadVideo()
                    } else {
                        this@SubmitForumPostFragment.dismissFragmentDialog()
                        val postId = (data.data as SubmitForumPostRsm?)?.postId ?: 0
                        showPostSuccess(postId)
                    }
                    // Cleared after a successful reply so the next post starts with an empty
                    // store.
                    ImageProcessor.clearProcessedImages()

                    context?.logFirebaseEvent(
                        "new_scope_submitted",
                        bundleOf(
                            "scope_id" to (data.data as SubmitForumPostRsm?)?.postId,
                            "title" to viewModel.title.value.toString(),
                            "tags" to post.tags.toString(),
                            "body" to post.body,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Opens post details when the message is dismissed, which also finishes this activity.
     */
    private fun showPostSuccess(postId: Int) {
        this.showAlerterFragmentWithDismiss(getString(R.string.error_scope_submitted_successfully)) {
            openPostDetails(postId)
        }
    }

    private fun uploadImages(images: List<Uri>) {
        // Called from addMedia with only the new images. The bar is reset and started at 10 before
        // the view model compresses and uploads them.
        if (images.isNotEmpty()) {
            ImageProcessor.allowUris(images)
            binding?.progressIndicator?.clear()
            binding?.progressIndicator?.animateProgress(10.0f)
            try {
                imageUploadViewModel.compressAndUploadImages(images)
            } catch (e: Exception) {
                e.reportException()
            }
        }
    }

    private fun uploadVideo() {
        // Copies the video into cache so the worker gets a file path, enqueues UploadVideoWorker,
        // and shows success without waiting for the upload.
        lifecycleScope.launch {
            try {
                val videoUri = selectedVideoUri
                val context = context
                val file =
                    if (videoUri != null && context != null) {
                        context.copyVideoFileToCache(videoUri)
                    } else {
                        null
                    }

                videoPath = file?.absolutePath

                // Worker input: videoUri holds the cached file path, postType is forums, and
                // postId is the new post.
                val workData =
                    Data
                        .Builder()
                        .putString("videoUri", videoPath)
                        .putString("postType", "forums")
                        .putInt("postId", postId)
                        .build()

                // The work runs only with a connected network, and retries back off linearly from
                // 10 seconds.
                val constraints =
                    Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                // Create the upload request
                val uploadRequest =
                    OneTimeWorkRequest
                        .Builder(UploadVideoWorker::class.java)
                        .setConstraints(constraints)
                        .apply {
                            // The expedited request is set only on Android 12 and later; once
                            // quota runs out, it runs as normal work.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            }
                        }.setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS)
                        .setInputData(workData)
                        .build()

                // Enqueue the work request
                workManager?.enqueue(uploadRequest)

                // Keeps the dialog and alert calls on the main thread.
                withContext(Dispatchers.Main) {
                    this@SubmitForumPostFragment.dismissFragmentDialog()
                    showPostSuccess(postId)
                }
            } catch (e: Exception) {
                // On failure the dialog is dismissed only while the view still exists. Post
                // details still open, because the post was already created before this step.
                withContext(Dispatchers.Main) {
                    activity?.let { _ ->
                        binding?.let { this@SubmitForumPostFragment.dismissFragmentDialog() }
                        handleVideoUploadFailure(e)
                    }
                }
            }
        }
    }

    private fun handleVideoUploadFailure(e: Exception) {
        e.reportException()
        // Shows the exception's own message, or a generic one when it has none, and then leaves
        // for the post details.
        this.showAlerterFragmentMessage(e.message ?: getString(R.string.error_submit_post_video))
        openPostDetails(postId)
    }

    /**
     * Reads the _size column through the content resolver. A failure, a missing row or a null size
     * all return Long.MAX_VALUE, which validateVideo treats as too large.
     */
    private fun getVideoSize(uri: Uri): Long {
        try {
            val proj = arrayOf("_size")
            val cursor = context?.contentResolver?.query(uri, proj, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex("_size")
                    if (!it.isNull(columnIndex)) {
                        return it.getLong(columnIndex)
                    }
                }
            }
        } catch (e: Exception) {
            e.reportException()
        }
        return Long.MAX_VALUE
    }

    /**
     * The minimum lengths are inserted into the messages as text.
     */
    internal fun getViolationText(violation: SubmitForumPost.Violation) =
        when (violation) {
            is SubmitForumPost.Violation.BodyTooShort -> getString(R.string.error_post_message_minimum_restriction, violation.minLength.toString())
            is SubmitForumPost.Violation.NoTagsSelected -> getString(R.string.error_select_tag_post)
            is SubmitForumPost.Violation.TitleTooShort -> getString(R.string.error_title_minimum_restriction, violation.minLength.toString())
        }

    private fun openPostDetails(postId: Int) {
        // createArgs may return null; the intent is then started without extras.
        val bundle =
            ForumPostDetailsActivity.createArgs(
                forumPost = postId,
                source = "submitForum",
                videoPath = videoPath,
            )

        context?.let {
            val intent = Intent(it, ForumPostDetailsActivity::class.java)
            bundle?.let { b -> intent.putExtras(b) }
            startActivity(intent)
        }

        // The activity finishes even when there is no context to start the details screen.
        activity?.finish()
    }

    /**
     * Appends to the shared media list and uploads only the image entries. A video added here is
     * uploaded later by uploadVideo, after submit.
     */
    private fun addMedia(images: List<MediaUri>) {
        val media = viewModel.media
        media.value = media.value + images
        uploadImages(images.filter { it.type == MediaType.IMAGE }.map { it.uri })
        updateCounters()
    }

    private fun removeImage(uri: MediaUri) {
        if (imageUploadViewModel.loadingEvent.value == true) return

        viewModel.media.value = viewModel.media.value - uri
        // Also drops the processed copy, so buildSubmitPost no longer sends it.
        ImageProcessor.removeByUri(uri.uri)
        updateCounters()
    }

    /**
     * Used for video items. Clearing selectedVideoUri makes submit skip the video upload. An http
     * uri marks a video already on the server, which is deleted for the current postId, and
     * onSuccess reports the result.
     */
    private fun removeMedia(uri: MediaUri) {
        if (imageUploadViewModel.loadingEvent.value == true) return

        selectedVideoUri = null
        viewModel.media.value = viewModel.media.value - uri
        updateCounters()

        val isRemoteVideo = uri.uri.toString().startsWith("http")

        if (isRemoteVideo) {
            APICalls.deletePostVideo(
                postId,
                hjSession.accessToken ?: "",
                hjSession.userAgent,
                this,
            )
        }
    }

    private fun updateCounters() {
        // Counts non-video items only. With 3 images, one video and maxTags of 10, the counter
        // shows 3/10 and stays visible.
        val images = viewModel.media.value.filter { it.type != MediaType.VIDEO }
        viewModel.counterText.value = "${images.size}/${viewModel.maxTags}"
        viewModel.progressLive.value = images.isNotEmpty()
    }

    internal fun setUploadProgress(value: Float) {
        if (value == 0f) {
            binding?.progressIndicator?.animateProgress(0f)
        } else {
            // Each report is the overall percent and is shown as it is. A value of exactly 0 resets
            // the bar instead.
            binding?.progressIndicator?.animateProgress(value)
        }
    }

    private fun showProgress(visible: Boolean) {
        // Shows or hides the bar at once, then passes the same flag to hideProgressDelayed on the
        // main thread.
        binding?.progressIndicator?.setVisibleOrHidden(visible)

        lifecycleScope.launch(Dispatchers.Main) {
            hideProgressDelayed(visible)
        }
    }

    private fun getVideoDuration(videoUri: Uri?): Int {
        // Retrieves the duration of the video in milliseconds
        try {
            // videoUri!! throws for a null uri, and the outer catch turns that into 0.
            val parcelFileDescriptor = context?.contentResolver?.openFileDescriptor(videoUri!!, "r")
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(parcelFileDescriptor?.fileDescriptor)

                // A missing duration key also throws, which likewise yields 0.
                return retriever
                    .extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION,
                    )!!
                    .toInt()
            } finally {
                // Both are released in finally, each wrapped so a failing release cannot replace
                // the returned value.
                runCatching { retriever.release() }
                runCatching { parcelFileDescriptor?.close() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 0 stands for an unknown duration and passes the 60-second check in validateVideo.
            return 0
        }
    }

    /**
     * Size is checked before duration. A 600 MB clip of 30 s fails on size; a 100 MB clip of 90 s
     * fails on duration, since 90000 is above 60000. Each failure shows an alert and logs an
     * event.
     */
    private fun validateVideo(uri: Uri): Boolean {
        val videoSizeInBytes = getVideoSize(uri) // Returns video size in bytes

        // The limit is 524,288,000 bytes, which still fits in Int arithmetic before it is compared
        // with the Long size.
        val videoSizeOk = videoSizeInBytes <= 500 * 1024 * 1024 // 500 MB size limit

        val duration = getVideoDuration(uri)

        if (!videoSizeOk) {
            context?.logEvent("video_too_large_submit_scope")
            this.showAlerterFragmentWithResId(R.string.video_too_large_submit_scope)
            return false
        } else if (duration > 60000) {
            this.showAlerterFragmentWithResId(R.string.video_too_long_submit_scope)
            context?.logEvent("video_too_long_submit_scope")
            return false
        }

        return true
    }

    /**
     * Callback for the deletePostVideo call that removeMedia starts.
     */
    override fun onSuccess() {
        val message = resources.getString(R.string.video_deleted_successfully)
        this.showAlerterFragmentMessage(message)
    }

    override fun onError(error: APIError?) {
    }
}
