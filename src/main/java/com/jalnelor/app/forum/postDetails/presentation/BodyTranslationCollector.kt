/*
 * Pushes translated-body emissions into the view model: non-null text replaces the body and shows
 * the translation, while an error flag resets the state to no translation.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector responsible for collecting the flow of [String] which is the translated post body
 */

internal class BodyTranslationCollector(private val model: ForumPostDetailsViewModel) :
    FlowCollector<EmitUiStatus<String?>> {
    override suspend fun emit(value: EmitUiStatus<String?>) {
        value.data?.let {
            model.postDetailsLiveData.value = it
            model.translationStateLiveData.value = TranslationState.TRANSLATION_SHOWN
        }
        // Runs after the data branch, so an emission that has both text and an error ends as
        // NO_TRANSLATION.
        if (value.hasError == true) {
            model.translationStateLiveData.value = TranslationState.NO_TRANSLATION
        }
    }
}
