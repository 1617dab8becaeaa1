/*
 * Draws one row of a buy-request list. On the left, a status icon sits beside the post title and
 * status label. On the right are an optional badge and a relative time string. Each status is
 * sorted into a group by a `when` over request.status, and that group sets the icon, the icon tint
 * and the label colour. The time string lives in saveable state and is filled in by an effect that
 * runs again whenever the request's relevant timestamp changes. Tapping anywhere on the row passes
 * this request back through viewOptions.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.list

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.jalnelor.app.R
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.common.presentation.ui.theme.shadow
import com.jalnelor.common.presentation.ui.theme.tertiaryVariant
import com.jalnelor.common.presentation.ui.theme.typography
import com.jalnelor.common.utils.timeAgo

@Composable
fun Request(
    modifier: Modifier = Modifier,
    request: BuyRequestsListTypeInfo,
    showWasata: Boolean = false,
    viewOptions: (BuyRequestsListTypeInfo) -> Unit,
) {
    // Wraps the callback so the click handler always reports the request this row was composed
    // with.
    fun onRequestClick() {
        viewOptions(request)
    }

    val context: Context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme

    // The text is saved with rememberSaveable, so it survives recreation. It is "" on first
    // composition until the effect below has run.
    var text by rememberSaveable { mutableStateOf("") }

    // The effect is keyed on the timestamp, so it runs again only when that value changes. The
    // timestamp is narrowed with toInt() before being passed to timeAgo, and a null timestamp
    // gives an empty string.
    LaunchedEffect(request.getRelevantTimestamp()) {
        text = request.getRelevantTimestamp()
            ?.let { context.timeAgo(it.toInt()) }
            ?: ""
    }

    // Both interactionSource and indication are null, so a tap shows no ripple. Because clickable
    // comes before padding, the 10dp padding is part of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = null, indication = null) { onRequestClick() }
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon falls into three groups. CANCELLED gives ic_close, EXPIRED_BUYER_NO_PAYMENT
            // gives ic_clock_error, and any status not listed, such as ACCEPTED, gives
            // ic_clock_success.
            Icon(
                painter = painterResource(
                    when (request.status) {
                        buyRequestStatus.REJECTED,
                        buyRequestStatus.PARTNER_REJECT_WASATA_SERVICE,
                        buyRequestStatus.CANCELLED,
                            -> R.drawable.ic_close
                        buyRequestStatus.SHIPMENT_PICKUP_FAILED,
                        buyRequestStatus.EXPIRED_SELLER_NO_RESPONSE,
                        buyRequestStatus.EXPIRED_BUYER_NO_PAYMENT,
                        buyRequestStatus.SHIPMENT_LOST,
                            -> R.drawable.ic_clock_error

                        else -> R.drawable.ic_clock_success
                    }
                ),
                contentDescription = "options",
                modifier = Modifier.size(30.dp),
                tint = when (request.status) {
                    // The tint grouping is the same as the icon grouping above, so each icon
                    // always has its own colour: close is primary, clock-error is tertiaryVariant
                    // and clock-success is shadow.
                    buyRequestStatus.REJECTED,
                    buyRequestStatus.PARTNER_REJECT_WASATA_SERVICE,
                    buyRequestStatus.CANCELLED,
                        -> colorScheme.primary
                    buyRequestStatus.SHIPMENT_PICKUP_FAILED,
                    buyRequestStatus.EXPIRED_SELLER_NO_RESPONSE,
                    buyRequestStatus.EXPIRED_BUYER_NO_PAYMENT,
                    buyRequestStatus.SHIPMENT_LOST,
                        -> tertiaryVariant
                    else -> shadow
                }
            )

            // The column takes 60% of the width the inner Row offers. The two stacked paddings add
            // up to 10dp on every side.
            Column(
                modifier = Modifier
                    .fillMaxWidth(.6f)
                    .padding(horizontal = 4.dp, vertical = 4.dp)
                    .padding(6.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title shows as empty text. Long titles are cut to one line and end with
                // an ellipsis.
                Text(
                    text = request.postTitle ?: "",
                    color = colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.titleMedium
                )

                // The label colour uses its own grouping, separate from the icon's. For example,
                // SHIPMENT_PICKUP_FAILED has an error icon but falls to else, which gives
                // onSurfaceVariant.
                Text(
                    text = request.statusLabel ?: "",
                    color = when (request.status) {
                        buyRequestStatus.PARTNER_REJECT_WASATA_SERVICE,
                        buyRequestStatus.CANCELLED,
                        buyRequestStatus.REJECTED,
                            -> colorScheme.primary
                        // These statuses share the shadow colour with the success icon.
                        buyRequestStatus.SHIPMENT_PICKEDUP,
                        buyRequestStatus.SUBMITTED,
                        buyRequestStatus.SHIPMENT_BUYER_RECEIVED,
                        buyRequestStatus.PARTNER_PAYOUT_SELLER,
                        buyRequestStatus.SELLER_COMPENSATED,
                        buyRequestStatus.SHIPMENT_RETURN_RECEIVED,
                        buyRequestStatus.SHIPMENT_REFUND_ISSUED,
                        buyRequestStatus.ACCEPTED,
                            -> shadow
                        // These two statuses share tertiaryVariant with the error-icon tint.
                        buyRequestStatus.WAITING_FOR_PAYMENT,
                        buyRequestStatus.SHIPMENT_AWAITING_BUYER_COLLECTION,
                            -> tertiaryVariant
                        else -> colorScheme.onSurfaceVariant
                    },
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.labelSmall
                )
            }
        }

        // This column fills whatever width is left after the left block and aligns its content to
        // the end edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The `== true` check treats a null requestWasataService the same as false. The badge
            // also needs showWasata, which defaults to false.
            if(request.requestWasataService == true && showWasata) {
                Text(
                    text = stringResource(id = R.string.wasata_label),
                    modifier = Modifier
                        .background(colorResource(R.color.shadow_10), RoundedCornerShape(8.dp))
                        .padding(6.dp),
                    fontSize = 11.sp,
                    color = colorScheme.secondary,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.labelSmall
                )
            }

            // This shows the state value set by the effect. It sets no overflow, so text longer
            // than one line is clipped without an ellipsis.
            Text(
                text = text,
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.End,
                maxLines = 1,
                style = typography.bodySmall
            )
        }
    }
}
