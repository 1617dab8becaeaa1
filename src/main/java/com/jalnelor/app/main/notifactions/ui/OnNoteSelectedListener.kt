/*
 * Callbacks for a note row: avatar taps and whole-row taps.
 */
package com.jalnelor.app.main.notifactions.ui

import com.jalnelor.app.main.notifactions.domain.repository.model.HjNote

interface OnNoteSelectedListener {
    fun onNoteClicked(note: HjNote)
    fun onNoteButtonClicked(note: HjNote)
}
