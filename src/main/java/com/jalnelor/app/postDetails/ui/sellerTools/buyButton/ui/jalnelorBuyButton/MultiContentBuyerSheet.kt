/*
 * Hosts the buyer's multi-step purchase sheet and its header buttons. MultiContentBottomSheet
 * keeps the current BottomSheetScreen, the working SubmitBuyRequest, the chosen delivery option
 * and the buy and terms flags as state. It builds one remembered movable content per screen that
 * reads and writes that state. The header row and AnimatedContent both switch on the current
 * screen, and the system back button walks the same screen graph. A request leaves the sheet only
 * through onRequestBuy, which is called when the address screen hands back a request; onDismiss is
 * used for closing.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.TermsAndConditionsScreen
import unnamed.TrustedPurchaseStepsScreen
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.app.postDetails.data.mapper.WasataServiceCost
import com.jalnelor.app.postDetails.data.models.SubmitBuyRequest
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Wraps the two shared content blocks the sheet reuses; the same terms screen backs both MORE_INFO
 * and TERMS_AND_CONDITIONS.
 */
internal object MultiContentBuyerSheet {
    @Composable
    internal fun trustedPurchaseStepsContent() {
        TrustedPurchaseStepsScreen(modifier = Modifier.wrapContentSize())
    }

    @Composable
    internal fun termsAndConditionsContent() {
        TermsAndConditionsScreen()
    }
}

