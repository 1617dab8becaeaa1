package com.jalnelor.app.postDetails.data.viewmodel

import com.jalnelor.app.R
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Comment reports of the old post details view model, which has no Apollo client: emits loading,
 * then a failure, so no report is shown as sent. (The current screen reports through
 * PostDetailsRepository.reportComment.)
 */
object PostInfoRepository {
    fun reportComment(commentId: Int, reason: String): Flow<EmitUiStatus<ReportResult>> = flow {
        emit(EmitUiStatus.loading())
        emit(EmitUiStatus.ofErrorRes(R.string.common_message_failure))
    }
}
