/*
 * Renders the tracking part of a buy request: a status sheet, a header card with a status-driven
 * action, and a canvas stepper that draws the status history as a vertical chain of circles.
 * TrackingStateSheet removes DEFAULT entries from the history, then shows CanvasTrackingStepper
 * only for brokered requests that already reached ACCEPTED, followed by the current status label.
 * The stepper reads the last history entry to pick one of three modes (failed, completed or still
 * active), and that mode sets the red ring, the cross mark and whether the connecting lines
 * animate. The two DrawScope helpers at the end do the partial line drawing and the centered glyph
 * drawing for it. User actions leave HeaderCard only through onAction as UiEvents.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.components.list

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.jalnelor.app.R
import com.jalnelor.app.profile.jalnelorBuyRequests.UiEvents
import com.jalnelor.app.profile.jalnelorBuyRequests.components.options.CurrentStatus
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.StatusHistoryDto
import com.jalnelor.common.composeComponentsUtils.CustomText
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun TrackingStateSheet(
    modifier: Modifier = Modifier,
    statusHistory: List<StatusHistoryDto>,
    request: BuyRequestsListTypeInfo,
    showAction: Boolean,
    onAction: (action: UiEvents) -> Unit
) {
    // Holds the list the sheet actually renders; it is seeded from statusHistory on first
    // composition and changed afterwards only by the effect below.
    var newStatusHistoryList by remember { mutableStateOf(statusHistory) }

    // Drop DEFAULT entries from the history
    LaunchedEffect(request) {
        // Keyed on request, so the filter reruns when a request that is not equal to the previous
        // one arrives; filtering the already filtered list again gives the same result.
        newStatusHistoryList = newStatusHistoryList.filter { item ->
            item.status != buyRequestStatus.DEFAULT
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = 8.dp)
    ) {
        // requestWasataService is compared with true, so null counts as false; for example a
        // brokered request whose history holds only PENDING-type entries shows no stepper until an
        // ACCEPTED entry appears.
        val shouldShowStepper =
            (request.requestWasataService == true &&
                    newStatusHistoryList.any { status ->
                        status.status == buyRequestStatus.ACCEPTED
                    })

        if (shouldShowStepper) {
            CanvasTrackingStepper(
                statusHistory = newStatusHistoryList,
                status = request.status,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Current Status
        CurrentStatus(request.statusLabel.toString())

    }
}


/**
 * Card with the current status label on one side and, on the other, at most one action chosen by
 * request.status; clicks are reported as UiEvents through onAction using the request id as a
 * string.
 */
@Composable
fun HeaderCard(
    modifier: Modifier = Modifier,
    request: BuyRequestsListTypeInfo,
    showAction: Boolean = false,
    onAction: (action: UiEvents) -> Unit,
) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.jalnelorWhitePalette_Default_10),
        ),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, colorResource(R.color.jalnelorBlackPoletta_Default_9)),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Status message
            Column(
                modifier = Modifier
            ) {
                CustomText(
                    color = colorResource(R.color.jalnelorBlackPoletta_Default_2),
                    fontSize = 14.sp,
                    text = stringResource(R.string.jalnelorBuyRequest_Label_CurrentStatus)
                )
                CustomText(
                    color = colorResource(R.color.jalnelorBlackPoletta_Default_4),
                    style = typography.bodyLarge,
                    fontSize = 16.sp,
                    text = request.statusLabel.toString()
                )
            }

            // Only two statuses get an action; every other status, including null, leaves the
            // right side of the row empty.
            when (request.status) {
                buyRequestStatus.WAITING_FOR_PAYMENT -> {
                    // The payment button appears only while showAction is false; it asks the
                    // caller to create a payment link for this request.
                    if (!showAction) {
                        JalnelorButton(
                            modifier = Modifier
                                .padding(horizontal = 8.dp),
                            text = stringResource(R.string.jalnelorBuyRequestSellerAccepted_mobileFooter_Action),
                            backgroundColorRes = R.color.colorPrimary,
                            contentColorRes = R.color.jalnelorWhitePalette_Default_10,
                            onClick = {
                                onAction(
                                    UiEvents.CreatePaymentLink(
                                        request.id.toString()
                                    )
                                )
                            },
                        )
                    }

                }

                // For a received shipment an outlined button sends a ContactPartener event with
                // the request id.
                buyRequestStatus.SHIPMENT_BUYER_RECEIVED -> {
                    OutlinedButton(
                        onClick = {
                            onAction(UiEvents.ContactPartener(request.id.toString()))
                        },
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = colorResource(R.color.jalnelorBlackPoletta_Default_7)),
                        border = BorderStroke(1.dp, colorResource(R.color.jalnelorBlackPoletta_Default_7)),
                        shape = RoundedCornerShape(8.dp),
                        content = {

                        },
                    )
                }

                else -> {}
            }

        }
    }
}

