/*
 * Callbacks a contacts screen receives when a contact is picked or dropped.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts

import com.jalnelor.nativeandroidchat.domain.model.Contact

interface OnContactsActionsListener {
    fun onContactSelected(contact: Contact)
    fun onContactRemoved(contact: Contact)
}
