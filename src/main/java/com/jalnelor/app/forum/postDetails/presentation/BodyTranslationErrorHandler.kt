/*
 * Returns a handler that ignores the throwable and sets the translation state to NO_TRANSLATION.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.postDetails.data.models.TranslationState

internal fun ForumPostDetailsViewModel.bodyTranslationErrorHandler() = { _: Throwable ->
    translationStateLiveData.value = TranslationState.NO_TRANSLATION
}
