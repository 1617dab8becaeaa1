/*
 * Routes trimmed search text to callbacks: text starting with '@' goes to suggestByHandler without
 * the '@', and other text goes to suggestPostsSearch. afterTextChanged gets every processed
 * string. Nothing happens while a set editText lacks focus.
 */
package com.jalnelor.app.search.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SearchTextWatcher : TextWatcher {

    var suggestByHandler: (String) -> Unit = {}
    var suggestPostsSearch: (String) -> Unit = {}
    var afterTextChanged: (String) -> Unit = {}
    var editText: EditText? = null

    override fun afterTextChanged(s: Editable?) {
        if (editText == null || editText!!.hasFocus()) {
            val str = s?.trim().toString()
            if (str.isNotEmpty()) {
                if (str.startsWith('@')) {
                    // "@abcde" (6 characters) sends "abcde", but "@abcd" sends nothing.
                    if (str.length > 5) suggestByHandler(str.substring(1))
                } else suggestPostsSearch(str)

            }
            afterTextChanged(str)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
