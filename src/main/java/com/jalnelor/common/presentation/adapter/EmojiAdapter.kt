/*
 * Shows a list of strings, one per row_emoji row, and passes the tapped string to onEmojiCLiked.
 * The click listener is set once per holder and reads adapterPosition at tap time, so a recycled
 * holder reports the row it currently shows.
 */
package com.jalnelor.common.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.R

class EmojiAdapter(
    val emojisList: ArrayList<String>,
    val onEmojiCLiked: (String) -> Unit
) : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = emojisList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_emoji, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return emojisList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { onEmojiCLiked(emojisList[adapterPosition]) }
        }

        val textView: TextView = itemView.findViewById(R.id.emojiTv)
    }
}
