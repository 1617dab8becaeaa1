/*
 * Shows pairs of strings from two resource arrays as list rows. The terms array sets the row
 * count, and each row shows the entry at the same index from both arrays.
 */
package com.jalnelor.app.campaign.terms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemCampaignTermsBinding

class CampaignTermsAdapter(val context: Context) :
    RecyclerView.Adapter<CampaignTermsAdapter.ViewHolder>() {

    /**
     * Loaded once, in the constructor; its length is the item count.
     */
    val questions = context.resources.getStringArray(R.array.campaign_terms)

    val answers = context.resources.getStringArray(R.array.campaign_bullets)



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // One index is shared by both arrays, so campaign_bullets must hold at least as many
        // entries as campaign_terms.
        holder.bind(questions[position],answers[position])

    }

    /**
     * Passes false for attachToParent, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCampaignTermsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
    }



    override fun getItemCount(): Int = questions.size

    inner class ViewHolder(val binding: ItemCampaignTermsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(question: String,answer:String) {
            binding.titleText.text = question
            binding.bodyText.text = answer
        }
    }


}
