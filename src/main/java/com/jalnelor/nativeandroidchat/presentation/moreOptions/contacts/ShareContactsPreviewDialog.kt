/*
 * Bottom-sheet dialog that previews contacts in a RecyclerView and hands them to the sendContacts
 * callback when the action text is tapped. The adapter is supplied after construction through
 * setContactsAdapter, and clearAndDismiss detaches it before closing.
 */
package com.jalnelor.nativeandroidchat.presentation.moreOptions.contacts

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.DialogShareContactsBinding
import com.jalnelor.nativeandroidchat.domain.model.Contact

class ShareContactsPreviewDialog(
    context: Context,
    private val sendContacts: (contactForSharingList: ArrayList<Contact>, dialog: ShareContactsPreviewDialog) -> Unit
) :
    BottomSheetDialog(context, R.style.b) {

    private val binding: DialogShareContactsBinding =
        DialogShareContactsBinding.inflate(layoutInflater)

    private var contactsAdapter : ContactsAdapter? = null

    init {
        setContentView(binding.root)
        // Outside touches and the back key cannot close the sheet, which leaves clearAndDismiss,
        // bound to the subtitle text, as this class's close path.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.subtitleText.setOnClickListener {
            clearAndDismiss()
        }
        binding.actionText.setOnClickListener {
            // Until setContactsAdapter has run, or after clearAndDismiss, the adapter is null and
            // a tap does nothing; the dialog passes itself so the callback has it at hand.
            val selectedContacts = contactsAdapter?.currentContacts()
            selectedContacts?.let { list ->
                sendContacts(list, this)
            }
        }
    }

    fun clearAndDismiss(){
        binding.recyclerView.adapter = null
        contactsAdapter = null
        dismiss()
    }

    fun setContactsAdapter(adapter: ContactsAdapter) {
        contactsAdapter = adapter
        val contactsPreviewRecyclerView = binding.recyclerView
        contactsPreviewRecyclerView.setLinearLayout()
        contactsPreviewRecyclerView.addDividerDecoration()
        contactsPreviewRecyclerView.adapter = contactsAdapter
    }

}