/**
 * Draws one row per history entry on a single Canvas: a filled circle, a check or cross mark, a
 * one-line label beside it, and vertical lines joining the circles; the last entry is the current
 * step and the rest are past steps.
 */
@Composable
fun CanvasTrackingStepper(
    statusHistory: List<StatusHistoryDto>,
    status: buyRequestStatus?,
    modifier: Modifier = Modifier,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val textMeasurer = rememberTextMeasurer()

    // iconSize is in pixels, not dp, and is used directly as the circle radius, so each circle is
    // 70 px across at any density.
    val iconSize = 35f
    val verticalSpacing = 45.dp
    val lineMargin = 8.dp
    // For an empty history this is -1, the canvas height is zero and the loop below draws nothing.
    val lastStepIndex = statusHistory.size - 1

    // Determine the prior status type
    val priorStatus = statusHistory.lastOrNull()?.status
    // Example: a last entry of CANCELLED gives NOT_COMPLETED, so the current step gets a red ring
    // and a red label. Any status not listed, including null, counts as still active.
    val statusType = when (priorStatus) {
        buyRequestStatus.REJECTED,
        buyRequestStatus.CANCELLED,
        buyRequestStatus.PARTNER_REJECT_WASATA_SERVICE,
        buyRequestStatus.EXPIRED_BUYER_NO_PAYMENT,
        buyRequestStatus.EXPIRED_SELLER_NO_RESPONSE,
            -> "NOT_COMPLETED"

        buyRequestStatus.SELLER_COMPENSATED,
        buyRequestStatus.SHIPMENT_BUYER_RECEIVED,
            -> "COMPLETED"

        else -> "ACTIVE_BUT_NO_LAST_HISTORY"
    }

    // -----------------------------
    // Animation (infinite + reverse)
    // -----------------------------
    // טווח ה-0 עד 1 עם reverse יעבור 0->1 ואז 1->0, וכו' (ping-pong).
    val infiniteTransition = rememberInfiniteTransition(label = "stepperAnimation")
    // Only the active mode gets a running ping-pong value; the other modes use a fixed 0 so both
    // branches yield a State<Float> that the delegate can read.
    val progress by if (statusType == "ACTIVE_BUT_NO_LAST_HISTORY") {
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = EaseInOutCubic),
                repeatMode = RepeatMode.Reverse
            ),
            label = "lineAnimation"
        )
    } else {
        // אם לא בסטטוס ACTIVE_BUT_NO_LAST_HISTORY, נשמור progress=0 קבוע
        remember { mutableStateOf(0f) }
    }

    val defaultLineColor = MaterialTheme.colorScheme.primary
    // One 45 dp row per entry; three entries give a 135 dp tall canvas.
    val totalHeight = verticalSpacing * statusHistory.size

    Canvas(modifier = modifier.fillMaxWidth().height(totalHeight)) {
        val totalWidth = size.width

        // איקס לרשימת הנקודות
        val iconX = if (isRtl) {
            // In LTR the circle center sits one radius plus the margin from the left edge, so at
            // density 2 it is 35 + 16 = 51 px; RTL mirrors this from the right edge.
            totalWidth - iconSize - lineMargin.toPx()
        } else {
            iconSize + lineMargin.toPx()
        }

        // Label position next to the step circles
        val textX = if (isRtl) {
            // The label starts one radius plus the margin past the circle center, leaving a
            // margin-wide gap between the circle edge and the text.
            iconX - iconSize - lineMargin.toPx()
        } else {
            iconX + iconSize + lineMargin.toPx()
        }

        val iconRadius = iconSize
        val spacingPx = verticalSpacing.toPx()
        // The same color fills every circle and draws every connecting line.
        val lineColor = Color(0xFF98B3C6)
        val checkColor = Color.Yellow

        // Each circle center is one radius below its row start; at density 2 the spacing is 90 px,
        // so centers fall at 35, 125, 215 and so on.
        statusHistory.forEachIndexed { index, item ->
            val centerY = (index * spacingPx) + iconRadius
            val center = Offset(iconX, centerY)
            val isCurrent = (index == lastStepIndex)
            val isPast = (index < lastStepIndex)

            // Line below the step (between index and index + 1)
            if (index < statusHistory.size - 1) {
                // The connector runs from the bottom edge of this circle to the top edge of the
                // next one, e.g. 70 px to 90 px for the first two rows at density 2.
                val nextCenterY = ((index + 1) * spacingPx) + iconRadius
                val lineStart = Offset(iconX, centerY + iconRadius)
                val lineEnd = Offset(iconX, nextCenterY - iconRadius)
                // The connector animates only below the current step, and only in the active mode;
                // since the current step is the last one, this branch never draws inside the
                // loop's connector block.
                if (isCurrent && statusType == "ACTIVE_BUT_NO_LAST_HISTORY") {
                    drawAnimatedLine(lineStart, lineEnd, progress, 3.dp.toPx(), lineColor)
                } else if (isPast) {
                    drawLine(
                        color = lineColor,
                        start = lineStart,
                        end = lineEnd,
                        strokeWidth = 2.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                } else {
                    drawLine(
                        color = lineColor,
                        start = lineStart,
                        end = lineEnd,
                        strokeWidth = 2.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                }
            }

            // A solid circle marks each step; the red outline below is drawn on top of it.
            drawCircle(
                color = lineColor,
                radius = iconRadius,
                center = center
            )

            // Only a failed final status gets the red ring, and only on the current step.
            if (isCurrent && statusType == "NOT_COMPLETED") {
                drawCircle(
                    color = Color.Red,
                    radius = iconRadius,
                    center = center,
                    style = Stroke(width = 2.dp.toPx())
                )
            }

            if (isCurrent || isPast) {
                // Every entry is either past or current here, so each circle gets a mark: a cross
                // for a failed current step, otherwise a check.
                val mark = if (isCurrent && statusType == "NOT_COMPLETED") "\u2717" else "\u2713"
                val markColor = if (isCurrent && statusType == "NOT_COMPLETED") Color.Red else checkColor
                drawCenteredText(center, mark, textMeasurer, markColor, 13.sp, 1f)
            }

            // The label turns red only for the failed current step; every other label uses the
            // theme primary color.
            val textColor = if (isCurrent && statusType == "NOT_COMPLETED") Color.Red else defaultLineColor
            val textStyle = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = typography.bodyMedium.fontFamily,
                textDirection = if (isRtl) TextDirection.Rtl else TextDirection.Ltr
            )
            // The width limit is the space left beside the circle, from textX to the canvas edge.
            // A long label is cut to one line with an ellipsis at that width.
            val maxTextWidth = (if (isRtl) textX else size.width - textX).coerceAtLeast(0f)
            // A missing label is measured as an empty string, so the row still gets a circle and
            // mark with no text.
            val textLayout = textMeasurer.measure(
                text = item.historyLabel ?: "",
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
                constraints = Constraints(maxWidth = maxTextWidth.toInt())
            )
            // In RTL the text's right edge is placed at textX so it grows leftward away from the
            // circle; in both directions the text is centered vertically on the circle.
            val textOffset = if (isRtl) {
                Offset(textX - textLayout.size.width, centerY - textLayout.size.height * 0.5f)
            } else {
                Offset(textX, centerY - textLayout.size.height * 0.5f)
            }
            // The measured layout is reused with its input style copied to carry the status color.
            drawText(
                textLayoutResult = textLayout.copy(
                    layoutInput = textLayout.layoutInput.copy(style = textStyle.copy(color = textColor))
                ),
                topLeft = textOffset
            )

            // Line from the current step down to the bottom of the canvas
            if (isCurrent) {
                // In the active mode the tail below the current step pulses with progress; in the
                // completed and failed modes it is drawn as a static 2 dp line.
                if (statusType == "ACTIVE_BUT_NO_LAST_HISTORY") {
                    drawAnimatedLine(
                        Offset(iconX, centerY + iconRadius),
                        Offset(iconX, size.height),
                        progress,
                        3.dp.toPx(),
                        lineColor
                    )
                } else {
                    drawLine(
                        color = lineColor,
                        start = Offset(iconX, centerY + iconRadius),
                        end = Offset(iconX, size.height),
                        strokeWidth = 2.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                }
            }
        }
    }
}

// Draws the part of the line from start to end given by progress (0..1), with a dot at its tip
fun DrawScope.drawAnimatedLine(
    start: Offset,
    end: Offset,
    progress: Float,
    strokeWidth: Float,
    color: Color
) {
    // Only the y distance is used, so the line is always vertical at start.x; for start y 70, end
    // y 90 and progress 0.5 the line ends at y 80.
    val totalLineHeight = end.y - start.y
    val animatedEnd = Offset(start.x, start.y + totalLineHeight * progress)
    drawLine(
        color = color,
        start = start,
        end = animatedEnd,
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round
    )
    // The tip dot is skipped while progress is at or below 0.1, so no dot sits on an almost empty
    // line at the start and end of each cycle.
    if (progress > 0.1f) {
        drawCircle(
            color = color,
            radius = 3.dp.toPx(),
            center = animatedEnd
        )
    }
}

/**
 * Measures the text in bold with the given color and alpha, then draws it so that the center of
 * its layout box lands on center.
 */
fun DrawScope.drawCenteredText(
    center: Offset,
    text: String,
    textMeasurer: TextMeasurer,
    color: Color,
    fontSize: TextUnit,
    alpha: Float
) {
    // The text is measured without width constraints, so a single glyph keeps its natural size.
    val textLayout = textMeasurer.measure(
        text,
        TextStyle(
            color = color.copy(alpha = alpha),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
    )
    // The half sizes use integer division on the layout's pixel size, so a 9 px wide glyph is
    // shifted left by 4 px, not 4.5.
    drawText(
        textLayout,
        topLeft = Offset(
            center.x - textLayout.size.width / 2,
            center.y - textLayout.size.height / 2
        )
    )
}
