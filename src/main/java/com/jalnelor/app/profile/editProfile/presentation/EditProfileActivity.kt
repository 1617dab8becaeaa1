/*
 * Edits a user profile: the activity reads a ProfileToEdit extra, finishes if it is absent, hands
 * it to EditProfileViewModel and renders ProfileScreen, whose events come back through
 * handleEvent. Image change events open a camera-or-gallery dialog, and each branch may first
 * request permissions. Both branches end in updateImageUri, which downsamples the image, rotates
 * it per EXIF and re-encodes it into a new JPEG file kept as the pending banner or avatar upload.
 * The isBanner field, set when the dialog opens, decides which slot a later result fills. Location
 * edits pass a permission check, then open ShareUserLocationActivity, and its LatLng result
 * becomes an UpdateLocation event.
 */
package com.jalnelor.app.profile.editProfile.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnelor.app.profile.editProfile.domain.EditProfileEvents
import com.jalnelor.app.profile.editProfile.domain.EditProfileState
import com.jalnelor.app.profile.editProfile.presentation.components.ProfileDescription
import com.jalnelor.app.profile.editProfile.presentation.components.ProfileImages
import com.jalnelor.app.profile.editProfile.presentation.components.ProfileContacts
import com.jalnelor.app.profile.editProfile.presentation.components.ProfileLocation
import com.jalnelor.app.profile.editProfile.presentation.components.ProfileUsername
import com.jalnelor.app.profile.editProfile.presentation.components.contactNumbers.EditContactSheet
import com.jalnelor.app.profile.models.ProfileContact
import com.jalnelor.app.profile.models.ProfileLocation
import com.jalnelor.app.profile.models.ProfileToEdit
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.garvito.TakePictureWithUriReturnContract
import com.garvito.showImagePickerDialog
import com.jalnelor.app.profile.editProfile.domain.EditProfileViewModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.extension.takePersistableUriPermissions
import com.jalnelor.common.presentation.pickLocationFromMap.ShareUserLocationActivity
import com.jalnelor.common.presentation.pickLocationFromMap.models.LatLng
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.cameraStoragePermissions
import com.jalnelor.common.utils.mediaPermissions
import com.jalnelor.common.utils.hasPermissions
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showDialog
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.nativeandroidchat.utils.createImageFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import com.jalnelor.app.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders the form from state and forwards edits as EditProfileEvents to onEvent. Location changes
 * instead go to onOpenLocation, so the host can check permissions and open the map picker before
 * anything reaches the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileScreen(
    modifier: Modifier = Modifier,
    profile: ProfileToEdit,
    state: EditProfileState,
    onEvent: (EditProfileEvents) -> Unit,
    onOpenLocation: (ProfileLocation?) -> Unit
) {
    // Local sheet state: the flag shows EditContactSheet, and the selected contact is set to the
    // tapped contact by onEdit and to null by onAddNew.
    val isNewContactSelectedForEdit = remember { mutableStateOf(false) }
    val selectedContactForEdit = remember { mutableStateOf<ProfileContact?>(null) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both the current URIs and the new-selection flags are passed in, and image events go
        // straight to onEvent, so banner and avatar Change, Save and Cancel reach the activity's
        // handleEvent.
        ProfileImages(
            bannerUri = state.bannerUri,
            avatarUri = state.avatarUri,
            isBannerEditing = state.isNewBannerSelected,
            isAvatarEditing = state.isNewAvatarSelected,
            onEvent = { event ->
                onEvent(event)
            }
        )

        // Name, handle and verified badge come from the launch profile rather than from state, so
        // view model updates do not change them here.
        ProfileUsername(
            username = profile.username,
            handle = profile.handler,
            isVerified = profile.isVerified
        )

        ProfileLocation(
            modifier = Modifier.padding(horizontal = 10.dp),
            location = state.location,
            isLoading = state.locationLoading,
            onChangeLocation = {
                onOpenLocation(it)
            },
            onRemoveLocation = {
                onEvent(EditProfileEvents.DeleteLocation(it))
            }
        )

        ProfileDescription(
            modifier = Modifier.padding(horizontal = 10.dp),
            initialText = state.description,
            isLoading = state.descriptionLoading,
            onTextChange = {
                onEvent(EditProfileEvents.ChangeDescription(it))
            }
        )

        // onEdit and onAddNew only open the sheet, and the view model hears nothing until the
        // sheet saves or edits. Delete passes only the contact id.
        ProfileContacts(
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 30.dp
            ),
            contacts = state.contacts,
            onEdit = { contactNumber ->
                isNewContactSelectedForEdit.value = true
                selectedContactForEdit.value = contactNumber
            },
            onDelete = {
                onEvent(EditProfileEvents.DeleteContactNumber(it.id))
            },
            onAddNew = {
                selectedContactForEdit.value = null
                isNewContactSelectedForEdit.value = true
            }
        )
    }

    // The sheet is composed only while the flag is true; dismiss and both save paths clear the
    // flag, which removes the sheet.
    if (isNewContactSelectedForEdit.value)
        EditContactSheet(
            onDismiss = { isNewContactSelectedForEdit.value = false },
            contact = selectedContactForEdit.value,
            onSave = {
                onEvent(EditProfileEvents.AddContactNumber(it))
                isNewContactSelectedForEdit.value = false
            },
            onEdit = {
                isNewContactSelectedForEdit.value = false
                onEvent(EditProfileEvents.UpdateContactNumber(it))
            }
        )
}

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    /**
     * Used only in onResume, to read the saved night mode.
     */
    @Inject
    lateinit var hjSession: HJSession
    private val viewModel: EditProfileViewModel by viewModels()
    private lateinit var pickMultipleMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imagePickerConfig: ImagePickerConfig
    /**
     * Last file created by takePicture; the camera result falls back to it when the returned URI
     * cannot be opened.
     */
    private var imageFile: File? = null
    /**
     * Latest re-encoded JPEG for each image kind, set by updateImageUri only after a successful
     * write and uploaded on SaveBanner or SaveAvatar. While null, the matching Save event does
     * nothing.
     */
    private var bannerImageFile: File? = null
    private var avatarImageFile: File? = null
    /**
     * Set by showImageSourceDialog and read in updateImageUri after the image has been decoded and
     * written, so the value at that moment decides whether the result becomes the banner or the
     * avatar.
     */
    private var isBanner = false
    /**
     * Location last passed from the screen; openLocationShare uses its coordinates, possibly null,
     * to seed the map picker.
     */
    private var location: ProfileLocation? = null


    /**
     * Launchers are created as property initializers so they are registered before the activity
     * reaches STARTED, which registerForActivityResult requires.
     */
    private val imagePickerLauncher = registerImagePicker { images ->
        onImagesPicked(images)
    }

    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLocationPickResult(result)
    }

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Either fine or coarse location is enough, as in hasLocationPermission.
        if (permissions.any { it.value })
            openLocationShare()
        else
            showPermissionDenied()
    }

    /**
     * The camera flow needs every requested permission. Otherwise the message names a denied one,
     * checking camera before READ_EXTERNAL_STORAGE. For example, camera granted and storage denied
     * gives grant_permission_storage_description2, and a denial of any other key keeps the default
     * storage text.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            takePicture()
        } else {
            @StringRes var res = R.string.grant_permission_storage_description
            if (permissions[Manifest.permission.CAMERA] == false) {
                res = R.string.grant_permission_camera_description
            } else if (permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                res = R.string.grant_permission_storage_description2
            }
            showErrorAlert(
                res,
            )
        }
    }

    /**
     * The result is destructured into a success flag and the URI the picture was written to.
     */
    private val takePictureLauncher =
        registerForActivityResult(
            TakePictureWithUriReturnContract(),
        ) { pair ->
            val (success, uri) = pair
            if (success) {
                try {
                    // Opening and closing a stream only probes that the URI is readable. If that
                    // throws, the File from takePicture is used through a file URI, and without
                    // one the error alert is shown.
                    contentResolver.openInputStream(uri)?.close()
                    updateImageUri(uri)
                } catch (_: Exception) {
                    val fileFallBack = imageFile
                    if (fileFallBack != null) {
                        updateImageUri(fileFallBack.toUri())
                    } else {
                        this.showAlerterWithResId(R.string.image_attachment_error)
                    }
                }
            } else {
                this.showAlerterWithResId(R.string.image_attachment_error)
            }
        }

    /**
     * The gallery flow needs every requested media permission.
     */
    private val mediaPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            this.launchImagePickerWithPermission()
        } else {
            showPermissionDenied()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The profile is read with the typed getParcelable on API 33 and above and with the
        // deprecated cast form below. createArguments writes this extra under the same key.
        val extras = intent.extras
        val userProfile =
            if (extras == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("userProfile", ProfileToEdit::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>("userProfile") as? ProfileToEdit
            }
        // Without a profile the activity closes before any content, picker config or screen
        // logging is set up.
        if (userProfile == null) {
            finish()
            return
        }
        logActivityScreenView("EditProfileActivity")
        viewModel.loadProfile(userProfile)
        // Registered in onCreate, which still precedes STARTED. A null URI means the user left the
        // picker without choosing, and nothing changes.
        pickMultipleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    updateImageUri(uri)
                }
            }
        // The guard builds the config only once per instance. configureImagePicker runs inside the
        // builder lambda, receiving the config being built.
        if (!::imagePickerConfig.isInitialized) {
            imagePickerConfig = ImagePickerConfig {
                configureImagePicker(this)
            }
        }
        setContent {
            EditProfileContent(userProfile)
        }
    }

    /**
     * Collects the view model's state and loading flows with lifecycle awareness. The loading
     * value shows or dismisses the activity-level dialog each time this function runs.
     */
    @Composable
    private fun EditProfileContent(userProfile: ProfileToEdit) {
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        val loading = viewModel.loading.collectAsStateWithLifecycle()
        if (loading.value) {
            this.showDialog()
        } else {
            this@EditProfileActivity.dismissActivityDialog()
        }

        // Keyed on hasError, so the snackbar shows when the flag becomes true. It does not show
        // again while the flag stays true, and a null loading state counts as no error.
        LaunchedEffect(uiState.value.bannerLoading?.hasError) {
            if (uiState.value.bannerLoading?.hasError == true) {
                snackbarHostState.showSnackbar(
                    context.getString(R.string.unknown_error_occurred_toast),
                    duration = SnackbarDuration.Short,
                )
            }
        }
        // Same rule for avatar upload errors, sharing one snackbar host with the banner.
        LaunchedEffect(uiState.value.avatarLoading?.hasError) {
            if (uiState.value.avatarLoading?.hasError == true) {
                snackbarHostState.showSnackbar(
                    context.getString(R.string.unknown_error_occurred_toast),
                    duration = SnackbarDuration.Short,
                )
            }
        }
        JalnelorTheme {
            EditProfileScaffold(snackbarHostState, userProfile, uiState)
        }
    }

    @Composable
    private fun EditProfileScaffold(
        snackbarHostState: SnackbarHostState,
        userProfile: ProfileToEdit,
        uiState: State<EditProfileState>
    ) {
        Scaffold(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background)
                    .safeDrawingPadding(),
            topBar = {
                EditProfileTopBar()
            },
            snackbarHost = {
                SnackbarHostContent(snackbarHostState)
            },
            content = { innerPadding ->
                EditProfileBody(userProfile, uiState, innerPadding)
            },
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun EditProfileTopBar() {
        // Title and navigation content come from the shared lambdas in ComposableSingletons. The
        // copied default colors only replace the container color and the title content color.
        TopAppBar(
            title = ComposableSingletons.EditProfileActivityKt.textLambda,
            navigationIcon = {
                BackNavigationIcon()
            },
            colors =
                TopAppBarDefaults.topAppBarColors().copy(
                    containerColor = MaterialTheme.colorScheme.surface,
                    titleContentColor = Color.Unspecified,
                ),
        )
    }

    @Composable
    private fun BackNavigationIcon() {
        // Back goes through onBackPressed, so pressing it just leaves the screen; unsaved images
        // are not uploaded.
        IconButton(onClick = { onBackPressed() }, content = ComposableSingletons.EditProfileActivityKt.iconLambda)
    }

    @Composable
    private fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
        SnackbarHost(snackbarHostState)
    }

    @Composable
    private fun EditProfileBody(
        userProfile: ProfileToEdit,
        uiState: State<EditProfileState>,
        innerPadding: PaddingValues
    ) {
        // Events are handled with uiState.value read at callback time, not at composition, so
        // Cancel reverts to the latest prevBannerUri or prevAvatarUri.
        ProfileScreen(
            modifier =
                Modifier
                    .padding(innerPadding)
                    .safeDrawingPadding(),
            profile = userProfile,
            state = uiState.value,
            onEvent = { event ->
                handleEvent(uiState.value, event)
            },
            onOpenLocation = { location ->
                onLocationSelected(location)
            },
        )
    }

    /**
     * Image events stay in the activity because they need dialogs, launchers and local files.
     * Every other event type goes straight to viewModel.handleEvent.
     */
    private fun handleEvent(state: EditProfileState, event: EditProfileEvents) {
        when (event) {
            is EditProfileEvents.ChangeAvatar -> {
                showImageSourceDialog(false)
            }

            is EditProfileEvents.ChangeBanner -> {
                showImageSourceDialog(true)
            }

            is EditProfileEvents.SaveBanner -> {
                // Save uploads only the file written by updateImageUri; with no successful pick
                // the event is ignored.
                val file = bannerImageFile
                if (file != null) {
                    viewModel.getBannerPostUrl(file)
                }
            }

            is EditProfileEvents.CancelBanner -> {
                // Cancel restores the previous URI in the view model. The third argument is true
                // here and false after a new pick. bannerImageFile is left as it is, so a later
                // Save would still upload it.
                viewModel.updateImageUri(state.prevBannerUri, true, true)
            }

            is EditProfileEvents.SaveAvatar -> {
                val file = avatarImageFile
                if (file != null) {
                    viewModel.getAvatarPostUrl(file)
                }
            }

            is EditProfileEvents.CancelAvatar -> {
                // Same revert for the avatar, with false marking it as the avatar slot.
                viewModel.updateImageUri(state.prevAvatarUri, false, true)
            }

            else -> {
                viewModel.handleEvent(event)
            }
        }
    }

    /**
     * The location is stored before the permission check so openLocationShare can still seed the
     * map after the asynchronous permission callback.
     */
    private fun onLocationSelected(newLocation: ProfileLocation?) {
        this.location = newLocation
        if (hasLocationPermission()) {
            openLocationShare()
        } else {
            // Only the still-denied permissions are requested, and the callback proceeds if any
            // one of them is granted.
            val permissionsToRequest = deniedLocationPermissions().toTypedArray()
            locationPermissionLauncher.launch(permissionsToRequest)
        }
    }

    private fun hasLocationPermission() =
        (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
        )

    private fun deniedLocationPermissions() =
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

    /**
     * Coordinates are passed as null when no location has been stored yet.
     */
    private fun openLocationShare() {
        val intent =
            ShareUserLocationActivity.createIntent(
                this,
                this.location?.latitude,
                this.location?.longitude,
            )
        locationLauncher.launch(intent)
    }

    /**
     * createImageFile supplies a fresh file that FileProvider exposes under the package name plus
     * ".provider". This authority has to match the provider the app declares for the camera app to
     * write to it.
     */
    private fun takePicture() {
        val file = createImageFile()
        imageFile = file
        val authority = "${packageName}.provider"
        val uri = FileProvider.getUriForFile(this, authority, file)
        takePictureLauncher.launch(uri)
    }

    private fun showPermissionDenied() {
        showErrorAlert(
            R.string.permission_denied_text,
        )
    }

    /**
     * isBanner is set before the dialog, so whichever source is chosen later fills the right slot.
     * The camera path always goes through the permission request, while the gallery path asks only
     * when permissions are missing.
     */
    private fun showImageSourceDialog(isBannerImage: Boolean) {
        this.isBanner = isBannerImage
        this.showImagePickerDialog(
            isVideo = false,
            onGalleryClick = {
                launchImagePicker()
            },
            onCameraClick = {
                requestStoragePermissions()
            },
        )
    }

    private fun launchImagePicker() {
        if (hasPermissions(
                mediaPermissions,
            )
        ) {
            launchImagePickerWithPermission()
        } else {
            mediaPermissionLauncher.launch(mediaPermissions)
        }
    }

    // Uses the system photo picker when available, otherwise the library picker
    private fun launchImagePickerWithPermission() {
        // ImageOnly restricts the system picker to images, matching the library config, which
        // excludes video.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            pickMultipleMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        } else {
            imagePickerLauncher.launch(imagePickerConfig)
        }
    }

    /**
     * The library picker allows one image with no camera or folder view, since only the first
     * result is used anyway.
     */
    private fun configureImagePicker(config: ImagePickerConfig) {
        config.isFolderMode = false
        config.isIncludeVideo = false
        config.limit = 1
        config.isShowCamera = false
        config.doneButtonText = getString(R.string.done)
        config.imageTitle = getString(R.string.photos)
        config.folderTitle = getString(R.string.folders)
    }

    private fun requestStoragePermissions() {
        cameraPermissionLauncher.launch(
            cameraStoragePermissions,
        )
    }

    /**
     * Only the first image is used, and an entry without a URI is dropped with no message.
     */
    private fun onImagesPicked(images: List<Image>) {
        if (images.isNotEmpty()) {
            images.firstOrNull()?.uri?.let { uri ->
                updateImageUri(uri)
            }
        }
    }

    /**
     * Returns the largest power of two that keeps both halved sides at least 800 px, and 1 when
     * neither side exceeds 800. It relies on outHeight and outWidth from a bounds-only decode.
     * Example: for 4000×3000 the halves are 2000×1500; at 1 both are ≥ 800, so it becomes 2; at 2,
     * 1500/2 = 750 < 800, so it stops and returns 2, decoding at 2000×1500.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1
        val requiredSize = 800

        if (height > requiredSize || width > requiredSize) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            while (halfHeight / inSampleSize >= requiredSize &&
                halfWidth / inSampleSize >= requiredSize
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    @Throws(IOException::class)
    private fun rotateBitmap(uri: Uri, bitmap: Bitmap): Bitmap {
        val exif: ExifInterface? = contentResolver.openInputStream(uri)?.use { inputStream ->
            ExifInterface(inputStream)
        }
        val orientation: Int? =
            exif?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL,
            )
        val rotationAngle =
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        return if (rotationAngle != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotationAngle.toFloat())
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            rotatedBitmap
        } else {
            bitmap
        }
    }

    /**
     * Location changes only on RESULT_OK with a LatLng under share_location_key; a cancel or a
     * missing extra leaves it unchanged.
     */
    private fun onLocationPickResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val extras = result.data?.extras
            val location =
                if (extras == null) {
                    null
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("share_location_key", LatLng::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>("share_location_key") as? LatLng
                }
            if (location != null) {
                viewModel.handleEvent(
                    EditProfileEvents.UpdateLocation(
                        location,
                    ),
                )
            }
        }
    }

    private fun updateImageUri(newImageUri: Uri) {
        val contentResolver = this.contentResolver
        // The persistable permission is requested before decoding starts, for this single URI
        // only.
        takePersistableUriPermissions(listOf(newImageUri))
        // The target file is created before the coroutine, so each call writes its own file even
        // if picks overlap.
        val file: File = createImageFile()

        // Each pick is re-encoded into a fresh JPEG file, and only that file is uploaded on save.
        // The viewModel gets the original URI for display. The banner or avatar file is replaced
        // only after the write succeeds, so a failed decode keeps the previous file.
        lifecycleScope.launch {
            try {
                // Decoding runs on the IO dispatcher. A null stream or a failed decode yields a
                // null bitmap, and the pick is then dropped without an alert.
                val bitmap: Bitmap? = withContext(Dispatchers.IO) {
                    contentResolver.openInputStream(newImageUri)?.use { inputStream ->
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        // This pass only fills outWidth and outHeight and consumes the stream,
                        // which is why the real decode below opens a second one.
                        BitmapFactory.decodeStream(inputStream, null, options)

                        // Calculate inSampleSize and decode again to load a smaller version
                        options.inSampleSize = calculateSampleSize(options)
                        options.inJustDecodeBounds = false
                        contentResolver.openInputStream(newImageUri)?.use { secondInputStream ->
                            BitmapFactory.decodeStream(secondInputStream, null, options)?.let {
                                rotateBitmap(newImageUri, it)
                            }
                        }
                    }
                }

                if (bitmap != null) {
                    // JPEG is written at quality 100 on IO, and only after that does the view
                    // model see the new URI and the slot take the file.
                    withContext(Dispatchers.IO) {
                        file.outputStream().use { fileOutputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        }
                    }
                    viewModel.updateImageUri(newImageUri, isBanner, false)
                    if (isBanner) bannerImageFile = file else avatarImageFile = file
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that lifecycleScope teardown ends the coroutine
                // instead of being reported and alerted as an image error.
                if (e is CancellationException) throw e
                e.printStackTrace()
                e.reportException()
                showAlerterWithResId(R.string.image_attachment_error)
            }
        }
    }

    /**
     * Reapplies the saved night mode on every resume. It is set only when it differs, because
     * AppCompat recreates activities when the mode changes.
     */
    override fun onResume() {
        super.onResume()
        val savedTheme = hjSession.savedTheme
        if (AppCompatDelegate.getDefaultNightMode() != savedTheme) {
            AppCompatDelegate.setDefaultNightMode(savedTheme)
        }
    }

    companion object {
        /**
         * The key matches the one onCreate reads, so callers must launch the activity with this
         * bundle as its extras.
         */
        fun createArguments(profile: ProfileToEdit) = bundleOf("userProfile" to profile)
    }
}
