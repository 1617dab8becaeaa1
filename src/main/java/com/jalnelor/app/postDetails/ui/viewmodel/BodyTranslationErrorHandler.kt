package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.TranslationState
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Handles errors while fetching body translation. */
internal class BodyTranslationErrorHandler(private val model: PostDetailsViewModel) {
    /** Invoked on flow error; resets translation UI to the untranslated state. */
    suspend operator fun invoke(collector: FlowCollector<EmitUiStatus<String>>, error: Throwable) {
        // The error itself is dropped. Only the translation state is reset, and nothing is posted
        // to emitStatus.
        model.translationState.postValue(TranslationState.NO_TRANSLATION)
    }
}
