package com.jalnelor.app.postDetails.adapters

// State for each comment's translation
enum class CommentTranslationStatus {
    /**
     * Ordinals follow declaration order, so reordering changes any compared ordinal.
     */
    TRANSLATED, SHOW_ORIGINAL, ERROR, TRANSLATING
}
