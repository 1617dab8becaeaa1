/*
 * Renders one chat conversation from paged data. Each position resolves to a date header or a
 * message. getItemViewType turns the message's content type and sender into a numeric view type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the message and its
 * position to that holder's bind method. Holders share three adapter-level helpers,
 * bindBubbleStyle, updateStatusIcon and bindProgressState, which find views by fixed ids in each
 * row and style them by whether currentUserId sent the message. User actions never change data
 * here; they leave through the constructor callbacks and the settable callback properties. The
 * search query and currentContext are adapter state that text rows read while binding.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableString
import android.text.TextUtils
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.common.R as CommonR
import com.jalnelor.common.loadCircleImage
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.data.prefs.DataStoreManager
import com.jalnelor.common.domain.entity.message.IbanState
import com.jalnelor.common.domain.entity.message.MessageSource
import com.jalnelor.common.domain.entity.message.MessageTypes
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.MsgStatus
import com.jalnelor.common.domain.entity.message.getMessageSource
import com.jalnelor.common.extension.loadVideoThumbnails
import com.jalnelor.common.presentation.player.AudioPlayer
import com.jalnelor.common.presentation.player.PlayerCallBack
import com.jalnelor.common.utils.copyToClipboard
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getCurrentDateUtc3
import com.jalnelor.common.utils.keepDigitsOnly
import com.jalnelor.common.utils.loadImageTransformed
import com.jalnelor.common.utils.loadImageWithErrorCallback
import com.jalnelor.common.utils.loadImageWithFallback
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setAppTextViewColor
import com.jalnelor.common.utils.setImageTint
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.AdPreviewLayoutItemBinding
import com.jalnelor.nativeandroidchat.databinding.ContactMessageLayoutBinding
import com.jalnelor.nativeandroidchat.databinding.DateHeaderItemLayoutBinding
import com.jalnelor.nativeandroidchat.databinding.IbanAcceptBinding
import com.jalnelor.nativeandroidchat.databinding.IbanRejectBinding
import com.jalnelor.nativeandroidchat.databinding.IbanRequestBinding
import com.jalnelor.nativeandroidchat.databinding.ImageMessageLayoutBinding
import com.jalnelor.nativeandroidchat.databinding.LocationMessageLayoutBinding
import com.jalnelor.nativeandroidchat.databinding.PdfMessageLayoutBinding
import com.jalnelor.nativeandroidchat.databinding.PinnedAdLayoutItemBinding
import com.jalnelor.nativeandroidchat.databinding.TextMessageLayoutBinding
import com.jalnelor.nativeandroidchat.databinding.VideoMessageItemLayoutBinding
import com.jalnelor.nativeandroidchat.databinding.VoiceMessageLayoutBinding
import com.jalnelor.nativeandroidchat.presentation.messaging.ListElement
import com.jalnelor.nativeandroidchat.presentation.messaging.state.PlayerState
import com.jalnelor.nativeandroidchat.utils.baseUrl
import com.jalnelor.nativeandroidchat.utils.formatDate
import com.jalnelor.nativeandroidchat.utils.formatDuration
import com.jalnelor.nativeandroidchat.utils.formatTime
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * A paged chat list that mixes date headers with message rows. The view type picks the holder, and
 * callbacks hand user actions back to the screen.
 *
 * A new list is compared with the one on screen on the main thread, so no list handed on meanwhile
 * can cancel the comparison halfway. Paging would then count the new rows without telling the
 * list's ConcatAdapter, which keeps the old count, and the oldest rows (the post's card first)
 * would stay out of sight.
 */
