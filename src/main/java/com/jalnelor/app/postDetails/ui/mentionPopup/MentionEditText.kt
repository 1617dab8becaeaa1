/*
 * Watches typing in a text field for an "@" mention and reports the partial name to a
 * MentionListener. onTextChanged works out whether text was added and whether a single "@" was
 * inserted, then passes this to updateMention. With no mention active, updateMention starts one
 * when the "@" is at the start of the text or follows whitespace. With a mention active, it
 * reports the text between the "@" and the cursor, and cancels on whitespace or when the cursor
 * moves back to or before the "@". mentionActive and mentionStart are the state shared by
 * updateMention, startMention and cancelMention. Moving the cursor inside a MentionSpan removes
 * that span.
 */
package com.jalnelor.app.postDetails.ui.mentionPopup

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface MentionListener {
        fun onMentionQueryChanged(query: String, cursorPosition: Int)
        fun onMentionDismissed()
        fun onMentionCancelled()
    }

    private var mentionListener: MentionListener? = null
    /**
     * Index of the "@" that opened the current mention, or -1 when none is active.
     */
    private var mentionStart = -1
    private var mentionActive = false
    private var textLength : Int = 0
    private var lastSelection : Int = 0

    fun setMentionListener(listener: MentionListener) {
        this.mentionListener = listener
    }

    /**
     * onMentionCancelled fires only if a mention was active, so repeated calls do nothing.
     */
    fun cancelMention() {
        if (mentionActive) {
            mentionActive = false
            mentionStart = -1
            mentionListener?.onMentionCancelled()
        }
    }

    fun updateMention(text: String, cursorPosition: Int,added : Boolean, hasAt : Boolean) {
        // An empty text or a cursor at position 0 cannot hold a mention.
        if (cursorPosition <= 0 || text.isEmpty()) {
            cancelMention()
            return
        }

        if (mentionActive && mentionStart != -1) {
            val textBeforeCursor = text.substring(0, cursorPosition)
            // This cancels when the cursor is at or before the "@". For example, with mentionStart
            // 4, a cursor at 4 gives a prefix of length 4, which is less than 5, so the mention is
            // cancelled. A cursor at 5 reports an empty query.
            if (mentionStart + 1 > textBeforeCursor.length) {
                cancelMention()
                return
            }

            // Get text after @ symbol
            val potentialQuery = textBeforeCursor.substring(mentionStart + 1)

            // Check for invalidating characters
            if (potentialQuery.contains(' ') || potentialQuery.contains('\n') ||
                potentialQuery.contains('\t')
            ) {
                cancelMention()
                return
            }

            // For "hi @bob" with mentionStart 3 and the cursor at 7, the query is "bob".
            mentionListener?.onMentionQueryChanged(potentialQuery, cursorPosition)

        } else {
            // Check for new @ symbol
            if(!hasAt && !(added && text.length>0 && text[cursorPosition - 1] == '@')) {
                cancelMention();
                return;
            }

            val textBeforeCursor = text.substring(0, cursorPosition)
            // The nearest "@" before the cursor is the one being considered.
            val atIndex = textBeforeCursor.lastIndexOf('@')

            if(atIndex == -1)
                return

            // Validate @ is preceded by space/start/newline
            if (atIndex == 0 ||
                textBeforeCursor[atIndex - 1].isWhitespace()
            ) {
                // "hi @" starts a mention at 3. In "a@", the "@" follows a letter, so nothing
                // starts.
                startMention(atIndex)
                // Report an empty query right away
                mentionListener?.onMentionQueryChanged("", cursorPosition)

            }

        }
    }

    /**
     * This checks the position against the widget's current text, not the string given to
     * updateMention, and ignores any position outside it.
     */
    fun startMention(atPosition: Int) {
        val text = this.text?.toString() ?: ""
        if (atPosition < 0 || atPosition >= text.length) return

        mentionActive = true
        mentionStart = atPosition
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            // When field gets focus, dismiss mentions
            mentionListener?.onMentionDismissed()
        }
    }
    /**
     * A span is removed when either end of the selection lies strictly inside it. For a span from
     * 5 to 10, a cursor at 5 or 10 keeps it, and a cursor at 7 removes it. The characters stay,
     * but the mention styling and click are lost.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val text = text ?: return

        // Check if selection overlaps with any mentions
        val spans = text.getSpans(selStart, selEnd, MentionSpan::class.java)
        spans.forEach { span ->
            try {

                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)

                // If selection overlaps with the span
                if ((selStart in (start + 1) until end) || (selEnd in (start + 1) until end)) {
                    text.removeSpan(span)
                }

            } catch (e: Exception) {
                Log.e("MentionEditText", "Error handling selection change", e)
            }
        }

    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // On every change that leaves text, onMentionDismissed is sent before updateMention may
        // report a query.
        if (text != null && text.isNotEmpty()) {
            // Any text present dismisses mentions
            mentionListener?.onMentionDismissed()
        }

        val string = (text ?: "").toString()
        val newSelection = selectionStart
        val added = lengthAfter > lengthBefore
        // This is true only for an insertion of exactly one character that is "@". Pasting "@bob"
        // has lengthAfter 4, so it gives false.
        val hasAt = added && lengthAfter == 1 && text?.get(start) == '@'

        textLength = string.length
        lastSelection = newSelection

        updateMention(string, newSelection, added, hasAt)

    }
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Both paths call super, so the touch is still handled after focus is requested.
        if (event?.action == MotionEvent.ACTION_DOWN && !isFocused) {
            // If not focused, request focus first
            requestFocus()
            // Still let the event propagate
            return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    /**
     * This always reports the click as handled, and takes focus if the field does not have it.
     */
    override fun performClick(): Boolean {
        super.performClick()

        // If we get a click, we definitely want focus
        if (!isFocused) {
            requestFocus()
        }
        return true
    }

}
