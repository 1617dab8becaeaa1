/*
 * Renders one full-width seller action button on the post details screen, driven entirely by the
 * `actionTypes` value of a `SellerActions`. Three parallel `when` expressions turn that value into
 * an icon drawable, an icon tint and a localized title. These feed a Material3 `Button` whose row
 * shows the icon followed by the single-line title. Clicks are passed straight to the caller's
 * `onClick`, so the button keeps no state of its own and takes no action itself.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnelor.app.R
import com.jalnelor.app.postDetails.data.models.ACTION_TYPES
import com.jalnelor.app.postDetails.data.models.SellerActions

/**
 * Composable taking the caller's modifier, which is applied before the width and height rules.
 * `actions` is only read for its `actionTypes`, and that value alone selects every per-action
 * visual.
 */
@Composable
fun ActionButton(modifier: Modifier = Modifier, actions: SellerActions, onClick: () -> Unit) {
    // None of the three `when` expressions has an `else` branch and each is used as a value, so
    // every `ACTION_TYPES` case must appear in all three. Several cases share a drawable, for
    // example `ADD_CAMPAIGN` and `VIEW_CAMPAIGN` both use `ic_live_stream_new`.
    val icon = when (actions.actionTypes) {
        ACTION_TYPES.ADD_CAMPAIGN -> R.drawable.ic_live_stream_new
        ACTION_TYPES.VIEW_CAMPAIGN -> R.drawable.ic_live_stream_new
        ACTION_TYPES.LIVE_STREAM -> R.drawable.ic_plus_tools
        ACTION_TYPES.REJOIN_STREAM -> R.drawable.ic_plus_tools
        ACTION_TYPES.ADD_BUY_REQUESTS -> R.drawable.ic_buy_requests_nav_bar
        ACTION_TYPES.REMOVE_BUY_REQUESTS -> R.drawable.ic_buy_requests_nav_bar
        ACTION_TYPES.ADD_SHIPPING_TOOLS -> R.drawable.ic_shipping_tools
        ACTION_TYPES.PAY_COMMISSION -> R.drawable.ic_pay_commission
        ACTION_TYPES.ADD_MOJAZ_REPORT -> R.drawable.ic_live_stream
        ACTION_TYPES.ADD_AYEN_REPORT -> R.drawable.ic_add
        ACTION_TYPES.REMOVE_MOJAZ_REPORT -> R.drawable.ic_red_check
        ACTION_TYPES.REMOVE_AYEN_REPORT -> R.drawable.ic_red_check
        ACTION_TYPES.REMOVE_SHIPPING_TOOLS -> R.drawable.ic_red_check
    }

    // `Color.Unspecified` tells Material3 `Icon` to apply no tint, so those drawables keep their
    // own colors. Only the two report types in both forms and `REMOVE_SHIPPING_TOOLS` are
    // recolored from resources.
    val iconColor = when (actions.actionTypes) {
        ACTION_TYPES.ADD_CAMPAIGN -> Color.Unspecified
        ACTION_TYPES.VIEW_CAMPAIGN -> Color.Unspecified
        ACTION_TYPES.LIVE_STREAM -> Color.Unspecified
        ACTION_TYPES.REJOIN_STREAM -> Color.Unspecified
        ACTION_TYPES.ADD_BUY_REQUESTS -> Color.Unspecified
        ACTION_TYPES.REMOVE_BUY_REQUESTS -> Color.Unspecified
        ACTION_TYPES.ADD_SHIPPING_TOOLS -> Color.Unspecified
        ACTION_TYPES.PAY_COMMISSION -> Color.Unspecified
        ACTION_TYPES.ADD_MOJAZ_REPORT -> colorResource(id = com.jalnelor.common.R.color.dark_green)
        ACTION_TYPES.ADD_AYEN_REPORT -> colorResource(id = com.jalnelor.common.R.color.text_primary)
        ACTION_TYPES.REMOVE_MOJAZ_REPORT -> colorResource(id = com.jalnelor.common.R.color.dark_green)
        ACTION_TYPES.REMOVE_AYEN_REPORT -> colorResource(id = com.jalnelor.common.R.color.text_primary)
        ACTION_TYPES.REMOVE_SHIPPING_TOOLS -> colorResource(id = com.jalnelor.common.R.color.text_primary)
    }

    // The resolved title serves as both the visible label and the icon's `contentDescription`.
    val actionTitle = when (actions.actionTypes) {
        ACTION_TYPES.ADD_CAMPAIGN -> {
            stringResource(id = com.jalnelor.common.R.string.create_campaign)
        }
        ACTION_TYPES.VIEW_CAMPAIGN -> {
            stringResource(id = com.jalnelor.common.R.string.advertising_campaign)
        }
        ACTION_TYPES.LIVE_STREAM -> {
            stringResource(id = com.jalnelor.common.R.string.activate_live_stream)
        }
        ACTION_TYPES.REJOIN_STREAM -> {
            stringResource(id = com.jalnelor.common.R.string.rejoin_stream)
        }
        ACTION_TYPES.ADD_BUY_REQUESTS -> {
            stringResource(id = com.jalnelor.common.R.string.activate_buy_request)
        }
        ACTION_TYPES.REMOVE_BUY_REQUESTS -> {
            stringResource(id = com.jalnelor.common.R.string.stop_buy_requests)
        }
        ACTION_TYPES.ADD_SHIPPING_TOOLS -> {
            stringResource(id = com.jalnelor.common.R.string.use_shipping_tools)
        }
        ACTION_TYPES.PAY_COMMISSION -> {
            stringResource(id = com.jalnelor.common.R.string.pay_commission)
        }
        ACTION_TYPES.ADD_MOJAZ_REPORT -> {
            stringResource(id = com.jalnelor.common.R.string.use_mojaz_report)
        }
        ACTION_TYPES.ADD_AYEN_REPORT -> {
            stringResource(id = com.jalnelor.common.R.string.use_jalnelor_report)
        }
        ACTION_TYPES.REMOVE_MOJAZ_REPORT -> {
            stringResource(id = com.jalnelor.common.R.string.mojaz_report_used)
        }
        ACTION_TYPES.REMOVE_AYEN_REPORT -> {
            stringResource(id = com.jalnelor.common.R.string.ayen_report_used)
        }
        ACTION_TYPES.REMOVE_SHIPPING_TOOLS -> {
            stringResource(id = com.jalnelor.common.R.string.shipping_tools_used)
        }
    }

    // `RoundedCornerShape(20)` rounds each corner by 20 percent of the shorter side. At the 43dp
    // minimum height that comes to about 8.6dp. `copy` swaps only the container color, so the
    // other default button colors stay in effect.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 43.dp),
        shape = RoundedCornerShape(20),
        contentPadding = PaddingValues(vertical = 2.dp, horizontal = 4.dp),
        colors = ButtonDefaults.buttonColors()
            .copy(containerColor = colorResource(id = com.jalnelor.common.R.color.blue_12)),
    ) {
        // The 15dp start padding sits inside the button's 4dp horizontal content padding, so the
        // icon begins 19dp from the button's left edge. `spacedBy(8.dp, Alignment.Start)` leaves
        // an 8dp gap before the text and packs both items to the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is sized square from the `max_padding_24` dimension resource, so its size
            // follows that resource and not a literal.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = actionTitle,
                modifier = Modifier.size(dimensionResource(id = com.jalnelor.common.R.dimen.max_padding_24)),
                tint = iconColor,
            )
            // `.value.sp` reuses the dimension's dp number as sp. A resource of 16dp would
            // therefore give 16sp, which scales with the user's font setting. `maxLines = 1` keeps
            // long localized titles from growing the button's height.
            Text(
                text = actionTitle,
                color = colorResource(id = com.jalnelor.common.R.color.text_primary),
                fontSize = dimensionResource(id = com.jalnelor.common.R.dimen.font_16).value.sp,
                maxLines = 1
            )
        }
    }
}
