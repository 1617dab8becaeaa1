package com.jalnelor.app.postDetails.adapters

interface OnPostNoteClickListener {
    /**
     * PostNotesAdapter calls this only with a non-null, non-empty link.
     */
    fun onNoteLinkClicked(link: String)
}
