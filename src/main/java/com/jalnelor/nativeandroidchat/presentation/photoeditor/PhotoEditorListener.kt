/*
 * Callbacks from the text editor for confirmed text with its color.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

interface PhotoEditorListener {
    fun onTextConfirmed(text: String, color: Int)

    fun onTextSelected(text: String)
}
