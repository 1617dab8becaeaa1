/*
 * Builds highlighted copies of message text for search. setQuery stores the current query, and
 * highlightMatches wraps each case-insensitive occurrence of it in a background span and a
 * text-color span. The query must be set before highlighting, and with a null or empty query the
 * text comes back with no spans.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

class SearchableMessagingManager {
    private val tag = "SimpleSearchHelper"

    // Search state
    private var query: String? = null
    private var resultListener: SearchResultListener? = null

    fun setResultListener(listener: SearchResultListener) {
        this.resultListener = listener
    }

    fun setQuery(query: String?) {
        this.query = query
    }

    /**
     * Highlight matching parts of the list items if they contain the query
     */
    fun highlightMatches(text: String): SpannableString {
        val spannableString = SpannableString(text)
        this.query ?: return spannableString
        this.query!!.isNotEmpty() || return spannableString

        // The case-insensitive contains acts as a quick check, so text without a match skips the
        // index scan.
        if (text.contains(this.query!!, true)) {
            val matcher = this.query!!.lowercase()
            val content = text.lowercase()
            var index = 0
            // Each search restarts one character past the previous hit, so overlapping matches are
            // all marked; for example, query "aa" in "aaa" spans 0–2 and 1–3.
            while (index != -1 && index < content.length) {
                index = content.indexOf(matcher, index)
                if (index != -1) {
                    // Highlight with a background color
                    spannableString.setSpan(
                        BackgroundColorSpan(-0x100), // Yellow highlight
                        index,
                        index + matcher.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Highlight with a text color
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        index,
                        index + matcher.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    index++
                }
            }

            return spannableString
        } else {
            return spannableString
        }
    }

    interface SearchResultListener {

    }
}
