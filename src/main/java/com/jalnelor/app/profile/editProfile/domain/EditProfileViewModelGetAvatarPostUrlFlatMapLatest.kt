package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

internal class EditProfileViewModelGetAvatarPostUrlFlatMapLatest(
    private val viewModel: EditProfileViewModel,
    private val file: File
) {

    // Stores the upload data and emits the upload flow; falls back to a plain flow when there is nothing to upload
    suspend fun transform(
        collector: FlowCollector<EmitUiStatus<Boolean>>,
        status: EmitUiStatus<Any>
    ) {

        val result: Flow<EmitUiStatus<Boolean>> =
            status.data?.let { data ->
                try {
                    // A parse exception is logged and clears avatarUploadData, so the fallback
                    // flow below runs instead of the upload.
                    viewModel.avatarUploadData = viewModel.parseUploadResponse(data)

                    viewModel.mutableState.update {
                        it.copy(avatarLoading = EmitUiStatus.loading())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewModel.avatarUploadData = null
                }

                // If avatarUploadData is null, this let yields null and the whole expression falls
                // through to the fallback flow below.
                viewModel.avatarUploadData?.let { uploadData ->
                    viewModel.repository.uploadBanner(
                        file,
                        uploadData.second,
                        uploadData.first
                    )
                }
            }
                ?: flow {
                    // This runs only when collected. It marks the avatar as failed but still emits
                    // data = true.
                    viewModel.mutableState.update {
                        it.copy(avatarLoading = EmitUiStatus.fromException(Exception()))
                    }

                    emit(EmitUiStatus(data = true))
                }

        collector.emitAll(result)
    }
}
