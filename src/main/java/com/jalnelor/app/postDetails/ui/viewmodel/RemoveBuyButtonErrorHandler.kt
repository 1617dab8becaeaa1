/*
 * Error callback for the remove-buy-button flow, which emits nothing to its receiving collector.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<Boolean?>>.onRemoveBuyButtonError(e: Throwable) {
    // the error is ignored
}
