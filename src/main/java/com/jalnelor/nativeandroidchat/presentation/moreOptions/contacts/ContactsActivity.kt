/*
 * Lets the user pick contacts and returns them to the caller as an activity result. Contacts from
 * the view model are merged by name and shown in a searchable list. Ticking a row calls
 * onContactSelected, which updates the horizontal strip of selected contacts and enables the send
 * button. onContactRemoved resets the matching row in the main list. onCreate must inflate the
 * binding before setupViews runs, because setupViews does nothing when binding is null.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts

import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showAlerterMessage
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.ActivityContactsBinding
import com.jalnelor.nativeandroidchat.domain.model.Contact

class ContactsActivity : AppCompatActivity(), SearchView.OnQueryTextListener,
    OnContactsActionsListener {

    /**
     * Nullable so it can be dropped in onDestroy.
     */
    private var binding: ActivityContactsBinding? = null
    /**
     * Both adapters get this activity as their listener, so their callbacks reach
     * onContactSelected and onContactRemoved.
     */
    private val selectedAdapter: SelectedContactsAdapter by lazy { SelectedContactsAdapter(this) }
    private val contactsAdapter: ContactsAdapter by lazy { ContactsAdapter(false, this) }
    /**
     * Starts false, so the send button stays disabled until a contact is selected.
     */
    private val isEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    private val viewModel: ContactsViewModel by viewModels()

    private fun setupViews() {
        binding?.let {
            isEnabled.observe(this) { enable ->
                it.secondaryButton.isEnabled = enable
            }

            it.secondaryButton.setOnClickListener {
                // at most 10 contacts can be sent at once
                if (selectedAdapter.getSelectedContacts().size > 10) {
                    this.showAlerterMessage(getString(R.string.max_contacts_exceeded))
                    return@setOnClickListener
                }
                // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList
                // of Parcelable.
                val contacts = ArrayList(selectedAdapter.getSelectedContacts())
                // With nothing selected, the activity stays open and sets no result.
                if (contacts.isEmpty()) return@setOnClickListener
                val intent = Intent()
                intent.putParcelableArrayListExtra(CONTACT_LIST_KEY, contacts)
                setResult(RESULT_OK, intent)
                finish()
            }

            it.primaryButton.setOnClickListener {
                this.logEvent("chat_attach_contact_cancel")
                onBackPressed()
            }

            it.searchView.setOnQueryTextListener(this)
            // Declared outside the observer, so the same list stays in use for every emission of
            // the LiveData.
            val mergedContacts = ArrayList<Contact>()
            viewModel.getContactList(this).observe(this) { contacts ->

                // contacts sharing a name are merged into one entry with all their phones
                contacts.forEach { contact ->
                    try {
                        // Matching uses the exact name. For example, two "Maria" entries with
                        // phones [a] and [b] become one entry with [a, b], and the first entry's
                        // phone list is mutated.
                        val foundContact = mergedContacts.firstOrNull { chatContact ->
                            chatContact.name == contact.name
                        }
                        if (foundContact != null) {
                            val index = mergedContacts.indexOf(foundContact)
                            // If the first entry of a name has null phones, the later entry's
                            // phones are not added.
                            contact.phones?.let { phones -> mergedContacts[index].phones?.addAll(phones) }
                        } else {
                            mergedContacts.add(contact)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mergedContacts.add(contact)
                    }
                }
                // The adapter copies this list into its own storage.
                contactsAdapter.setContacts(mergedContacts)
            }
            it.contactsList.apply {
                setLinearLayout()
                adapter = contactsAdapter
            }
            it.recentList.apply {
                setLinearLayout(orientation = RecyclerView.HORIZONTAL)
                adapter = selectedAdapter
            }
        }
    }

    override fun onContactSelected(contact: Contact) {
        // The adapter has already set contact.selected before this callback runs.
        if (contact.selected) selectedAdapter.addContact(contact)
        else selectedAdapter.removeContact(contact)

        isEnabled.value = selectedAdapter.getSelectedContacts().isNotEmpty()
    }

    override fun onContactRemoved(contact: Contact) {
        // Resets the matching row in the main list to unselected.
        contactsAdapter.replaceContact(contact)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves the SearchView's default submit handling in place. Filtering runs
        // through the adapter's Filter.
        contactsAdapter.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        contactsAdapter.filter.filter(newText)
        return false
    }

    companion object {
        /**
         * Exposes the private key so that callers can read the returned list from the result
         * intent.
         */
        fun contactListKey() = CONTACT_LIST_KEY

        private const val CONTACT_LIST_KEY = "contact_list"
    }
}