/**
 * Close icon drawn 20dp square with 2dp inner padding. Clickable comes after the padding, so only
 * the inner 16dp area reacts to taps. onClick defaults to doing nothing.
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
        contentDescription = "Close seller dialog",
        modifier = modifier
            .size(20.dp)
            .padding(2.dp)
            .clickable { onClick() },
        tint = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * Back arrow 25dp square and clickable over its whole area; onClick defaults to doing nothing.
 */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_back_arrow),
        contentDescription = "Back",
        modifier = modifier
            .size(25.dp)
            .clickable { onClick() },
        tint = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * Shows the buyer's sheet, starting on ORDER_DETAILS when isIntermediary is true and on
 * USER_ADDRESS otherwise. paymobIntegrationId is read once as the offer price, buyRequest seeds
 * the request the address screen edits, and wasataCostState is followed as it changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiContentBottomSheet(
    isIntermediary: Boolean,
    wasataCostState: WasataServiceCost,
    onRequestBuy: (request: SubmitBuyRequest, isIntermediary: Boolean) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    buyRequest: SubmitBuyRequest = SubmitBuyRequest(),
    paymobIntegrationId: Int?,
    onDismiss: () -> Unit
) {
    // remember has no key, so a later change of isIntermediary does not reset the screen; the
    // value is also lost on a configuration change, unlike the saveable flags below.
    var bottomScreenState by remember {
        mutableStateOf(
            if (isIntermediary) BottomSheetScreen.ORDER_DETAILS else BottomSheetScreen.USER_ADDRESS
        )
    }
    // Working copy of the request; it is replaced by whatever the address screen returns and then
    // sent with onRequestBuy.
    var submitBuyRequest by remember { mutableStateOf(buyRequest) }
    // The remembered order content is built once, so reading through this updated state lets it
    // show the latest wasataCostState on recomposition.
    val wasataCost by rememberUpdatedState(wasataCostState)
    // Matches the starting screen: INTERMEDIARY for the intermediary flow and DIRECT otherwise;
    // OrderScreen can change it later.
    var selectedDelivery by remember {
        mutableStateOf(
            if (isIntermediary) DeliveryOptionType.INTERMEDIARY else DeliveryOptionType.DIRECT
        )
    }
    // Saved across configuration changes and starts false whatever isIntermediary is. Only
    // OrderScreen's request to show the address screen sets it, and it is forwarded as the
    // isIntermediary argument of onRequestBuy.
    var isIntermediarySelected by rememberSaveable { mutableStateOf(false) }
    // Captured once from paymobIntegrationId and given to OrderScreen as text via toString();
    // later parameter values are not picked up.
    val offerPrice by rememberSaveable { mutableStateOf(paymobIntegrationId) }
    // Buy starts enabled only when the initial delivery is INTERMEDIARY, that is when
    // isIntermediary is true; the OrderScreen callbacks recompute it.
    var isBuyEnabled by remember { mutableStateOf(selectedDelivery == DeliveryOptionType.INTERMEDIARY) }
    // Terms checkbox state lives here, above AnimatedContent, so it survives switching to the
    // terms screen and back as well as configuration changes.
    var isTermsChecked by rememberSaveable { mutableStateOf(false) }

    // Each screen is a remembered movableContentOf, so its composition and inner state move with
    // it when AnimatedContent places it in a new slot. The lambdas read the delegated state
    // variables, so they still see current values.
    val shippingAddressContent = remember {
        movableContentOf {
            // Stores the returned request before calling onRequestBuy, so the call carries the new
            // request together with isIntermediarySelected.
            UserAddressScreen(
                submitBuyRequest = submitBuyRequest,
                useWallet = isIntermediary,
                onNavigateToOrder = {
                    submitBuyRequest = it
                    onRequestBuy(
                        submitBuyRequest,
                        isIntermediarySelected
                    )
                }
            )
        }
    }
    // MORE_INFO shows the same terms content as TERMS_AND_CONDITIONS; only the header title
    // differs.
    val moreInfoContent = remember {
        movableContentOf {
            MultiContentBuyerSheet.termsAndConditionsContent()
        }
    }
    val orderContent = remember {
        movableContentOf {
            // Picking DIRECT sets isBuyEnabled to false and picking INTERMEDIARY sets it to true.
            // Asking for the address stores the flag for onRequestBuy, mirrors it into
            // isBuyEnabled and moves to USER_ADDRESS. Back goes to MORE_INFO and the terms link
            // goes to TERMS_AND_CONDITIONS.
            OrderScreen(
                wasataServiceCost = wasataCost,
                offerPrice = offerPrice.toString(),
                isBuyEnabled = isBuyEnabled,
                deliveryOptionType = selectedDelivery,
                onDeliveryOptionChanged = {
                    selectedDelivery = it
                    isBuyEnabled = selectedDelivery == DeliveryOptionType.INTERMEDIARY
                },
                onShowAddressRequested = {
                    isIntermediarySelected = it
                    isBuyEnabled = it
                    bottomScreenState = BottomSheetScreen.USER_ADDRESS
                },
                onBackClick = {
                    bottomScreenState = BottomSheetScreen.MORE_INFO
                },
                isTermsChecked = isTermsChecked,
                onTermsCheckedChanged = { checked ->
                    isTermsChecked = checked
                },
                onTermsClick = {
                    bottomScreenState = BottomSheetScreen.TERMS_AND_CONDITIONS
                }
            )
        }
    }
    // A separate movable instance from moreInfoContent, even though both render the same terms
    // screen.
    val termsContent = remember {
        movableContentOf {
            MultiContentBuyerSheet.termsAndConditionsContent()
        }
    }

    // Status-bar, navigation-bar and IME insets are padded so the white sheet stays clear of
    // system bars and the keyboard; onDismissRequest just forwards to onDismiss.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .navigationBarsPadding()
            .imePadding(),
        sheetState = sheetState,
        containerColor = colorResource(R.color.white)
    ) {
        val coroutineScope = rememberCoroutineScope()

        // Active only while the sheet is not hidden. From USER_ADDRESS, back returns to
        // ORDER_DETAILS in the intermediary flow and dismisses otherwise, matching the header.
        // ORDER_DETAILS dismisses, and MORE_INFO and TERMS_AND_CONDITIONS return to ORDER_DETAILS.
        BackHandler(enabled = sheetState.currentValue != SheetValue.Hidden) {
            when (bottomScreenState) {
                BottomSheetScreen.USER_ADDRESS -> {
                    if (isIntermediary) {
                        bottomScreenState = BottomSheetScreen.ORDER_DETAILS
                    } else onDismiss()
                }

                BottomSheetScreen.ORDER_DETAILS -> onDismiss()
                BottomSheetScreen.MORE_INFO -> bottomScreenState = BottomSheetScreen.ORDER_DETAILS
                BottomSheetScreen.TERMS_AND_CONDITIONS -> bottomScreenState =
                    BottomSheetScreen.ORDER_DETAILS
            }
        }

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Only MORE_INFO gets the sb_t_c title; every other screen, TERMS_AND_CONDITIONS
                // included, shows trusted_purchase_steps.
                val title = when (bottomScreenState) {
                    BottomSheetScreen.MORE_INFO -> {
                        stringResource(id = R.string.sb_t_c)
                    }

                    else -> {
                        stringResource(id = R.string.trusted_purchase_steps)
                    }
                }

                // Each branch emits three children, so SpaceBetween keeps the title between a left
                // and a right slot; a 16dp spacer stands in wherever there is no back arrow.
                when (bottomScreenState) {
                    BottomSheetScreen.USER_ADDRESS -> {

                        // The back arrow appears only in the intermediary flow, where USER_ADDRESS
                        // is reached from ORDER_DETAILS; the other flow starts on this screen.
                        if (isIntermediary) {
                            // Back arrow row
                            BackButton(
                                onClick = {
                                    // Redirect to OrderDetails screen
                                    bottomScreenState = BottomSheetScreen.ORDER_DETAILS
                                }
                            )
                        } else Spacer(Modifier.width(16.dp))

                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onBackground,
                            style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        )

                        // Close button
                        CloseButton(
                            modifier = Modifier,
                            onClick = onDismiss
                        )
                    }

                    // The intermediary flow's starting screen offers only close, with a spacer on
                    // the left.
                    BottomSheetScreen.ORDER_DETAILS -> {
                        Spacer(Modifier.width(16.dp))

                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onBackground,
                            style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        )

                        // Close button
                        CloseButton(
                            modifier = Modifier,
                            onClick = onDismiss
                        )
                    }

                    else -> {
                        // Back arrow row
                        BackButton(
                            onClick = {
                                // Reset to order screen
                                bottomScreenState = BottomSheetScreen.ORDER_DETAILS
                            }
                        )

                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onBackground,
                            style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        )

                        // MORE_INFO and TERMS_AND_CONDITIONS have no close button; this spacer
                        // fills the right slot, so the user leaves these screens through back.
                        Spacer(Modifier.width(4.dp))
                    }
                }
            }

            // Animated screen switching with BottomSheetScreen enum
            AnimatedContent(
                targetState = bottomScreenState,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = {
                    val direction = if (targetState.ordinal > initialState.ordinal) {
                        // Moving to a later enum constant slides left and moving to an earlier one
                        // slides right. For example, ORDER_DETAILS (ordinal 1) to USER_ADDRESS (0)
                        // slides right. Enter and exit share the direction and take 300ms.
                        AnimatedContentTransitionScope.SlideDirection.Left
                    } else {
                        AnimatedContentTransitionScope.SlideDirection.Right
                    }
                    slideIntoContainer(direction, tween(300)) togetherWith
                            slideOutOfContainer(direction, tween(300))
                },
                label = "BottomSheetScreenTransition"
            ) { targetScreen ->
                when (targetScreen) {
                    // Each branch invokes its remembered movable content rather than a fresh
                    // composable, keeping per-screen state across the animation.
                    BottomSheetScreen.USER_ADDRESS -> shippingAddressContent()
                    BottomSheetScreen.ORDER_DETAILS -> orderContent()
                    BottomSheetScreen.MORE_INFO -> moreInfoContent()
                    BottomSheetScreen.TERMS_AND_CONDITIONS -> termsContent()
                }
            }
        }
    }
}
