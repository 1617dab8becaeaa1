/*
 * Checks four chat rules under Robolectric with hand-built inputs, with no server or database. A
 * proxy DAO feeds the paging source from a fixed run of messages. A view model made without its
 * constructor feeds the day-header builder. The message and inbox adapters are each bound to a
 * single item, and the test reads back which callback fired or whether a view shows. The
 * day-header test sets the default time zone to UTC and puts the old one back afterwards.
 */
package com.jalnelor.nativeandroidchat

import android.view.View
import android.widget.FrameLayout
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.Payload
import com.jalnelor.nativeandroidchat.data.message.ChatPagingSource
import com.jalnelor.nativeandroidchat.domain.model.topics.LastMessage
import com.jalnelor.nativeandroidchat.domain.model.topics.Topic
import com.jalnelor.nativeandroidchat.presentation.main.adapter.TopicsAdapter
import com.jalnelor.nativeandroidchat.presentation.messaging.ListElement
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel
import com.jalnelor.nativeandroidchat.presentation.messaging.adapters.MessagingAdapter
import com.jalnelor.nativeandroidchat.presentation.messaging.buildDateHeader
import java.lang.reflect.Proxy
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The conversation's paging keys, its day headers, an image's size button and the inbox's read
 * mark, without a server or a database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChatRulesTest {

    /**
     * Every message is in topic p2p7 by user 1 with no content; only the sequence id and the time,
     * read as an ISO instant, differ.
     */
    private fun message(seqId: Long, time: String = "2024-05-01T12:00:00Z") =
        Messages(content = null, seqId = seqId, timeStamp = Date.from(java.time.Instant.parse(time)), topicId = "p2p7", userId = 1)

    /** A DAO holding `rows` messages of one topic, newest first; any other topic fails. */
    private fun dao(rows: Int) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatDao::class.java)) { _, method, args ->
        check(method.name == "getMessagesPage" && args.size == 5 && args[1] == "p2p7") { "no such page" }
        // Arguments are read by position: index 1 is the topic, 2 the offset and 3 the limit. A
        // page past the end comes back short: offset 40 with limit 20 over 45 rows gives indices
        // 40 to 44, seq ids 5 down to 1.
        val offset = args[2] as Int
        val limit = args[3] as Int
        (offset until minOf(offset + limit, rows)).map { message(rows - it.toLong()) }
    } as ChatDao

    @Test
    fun pagingSourceKeysAreOffsetsOfWholePages() = runBlocking {
        val source = ChatPagingSource(dao(45), userId = 1, topicId = "p2p7")

        // A refresh with no key starts at offset 0, so indices 0 to 19 hold seq ids 45 down to 26,
        // and the next key is 1, a page number rather than a row count.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(45L, 26L), listOf(first.data.first().seqId, first.data.last().seqId))
        assertEquals(null to 1, first.prevKey to first.nextKey)

        // Key 2 over 20-row pages is offset 40, which leaves only five rows, so this page ends the
        // list with no next key.
        val last = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(5L, 1L), listOf(last.data.first().seqId, last.data.last().seqId))
        assertEquals(1 to null, last.prevKey to last.nextKey)

        // Its DAO throws on the unknown topic, and the source must report that as an Error result
        // instead of letting it escape load.
        val broken = ChatPagingSource(dao(45), userId = 1, topicId = "other")
        assertTrue(broken.load(PagingSource.LoadParams.Refresh(null, 20, false)) is PagingSource.LoadResult.Error)
    }

    @Test
    fun aDayHeaderComesBetweenMessagesOfDifferentDays() = runBlocking {
        val zone = TimeZone.getDefault()
        // At 23:00 on May 1 UTC it is already May 2 in zones east of UTC. In such a zone dayBefore
        // would share sameDay's day and lose its header; the finally block restores the zone for
        // later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // The header reads only the view model's language choice; the test needs none of its
            // services, so the instance is made without its constructor.
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val viewModel = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
                .invoke(unsafe, MessagingViewModel::class.java) as MessagingViewModel
            val newer = ListElement.Item(message(3, "2024-05-02T09:00:00Z"))
            val sameDay = ListElement.Item(message(2, "2024-05-02T08:00:00Z"))
            val dayBefore = ListElement.Item(message(1, "2024-05-01T23:00:00Z"))

            // Two messages on the same UTC day give no header. Across midnight the header carries
            // the first argument's date, sameDay's May 2, and a null first argument gives none.
            assertNull(buildDateHeader(this, viewModel, newer, sameDay))
            assertEquals("May 02, 2024", buildDateHeader(this, viewModel, sameDay, dayBefore)?.date)
            assertNull(buildDateHeader(this, viewModel, null, newer))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun thePeersImageSizeButtonDownloadsItAndSendsNothing() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = MessagingAdapter(context, 1, false, { _, _ -> }, {}, {}, onDeleteMessage = { _, _ -> }, onImageTabbed = { _, _, _ -> })
        val asked = mutableListOf<String>()
        adapter.onDownloadClick = { _, _ -> asked += "download" }
        adapter.onRetryUploadClick = { _, _ -> asked += "send again" }
        // View type 1 makes the image holder. The message is from user 2, not the adapter's user
        // 1, so it is the peer's image.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 1) as MessagingAdapter.ImageViewHolder
        val peers = message(7).apply { fromId = 2; content = Content(Payload(fileSize = 500, url = "https://localhost/a.jpg"), "image/jpeg") }
        holder.bindMessage(peers, 0)
        // Runs what binding posted to the main looper before the button is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        holder.binding.secondaryButton.performClick()
        assertEquals(listOf("download"), asked)
    }

    @Test
    fun theInboxReadMarkShowsOnlyOnTheUsersOwnLastMessageThatThePeerRead() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = TopicsAdapter(1, { _, _, _, _, _ -> }, {})
        // Each call replaces the inbox with one p2p7 topic whose last message is from lastFrom. It
        // marks the topic read up to 5 and binds a fresh holder to read the mark's visibility.
        fun readMark(lastFrom: Int): Int {
            val last = LastMessage(fromId = lastFrom, name = "", type = "text/plain", unreadBy = null)
            adapter.addTopics(listOf(Topic(false, 5, last, null, null, "noura_home", "p2p7", 0, 2)), clear = true)
            adapter.updateLastRead("p2p7", 5)
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 0) }
            return holder.itemView.findViewById<View>(R.id.userImage).visibility
        }
        // The mark shows when the last message is the user's own (1) and is gone when it is the
        // peer's (2).
        assertEquals(View.VISIBLE, readMark(lastFrom = 1))
        assertEquals(View.GONE, readMark(lastFrom = 2))
    }
}
