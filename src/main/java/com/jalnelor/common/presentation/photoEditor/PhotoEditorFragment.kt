/*
 * Lets the user annotate a picked image with text, emojis and drawn shapes, or play and trim a
 * video, and then hands the result to the activity-wide camera view model. onCreate reads the
 * media URI from the arguments. onViewCreated builds the player, the editor and every button
 * listener, and setupMedia then chooses between the image editor and the player with its timeline,
 * based on the path text. The shape type, color and size live in fields, and applyShapeSettings
 * pushes them to the editor as one builder whenever one of them changes. On send, an image with an
 * empty editor cache is emitted as it is, while an edited one is first saved to a cache JPEG and
 * then emitted.
 */
package com.jalnelor.common.presentation.photoEditor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil3.ImageLoader
import coil3.size.Scale
import com.burhanrashid52.photoediting.FileSaveHelper
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jalnelor.common.R
import com.jalnelor.common.databinding.PhotoEditorLayoutBinding
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.presentation.adapter.PhotoAdapter
import com.jalnelor.common.presentation.adapter.ShapeAdapter
import com.jalnelor.common.presentation.adapter.ShapeItem
import com.jalnelor.common.presentation.camera.CameraViewModel
import com.jalnelor.common.presentation.camera.state.CameraUiState
import com.jalnelor.common.presentation.customview.TimelineView
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.ColorSeekBar
import com.jalnelor.common.utils.createTempVideoFile
import com.jalnelor.common.utils.getRealPathFromUri
import com.jalnelor.common.utils.loadImageWithTarget
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showView
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale

/**
 * Implements EditorListener so the text dialog and the emoji sheet can return their results
 * through onTextSubmitted and onEmojiSelected.
 */
class PhotoEditorFragment : Fragment(), EditorListener {

    /**
     * Stays null until setupPhotoEditor runs with both a context and a binding; every use goes
     * through a safe call, so earlier calls do nothing.
     */
    private var photoEditor: PhotoEditor? = null
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Exists from onCreateView until onDestroyView. The getter is public and the setter private.
     */
    var layoutBinding: PhotoEditorLayoutBinding? = null
        private set
    /**
     * Assigned from the binding in setupViews; the player listener, the progress handler and
     * loadVideo all read it.
     */
    lateinit var timeline: TimelineView
    /**
     * Only the back callback writes this, so adding text, emojis or drawings does not set it.
     */
    private var hasChanges: Boolean = false

    private var fileSaveHelper: FileSaveHelper? = null
    /**
     * Built by initPlayer at the start of setupViews, before setupPlayer attaches its listener and
     * before setupMedia can load a video into it.
     */
    lateinit var exoPlayer: ExoPlayer
    lateinit var playerView: StyledPlayerView
    /**
     * Assigned at the end of setupPlayer, before setupMedia loads any media, so the listener
     * callbacks that use it find it already set.
     */
    private lateinit var handler: Handler

    /**
     * Nullable, but it starts at 10 and only ever receives seek bar progress, so the !! in
     * applyShapeSettings does not meet null.
     */
    private var brushSize: Int? = 10
    private var shapeType: ShapeType = ShapeType.Brush
    private var brushColor: Int = Color.BLACK

    /**
     * saveImage copies savedPosition into photoPosition after updating the adapter; both start at
     * zero.
     */
    private var photoPosition = 0
    private var savedPosition = 0

    /**
     * Set true by entering draw mode, adding text or emoji, and moving a timeline handle; cleared
     * when draw mode ends and after a successful save.
     */
    private var isEdited = false

    /**
     * Trim points in seconds, taken from millisecond positions; for example, a handle at 12500 ms
     * gives 12.5.
     */
    var startTimeSeconds = 0f
    var endTimeSeconds = 0f

    private var selectedUri: Uri? = null

    private var mediaType: MediaTypes = MediaTypes.IMAGE
    private var totalTimeText = ""
    private var currentTimeText = "00:00:00"
    /**
     * Set by saveAndSend so that a successful saveImage goes on to emit the saved URI.
     */
    private var isSendPending = false

