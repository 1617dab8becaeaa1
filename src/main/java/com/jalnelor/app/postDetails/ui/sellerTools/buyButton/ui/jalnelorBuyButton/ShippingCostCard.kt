/*
 * Renders an animated, outlined cost breakdown for a purchase: product price, shipping cost, a
 * commission taken as a whole-number share of the price, and the order total.
 * WasataServiceCostCard derives the commission and the total from its Int inputs, then lays out
 * four CostRow entries separated by dividers. CostRow draws one label and value pair; for the
 * highlighted total row only, it also adds a larger value and a trailing icon. All amounts are
 * plain Ints shown as digits, with no currency formatting.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.app.R
import com.jalnelor.common.presentation.ui.theme.typography

@Composable
fun WasataServiceCostCard(
    visibility: Boolean,
    postCurrencyPrice: Int,
    shippingCost: Int,
    commissionPercentage: Int
) {
    // The total is price plus shipping plus the truncated commission, using the same formula as
    // percentageAmount so the shown rows add up to the total. Example: price 1999, shipping 50 and
    // commission 5 give 1999 * 5 / 100.0 = 99.95, truncated to 99, so the total is 2148. The
    // inputs are plain Ints rather than State, so the remember keys, not derivedStateOf tracking,
    // are what trigger recomputation.
    val finalPrice by remember(postCurrencyPrice, commissionPercentage, shippingCost) {
        derivedStateOf {
            postCurrencyPrice + shippingCost + (postCurrencyPrice.toDouble() * commissionPercentage / 100.0).toInt()
        }
    }

    // This commission gets its own row; toInt() drops the fraction toward zero, so a fractional
    // part of the commission is never charged or shown. A zero percentage yields 0.
    val percentageAmount by remember(postCurrencyPrice, commissionPercentage) {
        derivedStateOf {
            (postCurrencyPrice.toDouble() * commissionPercentage / 100.0).toInt()
        }
    }
    // The values above are computed even while the card is hidden; toggling visibility only
    // animates the card in (expand and fade) or out (shrink and fade).
    AnimatedVisibility(
        visible = visibility,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        OutlinedCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 8.dp, bottom = 8.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            border = BorderStroke(width = 0.8.dp, color = Color(0xFF85ADD6))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CostRow(
                    label = stringResource(R.string.productPrice),
                    value = postCurrencyPrice,
                    highlighted = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                    thickness = 0.8.dp,
                    color = colorResource(R.color.border)
                )
                CostRow(
                    label = stringResource(R.string.shippingCost),
                    value = shippingCost,
                    highlighted = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                    thickness = 1.dp,
                    color = colorResource(R.color.border)
                )
                // The label appends the raw rate so the user sees it next to its computed amount;
                // for example, a rate of 5 gives a label ending in " 5%".
                CostRow(
                    label = "${stringResource(R.string.wazzAfyCommission)} $commissionPercentage%",
                    value = percentageAmount,
                    highlighted = false
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                    thickness = 0.8.dp,
                    color = colorResource(R.color.border)
                )
                // This is the only highlighted row, so it alone gets the bold label, the larger
                // value and the trailing icon.
                CostRow(
                    label = stringResource(R.string.totalOrder),
                    value = finalPrice,
                    highlighted = true
                )
            }
        }
    }

}

/**
 * Lays out one label at the start side and its value at the end side of a full-width row. The
 * highlighted flag switches the label weight and style, raises the value size from 13sp to 16sp,
 * and adds the icon.
 */
@Composable
fun CostRow(label: String, value: Int, highlighted: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Medium,
            style = if (highlighted) typography.labelMedium else typography.bodySmall
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // toString() prints the Int as plain digits, so a negative input shows a minus sign
            // and no separators are added.
            Text(
                text = value.toString(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = if (highlighted) 16.sp else 13.sp,
                style = if (highlighted) typography.labelLarge else typography.labelMedium
            )
            // Only the highlighted (total) row shows the trailing icon
            if (highlighted) {
                Icon(
                    painter = painterResource(id = R.drawable.shipping_highlight_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(2.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
