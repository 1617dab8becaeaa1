/*
 * Lists four translation states: processing, none, available but hidden, and shown.
 */
package com.jalnelor.app.postDetails.data.models

enum class TranslationState {
    PROCESSING,
    NO_TRANSLATION,
    TRANSLATION_NOT_SHOWN,
    TRANSLATION_SHOWN
}
