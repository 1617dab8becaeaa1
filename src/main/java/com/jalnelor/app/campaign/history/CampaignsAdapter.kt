/*
 * Shows a scrolling list of campaign cards and passes the campaign's post id to openPostDetails
 * when a card is tapped. Callers feed CampaignModel lists into replaceItems. RecyclerView then
 * creates holders through onCreateViewHolder and fills them through onBindViewHolder, which hands
 * each model to CampaignsViewHolder.bind. The adapter's only state is its items list, which
 * getItemCount and onBindViewHolder read by position.
 */
package com.jalnelor.app.campaign.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apollo.jalnelor.graphql.api.type.statusTypes
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemUserCampaignBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.setAppTextViewColor
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setVisibleOrHidden

class CampaignsAdapter(val openPostDetails: (Int) -> Unit) :
    RecyclerView.Adapter<CampaignsAdapter.CampaignsViewHolder>() {

    private val items: MutableList<CampaignModel> = mutableListOf()

    /**
     * With clear true the list is replaced, and with clear false the new items are appended after
     * the old ones. Either way the whole list is redrawn, because notifyDataSetChanged reports no
     * finer change.
     */
    fun replaceItems(list: List<CampaignModel>, clear: Boolean) {
        if (clear) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CampaignsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsViewHolder {
        return CampaignsViewHolder(
            ItemUserCampaignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    inner class CampaignsViewHolder(val binding: ItemUserCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        @SuppressLint("SetTextI18n")
        fun bind(campaign: CampaignModel) {

            // Show only the part of the id after its last ':'
            val index = campaign.id?.indexOfLast { value -> value == ':' }
            // For an id of "a:b:42" the last ':' is at index 3, so the range from 4 to 6 yields
            // "42". With no ':', indexOfLast gives -1, so the start becomes 0 and the whole id is
            // kept.
            val suffixId = campaign.id?.subSequence(
                index?.plus(1) ?: 0,
                campaign.id.toString().length
            )
            // suffixId is null only when the id is null, so the fallback then formats the text
            // "null".
            binding.statusView.text =
                suffixId?.let {
                    context.getString(
                        R.string.resources_73,
                        it
                    )
                } ?: context.getString(
                    R.string.resources_73,
                    campaign.id.toString()
                )
            // RUNNING, STOPPED and COMPLETED each get their own footer text and colour. Every
            // other status, including the WAITING_TO_START default from CampaignModel, gets the
            // disabled colour.
            when (campaign.status) {
                statusTypes.RUNNING -> {
                    binding.footerView.text = context.getString(R.string.resources_82)
                    binding.footerView.setAppTextViewColor(context.getColorCompat(R.color.text_color)
                    )
                }
                statusTypes.STOPPED -> {
                    binding.footerView.text = context.getString(R.string.resources_83)
                    binding.footerView.setAppTextViewColor(context.getColorCompat(R.color.main_lime_color)
                    )
                }
                statusTypes.COMPLETED -> {
                    binding.footerView.text = context.getString(R.string.resources_80)
                    binding.footerView.setAppTextViewColor(context.getColorCompat(R.color.text_color)
                    )
                }
                else -> {
                    binding.footerView.text = context.getString(R.string.resources_81)
                    binding.footerView.setAppTextViewColor(context.getColorCompat(R.color.disabled_color)
                    )
                }

            }

            binding.nameView.text = campaign.postId.toString()
            binding.countView.text = campaign.purchasePriceInCoins.toString()
            // Missing view counts are shown as 0, while a null postId or price prints as "null".
            binding.dateView.text = (campaign.totalAchievedViews ?: 0).toString()
            binding.descriptionView.text = (campaign.totalPurchasedViews ?: 0).toString()

            var tags = ""
            // Each tag is followed by a comma and the last comma is trimmed below, so ["x","y"]
            // gives "x,y". A null or empty list leaves an empty string.
            campaign.targetedTags?.forEach { item -> tags += item.toString() + "," }

            binding.endTimeView.text = tags.removeSuffix(",")
            binding.startTimeView.text = campaign.targetedCity

            // Only completed campaigns show the call and impression figures, and each label and
            // value pair appears only when its count is above 0.
            if (campaign.status == statusTypes.COMPLETED) {
                binding.titleView.setVisibleOrHidden((campaign.achievedViewsWithCalls ?: 0) > 0)
                binding.valueText.text = campaign.achievedViewsWithCalls?.toString() ?: ""
                binding.valueText.setVisibleOrHidden((campaign.achievedViewsWithCalls ?: 0) > 0)
                binding.subtitleView.setVisibleOrHidden((campaign.achievedImpressions ?: 0) > 0)
                binding.extraText.text = campaign.achievedImpressions?.toString() ?: ""
                binding.extraText.setVisibleOrHidden((campaign.achievedImpressions ?: 0) > 0)
            } else {
                // Holders are recycled, so these views must be hidden here, or they would keep the
                // figures from a completed campaign bound earlier.
                binding.subtitleView.setViewGone()
                binding.extraText.setViewGone()
                binding.valueText.setViewGone()
                binding.titleView.setViewGone()
            }

            // Taps on a campaign without a postId do nothing.
            binding.root.setOnSingleClickListener {
                campaign.postId?.let { value -> openPostDetails.invoke(value) }
            }
        }
    }
}
