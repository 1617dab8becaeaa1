/*
 * Preview helpers that render order-screen pieces with fixed sample data. One shows the DIRECT
 * delivery card selected, with no-op callbacks. The other keeps a nullable delivery type in
 * remembered state and routes OrderScreen's change callback through small read and write helpers,
 * so each selection recomposes the preview.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ui.jalnelorBuyButton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalnelor.app.postDetails.data.mapper.WasataServiceCost

internal object OrderScreenPreviews {
    @Composable
    internal fun orderScreenDirectContent() {
        showDeliveryOptionCard(
            type = DeliveryOptionType.DIRECT,
            isSelected = true,
            onSelected = ::onDirectSelected,
            onConfirm = ::onSelectionConfirmed
        )
    }

    private fun onDirectSelected() {}

    private fun onSelectionConfirmed() {}

    @Composable
    internal fun orderScreenStateContent() {
        // Starts as null, so no delivery type is selected until the first change callback.
        val deliveryType = remember { mutableStateOf<DeliveryOptionType?>(null) }
        // Sample cost with fees 30 and weight 4.
        val mockShippingCost = WasataServiceCost(fees = 30, weight = 4)

        OrderScreen(
            postPrice = "1200",
            wasataServiceCost = mockShippingCost,
            isEnabled = true,
            deliveryType = readDeliveryType(deliveryType),
            onDeliveryTypeChanged = { onDeliveryTypeChanged(deliveryType, it) }
        )
    }

    private fun readDeliveryType(state: MutableState<DeliveryOptionType?>): DeliveryOptionType? {
        return state.value
    }

    private fun writeDeliveryType(state: MutableState<DeliveryOptionType?>, type: DeliveryOptionType?) {
        state.value = type
    }

    private fun onDeliveryTypeChanged(state: MutableState<DeliveryOptionType?>, newType: DeliveryOptionType) {
        writeDeliveryType(state, newType)
    }
}
