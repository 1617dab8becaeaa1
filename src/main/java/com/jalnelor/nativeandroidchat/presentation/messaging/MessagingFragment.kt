/*
 * Connects the conversation screen to the activity-scoped MessagingViewModel. Views and callbacks
 * are built in onViewCreated, and state flows are collected only while the view is STARTED. Four
 * local broadcast receivers live from onStart to onStop. User input ends either in view model
 * calls such as sendText, sendImages, sendFile and sendVideo, or in EventHandler.send, which
 * clears the input and hands the content to saveMessage. Voice notes are a small state machine
 * shared by the recorder callback, recordedFile, recordedMillis and the view model's
 * recordingState. The recorder, player, adapter and binding are released in onDestroyView.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.ApplicationScope
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.MessageTypes
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.MsgStatus
import com.jalnelor.common.domain.entity.message.Payload
import com.jalnelor.common.domain.message.request.MessageContent
import com.jalnelor.common.presentation.player.AudioPlayer
import com.jalnelor.common.utils.State
import com.jalnelor.common.websocket.domain.deleteForAll.DeleteForAll
import com.jalnelor.common.websocket.domain.read.Reads
import com.jalnelor.common.websocket.domain.typing.Presence
import com.jalnelor.common.websocket.domain.typing.ResTypingPresence
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.FragmentMessagingBinding
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.Contact
import com.jalnelor.nativeandroidchat.domain.model.Image
import com.jalnelor.nativeandroidchat.presentation.blockTopic.DialogBlockPeer
import com.jalnelor.nativeandroidchat.presentation.deleteMessage.DeleteMessageDialog
import com.jalnelor.nativeandroidchat.presentation.messaging.adapters.MessagingAdapter
import com.jalnelor.nativeandroidchat.presentation.messaging.adapters.MessagingLoadStateAdapter
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.IBanSheet
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.IBanStepFlow
import com.jalnelor.nativeandroidchat.presentation.messaging.images.DisplayAllImagesActivity
import com.jalnelor.nativeandroidchat.presentation.messaging.recorder.AudioRecorder
import com.jalnelor.nativeandroidchat.presentation.messaging.recorder.RecorderCallback
import com.jalnelor.nativeandroidchat.presentation.messaging.state.DownloadRequest
import com.jalnelor.nativeandroidchat.presentation.messaging.state.PlayerState
import com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState
import com.jalnelor.nativeandroidchat.presentation.moreOptions.components.MoreOptionsList
import com.jalnelor.nativeandroidchat.presentation.moreOptions.components.OptionMenuId
import com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts.ContactsActivity
import com.jalnelor.nativeandroidchat.presentation.moreOptions.location.ShareUserLocationActivity
import com.jalnelor.nativeandroidchat.presentation.photoeditor.MediaType
import com.jalnelor.nativeandroidchat.presentation.photoeditor.PhotoViewModel
import com.jalnelor.nativeandroidchat.presentation.photoeditor.SelectedMedia
import com.jalnelor.nativeandroidchat.utils.getFileName
import com.jalnelor.nativeandroidchat.utils.mapProvider.models.LatLng
import com.jalnelor.nativeandroidchat.workmanager.FileDownloadWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/**
 * The conversation screen of one topic: the messages as pages (newest at the bottom, day headers
 * between days), the input with send, attach (document, camera, images, video, location, contact,
 * IBAN) and voice notes, delete and block, and the websocket's new messages, typing, reads and
 * deletes while it is shown.
 */
@AndroidEntryPoint
class MessagingFragment : Hilt_MessagingFragment() {

    @Inject
    lateinit var hjSession: HJSession

