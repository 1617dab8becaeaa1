/*
 * Lets the user review a set of picked media, annotate images with text, emoji and shapes, play
 * videos, and then send the set through the activity-scoped PhotoViewModel. After the view is
 * inflated, setupViews builds the adapter, the PhotoEditor and the ExoPlayer, wires the listeners,
 * and loads URIs from the navigation argument and the view model's live list. Each URI is
 * classified as image or video from its path, and the matching view is shown. Any edit sets
 * isEdited. Switching items or sending while edited opens a save dialog, and saveImage writes the
 * image to the cache, swaps the adapter entry, and may then send. The methods share state through
 * imageUri, selectedPosition, selectedMediaIndex, videoUri, isEdited and sendAfterSave.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil3.ImageLoader
import coil3.size.Scale
import com.burhanrashid52.photoediting.FileSaveHelper
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.collectInViewLifecycle
import com.jalnelor.common.utils.createTempVideoFile
import com.jalnelor.common.utils.getRealPathFromUri
import com.jalnelor.common.utils.loadImageWithTarget
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.PhotoEditLayoutBinding
import com.jalnelor.nativeandroidchat.domain.model.Image
import com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter.PhotoAdapter
import com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter.ShapeAdapter
import com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter.ShapeItem
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class PhotoEditFragment : Fragment(), PhotoEditorListener {

    /**
     * Created in setupViews only when a context exists. While it is null, taps, list updates and
     * sending do nothing.
     */
    private var photoAdapter: PhotoAdapter? = null

    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroyView. Every access
     * goes through the nullable getter, so calls made after the view is gone do nothing.
     */
    private var _binding: PhotoEditLayoutBinding? = null
    val binding get() = _binding
    /**
     * URI of the item now shown. After a successful save it is replaced by the saved file's URI,
     * and it is the fallback sent by onMediaConfirmed when the adapter list is empty.
     */
    private var imageUri: Uri? = null
    /**
     * Adapter index of the item loaded in the editor. It is the position saveImage overwrites.
     */
    private var selectedPosition = 0
    private var fileSaveHelper: FileSaveHelper? = null

    // Video-related properties
    private var videoUri: Uri? = null
    /**
     * Result of the most recent classification, overwritten by each display or save.
     */
    private var mediaType = MediaType.IMAGE
    /**
     * Built in initPlayer from setupViews and released in onDestroyView. Any use before setupViews
     * throws, which is why onDestroyVideo checks isInitialized.
     */
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var playerView: StyledPlayerView

    val args: PhotoEditFragmentArgs by navArgs()

    /**
     * Only assigned here, so every shape is drawn with size 10.
     */
    private var brushSize = 10
    private var shapeType: ShapeType = ShapeType.Brush
    private var brushColor = Color.BLACK
    private var photoEditor: PhotoEditor? = null
    /**
     * Index of the item last tapped in the list. While a save dialog is open it differs from
     * selectedPosition, which still points at the edited item.
     */
    private var selectedMediaIndex = 0
    private var isEdited = false
    /**
     * Set only by the save action of the send dialog. saveImage reads it to send after a
     * successful save, and it is cleared on failure.
     */
    private var sendAfterSave = false
    private val imageLoader by lazy { context?.let { ImageLoader.Builder(it).build() } }
    /**
     * Scoped to the activity, so selectedUris and selectedMediaLive are shared with the screen
     * that picked the media.
     */
    private val viewModel: PhotoViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when the host activity is not an AppCompatActivity.
        fileSaveHelper = (activity as? AppCompatActivity)?.let { FileSaveHelper(it) }
        setupViews()
    }

    /**
     * Receives the text chosen in TextEditorDialogFragment (registered in showTextEditorDialog)
     * and reveals the sixth toolbar icon, which is wired to undo.
     */
    override fun onTextConfirmed(inputText: String, textColorCode: Int) {
        photoEditor?.addText(inputText, textColorCode)
        isEdited = true
        binding?.toolBar?.let {
            it.sixthIcon.showView()
        }
    }
    /**
     * Receives the emoji picked in EmojiBSFragment (registered in showEmojiDialog), with the same
     * edit flag and undo icon as text.
     */
    override fun onTextSelected(emojiUnicode: String) {
        photoEditor?.addEmoji(emojiUnicode)
        isEdited = true
        binding?.toolBar?.let {
            it.sixthIcon.showView()
        }
    }

    /**
     * Must run before anything touches exoPlayer. Preferring extension renderers and enabling
     * decoder fallback lets playback try another decoder when the first one fails to initialise.
     */
    private fun initPlayer() {
        // Step 1: Create the Renderers Factory
        val renderersFactory: DefaultRenderersFactory =
            DefaultRenderersFactory(requireContext().applicationContext)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                .setEnableDecoderFallback(true)

        // Step 2: Set Up Track Selector
        val trackSelector = DefaultTrackSelector(requireContext())

        // Step 3: Create ExoPlayer Instance
        exoPlayer = ExoPlayer.Builder(requireContext(), renderersFactory)
            .setTrackSelector(trackSelector)
            .build()

        // Step 4: Configure Track Selection Parameters
        val trackParameters = DefaultTrackSelector.Parameters.Builder(requireContext()).build()
        // Applies default selection parameters built from the context.
        exoPlayer.trackSelectionParameters = trackParameters

        // Step 5: Player State Settings
        exoPlayer.playWhenReady = false
    }


    /**
     * Stretches the source image view to fill its parent, then builds the editor on it. The editor
     * stays null if the binding or context is missing, and every later editor call is null-safe.
     */
    private fun initPhotoEditor() {
        binding?.photoEditorView?.source?.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        //region initializing photo editor
        photoEditor =
            binding?.photoEditorView?.let { editorView ->
                context?.let {
                    PhotoEditor.Builder(it, editorView)
                        .setPinchTextScalable(true)
                        .setClipSourceImage(true)
                        .build()
                }
            }
        //endregion
    }

    /**
     * Order matters: the adapter must exist before setupPhotoList attaches it, and playerView plus
     * the player must be set before loadPhotoList can display a video.
     */
    fun setupViews() {
        photoAdapter = context?.let {
            PhotoAdapter(it, R.layout.photo_list_item)
        }
        initPhotoEditor()
        initPlayer()
        binding?.let {
            playerView = it.playerView
            setupPhotoList()
            setupClickListeners()
            setupShapeList()
            setupColorPicker()
            loadPhotoList()
        }
    }

    /**
     * On a tap, only selectedMediaIndex moves to the new position; selectedPosition keeps the
     * edited item until displaySelectedMedia runs. The tapped URI is kept in videoUri whatever its
     * type, so saveImage can show it after saving.
     */
    fun setupPhotoList() {
        photoAdapter?.setSingleSelectListener { position, selectedImage ->
            selectedMediaIndex = position.toInt()
            // Called with the previous position, since selectedPosition has not yet been updated
            // for this tap.
            photoAdapter?.toggleSelectionEnabled(selectedPosition)
            binding?.messageEditText?.setText(selectedImage.text ?: "")
            videoUri = selectedImage.uri

            if (isEdited) {
                showSaveChangesDialog(selectedImage.uri)
            } else {
                displaySelectedMedia(position.toInt(), selectedImage.uri)
            }
        }
        binding?.photoRecyclerView?.let {
            it.adapter = photoAdapter
            it.invalidateItemDecorations()
        }
    }

    /**
     * uri is the newly tapped item; it is displayed when the changes are discarded.
     */
    fun showSaveChangesDialog(uri: Uri?) {
        // Example: item 0 is edited and item 2 is tapped. Save calls saveMedia, which saves item 0
        // and then shows item 2 from saveImage. Discard clears the overlays and shows item 2 right
        // away.
        showInFragment(
            title = getString(R.string.unsaved_changes_title),
            message = getString(R.string.unsaved_changes_message),
            actionText = getString(R.string.save_changes),
            closeText = getString(R.string.discard_changes),
            showCancel = true,
            alertType = ALERT_TYPE.NORMAL,
            action = {
                saveMedia()
            },
            cancel = {
                isEdited = false
                photoEditor?.clearAllViews()
                uri?.let { displaySelectedMedia(selectedMediaIndex, it) }
                binding?.photoRecyclerView?.scrollToPosition(selectedMediaIndex)
            },
        )
    }

    /**
     * The draw sheet buttons and toolbar icons each map to one editor action, and each icon logs
     * its own analytics event before acting.
     */
    fun setupClickListeners() {
        binding?.let { views ->
            val draw = views.drawLineSheet
            // The back button performs redo and the undo button performs undo.
            draw.backButton.setOnSingleClickListener { photoEditor?.redo() }
            draw.undoButton.setOnSingleClickListener { photoEditor?.undo() }
            // Marks the media as edited even if nothing was drawn, then returns to the toolbar.
            draw.doneButton.setOnSingleClickListener {
                isEdited = true
                toggleDrawSection(false)
            }

            val header = views.toolBar
            header.fifthIcon.setOnSingleClickListener {
                context?.logEvent("chat_photo_edit_show_emoji")
                showEmojiDialog()
            }
            header.fourthIcon.setOnSingleClickListener {
                context?.logEvent("chat_photo_edit_draw_shape")
                toggleDrawSection(true)
            }
            header.firstIcon.setOnSingleClickListener {
                context?.logEvent("chat_photo_edit_add_text")
                showTextEditorDialog()
            }
            header.secondIcon.setOnSingleClickListener {
                context?.logEvent("chat_photo_edit_cancel_without_saving")
                cancelEditing()
            }
            // Same undo as the draw sheet; saveImage hides this icon again.
            header.sixthIcon.setOnSingleClickListener { photoEditor?.undo() }
            views.icon.setOnSingleClickListener {
                context?.logEvent("chat_attach_studio_clicked")
                navigateToStudio()
            }
            views.sendImage.setOnSingleClickListener { saveAndSend() }

            // Only afterTextChanged acts, and only while the first item is selected, calling
            // toggleSelectionEnabled(0) on each change.
            views.messageEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(editable: Editable) {
                    if (selectedPosition == 0) {
                        photoAdapter?.toggleSelectionEnabled(selectedPosition)
                    }
                }
            })
        }
    }

    /**
     * Picking a shape immediately re-applies the brush settings through handleShape.
     */
    fun setupShapeList() {
        val adapter = ShapeAdapter(getList()) { shape ->
            shapeType = shape
            handleShape()
        }
        binding?.drawLineSheet?.colorRecyclerView?.adapter = adapter
    }

    /**
     * A colour change re-applies the brush and tints the divider to preview the colour.
     */
    fun setupColorPicker() {
        binding?.drawLineSheet?.colorSeekBar?.setOnColorChangeListener { color ->
            brushColor = color
            handleShape()
            binding?.drawLineSheet?.divider?.backgroundTintList =
                ColorStateList.valueOf(color)
        }
    }

    /**
     * The draw sheet and the toolbar frame, send button and studio icon are never shown together.
     */
    private fun toggleDrawSection(isDraw: Boolean) {
        binding?.apply {
            drawLineSheet.root.setVisibleOrHidden(isDraw)
            toolBar.frameContainer.setVisibleOrHidden(!isDraw)
            sendImage.setVisibleOrHidden(!isDraw)
            icon.setVisibleOrHidden(!isDraw)
        }
    }

    /**
     * Video mode hides the editor, toolbar and studio icon, leaving only the player.
     */
    private fun setButtonsVisibility(isImage: Boolean) {
        binding?.apply {
            photoEditorView.setVisibleOrHidden(isImage)
            playerView.setVisibleOrHidden(!isImage)
            toolBar.root.setVisibleOrHidden(isImage)
            icon.setVisibleOrHidden(isImage)
        }
    }

    /**
     * Rebuilds the shape from the current fields each time. Brush drawing mode is switched on only
     * here, so drawing starts after the first shape or colour pick.
     */
    fun handleShape() {
        val shapeBuilder = ShapeBuilder()
            .withShapeOpacity(100)
            .withShapeType(shapeType)
            .withShapeColor(brushColor)
            .withShapeSize(brushSize.toFloat())
        photoEditor?.setBrushDrawingMode(true)
        photoEditor?.setShape(shapeBuilder)

        binding?.drawLineSheet?.let {
            // Reveals undo and redo the first time a shape or colour is applied.
            if (!it.undoButton.isVisible) {
                it.backButton.showView()
                it.undoButton.showView()
            }
        }
    }

    /**
     * Order of shapes offered in the draw sheet. The labels come from resources, so this needs an
     * attached fragment.
     */
    fun getList(): List<ShapeItem> {
        return listOf(
            ShapeItem(getStringById(R.string.shape_brush), ShapeType.Brush),
            ShapeItem(getStringById(R.string.shape_line), ShapeType.Line),
            ShapeItem(getStringById(R.string.shape_oval), ShapeType.Oval),
            ShapeItem(getStringById(R.string.shape_rectangle), ShapeType.Rectangle),
        )
    }

    fun showTextEditorDialog() {
        val dialog = TextEditorDialogFragment()
        dialog.setTextEditorListener(this)
        // Shown only while attached, because childFragmentManager is unusable otherwise.
        if (isAdded) dialog.show(childFragmentManager)
    }

    fun showEmojiDialog() {
        val dialog = EmojiBSFragment()
        dialog.listener = this
        if (isAdded) dialog.show(childFragmentManager)
    }

    fun navigateToStudio() {
        findNavController().navigateToDirections(
            PhotoEditFragmentDirections.actionOnly()
        )
    }

    /**
     * Clears the previous screen's "SELECTED_IMAGES" result and the shared URIs before leaving, so
     * no selection is carried back.
     */
    fun cancelEditing() {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set<Image>("SELECTED_IMAGES", null)
        viewModel.selectedUris.clear()
        navController.popBackStack()
    }

    //region Media type helper
    fun getMediaType(path: String?): MediaType {
        // The regex is case-sensitive and anchored at the end. "clip.mp4" and any path containing
        // "video" give VIDEO, GIFs count as video, "clip.MP4" gives IMAGE, and null gives IMAGE.
        if (path != null && Regex("\\.(mp4|gif|GIF|video)$").containsMatchIn(path) ||
            path != null && path.contains("video")
        ) {
            return MediaType.VIDEO
        }
        return MediaType.IMAGE
    }
    //endregion

    //region Media display helpers
    private fun displayImage(uri: Uri?) {
        // Loads into the editor's source view at 1080 by 1080 with FILL scaling. Load failures are
        // reported and not thrown.
        if (uri == null) return
        try {
            val ctx = context ?: return
            val targetImageView = binding?.photoEditorView?.source ?: return
            targetImageView.loadImageWithTarget(context = ctx, imageUrl = uri, width = 1080, height = 1080, scale = Scale.FILL)
        } catch (e: Exception) {
            e.reportException()
        }
    }

    /**
     * The argument's URIs are pushed into the view model and its first one is displayed. The
     * observer then fills the list.
     */
    fun loadPhotoList() {
        setButtonsVisibility(isImage = true)

        val image = args.image
        if (image != null) {
            image.image?.let {
                viewModel.addSelectedUris(it)
            }
            imageUri = image.image?.getOrNull(0)
            imageUri?.let {
                try {
                    displayMedia(it)
                } catch (e: Exception) {
                    e.reportException()
                }
            }
        }

        // On each non-empty emission both positions reset to 0, the adapter gets
        // viewModel.selectedUris rather than the emitted list, and the first entry is shown
        // through displayImage whatever its type.
        collectInViewLifecycle {
            viewModel.selectedMediaLive.observe(viewLifecycleOwner) { uris ->
                if (uris.isEmpty()) return@observe
                imageUri = uris.getOrNull(0)
                selectedPosition = 0
                selectedMediaIndex = 0
                submitPhotoList(viewModel.selectedUris)
                displayImage(imageUri)
            }
        }
    }

    /**
     * Photopicker URIs are resolved to a file path before classification. Other URIs are
     * classified by their string. A null list leaves the adapter untouched.
     */
    private fun submitPhotoList(uris: List<Uri>?) {
        val mediaList = uris?.map { uri ->
            val type = getMediaType(
                if (uri.toString().contains("photopicker")) {
                    getRealPathFromUri(uri)
                } else {
                    uri.toString()
                }
            )
            SelectedMedia(uri = uri, type = type)
        }
        mediaList?.let {
            photoAdapter?.setMediaList(it)
        }
    }

    /**
     * Updates selectedPosition and imageUri before classifying. requireContext throws if called
     * while detached.
     */
    fun displaySelectedMedia(position: Int, uri: Uri) {
        selectedPosition = position
        imageUri = uri
        val path = if (uri.toString().contains("photopicker")) {
            requireContext().getRealPathFromUri(uri = uri
            )
        } else {
            imageUri.toString()
        }
        mediaType = getMediaType(path)
        when (mediaType) {
            MediaType.VIDEO -> {
                setButtonsVisibility(isImage = false)
                displayVideo(uri)
            }
            MediaType.IMAGE -> {
                // Playback is stopped before switching to image mode. The player is kept for later
                // videos.
                onDestroyVideo()
                setButtonsVisibility(isImage = true)
                displayImage(uri)
            }
        }
    }

    /**
     * Replaces whatever media the player held, and starts playback once it is prepared.
     */
    private fun displayVideo(uri: Uri) {
        playerView.player = exoPlayer
        val mediaItem = MediaItem.fromUri(uri)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    /**
     * Same classification as displaySelectedMedia, but it leaves the positions alone and tolerates
     * a missing context (null path, so IMAGE). It is used for the navigation argument's first URI.
     */
    private fun displayMedia(uri: Uri) {
        val path = if (uri.toString().contains("photopicker")) {
            context?.let { it.getRealPathFromUri(uri = uri) }
        } else {
            uri.toString()
        }
        mediaType = getMediaType(path)
        when (mediaType) {
            MediaType.VIDEO -> {
                displayVideo(uri)
                setButtonsVisibility(isImage = false)
            }
            MediaType.IMAGE -> {
                setButtonsVisibility(isImage = true)
                displayImage(uri)
            }
        }
    }
    //endregion

    fun saveAndSend() {
        // If there are unsaved edits, save them first and send once saving completes
        if (isEdited) {
            // Save sets sendAfterSave so saveImage sends once the file is written. Discard only
            // clears the flag; the overlays stay and nothing is sent until send is pressed again.
            showInFragment(
                title = getString(R.string.unsaved_changes_title),
                message = getString(R.string.unsaved_changes_message),
                actionText = getString(R.string.save_changes),
                closeText = getString(R.string.discard_changes),
                showCancel = true,
                alertType = ALERT_TYPE.NORMAL,
                action = {
                    sendAfterSave = true
                    saveMedia()
                },
                cancel = {
                    isEdited = false
                    binding?.photoRecyclerView?.scrollToPosition(selectedPosition)
                },
            )
            return
        }
        // With no pending edits, sending goes straight to onMediaConfirmed.
        photoAdapter?.toggleSelectionEnabled(selectedPosition)
        onMediaConfirmed()
    }

    fun saveMedia() {
        // The displayed item is classified. With a photopicker imageUri whose path cannot be
        // resolved, path stays null and the media is treated as IMAGE. If imageUri is null, the
        // string "null" is classified, which also gives IMAGE.
        val path = if (imageUri.toString().contains("photopicker")) {
            imageUri?.let { pickedUri ->
                context?.let { it.getRealPathFromUri(uri = pickedUri) }
            }
        } else {
            imageUri.toString()
        }
        mediaType = getMediaType(path)
        when (mediaType) {
            // Video goes only to createTempVideoFile; isEdited and sendAfterSave are not touched
            // on this path.
            MediaType.VIDEO -> createTempVideoFile()
            MediaType.IMAGE -> {
                onDestroyVideo()
                // Saves the item in the editor (selectedPosition), not a newly tapped one.
                saveImage(selectedPosition)
            }
        }
    }

    /**
     * Sends the adapter's whole list, or the single imageUri when that list is empty. Navigation
     * back happens only when the adapter's list is non-null. The player is released here only if
     * it is playing.
     */
    fun onMediaConfirmed() {
        viewModel.selectedUris.clear()
        if (exoPlayer.isPlaying) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        photoAdapter?.imageList?.let {
            if (it.isNotEmpty()) {
                viewModel.sendMedia(it)
            } else {
                imageUri?.let { single ->
                    viewModel.sendMedia(arrayListOf(SelectedMedia(uri = single)))
                }
            }
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so the callback follows the
        // fragment's lifecycle and is removed when it is destroyed.
        registerBackPressedCallback()
    }

    fun registerBackPressedCallback() {
        activity?.let {
            it as ComponentActivity
        }?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Same cleanup as cancelEditing, but it leaves with navigateUp.
                override fun handleOnBackPressed() {
                    viewModel.selectedUris.clear()
                    findNavController().apply {
                        previousBackStackEntry?.savedStateHandle?.set<Image>("SELECTED_IMAGES", null)
                        navigateUp()
                    }
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = PhotoEditLayoutBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    /**
     * The name is "images_" plus the current time to the second in the default locale, with a
     * .jpeg extension in the cache directory. Two saves in the same second reuse one name.
     */
    fun createImageFile(): File {
        val fileName = "images_" +
            SimpleDateFormat("yyyy.MMM.dd.HH.mm.ss", Locale.getDefault()).format(Date())
        return File(requireContext().cacheDir, "$fileName.jpeg")
    }

    /**
     * The saved file has the overlays cleared from the editor, transparency enabled, and JPEG
     * compression at quality 80.
     */
    fun saveImage(position: Int) {
        val mSaveFileName = createImageFile()
        val saveSettings = SaveSettings.Builder()
            .setClearViewsEnabled(true)
            .setTransparencyEnabled(true)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setCompressQuality(80)
            .build()

        lifecycleScope.launch {

            // result is null only when photoEditor is null. Any result other than Success shows
            // the save failure message and cancels a pending send.
            val result = photoEditor?.saveAsFile(mSaveFileName.absolutePath, saveSettings)
            if (result !is SaveFileResult.Success) {
                sendAfterSave = false
                showAlerterFragmentWithResId(com.jalnelor.common.R.string.image_save_failed)
            } else {
                // Parsing a plain absolute path gives a URI whose string is the path itself.
                imageUri = try {
                    Uri.parse(mSaveFileName.absolutePath)
                } catch (e: Exception) {
                    null
                }
                imageUri?.let { pUri ->
                    photoAdapter?.updateMediaUri(pUri, position)
                    selectedPosition = selectedMediaIndex
                    val tappedUri = videoUri
                    // Example: item 0 was saved after item 2 was tapped, so index 2 differs from
                    // position 0 and item 2 is shown. When they match, the saved file is reloaded
                    // instead.
                    if (selectedMediaIndex != position && tappedUri != null) {
                        displaySelectedMedia(selectedMediaIndex, tappedUri)
                    } else {
                        displayImage(imageUri)
                    }
                    // Resets the edit state so later taps and sends no longer prompt.
                    isEdited = false
                    photoEditor?.clearAllViews()
                    binding?.toolBar?.let {
                        it.sixthIcon.setViewInvisible()
                    }
                    // After save completes from the send flow, send the media
                    if (sendAfterSave) {
                        onMediaConfirmed()
                    }
                }
            }
        }
    }

    /**
     * Stops playback without releasing the player, and is safe to call before initPlayer has run.
     */
    private fun onDestroyVideo() {
        if (::exoPlayer.isInitialized && exoPlayer.isPlaying) {
            exoPlayer.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyVideo()
    }

    /**
     * Releases the player and drops the binding. A new view builds a fresh player through
     * setupViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.photoEditorView?.removeAllViews()
        binding?.playerView?.removeAllViews()
        exoPlayer.stop()
        exoPlayer.release()
        _binding = null
    }

    /**
     * Hides the support action bar; it is called from onResume.
     */
    private fun showActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onResume() {
        super.onResume()
        showActionBar()
    }

    override fun onDetach() {
        super.onDetach()
        hideActionBar()
    }

    override fun onStop() {
        super.onStop()
        hideActionBar()
    }

    /**
     * Shows the support action bar again; it is called from onStop and onDetach.
     */
    private fun hideActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * Goes through resources, which throws when the fragment is not attached.
     */
    private fun getStringById(id: Int) = this.resources.getString(id)

    companion object {
    }
}
