/*
 * Lists post notes, each with text and an icon, and passes a note's link to a listener when the
 * note is tapped. setNotes replaces the whole list. The listener is optional and read at tap time,
 * so it can be set before or after the notes.
 */
package com.jalnelor.app.postDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.request.CachePolicy
import coil3.size.Scale
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemPostNoteBinding
import com.jalnelor.app.fetchAds.domain.models.PostNote
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.loadImageTransformed

class PostNotesAdapter : RecyclerView.Adapter<PostNotesAdapter.PostNoteViewHolder>() {

    private val notes = mutableListOf<PostNote>()
    /**
     * Stays null until setNoteClickListener is called; the safe call means taps before then do
     * nothing.
     */
    private var noteClickListener: OnPostNoteClickListener? = null

    fun setNotes(list: List<PostNote>?) {
        notes.clear()
        // A null list leaves the adapter empty rather than failing.
        if (list != null) notes.addAll(list)
        notifyDataSetChanged()
    }

    fun setNoteClickListener(listener: OnPostNoteClickListener) {
        this.noteClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostNoteViewHolder {
        val binding = ItemPostNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostNoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostNoteViewHolder, position: Int) {
        holder.bind(notes[position])
    }

    override fun getItemCount(): Int = notes.size

    inner class PostNoteViewHolder(private val binding: ItemPostNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(note: PostNote?) {
            // A null note returns early without touching the views, which keep what they last
            // showed.
            if (note == null) return

            binding.apply {
                text.text = note.note
                // A new rounded shape with a corner size of 50f is built on every bind.
                image.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, 50f)
                    .build()

                root.setOnSingleClickListener { onNoteClicked(note) }

                // Only an empty icon URL falls back to a local icon; a null one leaves the icon as is
                if (note.iconUrl?.isEmpty() == true) {
                    // Any other iconName, including null, falls back to ic_note.
                    val res = when (note.iconName) {
                        "jalnelor" -> R.drawable.ic_jalnelor
                        "interact" -> R.drawable.ic_add_contact
                        else -> R.drawable.ic_note
                    }
                    binding.image.setImageDrawable(binding.root.context.getDrawableCompat(res))
                } else {
                    note.iconUrl?.let {
                        // The memory cache is disabled, so the icon is not served from the
                        // in-memory cache on rebind.
                        image.loadImageTransformed(
                            imageUrl = it,
                            scale = Scale.FIT,
                            memoryCache = CachePolicy.DISABLED,
                        )
                    }
                }
            }
        }

        private fun onNoteClicked(note: PostNote) {
            // A null or empty link sends no callback; the length check also guarantees that link
            // is non-null on the next line.
            if ((note.link?.length ?: 0) > 0) {
                noteClickListener?.onNoteLinkClicked(note.link!!)
            }
        }
    }
}
