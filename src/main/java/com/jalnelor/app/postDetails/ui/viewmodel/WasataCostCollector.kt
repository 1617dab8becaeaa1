/*
 * Collects service cost results and merges the shipping cost and commission percentage into
 * wasataServiceCostState, keeping its other fields unchanged.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import android.util.Log
import com.jalnelor.app.postDetails.data.mapper.WasataServiceCost
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class WasataCostCollector(
    private val model: PostDetailsViewModel
) : FlowCollector<EmitUiStatus<WasataServiceCost>> {

    private fun handleCost(status: EmitUiStatus<WasataServiceCost>) {
        // A result whose data is null changes nothing.
        status.data?.let { cost ->
            Log.d(model.tag, cost.toString())
            // update retries its copy if another writer changes the state in between, so
            // concurrent updates are not lost.
            model.wasataServiceCostState.update {
                it.copy(
                    shippingCost = cost.shippingCost,
                    commissionPercentage = cost.commissionPercentage
                )
            }
        }
    }

    override suspend fun emit(value: EmitUiStatus<WasataServiceCost>) {
        handleCost(value)
    }
}
