/*
 * Shows HjNote items in a RecyclerView, one notification row per note. The owner pushes data in
 * through replaceNotes or clearNotes, and each of these swaps the backing list and rebinds every
 * row. onBindViewHolder then hands the note at a position to the inner view holder. The holder
 * fills in text, colour, background and the type icon, and wires two click targets to the
 * OnNoteSelectedListener given to the constructor. The holder is inner so it can read the
 * adapter's visibleNoteTypes and listener.
 */
package com.jalnelor.app.main.notifactions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.HjNotificationItemLayoutBinding
import com.jalnelor.app.main.notifactions.domain.repository.model.HJNoteType
import com.jalnelor.app.main.notifactions.domain.repository.model.HjNote
import com.jalnelor.common.utils.setTextViewColor
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import java.util.Date

class NotesAdapter(
    private val onNoteClicked: OnNoteSelectedListener
) : RecyclerView.Adapter<NotesAdapter.NotesViewHolder>() {

    /**
     * Backing list owned by the adapter. Callers' elements are copied in by addAll, so later
     * changes to the caller's list do not reach the view until replaceNotes runs again.
     */
    private val notes = mutableListOf<HjNote>()
    /**
     * Note types whose icon container is shown; bind hides the container for every other type.
     */
    private val visibleNoteTypes = arrayListOf(HJNoteType.FOLLOW_USER,
        HJNoteType.FOLLOW_SEARCH,
        HJNoteType.FOLLOW_TAG,
        HJNoteType.NEWPOST,
        HJNoteType.REPLY
    )

    fun replaceNotes(notesList: List<HjNote>) {
        notes.clear()
        notes.addAll(notesList)
        // Full refresh with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun clearNotes() {
        notes.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        try {
            // A position outside the list binds nothing, so the row keeps whatever it last showed.
            if (position >= 0 && position < notes.size) {
                holder.bind(notes[position])
            }
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotesViewHolder {
        val binding = HjNotificationItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    inner class NotesViewHolder(val binding: HjNotificationItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(note: HjNote) {
            binding.bodyText.text = note.title ?: ""
            binding.timeText.text = note.displayBody ?: ""
            // A null date falls back to Date(0), the Unix epoch, so the row shows the age of that
            // instant instead of failing.
            binding.titleText.text = HjUtilities.formatTimeAgoShort(binding.root.context, note.date ?: Date(0))
            // The user text is shown only when it is non-empty and not "0"; null, "" and "0" all
            // give an empty label.
            binding.actionText.text = (note.user ?: "").takeIf { it.isNotEmpty() && it != "0" } ?: ""
            // A title exactly equal to "" picks clay. A null title compares unequal to "", so,
            // like any other title, it picks purple.
            binding.timeText.setTextViewColor(if (note.title.equals("")) ContextCompat.getColor(binding.timeText.context, R.color.clay) else ContextCompat.getColor(binding.timeText.context, R.color.purple))
            // isActive is nullable, so only an explicit true gets the highlighted border; false
            // and null both get the grey border.
            if (note.isActive == true){
                binding.contentLayout.setBackgroundResource(R.drawable.hj_border_bg)
            } else {
                binding.contentLayout.setBackgroundResource(R.drawable.rounded_white_bg_gray_border)
            }
            if (visibleNoteTypes.contains(note.noteType)) {
                binding.iconContainer.showView()
            } else {
                binding.iconContainer.setViewInvisible()
            }
            // The icon is set for every type, even when the container above has been hidden.
            setIconForType(binding, note.noteType)

            // Listeners are replaced on each bind, so a recycled holder reports the note it
            // currently shows.
            binding.avatarImage.setOnClickListener {
                onNoteClicked.onNoteClicked(note)
            }

            binding.rootLayout.setOnClickListener {
                onNoteClicked.onNoteButtonClicked(note)
            }
        }

        /**
         * Maps each note type to a background drawable. Resource 0 clears the background; this
         * happens for FIRST_TIME_MESSAGE and for any type not listed. FOLLOW_USER and NEWPOST
         * share one icon.
         */
        private fun setIconForType(binding: HjNotificationItemLayoutBinding,type: HJNoteType){
            when(type){
                HJNoteType.HARAJALERT -> binding.thumbnailImage.setBackgroundResource(R.drawable.bell)
                HJNoteType.FIRST_TIME_MESSAGE -> binding.thumbnailImage.setBackgroundResource(0)
                HJNoteType.BLOCKINGOrREPORTING -> binding.thumbnailImage.setBackgroundResource(R.drawable.no_entry)
                HJNoteType.PAYMENTNOTRECEIVED -> binding.thumbnailImage.setBackgroundResource(R.drawable.money_bag_red)
                HJNoteType.PAYMENTRECEIVED -> binding.thumbnailImage.setBackgroundResource(R.drawable.dollar)
                HJNoteType.RATING_ACCEPTED -> binding.thumbnailImage.setBackgroundResource(R.drawable.handshake)
                HJNoteType.RATING_NOT_ACCEPTED -> binding.thumbnailImage.setBackgroundResource(R.drawable.note_rating_not_accepted_icon)
                HJNoteType.APPROVED -> binding.thumbnailImage.setBackgroundResource(R.drawable.white_check_mark)
                HJNoteType.NEWPOST -> binding.thumbnailImage.setBackgroundResource(R.drawable.note_new_post_icon)
                HJNoteType.PROHIBITEDPOST -> binding.thumbnailImage.setBackgroundResource(R.drawable.prohibited)
                HJNoteType.DISCOUNT -> binding.thumbnailImage.setBackgroundResource(R.drawable.baseline_local_offer_24)
                HJNoteType.INVITATION -> binding.thumbnailImage.setBackgroundResource(R.drawable.busts_in_silhouette_24)
                HJNoteType.EDITTNGPOST -> binding.thumbnailImage.setBackgroundResource(R.drawable.pencil)
                HJNoteType.GENERAL -> binding.thumbnailImage.setBackgroundResource(R.drawable.baseline_bell_24)
                HJNoteType.FOLLOW_SEARCH -> binding.thumbnailImage.setBackgroundResource(R.drawable.baseline_person_search_24)
                HJNoteType.FOLLOW_USER -> binding.thumbnailImage.setBackgroundResource(R.drawable.note_new_post_icon)
                HJNoteType.LOW_NO_RATING -> binding.thumbnailImage.setBackgroundResource(R.drawable.note_low_rating_icon)
                HJNoteType.NotAprrovedOrMemberEnd -> binding.thumbnailImage.setBackgroundResource(R.drawable.hourglass_flowing_sand)
                HJNoteType.REPLY -> binding.thumbnailImage.setBackgroundResource(R.drawable.baseline_reply_24)
                HJNoteType.WARNING -> binding.thumbnailImage.setBackgroundResource(R.drawable.baseline_warning_24)
                HJNoteType.STRICTWARNING -> binding.thumbnailImage.setBackgroundResource(R.drawable.radioactive)
                HJNoteType.RATING -> binding.thumbnailImage.setBackgroundResource(R.drawable.star_shape)
                else -> binding.thumbnailImage.setBackgroundResource(0)
            }
        }
    }
}
