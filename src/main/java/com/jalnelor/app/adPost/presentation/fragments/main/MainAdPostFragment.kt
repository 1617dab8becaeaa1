/*
 * Runs the first step of posting an ad. The user picks images from the system photo picker, the
 * bundled picker or the camera, and each batch is uploaded through ImageUploadViewModel while a
 * progress bar shows the upload and touches are blocked. Tags come from search suggestions on the
 * title field or from a tag dialog, and the location comes from the device or the location screen.
 * The Next button checks images, location, title and tags, then routes on the resolved TagType.
 * All form state lives in the activity-scoped AdPostViewModel so later steps see it, and the
 * result launchers are registered as fields or in onCreate, before the fragment starts.
 */
package com.jalnelor.app.adPost.presentation.fragments.main

import android.content.pm.PackageManager
import com.jalnelor.common.utils.logFirebaseEvent
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.garvito.*
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.backend.TagSelectionDialog
import com.jalnelor.app.databinding.FragmentMainAdPostBinding
import com.jalnelor.app.imageUpload.worker.ImageUploadViewModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.extension.*
import com.jalnelor.common.imageCompressor.ImageProcessor
import com.jalnelor.common.locationProvider.map.locationProvider.LocationListener
import com.jalnelor.common.locationProvider.map.locationProvider.LocationServicesHJ
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.*
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the session field; every other dependency comes from the view models.
 */
@AndroidEntryPoint

class MainAdPostFragment : Hilt_MainAdPostFragment() {

        /**
         * Activity-scoped, so the tags, images, location and title survive navigation to the
         * following steps and back to this screen.
         */
        private val adPostViewModel: AdPostViewModel by activityViewModels()
        /**
         * Fragment-scoped, holding only the upload progress and loading state for this screen.
         */
        private val imageUploadViewModel: ImageUploadViewModel by viewModels()
        /**
         * Inflated in onCreateView and nulled in onDestroyView and onDestroy, so callbacks that
         * can arrive after the view is gone use safe calls on it.
         */
        private var binding: FragmentMainAdPostBinding? = null
        /**
         * Lazy, so the dialog is built when it is first shown, or earlier when onCreate reads its
         * onTagSelected to hand it to a restored dialog.
         */
        private val tagDialog: TagSelectionDialog by lazy {
            // Example: picking tags A and B with model "2020" resets the view model, adds both
            // tags, sets the caption to "A > B > 2020", stores "2020" as mileage and allows
            // submitting.
            TagSelectionDialog.newInstance(true) { tags, model ->
                context?.logFirebaseEvent("new_ad_tag_pick", bundleOf("select_new_tag" to true, "tags" to tags.toString()))
                adPostViewModel.reset()
                // Loading stays true after a non-empty pick, which stops the title watcher from
                // emitting searches and the suggestion observer from replacing the chosen tags.
                adPostViewModel.setLoading(tags.isNotEmpty())
                tags.forEach { tag ->
                    adPostViewModel.addTag(tag)
                }
                binding?.captionText?.text = buildTagsText(adPostViewModel.tags, model)
                // An empty model leaves mileage as reset() left it.
                if (model.isNotEmpty()) adPostViewModel.mileage.value = model
                adPostViewModel.canSubmit.value = true
            }
        }

        /**
         * Read once when the fragment object is created, and used to pick the Arabic or English
         * label for each tag.
         */
        private val isArabic = LanguageConfig.isArabic()

        @Inject
        lateinit var session: HJSession
        /**
         * Makes "new_ad_initiated" log at most once per fragment instance. It is logged from
         * whichever comes first of title focus, adding images or opening the tag dialog, and only
         * while mobileVisible is false.
         */
        private var adInitiated: Boolean = false
        /**
         * A cancelled or empty selection from the bundled picker is ignored, so the current images
         * stay.
         */
        private val imagePickerLauncher = registerImagePicker { images ->
            if (images.isNotEmpty()) {
                val uris = ArrayList<Uri>(images.size).apply {
                    images.forEach { image -> add(image.uri) }
                }
                setSelectedImages(uris)
            }
        }

