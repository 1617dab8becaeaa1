/*
 * Shows the signed-in user's chat topics as a paged list with swipe-to-delete, and keeps each row
 * current from live events. refreshTopics reloads the first page on start, on pull-to-refresh,
 * after sign-in and when the network comes back; scrolling to the end asks for the next page with
 * the cursor kept from the last result. Three local broadcasts (presence, delete_for_all, reads),
 * registered only between onStart and onStop, update single rows. A message callback does the
 * same, and topicIds decides whether an event's topic is already listed. Deletion runs per row
 * (swipe, then confirm) or in bulk from selection mode, where deletionStateFlow reports progress
 * and outcome. The floating button starts a new chat, or in selection mode deletes the selection.
 */
package com.jalnelor.nativeandroidchat.presentation.main

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.R as CommonR
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.Status
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.jalnelorAlertDialog.showProgressDialog
import com.jalnelor.common.jalnelorAlertDialog.ProgressDialogFragment
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.State
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.collectWithLifecycle
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.navigateToDirectionsWithArgs
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setOnScrolledToEnd
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showErrorAlert
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showMessage
import com.jalnelor.common.utils.log
import com.jalnelor.common.websocket.domain.deleteForAll.DeleteForAll
import com.jalnelor.common.websocket.domain.read.Reads
import com.jalnelor.common.websocket.domain.typing.ResTypingPresence
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.FragmentMainChatBinding
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.domain.model.topics.LastMessage
import com.jalnelor.nativeandroidchat.domain.model.topics.Topic
import com.jalnelor.nativeandroidchat.domain.model.users.User
import com.jalnelor.nativeandroidchat.domain.model.users.UsersRes
import com.jalnelor.nativeandroidchat.presentation.main.adapter.TopicsAdapter
import com.jalnelor.nativeandroidchat.presentation.search.SearchAdapter
import com.jalnelor.nativeandroidchat.presentation.search.SearchViewModel
import com.tapadoo.alerter.Alerter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Hilt injects this fragment, and the viewModels() delegates give it a MainChatViewModel and a
 * SearchViewModel of its own, scoped to the fragment rather than the activity.
 */
@AndroidEntryPoint
class MainChatFragment : Hilt_MainChatFragment() {


    /**
     * The one progress dialog used for bulk and for single deletions. showDeletionProgressDialog
     * sets it. The Completed and Error states and a finished single delete dismiss it and set it
     * back to null, so the duplicate check sees no dialog.
     */
    private var progressDialog: ProgressDialogFragment? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Code here reaches it through ?. so
     * that callbacks arriving while no view exists skip their view work.
     */
    private var binding: FragmentMainChatBinding? = null
    /**
     * Starts false and changes only on blocked and unblocked presence events. postValue lets those
     * writes come from any thread. Its value at the moment of navigation is copied into
     * ChatParams.blocked.
     */
    val blockedState = MutableLiveData(false)