class MessagingAdapter(
    private val context: Context,
    val currentUserId: Int,
    val rtl: Boolean,
    val onLocationClicked: (Double, Double) -> Unit,
    private val onCallContact: (message: Messages) -> Unit,
    private val onSaveContact: (message: Messages) -> Unit,
    var onAddPreviewClicked: (Int) -> Unit = {},
    var onHeaderDateChanged: (String) -> Unit = {},
    val onDeleteMessage: (Messages, Int) -> Unit,
    private val onImageTabbed: (ImageView, String, Int) -> Unit,
) : PagingDataAdapter<ListElement, RecyclerView.ViewHolder>(Companion.DiffCallBack, workerDispatcher = Dispatchers.Main) {
    // Set from the parent's context on every onCreateViewHolder call. TextViewHolder reads it for
    // its colors, which works because RecyclerView always creates a holder before binding it.
    private lateinit var currentContext: Context
    // Overwritten with each bound message's formatted date in onBindViewHolder, so it holds the
    // date of whichever message was bound last.
    private var timeStampText: String? = null
    private val logTag = MessagingAdapter::class.simpleName
    // Copy of the last query passed to setSearchQuery. Text rows test it with isNullOrEmpty before
    // asking searchManager to highlight, so setting it to null or empty shows plain text again.
    private var searchQuery: String? = null
    // These callbacks may be replaced by the screen after construction. Each defaults to an empty
    // lambda, so a tap on a control whose callback was never set has no effect.
    var onCopyText: (String) -> Unit = {}
    var onRejectIban: (message: Messages, itemPosition: Int) -> Unit = { _, _ -> }
    var onAcceptIban: (message: Messages, itemPosition: Int) -> Unit = { _, _ -> }
    var onInfoClick = {}
    var onDownloadClick: (Int, Messages) -> Unit = { _, _ -> }
    var onRetryUploadClick: (Int, Messages) -> Unit = { _, _ -> }
    var onPdfClick: (String) -> Unit = {}
    var onVideoClick: (String, View) -> Unit = { _, _ -> }

    private val dataStoreManager: DataStoreManager = DataStoreManager(context)

    // Keeps the query and the result listener. The adapter forwards both to it and asks it for
    // highlighted text when binding text rows.
    private val searchManager = SearchableMessagingManager()

    init {
        // RecyclerView holds a saved scroll state back until the adapter has items, so a restore
        // that arrives before the first page loads is applied to the loaded list rather than to an
        // empty one.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    companion object {
        /**
         * Header rows use view type 8, between the message types 7 and 9 that getItemViewType
         * returns, so no message type takes the same number.
         */
        private const val headerViewType = 8
        /**
         * Formats megabyte sizes with at most two decimals and English symbols, so the separator
         * is a dot in every locale, for example 1.5 rather than 1,5.
         */
        private val sizeFormat: DecimalFormat = DecimalFormat(
            "#.##",
            DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        )

        /**
         * Tells paging how to match rows between the old and new list. Headers match by their date
         * string, messages by their itemData, and a header never matches a message.
         */
        object DiffCallBack : DiffUtil.ItemCallback<ListElement>() {

            override fun areItemsTheSame(
                oldItem: ListElement,
                newItem: ListElement,
            ): Boolean {

                val oldModel = oldItem
                val newModel = newItem
                // A header and a message in the same slot are always different items, so any mixed
                // pair falls through to false.
                return if (oldModel is ListElement.Header && newModel is ListElement.Header) {
                    oldModel.date == newModel.date
                } else if (oldModel is ListElement.Item && newModel is ListElement.Item) {
                    // Compares the whole message objects with ==, so two copies match only when
                    // the Messages type's equality says they are equal.
                    oldModel.itemData == newModel.itemData
                } else {
                    false
                }
            }

            override fun areContentsTheSame(
                oldItem: ListElement,
                newItem: ListElement,
            ): Boolean {

                val oldModel = oldItem
                val newModel = newItem

                // Contents count as unchanged when two headers have the same date or two messages
                // share an id. Any other pair counts as changed, and its row is bound again.
                return when {
                    oldModel is ListElement.Header && newModel is ListElement.Header ->
                        oldModel.date == newModel.date

                    oldModel is ListElement.Item && newModel is ListElement.Item ->
                        oldModel.itemData.id == newModel.itemData.id

                    else -> false
                }
            }
        }
    }

    // Hands the listener to searchManager, which reports search results through it.
    fun setSearchResultListener(listener: SearchableMessagingManager.SearchResultListener) {
        searchManager.setResultListener(listener)
    }

    // Stores the query for text rows and passes it to searchManager. Rows already on screen keep
    // their old highlighting until they are bound again.
    fun setSearchQuery(query: String?) {
        searchQuery = query
        searchManager.setQuery(query)
    }

    // Picks the view type for a plain text message. A message sent by currentUserId gets 7 if it
    // has an ad preview and the snapshot holds any items, 6 if it has a pinned ad instead, and
    // otherwise 0, the text row. A received message gets 7 with an ad preview and otherwise 0. A
    // pinned ad is not checked on received messages, so such a message shows as a text row.
    private fun getMessageLayoutType(messages: Messages): Int {
        val isPinnedAd = (messages.content?.payload?.pinnedAd != null)
        val isAdPreview = (messages.content?.payload?.adPreview != null)

        return when (messages.getMessageSource(currentUserId)) {
            MessageSource.SENDER -> when {
                // When the snapshot has no items, a sender's ad preview fails this test and goes
                // on to the pinned-ad and text cases.
                isAdPreview && snapshot().items.isNotEmpty() -> 7
                isPinnedAd -> 6
                else -> 0         // Default message
            }

            MessageSource.RECEIVER -> when {
                isAdPreview -> 7
                else -> 0         // Default message
            }
        }
    }


    // Binds the element at position. Paging returns null for a placeholder slot, and then nothing
    // is bound. getItemViewType gives such a slot -1, which onCreateViewHolder turns into a text
    // row.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getItem(position) ?: return

        when (element) {
            is ListElement.Header -> (holder as DateViewHolder).bindDate(element.date)
            is ListElement.Item -> {
                // Each message bind reports its formatted date to onHeaderDateChanged. While
                // scrolling, the callback therefore follows the date of the rows being bound as
                // they come into view.
                val timeStamp = element.itemData.timeStamp?.let {
                    it.formatDate(isArabic = rtl)
                }
                timeStampText = element.itemData.timeStamp?.let {
                    it.formatDate(isArabic = rtl)
                }
                timeStamp?.let { onHeaderDateChanged(it) }

                // The holder class chosen by onCreateViewHolder decides which bind method runs. A
                // message bound into a DateViewHolder is ignored, and any unmatched holder is only
                // logged.
                when (holder) {
                    is TextViewHolder -> holder.bindMessage(element.itemData, position)
                    is ImageViewHolder -> holder.bindMessage(element.itemData, position)
                    is PinnedADViewHolder -> holder.bindMessage(element.itemData, position)
                    is AdPreviewViewHolder -> holder.bindMessage(element.itemData, position)
                    is VoiceViewHolder -> holder.bindMessage(element.itemData, position)
                    is ContactViewHolder -> holder.bindMessage(element.itemData, position)
                    is PdfViewHolder -> holder.bindMessage(element.itemData, position)
                    is LocationViewHolder -> holder.bindMessage(element.itemData, position)
                    is VideoViewHolder -> holder.bindMessage(element.itemData, position)
                    is RequestIbanViewHolder -> holder.bindMessage(element.itemData, position)
                    is AcceptIbanViewHolder -> holder.bindMessage(element.itemData, position)
                    is RejectIbanViewHolder -> holder.bindMessage(element.itemData)
                    is DateViewHolder -> Unit
                    else -> Log.e(
                        logTag,
                        "Unknown ViewHolder type: ${holder::class.simpleName} at position $position"
                    )
                }
            }
        }
    }


    // Maps each view type from getItemViewType to a holder with its inflated layout. Inflating
    // with attachToRoot false leaves attaching the row to RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This must run before any text row binds, since TextViewHolder reads currentContext for
        // its colors.
        currentContext = parent.context

        return when (viewType) {
            1 -> ImageViewHolder(
                ImageMessageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            2 -> LocationViewHolder(
                LocationMessageLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> ContactViewHolder(
                ContactMessageLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> VoiceViewHolder(
                VoiceMessageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            5 -> PdfViewHolder(
                PdfMessageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            6 -> PinnedADViewHolder(
                PinnedAdLayoutItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            7 -> AdPreviewViewHolder(
                AdPreviewLayoutItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            headerViewType -> DateViewHolder(
                DateHeaderItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            9 -> VideoViewHolder(
                VideoMessageItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            10 -> RequestIbanViewHolder(
                IbanRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )


            // Types 11 and 13 build the same layout and holder, so click/accept-iban and text/iban
            // messages are shown alike.
            11 -> AcceptIbanViewHolder(
                IbanAcceptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context = parent.context
            )

            13 -> AcceptIbanViewHolder(
                IbanAcceptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context = parent.context
            )

            12 -> RejectIbanViewHolder(
                IbanRejectBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context = parent.context
            )


            else -> TextViewHolder(
                TextMessageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }


    override fun getItemCount(): Int = super.getItemCount()


    // Returns -1 when no items are loaded or the slot is a null placeholder, and headerViewType
    // for a header. A message maps its content type through MessageTypes.getType. For example
    // "application/pdf" gives 5 and "video/mp4" gives 9. "text/plain" goes on to
    // getMessageLayoutType, which gives 0, 6 or 7, and any unmatched type gives 0.
    override fun getItemViewType(position: Int): Int {
        return if (snapshot().items.isNotEmpty()) {
            when (val item = getItem(position)) {
                is ListElement.Header -> headerViewType

                is ListElement.Item -> {
                    val data = item.itemData
                    // A message without a content type passes a fixed placeholder string to
                    // getType instead of null.
                    when (MessageTypes.getType(data.content?.type ?: "Unkown")) {
                        "text/plain" -> getMessageLayoutType(data)
                        "image/jpeg" -> 1
                        "application/location" -> 2
                        "system/contact" -> 3
                        "audio/aac" -> 4
                        "application/pdf" -> 5
                        "click/request-iban" -> 10
                        "click/accept-iban" -> 11
                        "click/reject-iban" -> 12
                        "text/iban" -> 13
                        "video/mp4" -> 9
                        else -> 0
                    }
                }

                null -> -1
            }
        } else -1
    }

   // Shows a fixed list of image messages as a grid. A click reports the message and its cell
   // index through onImageClick.
   inner class ImageGridAdapter(
       private var images: List<Messages>,
       private var showOverflow: Boolean = false,
       private var totalCount: Int = 0,
       private var onImageClick: (Messages, Int) -> Unit = { _, _ -> },
   ) : RecyclerView.Adapter<ImageGridAdapter.GridImageViewHolder>() {

        inner class GridImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.imageItem)
            val overlay: View = itemView.findViewById(R.id.overlay)
            val countText: TextView = itemView.findViewById(R.id.countText)

            fun bindImage(image: Messages, position: Int) {
                // Uses the file on the device first, then the remote url, then an empty string.
                val imagePath =
                    image.localPath ?: image.content?.payload?.url ?: ""

                imageView.loadImageTransformed(imageUrl = imagePath)


                // Only the last cell can carry the overflow mark. With 4 images shown, totalCount
                // 7 and showOverflow true, the fourth cell shows "+3". With totalCount 4 the
                // overlay stays hidden.
                if (showOverflow && position == images.size - 1 && totalCount > images.size) {
                    overlay.showView()
                    countText.showView()
                    countText.setText("+${totalCount - images.size}")
                } else {
                    // The else branch hides the overlay so that a recycled cell drops an overflow
                    // mark left from an earlier binding.
                    overlay.setViewGone()
                    countText.setViewGone()
                }

                imageView.setOnSingleClickListener {
                    onImageClick(image, position)
                }
            }
        }

        override fun onBindViewHolder(holder: GridImageViewHolder, position: Int) {
            // position indexes images directly, so the list's size must stay in step with what
            // RecyclerView was last told.
            holder.bindImage(images[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_grid_image, parent, false)
            return GridImageViewHolder(view)
        }

        override fun getItemCount(): Int = images.size
    }
    // Shows each image message at full width in a list. As in the grid, a click reports the
    // message and its index.
    inner class ExpandedImageAdapter(
        private var images: List<Messages>,
        private var onImageClick: (Messages, Int) -> Unit = { _, _ -> },
    ) : RecyclerView.Adapter<ExpandedImageAdapter.ExpandedImageViewHolder>() {

        inner class ExpandedImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.singleImageView)

            fun bindImage(image: Messages, position: Int) {
                val imagePath = image.localPath ?: image.content?.payload?.url ?: ""
                imageView.loadImageTransformed(imageUrl = imagePath)
                imageView.setOnSingleClickListener {
                    onImageClick(image, position)
                }
            }
        }

       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandedImageViewHolder {
           val view = LayoutInflater.from(parent.context)
               .inflate(R.layout.item_expanded_image, parent, false)
           return ExpandedImageViewHolder(view)
       }

        override fun onBindViewHolder(holder: ExpandedImageViewHolder, position: Int) {
            holder.bindImage(images[position], position)
        }

        override fun getItemCount(): Int = images.size
    }


    // Binds an image message. Time, bubble, progress controls and status come from the shared
    // helpers, and the picture loads at 900 by 900 with an error drawable.
    inner class ImageViewHolder(val binding: ImageMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {
            subtitleText.text = message.timeStamp?.let { it.formatTime(rtl) }
            // A long press goes through deleteMessage, which skips messages already marked
            // deleted. Returning true consumes the press, so no click follows it.
            containerLayout.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }
            bindBubbleStyle(message, root)
            bindProgressState(message, root)
            updateStatusIcon(message, root)
            // A copy on the device is preferred over the remote url. With neither, no image is
            // loaded and the view keeps what it showed before.
            val imagePath = message.localPath ?: message.content?.payload?.url

            imagePath?.let {
                thumbnailImage.loadImageWithErrorCallback(
                    imageUrl = it,
                    width = 900,
                    height = 900,
                    error = R.drawable.ic_image_error
                )
            }

            // The path is looked up again when tapped, from the same fields as imagePath. A tap
            // does nothing when the message has neither a local path nor a url.
            thumbnailImage.setOnClickListener {
                (message.localPath ?: message.content?.payload?.url)
                    ?.let {
                        onImageTabbed(thumbnailImage, it, itemPosition)
                    }

            }


            // The button hides and the spinner shows before onDownloadClick is called, so the row
            // looks busy at once. bindProgressState resets these views from msgStatus when the row
            // is bound again.
            actionButton.setOnSingleClickListener {
                try {
                    actionButton.setViewInvisible()
                    progressBar.showView()
                    onDownloadClick(itemPosition, message)

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
            // Both buttons are hidden before the action runs, so neither can be tapped again until
            // the row is bound again.
            secondaryButton.setOnSingleClickListener {
                secondaryButton.setViewGone()
                actionButton.setViewGone()
                // The peer's image is downloaded, as a voice note or a document is; the sender's
                // own is sent again.
                if (message.getMessageSource(currentUserId) == MessageSource.RECEIVER) downloadMessage(message, itemPosition)
                else onRetryUploadClick(itemPosition, message)

            }

        }
    }

    // Plays a voice message and shows its length. The playback state and the player object belong
    // to the holder, not to the message it shows.
    inner class VoiceViewHolder(
        val binding: VoiceMessageLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context
        /**
         * INITIAL makes the next tap build a player; PLAYING and PAUSED switch between pause and
         * resume.
         */
        var playerState: PlayerState = PlayerState.INITIAL
        var audioPlayer: AudioPlayer? = null

        fun bindMessage(message: Messages, position: Int) {

            // Play is offered only when the audio has a local path. Otherwise the icon is
            // invisible but keeps its space in the layout.
            if (message.localPath != null) {
                binding.playIcon.showView()
            } else binding.playIcon.setViewInvisible()

            // Passes bindingAdapterPosition, read when the press happens, where the other rows
            // pass the position captured at bind time.
            binding.rootContainer.setOnLongClickListener {
                deleteMessage(message, bindingAdapterPosition)
                true
            }
            // With no local path, the remote url goes through the same togglePlayback path.
            binding.playIcon.setOnSingleClickListener {
                val path = message.localPath
                if (path != null) {
                    // 🔹 If localPath exists → try to play file
                    togglePlayback(path, context)

                } else {
                    // 🔹 If no localPath → use the remote audio url


                    val audioUrl = message.content?.payload?.url
                    if (audioUrl != null) {
                        binding.playIcon.showView()
                        togglePlayback(audioUrl, context)
                    }
                }

            }
            bindBubbleStyle(message, binding.root)
            bindProgressState(message, binding.root)
            updateStatusIcon(message, binding.root)

            binding.timeText.text = message.timeStamp?.let {
                it.formatTime(rtl)
            }

            // duration is in seconds. For example 75 becomes 75000 milliseconds before
            // formatDuration. A missing duration leaves the text null.
            binding.titleText.text = message.content?.payload?.duration?.toLong()
                ?.times(1000) // Convert seconds to milliseconds
                ?.let { formatDuration(it) }

            // Download is offered only when the payload has a url. The spinner takes the button's
            // place until a later bind resets both from msgStatus.
            binding.secondaryButton.setOnSingleClickListener {
                val url = message.content?.payload?.url
                if (url != null) {
                    binding.progressBar.showView()
                    binding.secondaryButton.setViewInvisible()
                    downloadMessage(message, position)
                }
            }
            // The avatar is loaded from currentUserId, so every voice row shows the same one.
            binding.avatarIcon.loadCircleImage(currentUserId, R.drawable.ic_user_placeholder)
        }

        /**
         * Handles play/pause of the voice message
         */
        private fun togglePlayback(audioPath: String, context: Context) {
            // Works as a small state machine. INITIAL builds a new AudioPlayer whose callbacks
            // update the icon, the seek bar and the time text, then resolves the path and starts
            // playback. PLAYING pauses, and PAUSED resumes. Completion sets INITIAL again, so the
            // next tap builds a fresh player.
            when (playerState) {
                PlayerState.INITIAL -> {
                    audioPlayer = AudioPlayer(object : PlayerCallBack {
                        override fun onPlaybackStarted() {
                            binding.playIcon.setImageResource(R.drawable.ic_pause_audio)
                            // The seek bar's range is the player's duration, so the current value
                            // from onTimeUpdate moves the thumb in proportion.
                            binding.seekBar.max = audioPlayer?.duration!!
                        }

                        override fun onTimeUpdate(duration: String, current: Int) {
                            binding.seekBar.progress = current
                            binding.titleText.text = duration
                        }

                        override fun onPlaybackCompleted() {
                            playerState = PlayerState.INITIAL
                            binding.playIcon.setImageResource(R.drawable.ic_play_audio)
                            binding.seekBar.progress = 0
                        }
                    })

                    var audioPathFixed: String? = audioPath
                    // A media-store content uri is not a file path, so queryDataPath turns it into
                    // one. Any other string is used as a path directly.
                    if (audioPath.contains("content://media/external/audio/media")) {
                        audioPathFixed = queryDataPath(audioPath, context)
                    }

                    // Playback needs a non-empty path to an existing file. Otherwise the not-found
                    // toast shows and the state stays INITIAL.
                    if (!audioPathFixed.isNullOrEmpty()) {
                        val file = File(audioPathFixed)
                        if (file.exists()) {
                            val player = audioPlayer
                            if (player != null) {
                                // Set before playing: a file that cannot be played reports
                                // completion at once, which sets INITIAL again.
                                playerState = PlayerState.PLAYING
                                player.playFile(file)
                            } else {
                                Toast.makeText(context, R.string.audio_file_not_found, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, R.string.audio_file_not_found, Toast.LENGTH_SHORT).show()
                            return
                        }
                    } else {
                        Toast.makeText(context, R.string.audio_file_not_found, Toast.LENGTH_SHORT).show()
                        return
                    }
                }

                // A tap while playing pauses playback and switches the icon to play.
                PlayerState.PLAYING -> {
                    context.logEvent("chat_voice_played")
                    audioPlayer?.pause()
                    playerState = PlayerState.PAUSED
                    binding.playIcon.setImageResource(R.drawable.ic_play_audio)
                }

                // A tap while paused resumes the same player object rather than building a new
                // one.
                PlayerState.PAUSED -> {
                    context.logEvent("chat_voice_pause_voice")
                    audioPlayer?.start()
                    binding.playIcon.setImageResource(R.drawable.ic_pause_audio)
                    playerState = PlayerState.PLAYING
                }

                else -> {
                }
            }
        }

    }


    inner class LocationViewHolder(val binding: LocationMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Hold the last bound coordinates so the map click reports them. A missing value becomes
         * 0.0.
         */
        private var latitude: Double = 0.0
        private var longitude: Double = 0.0

        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {

            updateStatusIcon(message, binding.root)
            addressText.text = message.timeStamp?.let { it.formatTime(rtl) }

            latitude = message.content?.payload?.lat ?: 0.0
            longitude = message.content?.payload?.lon ?: 0.0
            mapCard.setOnSingleClickListener {
                onLocationClicked(latitude, longitude)
            }
            // Load map using Yandex Static Maps API
            loadMap(latitude, longitude)
            bindBubbleStyle(message, root)
            containerLayout.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }
        }

        /**
         * Requests a static map centred on the point at zoom 17 with a marker on it. The query
         * puts longitude before latitude, so latitude 24.7 and longitude 46.6 appear as 46.6,24.7.
         * The placeholder drawable shows while loading and on error.
         */
        private fun loadMap(latitude: Double, longitude: Double) {

            val url =
                "https://static-maps.yandex.ru/1.x/?ll=$longitude,$latitude&z=17&l=map&pt=$longitude,$latitude,pm2rdm"


            binding.mapImage.loadImageWithFallback(
                imageUrl = url,
                placeHolder = R.drawable.ic_map_placeholder,
                error = R.drawable.ic_map_placeholder,
            )
        }
    }

    // Shows a shared contact with its name, and offers call and save actions.
    inner class ContactViewHolder(val binding: ContactMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {
            bubbleLayout.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }
            bindBubbleStyle(message, root)

            updateStatusIcon(message, root)
            dateText.text = message.timeStamp?.let { it.formatTime(rtl) }
            // Without a payload, binding stops after the time, and the name and tap listeners stay
            // as they were.
            val payload = message.content?.payload ?: return@with

            nameText.text = payload.contactName

            // Tapping the body calls onCallContact and tapping the time calls onSaveContact. Both
            // act only when the contact has a phone number.
            bodyText.setOnSingleClickListener {
                if (!payload.tel.isNullOrEmpty()) onCallContact(message)
            }

            timeText.setOnSingleClickListener {
                if (!payload.tel.isNullOrEmpty()) onSaveContact(message)
            }
        }
    }

    // Shows a PDF message with its name and size, and offers download, retry and open actions.
    inner class PdfViewHolder(val binding: PdfMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {
            container.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }
            bindBubbleStyle(message, root)
            userName.text = message.timeStamp?.let { it.formatTime(rtl) }
            bindProgressState(message, root)
            // The row shows bindProgressState's states with its own controls: the spinner, the
            // download button (the peer's document not yet downloaded) and the retry image (the
            // sender's that failed).
            progressBar.visibility = root.findViewById<View>(R.id.progressBar).visibility
            button.visibility = root.findViewById<View>(R.id.secondaryButton).visibility
            image.visibility = root.findViewById<View>(R.id.actionButton).visibility
            updateStatusIcon(message, root)
            // Download needs a url. The spinner replaces the button, then requestDownload passes
            // the row's position and message to onDownloadClick.
            button.setOnSingleClickListener {
                val payload = message.content?.payload
                if (payload?.url == null) return@setOnSingleClickListener
                progressBar.showView()
                button.setViewInvisible()
                requestDownload(message, itemPosition)
            }
            // notifyItemChanged right after the retry callback binds the row again from the
            // message's state, and the retry image is then hidden.
            image.setOnSingleClickListener {


                onRetryUploadClick(itemPosition, message)
                notifyItemChanged(itemPosition)
                image.setViewInvisible()
            }

            // Size text comes from formatFileSize and is empty when the size is unknown.
            text.text = formatFileSize(message.content?.payload?.fileSize)

            title.text = message.content?.payload?.fileName ?: ""

            // Opening needs the file on the device. Without a local path the tap does nothing.
            root.setOnSingleClickListener {
                message.localPath?.let {
                    onPdfClick(it)
                }


            }
        }

        private fun requestDownload(messages: Messages, itemPosition: Int) {
            onDownloadClick(itemPosition, messages)
        }
    }

    // Shows a text message with search highlighting, clickable links, a 30-line collapse and
    // sender-based colors.
    inner class TextViewHolder(val binding: TextMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        /**
         * Whether this holder shows the full text. It belongs to the holder, so it carries over
         * when the holder is bound to another message.
         */
        private var expanded = false

        fun bindMessage(message: Messages, itemPosition: Int) {

            bindBubbleStyle(message, binding.root)
            updateStatusIcon(message, binding.root)

            // 💡 Clean & trim content
            val messageText = message.content?.payload?.text?.trim().orEmpty()

            // 💡 Highlight search if query exists
            val highlightedText = if (!searchQuery.isNullOrEmpty()) {
                searchManager.highlightMatches(messageText)

            } else SpannableString(messageText)

            // The text is set before Linkify runs, because Linkify scans the view's current text
            // and adds link spans on top of the highlight.
            binding.text.text = highlightedText
            Linkify.addLinks(binding.text, Linkify.WEB_URLS)
            // A tap copies the full, untrimmed payload text to the clipboard under the label "text
            // copied".
            binding.text.setOnSingleClickListener {
                val text = message.content?.payload?.text ?: ""
                context.copyToClipboard("text copied", text)
            }


            binding.text.text = highlightedText

            // Make links clickable
            Linkify.addLinks(binding.text, Linkify.WEB_URLS)
            binding.text.setOnSingleClickListener {
                val text = message.content?.payload?.text ?: ""
                context.copyToClipboard("text copied", text)
            }
            // Link taps go through this handler. Links that contain the host string checked below
            // are handled in the app: a link with "users" opens ProfileActivity, one with
            // "?src=android" passes an ad id to onAddPreviewClicked, and any other link opens
            // through ACTION_VIEW. Links without that host also open through ACTION_VIEW.
            binding.text.movementMethod =
                BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { textView, url ->
                        try {
                            if (url.contains("marketplace.example")) {
                                when {
                                    url.contains("users") -> {
                                        val username = getUsernameFromUrl(url)
                                        // getUsernameFromUrl returns null when "users" is not the
                                        // first path segment, and then the text after "users/" is
                                        // used as the username.
                                        openProfile(username ?: url.substringAfter("users/"))
                                    }

                                    url.contains("?src=android") -> {
                                        // Takes the last path segment, cuts it at "?", drops its
                                        // first two characters, keeps the digits and parses them.
                                        // For example "ad12345?src=android" becomes "ad12345",
                                        // then "12345", then 12345.
                                        val usernameOrId = url.substringAfterLast("/").substringBefore("?").substring(2).keepDigitsOnly().toInt()
                                        onAddPreviewClicked(usernameOrId)
                                    }

                                    else -> {
                                        openUrl(url)
                                    }
                                }

                            } else openUrl(url)
                        } catch (ex: Exception) {
                            // Any failure, such as a segment shorter than two characters or one
                            // with no digits, lands here. The url then opens through ACTION_VIEW
                            // and the exception is reported.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(intent)
                            ex.reportException()
                        }
                        // Returning true tells the movement method the click was handled.
                        true
                    }
                }


            // lineCount is known only after layout, so the check is posted to run once the view
            // has measured the new text. More than 30 lines shows the read-more view.
            binding.text.post {
                val showReadMore = binding.text.lineCount > 30
                if (showReadMore) {
                    binding.nameTextView.showView()
                } else binding.nameTextView.setViewGone()
            }
            binding.nameTextView.setOnSingleClickListener {
                toggleReadMore()
            }

            // 💡 Long press to delete
            binding.bubble.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }

            // 💡 Timestamp
            binding.timeTextView.text = message.timeStamp?.let { it.formatTime(rtl) }

            // 💡 Optional pinned ad avatar
            val pinnedAd = message.content?.payload?.pinnedAd
            // Messages that carry a pinned ad show its thumbnail as an avatar; other messages hide
            // the avatar.
            if (pinnedAd != null) {

                binding.avatar.showView()
                message.content?.payload?.pinnedAd?.thumbUrl?.let {
                    binding.avatar.loadImageTransformed(it)
                }
            } else binding.avatar.setViewGone()

            // 💡 Text color based on sender
            val selectedTextColor =
                ContextCompat.getColor(currentContext, CommonR.color.message_text)


            // Both sources use the message_text color, and only the link color differs by source.
            when (message.getMessageSource(currentUserId)) {
                MessageSource.SENDER -> {
                    binding.text.setTextColor(selectedTextColor)
                    binding.text.setLinkTextColor(
                        currentContext.getColorCompat(CommonR.color.link_sender)
                    )
                    binding.nameTextView.setTextColor(selectedTextColor)
                }

                MessageSource.RECEIVER -> {
                    binding.text.setLinkTextColor(
                        currentContext.getColorCompat(CommonR.color.link_receiver)
                    )
                    binding.text.setTextColor(selectedTextColor)
                    binding.nameTextView.setTextColor(selectedTextColor)
                }
            }
        }


        private fun openUrl(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }


        private fun openProfile(username: String) {
            try {
                val intent = Intent(context, ProfileActivity::class.java)
                intent.putExtra("username", username)
                context.startActivity(intent)
            } catch (e: ClassNotFoundException) {
                // If ProfileActivity isn't found, log the error
                e.printStackTrace()
            }

        }

        /**
         * Reads the username from the path. "/users/abc" gives "abc", while "/en/users/abc" gives
         * null because the first segment is "en".
         */
        private fun getUsernameFromUrl(url: String): String? {
            val pathSegments = Uri.parse(url).pathSegments
            return if (pathSegments.isNotEmpty() && pathSegments[0] == "users") {
                pathSegments.getOrNull(1)
            } else null
        }

        /**
         * Expanding lifts the line cap, removes the ellipsis and hides read-more. Collapsing
         * restores 30 lines with an ellipsis at the end and shows read-more again.
         */
        private fun toggleReadMore() {
            expanded = !expanded
            if (expanded) {
                binding.text.maxLines = Integer.MAX_VALUE
                binding.text.ellipsize = null
                binding.nameTextView.setViewGone()
            } else {
                binding.text.maxLines = 30
                binding.text.ellipsize = TextUtils.TruncateAt.END
                binding.nameTextView.visibility = View.VISIBLE
            }
        }
    }

    // Shows a pinned ad card with title, body, thumbnail and the message text in the price field.
    inner class PinnedADViewHolder(val binding: PinnedAdLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {

            binding.adTime.text = message.timeStamp?.let {
                it.formatTime(rtl)
            }
            updateStatusIcon(message, binding.root)

            val pinnedAd = message.content?.payload?.pinnedAd
            pinnedAd?.let {
                adTitle.text = it.title
                adAdres.text = it.body
                // A blank thumbnail hides the image view, but the load still runs with that blank
                // url.
                if (it.thumbUrl.isBlank()) adImage.setViewGone() else adImage.showView()
                adImage.loadImageTransformed(it.thumbUrl)
            }

            // A tap opens the ad by its id and does nothing when the message has no pinned ad.
            itemView.setOnSingleClickListener {
                pinnedAd?.let {
                    onAddPreviewClicked(it.id)
                }
            }


            itemView.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }

            // Payload text goes into the price field, which is shown only when text is present.
            message.content?.payload?.text?.let {
                adPrice.text = it
                adPrice.showView()
            }
        }
    }

    // Shows an ad preview bubble with a link-shaped title, optional text and the ad's thumbnail.
    inner class AdPreviewViewHolder(val binding: AdPreviewLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {
            binding.priceText.text = message.timeStamp?.let { it.formatTime(rtl) }

            updateStatusIcon(message, binding.root)
            bindBubbleStyle(message, binding.root)
            val previewAd = message.content?.payload?.adPreview

            // The title has the same shape that TextViewHolder's link handler sends to
            // onAddPreviewClicked: baseUrl, "/", the id and "?src=android", followed by the note
            // string on a new line.
            previewAd?.let {
                // Set title and clickable URL
                titleText.text =
                    baseUrl() + "/" + previewAd.id + "?src=android" + "\n${context.getString(R.string.ad_preview_link_note)}"

                val messageText = message.content?.payload?.text
                // The text is cleared when it equals the note string, which the title already
                // shows.
                subtitleText.text =
                    if (messageText.equals(context.resources.getString(R.string.ad_preview_link_note))) "" else messageText


                    if (it.thumbUrl.isBlank()) avatarImage.setViewGone() else avatarImage.showView()
                    avatarImage.loadImageTransformed(it.thumbUrl)

            }

            // Set click listeners
            itemView.setOnSingleClickListener {
                previewAd?.let {
                    onAddPreviewClicked(it.id)
                }
            }


            itemView.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }
        }
    }


    // Shows a date header, with today's date replaced by a "today" label.
    inner class DateViewHolder(val binding: DateHeaderItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bindDate(timestamp: String?): Unit = with(binding) {
            // Both dates go through formatDate with the same isArabic flag, so today's header is
            // recognised by plain string equality.
            val todayDate = getCurrentDateUtc3()?.let { it.formatDate(isArabic = rtl) }
            val date =
                if (timestamp == todayDate) {
                    context.resources.getString(R.string.today)

                } else timestamp

            date?.let {
                // Header binds also report their date, so onHeaderDateChanged receives dates from
                // headers as well as from messages.
                onHeaderDateChanged(it)
                dateText.text = it
            }
        }

    }

    // Shows a video message as a thumbnail with play, download and retry controls.
    inner class VideoViewHolder(val binding: VideoMessageItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {
            messageText.text = message.timeStamp?.let { it.formatTime(rtl) }
            bindBubbleStyle(message, root)
            bindProgressState(message, root)
            updateStatusIcon(message, binding.root)

            val url = message.content?.payload?.url
            val localPath = message.localPath

            thumbnail.showView()
            // An existing local file is preferred. A local path whose file no longer exists falls
            // back to the url for the thumbnail.
            val path = localPath?.takeIf { File(it).exists() }?.let { it } ?: url

            loadImage(thumbnail, path)
            // The play icon depends only on localPath being set, not on whether its file exists.
            if (message.localPath != null) {
                playIcon.showView()
            } else playIcon.setViewInvisible()
            rootContainer.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }
            // The thumbnail and the play icon both start playback; only the icon tap is logged.
            thumbnail.setOnSingleClickListener {
                playVideoFile(localPath, url)
            }
            playIcon.setOnSingleClickListener {
                playVideoFile(localPath, url)
                context.logEvent("chat_video_played")
            }
            actionButton.setOnSingleClickListener {
                val downloadUrl = message.content?.payload?.url
                if (downloadUrl != null) {
                    progressBar.showView()
                    actionButton.setViewInvisible()
                    downloadMessage(message, itemPosition)
                }
            }

            secondaryButton.setOnSingleClickListener {
                actionButton.setViewGone()
                // The peer's video is downloaded; the sender's own is sent again.
                if (message.getMessageSource(currentUserId) == MessageSource.RECEIVER) downloadMessage(message, itemPosition)
                else onRetryUploadClick(itemPosition, message)
                // Rebinds the row right after the callback, so its views are redrawn from
                // the message's current state.
                notifyItemChanged(itemPosition)
            }

        }

        /**
         * Uses localPath whenever it is set, otherwise the url, and does nothing with neither.
         * onVideoClick receives the chosen path and this row's player view.
         */
        private fun playVideoFile(localPath: String?, url: String?) {
            when {
                localPath != null -> {
                    if (File(localPath).exists()) {
                        onVideoClick(localPath, binding.playerView)
                    } else {
                        onVideoClick(localPath, binding.playerView)
                    }
                }

                url != null -> {
                    onVideoClick(url, binding.playerView)
                }

            }
        }
    }

    // Shows an IBAN request. The sender sees its progress, and the receiver sees the result or the
    // accept and reject buttons.
    inner class RequestIbanViewHolder(val binding: IbanRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {
            // Sender and receiver are computed here against currentUserId, as in
            // bindBubbleStyle.
            val messageSource = message.getMessageSource(currentUserId)
            val isSender = messageSource == MessageSource.SENDER
            val ibanState = message.content?.payload?.ibanState
            updateStatusIcon(message, binding.root)
            if (isSender) {
                sixthTextView.text = message.timeStamp?.let { it.formatTime(rtl) }
                firstConstraintLayout.showView()
                secondConstraintLayout.setViewGone()
                containerLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL


                // Every state other than ACCEPTED, rejected included, shows the pending text to
                // the sender.
                if (ibanState == IbanState.ACCEPTED.value) {
                    firstTextView.text = root.context.getString(R.string.iban_request_accepted)
                    firstTextView.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            CommonR.color.iban_accepted
                        )
                    )
                } else {
                    firstTextView.text = root.context.getString(R.string.iban_request_pending)
                    firstTextView.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            CommonR.color.iban_pending
                        )
                    )
                }


            } else {
                thirdTextView.text = message.timeStamp?.let { it.formatTime(rtl) }

                firstConstraintLayout.setViewGone()
                secondConstraintLayout.showView()
                containerLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                // The receiver's view is chosen from the state parsed from the payload's
                // ibanState.
                when (IbanState.fromValue(ibanState.toString())) {
                    IbanState.ACCEPTED -> {
                        secondTextView.showView()
                        thirdLayout.setViewGone()
                        secondTextView.text = root.context.getString(R.string.iban_sent)
                        secondTextView.setAppTextViewColor(ContextCompat.getColor(root.context, CommonR.color.iban_accepted))
                    }

                    IbanState.REJECTED -> {
                        secondTextView.showView()
                        thirdLayout.setViewGone()
                        secondTextView.text = root.context.getString(R.string.iban_request_rejected)
                        secondTextView.setAppTextViewColor(ContextCompat.getColor(root.context, CommonR.color.iban_rejected))
                    }

                    IbanState.REQUESTED -> {
                        thirdLayout.showView()
                        secondTextView.setViewGone()
                        // The accept and reject buttons are wired only while the request is in the
                        // REQUESTED state.
                        firstButton.setOnSingleClickListener {
                            onAcceptIban(message, itemPosition)
                        }
                        secondButton.setOnSingleClickListener {
                            onRejectIban(message, itemPosition)

                        }
                    }

                    IbanState.CANCELED -> {
                        secondTextView.showView()
                        thirdLayout.setViewGone()
                        secondTextView.text = root.context.getString(R.string.iban_request_canceled)

                    }
                }
            }
            root.setOnLongClickListener {
                deleteMessage(message, itemPosition)
                true
            }

        }
    }

    // Shows a rejection bubble whose side and background follow the sender.
    inner class RejectIbanViewHolder(
        val binding: IbanRejectBinding,
        val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Colors come from the context passed into the constructor rather than from the view.
         */
        fun bindMessage(message: Messages) = with(binding) {
            val messageSource = message.getMessageSource(currentUserId)
            val isSender = messageSource == MessageSource.SENDER
            secondTextView.text = message.timeStamp?.let { it.formatTime(rtl) }
            updateStatusIcon(message, binding.root)
            firstTextView.setTextColor(ContextCompat.getColor(context, CommonR.color.message_text))
            if (isSender) {
                firstLayout.setBackgroundResource(R.drawable.bg_bubble_sender)
                containerLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                containerLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                firstLayout.setBackgroundResource(R.drawable.bg_bubble_receiver)

            }
        }
    }

    // Shows an accepted IBAN message with its text, time, side and background by sender.
    inner class AcceptIbanViewHolder(
        val binding: IbanAcceptBinding,
        val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(message: Messages, itemPosition: Int) = with(binding) {
            val timeStamp = message.timeStamp?.let { it.formatTime(rtl) } ?: ""
            val messageSource = message.getMessageSource(currentUserId)
            val isSender = messageSource == MessageSource.SENDER
            thirdTextView.text = timeStamp
            secondTextView.text = message.content?.payload?.text
            updateStatusIcon(message, binding.root)
            if (isSender) {
                // Only the sender's bubble shows firstImageView.
                firstImageView.showView()
                containerLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                firstLayout.setBackgroundResource(R.drawable.bg_bubble_sender)

            } else {
                containerLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
                firstImageView.setViewGone()
                firstLayout.setBackgroundResource(R.drawable.bg_bubble_receiver)
            }
            // Tapping the text area hands the payload text to onCopyText, and the info icon calls
            // onInfoClick.
            secondLayout.setOnSingleClickListener {
                message.content?.payload?.text?.let { text -> onCopyText(text) }
            }
            secondImageView.setOnSingleClickListener {
                onInfoClick()
            }
            root.setOnLongClickListener {
                deleteMessage(message, itemPosition)

                true
            }
        }
    }

    // Loads a video frame as the thumbnail. A null url loads nothing, so the view keeps its
    // previous image.
    private fun loadImage(imageView: ImageView, url: String?) {
        url?.let {
            imageView.loadVideoThumbnails(it, true)
        }
    }

    // Examples: 1572864 bytes gives "1.5 Mb", 2048 gives "2 KB", 500 gives "0 KB" because the
    // division is on integers, and null gives "". Any exception also gives "".
    fun formatFileSize(fileSizeInBytes: Int?): String {
        return try {
            val size = fileSizeInBytes ?: return ""
            val kilobyte = 1024
            val megabyte = kilobyte * kilobyte
            if (size >= megabyte) {
                "${sizeFormat.format(size.toDouble() / megabyte)} Mb"
            } else {
                "${(size / kilobyte).toLong()} KB"
            }
        } catch (e: Exception) {
            ""
        }
    }

    // The row must contain bubbleLayout, statusIcon and messageText. Sender and receiver get
    // opposite layout directions, bubble backgrounds and status icon visibility.
    fun bindBubbleStyle(message: Messages, view: View) {
        val context = view.context
        val bubbleLayout = view.findViewById<ConstraintLayout>(R.id.bubbleLayout)
        val draftIcon = view.findViewById<ImageView>(R.id.statusIcon)
        val messageText = view.findViewById<TextView>(R.id.messageText)

        when (message.getMessageSource(currentUserId)) {
            MessageSource.SENDER -> {
                // With rtl true, sent rows lay out right to left and received rows left to right.
                // With rtl false both are reversed, so the two sides always mirror each other.
                view.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                bubbleLayout.setBackgroundResource(R.drawable.bg_bubble_sender)
                draftIcon.showView()
                messageText.setTextColor(ContextCompat.getColor(context, CommonR.color.bubble_text))
                draftIcon.setColorFilter(ContextCompat.getColor(context, CommonR.color.bubble_text))
            }

            MessageSource.RECEIVER -> {
                view.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
                bubbleLayout.setBackgroundResource(R.drawable.bg_bubble_receiver)
                draftIcon.setViewGone()
                messageText.setTextColor(ContextCompat.getColor(context, CommonR.color.bubble_text))
            }
        }
    }

    // The layout must contain a statusIcon view. Visibility follows the source computed from
    // currentUserId. Read messages get the read tint, sent and delivered get a neutral check,
    // pending and failed get the pending icon, and any other status gets a fallback icon.
    private fun updateStatusIcon(messages: Messages, view: View) {

        val statusIcon = view.findViewById<AppCompatImageView>(R.id.statusIcon)

        when (messages.getMessageSource(currentUserId)) {
            MessageSource.SENDER -> statusIcon.showView()
            MessageSource.RECEIVER -> statusIcon.setViewGone()
        }

        // msgStatus is a raw value, matched against each status's value field.
        when (messages.msgStatus) {
            MsgStatus.READ.value -> {
                statusIcon.setImageResource(R.drawable.ic_status_check)
                statusIcon.setImageTint(
                    view.context.getColorCompat(CommonR.color.status_read)
                )
            }

            MsgStatus.SENT.value, MsgStatus.DELIVERED.value -> {
                statusIcon.setImageResource(R.drawable.ic_status_check)
                statusIcon.setImageTint(
                    view.context.getColorCompat(CommonR.color.status_tint)
                )
            }

            MsgStatus.Pending.value, MsgStatus.FAILED.value -> {
                statusIcon.setImageResource(R.drawable.ic_status_pending)
                statusIcon.setImageTint(
                    view.context.getColorCompat(CommonR.color.status_tint)
                )
            }

            else -> {
                statusIcon.setImageResource(R.drawable.ic_status_other)
                statusIcon.setImageTint(
                    view.context.getColorCompat(CommonR.color.status_tint)
                )

            }
        }
    }

    // Messages already marked deleted are skipped, so a long press on them does nothing.
    private fun deleteMessage(message: Messages, itemPosition: Int) {
        if (!message.is_deleted) {
            onDeleteMessage(message, itemPosition)
        }
    }

    // Only IndexOutOfBoundsException from the callback is caught and printed; any other exception
    // propagates to the caller.
    private fun downloadMessage(message: Messages, itemPosition: Int) {
        try {
            onDownloadClick(itemPosition, message)

        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
    }


    // Turns a media-store content uri into a file path by reading the DATA column of the first
    // row. Returns null when parsing fails, the query returns no cursor, or the cursor is empty.
    private fun queryDataPath(uriString: String, context: Context): String? {
        val uri: Uri? = try {
            Uri.parse(uriString)
        } catch (e: Exception) {
            Log.e(logTag, "Invalid URI: $uriString", e)
            return null
        }

        if (uri == null) {
            Log.e(logTag, "URI is null for path: $uriString")
            return null
        }

        val projection = arrayOf(MediaStore.Audio.Media.DATA)

        val cursor = context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )

        // use closes the cursor on every path, including the early return from inside the block.
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                return it.getString(columnIndex)
            }
        }

        return null
    }

    // Layouts passed here need progressBar, actionButton and secondaryButton. playIcon is optional
    // because its lookup is guarded. Sender and receiver are decided against currentUserId.
    fun bindProgressState(message: Messages, binding: View) {

        val progressBar = binding.findViewById<ProgressBar>(R.id.progressBar)

        val actionButton = binding.findViewById<AppCompatButton>(R.id.actionButton)
        val secondaryButton = binding.findViewById<AppCompatButton>(R.id.secondaryButton)

        // The sender's branch covers upload progress, a retry on failure and a play icon for audio
        // once no transfer is active.
        when (message.getMessageSource(currentUserId)) {
            MessageSource.SENDER -> {
                when (MsgStatus.fromValue(message.msgStatus)) {

                    MsgStatus.SENDING -> {
                        progressBar.showView()
                        actionButton.setViewInvisible()
                        secondaryButton.setViewInvisible()
                    }

                    MsgStatus.FAILED -> {
                        secondaryButton.setViewInvisible()
                        progressBar.setViewInvisible()
                        // A failed send shows the action button, labelled with the file size, only
                        // when a url exists.
                        if (message.content?.payload?.url != null) {
                            actionButton.showView()
                            actionButton.text =
                                formatFileSize(message.content?.payload?.fileSize)
                        }
                    }

                    MsgStatus.IS_DOWNLOADING -> {
                        progressBar.showView()
                        actionButton.setViewInvisible()
                        secondaryButton.setViewInvisible()
                    }

                    MsgStatus.DOWNLOADED -> {
                        progressBar.setViewInvisible()
                        actionButton.setViewInvisible()
                        secondaryButton.setViewInvisible()
                    }

                    else -> {
                        // Not every layout passed here has a playIcon. A missing one is returned
                        // as null, showView on it throws, and the catch keeps the bind going.
                        try {
                            if (message.content?.type == "audio/aac")
                                binding.findViewById<View>(R.id.playIcon).showView()

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        progressBar.setViewInvisible()
                        actionButton.setViewInvisible()
                        secondaryButton.setViewInvisible()
                    }
                }
            }

            MessageSource.RECEIVER -> {
                when (MsgStatus.fromValue(message.msgStatus)) {
                    // A failed receive shows the secondary button with the file size when a url
                    // exists, which offers the download again.
                    MsgStatus.FAILED -> {
                        progressBar.setViewInvisible()
                        actionButton.setViewInvisible()
                        if (message.content?.payload?.url != null) {
                            secondaryButton.showView()
                            secondaryButton.text =
                                formatFileSize(message.content?.payload?.fileSize)

                        }

                    }

                    MsgStatus.SENDING -> {
                        actionButton.setViewInvisible()
                        progressBar.showView()
                        secondaryButton.setViewInvisible()
                    }

                    MsgStatus.IS_DOWNLOADING -> {
                        progressBar.showView()
                        actionButton.setViewInvisible()
                        secondaryButton.setViewInvisible()
                    }

                    MsgStatus.DOWNLOADED -> {
                        progressBar.setViewInvisible()
                        actionButton.setViewInvisible()
                        secondaryButton.setViewInvisible()
                    }

                    else -> {
                        // With no transfer status, a received file without a local path but with a
                        // url shows the secondary button as a download offer labelled with its
                        // size. A file already on the device hides it.
                        if (message.localPath == null) {
                            if (message.content?.payload?.url != null) {
                                secondaryButton.showView()
                                secondaryButton.text =
                                    formatFileSize(message.content?.payload?.fileSize)
                            }
                        } else secondaryButton.setViewInvisible()

                        actionButton.setViewInvisible()
                        progressBar.setViewInvisible()
                    }
                }
            }
        }
    }
}
