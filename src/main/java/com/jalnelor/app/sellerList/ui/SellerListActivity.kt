/*
 * Shows a seller list seeded from a process-wide holder, loads further pages when the user scrolls
 * to the last row, and lets the user contact a seller. Tapping contact on a row stores the seller
 * id and name, then asks the view model for contact details. The contact observer opens the
 * options dialog, first through a sign-up sheet for signed-out users. The dialog's callbacks then
 * dial, open WhatsApp or start an in-app chat using those stored values. Across pages, seenItems
 * removes duplicates and currentPage counts delivered pages.
 */
package com.jalnelor.app.sellerList.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.GetSellerContactQuery
import com.jalnelor.app.Constants
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivitySellerListBinding
import com.jalnelor.app.fetchAds.adapters.SellerListAdapter
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDetails.ui.contact.ContactOptionsDialog
import com.jalnelor.app.postDetails.ui.contact.OnContactListener
import com.jalnelor.app.sellerList.domain.SellerListItem
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.presentation.ChatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class SellerListActivity : Hilt_SellerListActivity(), OnContactListener {
    /**
     * Activity-scoped view model. It publishes each requested page and the fetched seller contact,
     * and holds the next-page flag that the scroll listener reads.
     */
    private val viewModel : SellerListViewModel by viewModels()

    /**
     * Set in onCreate and cleared when the screen is left, so every use goes through a safe call.
     */
    private var binding : ActivitySellerListBinding? = null

    /**
     * Created on first use; this activity is both its context and the listener for its contact
     * actions.
     */
    private val contactDialog : ContactOptionsDialog by lazy {
        ContactOptionsDialog(this, this)
    }

    /**
     * Seeded from the shared initial page and extended with the new items of each later page.
     * Membership relies on SellerListItem equality, so equal items count once.
     */
    private val seenItems = HashSet<SellerListItem>()

    /**
     * Page number of the last delivered page, starting at 1 for the shared initial page. Loading
     * asks for currentPage + 1, and the observer increments it per delivered page, so after one
     * loaded page a request asks for page 3.
     */
    private var currentPage : Int = 1

    /**
     * Set from the initial page and from each page the observer receives.
     */
    var hasNextPage : Boolean = false

    // CONTACT
    var chatUserId : Int? = null
    /**
     * Captured along with chatUserId when a row's contact is tapped; it fills the WhatsApp message
     * and chat params and is null until then.
     */
    private var userName : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySellerListBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setSupportActionBar(binding?.chatToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            title = getString(R.string.seller_list_screen_title)
        }

        binding?.let { applyWindowInsets(it) }

        // A null holder leaves the list empty and the next-page flag false.
        val sellerListData = SellerListDataConst.sellerList
        val hasNext = sellerListData?.pageInfo?.hasNextPage == true

        // The initial page goes into seenItems so a later page that repeats those items adds
        // nothing for them.
        sellerListData?.items?.distinct()?.let {
            seenItems.addAll(it)
        }

        viewModel.hasNextPage = hasNext
        hasNextPage = hasNext
        // The id and name are stored before the request so the dialog callbacks act on the seller
        // whose contact was fetched.
        val adapter = SellerListAdapter(
            hasMore = hasNext,
            onContactListener = { contactRequestId, sellerId, userName ->
                this@SellerListActivity.chatUserId = sellerId
                this@SellerListActivity.userName = userName
                viewModel.getSellerContact(contactRequestId)
            },
        )
        binding?.chatList?.adapter = adapter
        // The adapter receives the initial items as given, while seenItems keeps each equal item
        // once.
        sellerListData?.items?.let { adapter.addItems(it, hasNext) }

        binding?.chatList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager?.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                    if (viewModel.hasNextPage) {
                        val pendingItems = SellerListDataConst.pendingItems
                        // Both holder lists must be set for a request; otherwise no page is
                        // loaded.
                        if (pendingItems != null) {
                            val currentItems = SellerListDataConst.currentItems ?: return
                            viewModel.getSellerList(
                                currentItems,
                                pendingItems,
                                currentPage + 1
                            )
                        }
                    }
                }
            }
        })

        viewModel.sellerListData.observe(this) {
            // A page with no unseen items leaves the adapter untouched, yet the next-page flag is
            // still updated from it.
            val newItems = it.items.distinct().filter { item -> seenItems.add(item) }
            if (newItems.isNotEmpty()) adapter.addItems(newItems, it.pageInfo.hasNextPage == true)
            hasNextPage = it.pageInfo.hasNextPage == true
            // Incremented for every delivered page, even one that added no rows.
            currentPage++
        }

        // OBSERVE CONTACT
        viewModel.contact.observe(this){
            // Signed-out users get the sign-up sheet, whose callback shows the dialog with the
            // same contact.
            if(!hjSession.isLoggedIn)
                SignUpSheet.show({ showContactDialog(it) }, supportFragmentManager)
            else
                showContactDialog(it)
        }
    }

    /**
     * Closes the screen and drops the binding before the default up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        binding = null
        return super.onSupportNavigateUp()
    }

    override fun isReadyToDisplay(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        SellerListDataConst.currentItems?.toMutableList()?.clear()
        SellerListDataConst.pendingItems?.toMutableList()?.clear()
        SellerListDataConst.sellerList?.items?.toMutableList()?.clear()
    }

    override fun onNavigateUp(): Boolean {
        finish()
        binding = null
        return super.onNavigateUp()
    }

    fun applyWindowInsets(binding: ActivitySellerListBinding) {
        HjWindowInsetsHelper.apply {
            enableMotionEventSplitting(binding.root)
            installMarginListener(binding.chatList)
        }
    }

    // CONTACT

    private fun showContactDialog(contact: GetSellerContactQuery.SellerContact?) {
        // Skipped while the dialog is already open, so repeated contact results do not reopen it;
        // a missing mobile is passed as an empty string.
        if(!contactDialog.isShowing)
            contactDialog.showContactOptions(
                false,
                contact?.contactText,
                contact?.contactMobile.orEmpty(),
                null)
    }

    /**
     * Dialing waits behind the same sign-up gate as the contact dialog.
     */
    override fun onCallNumber(phoneNumber: String) {
        if(!hjSession.isLoggedIn)
            SignUpSheet.show({ dialPhone(phoneNumber) }, supportFragmentManager)
        else
            dialPhone(phoneNumber)
    }

    override fun onMessageWithAd(phoneNumber: String, ad: Ad) {
        if(!hjSession.isLoggedIn)
            SignUpSheet.show({ openWhatsApp(phoneNumber, ad) }, supportFragmentManager)
        else
            openWhatsApp(phoneNumber, ad)
    }

    /**
     * The ad is not used here; the chat is opened for the stored chatUserId and userName.
     */
    override fun onAdContacted(ad: Ad?) {
        if(!hjSession.isLoggedIn)
            SignUpSheet.show({ openChat() }, supportFragmentManager)
        else
            openChat()
    }

    fun openWhatsApp(phoneNumber: String, ad: Ad) {
        // The message gets the seller name and a link built from the website address and the ad
        // id.
        val message = getString(R.string.whatsapp_message_ask_for_contact, userName, "", "${Constants.getWebsiteAddress()}11${ad.id}")
        // Uri.encode percent-escapes the message so spaces and ampersands stay inside the text
        // parameter; the phone number is inserted unchanged.
        val url = String.format("https://wa.me/%s?text=%s", phoneNumber, Uri.encode(message))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    fun dialPhone(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
        // without the user.
        dialIntent.data = Uri.parse("tel:${phoneNumber}")
        startActivity(dialIntent)
    }

    private fun openChat() {
        // Prepare chat params
        val chatParams = ChatParams(
            userName,
            chatUserId,
            null,
            false,
            null,
            null,
            ChatSource.SELLERLIST
        )

        // Start chat activity
        val chatIntent = Intent(this, ChatActivity::class.java)
        // Both name and id may be null if no contact was requested; the receiver must read the
        // params under this same key.
        chatIntent.putExtra("chat_params", chatParams)
        startActivity(chatIntent)
    }

}
