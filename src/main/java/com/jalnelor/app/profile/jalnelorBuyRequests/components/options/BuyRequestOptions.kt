/*
 * Shows one buy request in a modal bottom sheet with three screens (details, tracking and item
 * approval), chosen by an enum held in remembered state. BuyRequestOptions owns the sheet, its
 * header and the animated switch between screens. DetailSheet lays out the request's fields, its
 * tracking timeline, any reasons and hint, and then RelatedActionUi, whose buttons come from the
 * request's relatedActions strings. User actions leave through the one onActions callback as
 * UiEvents values, and several buttons log an analytics event first. DetailSheet also records its
 * own drawing into a Picture shared with the header's download button, which hands that picture on
 * in a Print event.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

import android.content.Context
import android.graphics.Picture
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.os.bundleOf
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.jalnelor.app.R
import com.jalnelor.app.profile.jalnelorBuyRequests.UiEvents
import com.jalnelor.app.profile.jalnelorBuyRequests.components.list.TrackingStateSheet
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.composeComponentsUtils.LogEvent
import com.jalnelor.common.composeComponentsUtils.MaterialJalnelorButton
import com.jalnelor.common.composeComponentsUtils.MaterialJalnelorOutlineButton
import com.jalnelor.common.composeComponentsUtils.hjRoundCornerShape
import com.jalnelor.common.presentation.ui.theme.shadow
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.utils.logFirebaseEvent

/**
 * A bordered card with a clock icon in a circle, and the given label in bold under a faded
 * "current status" caption.
 */
@Composable
fun ColumnScope.CurrentStatus(
    statusLabel: String
) {
    // Modifier order matters here: the border and background come before both paddings, so they
    // cover the whole row. The shadow comes after the paddings, so it wraps the inset content
    // area. RoundedCornerShape(8) with an Int means 8 percent corners, unlike the 8.dp shapes
    // above.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .padding(vertical = 6.dp)
            .padding(8.dp)
            .shadow(3.dp, RoundedCornerShape(8)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background is painted before clip, so the circle comes from the CircleShape
        // background; the clip then confines the icon drawn inside.
        Box(
            modifier = Modifier
                .size(25.dp)
                .background(shadow, CircleShape)
                .clip(CircleShape)
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_time),
                contentDescription = "request accepted",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(3.dp),
                tint = Color.White
            )
        }
        Column {
            CustomText(
                text = stringResource(R.string.current_status),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
                style = typography.labelLarge,
                textAlign = TextAlign.Start
            )

            CustomText(
                text = statusLabel,
                color = MaterialTheme.colorScheme.onSurface,
                style = typography.bodyMedium.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * A title above its value, for the rejection and cancellation reasons.
 */
@Composable
private fun ItemInfo(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
) {
    Column(modifier = modifier) {
        CustomText(text = title, color = MaterialTheme.colorScheme.onSurface, style = typography.labelLarge)
        // A null subtitle shows as empty text through orEmpty, though DetailSheet only calls this
        // when the reason is non-empty.
        CustomText(text = subtitle.orEmpty(), color = MaterialTheme.colorScheme.onSurface, style = typography.bodyMedium)
    }
}

/**
 * A label and value row. The title takes 3 parts of the width and the value block takes 7. Only
 * the value block is clickable, and it appears only when subtitle is non-null. The icon argument
 * decides only whether the small circle appears; the image drawn in it is always the print
 * drawable.
 */
@Composable
private fun DetailRow(
    title: String,
    subtitle: String? = null,
    icon: ImageVector? = null,
    onIconClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),

        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One line with ellipsis, so a long label is cut rather than pushing the value block down.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.bodyMedium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(.3f)
        )
        // With no subtitle, the title is the only weighted child. Weights are shared only among
        // the children present, so the title takes the whole row.
        if (subtitle != null) {
            // Weights .3 and .7 split the space left after the 10.dp gap. On a 300dp-wide row,
            // 290dp remain, so the title gets 87dp and this block gets 203dp.
            Row(
                modifier = Modifier
                    .weight(.7f)
                    .clickable {
                        onClick()
                    },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the icon is present, the text and the icon box share this block 5 to 1.
                // Without the icon, the text is the only weighted child and fills the block.
                CustomText(
                    modifier = Modifier
                        .weight(.5f),
                    text = subtitle,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
                if (icon != null) {
                    Box(
                        modifier = Modifier
                            .weight(.1f)
                            .size(25.dp)
                            .background(colorResource(R.color.buy_request_icon_background), CircleShape)
                            .clickable {
                                onIconClick()
                            },
                    ) {
                        Icon(imageVector = ImageVector.vectorResource(R.drawable.print), contentDescription = "print ",
                            modifier = Modifier
                                .align(Alignment.Center),
                            tint = Color.White)
                    }
                }
            }
        }

    }
}

