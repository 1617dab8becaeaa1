/*
 * Shows a list of notifications in a RecyclerView, one row per HJNote, and reports row taps back
 * to an OnNoteSelectedListener. The adapter owns a private mutable list that clear and addNotes
 * rebuild in full, and each call ends with notifyDataSetChanged so the whole list redraws.
 * onBindViewHolder hands the note at a position to the inner NotesViewHolder. Its bind method
 * fills in the text, read state, extra frame and type icon, then wires both click listeners to
 * that note. Because RecyclerView reuses rows, bind sets every view it touches on each call, not
 * only the ones that changed.
 */
package com.jalnelor.app.main.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.Constants.HJNoteType
import com.jalnelor.app.Constants.HJNoteType.*
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.HjNotificationItemLayoutBinding
import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

import java.util.Date

import org.jetbrains.anko.textColor

/**
 * The click callbacks are supplied once at construction and shared by every row.
 */
class NotesAdapter(private val onNoteClicked: OnNoteSelectedListener) :
    RecyclerView.Adapter<NotesAdapter.NotesViewHolder>() {
    /**
     * Backing data: only clear and addNotes change it, and getItemCount reads its size.
     */
    private val notes = mutableListOf<HJNote>()

    // Note types for which frameLayout2 is shown
    private val hjNoteTypes = arrayListOf(
        HJNoteType.FOLLOW_USER,
        HJNoteType.FOLLOW_SEARCH
    )

    /**
     * Empties the list and redraws with no rows.
     */
    fun clear() {
        notes.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces rather than appends, so passing an empty list ends the same as clear. The elements
     * are copied into the adapter's own list, so later additions to or removals from notesList are
     * not seen.
     */
    fun addNotes(notesList: List<HJNote>) {
        notes.clear()
        notes.addAll(notesList)
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same layout, so viewType is ignored. Passing false for attachToParent
     * leaves it to the RecyclerView to add the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder =
        NotesViewHolder(
            HjNotificationItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        holder.bind(notes[position])
    }

    override fun getItemCount(): Int =
        notes.size

    inner class NotesViewHolder(val binding: HjNotificationItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(note: HJNote) {
            with(binding) {
                // A null title or body becomes an empty string, so a reused row never keeps the
                // previous note's text.
                noteTitle.text = note.title ?: ""
                noteContent.text = note.displayBody ?: ""
                // A missing time falls back to Date(0), the Unix epoch, rather than leaving the
                // old date in place.
                cellNotesDate.text = HJUtilities.timeStringWithDate(note.timeString ?: Date(0))
                // A user value of "0" or an empty value is shown as blank; any other value is
                // shown as it is.
                user.text = if (note.user != "0" && note.user.isNotEmpty()) note.user else ""
                // The body colour depends on the title. A null or empty title gives blue body
                // text, while any other title gives black_707070; for example, a title of ""
                // selects hj_color_blue.
                noteContent.textColor = ContextCompat.getColor(
                    noteContent.context,
                    if ((note.title ?: "") == "") {
                        R.color.hj_color_blue
                    } else {
                        R.color.black_707070
                    }
                )

                // isActive false draws the read marker; true draws the unread rounded shape.
                if (!note.isActive) {
                    notificationStatus.setBackgroundResource(R.drawable.read_notification)
                } else {
                    notificationStatus.setBackgroundResource(R.drawable.unread_notification_rounded_shape)
                }

                // Only FOLLOW_USER and FOLLOW_SEARCH show frameLayout2; every other type hides it
                // through setViewInvisible.
                if (hjNoteTypes.contains(note.noteType)) {
                    binding.frameLayout2.showView()
                } else {
                    binding.frameLayout2.setViewInvisible()
                }
                setNotificationIcon(this, note.noteType)

                // The listeners are set again on each bind so they capture the current note, not
                // one from an earlier use of the row.
                notesMenu.setOnClickListener { onNoteClicked.onMenuClicked(note) }
                noteContainer.setOnClickListener { onNoteClicked.onNoteTabbed(note) }
            }
        }

        /**
         * Maps each note type to a drawable used as the icon background. FIRST_TIME_MESSAGE and
         * any type without its own branch get resource 0, which clears the background so a reused
         * row drops its old icon.
         */
        private fun setNotificationIcon(
            noteCell: HjNotificationItemLayoutBinding,
            noteType: HJNoteType
        ) {
            when (noteType) {
                LIKE -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_like_notification_icon)
                }
                RATING -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_rating_notification_icon)
                }
                REPLY -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_new_reply_icon)
                }
                INVITATION -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_iqar_inviation_notification_icon)
                }

                // NEWPOST and FOLLOW_USER share one icon.
                NEWPOST, FOLLOW_USER -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_following_notification_icon)
                }
                WARNING -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_new_reply_nofication_icon_warning)
                }

                HARAJALERT -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_jalnelor_alert)
                }

                DISCOUNT -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_discount_notification)
                }
                FIRST_TIME_MESSAGE -> {
                    noteCell.notifcationIcon.setBackgroundResource(0)
                }
                APPROVED -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_licence_accepted)
                }

                STRICTWARNING -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_strict_warning_notification_icon)
                }

                EDITTNGPOST -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_iqar_edited_post_icon)
                }

                RATING_ACCEPTED -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_rating_accepted)
                }
                LOW_NO_RATING -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_low_no_rating_icon)
                }
                NotAprrovedOrMemberEnd -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_not_approved)
                }
                RATING_NOT_ACCEPTED -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_rating_not_accepted_icon)
                }
                PROHIBITEDPOST -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_post_deleted_icon)
                }
                BLOCKINGOrREPORTING -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_someone_report_you_icon)
                }
                PAYMENTNOTRECEIVED -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_payment_not_received)
                }
                PAYMENTRECEIVED -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_payment_received)
                }
                FOLLOW_SEARCH -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ic_follow_search)
                }
                GENERAL -> {
                    noteCell.notifcationIcon.setBackgroundResource(R.drawable.ad_vedio_notes)
                }
                else -> {
                    noteCell.notifcationIcon.setBackgroundResource(0)
                }
            }
        }
    }
}
