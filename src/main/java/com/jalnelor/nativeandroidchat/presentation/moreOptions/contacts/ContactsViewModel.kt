/*
 * Loads the device's phone entries from the Contacts Provider on a background coroutine and
 * delivers them as a LiveData list of Contact objects. Each call to getContactList makes a fresh
 * MutableLiveData, starts the query on Dispatchers.IO in viewModelScope and returns the LiveData
 * at once, so the list arrives later through postValue. Rows come sorted by display name, and
 * numbers are de-duplicated after spaces are stripped.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts

import android.content.Context
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.utils.reportException
import com.jalnelor.nativeandroidchat.domain.model.Contact
import com.jalnelor.nativeandroidchat.domain.model.Phone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactsViewModel : ViewModel() {
    /**
     * Columns requested from the phone data table: the owning contact id, the display name and the
     * number; getContactList looks each one up by name rather than by position.
     */
    private val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )
    /**
     * Callers observe the returned LiveData; the list is posted once the background work ends, and
     * an empty list is posted when the query returns no cursor.
     */
    fun getContactList(context: Context): LiveData<List<Contact>> {
        val responseLiveData = MutableLiveData<List<Contact>>()

        val contacts = ArrayList<Contact>()
        viewModelScope.launch(Dispatchers.IO) {
            // Get all contactsList using Contacts Provider
            val contentResolver = context.contentResolver
            val cursorWithContacts = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )

            cursorWithContacts?.let { cursor ->
                try {
                    val existingNumbers = HashSet<String>() // To store unique phone numbers

                    val colIndexDisplayName =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    if (colIndexDisplayName > 0) {
                        val colIndexPhoneNumber = cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                        val colIndexPhoneId =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)

                        while (cursor.moveToNext()) {
                            val contactName =
                                cursor.getString(colIndexDisplayName)


                            // Spaces are removed before the duplicate check, so "+1 555 0100" and
                            // "+15550100" count as one number and only the first row, in name
                            // order, becomes a Contact.
                            val contactPhoneNumber =
                                cursor.getString(colIndexPhoneNumber).replace(" ", "")

                            // Check if the phone number is not a duplicate
                            if (!existingNumbers.contains(contactPhoneNumber)) {
                                // Every phone is flagged isMobile = true, whatever its type in the
                                // provider.
                                val contactPhone = listOf(
                                    Phone(
                                        number = contactPhoneNumber,
                                        isMobile = true
                                    )
                                )
                                // The id is the provider's contact id as a string; a contact with
                                // two distinct numbers yields two Contact entries sharing that id,
                                // each holding a single phone.
                                val contact = Contact(
                                    name = contactName,
                                    id = cursor.getLong(colIndexPhoneId).toString(),
                                    phones = ArrayList(contactPhone)
                                )

                                // Add the contact to the list and mark the phone number as seen
                                contacts.add(contact)
                                existingNumbers.add(contactPhoneNumber)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception while reading rows ends the loop; contacts added before it are
                    // still posted below, and the cursor is closed in finally.
                    e.reportException()
                } finally {
                    cursor.close()
                }
            }

            // Post the result to LiveData
            responseLiveData.postValue(contacts)
        }
        return responseLiveData
    }
}
