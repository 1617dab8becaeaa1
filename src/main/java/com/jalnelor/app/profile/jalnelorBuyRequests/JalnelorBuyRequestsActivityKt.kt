/*
 * Builds the buy-requests screen in Jetpack Compose: three tabs (all, clients and the user's own
 * requests) fed by a BuyRequestsViewModel, plus bottom sheets for request details or tracking,
 * reject or cancel reasons, IBAN linking and a Nafath re-login. BuyRequestsContent remembers all
 * UI state and passes the same MutableState holders down, so a list row, a sheet and the screen
 * root all read and write one set of flags. User actions arrive as UiEvents and go through
 * handleUiEvent, which starts an activity, flips a flag or calls the view model. The view model's
 * results come back as state flows, and LaunchedEffect blocks keyed on them show snackbars or open
 * a full-screen web view. While the web view is open the root composable returns early, so the
 * scaffold, tabs and sheets leave composition until it closes.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Picture
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnelor.app.R
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model.UserRole
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.profile.jalnelorBuyRequests.components.list.BuyRequestsList
import com.jalnelor.app.profile.jalnelorBuyRequests.components.list.RequestTab
import com.jalnelor.app.profile.jalnelorBuyRequests.components.options.BottomSheetScreens
import com.jalnelor.app.profile.jalnelorBuyRequests.components.options.BuyRequestOptions
import com.jalnelor.app.profile.jalnelorBuyRequests.components.options.ReasonsSheet
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.common.composeComponentsUtils.LogEvent
import com.jalnelor.common.composeComponentsUtils.WebViewScreen
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.signup.presentation.reLoginByNafath.ReLoginByNafathBottomSheet
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import com.jalnelor.nativeandroidchat.presentation.ChatActivity
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.IBanSheet
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.IBanStepFlow
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.SheetSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Root of the screen. source is passed only into the analytics bundles of the three tabs, onPrint
 * is invoked from the Print action inside a coroutine, and onBackPressed is wired only to the top
 * bar arrow. The modifier is applied to the body's Box, not to the Scaffold, which always fills
 * the screen.
 */