        /**
         * Checked by addImages and onNextClicked, while both pickers themselves cap a single
         * selection at 10.
         */
        private var maxImages: Int = 50

        /**
         * The gallery flow continues when every requested permission is granted, or when the
         * result map is empty.
         */
        private val pickImagesPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isNullOrEmpty() || permissions.values.all { it }) {
                val context = context ?: return@registerForActivityResult
                // The system photo picker is used where the device has one, and the bundled picker
                // otherwise.
                if (context.let { ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(it) }) {
                    pickMultipleMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } else {
                    imagePickerLauncher.launch(imagePickerConfig)
                }
            } else {
                activity?.let { it.showErrorAlert(R.string.image_access_permission_required) }
            }
        }

        /**
         * The camera opens only if no permission was denied. The message checks the camera first,
         * then storage. Example: camera granted and storage denied gives
         * image_access_permission_required.
         */
        private val cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.any { !it }) {
                // Permissions that are absent from the map compare as null, not false, so they
                // fall through to the next branch.
                val messageRes = if (permissions["android.permission.CAMERA"] == false) R.string.camera_access_permission_required
                else if (permissions["android.permission.READ_EXTERNAL_STORAGE"] == false) R.string.image_access_permission_required
                else R.string.image_access_permission_required_message
                activity?.let { it.showErrorAlert(messageRes) }
            } else {
                launchTakePicture()
            }
        }

        /**
         * One granted permission, such as coarse location alone, is enough to fetch the position.
         * If both are denied, the location stays unset and Next later shows error_location.
         */
        private val locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.any { it }) fetchCurrentLocation() else Unit
        }

        /**
         * Built once in initImagePicker, because it needs getString and so needs an attached
         * context.
         */
        private lateinit var imagePickerConfig: ImagePickerConfig
        /**
         * Assigned in onCreate, which is still early enough for registerForActivityResult.
         */
        private lateinit var pickMultipleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
        /**
         * Created in onCreateView and read in onStart, which relies on the view being created
         * before the fragment starts.
         */
        private lateinit var imagesAdapter: AdPostImagesAdapter

        /**
         * Written by setLocation with the last coordinates from the device or from an unnamed
         * location.
         */
        private var latitude: Double = 0.0
        private var longitude: Double = 0.0

        /**
         * Collects the adapter's items from onStart until onStop, so updates reach the list only
         * while it is visible.
         */
        private var imagesJob: Job? = null

        override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)
            log("onConfigurationChanged: ${newConfig.orientation}")
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // The lookup by "tagsDialog" matches the tag that openTagsDialog uses when it shows
            // the dialog.
            super.onCreate(savedInstanceState)
            // A sections sheet the system restored with the activity reports to this instance.
            (activity?.supportFragmentManager?.findFragmentByTag("tagsDialog") as? TagSelectionDialog)?.onTagSelected = tagDialog.onTagSelected
            initImagePicker()
            // Sets up a 400 ms container transform on the content view as the shared-element enter
            // transition; onViewCreated postpones it until the first draw.
            activity?.setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            val transition = MaterialContainerTransform().apply {
                duration = 400
                addTarget(android.R.id.content)
            }
            sharedElementEnterTransition = transition
        }

        /**
         * The isInitialized guard keeps an existing config, but the launcher is registered again
         * on every call, so this is called only from onCreate.
         */
        private fun initImagePicker() {
            if (!::imagePickerConfig.isInitialized) {
                imagePickerConfig = ImagePickerConfig {
                    configureImagePicker(this)
                }
            }
            // The system picker allows at most 10 images, and its result goes to setSelectedImages
            // unchanged.
            pickMultipleMediaLauncher = registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(10)
            ) { uris ->
                setSelectedImages(uris)
            }
        }

        override fun onStart() {
            super.onStart()
            // The view's lifecycle owner ties collection to the view rather than to the fragment.
            val owner = viewLifecycleOwner
            imagesJob = imagesAdapter.collectItems(owner)
        }

        override fun onStop() {
            // Cancelled before super.onStop so no item is collected after the fragment stops.
            imagesJob?.cancel()
            super.onStop()
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
                // The title hint depends on mobileVisible, which is checked before the view is
                // inflated.
                adPostViewModel.setTitleInput(if(adPostViewModel.mobileVisible.value == true) getString(R.string.title) else getString(R.string.title_input))
                // A null mobileVisible counts as false here, so a fresh screen with no tags starts
                // with the default tag from resetTags.
                if(adPostViewModel.tags.isEmpty() && !(adPostViewModel.mobileVisible.value ?: false))
                    resetTags()
                binding = FragmentMainAdPostBinding.inflate(layoutInflater, container, false)
                // The adapter's add action calls addImages and its remove action calls
                // onImageRemoved; both go through the shared view model.
                imagesAdapter = AdPostImagesAdapter(adPostViewModel.images, ::addImages, ::onImageRemoved)
                // The binding observes with the fragment as owner, not with viewLifecycleOwner.
                binding?.setLifecycleOwner(this)
                binding?.setViewModel(adPostViewModel)
                // setupViews dereferences the binding with !!, so it must run after inflate.
                setupViews()
                return binding?.root
        }

        /**
         * Sets the bundled picker to folder mode, at most 10 images and no camera tile, with
         * titles from string resources.
         */
        private fun configureImagePicker(cfg: ImagePickerConfig) {
            cfg.isFolderMode = true
            cfg.limit = 10
            cfg.isShowCamera = false
            cfg.folderTitle = getString(R.string.imagePickerTitle)
            cfg.imageTitle = getString(R.string.moderation_confirm_action_dismiss)
            cfg.doneButtonText = getString(R.string.done)
        }

        private fun setupViews() = with(binding!!) {
            subtitleText.setOnSingleClickListener { onLocationClicked() }
            listRecyclerView.apply {
                setLinearLayout(0)
                this.adapter = imagesAdapter
                isHorizontalScrollBarEnabled = true
            }

            titleText.setOnSingleClickListener { onModifyImagesClicked() }
            editText.apply {
                // A query is emitted only when the text has more than two characters and no tag
                // pick is loading. Example: "ca" emits nothing and "car" emits "car".
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        if (adPostViewModel.loading.value != true) s?.let { ss ->
                            try {
                                if (ss.length > 2 && adPostViewModel.loading.value != true) {
                                    adPostViewModel.searchQuery.tryEmit(ss.toString())
                                }
                            } catch (e: Throwable) {
                                e.reportThrowable()
                            }
                        }
                    }
                })

                // On losing focus, the trimmed title is stored only if it validates; an invalid
                // title stays in the field silently until onNextClicked shows the error.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        binding?.editText?.getTrimmedText()?.let { text ->
                            val validation = adPostViewModel.validateTitle(text)
                            if (!validation.hasError) { adPostViewModel.setPostTitle(text) }
                        }
                    } else {
                        if (adPostViewModel.mobileVisible.value == false) {
                            if (!adInitiated) {
                                context?.logEvent("new_ad_initiated")
                            }
                            adInitiated = true
                        }
                    }
                }
            }

            observeTagSuggestions()

            // Redraws tags that were kept in the shared view model when the view is recreated,
            // such as after returning from a later step.
            if (adPostViewModel.tags.isNotEmpty()) displayTags(adPostViewModel.tags, adPostViewModel.mileage.value)

            actionButton.setOnSingleClickListener { onNextClicked(this@with) }
        }

        /**
         * Clearing focus first runs the focus listener, which validates and stores the title
         * before leaving for the location screen.
         */
        private fun onLocationClicked() {
            context?.logEvent("new_ad_location_pick")
            if (binding?.editText?.hasFocus() == true) binding?.editText?.clearFocus()
            binding?.root?.let { Navigation.findNavController(it).navigate(R.id.location) }
        }

        /**
         * Opens step one after the read permissions pass, using the same grant rule as the gallery
         * flow.
         */
        private fun onModifyImagesClicked() {
            modifyImagesPermissionLauncher.launch(readImagePermissions)
        }

        /**
         * Below maxImages it offers gallery or camera; at maxImages or above it only shows the
         * limit alert. Example: 50 images shows the alert.
         */
        private fun addImages() {
            if (adPostViewModel.images.value.size < maxImages) {
                if (adPostViewModel.mobileVisible.value == false) {
                    if (!adInitiated) {
                        context?.logEvent("new_ad_initiated")
                    }
                    adInitiated = true
                }
                activity?.showImagePickerDialog(
                    onGalleryClick = { onGalleryOptionClicked() },
                    onCameraClick = { cameraPermissionLauncher.launch(cameraPermissions) }
                )
                return
            }
            showAlerterFragmentWithResId(R.string.max_10_image_selection_message)
        }

        // Opens the system photo picker when available, otherwise the bundled image picker
        private fun onGalleryOptionClicked() {
            // Clearing focus stores a valid title before the picker covers the screen.
            if (binding?.editText?.hasFocus() == true) binding?.editText?.clearFocus()
            val ctx = context
            if (ctx != null && ctx.hasPermissions(readImagePermissions)) {
                context?.let {
                    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(it)) {
                        pickMultipleMediaLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    } else {
                        imagePickerLauncher.launch(imagePickerConfig)
                    }
                }
            } else {
                // Without the permissions, the request's callback makes the same picker choice
                // once they are granted.
                pickImagesPermissionLauncher.launch(readImagePermissions)
            }
        }

        private fun onImageRemoved(uri: Uri) {
            adPostViewModel.removeImage(uri)
        }

        /**
         * Replaces the shared tag list in place with one default tag whose id is "4", and returns
         * that same list.
         */
        private fun resetTags(): List<HJTag> {
            val tag = HJTag(
                id = "4",
                name = "\u0643\u0644 \u0627\u0644\u062d\u0631\u0627\u062c",
                labelAR = "\u0643\u0644 \u0627\u0644\u062d\u0631\u0627\u062c",
                labelEN = "All Auctions"
            )
            val list = adPostViewModel.tags
            list.clear()
            list.add(tag)
            return adPostViewModel.tags
        }

        /**
         * The checks run in order and each one stops at its first failure: image count, images not
         * yet uploaded, an upload still running, location, title, then tag count. When local
         * images are still pending, this only starts their upload, and the user must press Next
         * again.
         */
        private fun onNextClicked(binding: FragmentMainAdPostBinding) {
            if ((adPostViewModel.images.value?.size ?: 0) > maxImages) {
                showAlerterFragmentWithResId(R.string.max_10_image_selection_message)
                return
            }
            val notUploaded = getUnuploadedImages()
            if (notUploaded.isNotEmpty()) {
                uploadImages(notUploaded)
                return
            }
            if ((imageUploadViewModel.loadingEvent.value ?: false) == true) {
                showAlerterFragmentWithResId(R.string.images_uploading)
                return
            }
            if (adPostViewModel.location.value == null) {
                showAlerterFragmentMessage(getString(R.string.error_location))
                return
            }
            // A null text, once the view is gone, skips title validation and storing.
            val trimmed = this.binding?.editText?.getTrimmedText()
            val gate = trimmed?.let { adPostViewModel.validateTitle(it) }
            if (gate != null && gate.hasError) {
                showAlerterFragmentMessage(getString(gate.errorMessage))
                return
            }
            if (trimmed != null) adPostViewModel.setPostTitle(trimmed)
            if (this.binding?.editText?.hasFocus() == true) this.binding?.editText?.clearFocus()
            // Exactly one tag, such as the single default from resetTags, is rejected; at least
            // two are needed.
            if (adPostViewModel.tags.size == 1) {
                showAlerterFragmentMessage(getString(R.string.error_title_tag_form))
                return
            }
            // Clears the car, jobs and aqar data before routing, so data from an earlier category
            // does not carry over.
            adPostViewModel.setCarData(null)
            adPostViewModel.setJobsData(null)
            adPostViewModel.setAqarData(null)
            // When mobileVisible is true, the extra fields and aqar flags are kept.
            if (adPostViewModel.mobileVisible.value == false) {
                adPostViewModel.extraFields.clear()
                adPostViewModel.aqarFlags.clear()
            }
            when (adPostViewModel.resolveTagType()) {
                TagType.NO_VALUE -> {
                    showAlerterFragmentMessage(getString(R.string.error_title_tag_form))
                }
                // A car ad needs a model value in mileage before it goes to the filters.
                TagType.CAR -> {
                    if (!adPostViewModel.mileage.value.isNullOrEmpty()) {
                        context?.logFirebaseEvent("new_ad_form_fill", bundleOf("location_clicked" to binding.subtitleText.text, "tag_clicked" to binding.captionText.text))
                        this.binding?.root?.let {
                            Navigation.findNavController(it).navigateToDirections(MainAdPostFragmentDirections.toAdFilters(TagType.CAR))
                        }
                    } else {
                        showAlerterFragmentMessage(getString(R.string.error_tag))
                    }
                }
                TagType.AQAR -> {
                    if (!adPostViewModel.neighborhood.value.isNullOrEmpty()) {
                        context?.logFirebaseEvent("new_ad_form_fill", bundleOf("location_clicked" to binding.subtitleText.text, "tag_clicked" to binding.captionText.text))
                        this.binding?.root?.let {
                            // Aqar, devices and personal ads pass the first tag's name along with
                            // the type.
                            Navigation.findNavController(it).navigateToDirections(MainAdPostFragmentDirections.toAdFilters(TagType.AQAR, adPostViewModel.tags.first().name))
                        }
                    } else {
                        // When the neighborhood is missing, dismissing the alert moves to step
                        // two, and a navigation failure there is printed instead of thrown.
                        showAlerterFragmentWithDismiss(getString(R.string.error_tag_aqar_form)) {
                            try {
                                this.binding?.root?.let {
                                    Navigation.findNavController(it).navigateToDirections(
                                        MainAdPostFragmentDirections.actionToStepTwo()
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                TagType.JOBS -> {
                    context?.logFirebaseEvent("new_ad_form_fill", bundleOf("location_clicked" to binding.subtitleText.text, "tag_clicked" to binding.captionText.text))
                    this.binding?.root?.let {
                        Navigation.findNavController(it).navigateToDirections(MainAdPostFragmentDirections.toAdFilters(TagType.JOBS))
                    }
                }
                TagType.DEVICES, TagType.PERSONAL -> {
                    context?.logFirebaseEvent("new_ad_form_fill", bundleOf("location_clicked" to binding.subtitleText.text, "tag_clicked" to binding.captionText.text))
                    this.binding?.root?.let {
                        Navigation.findNavController(it).navigateToDirections(MainAdPostFragmentDirections.toAdFilters(adPostViewModel.resolveTagType(), adPostViewModel.tags.first().name))
                    }
                }
                else -> {
                    context?.logFirebaseEvent("new_ad_form_fill", bundleOf("location_clicked" to binding.subtitleText.text, "tag_clicked" to binding.captionText.text))
                    this.binding?.root?.let {
                        Navigation.findNavController(it).navigateToDirections(MainAdPostFragmentDirections.actionToAdPostOther(adPostViewModel.resolveTagType()))
                    }
                }
            }
        }

        /**
         * A named location is shown with the zoom hint. An unnamed one with both coordinates goes
         * through setLocation to ask for its address text. Any non-empty locationName overwrites
         * the subtitle.
         */
        private fun observeViewModels() {
            adPostViewModel.location.observe(viewLifecycleOwner) { location ->
                if (location != null) {
                    if (!location.name.isNullOrEmpty()) {
                        binding!!.subtitleText.text = "${location.name} - ${getString(R.string.zoom_on_map)}"
                    } else {
                        location.latitude?.let { lat ->
                            location.longitude?.let { lng -> setLocation(lat, lng) }
                        }
                    }
                }
            }
            adPostViewModel.locationName.observe(viewLifecycleOwner) { name ->
                if (name.isNotEmpty()) binding!!.subtitleText.text = "$name - ${getString(R.string.zoom_on_map)}"
            }
        }

        /**
         * Creates a temporary file and gets a content URI for it through FileProvider, under the
         * authority formed from the package name and ".provider".
         */
        private fun launchTakePicture() {
            val ctx = context ?: return
            val imageUri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.provider", ctx.createTempImageFile())
            takePictureLauncher.launch(imageUri)
        }

        /**
         * The result carries the saved flag and the URI; a saved photo is added and uploaded on
         * its own right away.
         */
        private val takePictureLauncher = registerForActivityResult(
            TakePictureWithUriReturnContract()
        ) { result ->
            val isSaved = result.first
            val newUri = result.second
            if (isSaved) {
                adPostViewModel.addImage(newUri)
                uploadImages(listOf(newUri))
            } else {
                showAlerterFragmentWithResId(R.string.image_not_saved)
            }
        }

        /**
         * Uses the same rule as the gallery flow: all granted, or an empty result, lets navigation
         * continue.
         */
        private val modifyImagesPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isNullOrEmpty() || permissions.values.all { it }) {
                binding?.root?.let {
                    Navigation.findNavController(it).navigateToDirections(MainAdPostFragmentDirections.actionToStepOne())
                }
            } else {
                activity?.let { it.showErrorAlert(R.string.image_access_permission_required) }
            }
        }

        override fun onResume() { super.onResume()
            // Observers are attached in a coroutine after resume, reading the "HAS_SAVED_AD"
            // preference first.
            lifecycleScope.launch {
                val hasSavedAd = context?.let { SharedPref.isExistInPreferences(it, "HAS_SAVED_AD") }
                // The stored title is restored into the field only for a saved ad or when
                // mobileVisible is true.
                if (hasSavedAd == true
                    || adPostViewModel.mobileVisible.value == true) {
                    adPostViewModel.postTitle.observe(viewLifecycleOwner) {
                        if (!it.isNullOrEmpty()) binding?.editText?.setText(it)
                    }
                }
                // Any mileage change redraws the tag caption with the new model.
                adPostViewModel.mileage.observe(viewLifecycleOwner) {
                    if (adPostViewModel.tags.isNotEmpty()) displayTags(adPostViewModel.tags, it)
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) { super.onViewCreated(view, savedInstanceState)
            // Asks for location permissions, or fetches the position at once if they are already
            // granted.
            requestLocationPermissions()
            observeViewModels()
            // The enter transition waits for the first pre-draw, so the container transform has
            // laid-out views to animate.
            postponeEnterTransition()
            view.doOnPreDraw { startPostponedEnterTransition() }
                // When mobileVisible is true, only the image URIs whose text starts with "https"
                // are passed to ImageProcessor.addUriImages.
                if(adPostViewModel.mobileVisible.value == true){
                    val uris = arrayListOf<Uri>()
                    adPostViewModel.images.value?.forEach {
                        if(it.toString().startsWith("https")) uris.add(it)
                    }
                    ImageProcessor.addUriImages(uris)
                }
                imageUploadViewModel.progress.observe(viewLifecycleOwner) { progress -> onUploadProgress(progress) }
                imageUploadViewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading -> onProgressVisibilityChanged(isLoading) }
        }

        override fun onDestroy() { super.onDestroy()
            // Usually a no-op, because onDestroyView has already released the binding.
            binding?.unbind()
            binding = null
        }

        override fun onDestroyView() { super.onDestroyView()
            if (context != null) adPostViewModel.locationName.removeObservers(viewLifecycleOwner)
            // Clears the touch block that showProgress sets, so a view destroyed mid-upload does
            // not leave the window refusing touches.
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding?.unbind()
            binding = null
        }

        private fun onProgressVisibilityChanged(isLoading: Boolean) { showProgress(isLoading) }

        /**
         * A 0 is ignored. Example: 45 animates the bar to 45, shows "45%" and sets the counter to
         * the uploading text plus "45%". 100 completes the bar and shows the done text.
         */
        private fun onUploadProgress(progress: Int) {
            if (progress == 0) return
            updateProgress(progress.toFloat())
            if (progress <= 100) {
                binding?.linearLayout?.let { it.showView() }
                binding?.counterText?.let { it.showView() }
            }
            binding?.errorText?.text = "$progress" + "%"
            if (progress == 100) {
                binding?.progressIndicator?.complete()
                binding?.counterText?.text = getString(R.string.done_images_uploaded)
            } else {
                binding?.counterText?.text = "${getString(R.string.images_uploading)} $progress%"
            }
        }

        /**
         * An empty list does nothing. URIs go to ImageProcessor.allowUris before compression, and
         * the bar restarts from 10 so the start is visible before the first report.
         */
        fun uploadImages(uris: List<Uri>) {
            if (uris.isEmpty()) return
            ImageProcessor.allowUris(uris)
            binding?.progressIndicator?.reset()
            binding?.progressIndicator?.animateProgress(10f)
            try {
                imageUploadViewModel.compressAndUploadImages(uris)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Keeps local URIs, whose text does not start with "https", that ImageProcessor has not
         * allowed. Example: an https image and an unallowed content URI give just the content URI.
         */
        fun getUnuploadedImages(): List<Uri> = adPostViewModel.images.value.orEmpty()
            .filter { item -> !item.toString().startsWith("https") && !ImageProcessor.isUriAllowed(item) }

        /**
         * Takes persistable URI permissions so the picked images stay readable later. It then
         * replaces the images, uploads them, and shows the modify link only when images exist.
         */
        fun setSelectedImages(imageUris: List<Uri>) {
            context?.let { it.takePersistableUriPermissions(imageUris) }
            adPostViewModel.setImages(imageUris)
            uploadImages(imageUris)
            if (adPostViewModel.images.value.orEmpty().isEmpty()) binding?.titleText?.setViewGone() else binding?.titleText?.showView()
        }

        /**
         * Suggestions are ignored while a manual tag pick is loading. A model of 0 becomes "" and
         * clears mileage to null; 2019 becomes "2019". A non-empty list replaces all tags, filling
         * only the label for the current language.
         */
        private fun observeTagSuggestions() {
            try {
                adPostViewModel.getSuggestedTags().observe(viewLifecycleOwner) { response ->
                    if (adPostViewModel.loading.value == true) return@observe
                    if (response.isLoading) binding?.progressBar?.showView() else binding?.progressBar?.setViewGone()
                    var model = ""
                    response.data?.model?.let {
                        model = if (it == 0) "" else it.toString()
                        adPostViewModel.mileage.value = model.ifEmpty { null }
                    }
                    response.data?.tags?.let { list ->
                        if (list.isNotEmpty()) {
                            adPostViewModel.tags.clear()
                            list.forEachIndexed { _, tag ->
                                adPostViewModel.addTag(HJTag().apply {
                                    name = tag?.name
                                    id = tag?.id.toString()
                                    if (isArabic) labelAR = tag?.name else labelEN = tag?.name
                                })
                            }
                            context?.logFirebaseEvent("new_ad_tag_pick", bundleOf("edit_tag" to true, "keyword" to adPostViewModel.searchQuery.value))
                            displayTags(adPostViewModel.tags, model)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The isAdded check keeps a second tap from showing the same dialog instance twice.
         */
        private fun openTagsDialog() {
            binding?.root?.hideKeyboard()
            if (adPostViewModel.mobileVisible.value == false) {
                if (!adInitiated) {
                    context?.logEvent("new_ad_initiated")
                }
                adInitiated = true
            }
            if (!tagDialog.isAdded) activity?.let { tagDialog.show(it.supportFragmentManager, "tagsDialog") }
        }

        /**
         * Also makes the caption clickable, so the tag dialog opens from it only after tags have
         * been drawn once.
         */
        fun displayTags(list: List<HJTag>, model: String?) {
            binding?.captionText?.let { view ->
                view.text = buildTagsText(list, model ?: "")
                view.setOnSingleClickListener { onTagsFieldClicked() }
            }
        }

        private fun onTagsFieldClicked() {
            if (binding?.editText?.hasFocus() == true) binding?.editText?.clearFocus()
            openTagsDialog()
        }

        /**
         * Uses the raw name when mobileVisible is true, otherwise the label for the language. The
         * text is cut at the last ">". Example: labels Cars, Toyota and model "2020" give "Cars >
         * Toyota > 2020 " with the trailing space kept.
         */
        fun buildTagsText(list: List<HJTag>, model: String): String {
            val builder = StringBuilder()
            list.forEach {
                if (adPostViewModel.mobileVisible.value == true) builder.append("${it.name} > ")
                else if (isArabic) builder.append("${it.labelAR} > ") else builder.append("${it.labelEN} > ")
            }
            if (model.isNotEmpty()) builder.append("$model >")
            // Drops the trailing separator
            val lastIndex = builder.lastIndexOf(">")
            return builder.removeRange(lastIndex, builder.length).toString()
        }

        fun updateProgress(value: Float) {
            if (value == 0f) {
                binding?.progressIndicator?.reset()
                binding?.linearLayout?.let { it.setViewGone() }
            } else {
                // The value is set as the current progress, and zero instead resets the bar and
                // hides its container. After uploadImages starts the bar at 10, a report of 30
                // animates it to 30.
                binding?.progressIndicator?.let { it.animateProgress(value) }
            }
        }

        /**
         * True shows the container, divider and counter at once and blocks touches. False hides
         * the divider at once, then after 300 ms hides the rest, clears the counter and resets the
         * bar and the upload view model.
         */
        fun showProgress(flag: Boolean) {
            if (flag) binding?.linearLayout?.let { it.showView() }
            binding?.divider?.setVisibility(if (flag) View.VISIBLE else View.GONE)
            if (flag) binding?.counterText?.let { it.showView() }

            // Runs in lifecycleScope, so the delayed hide is dropped if the fragment is destroyed
            // first.
            lifecycleScope.launch(Dispatchers.Main) {
                if (!flag) {
                    delay(300)
                    binding?.linearLayout?.setVisibility(View.GONE)
                    binding?.counterText?.let { it.setViewGone() }
                    binding?.counterText?.text = ""
                    updateProgress(0f)
                    binding?.progressIndicator?.reset()
                    imageUploadViewModel.reset()
                }
            }
            // Blocks touches while images are uploading
            requireActivity().window.setFlags(
                if (flag) WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE else 0,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }

        /**
         * Requests only the permissions not yet granted. Example: with coarse granted and fine
         * not, only fine is requested. Without a context, both count as not granted.
         */
        private fun requestLocationPermissions() {
            val perms = listOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
            val notGranted = perms.filter {
                context?.let { ctx -> ContextCompat.checkSelfPermission(ctx, it) } != PackageManager.PERMISSION_GRANTED
            }
            if (notGranted.isNotEmpty()) {
                locationPermissionLauncher.launch(notGranted.toTypedArray())
            } else {
                fetchCurrentLocation()
            }
        }

        /**
         * Runs only while no location is set, so a location already chosen is not overwritten. A
         * null fix is ignored, and an error clears the location.
         */
        private fun fetchCurrentLocation() {
            if (adPostViewModel.location.value == null) {
                activity?.let {
                    LocationServicesHJ(it).requestLocation(object : LocationListener {
                        override fun onLocationFound(location: Location?) {
                            if (location != null) {
                                setLocation(location.latitude, location.longitude)
                                adPostViewModel.submitGeoLocation(location.latitude, location.longitude)
                            }
                        }
                        override fun onLocationError() {
                            adPostViewModel.setLocation(null)
                        }
                    })
                }
            }
        }

        /**
         * Stores the coordinates but skips the address lookup when the view is gone.
         */
        private fun setLocation(lati: Double, longi: Double) {
            latitude = lati
            longitude = longi
            if (binding == null) return
            adPostViewModel.fetchAddressText(lati, longi)
        }
}
