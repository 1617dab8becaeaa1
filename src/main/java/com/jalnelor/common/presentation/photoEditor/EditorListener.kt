/*
 * Callback through which the text and emoji editor sheets return what the user picked.
 */
package com.jalnelor.common.presentation.photoEditor

interface EditorListener {
    fun onTextSubmitted(text: String, color: Int)
    fun onEmojiSelected(emoji: String?)
}