@Composable
fun BuyRequestsContent(
    modifier: Modifier = Modifier,
    hjSession: HJSession,
    source: String,
    onPrint: (String, Picture) -> Unit,
    onBackPressed: () -> Unit,
) {
    // One host is shared by every effect and action in this file. SnackbarHostState shows one
    // snackbar at a time, so a second showSnackbar call waits until the current one is gone.
    val snackbarHostState = remember { SnackbarHostState() }
    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so its flows and
    // loaded lists outlive recomposition.
    val viewModel: BuyRequestsViewModel = hiltViewModel()

    // Accept results carry a payment link; the effect below opens it in the web view.
    val acceptState = viewModel.acceptState.collectAsStateWithLifecycle()
    val contactPartnerState = viewModel.contactStateFlow.collectAsStateWithLifecycle()

    // The details flag and the tracking flag together choose the options sheet: details shown,
    // tracking off gives the DETAILS screen; both on gives TRACKING.
    val showDetailsSheet = remember { mutableStateOf(false) }
    // Holds the request picked last from any tab. The details sheet, the reasons sheet and
    // payForRequest all read the request from here.
    val allTabRequestInfo = remember { mutableStateOf<BuyRequestsListTypeInfo?>(null) }
    val showTrackingSheet = remember { mutableStateOf(false) }
    // Coroutines started here are not cancelled when an effect restarts; they end only when
    // BuyRequestsContent leaves composition.
    val oScope = rememberCoroutineScope()

    // The local context must be the Activity itself; a wrapped context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as Activity
    val showRejectReasonSheet = remember { mutableStateOf(false) }
    val isArabic = remember { LanguageConfig.isArabic() }
    // Index into the tabs list built in the body: 0 is all, 1 clients, 2 my requests. Only
    // selectTab writes it, with indices taken from that list.
    val tabIndex = remember { mutableIntStateOf(0) }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so flow
    // updates made while the screen is stopped are picked up on return.
    val allListState = viewModel.recentStateFlow.collectAsStateWithLifecycle()
    val clientListState = viewModel.incomingStateFlow.collectAsStateWithLifecycle()
    val myListState = viewModel.outgoingStateFlow.collectAsStateWithLifecycle()
    val approveState = viewModel.approveItemStateFlow.collectAsStateWithLifecycle()
    val rejectState = viewModel.rejectState.collectAsStateWithLifecycle()
    val cancelState = viewModel.cancelState.collectAsStateWithLifecycle()
    val linkingIban = viewModel.linkIbanState.collectAsStateWithLifecycle()
    val ibanLinkingState = viewModel.paymentLinkStateFlow.collectAsStateWithLifecycle()

    // Null when the host is not an AppCompatActivity; then the Nafath sheet has no fragment
    // manager and is never shown.
    val appCompatActivity = activity as? AppCompatActivity

    // True while the full-screen web view replaces the screen. It is set true by the accept,
    // contact and payment-link effects and by a repeated contact tap, and set false by the web
    // view's back handler.
    val oPendingRequestForUsingOnUiEvents = remember { mutableStateOf(false) }

    // first is the URL, second the web view title. Every writer calls setMessagePair before
    // turning the web view flag on, so the web view never opens with the previous link.
    val appReceiverIdForReason = remember { mutableStateOf(Pair("", "")) }

    // Carries the seller flag, the request id and the visibility of the IBAN sheet; ShowIban() is
    // the value written on dismiss and after a submit.
    val showIbanState = remember { mutableStateOf(ShowIban()) }

    // Turned on when the IBAN sheet asks for a re-login, and off once Nafath reports done.
    val showReLoginByNafathScreen = remember { mutableStateOf(false) }

    // Loads the three lists once, the clients list from page 1. This effect sits above the early
    // return, so closing the web view does not run it again.
    LaunchedEffect(Unit) {
        viewModel.getRecentBuyRequestsList()
        viewModel.getIncomingBuyRequests(1)
        viewModel.getOutgoingBuyRequests()
    }

    // Keyed on the whole accept state, so it runs again on every new value. Success without a
    // payment link does nothing; success with one opens it titled with the pay-now string.
    LaunchedEffect(readActionState(acceptState)) {
        if (readActionState(acceptState).success == true) {
            val action = readActionState(acceptState).paymentLink
            if (action != null) {
                setMessagePair(appReceiverIdForReason, Pair(action, activity.getString(R.string.pay_now)))
                setWebViewVisible(oPendingRequestForUsingOnUiEvents, true)
            }
        } else if (readActionState(acceptState).errorMessage != null) {
            val mess = readActionState(acceptState).errorMessage ?: activity.getString(R.string.something_wrong)
            snackbarHostState.showSnackbar(mess, duration = SnackbarDuration.Short)
        }
    }
    // A null success means no result yet, so a loading or idle value shows nothing.
    LaunchedEffect(approveState.value) {
        if (approveState.value.success != null) {
            if (approveState.value.success == true) {
                snackbarHostState.showSnackbar(
                    activity.getString(R.string.str_request_approved),
                    duration = SnackbarDuration.Short
                )
                // Resetting clears success back to null, so this success is reported only once.
                // Errors are not reset here and stay until the next approve call.
                viewModel.resetApproveItemState()
            } else {
                val mess = approveState.value.errorMessage ?: activity.getString(R.string.something_wrong)
                snackbarHostState.showSnackbar(mess, duration = SnackbarDuration.Short)
            }
        }
    }
    // Same pattern as approve: success shows the cancelled message and resets, failure shows the
    // error or the generic message.
    LaunchedEffect(cancelState.value) {
        if (cancelState.value.success != null) {
            if (cancelState.value.success == true) {
                snackbarHostState.showSnackbar(
                    activity.getString(R.string.str_request_cancelled),
                    duration = SnackbarDuration.Short
                )
                viewModel.resetCancelState()
            } else {
                val mess = cancelState.value.errorMessage ?: activity.getString(R.string.something_wrong)
                snackbarHostState.showSnackbar(mess, duration = SnackbarDuration.Short)
            }
        }
    }
    // Reject success shows the rejected message. The reset runs only after the snackbar returns
    // Dismissed; if the effect is restarted first, showSnackbar is cancelled and the reset is
    // skipped.
    LaunchedEffect(rejectState.value) {
        if (rejectState.value.success != null) {
            if (rejectState.value.success == true) {
                val result = snackbarHostState.showSnackbar(
                    activity.getString(R.string.buy_request_rejected),
                    duration = SnackbarDuration.Short
                )
                if (result == SnackbarResult.Dismissed) viewModel.resetRejectState()
            } else {
                val mess = rejectState.value.errorMessage ?: activity.getString(R.string.something_wrong)
                snackbarHostState.showSnackbar(mess, duration = SnackbarDuration.Short)
            }
        }
    }

    // Contact-partner success opens the contact link in the web view with the contact title. The
    // dispute action uses the same call, so its link arrives here too.
    LaunchedEffect(readSecondaryActionState(contactPartnerState)) {
        val link = readSecondaryActionState(contactPartnerState)
        if (link.success != null) {
            if (link.success == true) {
                val message = link.contactLink
                if (message != null) {
                    setMessagePair(appReceiverIdForReason, Pair(message, activity.getString(R.string.contact_partner)))
                    setWebViewVisible(oPendingRequestForUsingOnUiEvents, true)
                }
            } else {
                val mess = link.errorMessage ?: activity.getString(R.string.something_wrong)
                snackbarHostState.showSnackbar(mess, duration = SnackbarDuration.Short)
            }
        }
    }

    // Either the seller or the buyer IBAN flag being set shows the linked message. Snackbars
    // launch in oScope, so a new state value does not cut the current message short.
    LaunchedEffect(readLinkIbanState(linkingIban)) {
        val linkIban = readLinkIbanState(linkingIban)
        if (linkIban.sellerIbanLinked || linkIban.buyerIbanLinked) {
            oScope.launch {
                snackbarHostState.showSnackbar(
                    activity.getString(R.string.iban_linked),
                    duration = SnackbarDuration.Short
                )
            }
        } else if (linkIban.errorMessage != null) {
            oScope.launch {
                snackbarHostState.showSnackbar(
                    readLinkIbanState(linkingIban).errorMessage ?: activity.getString(R.string.something_wrong),
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
    // The payment link opens the payment page in the web view; whether it was paid is known only
    // once the request is loaded again when the page closes. A payment error always shows the
    // generic message, not the error text.
    LaunchedEffect(readPayActionState(ibanLinkingState)) {
        val buyRequestsActionState = readPayActionState(ibanLinkingState)
        if (buyRequestsActionState.success == true) {
            buyRequestsActionState.paymentLink?.let { link ->
                setMessagePair(appReceiverIdForReason, Pair(link, activity.getString(R.string.pay_now)))
                setWebViewVisible(oPendingRequestForUsingOnUiEvents, true)
            }
        } else if (buyRequestsActionState.errorMessage != null) {
            oScope.launch {
                snackbarHostState.showSnackbar(
                    activity.getString(R.string.something_wrong),
                    duration = SnackbarDuration.Short
                )
            }
        }
    }

    // While this branch runs, only the web view is composed. onBack asks for the selected request
    // again with Action.Pay, whichever link was opened, and then hides the web view. onSuccess
    // reloads all three lists and ignores its text. onCancel does nothing, and onError shows the
    // generic message.
    if (isWebViewVisible(oPendingRequestForUsingOnUiEvents)) {
        val url = readPairState(appReceiverIdForReason).first
        val title = readPairState(appReceiverIdForReason).second
        WebViewScreen(
            title = title,
            url = url,
            onBack = {
                payForRequest(allTabRequestInfo, viewModel)
                setWebViewVisible(oPendingRequestForUsingOnUiEvents, false)
            },
            onSuccess = { onSearchChanged(viewModel, it) },
            onCancel = ::ignoreText,
            onError = {
                oScope.launch {
                    snackbarHostState.showSnackbar(
                        activity.getString(R.string.something_wrong),
                        duration = SnackbarDuration.Short
                    )
                }
            }
        )
        // Returning here drops everything below from composition: the Nafath effect, the scaffold,
        // the tabs and every sheet. The state remembered above survives because it was read before
        // the return.
        return
    }

    // A new ReLoginByNafathBottomSheet is built each time the flag turns true. The effect runs
    // again only when the flag value changes.
    LaunchedEffect(isNafathSheetOpen(showReLoginByNafathScreen)) {
        if (isNafathSheetOpen(showReLoginByNafathScreen)) {
            val reLoginByNafathDialog = ReLoginByNafathBottomSheet()
            reLoginByNafathDialog.setCallbackListener { isDone ->
                if (isDone) {
                    reLoginByNafathDialog.dismiss()
                    // Marks the session as logged in through Nafath before the IBAN sheet reopens.
                    hjSession.isLoginViaNafath = true
                    setNafathSheetVisible(showReLoginByNafathScreen, false)
                    // copy keeps the seller flag and request id written when the IBAN sheet asked
                    // for re-login. For example, ShowIban(true, "42", true) hidden as showIban =
                    // false comes back here as showIban = true, and the sheet reopens for request
                    // "42".
                    setShowIbanState(showIbanState, readShowIbanState(showIbanState).copy(showIban = true))
                }
            }
            if (appCompatActivity != null) {
                reLoginByNafathDialog.show(
                    appCompatActivity.supportFragmentManager,
                    "ReLoginByNafathBottomSheet",
                )
            }
        }
    }

    // The body receives every state holder by reference, so sheets and tabs write the same values
    // the effects above react to.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { buyRequestsTopBar(activity, onBackPressed) },
        snackbarHost = { snackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { innerPadding ->
        buyRequestsScreenBody(
            viewModel = viewModel,
            modifier = modifier,
            approveState = approveState,
            cancelState = cancelState,
            rejectState = rejectState,
            showIbanState = showIbanState,
            showReLoginByNafathScreen = showReLoginByNafathScreen,
            showDetailsSheet = showDetailsSheet,
            allTabRequestInfo = allTabRequestInfo,
            activity = activity,
            scope = oScope,
            onPrint = onPrint,
            actionBodyState = contactPartnerState,
            showTrackingSheet = showTrackingSheet,
            snackbarHostState = snackbarHostState,
            showRejectReasonSheet = showRejectReasonSheet,
            appReceiverIdForReason = appReceiverIdForReason,
            showLinkingScreen = oPendingRequestForUsingOnUiEvents,
            session = hjSession,
            source = source,
            allListState = allListState,
            clientListState = clientListState,
            myListState = myListState,
            tabIndex = tabIndex,
            acceptState = acceptState,
            linkingIban = linkingIban,
            ibanLinkingState = ibanLinkingState,
            innerPadding = innerPadding
        )
    }
}

/**
 * Draws, in order, the optional IBAN sheet, the optional options sheet, the optional reasons
 * sheet, the tabbed lists, and then the loading overlay. Holds no remembered state of its own;
 * everything is read from the holders passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun buyRequestsScreenBody(
    viewModel: BuyRequestsViewModel,
    modifier: Modifier,
    approveState: State<BuyRequestActionState>,
    cancelState: State<BuyRequestActionState>,
    rejectState: State<BuyRequestActionState>,
    showIbanState: MutableState<ShowIban>,
    showReLoginByNafathScreen: MutableState<Boolean>,
    showDetailsSheet: MutableState<Boolean>,
    allTabRequestInfo: MutableState<BuyRequestsListTypeInfo?>,
    activity: Activity,
    scope: CoroutineScope,
    onPrint: (String, Picture) -> Unit,
    actionBodyState: State<BuyRequestActionState>,
    showTrackingSheet: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    showRejectReasonSheet: MutableState<Boolean>,
    appReceiverIdForReason: MutableState<Pair<String, String>>,
    showLinkingScreen: MutableState<Boolean>,
    session: HJSession,
    source: String,
    allListState: State<BuyRequestState>,
    clientListState: State<BuyRequestState>,
    myListState: State<BuyRequestState>,
    tabIndex: MutableIntState,
    acceptState: State<BuyRequestActionState>,
    linkingIban: State<LinkIbanState>,
    ibanLinkingState: State<BuyRequestActionState>,
    innerPadding: PaddingValues,
) {
    // The IBAN sheet always starts at INITIAL_SCREEN_CHAT. Dismissing it writes ShowIban(), which
    // clears the request id as well as the visibility.
    if (readShowIbanState(showIbanState).showIban) {
        IBanSheet(
            source = SheetSource.BUY_REQUEST,
            onDismiss = { setShowIbanState(showIbanState, ShowIban()) },
            sendIban = { iban -> submitIbanLink(viewModel, showIbanState, iban) },
            reLogin = { step -> onIbanStepChanged(showIbanState, showReLoginByNafathScreen, step) },
            currentStep = IBanStepFlow.INITIAL_SCREEN_CHAT
        )
    }

    // The options sheet needs both the flag and a selected request; with no selection the flag
    // alone draws nothing.
    if (readDetailsSheetVisible(showDetailsSheet)) {
        val selectedRequestInfo = readSelectedRequest(allTabRequestInfo)
        if (selectedRequestInfo != null) {
            // A request with a null type is treated as "outgoing" when its role is worked out.
            val role = UserRole.fromType(selectedRequestInfo.type ?: "outgoing")
            // The tracking flag picks the TRACKING screen over DETAILS. OpenTrackingStatus does
            // not change the selection, so tracking shows for whichever request was selected last.
            BuyRequestOptions(
                modifier = Modifier.fillMaxSize(),
                request = selectedRequestInfo,
                isBuyer = role == UserRole.BUYER,
                screens = if (readSheetFlagA(showTrackingSheet)) BottomSheetScreens.TRACKING else BottomSheetScreens.DETAILS,
                onDismiss = { dismissDetailsSheet(showDetailsSheet, showTrackingSheet) },
                onActions = { event ->
                    onSheetEvent(
                        showTrackingSheet, showDetailsSheet, activity, scope, viewModel,
                        snackbarHostState, allTabRequestInfo, showRejectReasonSheet,
                        onPrint, actionBodyState, appReceiverIdForReason, showLinkingScreen,
                        showIbanState, event
                    )
                }
            )
        }
    }

    // The reasons sheet also needs a selected request; Cancel and Reject both set the selection
    // with the flag.
    if (readSheetFlagB(showRejectReasonSheet)) {
        val selectedRequestInfo = readSelectedRequest(allTabRequestInfo)
        if (selectedRequestInfo != null) {
            // True only when the seller id is present and equals the session user, that is when
            // the user is the seller of the selected request; it is passed as ReasonsSheet's first
            // argument.
            val canCancel = selectedRequestInfo.sellerUserId != null && session.userId == selectedRequestInfo.sellerUserId
            ReasonsSheet(
                canCancel,
                { dismissReasonSheet(showRejectReasonSheet) },
                { reason ->
                    submitReasonAndReject(
                        session, selectedRequestInfo, activity, viewModel,
                        showRejectReasonSheet, reason
                    )
                }
            )
        }
    }

    // innerPadding keeps the tabs clear of the top bar.
    Box(modifier = modifier.padding(innerPadding)) {

        // The list is rebuilt on each recomposition; each tab's lambda passes the shared holders
        // to its content composable.
        val tabs = listOf(
            RequestTab(activity.getString(R.string.all)) {
                allRequestsTabContent(
                    source, session, allListState, viewModel,
                    activity, scope, onPrint, actionBodyState,
                    snackbarHostState, allTabRequestInfo, showDetailsSheet,
                    showTrackingSheet, showRejectReasonSheet,
                    appReceiverIdForReason, showLinkingScreen,
                    showIbanState
                )
            },
            RequestTab(activity.getString(R.string.clients)) {
                clientRequestsTabContent(
                    source, session, clientListState, viewModel, activity, scope,
                    onPrint, actionBodyState, snackbarHostState,
                    allTabRequestInfo, showDetailsSheet, showTrackingSheet,
                    showRejectReasonSheet, appReceiverIdForReason, showLinkingScreen,
                    showIbanState
                )
            },
            RequestTab(activity.getString(R.string.my_buy_requests)) {
                myRequestsTabContent(
                    source, session, myListState, viewModel, activity, scope,
                    onPrint, actionBodyState, snackbarHostState,
                    allTabRequestInfo, showDetailsSheet, showTrackingSheet,
                    showRejectReasonSheet, appReceiverIdForReason, showLinkingScreen,
                    showIbanState
                )
            }
        )
        Column {
            // The indicator and the selected tab both read tabIndex, so one write moves the
            // indicator and swaps the content.
            TabRow(
                selectedTabIndex = readTabIndex(tabIndex),
                contentColor = MaterialTheme.colorScheme.background,
                indicator = { tabPositions -> tabIndicator(tabIndex, tabPositions) }
            ) {
                tabRowItems(tabs, tabIndex)
            }

            Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                // Only the active tab's content is composed; the other two tabs' content leaves
                // composition when the user switches tabs.
                val activeTab = tabs[readTabIndex(tabIndex)]
                activeTab.content()
            }
        }
    }

    // The overlay shows while any one of the seven action states reports loading. List loading is
    // not part of this check.
    LoadingView(
        isLoading = approveState.value.loading || cancelState.value.loading ||
            rejectState.value.loading || readSecondaryActionState(actionBodyState).loading ||
            readActionState(acceptState).loading || readLinkIbanState(linkingIban).isLoading ||
            readPayActionState(ibanLinkingState).loading
    )
}


/**
 * Material3 top bar with the screen title and a back arrow; copy keeps the default colors and
 * overrides only the container and title colors.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun buyRequestsTopBar(
    activity: Activity, onBackPressed: () -> Unit,
) {
    TopAppBar(
        title = { topBarTitle(activity) },
        navigationIcon = { topBarNavIcon(onBackPressed) },
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = colorResource(R.color.top_bar_background),
            titleContentColor = Color.White
        )
    )
}

/**
 * Reads the title from the Activity's resources.
 */
@Composable
private fun topBarTitle(activity: Activity) {
    Text(
        text = activity.getString(R.string.buy_requests),
        style = typography.titleMedium
    )
}

/**
 * The back arrow only calls onBackPressed.
 */
@Composable
private fun topBarNavIcon(onBackPressed: () -> Unit) {
    IconButton(onClick = onBackPressed) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Wraps SnackbarHost so the Scaffold slot takes a single call.
 */
@Composable
private fun snackbarHost(state: SnackbarHostState) {
    SnackbarHost(hostState = state)
}

/**
 * Central dispatcher for UiEvents from the three lists and, through onSheetEvent, from the options
 * sheet. Each branch starts an activity, changes one of the shared flags or calls the view model.
 * Results of view model calls come back through the state flows and are shown by the effects in
 * BuyRequestsContent.
 */
private fun handleUiEvent(
    activity: Activity,
    scope: CoroutineScope,
    viewModel: BuyRequestsViewModel,
    snackbarHostState: SnackbarHostState,
    allTabRequestInfo: MutableState<BuyRequestsListTypeInfo?>,
    showDetailsSheet: MutableState<Boolean>,
    showTrackingSheet: MutableState<Boolean>,
    showRejectReasonSheet: MutableState<Boolean>,
    onPrint: (String, Picture) -> Unit,
    actionBodyState: State<BuyRequestActionState>,
    appReceiverIdForReason: MutableState<Pair<String, String>>,
    showLinkingScreen: MutableState<Boolean>,
    showIbanState: MutableState<ShowIban>,
    event: UiEvents
) {
    when (event) {
        is UiEvents.OpenProfile -> {
            // Both profile arguments and post bundle may be null; the intent then starts without
            // extras. "buy_requests" is passed as the source.
            val args = ProfileActivity.createArguments(event.username, event.userId, "buy_requests")
            val i = Intent(activity, ProfileActivity::class.java).apply {
                args?.let { putExtras(it) }
            }
            activity.startActivity(i)
        }
        is UiEvents.ChatWithBuyer -> {
            val intent = Intent(activity, ChatActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a ChatActivity already in the task, removing
            // activities above it and delivering the new intent to it, instead of stacking a
            // second chat.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(
                "chat_params", ChatParams(
                    event.username,
                    event.userId,
                    source = ChatSource.PROFILE
                )
            )
            activity.startActivity(intent)
        }
        is UiEvents.OpenPost -> {
            val args = PostsListActivity.createPostBundle(event.postId, "buy_requests")
            val intent = Intent(activity, PostsListActivity::class.java).apply {
                args?.let { putExtras(it) }
            }
            activity.startActivity(intent)
        }
        is UiEvents.Copy -> {
            // Copies the event's shippingAddress as plain text, labelled with the reference-number
            // string, then confirms with a snackbar.
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(activity.getString(R.string.str_reference_number), event.shippingAddress)
            clipboard.setPrimaryClip(clip)
            scope.launch {
                snackbarHostState.showSnackbar(activity.getString(R.string.copied), duration = SnackbarDuration.Short)
            }
        }
        is UiEvents.View -> {
            // The selection is written before the flag so the options sheet opens on this request.
            setSelectedRequest(allTabRequestInfo, event.request)
            setDetailsSheetFlag(showDetailsSheet, true)
        }
        is UiEvents.OpenTrackingStatus -> {
            // Sets both flags, so the options sheet opens on its TRACKING screen.
            setTrackingSheetVisible(showTrackingSheet, true)
            setDetailsSheetFlag(showDetailsSheet, true)
        }
        is UiEvents.Cancel -> {
            // Cancel and Reject open the same reasons sheet. Which of the two calls runs is
            // decided later in submitReasonAndReject from the user ids, not from this event type.
            setReasonSheetVisible(showRejectReasonSheet, true)
            setSelectedRequest(allTabRequestInfo, event.request)
        }
        is UiEvents.Reject -> {
            setReasonSheetVisible(showRejectReasonSheet, true)
            setSelectedRequest(allTabRequestInfo, event.request)
        }
        is UiEvents.Accept -> {
            val id = event.request.id
            // The request id must be non-null here, or !! throws. A null requestWasataService
            // counts as false.
            viewModel.acceptBuyRequests(id!!, event.request.requestWasataService == true)
        }
        is UiEvents.Print -> {
            // onPrint runs in the composition's scope. Any Exception it throws becomes a generic
            // toast instead of escaping the coroutine.
            scope.launch {
                try {
                    onPrint(event.requestId, event.picture)
                } catch (ex: Exception) {
                    Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        }
        is UiEvents.CreatePaymentLink -> {
            // The link comes back through the payment-link state, and the effect in
            // BuyRequestsContent opens it in the web view.
            viewModel.createBuyRequestPaymentLink(event.requestId)
        }
        is UiEvents.ContactPartener -> {
            // If a contact link was already fetched for this request, its URL is reused and the
            // web view opens at once. Otherwise the link is requested, and the contactPartnerState
            // effect opens the web view when the request succeeds. A null requestId does nothing.
            if (readSecondaryActionState(actionBodyState).success == true && lastContactRequestId == event.requestId) {
                val message = readSecondaryActionState(actionBodyState).contactLink
                if (message != null) {
                    setMessagePair(appReceiverIdForReason, Pair(message, activity.getString(R.string.contact_partner)))
                    setWebViewVisible(showLinkingScreen, true)
                }
            } else {
                event.requestId?.let {
                    lastContactRequestId = it
                    viewModel.contactPartener(it)
                }
            }
        }
        is UiEvents.LinkIban -> {
            // Opens the IBAN sheet with the role and request id that submitIbanLink will later
            // read.
            setShowIbanState(showIbanState, ShowIban(event.isSeller, event.requestId, true))
        }
        is UiEvents.OpenDispute -> {
            // Clearing the last id stops a later contact tap from reusing the link fetched here;
            // the dispute link arrives through the same contact state and opens in the web view.
            lastContactRequestId = null
            viewModel.contactPartener(event.requestId)
        }
        is UiEvents.ConfirmBuyerApprovedItem -> {
            viewModel.confirmBuyerApprovedItem(event.requestId)
        }
    }
}
/**
 * File-level, so it is shared by every instance of this screen and survives after the screen
 * closes. It is compared with ==; for example, after a successful fetch for "7", tapping contact
 * on "7" reuses the link, and tapping "8" fetches a new one.
 */
private var lastContactRequestId: Any? = null

/**
 * Clears both flags so the next View opens on DETAILS, not TRACKING.
 */
private fun dismissDetailsSheet(
    showDetailsSheet: MutableState<Boolean>,
    showTrackingSheet: MutableState<Boolean>
) {
    setDetailsSheetFlag(showDetailsSheet, false)
    setTrackingSheetVisible(showTrackingSheet, false)
}
/**
 * Hides the reasons sheet; the selection is left as it is.
 */
private fun dismissReasonSheet(showRejectReasonSheet: MutableState<Boolean>) {
    setReasonSheetVisible(showRejectReasonSheet, false)
}
/**
 * Handles events raised inside the options sheet before passing them to handleUiEvent.
 */
private fun onSheetEvent(
    showTrackingSheet: MutableState<Boolean>,
    showDetailsSheet: MutableState<Boolean>,
    activity: Activity,
    scope: CoroutineScope,
    viewModel: BuyRequestsViewModel,
    snackbarHostState: SnackbarHostState,
    allTabRequestInfo: MutableState<BuyRequestsListTypeInfo?>,
    showRejectReasonSheet: MutableState<Boolean>,
    onPrint: (String, Picture) -> Unit,
    actionBodyState: State<BuyRequestActionState>,
    appReceiverIdForReason: MutableState<Pair<String, String>>,
    showLinkingScreen: MutableState<Boolean>,
    showIbanState: MutableState<ShowIban>,
    uiEvent: UiEvents) {
    // Cleared on every sheet event, so a sheet left open returns to DETAILS. For example, Print
    // from the tracking screen keeps the sheet open but shows details.
    setTrackingSheetVisible(showTrackingSheet, false)
    // These events keep the details sheet open.
    when (uiEvent) {
        is UiEvents.Print,
        is UiEvents.OpenPost,
        is UiEvents.OpenProfile -> {}
        else -> {
            setDetailsSheetFlag(showDetailsSheet, false)
        }
    }
    // Runs after the flags change. For example, Reject from the sheet closes the options sheet,
    // and handleUiEvent then opens the reasons sheet for the event's request.
    handleUiEvent(
        activity,
        scope,
        viewModel,
        snackbarHostState,
        allTabRequestInfo,
        showDetailsSheet,
        showTrackingSheet,
        showRejectReasonSheet,
        onPrint,
        actionBodyState, appReceiverIdForReason, showLinkingScreen, showIbanState, uiEvent)
}
/**
 * Called with the reason text from the reasons sheet. The isProductLoaded parameter is the
 * reasons-sheet flag and is hidden first. The selected request must have a non-null id, or !!
 * throws.
 */
private fun submitReasonAndReject(
    session: HJSession,
    selectedTabRequestInfo: BuyRequestsListTypeInfo,
    activity: Activity,
    viewModel: BuyRequestsViewModel,
    isProductLoaded: MutableState<Boolean>,
    reason: String
) {
    setReasonSheetVisible(isProductLoaded, false)
    // The buyer cancels the request, the seller rejects it.
    if (session.userId != selectedTabRequestInfo.sellerUserId) {
        // A null sellerUserId never equals a non-null user id, so such a request takes this cancel
        // path.
        viewModel.cancelBuyRequests(selectedTabRequestInfo.id!!, reason)
    } else {
        val eventName =
            if (session.userId != selectedTabRequestInfo.sellerUserId)
                "buy_request_cancelled"
            else
                "buy_request_rejected"
        // Only the reject path logs an analytics event. Its bundle holds the reason and a text
        // field built from the buyer username and shipping address.
        activity.logFirebaseEvent(eventName,
            bundleOf(
                "reason" to reason,
                "text" to "name ${selectedTabRequestInfo.buyerUsername}\nshipping ${selectedTabRequestInfo.shippingAddress}"
            )
        )
        viewModel.rejectBuyRequests(
            selectedTabRequestInfo.id!!,
            reason,
            selectedTabRequestInfo.requestWasataService ?: false
        )
    }
}
/**
 * Content of tab 0. Its list has pull-to-refresh but no load-more. Actions go straight to
 * handleUiEvent, so the sheets never see them first.
 */
@Composable
private fun allRequestsTabContent(
    source: String,
    session: HJSession,
    allListState: State<BuyRequestState>,
    viewModel: BuyRequestsViewModel,
    activity: Activity,
    scope: CoroutineScope,
    onPrint: (String, Picture) -> Unit,
    actionBodyState: State<BuyRequestActionState>,
    snackbarHostState: SnackbarHostState,
    allTabRequestInfo: MutableState<BuyRequestsListTypeInfo?>,
    showDetailsSheet: MutableState<Boolean>,
    showTrackingSheet: MutableState<Boolean>,
    showRejectReasonSheet: MutableState<Boolean>,
    appReceiverIdForReason: MutableState<Pair<String, String>>,
    showLinkingScreen: MutableState<Boolean>,
    showIbanState: MutableState<ShowIban>
) {

    // Logs a page view typed "all requests" with the screen source; key is fixed at true.
    LogEvent(
        eventName = "buy_request_page_viewed",
        bundle = bundleOf(
            "type"   to "all requests",
            "source" to source
        ), key = true
    )

    // Reading value here subscribes this composable, so a new list state recomposes only what
    // reads it.
    val clientsState = allListState.value

    BuyRequestsList(session,
        clientsState,
        onRefresh = {
            reloadAllRequests(viewModel)
        },
        onActions = { event ->
            handleUiEvent(
                activity, scope, viewModel, snackbarHostState, allTabRequestInfo,
                showDetailsSheet, showTrackingSheet, showRejectReasonSheet, onPrint,
                actionBodyState, appReceiverIdForReason, showLinkingScreen, showIbanState, event
            )
        })
}

/**
 * Refresh reloads the recent list with no page argument.
 */
private fun reloadAllRequests(viewModel: BuyRequestsViewModel) {
    viewModel.getRecentBuyRequestsList()
}
/**
 * Content of tab 1. It is the only tab whose list pages: onLoadMore asks for the next incoming
 * page.
 */
@Composable
private fun clientRequestsTabContent(
    source: String,
    session: HJSession,
    clientListState: State<BuyRequestState>,
    viewModel: BuyRequestsViewModel,
    activity: Activity,
    scope: CoroutineScope,
    onPrint: (String, Picture) -> Unit,
    actionBodyState: State<BuyRequestActionState>,
    snackbarHostState: SnackbarHostState,
    allTabRequestInfo: MutableState<BuyRequestsListTypeInfo?>,
    showDetailsSheet: MutableState<Boolean>,
    showTrackingSheet: MutableState<Boolean>,
    showRejectReasonSheet: MutableState<Boolean>,
    appReceiverIdForReason: MutableState<Pair<String, String>>,
    showLinkingScreen: MutableState<Boolean>,
    showIbanState: MutableState<ShowIban>
) {

    LogEvent(
        eventName = "buy_request_page_viewed",
        bundle = bundleOf(
            "type" to "clients requests",
            "source" to source
        ), key = true
    )
    val clientState = clientListState.value
    // The whole State is passed to onLoadMore, so the next page is read when the list asks for
    // more, not when this lambda was built.
    BuyRequestsList(session,
        clientState,
        onLoadMore = {
            loadClientPage(clientListState, viewModel)
        },
        onRefresh = { reloadClientRequests(viewModel) },
        onActions = { event ->
            handleUiEvent(
                activity, scope, viewModel, snackbarHostState, allTabRequestInfo,
                showDetailsSheet, showTrackingSheet, showRejectReasonSheet, onPrint,
                actionBodyState, appReceiverIdForReason, showLinkingScreen, showIbanState, event
            )
        })
}

/**
 * Stops when nextPage is null, meaning there is nothing more to load; otherwise the next page is
 * requested. For example, a nextPage of 3 requests incoming page 3.
 */
private fun loadClientPage(
    clientListState: State<BuyRequestState>,
    viewModel: BuyRequestsViewModel
) {
    val next = clientListState.value.nextPage ?: return
    // toInt converts whatever type nextPage holds to the Int the view model takes.
    val nextPage = next.toInt()
    viewModel.getIncomingBuyRequests(nextPage)
}
/**
 * Refresh starts again from page 1.
 */
private fun reloadClientRequests(viewModel: BuyRequestsViewModel) {
    viewModel.getIncomingBuyRequests(1)
}

/**
 * Content of tab 2, the user's own requests. It refreshes without paging.
 */
@Composable
private fun myRequestsTabContent(
    source: String,
    session: HJSession,
    myListState: State<BuyRequestState>,
    viewModel: BuyRequestsViewModel,
    activity: Activity,
    scope: CoroutineScope,
    onPrint: (String, Picture) -> Unit,
    actionBodyState: State<BuyRequestActionState>,
    snackbarHostState: SnackbarHostState,
    allTabRequestInfo: MutableState<BuyRequestsListTypeInfo?>,
    showDetailsSheet: MutableState<Boolean>,
    showTrackingSheet: MutableState<Boolean>,
    showRejectReasonSheet: MutableState<Boolean>,
    appReceiverIdForReason: MutableState<Pair<String, String>>,
    showLinkingScreen: MutableState<Boolean>,
    showIbanState: MutableState<ShowIban>
) {

    LogEvent(
        eventName = "buy_request_page_viewed",
        bundle = bundleOf(
            "type"   to "my requests",
            "source" to source
        ), key = true
    )
    val postListState = myListState.value
    BuyRequestsList(session,
        postListState,
        onRefresh = {
            reloadMyRequests(viewModel)
        },
        onActions = { event ->
            handleUiEvent(
                activity, scope, viewModel, snackbarHostState, allTabRequestInfo,
                showDetailsSheet, showTrackingSheet, showRejectReasonSheet, onPrint,
                actionBodyState, appReceiverIdForReason, showLinkingScreen, showIbanState, event
            )
        })
}
/**
 * Reloads outgoing requests with the view model's default arguments.
 */
private fun reloadMyRequests(viewModel: BuyRequestsViewModel) {
    viewModel.getOutgoingBuyRequests()
}

/**
 * Draws a 5 dp primary-colored line under the selected tab. The index must be within tabPositions,
 * which holds one entry per tab.
 */
@Composable
private fun tabIndicator(
    tabIndex: MutableIntState,
    tabPositions: List<TabPosition>
) {
    TabRowDefaults.SecondaryIndicator(
        Modifier.tabIndicatorOffset(tabPositions[readTabIndex(tabIndex)]),
        5.dp,
        MaterialTheme.colorScheme.primary,
    )
}

/**
 * ColumnScope receiver because a Material3 Tab gives its content a ColumnScope; the label has 16
 * dp padding on all sides.
 */
@Composable
private fun ColumnScope.renderTabLabel(tab: RequestTab) {
    androidx.compose.material3.Text(
        text = tab.title,
        modifier = Modifier.padding(16.dp)
    )
}
/**
 * One Tab per entry, selected when its position equals tabIndex. A click only writes the index;
 * recomposition moves the indicator and the content.
 */
@Composable
private fun tabRowItems(tabs: List<RequestTab>, tabIndex: MutableIntState) {
    tabs.forEachIndexed { index, tab ->
        Tab(
            selected = readTabIndex(tabIndex) == index,
            onClick = { selectTab(index, tabIndex) },
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onBackground,
        ) {
            renderTabLabel(tab)
        }
    }
}
/**
 * Writes the index taken from forEachIndexed, so it always lies within the tabs list.
 */
private fun selectTab(
    index: Int,
    tabIndex: MutableIntState
) {
    setTabIndex(tabIndex, index)
}


/**
 * Called when the web view closes. With a selected request it fetches that request again with
 * Action.Pay; with no selection or a null id nothing is fetched.
 */
private fun payForRequest(
    clickedTransaction: MutableState<BuyRequestsListTypeInfo?>,
    viewModel: BuyRequestsViewModel
) {
    val readSelectedRequest = readSelectedRequest(clickedTransaction)
    val id = readSelectedRequest?.id
    if (id != null) {
        viewModel.getBuyRequestById(id, Action.Pay)
    }
}


/**
 * The string from the web view's success callback is ignored; all three lists reload, incoming and
 * outgoing from page 1.
 */
private fun onSearchChanged(
    viewModel: BuyRequestsViewModel,
    it: String
) {
    viewModel.getRecentBuyRequestsList()
    viewModel.getOutgoingBuyRequests(1)
    viewModel.getIncomingBuyRequests(1)
}

/**
 * The helpers from here to the end of the accessor block only read or write a state's value.
 * Recomposition is triggered by the state write itself, not by these functions.
 */
private fun setReasonSheetVisible(
    bottomSheetDetails: MutableState<Boolean>,
    value: Boolean
) {
    bottomSheetDetails.value = value
}
private fun setTrackingSheetVisible(
    showTrackingSheet: MutableState<Boolean>,
    value: Boolean
) {
    showTrackingSheet.value = value
}
private fun isWebViewVisible(clickedTransaction: MutableState<Boolean>): Boolean {
    return clickedTransaction.value
}
private fun setWebViewVisible(clickedTransaction: MutableState<Boolean>, visible: Boolean) {
    clickedTransaction.value = visible
}
/**
 * No-op passed as the web view's cancel handler.
 */
private fun ignoreText(it: String){}

private fun readActionState(acceptState: State<BuyRequestActionState>): BuyRequestActionState =
    acceptState.value
private fun readSecondaryActionState(contactPartnerState: State<BuyRequestActionState>): BuyRequestActionState =
    contactPartnerState.value
private fun readPayActionState(ibanLinkingState: State<BuyRequestActionState>): BuyRequestActionState =
    ibanLinkingState.value
/**
 * readSheetFlagA is used for the tracking flag and readSheetFlagB for the reasons-sheet flag.
 */
private fun readSheetFlagA(value: MutableState<Boolean>): Boolean = value.value
private fun readSheetFlagB(value: MutableState<Boolean>): Boolean = value.value
private fun readDetailsSheetVisible(value: MutableState<Boolean>): Boolean = value.value
private fun setDetailsSheetFlag(value: MutableState<Boolean>, flag: Boolean) { value.value = flag }
private fun setNafathSheetVisible(value: MutableState<Boolean>, flag: Boolean) { value.value = flag }
private fun readTabIndex(value: MutableIntState): Int = value.intValue
private fun setTabIndex(value: MutableIntState, index: Int) { value.intValue = index }
private fun setSelectedRequest(value: MutableState<BuyRequestsListTypeInfo?>, info: BuyRequestsListTypeInfo?) { value.value = info }
private fun readSelectedRequest(value: MutableState<BuyRequestsListTypeInfo?>): BuyRequestsListTypeInfo? =  value.value

private fun setMessagePair(value: MutableState<Pair<String, String>>, reId: Pair<String, String>) { value.value = reId }
private fun readPairState(value: MutableState<Pair<String, String>>): Pair<String, String> = value.value
private fun readLinkIbanState(state: State<LinkIbanState>): LinkIbanState = state.value
private fun readShowIbanState(state: MutableState<ShowIban>): ShowIban = state.value
private fun setShowIbanState(state: MutableState<ShowIban>, info: ShowIban) { state.value = info }

private fun isNafathSheetOpen(value: MutableState<Boolean>): Boolean = value.value

/**
 * The step value is not used. Any re-login request hides the IBAN sheet, keeping its seller flag
 * and request id for reopening, and raises the Nafath flag that the effect in BuyRequestsContent
 * reacts to.
 */
private fun onIbanStepChanged(
    showIbanDetails: MutableState<ShowIban>,
    showReLoginByNafathScreen: MutableState<Boolean>,
    step: IBanStepFlow
) {
    setShowIbanState(
        showIbanDetails, readShowIbanState(showIbanDetails).copy(showIban = false)
    )
    setNafathSheetVisible(showReLoginByNafathScreen, true)
}
/**
 * Sends the chosen IBAN for the request stored when the sheet opened. A null request id, iban or
 * label is sent as an empty string.
 */
private fun submitIbanLink(
    viewModel : BuyRequestsViewModel,
    showIbanDetails : MutableState<ShowIban>,
    iban: UserIban
) {
    // isSeller picks the seller link call, otherwise the buyer link call. The linked flag that
    // comes back picks the snackbar the link effect shows.
    val isUpdate = readShowIbanState(showIbanDetails).isSeller
    if (isUpdate) {
        viewModel.linkSellerIbanToBuyRequest(
            readShowIbanState(showIbanDetails).ibanRequestId ?: "",
            iban.iban ?: "",
            iban.label ?: "",
        )
    } else {
        viewModel.linkBuyerIbanToBuyRequest(
            readShowIbanState(showIbanDetails).ibanRequestId ?: "",
            iban.iban ?: "",
            iban.label ?: "",
        )
    }
    // Closes the sheet right after sending, before any result arrives; the result is reported only
    // by the link-IBAN effect's snackbar.
    setShowIbanState(showIbanDetails, ShowIban())
}
