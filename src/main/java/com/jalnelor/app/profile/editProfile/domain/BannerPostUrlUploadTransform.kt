/*
 * Turns the response of a banner upload-URL request into the flow that uploads the chosen file,
 * switching the state to loading first, and emits the model's fallback flow when no upload can
 * start.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update

internal class BannerPostUrlUploadTransform(
    private val scope: CoroutineScope,
    private val model: EditProfileViewModel,
    private val file: File
) {
    suspend fun FlowCollector<EmitUiStatus<Boolean>>.transform(status: EmitUiStatus<Any?>) {
        val params = status.data?.let { response ->
            model.setBannerUploadData(model.parseUploadResponse(response))
            model.state.update {
                it.copy(bannerLoading = EmitUiStatus.loading())
            }

            // The stored pair is passed second first; if bannerUploadData is null, params is null
            // and fallbackBannerFlow is emitted instead.
            model.bannerUploadData?.let { uploadData ->
                model.repository.uploadBanner(file, uploadData.second, uploadData.first)
            }
        }

        emitAll(params ?: model.fallbackBannerFlow())
    }
}
