/*
 * Lists the phone numbers of one contact, each with a checkbox. setContact fills the adapter's
 * list with the contact's own Phone objects. A checkbox change then writes straight into that
 * Phone's selected field, so the contact's phones carry the selection without a separate store. A
 * new binding detaches the old checkbox listener before it sets the checked state.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.nativeandroidchat.databinding.ItemContactPhoneBinding
import com.jalnelor.nativeandroidchat.domain.model.Contact
import com.jalnelor.nativeandroidchat.domain.model.Phone

class ContactPhonesAdapter :
    RecyclerView.Adapter<ContactPhonesAdapter.ContactPhonesViewHolder>() {

    private var contact: Contact? = null
    /**
     * Holds the same Phone references as the contact, not copies, so the selected flags read from
     * here match the contact's list.
     */
    val phones: MutableList<Phone> = ArrayList()

    fun setContact(contact: Contact) {
        this.contact = contact
        this.phones.clear()
        // If the contact has no phones, the list stays empty and getItemCount returns 0.
        contact.phones?.let { this.phones.addAll(it) }
    }

    override fun onBindViewHolder(holder: ContactPhonesViewHolder, position: Int) {
        holder.bind(phones[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactPhonesViewHolder {
        val binding =
            ItemContactPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactPhonesViewHolder(binding)
    }

    override fun getItemCount(): Int = phones.size

    inner class ContactPhonesViewHolder(private val binding: ItemContactPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(phone: Phone) {
            binding.phoneText.text = phone.number
            binding.phoneCheckBox.apply {
                // A recycled row still carries the listener from its last binding. Setting
                // isChecked first would write this phone's state into the previous phone.
                setOnCheckedChangeListener(null)
                isChecked = phone.selected
                setOnCheckedChangeListener { _, isChecked ->
                    phone.selected = isChecked
                    // Rebinds every row so all checkboxes show the updated flags.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