    /**
     * Created on first access (from onFabClicked, onSearchResult or onStop) and reused after that.
     * Its search and onclick lambdas send the dialog's query to searchUsers and the chosen user to
     * onUserSelected.
     */
    private val newChatDialog: NewChatDialog? by lazy {
        context?.let { context ->
            NewChatDialog(
                context = context,
                search = { query -> searchUsers(query) },
                onclick = { user -> onUserSelected(user) }
            )
        }
    }
    private val chatViewModel: MainChatViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    private val searchAdapter by lazy { SearchAdapter() }
    /**
     * Collects in viewLifecycleOwner's scope, so collection ends when the view is destroyed and
     * starts again on the next onViewCreated. Each result list is passed on together with
     * messageInput's current text.
     */
    private fun collectSearchResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.results.collect { results ->
                searchAdapter.submitResults(results, binding?.messageInput?.text.toString())
            }
        }
    }

    /**
     * Ids of topics this screen knows about, gathered from every loaded page and from messages on
     * topics not yet listed. handleNewMessage and handleDeleteForAll check it before looking up a
     * row. Ids are appended without checking for duplicates, so a reload adds them again; contains
     * still gives the right answer.
     */
    private val topicIds: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Built by createTopicsAdapter and kept for the fragment's lifetime, not the view's. A
     * recreated view therefore attaches the same adapter, with the rows it already held.
     */
    private val topicsAdapter: TopicsAdapter by lazy { createTopicsAdapter() }
    /**
     * String form of hjSession.userId, set in onViewCreated. It is compared with each message's
     * sender, and toInt turns it into a number for view-model calls that need one.
     */
    private var userId = ""
    /**
     * Written only by onTopicPageLoaded. While the last page result reported loading, loadNextPage
     * sends no new request.
     */
    private var isLoading = false
    /**
     * Paging cursor, taken from the lastKey of the latest result. An empty value means there is no
     * further page. Example: a page whose lastKey is null sets this to "" and loadNextPage stops
     * asking.
     */
    private var nextCursor = ""

    /**
     * Expects a ResTypingPresence parcelable under the responseObj key. On API 33 and later the
     * typed getParcelable is used; earlier versions use the untyped call with a safe cast. An
     * intent without extras, or with a different type, gives null and is ignored.
     */
    private val presenceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let { bundle ->
                val responseObj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("responseObj", ResTypingPresence::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("responseObj") as? ResTypingPresence
                }

                if (responseObj != null) {
                    handlePresence(responseObj)
                }
            }
        }
    }
    /**
     * Same extraction as presenceReceiver, for DeleteForAll events. A missing or mismatched
     * parcelable skips handleDeleteForAll.
     */
    val deleteForAllReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let { bundle ->
                val responseObj: DeleteForAll? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("responseObj", DeleteForAll::class.java)
                    } else {
                        // For older versions, cast is necessary
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("responseObj") as? DeleteForAll
                    }

                responseObj?.let {
                    handleDeleteForAll(response = it)
                }
            }
        }
    }

    /**
     * Same extraction again, for Reads events. Only a Reads object found under responseObj reaches
     * updateReadReceipt.
     */
    val readsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let { bundle ->
                val responseObj: Reads? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("responseObj", Reads::class.java)
                    } else {
                        // For older versions, cast is necessary
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("responseObj") as? Reads
                    }

                responseObj?.let {
                    updateReadReceipt(reads = it)
                }
            }
        }
    }

    /**
     * The back callback is tied to this fragment's lifecycle: the dispatcher only uses it while
     * the fragment is started and removes it when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first clears an active selection. Otherwise it finishes the whole activity
                // instead of popping this fragment.
                if (selectionMode) {
                    // Exit selection mode
                    exitSelectionMode()
                    topicsAdapter.clearSelectedTopics()
                } else {
                    // Handle the normal back press

                    activity?.finish()
                }            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMainChatBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }
    override fun onDestroy() {
        binding = null
        super.onDestroy()

    }
    /**
     * Drops the binding and the progress dialog reference so neither keeps the destroyed view tree
     * alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog = null
        binding = null
    }
    /**
     * true registers the three receivers with LocalBroadcastManager under the filters presence,
     * delete_for_all and reads; false unregisters the same three. onStart and onStop call it as a
     * pair, so these row updates only arrive while the fragment is started. Without an attached
     * context it does nothing.
     */
    private fun registerReceivers(boolean: Boolean) {
        context?.let {
            if (boolean) {
                // Register presence receiver
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(
                        presenceReceiver,
                        IntentFilter("presence")
                    )

                // Register deleteforall receiver
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(
                        deleteForAllReceiver,
                        IntentFilter("delete_for_all")
                    )

                // Register reads receiver
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(
                        readsReceiver,
                        IntentFilter("reads")
                    )
            } else {
                // Unregister presence receiver
                LocalBroadcastManager.getInstance(it).unregisterReceiver(presenceReceiver)

                // Unregister deleteforall receiver
                LocalBroadcastManager.getInstance(it).unregisterReceiver(deleteForAllReceiver)

                // Unregister reads receiver
                LocalBroadcastManager.getInstance(it).unregisterReceiver(readsReceiver)
            }
        }
    }

    /**
     * Receivers are registered before the reload starts, so events that arrive during the reload
     * still reach the rows. refreshTopics returns at once if no view exists.
     */
    override fun onStart() {


        registerReceivers(true)
        refreshTopics()
        super.onStart()
    }
    /**
     * Undoes onStart's registration and closes the new-chat dialog so it does not stay open in the
     * background.
     */
    override fun onStop() {

        registerReceivers(false)

        if (newChatDialog?.isShowing == true) {
            newChatDialog?.dismiss()
        }
        super.onStop()
    }
    /**
     * Order matters. userId is set before the message callback that compares senders against it.
     * setupSwipeActions attaches topicsAdapter to the RecyclerView before the topic flow is
     * collected at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userId = hjSession.userId.toString()
        topicsAdapter.setArabicNumerals(LanguageConfig.isArabic())

        // Each payload from the callback is cast to MessageDto before handling; a payload of any
        // other type would throw ClassCastException here.
        assignMessageCallback { messageDto -> handleNewMessage(messageDto as MessageDto) }
        setupClickListeners()

        // The conversation screen reports the last message id read in one topic, and only that
        // topic's row is updated. A missing lastReadId reads as 0 (getLong's default). A missing
        // topicId skips the update.
        setFragmentResultListener("lastReadRequest") { _, bundle ->
            // Handle the fragment result
            log("MainChatFragment $bundle")
            val lastReadId = bundle.getLong("lastReadId")
            val topicId = bundle.getString("topicId") // Get the topicId from the bundle
            if (topicId != null) {
                topicsAdapter.updateLastRead(topicId, lastReadId) // Update only the specific topic
            }
        }

        // Coming back online triggers a reload; going offline shows a banner. See
        // onNetworkStateChanged.
        observeNetworkState(view)
        binding?.run {

            HjWindowInsetsHelper.enableMotionEventSplitting(root)


            HjWindowInsetsHelper.installBarsPaddingListener(
                view = this.swipeRefreshLayout
            )
            HjWindowInsetsHelper.installMarginListener(this.fab,false,false,true,true,true)


        }

        binding?.apply {
            // Setup SwipeRefreshLayout
            swipeRefreshLayout?.apply {
                // Passing the same color three times keeps the refresh spinner one color through
                // its whole cycle. Pulling down reloads the first page.
                setColorSchemeResources(CommonR.color.primary, CommonR.color.primary, CommonR.color.primary)
                setOnRefreshListener { refreshTopics() }
            }

        }

        // Initialize UI components
         collectSearchResults()

        // Must run before topicUiStateFlow is collected, because it is what attaches topicsAdapter
        // and the scroll-to-end pager to the RecyclerView.
        setupSwipeActions()

        observeDeletionState()

        // Each TopicUiState drives the refresh spinner, the empty and error states, and the rows
        // appended to the adapter. Collection follows the view lifecycle.
        chatViewModel.topicUiStateFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
            onTopicsStateChanged(state)
        }

    }
    /**
     * SimpleCallback(0, START) allows no dragging, and swiping only toward the start edge:
     * leftward in left-to-right layouts, rightward in right-to-left ones.
     */
    private fun setupSwipeActions() {
        // Create an ItemTouchHelper with SimpleCallback for swipe functionality
        val swipeHelper = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false // No dragging support
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The row's adapter index at swipe time. The same index is used to remove the
                // topic and later to put it back.
                val position = viewHolder.bindingAdapterPosition
                onTopicSwiped(position)
            }

            // Draws the red background and the delete icon behind the swiped row
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Paints a red strip as wide as the swipe offset behind the row. A white delete
                // icon sits centered vertically, inset from the exposed edge by the same margin.
                val itemView = viewHolder.itemView
                val background = ColorDrawable(Color.RED)
                val iconDrawable = context?.getDrawableCompat(CommonR.drawable.ic_delete)

                // If the icon cannot be loaded, neither strip nor icon is drawn; only the row
                // itself moves.
                if (iconDrawable != null) {
                    DrawableCompat.setTint(iconDrawable, Color.WHITE)
                    // Example: a 72 px row with a 24 px icon gives a margin of (72 - 24) / 2 = 24.
                    // The icon then spans top + 24 to top + 48 and sits 24 px in from the edge.
                    val iconMargin = (itemView.height - iconDrawable.intrinsicHeight) / 2
                    val iconTop = itemView.top + iconMargin
                    val iconBottom = iconTop + iconDrawable.intrinsicHeight

                    when {
                        // dX > 0 means the row moved right, so the strip grows from the left edge.
                        // Because swiping is limited to START, this branch serves right-to-left
                        // layouts.
                        dX > 0 -> {
                            val iconLeft = itemView.left + iconMargin
                            val iconRight = iconLeft + iconDrawable.intrinsicWidth
                            iconDrawable.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                            background.setBounds(
                                itemView.left,
                                itemView.top,
                                itemView.left + dX.toInt(),
                                itemView.bottom
                            )
                        }

                        // Row moved left, so the strip runs from right + dX to right. Example: dX
                        // = -150 on a row spanning 0 to 1080 fills 930 to 1080, and the icon's
                        // right edge sits at 1080 - margin.
                        dX < 0 -> {
                            val iconRight = itemView.right - iconMargin
                            val iconLeft = iconRight - iconDrawable.intrinsicWidth
                            iconDrawable.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                            background.setBounds(
                                itemView.right + dX.toInt(),
                                itemView.top,
                                itemView.right,
                                itemView.bottom
                            )
                        }

                        else -> background.setBounds(0, 0, 0, 0)
                    }
                    // These are drawn on the canvas beneath the row. super then applies the dX
                    // translation that moves the row aside and reveals them.
                    background.draw(c)
                    iconDrawable.draw(c)
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        // The touch helper is attached to the same RecyclerView that receives topicsAdapter just
        // below.
        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding?.messagesRecyclerView)

        // Setup RecyclerView
        binding?.messagesRecyclerView?.apply {

            setLinearLayout()
            addDividerDecoration()
            // Reaching the end of the list calls loadNextPage, which does nothing once nextCursor
            // is empty.
            setOnScrolledToEnd { loadNextPage() }

            adapter = topicsAdapter
            // Item animations are off, so row inserts, removals and updates take effect at once.
            itemAnimator = null
        }
    }

    /**
     * Turns each DeletionState from the view model's bulk deletion into dialog, overlay and
     * selection-mode changes. Completed and Cancelled show their dialog first, then hand the state
     * back through resetDeletionState.
     */
    private fun observeDeletionState() {
        chatViewModel.deletionStateFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
                when (state) {
                    is DeletionState.Initial -> {
                        // Do nothing for initial state
                    }
                    is DeletionState.Idle -> {
                        // Idle also hides the overlay that blocks touches during deletion, and
                        // restores the back icon and the button's new-chat look.
                        topicsAdapter.exitSelectionMode()
                        binding?.let {
                            it.touchBlockingOverlay.setViewGone()
                            exitSelectionMode()
                        }
                    }
                    is DeletionState.Loading -> {
                        // Show progress dialog when deletion starts
                        showDeletionProgressDialog()
                    }
                    
                    is DeletionState.TopicDeleted -> {
                        // Remove the deleted topic from adapter
                        topicsAdapter.removeTopicById(state.topicId)
                        
                        // If no topics left, hide the search field
                        if (topicsAdapter.itemCount == 0) {
                            // Only the search entry is hidden in this branch; the empty-text
                            // message is not shown from here.
                            binding?.messageInput?.setViewGone()
                        }
                    }
                    
                    is DeletionState.TopicFailed -> {

                        // A single topic's failure only ends selection mode. The progress dialog
                        // and the touch overlay are not touched in this branch.
                        topicsAdapter.exitSelectionMode()
                        binding?.let {
                            exitSelectionMode()
                        }

                    }
                    
                    is DeletionState.Completed -> {
                        // Dismiss progress dialog
                        progressDialog?.dismiss()
                        progressDialog = null
                        
                        // Exit selection mode
                        topicsAdapter.exitSelectionMode()
                        binding?.let {
                            it.touchBlockingOverlay.setViewGone()
                            exitSelectionMode()
                        }
                        
                        // Show result based on success/failure count


                        if (state.successCount == state.totalCount) {
                            //All successful
                            val message = getString(R.string.chats_deleted_success)
                            // Reached when every selected topic was deleted, for example
                            // successCount 3 of totalCount 3.
                            showSuccessDialog(message, getString(R.string.success))
                        } else {
                            //Some successful, some failed
                            val message = resources.getString(R.string.chats_deleted_partial, state.successCount, state.totalCount)
                            // Example: successCount 2 and totalCount 3 fill
                            // chats_deleted_partial's two format arguments. The success title is
                            // used even for a partial result.
                            showSuccessDialog(message, getString(R.string.success))
                        }

                        
                        // Reset the deletion state
                        chatViewModel.resetDeletionState()
                    }
                    
                    is DeletionState.Error -> {
                        // Dismiss progress dialog
                        progressDialog?.dismiss()
                        progressDialog = null
                        
                        // Exit selection mode
                        topicsAdapter.exitSelectionMode()
                        binding?.let {
                            it.touchBlockingOverlay.setViewGone()
                        }
                        
                        // Clears the selection in the adapter and hides the overlay, then shows
                        // one generic failure message whatever the cause.
                        showErrorDialog(getString(R.string.delete_chat_failed))
                    }
                    
                    is DeletionState.Cancelled -> {
                        // Dismiss progress dialog
                        progressDialog?.dismiss()
                        
                        // Exit selection mode
                        topicsAdapter.exitSelectionMode()
                        binding?.let {
                            it.touchBlockingOverlay.setViewGone()
                        }
                        
                        // Show cancellation message
                        val message = getString(R.string.deletion_cancelled)
                        // Here progressDialog is dismissed but keeps its reference. A later
                        // showDeletionProgressDialog still passes its duplicate check, because the
                        // dismissed dialog is no longer visible.
                        showCancelledDialog(message)
                        
                        // Reset the deletion state
                        chatViewModel.resetDeletionState()
                    }
                }
        }
        
        // Also observe progress LiveData
        if (!isAdded || view == null) return
        // Puts the current and total counts into the open dialog, for example 2 of 5; with no
        // dialog open the update is skipped. The isAdded and view check just above keeps
        // viewLifecycleOwner from being read when no view exists.
        chatViewModel.progressLiveData.observe(viewLifecycleOwner) { progress ->
            progressDialog?.updateProgress(progress.current, progress.total)
        }
    }
    /**
     * Shows the progress dialog for deletion operations
     * Only shows if not already showing to prevent duplicates
     */
    private fun showDeletionProgressDialog(showCancel: Boolean = true, cancelable: Boolean = false) {
        // Check if dialog is already showing to prevent duplicates
        if (progressDialog != null && progressDialog!!.isVisible) {
            log("Dialog already showing, not creating new instance")
            return
        }
        
        // Check if fragment manager already has a ProgressDialogFragment
        val existingDialog = childFragmentManager.findFragmentByTag("ProgressDialogFragment")
        // The second check looks the dialog up by tag in childFragmentManager. This catches a
        // visible instance that the progressDialog field no longer points to.
        if (existingDialog != null && existingDialog.isVisible) {
            return
        }
        
        val title = resources.getString(R.string.deleting_chats_title)
        val message = resources.getString(R.string.deleting_chats_message)

        
        log("Showing deletion progress dialog")
        // cancelAction sends the dialog's cancel button to chatViewModel.cancelDeletion. Single
        // deletes pass showCancel = false, so only bulk deletion offers cancelling.
        progressDialog = showProgressDialog(
            title = title,
            message = message,
            showCancel = showCancel,
            cancelable = cancelable,
            cancelAction = {
            
                chatViewModel.cancelDeletion()
            }
        )
    }
    /**
     * These three alert helpers differ only in alert type and title. Error and cancelled both use
     * alert_title; success takes its title from the caller.
     */
    private fun showErrorDialog(message: String) {
        val title = getString(R.string.alert_title)
        showInFragment(
            title = title,
            message = message,
            alertType = ALERT_TYPE.ERROR,
        )
    }
    private fun showCancelledDialog(message: String) {
        val title = getString(R.string.alert_title)
        showInFragment(
            title = title,
            message = message,
            alertType = ALERT_TYPE.NORMAL,
        )
    }
    private fun showSuccessDialog(message :String, title :String) {
        showInFragment(
            title = title,
            message = message,
            alertType = ALERT_TYPE.SUCCESS,
        )
    }

    private fun onTopicSwiped(position: Int) {
        confirmDeleteTopic(position)

    }

    private fun confirmDeleteTopic(position: Int) {
        // The row leaves the list before the user confirms, so a swiped row never springs back.
        // Cancel puts the same topic back at the same position; confirm starts the server delete,
        // and a failed delete puts it back there too.
        // If the position no longer maps to a topic, only an error alert is shown.
        val topic = topicsAdapter.removeTopic(position)

        if (topic == null) {
            activity?.showErrorAlert(R.string.delete_chat_failed)
            return
        }

        val title = getString(R.string.delete_chat_title)
        val message = getString(R.string.delete_chat_confirm_message, topic.title)
        val positiveText = getString(R.string.delete)
        val negativeText = getString(CommonR.string.cancel)

         // If showInFragment returns null, no confirmation dialog appears and a plain error alert
         // is shown instead.
         showInFragment(
            title = title,
            message = message,
            actionText = positiveText,
            closeText = negativeText,
            showCancel = true,
            alertType = ALERT_TYPE.ERROR,
            actionBtnTintColor = CommonR.color.red,
            action = { onDeleteTopicConfirmed(topic, position) },
            cancel = { restoreTopicAt(topic, position) },
         )
            ?: activity?.showErrorAlert(R.string.delete_chat_failed)
    }


    private fun onDeleteTopicConfirmed(topic: Topic, position: Int) {
        deleteTopic(topic, position)
    }
    /**
     * Runs for each status that deleteTopic's LiveData emits. A loading status opens the progress
     * dialog without a cancel option; any other status closes it. SUCCESS removes the id from
     * topicIds and shows the no_chats text if the list is now empty. Any other status puts the row
     * back at its old position and shows the resource's error message, or delete_chat_failed when
     * it has none.
     */
    private fun onDeleteTopicResult(topic :Topic, position: Int, state: EmitUiStatus<*>) {
        if (state.isLoading) {
            // Show progress indicator
            showDeletionProgressDialog(cancelable = false, showCancel = false)
        } else {
            progressDialog?.dismiss()
            progressDialog = null
            // Hide progress indicator
        }

        val result = state.data as Resource<*>?
        if (result != null) {
            if (result.status == Status.SUCCESS) {
                // Remove the topic ID from the local list
                topicIds.removeAll { it == topic.topicId }
                // Show success message
                val title = getString(R.string.delete_chat_title)
                val message = getString(R.string.chat_deleted_success)
                showSuccessDialog( message, title)
                // A swipe delete never entered selection mode, but this call still plays the
                // button's shrink-and-grow animation back to its new-chat look.
                exitSelectionMode()

                // The swiped row already left the adapter at swipe time, so itemCount here counts
                // the list after the deletion.
                if ( topicsAdapter.itemCount == 0) {
                    binding?.emptyText?.let {
                        it.showView()
                        it.text = getString(R.string.no_chats)
                    }
                }
            } else {
                // Show error message and put the row back in the list
                restoreTopicAt(topic, position)
                activity?.showErrorAlert(result.errorMessageId ?: R.string.delete_chat_failed)
            }
        }
    }

    /**
     * Puts the topic back at the index it was swiped from. Used both when the confirmation is
     * cancelled and when the server delete fails.
     */
    private fun restoreTopicAt(topic :Topic, position: Int) {
        topicsAdapter.insertTopic(topic, position)
    }

    private fun refreshTopics() {
        if (!isAdded || view == null) return
        // For a logged-out user the list and button are hidden and emptyText shows a login prompt.
        // Tapping it opens sign-up, and a successful sign-in refreshes.
        if (!hjSession.isLoggedIn) {
            binding?.fab?.setViewGone()
            binding?.emptyText?.let {
                it.showView()
                it.text = getText(R.string.login_to_view_chats)
            }
            binding?.messagesRecyclerView?.setViewGone()
        } else {
            // The second argument tells the view model whether a network is available right now;
            // with no context it counts as offline.
            chatViewModel.getUserTopics(
                hjSession.userId.toString(),
                context?.isNetworkAvailable() == true
            )
        }
    }

    /**
     * A non-empty list stores the paging cursor, shows the list and the button, records the ids,
     * and passes the rows to the adapter with true as the second argument. An empty list with no
     * error field only updates the spinner. With an error, code 401 puts the session-expired text
     * in place of the list; any other code shows a banner.
     */
    private fun onTopicsStateChanged(state: TopicUiState) {
        binding?.swipeRefreshLayout?.isRefreshing = state.isLoading
        if (state.topicList.isNotEmpty()) {
            nextCursor = state.lastKey.orEmpty()
            binding?.messagesRecyclerView?.showView()
            binding?.fab?.showView()
            // Always true in this branch, so the empty text is hidden and the list and search
            // entry are shown.
            updateEmptyState(state.topicList.isNotEmpty())
            state.topicList.forEach { topic ->
                topic.topicId?.let { topicIds.add(it) }
            }
            topicsAdapter.addTopics(state.topicList, true)
        } else if (state.errorResId != null || state.errorMessage != null || state.errorCode != null) {
            // The debug message prefers the server's errorMessage over the resource text. The
            // message shown to the user uses only errorResId, falling back to topics_load_error.
            val error = state.errorMessage ?: state.errorResId?.let { getString(it) }
            showMessage("Error fetching topics: $error")
            val message = getString(state.errorResId ?: R.string.topics_load_error)
            // Example: errorCode 500 with no errorResId shows a banner reading topics_load_error.
            // errorCode 401 instead hides the list and the button.
            if (state.errorCode != 401) {
                showAlerterFragmentMessage(message)
            } else {
                // Unauthorized: show the message in place of the list
                binding?.emptyText?.let {
                    it.showView()
                    it.text = getText(R.string.session_expired)
                }
                binding?.messagesRecyclerView?.setViewGone()
                binding?.fab?.setViewGone()
            }
        }
    }

    /**
     * true shows the list and the search entry and hides the empty text. false does the reverse,
     * after setting the text to no_chats.
     */
    private fun updateEmptyState(hasTopics: Boolean) {
        if (!hasTopics) {
            binding?.emptyText?.text = getString(R.string.no_chats)
        }
        binding?.emptyText?.setVisibleOrHidden(!hasTopics)
        binding?.messagesRecyclerView?.setVisibleOrHidden(hasTopics)
        binding?.messageInput?.setVisibleOrHidden(hasTopics)
    }

    /**
     * Skips when the view is gone, when there is no cursor, or while the last page result still
     * reported loading. Otherwise every emission of the returned LiveData goes to
     * onTopicPageLoaded.
     */
    private fun loadNextPage() {
        if (!isAdded ||view == null) return
        if (nextCursor.isEmpty()) return
        if (!isLoading) {
            chatViewModel.loadMoreTopics(userId, nextCursor, true)
                .observe(viewLifecycleOwner) { state ->
                    onTopicPageLoaded(state)

                }
        }
    }


    /**
     * Unlike onTopicsStateChanged, this updates the cursor even when the page is empty, so an
     * empty page without lastKey clears nextCursor and ends paging. Rows are appended with the
     * adapter's default second argument.
     */
    private fun onTopicPageLoaded(state: TopicUiState) {

        isLoading = state.isLoading
        state.topicList.forEach { topic ->
            topic.topicId?.let { topicIds.add(it) }
        }
        if (state.topicList.isNotEmpty()) {
            topicsAdapter.addTopics(state.topicList)
        }
        nextCursor = state.lastKey.orEmpty()

    }

    /**
     * True while the adapter reports an active selection. The back callback and the button read it
     * to choose between acting on the selection and their normal action. Only enterSelectionMode
     * and exitSelectionMode change it.
     */
    private var selectionMode = false

    /**
     * Shrinks the button to 80% over 150 ms, then swaps the icon, starts a 300 ms color fade and
     * grows back over 150 ms; most of the fade plays after the swap. The fade starts at the
     * current tint (primary if there is none) and ends at red in selection mode, primary
     * otherwise.
     */
    private fun animateSelectionButton(isSelectionMode: Boolean) {
        binding?.fab?.let { fab ->

            val startColor = fab.backgroundTintList?.defaultColor
                ?: context?.getColorCompat(CommonR.color.primary)
            val endColor = if (isSelectionMode) {
                context?.getColorCompat(CommonR.color.red)
            } else {
                context?.getColorCompat(CommonR.color.primary)
            }

            // Animate background color
            val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
                duration = 300
                addUpdateListener { animator ->
                    fab.backgroundTintList =
                        ColorStateList.valueOf(animator.animatedValue as Int)
                }
            }

            // Shrink, swap the icon, then grow back
            fab.animate()
                .scaleX(0.8f).scaleY(0.8f)
                .setDuration(150)
                .withEndAction {
                    fab.setImageResource(
                        if (isSelectionMode) CommonR.drawable.ic_delete else R.drawable.ic_new_chat
                    )
                    colorAnimator.start()
                    fab.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                }
                .start()
        }
    }

    /**
     * Title tap selects every topic. Subtitle tap ends selection mode and clears it. The empty
     * text opens sign-up, and the search entry goes to the search screen. The back icon goes
     * through the activity's dispatcher so this fragment's own back callback decides what happens;
     * it pops the nav stack only when no activity is attached.
     */
    private fun setupClickListeners() {
        binding?.actionImageView?.setOnSingleClickListener {
            val dispatcher = activity?.onBackPressedDispatcher
            if (dispatcher != null) {
                dispatcher.onBackPressed()
            } else {
                binding?.root?.findNavController()?.popBackStack()
            }
        }
        binding?.titleText?.setOnSingleClickListener {
            topicsAdapter.selectAll()
        }
        binding?.subtitleText?.setOnSingleClickListener {
            exitSelectionMode()
            topicsAdapter.clearSelectedTopics()
        }
        binding?.fab?.setOnSingleClickListener {
            onFabClicked()
        }
        binding?.emptyText?.setOnSingleClickListener {
            showSignUpSheet()
        }
        binding?.messageInput?.setOnSingleClickListener {
            findNavController().navigateToDirections(MainChatFragmentDirections.actionGlobalSearch())
        }
    }

    private fun showSignUpSheet() {
        // The lambda given to the sheet calls onSignedIn, which reloads the topics after a
        // successful sign-in.
        SignUpSheet.show({ onSignedIn() }, parentFragmentManager)
    }

    /**
     * In selection mode, a confirmed dialog logs an analytics event with the edit_list_remove
     * method and sends the selected topics to bulk deletion. Otherwise it logs the click and opens
     * the new-chat dialog through resetAndShow.
     */
    private fun onFabClicked() {
        if (selectionMode) {
            val title = getString(R.string.delete_selected_chats_title)
            val message = getString(R.string.delete_selected_chats_message)
            val positiveText = getString(R.string.delete)


            showInFragment(
                title,
                message,
                positiveText,
                alertType = ALERT_TYPE.NORMAL,
                showCancel = true
                , action = {
                    context?.logFirebaseEvent(
                        "chat_deleted",
                        bundleOf("method" to "edit_list_remove")
                    )
                    deleteSelectedTopics(topicsAdapter.getSelectedTopics())
                }
            )

        } else {
            context?.logEvent("new_chat_clicked")
            newChatDialog?.resetAndShow()
        }
    }

    /**
     * Search for users based on the provided query
     */
    private fun searchUsers(query: String) {
        // Called by the new-chat dialog for each query. Each call observes a new LiveData from the
        // view model, and only states that are not loading reach the dialog.
        if(!isAdded || view == null) return
         chatViewModel.searchForUsers(query).observe(viewLifecycleOwner) {
                state-> onSearchResult(query, state)
           }
    }

    /**
     * Unwraps Resource, then BaseModel, then UsersRes to reach the user list; if any layer is
     * missing, showUsers receives null. The analytics event records the query and the result
     * count, which is null when there is no list.
     */
    private fun onSearchResult(query: String, state: EmitUiStatus<*>) {
        if (!state.isLoading) {
            @Suppress("UNCHECKED_CAST")
            val resource = state.data as Resource<BaseModel<UsersRes>>?

            val result = resource?.data?.data
            val users = result?.users

            newChatDialog?.showUsers(users)
            context?.logFirebaseEvent(
                "new_chat_search_performed",
                bundleOf(
                    "search_term" to query,
                    "search_results" to users?.size
                )
            )
        }

    }

    /**
     * Handles a new message received from the server
     * Adds the topic ID to the local list and updates the UI
     */
    private fun handleNewMessage(messageDto: MessageDto) {

        // Messages from the current user are ignored, so only incoming messages raise unread
        // counts. For a topic already in topicIds, the row's unread count goes up by one and its
        // last message is replaced; if no row is found, a new row is prepended. An unknown topic
        // id is recorded and prepended as a row with unread 1.
        if( messageDto.fromId.toString() != userId) {
        // unreadBy is copied into a new ArrayList; when it is null, the field stays null.
        val lastMessage = LastMessage(null, messageDto.fromId,messageDto.name, messageDto.content.payload?.text, messageDto.content.type, messageDto.unreadBy?.let { java.util.ArrayList(it) })
            if(topicIds.contains(messageDto.topicId)) {

                val topic =  topicsAdapter.findTopic(topicId = messageDto.topicId)
                topic?.let {
                    // A null unread count counts as 0, so the first message makes it 1.
                    it.unread = (it.unread ?: 0) + 1
                    it.lastMessage = lastMessage
                }
                topic?.let {
                    topicsAdapter.updateTopic(it, true)

                }?:topicsAdapter.prependTopic(Topic(
                    title = messageDto.name, isOnline = false, lastMessage = lastMessage,
                    lastUpdated = messageDto.timeStamp?.let { it },
                    pinnedAdId = messageDto.content.payload?.pinnedAd?.id, isMuted = false, lastId = null,
                    topicId = messageDto.topicId, unread =1, withId = messageDto.fromId))




            } else{

                topicIds.add(messageDto.topicId)

                topicsAdapter.prependTopic(Topic(
                    title = messageDto.name, isOnline = false, lastMessage = lastMessage,
                    lastUpdated = messageDto.timeStamp?.let { it },
                    pinnedAdId = messageDto.content.payload?.pinnedAd?.id, isMuted = false, lastId = null,
                    topicId = messageDto.topicId, unread =1, withId = messageDto.fromId))


            }

        }

    }

    /**
     * Handles a "delete for all" event: updates the topic's last message
     */
    private fun handleDeleteForAll(response: DeleteForAll) {
        // Only acts on topics that are both in topicIds and in the adapter. It replaces the row's
        // last message with the event content and raises unread by one. If the event has content,
        // that content is also saved with saveMessageLocally along with its seqId. Any exception,
        // such as userId failing to parse as an Int, is printed and the event is dropped.
        try {
            val lastMessage = LastMessage(
                null, response.fromId, response.name,
                response.content?.payload?.text, response.content?.type, null
            )
            if (topicIds.contains(response.topicId)) {
                val topic = topicsAdapter.findTopic(topicId = response.topicId)
                topic?.let {
                    it.unread = (it.unread ?: 0) + 1
                    it.lastMessage = lastMessage
                }
                if (topic != null) {
                    topicsAdapter.updateTopic(topic, false)
                    response.content?.let { content ->
                        chatViewModel.saveMessageLocally(
                            response.name, userId.toInt(), response.topicId,
                            response.fromId, content, null, response.seqId
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



/**
 * If the row has a lastId, it is confirmed as read before the conversation opens; with no lastId
 * that step is skipped. The chat_params bundle carries the title, topic id, partner id, TOPICLIST
 * source and the current blocked flag.
 */
private fun navigateToChatConversation(topic: Topic) {




    topic.lastId?.let {
        chatViewModel.confirmLastRead(userId.toInt(), topic.topicId!!, it.toLong())
    }


    val chatParams = ChatParams(
        topicTitle = topic.title, topicId = topic.topicId,
        blocked = blockedState.value == true,
        source = ChatSource.TOPICLIST,
        withId = topic.withId
    )
    val bundle = Bundle().apply {
        putParcelable("chat_params", chatParams)
    }



    // Use Navigation Component to navigate to chat conversation screen
    findNavController().navigate(R.id.chatConversationNavigation, bundle, null)
}


    /**
     * Updates the visible row and the stored value with the same topic id and last-read value. Any
     * exception is printed and ignored.
     */
    private fun updateReadReceipt(reads: Reads) {
        try {
            topicsAdapter.updateLastRead(reads.topic_id, reads.last_read)
            chatViewModel.updateLastRead(hjSession.userId, reads.topic_id, reads.last_read)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Handles presence updates from the server
     * Updates the online status and typing status of topics
     */
    private fun handlePresence(responseTypingPresence: ResTypingPresence) {
        // offline, online, typing and stop_typing change only the row named by topicId, and events
        // without a topicId are ignored. blocked and unblocked set one flag for the whole
        // fragment, not per topic, which the next navigation copies into ChatParams. Any other
        // value does nothing.
        when (responseTypingPresence.presence.`what`) {
            "offline" -> {
                responseTypingPresence.presence.topicId?.let {
                    topicsAdapter.updateOnlineStatus( it, false)
                }
            }
            "stop_typing" -> {
                responseTypingPresence.presence.topicId?.let {
                    topicsAdapter.updateTypingStatus( it, false)
                }
            }
            "online" -> {
                responseTypingPresence.presence.topicId?.let {
                    topicsAdapter.updateOnlineStatus( it, true)
                }
            }
            "typing" -> {
                responseTypingPresence.presence.topicId?.let {
                    topicsAdapter.updateTypingStatus( it, true)
                }
            }
            "blocked" -> {
                blockedState.postValue(true)

            }
            "unblocked" -> {
                blockedState.postValue(false)
            }

        }
    }

    /**
     * Creates a new TopicsAdapter with the required callbacks
     */
    private fun createTopicsAdapter(): TopicsAdapter {
        // From the click callback only the topic is used. The selection callback keeps the toolbar
        // and button in step with the adapter's selection.
        val adapter = TopicsAdapter(
            currentUserId = hjSession.userId,
            onTopicClick = { _, _, _, topic, _ ->
                navigateToChatConversation(topic)
            },
            onSelectionToggled = { isSelecting ->
               onSelectionToggled(isSelecting)
            })

        return adapter
    }

    /**
     * Hides the back icon and shows the title and subtitle, which then act as select-all and
     * cancel. exitSelectionMode reverses this, and both animate the button.
     */
    private fun enterSelectionMode() {
        selectionMode = true

        binding?.apply {
            actionImageView.setViewGone()
            titleText.showView()
            subtitleText.showView()
        }

        animateSelectionButton(selectionMode) // Animate icon & color switch
    }

    private fun exitSelectionMode() {
        selectionMode = false


        binding?.apply {

            actionImageView.showView()
            titleText.setViewGone()

            subtitleText.setViewGone()
        }


        animateSelectionButton(selectionMode)
    }

    /**
     * Returns early when the topic has no id or the view is gone. Otherwise each status of the
     * delete request goes to onDeleteTopicResult along with the original position, in case the row
     * must be put back.
     */
    private fun deleteTopic(topic: Topic, position: Int) {
        val topicId = topic.topicId ?: return
        if (!isAdded || view == null) return
        chatViewModel.deleteTopic(
            userId = userId,
            topicId = topicId
        ).observe(viewLifecycleOwner) { state ->
            onDeleteTopicResult(topic, position, state)
        }
    }
    /**
     * Deletes all selected topics
     * This function handles the backend API call, but UI updates are handled by observeDeletionState()
     */
    private fun deleteSelectedTopics(selectedTopics: HashMap<String, Topic>) {
        // Just call the ViewModel - the observeDeletionState() function handles all UI updates
        chatViewModel.deleteTopicsSequentially(selectedTopics, userId)
    }

    /**
     * The adapter calls this when a selection starts or ends, and it switches the toolbar and
     * button to match.
     */
    private fun onSelectionToggled(isSelecting: Boolean) {

        if (isSelecting) {
            enterSelectionMode()

        } else {
            exitSelectionMode()

            } }

    /**
     * Starts a new conversation with the chosen user: no topicId is set, the user id is withId and
     * the username is the title. It uses CONTACTSEARCH as the source and the global new-chat
     * action.
     */
    private fun onUserSelected(user: User) {
        context?.logEvent("new_chat_search_result_clicked")

        val result = user.userId

        val name = user.username


    val chatParams = ChatParams(
        topicTitle = name, source = ChatSource.CONTACTSEARCH,
        blocked = blockedState.value == true,
        withId = result
    )
    val bundle = Bundle().apply {
        putParcelable("chat_params", chatParams)
    }



    // Use Navigation Component to navigate to chat conversation screen
    findNavController().navigateToDirectionsWithArgs(MainChatFragmentDirections.actionGlobalNewChat(),bundle)


    }

    private fun onSignedIn() {
        refreshTopics()

    }

    /**
     * Offline shows a banner hosted by the activity, and Online reloads the topics. LiveData gives
     * a new observer its current value, so a view created while online may load once here as well
     * as in onStart.
     */
    private fun onNetworkStateChanged(view : View,  networkState: State) {

        when (networkState) {
            is State.Offline -> {
                activity?.let {


                    Alerter.create(it)
                        .setText(resources.getString(R.string.no_internet_connection))
                        .setIcon(R.drawable.ic_no_internet)
                        .setBackgroundColorInt(
                            view.context.getColorCompat(CommonR.color.alerter_background)
                        )
                        .setIconColorFilter(CommonR.color.alerter_text)
                        .show()

                }
            }
            is State.Online -> {

                refreshTopics()

            }
        }

    }

    /**
     * Does nothing when not attached. If subscribing throws, the error is printed and network
     * changes are not followed for this view.
     */
    private fun observeNetworkState(view :View) {
        if (!isAdded) return
        try {

            chatViewModel.networkStatusLiveData.observe(viewLifecycleOwner) { networkState ->
                onNetworkStateChanged(view, networkState)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
