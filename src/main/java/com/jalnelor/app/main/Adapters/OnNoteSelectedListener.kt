/*
 * Callbacks for the two click targets on each notification row.
 */
package com.jalnelor.app.main.Adapters

import com.jalnelor.app.notifactions.domain.repository.model.HJNote

interface OnNoteSelectedListener {
    fun onNoteTabbed(note: HJNote)
    fun onMenuClicked(note: HJNote)
}
