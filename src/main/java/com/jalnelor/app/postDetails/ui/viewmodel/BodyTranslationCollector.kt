/*
 * Turns each translation emission into view-model LiveData updates: translated text goes to
 * videoUrl with state TRANSLATION_SHOWN, and an error flag switches the state to NO_TRANSLATION.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the translated body text to [PostDetailsViewModel.videoUrl] and updates
 * [PostDetailsViewModel.translationState].
 */
internal class BodyTranslationCollector(private val model: PostDetailsViewModel) : FlowCollector<EmitUiStatus<String>> {
    override suspend fun emit(value: EmitUiStatus<String>) {
        value.data?.let {
            model.videoUrl.postValue(it)
            model.translationState.postValue(TranslationState.TRANSLATION_SHOWN)
        }
        // Checked after the data branch, so an emission carrying both text and an error posts
        // NO_TRANSLATION last; a null hasError counts as no error.
        if (value.hasError == true) {
            model.translationState.postValue(TranslationState.NO_TRANSLATION)
        }
    }
}
