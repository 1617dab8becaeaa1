/*
 * Holds the contacts picked so far and shows each one as a row in a RecyclerView, telling the
 * listener when a row's avatar is tapped to remove it. The adapter owns the list, and addContact
 * and removeContact change it and send the matching RecyclerView notification.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.nativeandroidchat.databinding.ItemSelectedContactsBinding
import com.jalnelor.nativeandroidchat.domain.model.Contact

class SelectedContactsAdapter(val onContactsActionsListener: OnContactsActionsListener) :
    RecyclerView.Adapter<SelectedContactsAdapter.SelectedContactsViewHolder>() {
    // the selectedContacts[] is the array list contains the list of contacts added from the global contacts list
    private val selectedContacts = mutableListOf<Contact>()

    inner class SelectedContactsViewHolder(private val binding: ItemSelectedContactsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: Contact) {
            // set item name
            binding.nameText.text = contact.name

            // remove selected item
            binding.avatarImage.setOnClickListener {
                // The listener hears of the removal before the row is taken out; indexOf compares
                // by equality, so the first equal contact is removed, and one no longer in the
                // list is only reported.
                onContactsActionsListener.onContactRemoved(contact)
                val index = selectedContacts.indexOf(contact)
                if (index >= 0) {
                    selectedContacts.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedContactsViewHolder {
        val binding =
            ItemSelectedContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedContactsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedContactsViewHolder, position: Int) {
        val contact = selectedContacts[position]
        holder.bind(contact)
    }

    override fun getItemCount(): Int {
        return selectedContacts.size
    }

    fun addContact(contact: Contact) {
        selectedContacts.add(contact)
        // After the add, lastIndex is the new row's position, e.g. 2 for a third contact.
        notifyItemInserted(selectedContacts.lastIndex)
    }

    /**
     * Returns the adapter's own list, not a snapshot, so later changes show through it.
     */
    fun getSelectedContacts(): List<Contact> = selectedContacts

    fun removeContact(contact: Contact) {
        selectedContacts.remove(contact)
        // Removes the first equal contact without calling the listener, then redraws every row.
        notifyDataSetChanged()
    }
}
