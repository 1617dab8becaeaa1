/*
 * Binds a note list and a click listener to a RecyclerView, reusing the PostNotesAdapter already
 * attached to it or installing a new one.
 */
@file:JvmName("PostNotesAdapterKt")

package com.jalnelor.app.postDetails.adapters

import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.fetchAds.domain.models.PostNote

fun bindNotes(rv: RecyclerView, list: List<PostNote>?, onPostNoteClickListener: OnPostNoteClickListener) {
    val adapter = rv.getOrCreateAdapter()
    adapter.setNotes(list)
    adapter.setNoteClickListener(onPostNoteClickListener)
}

private fun RecyclerView.getOrCreateAdapter(): PostNotesAdapter {
    // Any other adapter, or none, is replaced by a fresh PostNotesAdapter.
    return adapter as? PostNotesAdapter ?: PostNotesAdapter().also { adapter = it }
}
