/*
 * Runs an image search: the user picks a gallery photo or takes one with the camera, the photo is
 * previewed, reduced to a 224×224 JPEG data URI and sent to ImageSearchViewModel, and the matching
 * ads are listed. onCreate registers every result launcher, binds the layout, starts observing the
 * view model and opens the picker dialog straight away. The gallery, photo-picker and camera
 * results all lead into loadSelectedImage and then searchByImage. The view model's posts LiveData
 * triggers getPosts, and the resulting uiState fills the adapter; tapping an ad opens a details
 * screen through openAds.
 */
package com.jalnelor.app.main.imageSearch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import coil3.size.Scale
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.garvito.TakePictureWithUriReturnContract
import com.garvito.showImagePickerDialog
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ImageSearchActivityBinding
import com.jalnelor.app.fetchAds.ui.customView.NpaLinearLayoutManager
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.ads.ui.adapter.AdsAsyncAdapter
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.common.extension.decodeSampledBitmap
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.collectStateFlowWithActivity
import com.jalnelor.common.utils.cameraStoragePermissions
import com.jalnelor.common.utils.storagePermissions
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.loadUriWithErrorCallback
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportThrowable
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.nativeandroidchat.utils.createImageFile
import apollo.jalnelor.graphql.api.type.postTypes
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.util.Locale

