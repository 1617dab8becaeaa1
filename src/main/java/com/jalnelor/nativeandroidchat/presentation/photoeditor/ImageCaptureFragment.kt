/*
 * Shows a CameraX preview for taking a photo next to a device gallery from which up to ten images
 * can be picked, and hands either result back through a fragment result and the activity-scoped
 * PhotoViewModel. On view creation it asks for camera and media permissions. Granted camera access
 * leads to bindCamera, which gets the ProcessCameraProvider asynchronously; onCameraProviderReady
 * then binds the preview and capture use cases to the view lifecycle. Gallery images arrive
 * through ImageViewModel's images flow and are shown by two PhotoAdapters, whose taps feed a
 * shared selectedUris list. captureEnabled tracks whether a selection exists, sets the confirm
 * button's icon and decides whether its click returns the selection.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.common.util.concurrent.ListenableFuture
import com.jalnelor.common.R
import com.jalnelor.common.extension.hasCamera
import com.jalnelor.common.extension.hasFrontCamera
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.mediaPermissions
import com.jalnelor.common.utils.cameraPermissions
import com.jalnelor.common.utils.storagePermissions
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.nativeandroidchat.databinding.FragmentImageCaptureBinding
import com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter.PhotoAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * selectedUris, cameraSelector and maxReached live on the fragment instance, so they survive view
 * re-creation. binding is cleared with the view, and the camera use cases follow
 * viewLifecycleOwner.
 */
@AndroidEntryPoint
class ImageCaptureFragment : Hilt_ImageCaptureFragment() {
    companion object

    /**
     * Held from onAttach to onDetach so bindCamera and takePhoto can get the main-thread executor.
     * When it is null, both methods skip their executor work.
     */
    private var attachedContext: Context? = null
    /**
     * Becomes true once bindToLifecycle succeeds. While it is false, takePhoto rebinds instead of
     * capturing, and switchCamera unbinds only when it is true.
     */
    private var cameraBound = false

    private val imageViewModel: ImageViewModel by viewModels()

    /**
     * photoAdapter backs the strip recyclerView and thumbnailAdapter backs the grid. Both are
     * rebuilt on every images emission.
     */
    private var photoAdapter: PhotoAdapter? = null
    private var thumbnailAdapter: PhotoAdapter? = null

    /**
     * Holds the picked images apart from the adapters, so it keeps its contents when they are
     * re-created. The click handlers cap it at 10, and it is handed as-is to the view model and
     * the fragment result.
     */
    private val selectedUris = arrayListOf<Uri>()

    /**
     * Assigned in bindCamera and read in onCameraProviderReady, which runs only as the future's
     * completion listener.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var cameraProvider: ProcessCameraProvider? = null

    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var binding: FragmentImageCaptureBinding? = null
    private var photoDir: File? = null

    /**
     * Starts on the back camera. switchCamera flips it, and bindCamera checks and binds whichever
     * selector is current.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Activity-scoped, so the uris given to addSelectedUris remain after this fragment pops off
     * the back stack.
     */
    private val photoViewModel: PhotoViewModel by activityViewModels()

