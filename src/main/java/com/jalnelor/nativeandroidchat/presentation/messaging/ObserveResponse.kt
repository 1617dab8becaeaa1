/*
 * Collects the view model's send error flow and passes each emission's non-null data to the
 * fragment's resource handler with two callbacks.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.domain.message.response.SenderMessageResponse
import com.jalnelor.nativeandroidchat.utils.handleResource

internal suspend fun observeResponse(fragment: MessagingFragment) {
    fragment.messagingViewModel.sendErrorFlow.collect {
        val response = it.data
        // Emissions with null data are skipped without calling the handler.
        if (response != null) {
            fragment.handleResource(response, {
                // Unwraps the response to its message content type; each step is null-safe, so any
                // missing layer gives a null type.
                val data: BaseModel<SenderMessageResponse>? = response.data
                val sendMessageResponse: SenderMessageResponse? = data?.data
                val type: String? = sendMessageResponse?.messageDto?.content?.type
                if (type == "click/accept-iban") {

                }
            }, {})
        }
    }
}
