/*
 * Shows invoices in a RecyclerView, one row per invoice with its description, the amount paid and
 * a download icon. The owning screen fills the list through setInvoices and then has it redrawn.
 * Each row's icon passes that invoice's PDF address back through the downloadPdf callback, so the
 * adapter itself opens nothing.
 */
package com.jalnelor.app.profile.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.GetUserInvoicesQuery
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemInvoiceBinding
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class InvoicesAdapter(val downloadPdf: (pdfUrl: String?) -> Unit) :
    RecyclerView.Adapter<InvoicesAdapter.InvoicesViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; only setInvoices changes it.
     */
    private val invoices = mutableListOf<GetUserInvoicesQuery.Invoice>()


    fun setInvoices(
        invoices: List<GetUserInvoicesQuery.Invoice>,
        isFirstPage: Boolean
    ) {
        // A first page replaces the rows already held, while a later page is appended after them.
        // No change notification is sent here; the activity reassigns the adapter afterwards to
        // show the new rows.
        if (isFirstPage) {
            this.invoices.clear()
        }
        this.invoices.addAll(invoices)
    }

    override fun onBindViewHolder(holder: InvoicesViewHolder, position: Int) {
        holder.bind(invoices[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvoicesViewHolder {
        return InvoicesViewHolder(
            binding = ItemInvoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return invoices.size
    }

    inner class InvoicesViewHolder(val binding: ItemInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(invoice: GetUserInvoicesQuery.Invoice) {
            binding.titleText.text = invoice.description
            binding.amountText.apply {
                // A null total_paid hides the amount row; the text below is still set, but a gone
                // view shows none of it.
                if (invoice.total_paid != null) {
                    showView()
                } else {
                    setViewGone()
                }

                // The amount goes into the text_total string resource as the result of toString.
                text = binding.root.context.getString(
                    R.string.text_total,
                    invoice.total_paid.toString()
                )
            }

            binding.iconImage.apply {
                // A null or empty PDF address hides the icon, so taps only come from rows that
                // have an address.
                if (invoice.pdf_url.isNullOrEmpty()) {
                    setViewGone()
                } else {
                    showView()
                }

                // The listener is set again on every bind because rows are recycled; it captures
                // this bind's invoice, so a reused row downloads its current invoice.
                setOnClickListener {
                    onDownloadClicked(invoice, it)
                }
            }
        }

        private fun onDownloadClicked(
            invoice: GetUserInvoicesQuery.Invoice,
            view: View
        ) {
            downloadPdf(invoice.pdf_url)
        }

    }
}