    /**
     * Starts false and is true while a selection exists. Its observer swaps the flashButton icon,
     * and onConfirmClicked checks it before returning images.
     */
    private val captureEnabled = MutableLiveData(false)

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment is created. Every request, whatever it asks for, ends in
     * onPermissionsResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            onPermissionsResult(grants)
        }

    /**
     * Recomputed from selectedUris.size at the start of each gallery tap, so it reflects the count
     * before that tap is applied.
     */
    private var maxReached = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentImageCaptureBinding.inflate(layoutInflater, container, false).also {
        // Every later use goes through binding?., so calls after onDestroyView find it null and do
        // nothing.
        binding = it
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Created before any capture is possible, since takePhoto writes its files into this
        // directory.
        photoDir = createCaptureDirectory()

        // Camera access is checked first. If neither permission is held, it launches one combined
        // request, and ensureStoragePermission then launches nothing, because it only asks when
        // camera access is already held.
        ensureCameraPermission()
        ensureStoragePermission()
        // Collection starts before permissions are settled. Images appear whenever the view model
        // emits, which this fragment triggers through getAllImages.
        observeGalleryImages()

        binding?.shutterButton?.setOnSingleClickListener {
            takePhoto()
        }
        binding?.switchCameraButton?.setOnSingleClickListener {
            switchCamera()
        }
        // Observed with viewLifecycleOwner, so the observer is removed with the view.
        captureEnabled.observe(viewLifecycleOwner) {
            updateFlashIcon(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume and shown again only in onDetach, so the bar stays hidden while
        // this fragment is shown.
        hideActionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        restoreActionBar()
        // Cleared after the bar is restored. From then on, bindCamera and takePhoto skip their
        // executor work.
        attachedContext = null
    }

    private fun hideActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    private fun restoreActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    /**
     * A single false grant counts as failure. For example, a map with one true and one false entry
     * shows the alert only, with no gallery loading and no camera binding.
     */
    private fun onPermissionsResult(grants: Map<String, Boolean>) {
        val denied = grants.filter { grant -> !grant.value }

        if (denied.isNotEmpty()) {
            activity?.let { activity -> activity.showErrorAlert(R.string.permission_required) }
        } else {
            val context = context
            // Storage access is checked on the context rather than read from the map, because the
            // request may have asked for camera only while storage was already held.
            if (context != null && context.hasPermissions(storagePermissions)) {
                imageViewModel.getAllImages()
            }
            // Also runs when only media was requested. onCameraProviderReady unbinds any earlier
            // use cases before binding again.
            bindCamera()
        }
    }

    private fun bindCamera() {
        // When the front camera is selected but missing, the alert is shown and the method returns
        // before the device is checked for any camera.
        if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA && context?.hasFrontCamera() == false) {
            this.showAlerterFragmentWithResId(R.string.camera_not_available)
            return
        }

        // An exception while getting the provider or building use cases is reported and swallowed,
        // and cameraBound is left unchanged.
        try {
            if (context?.hasCamera() == false) {
                this.showAlerterFragmentWithResId(R.string.camera_not_available)
                return
            }

            cameraProviderFuture = context?.let { context -> ProcessCameraProvider.getInstance(context) }
            // New Preview and ImageCapture objects are built on every call, including rebinds from
            // switchCamera and takePhoto.
            preview = buildPreview()
            imageCapture = buildImageCapture()

            // The listener runs on the main thread. Without attachedContext, no listener is added
            // and the camera stays unbound.
            attachedContext?.let { context ->
                ContextCompat.getMainExecutor(context)?.let { executor ->
                    cameraProviderFuture?.addListener(
                        { onCameraProviderReady() },
                        executor,
                    )
                }
            }
        } catch (exception: Exception) {
            exception.reportException()
        }
    }

    private fun onCameraProviderReady() {
        // get() returns at once here, because this runs only after the future has completed.
        cameraProvider = cameraProviderFuture?.get()
        try {
            // Unbinding first leaves only the current selector's preview and capture bound, which
            // a camera switch relies on.
            cameraProvider?.unbindAll()
            // Tied to viewLifecycleOwner, so the bound camera follows the view's lifecycle.
            cameraProvider?.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
            )
            cameraBound = true
        } catch (exception: Exception) {
            exception.reportException()
        }
    }

    private fun onImagesLoaded(images: List<Uri>?) {
        // A null list leaves both adapters empty and closeButton untouched, and an empty list
        // passes false for closeButton.
        val data = images?.mapTo(ArrayList()) { SelectedMedia(uri = it) }
        // New adapters are made on every emission, and selectedUris is not passed to them here.
        photoAdapter =
            context?.let { context ->
                PhotoAdapter(context, com.jalnelor.nativeandroidchat.R.layout.item_gallery_photo, true)
            }
        thumbnailAdapter =
            context?.let { context ->
                PhotoAdapter(context, com.jalnelor.nativeandroidchat.R.layout.item_gallery_grid_photo, true)
            }

        data?.let { mediaList ->
            binding?.closeButton?.setVisibleOrHidden(!mediaList.isEmpty())

            photoAdapter?.addImages(mediaList)
            thumbnailAdapter?.addImages(mediaList)
        }

        binding?.recyclerView?.setAdapter(photoAdapter)
        binding?.galleryGridBinding?.gridRecyclerView?.setAdapter(thumbnailAdapter)

        // The strip's two handlers and the grid's handler all funnel into toggleSelection, so
        // selectedUris is the state the two lists share.
        photoAdapter?.setMultiSelectListener(::onGalleryItemClicked)
        photoAdapter?.setSingleSelectListener(::onGalleryItemSelected)
        thumbnailAdapter?.setMultiSelectListener(::onThumbnailClicked)

        binding?.galleryGridBinding?.closeImage?.setOnClickListener(::onBackClicked)
        binding?.galleryGridBinding?.okLayout?.setOnClickListener(::onDoneClicked)
        // flashButton acts as the confirm button: updateFlashIcon sets its icon, and its click
        // returns the selection only when captureEnabled is true.
        binding?.flashButton?.setOnClickListener(::onConfirmClicked)
    }

    private fun onGalleryItemSelected(
        position: Int,
        image: SelectedMedia,
    ) {
        // At most 10 images can be selected
        maxReached = selectedUris.size >= 10

        // Enabled before the toggle. If the toggle removes the last image, toggleSelection turns
        // it off again.
        if (captureEnabled.value == false) {
            captureEnabled.setValue(true)
        }

        // Example: with 10 uris held, tapping one of them removes it, leaving 9. Tapping an 11th
        // instead resets the strip's selection to selectedUris and shows the limit message.
        if (maxReached) {
            if (selectedUris.contains(image.uri)) {
                toggleSelection(image)
            } else {
                photoAdapter?.setSelectedItems(selectedUris)
                this.showAlerterFragmentMessage(resources.getString(com.jalnelor.nativeandroidchat.R.string.max_images_selected))
            }
        } else {
            toggleSelection(image)
        }
    }

    /**
     * Same limit logic as onGalleryItemSelected, with the parameters in the order
     * setMultiSelectListener passes them.
     */
    private fun onGalleryItemClicked(
        image: SelectedMedia,
        position: Int,
    ) {
        maxReached = selectedUris.size >= 10

        if (captureEnabled.value == false) {
            captureEnabled.setValue(true)
        }

        if (maxReached) {
            if (selectedUris.contains(image.uri)) {
                toggleSelection(image)
            } else {
                photoAdapter?.setSelectedItems(selectedUris)
                this.showAlerterFragmentMessage(resources.getString(com.jalnelor.nativeandroidchat.R.string.max_images_selected))
            }
        } else {
            toggleSelection(image)
        }
    }

    private fun onThumbnailClicked(
        image: SelectedMedia,
        position: Int,
    ) {
        // At most 10 images can be selected; a selected image can still be removed.
        if (selectedUris.size >= 10 && !selectedUris.contains(image.uri)) {
            this.showAlerterFragmentMessage(resources.getString(com.jalnelor.nativeandroidchat.R.string.max_images_selected))
        } else {
            toggleSelection(image)
            // Turns confirm on after a toggle that leaves items. A toggle that empties the list
            // has already turned it off inside toggleSelection.
            if (selectedUris.isNotEmpty()) {
                captureEnabled.setValue(true)
            }
        }
        // Runs on every tap, rejected ones included, so the grid's selection is always reset to
        // selectedUris.
        thumbnailAdapter?.setSelectedItems(selectedUris)
        // Example: after three selections the text reads "3 ", with a trailing space.
        binding?.galleryGridBinding?.numberText?.setText("${selectedUris.size} ")
    }

    private fun toggleSelection(image: SelectedMedia) {
        // The event is logged on every toggle, including removals.
        context?.let {
            it.logEvent("chat_attach_studio_image_added")
        }
        // An existing uri is removed and any other is appended, and emptying the list turns
        // confirm off. Example: toggling b in [a, b] gives [a]; toggling a in [a] gives [] and
        // sets captureEnabled to false.
        if (selectedUris.isNotEmpty()) {
            val uri = selectedUris.firstOrNull { uri -> uri == image.uri }
            if (uri != null) {
                selectedUris.remove(uri)
            } else {
                selectedUris.add(image.uri)
            }
            if (selectedUris.isEmpty()) {
                captureEnabled.setValue(false)
            }
        } else {
            // An empty list always gains the uri, and captureEnabled is left to the caller.
            selectedUris.add(image.uri)
        }
    }

    private fun observeGalleryImages() {
        // Each value from the images StateFlow goes to onImagesLoaded, which replaces both gallery
        // adapters.
        collectStateFlowWithFragment(imageViewModel.images, this) { photos ->
            onImagesLoaded(photos)
        }
    }

    private fun ensureStoragePermission() {
        val context = context
        // The check uses storagePermissions, but the request uses mediaPermissions.
        if (context != null && context.hasPermissions(storagePermissions)) {
            // With storage access held, the gallery loads at once. Otherwise onPermissionsResult
            // loads it after a successful request.
            imageViewModel.getAllImages()
        } else if (context != null && context.hasPermissions(cameraPermissions)) {
            // Without camera access, ensureCameraPermission already asks for media in its request.
            permissionLauncher.launch(mediaPermissions)
        }
    }

    private fun ensureCameraPermission() {
        val context = context
        // With camera access held, it binds now. Otherwise binding waits for onPermissionsResult.
        if (context != null && context.hasPermissions(cameraPermissions)) {
            bindCamera()
        } else if (context != null && context.hasPermissions(storagePermissions)) {
            permissionLauncher.launch(cameraPermissions)
        } else {
            // Media access is asked for in the same launch, as the launcher handles one request at a time.
            permissionLauncher.launch(cameraPermissions + mediaPermissions)
        }
    }

    private fun buildPreview() =
        Preview.Builder()
            .build().apply {
                // The surface provider is read from the current binding each time a Preview is
                // built.
                setSurfaceProvider(binding?.previewView?.surfaceProvider)

                // Rotation is set to ROTATION_0 only when the preview view is already attached to
                // a display; otherwise the builder's default rotation stays.
                if (binding?.previewView?.display != null) {
                    setTargetRotation(Surface.ROTATION_0)
                }
            }

    private fun buildImageCapture() =
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

    /**
     * Returns cacheDir/jalnelor, creating it if needed. If it still does not exist, cacheDir
     * itself is returned, and the result is null only when there is no context.
     */
    private fun createCaptureDirectory(): File? {
        val directory = context?.cacheDir?.let { cacheDirectory ->
            File(cacheDirectory, "jalnelor")
        }?.apply {
            mkdirs()
        }

        return if (directory != null && directory.exists()) {
            directory
        } else {
            context?.cacheDir
        }
    }

    private fun takePhoto() {
        try {
            // Does nothing before bindCamera has built the capture use case.
            val capture = imageCapture ?: return

            // If the camera is not bound yet, this tap only starts binding, and the shutter must
            // be pressed again to capture.
            if (!cameraBound) {
                bindCamera()
                return
            }

            val file =
                File(
                    photoDir,
                    "${System.currentTimeMillis()}.jpeg",
                )

            val options =
                ImageCapture.OutputFileOptions.Builder(file).apply {
                    setMetadata(
                        ImageCapture.Metadata().apply {
                            // Both mirroring flags in the saved metadata are written as false.
                            setReversedHorizontal(false)
                            setReversedVertical(false)
                        },
                    )
                }.build()

            attachedContext?.let { context ->
                ContextCompat.getMainExecutor(context)?.let { executor ->
                    capture.takePicture(
                        options,
                        executor,
                        object : ImageCapture.OnImageSavedCallback {
                            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                // The uri is built from the local file, not taken from
                                // outputFileResults.
                                val uri = file.toUri()

                                // One photo goes back as a string under "image_uri".
                                // returnSelectedImages uses the same request key with a parcelable
                                // list under "images".
                                setFragmentResult(
                                    "REQUEST_KEY",
                                    bundleOf("image_uri" to uri.toString()),
                                )

                                photoViewModel.addSelectedUris(listOf(uri))

                                val navController = findNavController()
                                val previousDestinationId =
                                    navController.previousBackStackEntry?.destination?.id

                                // When the previous entry is message compose, the stack is popped
                                // up to and including messagesFragment, and compose is opened
                                // again through the action. From anywhere else, this fragment is
                                // simply popped.
                                if (previousDestinationId == com.jalnelor.nativeandroidchat.R.id.dest_message_compose) {
                                    navController.popBackStack(com.jalnelor.nativeandroidchat.R.id.messagesFragment, true)
                                    navController.navigate(com.jalnelor.nativeandroidchat.R.id.action_photoEditor_to_compose)
                                } else {
                                    navController.popBackStack()
                                }
                            }

                            // The failure is reported and shown as an alert, and the fragment
                            // stays in place so the shutter can be pressed again.
                            override fun onError(exception: ImageCaptureException) {
                                exception.reportException()
                                this@ImageCaptureFragment.showAlerterFragmentWithResId(R.string.image_capture_failed)
                            }
                        },
                    )
                }
            }
        } catch (exception: Exception) {
            exception.reportException()
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    /**
     * The grid's OK button shows an alert instead of returning when nothing is picked.
     */
    private fun onDoneClicked(view: View) {
        if (selectedUris.isNotEmpty()) {
            returnSelectedImages()
        } else {
            this.showAlerterFragmentWithResId(com.jalnelor.nativeandroidchat.R.string.no_images_selected)
        }
    }

    /**
     * Clicks are ignored unless captureEnabled is exactly true.
     */
    private fun onConfirmClicked(view: View) {
        if (captureEnabled.value == true) {
            returnSelectedImages()
        }
    }

    private fun returnSelectedImages() {
        // The same list goes to the activity view model and to the fragment result, so the caller
        // can read it either way.
        photoViewModel.addSelectedUris(selectedUris)

        setFragmentResult(
            "REQUEST_KEY",
            Bundle().apply { putParcelableArrayList("images", selectedUris) },
        )

        val navController = findNavController()
        val previousDestinationId =
            navController.previousBackStackEntry?.destination?.id

        // Same navigation choice as after a successful capture.
        if (previousDestinationId == com.jalnelor.nativeandroidchat.R.id.dest_message_compose) {
            navController.popBackStack(com.jalnelor.nativeandroidchat.R.id.messagesFragment, true)
            navController.navigate(com.jalnelor.nativeandroidchat.R.id.action_photoEditor_to_compose)
        } else {
            navController.popBackStack()
        }
    }

    private fun switchCamera() {
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        // The old use cases are unbound here only if something was bound. onCameraProviderReady
        // unbinds again before binding the new selector.
        if (cameraBound) {
            cameraProvider?.unbindAll()
        }

        bindCamera()
    }

    private fun updateFlashIcon(enabled: Boolean) {
        if (enabled) {
            binding?.flashButton?.setImageResource(com.jalnelor.nativeandroidchat.R.drawable.ic_confirm_selection)
        } else {
            // Resource id 0 clears the image, leaving the button blank while nothing is selected.
            binding?.flashButton?.setImageResource(0)
        }
    }
}