    @Inject
    @ApplicationScope
    lateinit var applicationScope: CoroutineScope

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    val messagingViewModel: MessagingViewModel by activityViewModels()
    /**
     * Shared with the photo editor; its mediaFlow is collected in collectState.
     */
    private val photoViewModel: PhotoViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView. Code that can run later reads it
     * through ?. and does nothing once it is gone.
     */
    var binding: FragmentMessagingBinding? = null
    var mediaPlayer: AudioPlayer? = null
    private var messagingAdapter: MessagingAdapter? = null
    private var audioRecorder: AudioRecorder? = null
    private var recordedFile: File? = null
    /**
     * Last elapsed time reported by the recorder's timer, turned into the voice note's duration in
     * sendRecording.
     */
    private var recordedMillis = 0L
    /**
     * Playback state of the recorded preview, switched by onPlayClicked and reset by
     * discardRecording.
     */
    private var playerState = PlayerState.INITIAL
    private var chatParams: ChatParams? = null

    /**
     * Compose state behind the input field; reading it inside setContent recomposes the field
     * whenever it changes.
     */
    private val messageText = mutableStateOf("")
    private val showOptions = mutableStateOf(false)

    /**
     * The picker allows at most 10 items. An empty result navigates nowhere; otherwise all picked
     * URIs go to the photo editor.
     */
    private val pickImages =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
            if (uris.isNotEmpty()) {
                findNavController().navigate(MessagingFragmentDirections.actionToPhotoEdit(Image(uris)))
            }
        }

    private val pickVideo =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { messagingViewModel.sendVideo(it) }
        }

    private val pickDocument =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { sendDocument(it) }
        }

    private val shareLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A result without a LatLng under share_location_key is ignored.
            val location = result.data?.parcelable<LatLng>("share_location_key") ?: return@registerForActivityResult
            val content = Content(Payload(lat = location.latitude, lon = location.longitude), MessageTypes.LOCATION)
            ShareLocationAction(this, MessageContent(content))()
        }

    private val pickContacts =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val contacts = result.data?.parcelableList<Contact>(ContactsActivity.contactListKey()) ?: return@registerForActivityResult
            // Each picked contact becomes its own message. The number sent is the phone the user
            // selected, else the contact's first phone, else null.
            contacts.forEach { contact ->
                val number = contact.phones?.firstOrNull { it.selected }?.number ?: contact.phones?.firstOrNull()?.number
                val content = Content(Payload(contactName = contact.name, tel = number), MessageTypes.CONTACT)
                ContactsPreviewShareAction(this, MessageContent(content))()
            }
        }

    private val recordPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startRecording()
        }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.parcelable<MessageDto>("responseObj")?.let { messagingViewModel.onSocketMessage(it) }
        }
    }

    private val presenceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val presence = intent.parcelable<ResTypingPresence>("responseObj")?.presence ?: return
            // Typing events for other topics, and the current user's own typing, are ignored. Any
            // presence other than TYPING hides the indicator.
            if (presence.topicId == messagingViewModel.topicId.value && presence.fromId != hjSession.userId) {
                messagingViewModel.peerTyping.value = presence.what == Presence.TYPING
            }
        }
    }

    private val readsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.parcelable<Reads>("responseObj")?.let { messagingViewModel.onSocketReads(it) }
        }
    }

    private val deleteForAllReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.parcelable<DeleteForAll>("responseObj")?.let { messagingViewModel.onSocketDeleteForAll(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessagingBinding.inflate(inflater, container, false)
        // The lifecycle owner lets the layout's data bindings observe live data while the view is
        // alive.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setViewModel(messagingViewModel)
        binding?.setEventHandler(EventHandler())
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without chat_params the view model is not started, but the list, input and toolbar are
        // still set up.
        chatParams = arguments?.parcelable<ChatParams>("chat_params")
        chatParams?.let { messagingViewModel.start(it) }
        setUpList()
        setUpInput()
        setUpToolbar()
        collectState()
        consumeSharedContent()
    }

    override fun onStart() {
        super.onStart()
        // Each action name must match the one the sender broadcasts under, and every receiver
        // reads its payload from the responseObj extra.
        val manager = LocalBroadcastManager.getInstance(requireContext())
        manager.registerReceiver(messageReceiver, IntentFilter("message"))
        manager.registerReceiver(presenceReceiver, IntentFilter("presence"))
        manager.registerReceiver(readsReceiver, IntentFilter("reads"))
        manager.registerReceiver(deleteForAllReceiver, IntentFilter("delete_for_all"))
    }

    override fun onStop() {
        // Mirrors onStart one to one, so broadcasts sent while the screen is stopped are not
        // handled here.
        val manager = LocalBroadcastManager.getInstance(requireContext())
        manager.unregisterReceiver(messageReceiver)
        manager.unregisterReceiver(presenceReceiver)
        manager.unregisterReceiver(readsReceiver)
        manager.unregisterReceiver(deleteForAllReceiver)
        super.onStop()
    }

    override fun onDestroyView() {
        // The recorder and player are released before the binding is dropped. Nulling the adapter
        // and binding lets the destroyed view tree be freed.
        audioRecorder?.release()
        audioRecorder = null
        mediaPlayer?.release()
        mediaPlayer = null
        messagingAdapter = null
        binding = null
        super.onDestroyView()
    }

    fun getAdapter(): MessagingAdapter? = messagingAdapter

    /** The text typed in the input. */
    fun getEditText(): String = messageText.value

    /** The peer's user id, as the conversation id of new rows. */
    fun getChatIdText(): String = (messagingViewModel.selectedChatId.value ?: 0).toString()

    fun setRecordingVisible(visible: Boolean) {
        // The layout's visibility and the view model's flag are updated together, so the view and
        // any observer of showVoiceRecording agree.
        binding?.voiceRecordingLayout?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        messagingViewModel.showVoiceRecording.value = visible
    }

    fun setPlayerState(state: PlayerState) {
        playerState = state
        // Going back to INITIAL also stops the player's time updates.
        if (state == PlayerState.INITIAL) {
            mediaPlayer?.stopTimeUpdates()
        }
    }

    /** Media back from the photo editor: images are compressed and sent, videos compressed. */
    fun onItemsUpdated(items: List<Any>) {
        val media = items.filterIsInstance<SelectedMedia>()
        // Images come in two forms, SelectedMedia of type IMAGE and bare Uri items, and all of
        // them go out in one sendImages call. For example, two selected images plus one Uri send
        // three.
        val images = media.filter { it.type == MediaType.IMAGE }.map { it.uri } + items.filterIsInstance<Uri>()
        if (images.isNotEmpty()) messagingViewModel.sendImages(images)
        media.filter { it.type == MediaType.VIDEO }.forEach { messagingViewModel.sendVideo(it.uri) }
        // Only the first non-blank caption among the items is sent, once, as a text message after
        // the media calls.
        media.mapNotNull { it.text }.firstOrNull { it.isNotBlank() }?.let { messagingViewModel.sendText(it) }
    }

    private fun setUpList() {
        val currentBinding = binding ?: return
        val adapter = MessagingAdapter(
            context = requireContext(),
            currentUserId = hjSession.userId,
            rtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL,
            onLocationClicked = { lat, lon -> openLocation(lat, lon) },
            onCallContact = { message -> callContact(message) },
            onSaveContact = { message -> saveContact(message) },
            onDeleteMessage = { message, _ -> showDeleteOptions(message) },
            onImageTabbed = { imageView, url, _ -> showImage(imageView, url) },
        )
        // The search term from the chat params is passed to the adapter, or null when the chat was
        // opened without one.
        adapter.setSearchQuery(chatParams?.searchTerm)
        adapter.onRetryUploadClick = { _, message -> messagingViewModel.syncPendingMessage(message) }
        adapter.onPdfClick = { path -> openDocument(path) }
        adapter.onDownloadClick = { position, message ->
            val payload = message.content?.payload
            val url = payload?.url
            if (url != null && message.seqId != null) {
                // The tap does nothing for a message without a URL or seqId. An unknown content
                // type is passed as an empty string.
                messagingViewModel.refreshFileUrl(url, message.seqId!!, message.content?.type ?: "", position)
            }
        }
        // Rejecting an IBAN request sends a reject message that refers to the request's seqId.
        adapter.onRejectIban = { message, _ ->
            setUpAdapterAction(this, MessageContent(MessageTypes.rejectMessage(message.seqId)))
        }
        // Accepting opens the IBAN sheet on its saved IBAN list step.
        adapter.onAcceptIban = { _, _ ->
            messagingViewModel.showIbanStepFlow(true, IBanStepFlow.SAVED_IBAN_LIST)
        }
        // The newest message shown marks the topic read up to it.
        adapter.addOnPagesUpdatedListener {
            // The first snapshot Item with a seqId is used. A seqId of 0 or below marks nothing
            // read.
            val newest = adapter.snapshot().items.firstNotNullOfOrNull { (it as? ListElement.Item)?.itemData?.seqId }
            if (newest != null && newest > 0) messagingViewModel.markAsRead(newest)
        }
        messagingAdapter = adapter
        currentBinding.messagesRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            // reverseLayout puts position 0 at the bottom, just above the input, with older items
            // stacked upward.
            reverseLayout = true
        }
        currentBinding.messagesRecyclerView.itemAnimator = SlideInItemAnimator()
        // The load-state footer comes after the last item, so it shows at the top of the reversed
        // list. Its retry reruns the failed load through adapter.retry().
        currentBinding.messagesRecyclerView.adapter =
            adapter.withLoadStateFooter(MessagingLoadStateAdapter().apply { onRetry = { adapter.retry() } })
        // A message added at the bottom (the first item of the reversed list) is scrolled into sight.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Insertions further up, such as older pages, leave the scroll position alone.
                if (positionStart == 0) binding?.scrollToTop(positionStart)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Both launchers are cancelled when the view stops and started again on the next
            // start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { PagingDataLauncher(this@MessagingFragment)() }
                launch { RefreshListLauncher(this@MessagingFragment)() }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun setUpInput() {
        val currentBinding = binding ?: return
        currentBinding.sendButton.setOnClickListener { onSendClicked() }
        // The recorder covers the input row while it shows: its send icon sends the recording.
        currentBinding.voiceRecordingLayout.sendIcon.setOnClickListener {
            // While recording, this icon sends the recording. Otherwise it acts like the main send
            // button, which also sends a paused or stopped recording.
            if (messagingViewModel.recordingState.value == RecordingState.Recording) sendRecording() else onSendClicked()
        }
        currentBinding.attachButton.setOnClickListener { showOptions.value = true }
        currentBinding.composeView.setContent {
            MaterialTheme {
                // The typing state is sent only when the field crosses between empty and
                // non-empty. For example, typing "h" then "hi" sends true once, and deleting back
                // to "" sends false once, while every change still reaches onTextChanged.
                OutlinedTextField(
                    value = messageText.value,
                    onValueChange = {
                        val wasEmpty = messageText.value.isEmpty()
                        messageText.value = it
                        messagingViewModel.onTextChanged(it)
                        if (wasEmpty != it.isEmpty()) messagingViewModel.sendTyping(it.isNotEmpty())
                    },
                    placeholder = { Text(stringResource(R.string.b21_message_hint)) },
                    modifier = Modifier.fillMaxWidth()
                )
                if (showOptions.value) {
                    MoreOptionsList(
                        onDismiss = { showOptions.value = false },
                        onMenuClicked = {
                            showOptions.value = false
                            onOptionSelected(it)
                        }
                    )
                }
                val iban by messagingViewModel.ibanStep.collectAsState()
                // iban.first says whether the sheet shows, and iban.second is the step it opens
                // on. Dismissing or sending hides the sheet but keeps the step, and an IBAN
                // without a value sends nothing.
                if (iban.first) {
                    IBanSheet(
                        onDismiss = { messagingViewModel.showIbanStepFlow(false, iban.second) },
                        sendIban = { userIban ->
                            messagingViewModel.showIbanStepFlow(false, iban.second)
                            userIban.iban?.let { EventHandler().send(MessageContent(MessageTypes.textIbanContent(it))) }
                        },
                        reLogin = { viewLifecycleOwner.lifecycleScope.launch { reLoginByNafath(this@MessagingFragment) } },
                        currentStep = iban.second
                    )
                }
            }
        }
    }

    private fun setUpToolbar() {
        val currentBinding = binding ?: return
        currentBinding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        currentBinding.menuButton.setOnClickListener {
            // The conversation's images, as the server keeps them (a local copy until uploaded).
            val images = messagingAdapter?.snapshot()?.items.orEmpty()
                .mapNotNull { (it as? ListElement.Item)?.itemData }
                .filter { it.content?.type?.startsWith("image/") == true }
                .mapNotNull { it.content?.payload?.url ?: it.localPath }
            // Only items loaded in the paging snapshot are included, and an image message with
            // neither URL nor local path is left out.
            startActivity(
                Intent(requireContext(), DisplayAllImagesActivity::class.java)
                    .putStringArrayListExtra(DisplayAllImagesActivity.IMAGES, ArrayList(images))
            )
        }
        currentBinding.blockButton.setOnClickListener {
            // The chosen reason is sent as its toString(), and the lambda passed to blockPeer
            // launches blockPeerDelay in the view's lifecycle scope.
            DialogBlockPeer(requireContext()).showBlockDialog(
                topicTitle = messagingViewModel.chatTitle.value ?: ""
            ) { reason ->
                messagingViewModel.blockPeer(reason.toString()) {
                    viewLifecycleOwner.lifecycleScope.launch { blockPeerDelay(this@MessagingFragment) }
                }
            }
        }
        // Observed with the view's lifecycle, so the title stops updating once the view is
        // destroyed.
        messagingViewModel.chatTitle.observe(viewLifecycleOwner) { currentBinding.titleText.text = it }
    }

    private fun collectState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeResponse(this@MessagingFragment) }
                launch { messagingViewModel.isMuted.collect(MuteStateCollector(this@MessagingFragment)) }
                launch { messagingViewModel.selectedImagesCount.collect(ThresholdCollector(messagingViewModel)) }
                launch {
                    // Pending messages are synced again for each Online value collected while the
                    // view is started.
                    messagingViewModel.networkState.collect { state ->
                        if (state == State.Online) messagingViewModel.syncPendingMessages()
                    }
                }
                launch {
                    messagingViewModel.peerTyping.collect { typing ->
                        binding?.typingText?.visibility = if (typing) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    messagingViewModel.isBlocked.collect { blocked ->
                        binding?.blockedText?.visibility = if (blocked) View.VISIBLE else View.GONE
                        // A blocked chat swaps the input row for the blocked notice, and
                        // unblocking swaps them back.
                        binding?.inputLayout?.visibility = if (blocked) View.GONE else View.VISIBLE
                    }
                }
                launch { photoViewModel.mediaFlow.collect { observeSelectedImages(this@MessagingFragment, it) } }
                launch {
                    // The request is reset to null before the download starts, so each request is
                    // handled once, and the null that follows is filtered out.
                    messagingViewModel.networkStatus.filterNotNull().collect { request ->
                        messagingViewModel.networkStatus.value = null
                        downloadFile(request)
                    }
                }
            }
        }
    }

    /** A file message's refreshed URL is downloaded; its saved copy becomes the message's local path. */
    private fun downloadFile(request: DownloadRequest) {
        // The worker gets the URL, type, message id and list position as input data under these
        // keys.
        val work = OneTimeWorkRequestBuilder<FileDownloadWorker>().setInputData(
            workDataOf(
                "key_file_url" to request.url, "key_file_type" to request.type,
                "messageId" to request.msgId, "message_position" to request.position
            )
        ).build()
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueue(work)
        // The work's state is observed with the view's lifecycle, so after the view is destroyed
        // no further results are applied here.
        workManager.getWorkInfoByIdLiveData(work.id).observe(viewLifecycleOwner) { info ->
            val uri = info?.outputData?.getString("key_file_uri")
            // Only a SUCCEEDED run with a key_file_uri output stores that URI as the message's
            // local path, with the DOWNLOADED status.
            if (info?.state == WorkInfo.State.SUCCEEDED && uri != null) {
                messagingViewModel.updateLocalFilePath(request.msgId, uri, MsgStatus.DOWNLOADED.value)
            }
        }
    }

    /** Content shared into the app (ChatActivity) is sent once, then cleared. */
    private fun consumeSharedContent() {
        messagingViewModel.snackbarEvent.observe(viewLifecycleOwner) { uris ->
            if (uris.isNullOrEmpty()) return@observe
            // Each event is cleared right after it is read, so the same shared content is not
            // handled twice when the observer sees it again.
            messagingViewModel.snackbarEvent.value = null
            val type = requireContext().contentResolver.getType(uris.first())
            if (type?.startsWith("video/") == true) messagingViewModel.sendVideo(uris.first())
            else findNavController().navigate(MessagingFragmentDirections.actionToPhotoEdit(Image(uris)))
        }
        // A shared document URI is cleared, then sent the same way as a picked PDF.
        messagingViewModel.dialogEvent.observe(viewLifecycleOwner) { uri ->
            if (uri == null) return@observe
            messagingViewModel.dialogEvent.value = null
            sendDocument(uri)
        }
        messagingViewModel.resultPair.observe(viewLifecycleOwner) { pair ->
            if (pair == null || pair.first) return@observe
            messageText.value = pair.second ?: ""
            messagingViewModel.setResultPair(Pair(true, pair.second))
        }
    }

    private fun onSendClicked() {
        val state = messagingViewModel.recordingState.value
        // A paused or stopped recording is sent in place of any typed text.
        if (state == RecordingState.Paused || state == RecordingState.Stop) {
            sendRecording()
            return
        }
        val text = messageText.value.trim()
        // With an empty input, the send button records. It starts at once when allowed; otherwise
        // it asks for RECORD_AUDIO and starts only if the permission is granted.
        if (text.isEmpty()) {
            if (hasRecordPermission()) startRecording() else recordPermission.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        // The pinned ad is read and cleared in one step, so it goes with this message only.
        val pinnedAd = messagingViewModel.pinnedAd.also { messagingViewModel.pinnedAd = null }
        EventHandler().send(MessageContent(MessageTypes.textMessage(text, pinnedAd)))
    }

    private fun onOptionSelected(option: OptionMenuId) {
        when (option) {
            // MessageTypes.PDF serves as the MIME filter here, as it does in openDocument.
            OptionMenuId.DOCUMENT -> pickDocument.launch(MessageTypes.PDF)
            OptionMenuId.CAMERA -> findNavController().navigate(MessagingFragmentDirections.actionWithoutArgs())
            OptionMenuId.IMAGES -> pickImages.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            OptionMenuId.VIDEO -> pickVideo.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
            OptionMenuId.LOCATION -> shareLocation.launch(Intent(requireContext(), ShareUserLocationActivity::class.java))
            OptionMenuId.CONTACT -> pickContacts.launch(Intent(requireContext(), ContactsActivity::class.java))
            OptionMenuId.IBAN -> messagingViewModel.showIbanStepFlow(true, IBanStepFlow.INITIAL_SCREEN_CHAT)
        }
    }

    private fun sendDocument(uri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The picked content is copied into the cache under a timestamped name, so the upload
            // works on a plain file. If the stream cannot be opened, nothing is sent.
            val file = File(requireContext().cacheDir, "chat_document_${System.currentTimeMillis()}.pdf")
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return@launch
            // fileSize is the copied file's byte length as an Int.
            val content = Content(Payload(fileName = getFileName(requireContext(), uri), fileSize = file.length().toInt()), MessageTypes.PDF)
            messagingViewModel.sendFile(file, MessageTypes.PDF, content)
        }
    }

    private fun hasRecordPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    private fun startRecording() {
        // The recorder is created once and reused for later recordings until the view is
        // destroyed.
        val recorder = audioRecorder ?: AudioRecorder(requireContext()).also { audioRecorder = it }
        recorder.setRecorderCallback(recorderCallback)
        // Each recording gets a fresh cache file. recordedFile is set before recording starts, so
        // a later discard can delete it.
        val file = File(requireContext().cacheDir, "voice_${System.currentTimeMillis()}.aac")
        recordedFile = file
        setRecordingVisible(true)
        recorder.startRecording(file)
    }

    private fun sendRecording() {
        // The file comes from stopping the recorder, or else from the one kept by a stop or pause
        // callback. With neither, there is nothing to send.
        val file = audioRecorder?.stopRecording() ?: recordedFile ?: return
        recordedFile = null
        setRecordingVisible(false)
        messagingViewModel.setRecordingState(RecordingState.Idle)
        // The duration is truncated to whole seconds from the last timer tick; for example, 4,800
        // ms sends 4.
        val duration = (recordedMillis / 1000).toInt()
        val content = Content(Payload(duration = duration, fileSize = file.length().toInt()), MessageTypes.AUDIO)
        messagingViewModel.sendFile(file, MessageTypes.AUDIO, content)
    }

    private fun discardRecording() {
        audioRecorder?.stopRecording()
        // The file is deleted and the preview player released, and the recording UI returns to
        // idle and hides.
        recordedFile?.delete()
        recordedFile = null
        mediaPlayer?.release()
        mediaPlayer = null
        setPlayerState(PlayerState.INITIAL)
        messagingViewModel.setRecordingState(RecordingState.Idle)
        setRecordingVisible(false)
    }

    private val recorderCallback = object : RecorderCallback {
        override fun onRecordingStarted() {
            messagingViewModel.setRecordingState(RecordingState.Recording)
        }

        override fun onRecordingStopped(file: File?) {
            // When the recorder gives no file, the one chosen in startRecording is kept.
            recordedFile = file ?: recordedFile
            messagingViewModel.setRecordingState(RecordingState.Stop)
        }

        override fun onAmplitudeChanged(durationMillis: Long, amplitude: Int) {
            binding?.voiceRecordingLayout?.visualizer?.addAmplitude(amplitude.toFloat())
        }

        override fun onTimerTick(duration: Long) {
            recordedMillis = duration
            binding?.voiceRecordingLayout?.durationText?.text = formatTime((duration / 1000).toInt())
        }

        override fun onError(errorMessage: String) {
            // Any recorder error throws the recording away.
            discardRecording()
        }

        override fun onRecordingPaused(file: File?) {
            recordedFile = file ?: recordedFile
            messagingViewModel.setRecordingState(RecordingState.Paused)
        }

        override fun onRecordingResumed() {
            messagingViewModel.setRecordingState(RecordingState.Recording)
        }
    }

    private fun showDeleteOptions(message: Messages) {
        // Delete for all is offered only for the user's own messages. A message without a seqId
        // passes 0.
        DeleteMessageDialog(requireContext()).showOptions(
            showDeleteForAll = message.fromId == hjSession.userId,
            messageId = message.seqId ?: 0L,
            deleteForMe = { messagingViewModel.deleteMessage(message, forAll = false) },
            deleteForAll = { messagingViewModel.deleteMessage(message, forAll = true) },
        )
    }

    private fun showImage(imageView: ImageView, url: String) {
        val currentBinding = binding ?: return
        // The preview reuses the tapped thumbnail's drawable instead of loading the URL. A tap on
        // the container hides it again.
        currentBinding.photoView.setImageDrawable(imageView.drawable)
        currentBinding.mediaContainer.visibility = View.VISIBLE
        currentBinding.mediaContainer.setOnClickListener { it.visibility = View.GONE }
        currentBinding.photoView.contentDescription = url
    }

    /** Opens a document's local copy (the app's file, or a saved download's URI) in the device's viewer. */
    private fun openDocument(path: String) {
        // Any path that is not a content: URI is treated as a file and exposed through the
        // packageName + ".provider" authority, with read permission granted to the viewer.
        val uri = if (path.startsWith("content:")) Uri.parse(path)
        else FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", File(path))
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, MessageTypes.PDF).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    private fun openLocation(lat: Double, lon: Double) {
        // For example, 24.7 and 46.6 give geo:24.7,46.6?q=24.7,46.6, where the q part asks the map
        // app to mark that point.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lon?q=$lat,$lon")))
    }

    private fun callContact(message: Messages) {
        val tel = message.content?.payload?.tel ?: return
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
    }

    private fun saveContact(message: Messages) {
        val payload = message.content?.payload ?: return
        startActivity(
            Intent(ContactsContract.Intents.Insert.ACTION).apply {
                type = ContactsContract.RawContacts.CONTENT_TYPE
                putExtra(ContactsContract.Intents.Insert.NAME, payload.contactName)
                putExtra(ContactsContract.Intents.Insert.PHONE, payload.tel)
            }
        )
    }

    /**
     * The actions of the screen's buttons (the layouts call the voice ones) and of the helpers that
     * send content.
     */
    inner class EventHandler {
        /** Sends content typed or picked on this screen and clears the input. */
        fun send(content: MessageContent) {
            // The input, the view model's text and the typing status are all reset before saving,
            // so the peer's typing mark is cleared.
            messageText.value = ""
            messagingViewModel.onTextChanged(null)
            messagingViewModel.sendTyping(false)
            saveMessage(content)
        }

        /** Keeps content as a pending row, then sends it (see SaveMessage). */
        fun saveMessage(content: MessageContent) {
            // Launched in the view's lifecycle scope, which is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { saveMessage(this@MessagingFragment, content) }
        }

        fun onRecordClicked() {
            // The button cycles: recording pauses, paused resumes, and any other state starts a
            // new recording, asking for permission first when needed.
            when (messagingViewModel.recordingState.value) {
                RecordingState.Recording -> audioRecorder?.pauseRecording()
                RecordingState.Paused -> audioRecorder?.resumeRecording()
                else -> if (hasRecordPermission()) startRecording() else recordPermission.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        fun onCancelClicked() {
            discardRecording()
        }

        /**
         * Behaves the same as cancel: the recording is discarded.
         */
        fun onDeleteClicked() {
            discardRecording()
        }

        fun onPlayClicked() {
            // Without a recorded file there is nothing to preview.
            val file = recordedFile ?: return
            // A tap while playing pauses, and a tap while paused resumes. Only from INITIAL is a
            // new player built.
            if (playerState == PlayerState.PLAYING) {
                mediaPlayer?.pause()
                setPlayerState(PlayerState.PAUSED)
                return
            }
            if (playerState == PlayerState.PAUSED) {
                mediaPlayer?.start()
                setPlayerState(PlayerState.PLAYING)
                return
            }
            // The view model is flagged as upload in progress when a new preview starts, and
            // PlayAudioCallback receives the player's events.
            messagingViewModel.setUploadInProgress(true)
            val player = AudioPlayer(PlayAudioCallback(this@MessagingFragment))
            // Any earlier player is released before the new one replaces it.
            mediaPlayer?.release()
            mediaPlayer = player
            setPlayerState(PlayerState.PLAYING)
            player.playFile(file)
        }
    }
}

/**
 * From TIRAMISU on, the typed getter is used. Older versions use the untyped one with a safe cast,
 * which gives null for a value of another type.
 */
private inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(key, T::class.java)
    else @Suppress("DEPRECATION") (getParcelableExtra<Parcelable>(key) as? T)

/**
 * Same version split for lists; on older versions the untyped list is returned without checking
 * element types.
 */
private inline fun <reified T : Parcelable> Intent.parcelableList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayListExtra(key, T::class.java)
    else @Suppress("DEPRECATION") getParcelableArrayListExtra(key)

/**
 * The Bundle counterpart, used to read the fragment's chat_params argument.
 */
private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
    else @Suppress("DEPRECATION") (getParcelable<Parcelable>(key) as? T)
