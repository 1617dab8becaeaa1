/*
 * Lists coin packages in a RecyclerView and keeps at most one of them selected: the selected row
 * is drawn with a red stroke and the others with a gray one. selectedPosition is the shared state.
 * A row tap sets it, redraws every row and reports the package through selectedPackage, while
 * selectPackageById sets it from outside without firing that callback. submitItems replaces the
 * whole list.
 */
package com.jalnelor.app.campaign.charging

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.GetCoinsPackagesQuery
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemCoinPackageBinding
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

@SuppressLint("NotifyDataSetChanged")
class CoinsPackagesAdapter(
    val selectedPackage: (GetCoinsPackagesQuery.GetCoinsPackage) -> Unit
) :
    RecyclerView.Adapter<CoinsPackagesAdapter.ViewHolder>() {
    private val items: MutableList<GetCoinsPackagesQuery.GetCoinsPackage> = mutableListOf()
    /**
     * Index into items, where -1 means nothing is selected. submitItems does not reset it.
     */
    private var selectedPosition = -1

    inner class ViewHolder(val binding: ItemCoinPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val ctx: Context = binding.root.context
        fun bind(item: GetCoinsPackagesQuery.GetCoinsPackage, position: Int) {
            binding.bonusText.text = ctx.getString(R.string.save_amount, item.priceInSAR.toString())
            binding.priceText.text = ctx.getString(R.string.coins_number, item.totalCoins.toString())
            // Both branches set the background because holders are recycled and would otherwise
            // keep the previous row's stroke.
            if (selectedPosition == position) {
                binding.root.background = ctx.getDrawableCompat(R.drawable.coin_red_stroke_12)
            } else {
                binding.root.background = ctx.getDrawableCompat(R.drawable.coin_gray_stroke_12)
            }

            // For example, a freeCoins of null or 0 hides the bonus line, while 5 shows it with
            // "5" formatted into bonus_free_coins.
            if (item.freeCoins != null && item.freeCoins > 0) {
                binding.coinsText.text = ctx.getString(R.string.bonus_free_coins, item.freeCoins.toString())
                binding.coinsText.showView()
            } else {
                binding.coinsText.setViewGone()
            }

            binding.root.setOnClickListener {
                onItemClick(position, item, it)
            }
        }

        private fun onItemClick(
            position: Int,
            item: GetCoinsPackagesQuery.GetCoinsPackage,
            it: View
        ) {
            selectedPosition = position
            // A full refresh is needed so that the previously selected row, whose index is not
            // kept, is redrawn gray.
            notifyDataSetChanged()
            selectedPackage(item)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCoinPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun submitItems(list: List<GetCoinsPackagesQuery.GetCoinsPackage>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    fun selectPackageById(id: String) {
        val position = items.indexOfFirst { it.packageId == id }
        // An id that matches no package leaves the selection unchanged.
        if (position > -1) {
            selectedPosition = position
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = items.size
}
