/*
 * Callback interface for two user actions on one HJNote: a menu click or a tap.
 */
package com.jalnelor.app.Main.Adapters

import com.jalnelor.app.notifactions.domain.repository.model.HJNote

interface OnNoteSelected {
    fun onMenuClicked(note: HJNote)
    fun onNoteTabbed(note: HJNote)
}
