package com.jalnelor.common.extension

import android.widget.EditText

/**
 * Adds mention (e.g. "@name ") after the text already typed, then focuses the field with the
 * cursor at the end, ready for the reply.
 */
fun EditText.appendMention(mention: String) {
    append(mention)
    requestFocus()
    setSelection(length())
}
