/*
 * Shows a list of emoji strings in a RecyclerView and reports which one the user tapped. Each row
 * inflates item_emoji and bind puts the string into its text view. A click listener, set once per
 * holder, looks up the string by the holder's position at the time of the tap and passes it to
 * onEmojiCLiked.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.nativeandroidchat.R

class EmojiAdapter(
    val emojisList: ArrayList<String>,
    val onEmojiCLiked: (String) -> Unit,
) : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val emoji = emojisList[position]
        holder.getTextView().text = emoji
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_emoji, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = emojisList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.emoji_text)

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so a recycled holder reports the emoji it shows now.
                onEmojiCLiked(emojisList[bindingAdapterPosition])
            }
        }

        fun getTextView(): TextView = textView
    }
}
