/*
 * Shows contacts in a filterable list. allContacts keeps the full set, while filteredContacts is
 * what the rows show. The filter rebuilds the shown list from allContacts by a case-insensitive
 * substring match on the name. Selection lives in each Contact's selected field and is reported to
 * the listener. With showPhones set, each row hides its checkbox and instead shows a nested
 * ContactPhonesAdapter for that contact's numbers.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.databinding.ItemContactBinding
import com.jalnelor.nativeandroidchat.domain.model.Contact
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class ContactsAdapter(
    private val showPhones: Boolean,
    private val listener: OnContactsActionsListener?
) :
    RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>(), Filterable {

    private val allContacts = mutableListOf<Contact>()
    /**
     * Built from allContacts while that list is still empty, so it starts empty. It is filled only
     * by setContacts and the filter.
     */
    private val filteredContacts = ArrayList(allContacts)

    fun setContacts(contacts: List<Contact>) {
        allContacts.clear()
        allContacts.addAll(contacts)
        filteredContacts.clear()
        filteredContacts.addAll(allContacts)
        notifyDataSetChanged()
    }

    fun currentContacts(): ArrayList<Contact> {
        // Returns the live list, not a copy, so changes made by a caller change what the adapter
        // shows.
        return filteredContacts
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.bind(currentContacts()[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val binding = ItemContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactsViewHolder(binding)
    }

    fun replaceContact(oldContact: Contact) {
        val contactIndex =
            currentContacts().indexOfFirst { it.id == oldContact.id || it.name == oldContact.name }
        val allIndex =
            allContacts.indexOfFirst { it.id == oldContact.id || it.name == oldContact.name }
        // A new object with selected set to false. The phone list is shared with the old object.
        val newContact = Contact(
            id = oldContact.id,
            name = oldContact.name,
            phones = oldContact.phones,
            selected = false
        )
        // The row is updated in both lists, so the reset survives a later filter that rebuilds
        // from allContacts.
        if (contactIndex >= 0) currentContacts()[contactIndex] = newContact
        if (allIndex >= 0) allContacts[allIndex] = newContact
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
            val filteredList = arrayListOf<Contact>()
            // An empty query restores every contact.
            if (charSequence.isEmpty()) filteredList.addAll(allContacts)
            else allContacts.forEach {
                // Both sides are trimmed and lowercased with Locale.ROOT, so the query " an"
                // matches "Ana" and "Jan".
                if (it.name.trim().lowercase(Locale.ROOT)
                        .contains(charSequence.toString().trim().lowercase(Locale.ROOT))
                )
                    filteredList.add(it)
            }
            return FilterResults().apply { values = filteredList }
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Filtering never touches allContacts, only the shown list.
            currentContacts().clear()
            currentContacts().addAll(filterResults.values as ArrayList<Contact>)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = currentContacts().size

    inner class ContactsViewHolder(private val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Contact, position: Int) {
            binding.nameText.text = item.name
            binding.selectCheckBox.apply {
                // This is set before the new listener is attached. The old listener ignores the
                // change because it only acts on pressed buttons.
                this.isChecked = item.selected
                this.setOnCheckedChangeListener { button, isChecked ->
                    if (button.isPressed) {
                        this.isChecked = isChecked
                        item.selected = isChecked
                        listener?.onContactSelected(item)
                    }
                }
            }
            if (showPhones) {
                binding.selectCheckBox.setViewGone()

                // A new nested adapter is built on every bind.
                val contactPhones = ContactPhonesAdapter()
                if (item.phones != null) {
                    contactPhones.setContact(item)
                }

                binding.phoneList.apply {
                    showView()
                    setLinearLayout()
                    adapter = contactPhones
                }
            } else {
                binding.selectCheckBox.showView()
                binding.phoneList.apply {
                    setViewGone()
                    // When phones are hidden, the nested adapter is detached.
                    adapter = null
                }
            }
        }
    }
}
