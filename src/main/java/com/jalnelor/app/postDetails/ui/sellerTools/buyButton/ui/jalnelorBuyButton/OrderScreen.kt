/*
 * Lays out the order page as one scrolling column: a header with a back button, one radio row per
 * DeliveryOptionType, the cost card, the terms checkbox and the buy button. It holds no state of
 * its own. The selected option and the checkbox value come in as parameters, and each change goes
 * out through a callback. The caller must pass the new values back in for the page to change. Only
 * the buy button moves the flow on, and it reports just whether the intermediary option is chosen.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnelor.app.R
import com.jalnelor.app.postDetails.data.mapper.WasataServiceCost
import com.jalnelor.common.composeComponentsUtils.JalnelorButton
import com.jalnelor.common.presentation.ui.theme.typography

/**
 * Order page of the buyer sheet: the delivery options, the cost card for the intermediary
 * option, the terms check and the buy button. The buy button hands the choice (intermediary or
 * not) to onShowAddressRequested, which opens the address page.
 */
@Composable
fun OrderScreen(
    wasataServiceCost: WasataServiceCost,
    offerPrice: String,
    isBuyEnabled: Boolean,
    deliveryOptionType: DeliveryOptionType,
    onDeliveryOptionChanged: (DeliveryOptionType) -> Unit,
    onShowAddressRequested: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    isTermsChecked: Boolean,
    onTermsCheckedChanged: (Boolean) -> Unit,
    onTermsClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackButton(modifier = Modifier.size(24.dp), onClick = onBackClick)
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(R.string.post_order),
                style = typography.titleMedium
            )
        }

        // One row per enum constant, in declaration order. Only the row whose type equals
        // deliveryOptionType shows as selected, so exactly one radio is on.
        DeliveryOptionType.values().forEach { type ->
            DeliveryOptionRow(
                type = type,
                isSelected = type == deliveryOptionType,
                onSelected = { onDeliveryOptionChanged(type) }
            )
        }

        // The card is always composed and told through visibility whether to show; that is true
        // only for the intermediary option. A price that is not a whole number, such as "12.5" or
        // an empty string, reaches the card as 0.
        WasataServiceCostCard(
            visibility = deliveryOptionType == DeliveryOptionType.INTERMEDIARY,
            postCurrencyPrice = offerPrice.toIntOrNull() ?: 0,
            shippingCost = wasataServiceCost.shippingCost,
            commissionPercentage = wasataServiceCost.commissionPercentage
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = isTermsChecked, onCheckedChange = onTermsCheckedChanged)
            Text(
                modifier = Modifier.clickable { onTermsClick() },
                text = stringResource(R.string.terms_and_conditions),
                color = MaterialTheme.colorScheme.primary,
                style = typography.bodyMedium
            )
        }

        // Enabled only when the caller allows buying and the terms box is checked. For example,
        // isBuyEnabled true with the box unchecked still keeps the button disabled.
        JalnelorButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.buy_button_buy_now),
            enabled = isBuyEnabled && isTermsChecked,
            onClick = {
                onShowAddressRequested(deliveryOptionType == DeliveryOptionType.INTERMEDIARY)
            }
        )
    }
}

/**
 * One delivery option as a full-width row. A tap anywhere on the row or on its radio button calls
 * the same onSelected.
 */
@Composable
private fun DeliveryOptionRow(
    type: DeliveryOptionType,
    isSelected: Boolean,
    onSelected: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelected() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = isSelected, onClick = onSelected)
        // A resource id of 0 means the option has no icon, so nothing is drawn. The same rule
        // skips each missing hint below.
        if (type.icon != 0) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(type.icon),
                contentDescription = null
            )
        }
        Column(modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(text = stringResource(type.title), style = typography.bodyLarge)
            if (type.hint1 != 0) {
                Text(text = stringResource(type.hint1), style = typography.bodySmall)
            }
            if (type.hint2 != 0) {
                Text(text = stringResource(type.hint2), style = typography.bodySmall)
            }
        }
    }
}