@AndroidEntryPoint
class ImageSearchActivity : Hilt_ImageSearchActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so every use goes through a safe call.
     */
    private var binding: ImageSearchActivityBinding? = null

    private var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Built once in onCreate behind an isInitialized check, and used by both launch paths of the
     * third-party picker.
     */
    private lateinit var imagePickerConfig: ImagePickerConfig

    private var galleryPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private val viewModel: ImageSearchViewModel by viewModels()

    /**
     * Handed to the layout's loading-state variable by data binding; the layout reads it, so it
     * has to stay public.
     */
    val progressState = MutableLiveData<Boolean>()
    /**
     * Bound as the layout's searchResults variable; searchByImage sets it true once an image is
     * being searched.
     */
    val imageSelected = MutableLiveData<Boolean>()

    /**
     * Lazy, so the adapter is first built in onCreate when it is attached to the list.
     */
    private val adsAdapter: AdsAsyncAdapter by lazy(::createAdsAdapter)

    private fun createAdsAdapter() = AdsAsyncAdapter(
        openAd = ::openAds
    )

    /**
     * Registered in a property initializer, before the activity is created, which meets the rule
     * that result launchers are registered before the activity reaches STARTED.
     */
    private val imagePickerLauncher: ImagePickerLauncher = registerImagePicker { images ->
        onImagesPicked(images)
    }

    /**
     * The contract's result is a pair of a success flag and the Uri that was passed to launch.
     */
    private val takePictureLauncher = registerForActivityResult(TakePictureWithUriReturnContract()) {
        onTakePictureResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.image_search_activity)
        binding?.setLoadingState(progressState)
        binding?.setEventHandler(EventHandler())
        binding?.setSearchResults(imageSelected)
        // Without a lifecycle owner, the LiveData values bound above would not refresh the layout.
        binding?.lifecycleOwner = this
        logEvent("Image_Search")

        binding?.let(::configureInsets)

        binding?.resultsList?.layoutManager = NpaLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adsAdapter.setSource("image_search")
        binding?.resultsList?.adapter = adsAdapter

        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Keeps the config that already exists if onCreate runs again on the same instance.
        if (!::imagePickerConfig.isInitialized) {
            imagePickerConfig = ImagePickerConfig {
                configureImagePicker(this)
            }
        }

        // These launchers are registered in onCreate, which is still early enough to meet the
        // registration rule.
        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            onPictureUriReceived(it)
        }

        galleryPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onGalleryPermissionResult
        )
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onCameraPermissionResult
        )

        viewModel.posts.observe(this, ::onAdsChanged)
        collectStateFlowWithActivity(viewModel.uiState, this, ::onUiStateChanged)
        // The picker dialog opens as soon as the screen is created, before any user action.
        chooseImagePickMethod()
    }

    /**
     * Dropping the binding releases the view hierarchy held by this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        closeActivity()
        return super.onSupportNavigateUp()
    }

    /**
     * Finishes the activity whenever this is called, then reports true.
     */
    override fun isReadyToDisplay(): Boolean {
        finish()
        return true
    }

    /**
     * Single-image mode with the camera tile shown; the titles and button text come from string
     * resources.
     */
    private fun configureImagePicker(config: ImagePickerConfig): Unit = config.run {
        isShowCamera = true
        mode = ImagePickerMode.SINGLE
        isFolderMode = false
        folderTitle = getString(R.string.select_image)
        imageTitle = getString(R.string.image_search_max_selection)
        doneButtonText = getString(R.string.done)
    }

    private fun configureInsets(binding: ImageSearchActivityBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.resultsList)
    }

    private fun onPictureUriReceived(uri: Uri?) {
        loadSelectedImage(uri)
    }

    /**
     * If any requested permission is denied, an error is shown. An empty map has no false value,
     * so it opens the picker. Once permission is granted this path always uses the third-party
     * picker, not the system photo picker.
     */
    private fun onGalleryPermissionResult(permissions: Map<String, Boolean>) {
        if (permissions.containsValue(false)) {
            showErrorAlert(R.string.gallery_permission_denied)
        } else {
            imagePickerLauncher.launch(imagePickerConfig)
        }
    }

    private fun onCameraPermissionResult(permissions: Map<String, Boolean>) {
        if (permissions.containsValue(false)) {
            showErrorAlert(R.string.camera_info)
        } else {
            launchCamera()
        }
    }

    /**
     * Forum topics open their own details screen. Any other ad opens PostsListActivity with a
     * window around the tapped item when promoted, or with just that one post otherwise.
     */
    private fun openAds(posts: List<Ad>, itemPosition: Int, promotedAds: Boolean) {
        val post = posts[itemPosition]
        if (post.postTypes == postTypes.TOPIC) {
            startActivity(
                Intent(this, ForumPostDetailsActivity::class.java).apply {
                    ForumPostDetailsActivity.createArgs(post.id, "image_search")?.let { putExtras(it) }
                },
            )
            return
        }

        // Worked window: with itemPosition 10, start is 7, posInList is 3 and end is min(size,
        // 22), so at most 15 posts with the tapped one at index 3. With itemPosition 2, start is 0
        // and posInList stays 2.
        val offset = 3
        var posInList = itemPosition
        val start = if (itemPosition > offset) {
            posInList = offset
            itemPosition - offset
        } else {
            0
        }
        val end = minOf(posts.size, start + 15)

        if (promotedAds) {
            try {
                // Lists of more than 25 posts are cut to the window. Smaller lists are passed
                // whole with the original position, so posInList is used only in this branch.
                if (posts.size > 25) {
                    val postList = ArrayList(posts.subList(start, end))

                    startActivity(
                        Intent(this, PostsListActivity::class.java).apply {
                            PostsListActivity.createPostsBundle(postList, posInList, 1)?.let { putExtras(it) }
                        },
                    )
                } else {
                    startActivity(
                        Intent(this, PostsListActivity::class.java).apply {
                            PostsListActivity
                                .createPostsBundle(ArrayList(posts), itemPosition, 1)
                                ?.let { putExtras(it) }
                        },
                    )
                }
            } catch (e: Throwable) {
                // Any failure while building or starting the list falls back to the single-post
                // bundle below.
                e.reportThrowable()
                // We ran into a problem, lets fallback to only opening up the PostsListActivity
                // with one post.
                startActivity(
                    Intent(this, PostsListActivity::class.java).apply {
                        PostsListActivity.createPostBundle(post, "imageSearch")?.let { putExtras(it) }
                    },
                )
            }
        } else {
            startActivity(
                Intent(this, PostsListActivity::class.java).apply {
                    PostsListActivity.createPostBundle(post, "imageSearch")?.let { putExtras(it) }
                },
            )
        }
    }

    private fun chooseImagePickMethod() {
        logEvent("image_search_picker")
        showImagePickerDialog(
            isVideo = false,
            onGalleryClick = ::onChooseGallery,
            onCameraClick = ::onChooseCamera,
            onCloseClick = {
                closeActivity()
            },
        )
    }

    inner class EventHandler {
        fun onPickClicked() {
            this@ImageSearchActivity.logEvent("image_search_picker")
            chooseImagePickMethod()
        }
    }

    /**
     * A null or empty list is ignored, so no fetch is started.
     */
    private fun onAdsChanged(posts: List<String>?) {
        if (!posts.isNullOrEmpty()) {
            viewModel.getPosts(posts)
        }
    }

    /**
     * An error shows its own message, or a generic one if it has none. Otherwise only ads whose
     * status is exactly true are shown, and the count is logged; a null or false status is
     * filtered out.
     */
    private fun onUiStateChanged(state: ImageSearchViewModel.UiState) {
        if (state.hasError) {
            this.showAlerterWithResId(state.errorMessage ?: R.string.alert_error_loading)
        } else {
            state.posts?.let { posts ->
                val activeAds = posts.filter { it.status == true }
                if (activeAds.isEmpty()) {
                    this.showAlerterWithResId(R.string.searchResultPageErrorText)
                } else {
                    adsAdapter.submitAds(activeAds, true)
                    val bundle = Bundle().apply {
                        putInt("size", activeAds.size)
                    }
                    this.logFirebaseEvent("image_search_result", bundle)
                }
            }
        }
    }

    /**
     * An empty list, such as after the picker is dismissed, closes the whole screen. Only the
     * first image is searched.
     */
    private fun onImagesPicked(images: List<Image>) {
        if (images.isNotEmpty()) {
            loadSelectedImage(images.first().uri)
        } else {
            closeActivity()
        }
    }

    /**
     * A failed or cancelled capture shows a generic error and closes the screen.
     */
    private fun onTakePictureResult(myResult: Pair<Boolean, Uri?>) {
        val (isSuccess, uri) = myResult
        if (isSuccess) {
            loadSelectedImage(uri)
        } else {
            this.showAlerterWithResId(R.string.general_error)
            closeActivity()
        }
    }

    /**
     * With storage permission, the system photo picker is used where the device has it, otherwise
     * the third-party picker. Without permission, the request is made and
     * onGalleryPermissionResult continues.
     */
    private fun onChooseGallery() {
        logEvent("image_search_choose_gallery")
        if (this.hasPermissions(storagePermissions)) {
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
                pickMediaLauncher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                imagePickerLauncher.launch(imagePickerConfig)
            }
        } else {
            galleryPermissionLauncher?.launch(storagePermissions)
        }
    }

    /**
     * Camera launch needs both camera and storage permissions; otherwise onCameraPermissionResult
     * takes over after the request.
     */
    private fun onChooseCamera() {
        logEvent("image_search_choose_camera")
        if (this.hasPermissions(cameraStoragePermissions)) {
            launchCamera()
        } else {
            cameraPermissionLauncher?.launch(cameraStoragePermissions)
        }
    }

    /**
     * Passing 0 and 0 removes the exit animation.
     */
    fun closeActivity() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * A null uri does nothing. Failures in preview, decode or search show a generic error instead
     * of crashing.
     */
    private fun loadSelectedImage(uri: Uri?) {
        try {
            uri?.let {
                binding?.previewImage?.loadUriWithErrorCallback(it, 1024, 1024, Scale.FILL)
            }
            // The sampled decode uses a square bound equal to the screen width.
            val targetSize = resources.displayMetrics.widthPixels

            // Search with a bitmap sampled to the screen width, or the full decode if that fails.
            uri?.let { uri ->
                decodeBitmap(uri)?.let { bitmap ->
                    searchByImage(decodeSampledBitmap(uri, targetSize, targetSize) ?: bitmap)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.showAlerterWithResId(R.string.general_error)
        }
    }

    /**
     * Quality 100 keeps the most detail before upload. Base64.DEFAULT output contains line breaks.
     */
    private fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Returns null when the stream cannot be opened, when decoding fails or when any exception is
     * thrown; in each case loadSelectedImage starts no search.
     */
    private fun decodeBitmap(uri: Uri): Bitmap? = try {
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }

    /**
     * The bitmap is scaled to a fixed 224×224 without filtering, whatever its aspect ratio, and
     * then wrapped as a JPEG data URI.
     */
    private fun searchByImage(bitmap: Bitmap) {
        imageSelected.value = true
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, 224, 224, false)
        val base64String = encodeBitmapToBase64(resizedBitmap)
        val picture = String.format(Locale.US, "data:image/jpeg;base64,%s", base64String)

        // Clearing old results first keeps earlier matches from showing while the new request
        // runs.
        refreshAdsAdapter()

        // The similar-image search is used only while a token is held and not yet expired.
        if (System.currentTimeMillis() / 1000 < viewModel.expirationTime &&
            viewModel.authToken != null
        ) {
            viewModel.executeSimilarImages(picture)
        } else {
            viewModel.getVisualSearchAccessToken(picture)
        }
    }

    private fun refreshAdsAdapter() {
        adsAdapter.clearAds()
    }

    /**
     * If createImageFile returns null, nothing is launched and there is no feedback. The authority
     * "<packageName>.provider" has to match the FileProvider declared for the app.
     */
    private fun launchCamera() {
        val photoFile = createImageFile()
        val photoURI = photoFile?.let {
            FileProvider.getUriForFile(this, "${packageName}.provider", it)
        }
        if (photoURI != null) {
            takePictureLauncher.launch(photoURI)
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a real static method for Java callers and binding expressions.
         */
        @JvmStatic
        fun showBitmap(iv: ImageView, bmp: Bitmap?) {
            iv.apply {
                setImageBitmap(bmp)
            }
        }
    }
}
