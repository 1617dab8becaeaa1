/*
 * Shows lease banks in a searchable RecyclerView and reports a tapped bank to an
 * OnBankSelectedListener. updateBanks fills the master list and the visible copy. getFilter
 * narrows the visible copy by Arabic or English name, and rows are bound only from that copy.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.carBanks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.adPost.domain.LeaseBank
import com.jalnelor.app.databinding.ItemSelectBankBinding
import com.jalnelor.common.utils.LanguageConfig
import java.util.Locale

class BanksAdapter(private val listener: OnBankSelectedListener) : RecyclerView.Adapter<BanksAdapter.BanksViewHolder>(), Filterable {
    /**
     * Master list that every filter pass starts from; only updateBanks changes it.
     */
    private val allBanks: ArrayList<LeaseBank> = arrayListOf()
    /**
     * Rows currently shown. Positions and item count come from this list, which updateBanks and
     * publishResults replace.
     */
    private var filteredBanks: ArrayList<LeaseBank>

    init {
        filteredBanks = arrayListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanksViewHolder {
        val binding = ItemSelectBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return this.BanksViewHolder(binding)
    }

    /**
     * Replaces both lists without notifying the RecyclerView, so the adapter must be attached or
     * refreshed afterwards, as SelectBanksDialog.showBanks does.
     */
    fun updateBanks(banks: List<LeaseBank>) {
        allBanks.clear()
        allBanks.addAll(banks)

        filteredBanks.clear()
        filteredBanks.addAll(allBanks)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on a Filter worker thread. The pattern is lowercased once and matched as a
             * substring of either name: " Nat " becomes "nat" and keeps a bank named "National
             * Bank". A constraint of only spaces trims to an empty pattern, which every name
             * contains, so all banks are kept.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList = ArrayList<LeaseBank>()
                if (constraint.isEmpty()) {
                    filteredList.addAll(allBanks)
                } else {
                    // Trims leading and trailing characters up to and including the space character
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                    allBanks.forEach { leaseBank: LeaseBank ->
                        if (leaseBank.arName.lowercase(Locale("ar")).contains(filterPattern) || leaseBank.enName.lowercase(Locale("en")).contains(filterPattern)
                        ) {
                            filteredList.add(leaseBank)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Runs on the main thread and redraws every row from the new list.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                filteredBanks.clear()
                @Suppress("UNCHECKED_CAST") val data: ArrayList<LeaseBank> =
                    results.values as ArrayList<LeaseBank>
                filteredBanks.addAll(data)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: BanksViewHolder, position: Int) {
        holder.bind(filteredBanks[position])
    }

    override fun getItemCount(): Int {
        return filteredBanks.size
    }

    inner class BanksViewHolder(val binding: ItemSelectBankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Also sets a click handler that passes this row's bank to the listener.
         */
        fun bind(leaseBank: LeaseBank) {
            binding.textView.text =
                if (LanguageConfig.isArabic()) leaseBank.arName else leaseBank.enName
            binding.root.setOnClickListener {
                listener.onBankSelected(leaseBank)
            }
            binding.executePendingBindings()
        }

    }
}