    /**
     * Built on first access; it is null if the fragment has no context at that moment.
     */
    private val imageLoaderLazy: ImageLoader? by lazy { buildImageLoader() }
    /**
     * Scoped to the hosting activity, so states emitted by sendImageToCamera reach any other
     * fragment of that activity that collects them.
     */
    val cameraViewModelLazy: CameraViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The string comes from newInstance. If it is missing, selectedUri stays null and
        // setupViews skips setupMedia.
        arguments?.let { bundle ->

            val imageUriString = bundle.getString(ARG_SELECTED_IMAGE)
            selectedUri = imageUriString?.let { Uri.parse(it) }

        }
        // Registered with this fragment as the lifecycle owner, so it intercepts back presses only
        // while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The first press clears the edits, later presses ask before leaving
                    if (hasChanges) {
                        // The action emits whatever selectedUri holds at that moment, which is the
                        // saved file if a save already succeeded. Cancel finishes the host
                        // activity without emitting.
                        this@PhotoEditorFragment.showInFragment(
                            getString(R.string.b0),
                            getString(R.string.m),
                            actionText = getString(R.string.a0),
                            cancelable = true,
                            alertType = ALERT_TYPE.NORMAL,
                            action = { sendImageToCamera(selectedUri) },
                            cancel = {
                                activity?.finish()
                            }
                        )

                    } else {
                        // Removes the added text, emoji and drawing views from the editor, then
                        // arms the dialog for the next press.
                        photoEditor?.clearAllViews()
                        hasChanges = true
                    }

                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        layoutBinding = PhotoEditorLayoutBinding.inflate(layoutInflater, container, false)
        return layoutBinding?.root
    }

    /**
     * onDestroyView runs before this, so the player has already been stopped and released by the
     * time stopPlayback checks it.
     */
    override fun onDestroy() {
        super.onDestroy()
        layoutBinding = null
        stopPlayback()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing frees the player's decoders. A recreated view gets a new player, because
        // setupViews calls initPlayer again.
        exoPlayer.stop()
        exoPlayer.release()
        layoutBinding = null

    }

    override fun onDetach() {
        super.onDetach()
        hideActionBar()
    }

    /**
     * The action bar is shown on every resume and hidden again on stop and on detach.
     */
    override fun onResume() {
        super.onResume()
        showActionBar()
    }

    override fun onStop() {
        super.onStop()
        hideActionBar()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        // Must come first: setupPlayer adds its listener to exoPlayer, and setupMedia may prepare
        // a video on it.
        initPlayer()

        playerView = layoutBinding!!.playerView
        timeline = layoutBinding!!.timelineView
        // Requires the host to be an AppCompatActivity; for any other host the cast throws.
        fileSaveHelper = FileSaveHelper(context as AppCompatActivity)

        setupPhotoEditor()
        setupPlayer()
        setupEmojiButton()
        setupTextButton()
        setupDrawButton()
        setupBrushSeekBar()
        setupShapeList()
        // Applies the defaults (brush, black, size 10). Drawing mode stays off here, because the
        // draw sheet is not visible yet.
        applyShapeSettings()
        setupColorPicker()
        // Loaded last, after the editor, the player listener and the handler all exist.
        selectedUri?.let { setupMedia(it) }
        layoutBinding?.drawLineSheet?.apply {
            // The sheet's back button calls onRedoClicked, which asks the editor to redo.
            backButton.setOnSingleClickListener {
                onRedoClicked()
            }

            undoButton.setOnSingleClickListener {
                onUndoClicked()
            }

            doneButton.setOnSingleClickListener {
                onDoneEditing()
            }
        }
        layoutBinding?.headerTool?.apply {
            secondIcon?.setOnSingleClickListener {
                onCancelClicked()
            }
            sixthIcon?.setOnSingleClickListener {
                onClearClicked()
            }
        }

        // Sending goes through onSendClicked, which decides between emitting the original URI and
        // saving first.
        layoutBinding?.actionIcon?.setOnSingleClickListener {
            onSendClicked()
        }

    }

    private fun onSendClicked() {
        // With no editor, or when the editor reports an empty cache, the current URI is emitted
        // unsaved; otherwise saveAndSend runs for the current media type.
        val isEditable = photoEditor?.isCacheEmpty ?: true
        if (isEditable) {
            sendImageToCamera(selectedUri)
        } else {
            saveAndSend()
        }
    }

    private fun onRedoClicked() {
        photoEditor?.redo()
    }


    private fun onUndoClicked() {
        photoEditor?.undo()

    }

    private fun onDoneEditing() {
        isEdited = true
        setEditMode(false)
    }

    private fun onCancelClicked() {
        // Logs the event and finishes the host activity without emitting anything to the camera
        // view model.
        context?.logEvent("photo_editor_cancel_without_sending")
        (context as AppCompatActivity).finish()

    }

    private fun onClearClicked() {
        // The sixth header icon, which appears after text or emoji is added and hides after a
        // save, undoes a single editor step.
        photoEditor?.undo()

    }

    fun setupShapeList() {
        val items = createShapeItems()

        // Each tap on an item passes its ShapeType to selectShape, which applies it to the editor
        // at once.
        val adapter = ShapeAdapter(items) { shape ->
            selectShape(shape)
        }

        layoutBinding?.toolsList?.adapter = adapter
    }

    private fun selectShape(shape: ShapeType) {
        shapeType = shape
        applyShapeSettings()
    }

    fun createShapeItems(): List<ShapeItem> {
        // Four items in a fixed order: brush, line, oval, rectangle. Their labels come from string
        // resources.
        return listOf(
            ShapeItem(getStringFromRes(R.string.i), ShapeType.Brush),
            ShapeItem(getStringFromRes(R.string.j), ShapeType.Line),
            ShapeItem(getStringFromRes(R.string.k), ShapeType.Oval),
            ShapeItem(getStringFromRes(R.string.l), ShapeType.Rectangle)
        )
    }

    fun setupDrawButton() {
        layoutBinding?.headerTool?.fourthIcon?.setOnSingleClickListener {
            openDrawPanel()
        }

    }

    private fun openDrawPanel() {
        context?.logEvent("photo_editor_draw_shape")
        setEditMode(true)
    }


    /**
     * While drawing, the draw sheet replaces the header tools. The send button becomes invisible,
     * so it keeps its space in the layout instead of collapsing. Touches draw only while the sheet
     * is open; otherwise they move the added text and emojis.
     */
    fun setEditMode(enabled: Boolean) {
        // The editor's mode is switched before the views change. isEdited follows the flag, so
        // closing the sheet clears it even when strokes were drawn.
        photoEditor?.setBrushDrawingMode(enabled)
        if (enabled) {
            isEdited = true
            layoutBinding?.drawLineSheet?.root?.showView()
            layoutBinding?.headerTool?.frameContainer?.setViewGone()
            layoutBinding?.actionIcon?.setViewInvisible()
        } else {
            isEdited = false
            layoutBinding?.drawLineSheet?.root?.setViewGone()
            layoutBinding?.headerTool?.frameContainer?.showView()
            layoutBinding?.actionIcon?.showView()


        }
    }

    fun setupEmojiButton() {
        layoutBinding?.headerTool?.fifthIcon?.setOnSingleClickListener {
            showEmojiSheet()
        }

    }

    private fun showEmojiSheet() {
        context?.logEvent("photo_editor_show_emoji")
        // The listener is set after the picker is shown; the chosen emoji comes back through
        // onEmojiSelected.
        EmojiFragment().apply {
            showEmojiPicker(this@PhotoEditorFragment.childFragmentManager)
            editorListener = this@PhotoEditorFragment
        }

    }

    fun setPhotoEditorVisible(show: Boolean) {
        layoutBinding?.apply {
            // The image editor and the header tools share one visibility and the player gets the
            // opposite, so the header tools are hidden for videos.
            photoEditorView.setVisibleOrHidden(show)
            playerView.setVisibleOrHidden(!show)
            headerTool.root.setVisibleOrHidden(show)

        }
    }


    fun setupPlayer() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)

                when (state) {
                    Player.STATE_READY -> {
                        // Grows the player view to full size over 200 ms, but only when it is
                        // currently scaled to zero.
                        if (playerView.scaleX == 0f) {
                            playerView.run {
                                animate().apply {

                                    interpolator = LinearInterpolator()
                                    duration = 200
                                    scaleX(1f)
                                    scaleY(1f)
                                }.start()


                            }
                        }

                        timeline.setTotalDuration(exoPlayer.duration)
                        timeline.setRange(0.2f, 0.9f)

                        // Worked example: a duration of 95000 ms gives endTimeSeconds 95.0, a
                        // title of 0:00:00 and a status of 0:01:35.
                        totalTimeText = formatTime(exoPlayer.duration.toFloat())

                        endTimeSeconds = exoPlayer.duration.toFloat() / 1000
                        timeline.getRightPosition()
                        layoutBinding?.titleText?.text = formatTime(0f)
                        layoutBinding?.statusText?.text = formatTime(exoPlayer.duration.toFloat())
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)

                if (isPlaying) {
                    // The first progress tick is scheduled 16 ms after playback starts. Pausing or
                    // stopping removes any pending ticks so the loop ends.
                    handler.sendEmptyMessageDelayed(0, 16)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // An error also cancels the ticks, so the timeline stops following a player that
                // is no longer advancing.
                handler.removeCallbacksAndMessages(null)

            }
        })

        // Bound to the main looper so it can update the timeline view directly.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                try {
                    // Fraction of the clip already played; for example, 30000 ms into a 120000 ms
                    // clip gives 0.25. Exceptions are swallowed, so the rescheduling below still
                    // runs.
                    val progress =
                        exoPlayer.currentPosition.toFloat() / exoPlayer.duration
                    timeline.setCurrentProgressValue(progress)
                } catch (_: Exception) {
                }

                // Keep refreshing the timeline about every frame while playing
                if (exoPlayer.isPlaying) {
                    sendEmptyMessageDelayed(0, 16)
                }
            }
        }

        // One immediate tick shows the current position. The tick only reschedules itself while
        // the player is playing.
        handler.sendEmptyMessage(0)
    }

    fun initPlayer() {
        // Nothing is built when the fragment has no activity. playWhenReady starts false and is
        // turned on by loadVideo.
        activity?.let { context ->
            exoPlayer = ExoPlayer.Builder(
                context,
                createRenderersFactory(context, preferExtensions = true)
            ).setTrackSelector(
                DefaultTrackSelector(context)
            ).build().apply {
                setTrackSelectionParameters(DefaultTrackSelector.Parameters.Builder(context).build())
                setPlayWhenReady(false)
            }
        }
    }

    fun createRenderersFactory(
        context: Context,
        preferExtensions: Boolean,
    ): RenderersFactory {
        // PREFER ranks extension decoders ahead of the platform ones, while ON keeps them as a
        // fallback. Decoder fallback lets the player try another decoder if one fails to
        // initialise.
        val extensionMode = if (preferExtensions) {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        } else {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        }
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionMode)
            .setEnableDecoderFallback(true)
    }

    fun loadVideo(uri: Uri) {
        playerView.setPlayer(exoPlayer)
        val mediaItem =
            MediaItem.fromUri(uri)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // The video starts playing as soon as it is prepared, which starts the progress ticks
        // through onIsPlayingChanged.
        exoPlayer.setPlayWhenReady(true)
        try {
            // A failure here is ignored, so the timeline callback below is still attached and
            // playback goes on.
            timeline.setVideoUri(uri)
        } catch (e: Exception) {
        }
        timeline.setCallback(object : TimelineView.Callback {
            override fun onSeekStart(progress: Float, current: Long) {

            }

            // The left handle sets the start label and startTimeSeconds. For example, 12500 ms
            // gives 0:00:12 and 12.5.
            override fun onLeftProgressChanged(progress: Float, current: Long) {
                layoutBinding?.titleText?.text = formatTime(current.toFloat())
                currentTimeText = formatTime(current.toFloat())
                startTimeSeconds = current.toFloat() / 1000
                isEdited = true
            }

            override fun onSeek(progress: Float, current: Long) {
                // Dragging the playhead seeks the player to the given millisecond position.
                exoPlayer.seekTo(current)
            }

            override fun onSeekEnd(progress: Float, current: Long) {

            }

            // The right handle overwrites the end label, totalTimeText and endTimeSeconds that
            // STATE_READY first filled from the full duration.
            override fun onRightProgressChanged(progress: Float, current: Long) {
                layoutBinding?.statusText?.text = formatTime(current.toFloat())
                totalTimeText = formatTime(current.toFloat())
                endTimeSeconds = current.toFloat() / 1000
                isEdited = true

            }
        })
    }

    private fun stopPlayback() {
        // Stops only while playing; a paused player is left as it is.
        if (exoPlayer.isPlaying) {
            exoPlayer.stop()
        }
    }

    private fun hideActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    private fun showActionBar() {
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onTextSubmitted(inputText: String, colorCode: Int) {
        // Adds the text in the chosen color and shows the sixth header icon so the addition can be
        // undone.
        photoEditor?.addText(inputText, colorCode)
        isEdited = true
        layoutBinding?.headerTool?.sixthIcon?.showView()
    }

    fun setupTextButton() {
        layoutBinding?.headerTool?.firstIcon?.setOnSingleClickListener {
            showTextEditor()
        }

    }

    private fun showTextEditor() {
        context?.logEvent("photo_editor_add_text_to_image")
        TextEditorDialog().apply {
            setTextEditorListener(this@PhotoEditorFragment)
            showTextEditor(this@PhotoEditorFragment.childFragmentManager)
        }
    }

    override fun onEmojiSelected(emojiUnicode: String?) {
        // A null emoji returns early, leaving isEdited and the icon untouched.
        photoEditor?.addEmoji(emojiUnicode ?: return)
        isEdited = true
        layoutBinding?.headerTool?.sixthIcon?.showView()
    }

    companion object {
        /**
         * newInstance stores the string under this key, and onCreate parses it back into
         * selectedUri.
         */
        private const val ARG_SELECTED_IMAGE = "selected_image"
        fun newInstance(selectedImage: String): PhotoEditorFragment {
            return PhotoEditorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTED_IMAGE, selectedImage)
                }
            }
        }
    }

    fun setBrushColor(color: Int) {
        brushColor = color
        applyShapeSettings()
        // Tints the sheet divider with the same color, so it shows a preview of the brush color.
        layoutBinding?.drawLineSheet?.divider?.backgroundTintList =
            ColorStateList.valueOf(color)
    }

    fun setupColorPicker() {
        layoutBinding?.drawLineSheet?.colorSeekBar?.setOnColorChangeListener(object :
            ColorSeekBar.OnColorChangeListener {
            override fun onColorChange(color: Int) {
                setBrushColor(color)
            }

        })

    }

    fun setupBrushSeekBar() {
        layoutBinding?.drawLineSheet?.strokeSeekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Only drags by the user change the size. The new size is sent to the editor once
                // the drag ends, not on every step.
                if (fromUser) {
                    brushSize = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applyShapeSettings()
            }

        })

    }

    fun setupPhotoEditor() {
        layoutBinding?.photoEditorView?.apply {
            val shapeLayoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // Stretches the source image view to fill the editor view before the editor is built
            // over it.
            this.source.layoutParams = shapeLayoutParams
        }
        photoEditor = context?.let {
            layoutBinding?.photoEditorView?.let { editorView ->
                PhotoEditor.Builder(
                    context = it,
                    photoEditorView = editorView
                ).setPinchTextScalable(true).setClipSourceImage(true).build()
            }

        }
    }

    fun applyShapeSettings() {
        val builder = ShapeBuilder()
            .withShapeOpacity(100)
            .withShapeType(shapeType)
            .withShapeColor(brushColor)
            .withShapeSize(brushSize?.toFloat()!!)

        // Drawing mode is derived again from the sheet's visibility, so picking a shape or color
        // while the sheet is hidden does not turn drawing on.
        photoEditor?.setBrushDrawingMode(layoutBinding?.drawLineSheet?.root?.visibility == View.VISIBLE)
        photoEditor?.setShape(builder)
        // Requires the binding; the back and undo buttons are shown whenever the undo button is
        // not visible.
        val visible = (layoutBinding?.drawLineSheet?.undoButton?.let { it.visibility == View.VISIBLE })!!
        if (!visible) {
            layoutBinding?.drawLineSheet?.backButton?.showView()
            layoutBinding?.drawLineSheet?.undoButton?.showView()
        }
    }

    fun setupMedia(uri: Uri) {
        // Photo picker URIs are first turned into a file path. Other URIs are used as their string
        // form.
        val imagePath = if (uri.toString().contains("photopicker")) {
            getRealPathFromUri(uri)
        } else {
            uri.toString()
        }

        // The check looks for mp4 anywhere in the text, so a path ending in clip.mp4 picks VIDEO
        // and photo.jpg picks IMAGE. Both branches load the original URI, not the resolved path.
        mediaType = if (imagePath.toString().contains("mp4")) {
            MediaTypes.VIDEO
        } else {
            MediaTypes.IMAGE
        }

        when (mediaType) {
            MediaTypes.IMAGE -> {
                setPhotoEditorVisible(true)
                loadImage(uri)
            }

            MediaTypes.VIDEO -> {
                loadVideo(uri)
                setPhotoEditorVisible(false)


            }
        }
    }

    fun loadImage(uri: Uri?) {
        if (uri != null) {
            try {
                context?.let { context ->
                    layoutBinding?.photoEditorView?.source?.let {
                        // Loads the image into the editor's source view at a requested 900 by 900
                        // with FILL scaling. A null URI does nothing, and any exception is
                        // reported.
                        it.loadImageWithTarget(
                            imageUrl = uri,
                            context = context,
                            width = 900,
                            height = 900,
                            scale = Scale.FILL,
                        )
                    }
                }
            } catch (e: Exception) {
                e.reportException()
            }
        }
    }

    private fun buildImageLoader() = context?.let {
        ImageLoader.Builder(it).build()
    }

    fun formatTime(duration: Float): String {
        // Converts milliseconds to whole seconds, dropping any remainder, then splits them into
        // H:MM:SS. For example, 3725000 gives 1:02:05 and 999 gives 0:00:00.
        val totalSeconds = (duration / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val formatter = Formatter(Locale.ENGLISH)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        }
    }

    fun saveAndSend() {
        // Set before branching, so a successful image save always ends by emitting the saved file.
        isSendPending = true

        when (mediaType) {
            MediaTypes.IMAGE -> {
                saveImage()
            }

            MediaTypes.VIDEO -> {
                // The video branch creates a temporary output file and passes it, the source path
                // and photoPosition to sendVideo.
                val outputFile = this.createTempVideoFile()
                sendVideo(selectedUri?.path, outputFile.absolutePath, photoPosition)
            }
        }
    }

    fun sendVideo(videoPath: String?, outputPath: String?, position: Int) {
        context?.logEvent("chat_attach_studio_video_sent")

    }

    fun saveImage() {
        context?.logEvent("create_new_story")
        val file = createImageFile()
        // Saves as JPEG at quality 80 with transparency enabled, and clears the added views from
        // the editor after saving.
        val saveSettings = SaveSettings.Builder()
            .setClearViewsEnabled(true)
            .setTransparencyEnabled(true)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setCompressQuality(80)
            .build()

        // Runs on the fragment's lifecycle scope, so the suspended save is cancelled if the
        // fragment is destroyed.
        lifecycleScope.launch {
            when (photoEditor?.saveAsFile(file.absolutePath, saveSettings)) {
                is SaveFileResult.Success -> {
                    context?.contentResolver?.let { resolver -> fileSaveHelper?.notifyThatFileIsNowPubliclyAvailable(resolver) }
                    // After a success, selectedUri points at the saved file, which is reloaded as
                    // the new source with its overlays and undo icon cleared.
                    selectedUri = Uri.fromFile(file)
                    selectedUri?.let { photoAdapter?.updateMediaUri(it, photoPosition) }
                    photoPosition = savedPosition
                    loadImage(selectedUri)
                    isEdited = false
                    photoEditor?.clearAllViews()
                    layoutBinding?.headerTool?.sixthIcon?.setViewInvisible()

                    if (isSendPending) {
                        sendImageToCamera(selectedUri)
                    }
                }

                // A null result means there was no editor to save from, so an alert is shown and
                // nothing is emitted.
                null -> {
                    showAlerterFragmentWithResId(messageId = R.string.q)
                }

                else -> {
                    // Any other result emits the current selectedUri, which is still the unsaved
                    // source.
                    sendImageToCamera(selectedUri)
                }
            }
        }
    }

    fun sendImageToCamera(uri: Uri?) {
        // A null URI emits nothing.
        uri?.let {
            cameraViewModelLazy.emitState(
                CameraUiState.onImageReadyToSend(it)
            )
        }
    }

    fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyy.MMM.DD.hh.mm.ss").format(Date())
        val imageFileName = "editedImages$timeStamp"
        // The file sits in the context's cache directory and is named from the prefix plus the
        // current timestamp, with a jpeg extension.
        return File(context?.cacheDir, "$imageFileName.jpeg")
    }


    /**
     * Uses resources, which need the fragment to be attached to a context.
     */
    fun getStringFromRes(@StringRes res: Int): String = resources.getString(res)
}
