/*
 * Builds a small hint line made of an icon and styled text, plus a helper that produces that text
 * in Arabic or English. holdMoneySplitText returns an AnnotatedString whose company name is set in
 * a bold, colored, 14sp span. WaffyHelperHint places any such string beside a 12dp hint icon,
 * using the caller's horizontal padding.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun WaffyHelperHint(horizontalPaddingState: Dp, text: AnnotatedString) {
    // Top alignment keeps the icon beside the first line when the text wraps onto several lines.
    Row(
        modifier = Modifier.padding(horizontal = horizontalPaddingState, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_hint),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colorResource(R.color.textSecondary)
        )
        // Span styles inside the AnnotatedString take precedence over labelMedium for their
        // ranges, so the highlighted name keeps its own size, color and weight.
        Text(
            text = text,
            style = typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start
        )
    }

}

/**
 * The language comes from the flag passed in rather than the device locale: true gives the Arabic
 * sentence and false gives the English one. Both variants apply the same span style, and only to
 * the company name.
 */
fun holdMoneySplitText(isArabicState: Boolean): AnnotatedString {
    return if (isArabicState) {
        buildAnnotatedString {
            append("الاحتفاظ بأموالك لدى شركة ")
            withStyle(
                SpanStyle(
                    color = Color(0xFF0473C0),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("وفيّ")
            }
            append(" حتى استلام الشحنة")
        }
    } else {
        buildAnnotatedString {
            append("Your money will be held by ")
            append(" ")
            withStyle(
                SpanStyle(
                    color = Color(0xFF0473C0),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append("Waffy")
            }
            append(" company until the shipment is received")
        }
    }
}