/**
 * Like DetailRow, but the value is shown in primary color with a 16.dp trailing icon, inside a
 * TextButton so it reads as a link.
 */
@Composable
private fun DetailRowWithIcon(
    title: String,
    subtitle: String? = null,
    icon: ImageVector,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = typography.bodyMedium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(.3f)
        )
        // A null subtitle leaves only the title, which then fills the row as the sole weighted
        // child.
        if (subtitle != null) {
            Row(
                modifier = Modifier
                    .weight(.7f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextButton(onClick = {}) {
                    Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                        CustomText(
                            text = subtitle,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium)
                        Icon(
                            imageVector = icon,
                            contentDescription = "icon ",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }

    }
}


/**
 * Builds the details screen: a collapsible summary card, a tracking card, optional rejection and
 * cancellation reasons, a hint, and the action buttons. The whole column is also recorded into
 * picture each time it draws. onBack and onPrint are passed to RelatedActionUi as onPrimary and
 * onSecondary. BuyRequestOptions points them at the TRACKING and ITEM_APPROVAL screens.
 */
@Composable
fun DetailSheet(
    request: BuyRequestsListTypeInfo,
    picture: Picture,
    isBuyer: Boolean,
    onActions: (UiEvents) -> Unit,
    onBack: () -> Unit = {},
    onPrint: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            // Records the sheet content into the picture so it can be printed
            .drawWithCache {
                // The size is read in the cache block, which drawWithCache rebuilds when the
                // layout size changes, so each recording matches the current bounds.
                val width = this.size.width.toInt()
                val height = this.size.height.toInt()
                // For each frame, the content is drawn only into the picture, and the finished
                // picture is then replayed on screen. Without that replay, the sheet content would
                // not appear at all.
                onDrawWithContent {
                    // Wraps the platform recording canvas that beginRecording returns, so Compose
                    // drawing can target it.
                    val pictureCanvas = androidx.compose.ui.graphics.Canvas(
                        picture.beginRecording(width, height)
                    )
                    // Sends this draw scope, with its density, layout direction and size, to the
                    // picture canvas instead of the screen. Passing null means no graphics layer
                    // is used.
                    draw(
                        this,
                        this.layoutDirection,
                        pictureCanvas,
                        this.size,
                        null
                    ) {
                        this@onDrawWithContent.drawContent()
                    }
                    // Closes the recording, so the picture holds this frame before it is replayed
                    // below and before any Print event reads it.
                    picture.endRecording()

                    // Replays the frame just recorded. This is the only way the column's content
                    // reaches the screen.
                    drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(picture) }
                }
            }
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts collapsed whenever DetailSheet enters composition. BuyRequestOptions hosts it as
        // movable content, so the flag survives switching to other screens and back.
        var isExpanded by remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surface)
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(8.dp))
                .padding(5.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp, end = 4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the post title does nothing when postId is null. Otherwise the id is
                // converted with toInt and sent as OpenPost.
                DetailRow(
                    title = stringResource(R.string.post_order),
                    subtitle = request.postTitle,
                    onClick = {
                        request.postId?.let { onActions(UiEvents.OpenPost(it.toInt())) }
                    }
                )
                DetailRowWithIcon(
                    title = stringResource(R.string.buy_request_price),
                    subtitle = request.price.toString(),
                    icon = ImageVector.vectorResource(R.drawable.shipping_highlight_icon)
                )
                // The flag picks one side for the label, the id and the name. With isBuyer true,
                // the buyer label, buyerUsername and buyerUserId are used; with false, the seller
                // fields are used.
                val userTitle = if (isBuyer) stringResource(R.string.buy_request_buyer) else stringResource(R.string.buy_request_seller)
                val userId = if (isBuyer) request.buyerUserId else request.sellerUserId
                val username = if (isBuyer) request.buyerUsername else request.sellerUsername
                // The value, and with it the click area, is hidden when the chosen username is
                // null.
                DetailRow(
                    title = userTitle,
                    subtitle = if (isBuyer) request.buyerUsername else request.sellerUsername,
                    onClick = {
                        if (userId != null && username != null) {
                            // The profile opens only when both the id and the name are present;
                            // otherwise the tap is ignored.
                            onActions(UiEvents.OpenProfile(userId, username))
                        }
                    }
                )
                Spacer(modifier = Modifier.height(14.dp))
                // The order number, date and address rows grow in and fade in together, and shrink
                // and fade out together, as the toggle below changes.
                AnimatedVisibility(
                    visible = isExpanded,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        DetailRow(
                            title = stringResource(R.string.order_number),
                            subtitle = "${request.id}"
                        )

                        // A null timestamp gives a null subtitle, so only the date label shows.
                        // Otherwise the value is converted with toLong and formatted by
                        // formatDate.
                        DetailRow(
                            title = stringResource(R.string.buy_request_date),
                            subtitle = request.getRelevantTimestamp()?.let {
                                BuyRequestsListTypeInfo.formatDate(it.toLong())
                            },
                        )
                        // Cleans a multi-line address one line at a time. For example, "  Street 1
                        // \n\n  City  " trims to "Street 1 \n\n  City", splits into "Street 1 ",
                        // "" and "  City", trims each, drops the empty line and joins to "Street
                        // 1\nCity". A one-line address is only trimmed, which changes nothing
                        // after the first trim.
                        val formattedAddress = request.shippingAddress?.trim()?.let {
                            if (it.contains("\n")) {
                                it.split("\n").map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
                            } else {
                                it.trim()
                            }
                        }
                        // A plain let runs even when the address is null. The row is then still
                        // composed, but it shows only its title because formattedAddress is null.
                        request.shippingAddress?.trim().let {
                            DetailRow(
                                title = stringResource(R.string.hj_shipping_address),
                                subtitle = formattedAddress,
                                icon = ImageVector.vectorResource(R.drawable.print),
                                onIconClick = {
                                    request.shippingAddressParsed
                                    onActions(
                                        UiEvents.Copy(
                                            request.shippingAddressParsed.name + ", " + request.shippingAddressParsed.phone
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
                // Flips isExpanded, which drives both the AnimatedVisibility above and this
                // button's own icon and text.
                TextButton(
                    onClick = { isExpanded = !isExpanded },
                    modifier = Modifier.align(Alignment.Start)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = if (isExpanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        Text(
                            text = if (isExpanded) stringResource(R.string.show_less) else stringResource(R.string.show_more),
                            color = Color(0xFF1976D2),
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surface)
                .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(8.dp))
                .padding(5.dp)
                .padding(vertical = 10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
            ) {
                CustomText(
                    text = stringResource(R.string.track_your_order),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.labelLarge,
                    fontSize = 12.sp,
                )
                // The same tracking component used for the TRACKING screen. Its actions are shown
                // only to the buyer, and every event it emits is passed unchanged to onActions.
                TrackingStateSheet(
                    modifier = Modifier,
                    statusHistory = request.statusHistory,
                    request = request,
                    showAction = isBuyer,
                    onAction = {
                        when (it) {
                            else -> onActions.invoke(it)
                        }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // isNullOrEmpty hides the block both for a null reason and for an empty one.
        if (!request.rejectionReason.isNullOrEmpty()) {
            ItemInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                title = stringResource(R.string.rejection_reason),
                subtitle = request.rejectionReason
            )
        }
        if (!request.cancellationReason.isNullOrEmpty()) {
            ItemInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                title = stringResource(R.string.cancellation_reason),
                subtitle = request.cancellationReason
            )
        }
        // The shipping hint needs all three conditions. requestWasataService must be exactly true,
        // so null counts as false, and the status must be SUBMITTED.
        if (isBuyer && request.requestWasataService == true && request.status == buyRequestStatus.SUBMITTED) {
            HintLabel()
        }
        // Of the two callbacks, the approve-item button calls onSecondary. Inside
        // BuyRequestOptions, onSecondary is onPrint, which moves the sheet to the ITEM_APPROVAL
        // screen.
        RelatedActionUi(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .align(Alignment.CenterHorizontally),
            request = request,
            onActions = onActions,
            onPrimary = onBack,
            onSecondary = onPrint
        )
    }
}

/**
 * A tinted info note. The first padding leaves a 10.dp margin outside the background, and the
 * second puts 8.dp between the background edge and the icon and text.
 */
@Composable
private fun HintLabel() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .background(colorResource(R.color.buy_request_details_background), hjRoundCornerShape())
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(imageVector = ImageVector.vectorResource(R.drawable.adderless_info), contentDescription = null, tint = MaterialTheme.colorScheme.primary)

        Text(
            text = stringResource(R.string.ship_within_3_days),
            color = colorResource(R.color.comment_body_text),
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            style = typography.labelSmall
        )
    }
}
/**
 * Hosts the bottom sheet. The default sheet state skips the half-open position, so the sheet opens
 * fully. The request, the isBuyer flag and the callbacks feed the three screens, and the header
 * changes with the current screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyRequestOptions(
    modifier: Modifier = Modifier,
    request: BuyRequestsListTypeInfo,
    isBuyer: Boolean,
    screens: BottomSheetScreens = BottomSheetScreens.DETAILS,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit = {},
    onActions: (UiEvents) -> Unit
) {
    // Takes screens only as the starting screen. After the first composition, the sheet moves only
    // by assignments to content, and a new screens argument is not read again.
    val content = remember { mutableStateOf(screens) }

    // Logs a view event carrying the post id, a source string chosen by isBuyer, and the status
    // name, which is null when the status is null.
    LogEvent("buy_request_order_viewed", bundleOf("post_id" to "${request.postId}", "source" to if (isBuyer) "my requests" else "client requests","status" to request.status?.name), true)

    // Back-press dismissal is turned off here, so back is handled by the BackHandler below. Taps
    // outside the sheet and swipes still reach onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .imePadding()
            .navigationBarsPadding()
            .windowInsetsPadding(WindowInsets.navigationBars),

        sheetState = state,
        containerColor =MaterialTheme.colorScheme.surface,
        properties = ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            shouldDismissOnBackPress = false
        )
    ) {
        // Back always calls onDismiss, even on the TRACKING or ITEM_APPROVAL screens. Only the
        // header arrow returns to DETAILS.
        BackHandler(enabled = true) {
            onDismiss.invoke()
        }

        // One Picture per sheet. DetailSheet records into it on every draw, and the download
        // button sends it in the Print event.
        val picture = remember { Picture() }
        val nestedScrollConnection = remember { object : NestedScrollConnection {} }

        // Both animations use the same 300 ms and easing, so the slide and the fade of a screen
        // change finish together.
        val fadeSpec = tween<Float>(durationMillis = 300, easing = LinearOutSlowInEasing)
        val slideSpec = tween<IntOffset>(durationMillis = 300, easing = LinearOutSlowInEasing)

        // Each screen is kept as movable content so its state survives the animated switch; it
        // reads the latest request and callbacks, so an update shows while the sheet stays open.
        val latestRequest by rememberUpdatedState(request)
        // rememberUpdatedState lets the remembered lambdas below call the newest onActions without
        // being rebuilt.
        val latestOnActions by rememberUpdatedState(onActions)
        // The remembered lambda captures isBuyer, picture and content as they were at first
        // composition. The request and onActions are read through the updated states above.
        val detailContent = remember {
            movableContentOf {
                DetailSheet(
                    request = latestRequest,
                    isBuyer = isBuyer,
                    onActions = latestOnActions,
                    picture = picture,
                    onBack = { content.value = BottomSheetScreens.TRACKING },
                    onPrint = { content.value = BottomSheetScreens.ITEM_APPROVAL },
                )
            }
        }
        val approvalContent = remember {
            movableContentOf {
                // On approval, ConfirmBuyerApprovedItem is sent with the latest request id, or
                // with an empty string when the id is null.
                ItemApproval(
                    modifier = modifier,
                    approveTransfer = {
                        latestOnActions.invoke(UiEvents.ConfirmBuyerApprovedItem(latestRequest.id ?: ""))
                    }
                )
            }
        }
        val trackingContent = remember {
            movableContentOf {
                TrackingStateSheet(
                    modifier = modifier,
                    statusHistory = latestRequest.statusHistory,
                    request = latestRequest,
                    showAction = isBuyer,
                    onAction = {
                        when (it) {
                            else -> latestOnActions.invoke(it)
                        }
                    }
                )
            }
        }
        // The header and the current screen scroll together, so a tall details screen stays
        // reachable inside the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // TRACKING has no branch of its own and uses the general buy request title through
            // else.
            val headerTitle = when (content.value) {
                BottomSheetScreens.DETAILS -> stringResource(R.string.action)
                BottomSheetScreens.ITEM_APPROVAL -> stringResource(R.string.approve_item)
                else -> stringResource(R.string.buy_request_title)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow appears only on the two inner screens. On DETAILS, this slot
                // shows either the download button or a spacer.
                if (content.value == BottomSheetScreens.TRACKING || content.value == BottomSheetScreens.ITEM_APPROVAL) {
                    // Both inner screens return to DETAILS.
                    IconButton(onClick = {
                        if (content.value == BottomSheetScreens.TRACKING) {
                            content.value = BottomSheetScreens.DETAILS
                        } else if (content.value == BottomSheetScreens.ITEM_APPROVAL) {
                            content.value = BottomSheetScreens.DETAILS
                        } else {
                            onDismiss()
                        }
                    }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }else{
                    // The download button appears only for the buyer of an ACCEPTED request.
                    // Otherwise a 4.dp spacer keeps three children in the row, so SpaceBetween
                    // still places the title between the two ends.
                    if (request.status == buyRequestStatus.ACCEPTED && isBuyer){
                        // A null id makes the tap do nothing. Otherwise the shared picture,
                        // holding whatever DetailSheet last drew, is sent with the id.
                        IconButton(onClick = {
                            val requiredId = request.id ?: return@IconButton
                            onActions.invoke(UiEvents.Print(requiredId, picture = picture))
                        }, modifier = Modifier.padding(start = 8.dp)) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.download),
                                contentDescription = stringResource(R.string.b31_share_receipt),
                            )
                        }
                    }else{
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                }

                CustomText(
                    text = headerTitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    fontSize = 16.sp
                )
                // The close icon calls onDismiss on every screen, like the back button.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars).size(20.dp).padding(
                        2.dp
                    )
                        .clickable { onDismiss() },
                    tint = MaterialTheme.colorScheme.onSurface
                )

            }
            // The slide direction comes from the enum ordinals of the two screens. Moving to a
            // higher ordinal brings the new screen in from a full width on the positive x side
            // while the old one leaves toward negative x. Moving to a lower ordinal mirrors this.
            AnimatedContent(
                modifier = Modifier.fillMaxWidth(),
                targetState = content.value,
                transitionSpec = {
                    if (this.targetState.ordinal > this.initialState.ordinal) {
                        slideInHorizontally(
                            animationSpec = slideSpec,
                            initialOffsetX = { it },
                        ).plus(fadeIn(fadeSpec)).togetherWith(
                            slideOutHorizontally(
                                animationSpec = slideSpec,
                                targetOffsetX = { -it }
                            ).plus(fadeOut(fadeSpec))
                        )
                    } else if (this.targetState.ordinal < this.initialState.ordinal) {
                        slideInHorizontally(
                            animationSpec = slideSpec,
                            initialOffsetX = { -it },
                        ).plus(fadeIn(fadeSpec)).togetherWith(
                            slideOutHorizontally(
                                animationSpec = slideSpec,
                                targetOffsetX = { it }
                            ).plus(fadeOut(fadeSpec))
                        )
                    } else {
                        // The ordinals are equal only when the target equals the starting screen,
                        // so a plain crossfade is enough.
                        fadeIn(fadeSpec).togetherWith(fadeOut(fadeSpec))
                    }
                },
                label = "BottomSheetContent",
            ) { screen ->
                when (screen) {
                    // Each branch calls the remembered movable content, so a screen's state, such
                    // as DetailSheet's expanded flag, moves with it instead of being reset.
                    BottomSheetScreens.DETAILS -> detailContent()
                    BottomSheetScreens.TRACKING -> trackingContent()
                    BottomSheetScreens.ITEM_APPROVAL -> approvalContent()
                }
            }
        }
    }
}

/**
 * A link-style button that sends LinkIban with the request id and the isBuyer flag exactly as the
 * caller gives it.
 */
@Composable
fun LinkIbanButton(
    modifier: Modifier = Modifier,
    isBuyer: Boolean,
    request: BuyRequestsListTypeInfo,
    onActions: (UiEvents) -> Unit
) {
    JalnelorButton(
        modifier = modifier,
        text = stringResource(R.string.link_iban),
        backgroundColorRes = R.color.link_text_color,
        onClick = {
            onActions.invoke(UiEvents.LinkIban(request.id, isBuyer))
        },
    )
}

/**
 * Adds one button for each entry of relatedActions, in list order. Entries must match a case
 * exactly, including case and spaces; unknown entries add nothing, and a repeated entry adds its
 * button again.
 */
@Composable
fun RelatedActionUi(
    modifier: Modifier = Modifier,
    request: BuyRequestsListTypeInfo,
    onActions: (UiEvents) -> Unit = {},
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    // Read once here so that the click lambdas below can log analytics events.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        request.relatedActions.forEach {
            when (it) {
                "ACCEPT" -> {
                    // Logs an approval event through logRequestApproved, then sends Accept with
                    // the whole request.
                    JalnelorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp),
                        text = stringResource(R.string.accept),
                        backgroundColorRes = R.color.accept_button_background,
                        onClick = {
                            logRequestApproved(context, request)
                            onActions.invoke(UiEvents.Accept(request))
                        },
                    )
                }

                "CANCEL" -> {
                    // Logs one of two cancel events, chosen by whether requestWasataService is
                    // exactly true, then sends Cancel.
                    MaterialJalnelorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.cancel),
                        backgroundColor = MaterialTheme.colorScheme.error,
                        onClick = {
                            if (request.requestWasataService == true) {
                                context.logFirebaseEvent("wasata_request_canceled", bundleOf("post_id" to "${request.postId}"))
                            } else {
                                context.logFirebaseEvent("buy_request_submitted_canceled", bundleOf("post_id" to "${request.postId}"))
                            }
                            onActions.invoke(UiEvents.Cancel(request))
                        }
                    )
                }

                "REJECT" -> {
                    // Sends Reject without logging any analytics event.
                    MaterialJalnelorOutlineButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.decline),
                        backgroundColor = Color.Black,
                        contentColor = Color.Black,
                        onClick = {
                            onActions.invoke(UiEvents.Reject(request))
                        }
                    )
                }

                "PAY" -> {
                    // Logs one of two payment events, chosen the same way as for cancel, then asks
                    // for a payment link using the id, or an empty string when the id is null.
                    JalnelorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 5.dp),
                        text = stringResource(R.string.pay_now),
                        backgroundColorRes = R.color.link_text_color,
                        onClick = {
                            if (request.requestWasataService == true) {
                                context.logFirebaseEvent("wasata_request_paid_successfully", bundleOf("post_id" to "${request.postId}"))
                            } else {
                                context.logFirebaseEvent("buy_request_paid", bundleOf("post_id" to "${request.postId}"))
                            }
                            onActions.invoke(UiEvents.CreatePaymentLink(request.id ?: ""))
                        },
                    )
                }

                "OPEN DISPUTE" -> {
                    // Sends the same ContactPartener event as the CONTACT PARTNER entry. Only the
                    // logged event name and the button's look differ.
                    JalnelorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.open_dispute),
                        backgroundColorRes = R.color.open_dispute_background,
                        contentColorRes = R.color.open_dispute_text,
                        onClick = {
                            context.logFirebaseEvent("buy_request_open_dispute", bundleOf("post_id" to "${request.postId}"))
                            onActions.invoke(UiEvents.ContactPartener(request.id))
                        }
                    )
                }

                "CONTACT PARTNER" -> {
                    JalnelorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 5.dp),
                        text = stringResource(R.string.contact_seller),
                        backgroundColorRes = R.color.link_text_color,
                        onClick = {
                            context.logFirebaseEvent("buy_request_contact_partner", bundleOf("post_id" to "${request.postId}"))
                            onActions.invoke(UiEvents.ContactPartener(request.id))
                        }
                    )
                }

                "BUYER CAN APPROVE ITEM" -> {
                    // Logs the approval, then calls onSecondary. In the details sheet, this opens
                    // the ITEM_APPROVAL screen, whose own button sends the confirmation event.
                    MaterialJalnelorButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.approve_item),
                        backgroundColor = shadow,
                        onClick = {
                            context.logFirebaseEvent("buy_request_buyer_approved_item", bundleOf("post_id" to "${request.postId}"))
                            onSecondary()
                        }
                    )
                }

                "BUYER CAN LINK IBAN" -> {
                    context.logFirebaseEvent("wasata_iban_added_successfully", bundleOf("post_id" to "${request.postId}"))
                    // Uses the same button as the seller entry below. The two differ only in the
                    // fixed isBuyer value given to LinkIban.
                    LinkIbanButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .align(Alignment.CenterHorizontally),
                        isBuyer = false,
                        request = request,
                        onActions = onActions
                    )
                }

                "SELLER CAN LINK IBAN" -> {
                    LinkIbanButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                            .align(Alignment.CenterHorizontally),
                        isBuyer = true,
                        request = request,
                        onActions = onActions
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Logs exactly one approval event for the post. The early return keeps the general event from also
 * firing when requestWasataService is true; a null or false value logs the general event.
 */
fun logRequestApproved(context: Context, request: BuyRequestsListTypeInfo) {
    if (request.requestWasataService == true) {
        context.logFirebaseEvent("wasata_request_approved", bundleOf("post_id" to "${request.postId}"))
        return
    }
    context.logFirebaseEvent("buy_request_approved", bundleOf("post_id" to "${request.postId}"))
}
