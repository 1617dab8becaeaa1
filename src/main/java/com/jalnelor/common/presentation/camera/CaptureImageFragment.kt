/*
 * Runs a photo screen that binds a CameraX preview and still-capture use case to the fragment's
 * view lifecycle, saves shots to an app folder, and also lets the user pick one image from the
 * gallery. A captured photo or a picked image ends up as one image URI handed to the
 * activity-scoped CameraViewModel through CameraUiState.onImageCaptured. onViewCreated calls
 * setUpViews, which asks for camera permission, creates the use cases and subscribes to the view
 * model's flows; shutter taps and camera-selector changes come back through those flows. Binding
 * is asynchronous: bindCamera checks the hardware and waits for the camera provider, then
 * onCameraProviderReady binds the use cases and rebuilds the zoom list.
 */
package com.jalnelor.common.presentation.camera

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.common.util.concurrent.ListenableFuture
import com.jalnelor.common.R
import com.jalnelor.common.databinding.CameraViewBinding
import com.jalnelor.common.extension.hasBackCamera
import com.jalnelor.common.extension.hasFrontCamera
import com.jalnelor.common.extension.rotateImageAndSave
import com.jalnelor.common.presentation.adapter.ZoomableAdapter
import com.jalnelor.common.presentation.camera.state.CameraAction
import com.jalnelor.common.presentation.camera.state.CameraUiState
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.collectOnViewCreated
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.storagePermissions
import com.jalnelor.common.utils.showToast
import com.jalnelor.common.utils.toast
import java.io.File

class CaptureImageFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that reads it through binding?.
     * does nothing while no view exists.
     */
    private var binding: CameraViewBinding? = null
    /**
     * Scoped to the host activity, so the fragment and anything else in that activity share this
     * instance and its flows.
     */
    private val viewModel: CameraViewModel by activityViewModels()
    /**
     * Captured in onCreateView and never cleared; takePhoto and bindCamera take their main-thread
     * executors from it.
     */
    private var hostContext: Context? = null
    private var outputDir: File? = null
    /**
     * Assigned in onCameraProviderReady on each bind, so it must not be read before the first
     * provider callback.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null

    private var camera: Camera? = null
    /**
     * Starts on the back camera and changes through switchCamera or a selector arriving on
     * actionFlow; each change triggers bindCamera.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private lateinit var imagePickerConfig: ImagePickerConfig

    /**
     * The launchers are registered as field initializers because activity-result registration has
     * to happen before the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionsResult(it)
        }

    private val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onGalleryResult(uri)
        }

    private val imagePickerLauncher: ImagePickerLauncher = registerImagePicker { results ->
        onImagesPicked(results)
    }

    private fun createImageCapture(): ImageCapture =
        ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()

    /** Invoked when the result of permission request is obtained **/
    private fun onPermissionsResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
        val notGranted = result.entries.find { !it.value }
        if (notGranted != null) {
            super.activity?.showToast(R.string.T)
            return
        }

        if (result.keys.any { it in storagePermissions }) openGallery() else bindCamera()
    }

    /** Check if the application has permission to use camera. If so, binds camera, otherwise
     * sends a request **/
    private fun checkCameraPermission() {
        return if (context?.hasPermissions(arrayOf(Manifest.permission.CAMERA)) == true) {
            bindCamera()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /** Instantiates a preview **/
    private fun createPreview(): Preview {
        val preview = Preview.Builder().build().apply {
            setSurfaceProvider(binding?.cameraPreview?.surfaceProvider)
        }

        // The rotation is fixed to ROTATION_0 only when the preview view already has a display
        // attached; otherwise the builder's default stays.
        binding?.cameraPreview?.display?.also {
            preview.targetRotation = Surface.ROTATION_0
        }
        return preview
    }

    /** Creates a folder inside the cache directory, falling back to the files directory */
    private fun createOutputDirectory(): File? {
        val appContext = context
        val mediaDir = appContext?.cacheDir?.let {
            File(it, "jalnelor").apply { mkdirs() }
        }
        return when {
            mediaDir != null && mediaDir.exists() -> mediaDir
            else -> context?.filesDir
        }
    }

    /**
     * Prefers the system photo picker limited to images. It falls back to the library picker,
     * which needs imagePickerConfig to be initialized by setUpViews first.
     */
    private fun openGallery() {
        val appContext = context ?: return
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(appContext)) {
            pickMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            return
        }
        imagePickerLauncher.launch(imagePickerConfig)
    }

    private fun onImagesPicked(uri: List<Image>) {
        if(uri.isEmpty()) return
        // The picker limit is 1, so this normally takes the only selected image.
        uri.lastOrNull()?.let {
            viewModel.emitState(CameraUiState.onImageCaptured(it.uri))
        }
    }
    private fun initImagePickerConfig() {
        // The fragment instance can outlive its view, so a recreated view reuses the existing
        // config instead of rebuilding it.
        if (::imagePickerConfig.isInitialized) return
        imagePickerConfig = ImagePickerConfig {
            configureImagePicker(this)
        }
    }

    private fun configureImagePicker(config: ImagePickerConfig) {
        config.apply {
            // Folder browsing, a single selection and no camera tile inside the picker, since
            // capture is handled by this screen.
            isFolderMode = true
            limit = 1
            isShowCamera = false
            folderTitle = getString(R.string.Z)
            imageTitle = getString(R.string.e0)
            doneButtonText = getString(R.string.n)
        }
    }

    /** Initializes the underlying dependencies for CaptureImageFragment **/
    private fun setUpViews() {
        initImagePickerConfig()
        checkCameraPermission()
        preview = createPreview()
        imageCapture = createImageCapture()
        outputDir = createOutputDirectory()
        viewModel.resultFlow.collectOnViewCreated(this) { onCameraActionReceived(it) }
        viewModel.actionFlow.collectOnViewCreated(this) {
            onCameraSelectorChanged(it)
        }

        binding?.captureButton?.setOnClickListener { onShutterClicked() }

        binding?.apply {
            // The shutter goes through the view model: takePhoto runs when resultFlow delivers
            // CameraAction.IMAGE to onCameraActionReceived.
            captureButton.setOnClickListener { viewModel.sendAction(CameraAction.IMAGE) }
            switchCameraButton.setOnClickListener { onSwitchCameraClicked() }
            flashButton.setOnClickListener { onFlashClicked(this@apply) }
            backButton.setOnClickListener { onCloseClicked() }
            sendButton.setOnSingleClickListener { onGalleryClicked() }
        }
    }

    private fun onShutterClicked() {
        takePhoto()
    }

    private fun onSwitchCameraClicked() {
        switchCamera()
    }

    private fun onFlashClicked(binding: CameraViewBinding) {
        // The torch is turned on only when it is currently OFF. The icon then follows the state
        // read right after the request. With no bound camera, neither the torch nor the icon
        // changes.
        camera?.cameraControl?.enableTorch(camera?.cameraInfo?.torchState?.value == TorchState.OFF)
        when (camera?.cameraInfo?.torchState?.value) {
            TorchState.OFF -> {
                binding.flashButton.setImageResource(R.drawable.e)
            }

            TorchState.ON -> {
                binding.flashButton.setImageResource(R.drawable.f)

            }
        }
    }

    private fun onCloseClicked() {
        // Finishes the whole host activity rather than just removing this fragment.
        this@CaptureImageFragment.requireActivity().finish()
    }

    private fun onGalleryClicked() {
        val appContext = context
        if (appContext?.hasPermissions(storagePermissions) == true) {
            openGallery()
        } else {
            permissionLauncher.launch(storagePermissions)
        }
    }

    private fun onCameraActionReceived(action: CameraAction) {
        when (action) {
            CameraAction.IMAGE -> {
                takePhoto()
            }

            CameraAction.RECORD -> {
            }
        }
    }

    /**
     * A selector arriving on actionFlow replaces the current one and rebinds, the same way
     * switchCamera does.
     */
    private fun onCameraSelectorChanged(cameraSelector: CameraSelector) {
        this.cameraSelector = cameraSelector
        bindCamera()
    }

    private fun onGalleryResult(uri: Uri?) {
        uri ?: return

        viewModel.emitState(CameraUiState.onImageCaptured(uri))
    }

    private fun setZoomRatio(ratio: Int) {
        // setZoomRatio takes the ratio itself. The value passed here is the list entry picked in
        // ZoomableAdapter.
        camera?.cameraControl?.setZoomRatio(ratio.toFloat())
    }


    /** Binds camera with the view fragment **/
    private fun bindCamera() {
        // Binding stops with a toast when the front camera is selected but missing, or when the
        // device has no back camera. With no context, both checks are skipped.
        if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA && context?.hasFrontCamera() == false) {
            toast(R.string.c)
            return
        }

        try {
            // This check also applies when the front camera is selected, so a device without a
            // back camera never binds.
            if (context?.hasBackCamera() == false) {
                toast(R.string.c)
                return
            }
            // Throws when the fragment is detached; the catch below turns that into the same
            // toast.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            val executorFuture = hostContext?.let { ContextCompat.getMainExecutor(it) }

            // When hostContext is null, no listener is added and the camera stays unbound without
            // any message.
            executorFuture?.let {
                cameraProviderFuture.addListener({ onCameraProviderReady(cameraProviderFuture) },
                    it
                )
            }
        } catch (e: Exception) {
            toast(R.string.c)
            return
        }
    }

    /** Prepares camera for binding **/
    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // Runs on the main thread once the provider future completes, and reads preview and
        // imageCapture as they are at that moment.
        cameraProvider = cameraProviderFuture.get()
        try {
            // unBind use cases before re-binding
            preview?.let {
                if (cameraProvider.isBound(it)) {
                    cameraProvider.unbindAll()
                }
            }

            // On failure camera is cleared, a toast is shown, and the zoom list is not rebuilt.
            camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                preview,
                imageCapture
            )

            setupZoomControls()
        } catch (exc: Exception) {
            camera = null
            toast(R.string.camera_not_available)
        }
    }

    /** Captures a photo into the output directory **/
    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // The file name is the current time in milliseconds, so outputDir must already be set by
        // setUpViews. The empty file is created before capture and deleted if capture fails.
        val photoFile = File(outputDir, "${System.currentTimeMillis()}.jpeg").also { it.createNewFile() }

        val metadata = ImageCapture.Metadata().apply {
            // Saved images are not mirrored
            isReversedHorizontal = false
            isReversedVertical = false
        }

        val options = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

        // No capture starts when hostContext is null. The result callbacks run on the main
        // executor.
        hostContext?.let { ctx ->
            imageCapture.takePicture(
                options,
                ContextCompat.getMainExecutor(ctx),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        val savedUri = photoFile.toUri()
                        // rotateImageAndSave turns the saved file into the URI that is emitted; if
                        // the fragment has lost its context or the call returns null, nothing is
                        // emitted.
                        val contentUri = context?.let { ctx ->
                            ctx.rotateImageAndSave(savedUri, photoFile.absolutePath)
                        }

                        contentUri?.let { imageCaptureResult ->
                            viewModel.emitState(CameraUiState.onImageCaptured(imageCaptureResult))
                        }
                    }

                    override fun onError(exception: ImageCaptureException) {
                        photoFile.delete()
                        toast(R.string.image_capture_failed)
                    }
                }
            )
        }
    }


    /** Toggles between the back and the front camera **/
    private fun switchCamera() {
        // Any selector other than the default back one switches to back. The selector changes
        // before bindCamera checks the hardware, so on a phone without a front camera it stays on
        // front after the toast, and the next tap returns to back.
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        bindCamera()
    }

    /** Fills the zoom list with the camera's zoom ratios **/
    fun setupZoomControls() {
        val minZoomRatio = camera?.cameraInfo?.zoomState?.value?.minZoomRatio?.toInt() ?: 0
        val maxZoomRatio = camera?.cameraInfo?.zoomState?.value?.maxZoomRatio?.toInt() ?: 0
        val zoomPoints = (minZoomRatio..maxZoomRatio).filter { it % 2 == 0 }.toMutableList()
        zoomPoints.add(0, minZoomRatio)

        val adapter = ZoomableAdapter(zoomPoints)
        binding?.thumbnailList?.adapter = adapter
        // Tapping an entry passes that whole-number value to setZoomRatio.
        adapter.onItemClick = this@CaptureImageFragment::setZoomRatio
    }


    /** Prepares binding variable of CameraViewBinding **/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = CameraViewBinding.inflate(layoutInflater, container, false)
        // Kept as a separate field so the capture and binding callbacks use this context rather
        // than requireContext.
        hostContext = context
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        (requireContext() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStart() {
        super.onStart()
        (requireContext() as AppCompatActivity).supportActionBar?.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so permission checks, use cases and flow collectors are set
        // up again for each new view.
        setUpViews()
    }
}
