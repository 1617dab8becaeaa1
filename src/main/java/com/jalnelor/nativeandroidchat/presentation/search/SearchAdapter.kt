/*
 * Shows message search results as chat-topic rows and reports taps back to its owner.
 * submitResults replaces the list and the query together and redraws every row, while clearResults
 * empties the list but keeps the last query. When bound, each row gets its title and time, the
 * sender's avatar, and the message text with every word containing the query highlighted. A tap
 * passes the row's topic, peer, title, current query and sequence id to onResultClick. isArabic
 * must be set before rows bind, because formatTime reads it.
 */
package com.jalnelor.nativeandroidchat.presentation.search

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.loadCircleImage
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.showView
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.ItemMainChatTopicBinding
import com.jalnelor.nativeandroidchat.utils.formatTime

@StabilityInferred(parameters = 0)
class SearchAdapter() : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    /**
     * Backing list that is changed in place, so the adapter keeps one list instance for its whole
     * life.
     */
    private var results = mutableListOf<Messages>()
    /**
     * Query that the current results belong to; it drives highlighting and is passed to
     * onResultClick.
     */
    private var searchQuery: String? = null

    var isArabic = true
    /**
     * Starts as a no-op, so taps before the owner assigns a handler do nothing.
     */
    var onResultClick: (topicId: String, withId: Int?, topicTitle: String?, searchQuery: String?, seqID: Long) -> Unit =
        { _, _, _, _, _ -> }

    override fun getItemCount(): Int = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemMainChatTopicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(results[position])
    }

    /**
     * The previous searchQuery stays set until the next submitResults.
     */
    fun clearResults() {
        results.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces everything and calls notifyDataSetChanged, so there are no per-item animations or
     * diffing.
     */
    fun submitResults(items: List<Messages>, query: String?) {
        results.clear()
        results.addAll(items)
        searchQuery = query
        notifyDataSetChanged()
    }

    inner class SearchViewHolder(val binding: ItemMainChatTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Messages) = with(binding) {
            // Topic title + timestamp
            badgeText.text = item.topicTitle ?: item.name
            // A null timestamp leaves the time text null, which shows as empty.
            timeText.text = item.timeStamp?.let { it.formatTime(isArabic) }

            // Collect the words of the message text that match the search query
            val fullText = item.content?.payload?.text
            // Splits on single spaces only, so punctuation stays attached to words; a null query
            // becomes "", which every word contains, so every word is highlighted.
            val matchedWords = fullText?.split(" ")?.filter {
                it.contains(searchQuery ?: "", ignoreCase = true)
            } ?: emptyList()

            // Highlight matched words with a text appearance span
            val spannedText = SpannableString(fullText ?: "")
            // Moves forward past each match so repeated words map to successive occurrences. For
            // "hi Hello there" and "he", "Hello" gets span 3–8, then "there" is searched from
            // index 8 and gets span 9–14.
            var searchFrom = 0
            matchedWords.forEach { word ->
                val start = fullText!!.indexOf(word, searchFrom, ignoreCase = true)
                val end = start + word.length
                // The range checks also skip empty words from double spaces, where indexOf returns
                // searchFrom and start equals end.
                if (start >= 0) searchFrom = end
                if (start >= 0 && end <= spannedText.length && start < end) {
                    try {
                        spannedText.setSpan(
                            TextAppearanceSpan(root.context, R.style.SearchHighlightText),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        // A span failure is reported and that word is left unhighlighted; the row
                        // still binds.
                        e.reportException()
                    }
                }
            }

            // Load the sender's avatar
            item.fromId?.let { avatarImage.loadCircleImage(it.toInt()) }

            // Show the highlighted message text
            subtitleText.showView()
            subtitleText.text = spannedText

            // Report the tapped result to the click callback
            contentLayout.setOnClickListener { view ->
                onItemClicked(item, view)
            }
        }

        /**
         * A missing seqId is sent as 0.
         */
        private fun onItemClicked(messages: Messages, view: View) {
            onResultClick(
                messages.topicId,
                messages.withId,
                messages.topicTitle,
                searchQuery,
                messages.seqId ?: 0,
            )
        }
    }
}
