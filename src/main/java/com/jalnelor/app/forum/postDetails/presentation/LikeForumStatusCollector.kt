package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

// Like results are collected without any further handling.
internal object LikeForumStatusCollector : FlowCollector<EmitUiStatus<*>> {

    /**
     * Every emitted status is discarded, whether it carries data or an error.
     */
    private suspend fun handleStatus(status: EmitUiStatus<*>) {
    }

    override suspend fun emit(value: EmitUiStatus<*>) = handleStatus(value)
}
