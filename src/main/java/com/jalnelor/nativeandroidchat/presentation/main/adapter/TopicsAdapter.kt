/*
 * Holds the inbox rows in an in-memory list that is searched by topicId, and turns each change
 * into the narrowest RecyclerView notification it can. Such changes include paging in, a new or
 * updated topic, read, online and typing events, and removal. Read positions and selected topics
 * are kept beside the list in maps keyed by topicId. Selection mode is one flag shared by every
 * holder: a long press turns it on and redraws all rows to show their checkboxes, and
 * exitSelectionMode is the only place it is turned off.
 */
package com.jalnelor.nativeandroidchat.presentation.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.common.domain.entity.message.MessageTypes
import com.jalnelor.common.utils.parseDate
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.ItemMainChatTopicBinding
import com.jalnelor.nativeandroidchat.domain.model.topics.Topic
import com.jalnelor.nativeandroidchat.utils.formatTime
import java.text.NumberFormat
import java.util.Locale

/**
 * The inbox: one row per topic with its title, last message (or the peer typing), unread count,
 * online mark and read mark. A long press starts selection mode, where taps toggle rows for
 * deletion.
 */
class TopicsAdapter(
    private val currentUserId: Int,
    private val onTopicClick: (view: View, position: Int, topicId: String?, topic: Topic, unread: Int) -> Unit,
    private val onSelectionToggled: (isSelecting: Boolean) -> Unit,
) : RecyclerView.Adapter<TopicsAdapter.TopicViewHolder>() {

    /**
     * Rows in display order, with index 0 as the first row.
     */
    private val topics: MutableList<Topic> = mutableListOf()
    /**
     * Selected topics by topicId. A topic with a null topicId can never be selected, as both
     * selectAll and toggle skip it.
     */
    private val selectedTopics: HashMap<String, Topic> = HashMap()
    /**
     * Last-read message id per topicId, set by updateLastRead and compared with each topic's
     * lastId when its read mark is drawn.
     */
    private val lastReads: HashMap<String, Long> = HashMap()
    private var selectionMode = false
    /**
     * Read only while binding, so a change reaches only the rows bound after it, because
     * setArabicNumerals notifies nothing.
     */
    private var arabicNumerals = false

    fun setArabicNumerals(arabic: Boolean) {
        arabicNumerals = arabic
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addTopics(list: List<Topic>, clear: Boolean = false) {
        if (clear) topics.clear()
        // A topic already listed is replaced by its newer copy.
        list.forEach { topic ->
            val index = topics.indexOfFirst { it.topicId == topic.topicId }
            // Matching is linear per incoming topic. Topics not yet listed are appended in the
            // incoming order.
            if (index >= 0) topics[index] = topic else topics.add(topic)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the first match. A null topicId matches the first listed topic whose own id is null.
     */
    fun findTopic(topicId: String?): Topic? = topics.firstOrNull { it.topicId == topicId }

    /** Puts topic on top of the list. */
    fun prependTopic(topic: Topic) {
        topics.add(0, topic)
        notifyItemInserted(0)
    }

    /** Redraws topic; moveToTop also moves it to the first row. */
    fun updateTopic(topic: Topic, moveToTop: Boolean) {
        // A topic not yet listed is put at the top instead, whatever moveToTop says.
        val index = topics.indexOfFirst { it.topicId == topic.topicId }
        if (index < 0) {
            prependTopic(topic)
            return
        }
        topics[index] = topic
        // Example: a topic at index 3 with moveToTop ends at index 0, and rows 0 to 2 shift down
        // by one. notifyItemMoved animates the move, and notifyItemChanged(0) is also needed so
        // the row rebinds with its new content.
        if (moveToTop && index != 0) {
            topics.removeAt(index)
            topics.add(0, topic)
            notifyItemMoved(index, 0)
            notifyItemChanged(0)
        } else {
            notifyItemChanged(index)
        }
    }

    /** Removes and returns the topic at position, or null when there is none. */
    fun removeTopic(position: Int): Topic? {
        if (position !in topics.indices) return null
        val topic = topics.removeAt(position)
        // Dropping the topic from the selection keeps getSelectedTopics from returning a row that
        // is no longer listed.
        topic.topicId?.let { selectedTopics.remove(it) }
        notifyItemRemoved(position)
        return topic
    }

    fun removeTopicById(topicId: String) {
        val index = topics.indexOfFirst { it.topicId == topicId }
        if (index >= 0) removeTopic(index)
    }

    fun insertTopic(topic: Topic, position: Int) {
        // Out-of-range positions are clamped. For example, -1 becomes 0, and 99 on a 5-topic list
        // becomes 5, so the topic is appended.
        val index = position.coerceIn(0, topics.size)
        topics.add(index, topic)
        notifyItemInserted(index)
    }

    fun updateLastRead(topicId: String, lastRead: Long) {
        // The value is stored even when no listed topic has this id, so the mark can show once
        // that topic is added.
        lastReads[topicId] = lastRead
        notifyTopic(topicId)
    }

    fun updateOnlineStatus(topicId: String, isOnline: Boolean) {
        // Changes the listed Topic object in place. An unknown topicId changes nothing, and
        // notifyTopic then finds no row to redraw.
        findTopic(topicId)?.isOnline = isOnline
        notifyTopic(topicId)
    }

    fun updateTypingStatus(topicId: String, isTyping: Boolean) {
        findTopic(topicId)?.typing = isTyping
        notifyTopic(topicId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll() {
        // Selects every listed topic that has an id, but does not turn selection mode on.
        topics.forEach { topic -> topic.topicId?.let { selectedTopics[it] = topic } }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectedTopics() {
        selectedTopics.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns a copy, so callers can iterate it while the adapter keeps changing its own map.
     */
    fun getSelectedTopics(): HashMap<String, Topic> = HashMap(selectedTopics)

    @SuppressLint("NotifyDataSetChanged")
    fun exitSelectionMode() {
        selectionMode = false
        selectedTopics.clear()
        notifyDataSetChanged()
        // The host is told only after the flag and selection are cleared and all rows have been
        // redrawn without checkboxes.
        onSelectionToggled(false)
    }

    private fun notifyTopic(topicId: String) {
        val index = topics.indexOfFirst { it.topicId == topicId }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(ItemMainChatTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topics[position])
    }

    override fun getItemCount(): Int = topics.size

    inner class TopicViewHolder(private val binding: ItemMainChatTopicBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bind(topic: Topic) {
            binding.titleText.text = topic.title
            // Precedence: typing shows an ellipsis; otherwise a known media type's label, then the
            // message's short text, then the raw type string. For example, an IMAGE message shows
            // chat_photo even when short is set.
            binding.subtitleText.text = if (topic.typing) "…" else typeText(topic.lastMessage.type)
                ?: topic.lastMessage.short ?: topic.lastMessage.type
            val unread = topic.unread ?: 0
            binding.countText.text = formatNumber(unread)
            // A null count is treated as 0, and a count of 0 hides the badge.
            binding.countText.visibility = if (unread > 0) View.VISIBLE else View.GONE
            binding.badgeText.visibility = if (topic.isOnline) View.VISIBLE else View.GONE
            binding.timeText.text =
                topic.lastUpdated?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.formatTime(arabicNumerals)
            // The read mark shows once the peer has read up to the last message, and only when that
            // message is the user's own.
            val lastRead = topic.topicId?.let { lastReads[it] }
            val lastId = topic.lastId
            val own = topic.lastMessage.fromId == currentUserId
            binding.statusIcon.visibility =
                if (own && lastRead != null && lastId != null && lastRead >= lastId) View.VISIBLE else View.GONE
            binding.selectCheckBox.visibility = if (selectionMode) View.VISIBLE else View.GONE
            // The old listener is removed before isChecked is set, so a recycled holder does not
            // toggle the topic it showed before. The new listener is attached only afterwards.
            binding.selectCheckBox.setOnCheckedChangeListener(null)
            binding.selectCheckBox.isChecked = topic.topicId != null && selectedTopics.containsKey(topic.topicId)
            binding.selectCheckBox.setOnCheckedChangeListener { _, checked -> toggle(topic, checked) }
            binding.rootView.setOnClickListener { view ->
                if (selectionMode) {
                    // In selection mode a tap only flips the checkbox, and its listener then
                    // updates selectedTopics through toggle.
                    binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
                } else {
                    // bindingAdapterPosition is read at click time, so it reflects moves made
                    // after this bind.
                    onTopicClick(view, bindingAdapterPosition, topic.topicId, topic, unread)
                }
            }
            binding.rootView.setOnLongClickListener {
                if (!selectionMode) {
                    // The long-pressed row is selected at once, and every row is redrawn to show
                    // its checkbox. Further long presses while selecting change nothing, but still
                    // consume the event.
                    selectionMode = true
                    onSelectionToggled(true)
                    toggle(topic, true)
                    notifyDataSetChanged()
                }
                true
            }
        }

        // A message with no text of its own reads as what was sent.
        private fun typeText(type: String?): String? = when (type) {
            MessageTypes.IMAGE -> R.string.chat_photo
            MessageTypes.VIDEO -> R.string.option_video
            MessageTypes.PDF -> R.string.option_document
            MessageTypes.AUDIO -> R.string.chat_audio_message_notification_text
            MessageTypes.LOCATION -> R.string.option_location
            MessageTypes.CONTACT -> R.string.option_contact
            else -> null
        }?.let { binding.rootView.context.getString(it) }

        private fun toggle(topic: Topic, checked: Boolean) {
            // Topics without an id cannot be selected.
            val topicId = topic.topicId ?: return
            if (checked) selectedTopics[topicId] = topic else selectedTopics.remove(topicId)
        }

        /**
         * With Locale.ENGLISH, 1200 is shown as 1,200. When arabicNumerals is set, the "ar"
         * locale's number format is used instead.
         */
        private fun formatNumber(value: Int): String =
            NumberFormat.getInstance(if (arabicNumerals) Locale.forLanguageTag("ar") else Locale.ENGLISH).format(value)
    }
}
