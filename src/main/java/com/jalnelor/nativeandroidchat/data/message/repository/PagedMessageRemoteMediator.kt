/*
 * Pages one topic's chat messages from the API into the local database through ChatDao, for Paging
 * 3. Calls to load run one at a time under a mutex. REFRESH starts from an empty key and forgets
 * the keys used so far, PREPEND does nothing, and APPEND looks up the next key stored against the
 * last loaded message's seqId. Each fetched batch is written inside one DAO transaction as remote
 * keys, messages and state updates, followed by the onDataInserted callback.
 */
package com.jalnelor.nativeandroidchat.data.message.repository

import android.util.Log

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.jalnelor.common.data.prefs.DataStoreManager
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.di.Status
import com.jalnelor.common.di.safeApiCall
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.RemoteKey
import com.jalnelor.nativeandroidchat.data.network.ApiService

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(ExperimentalPagingApi::class)
class PagedMessageRemoteMediator(
    private val userId: Int,
    private val topicId: String,
    private val chatDao: ChatDao,
    private val apiService: ApiService,
    private val dataStoreManager: DataStoreManager,
    private val onDataInserted: () -> Unit,


    ) : RemoteMediator<Int, Messages>() {
    private val KEEP_MESSAGE_COUNT = 500
    private var isLoading = false

    private val loadMutex = Mutex()
    /**
     * Keys already sent in an APPEND request. Meeting one of them again ends paging with
     * Success(false) rather than fetching it twice. The set is cleared on every REFRESH.
     */
    private val processedKeys = mutableSetOf<String>()

    private var lastLoadedKey: String? = null


    /**
     * Asks for a network refresh whenever paging starts, rather than showing cached rows first
     * without one.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }




    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Messages>,
    ): MediatorResult {


        // The mutex runs loads one after another, and the finally block resets isLoading on every
        // exit path.
        return loadMutex.withLock {

            if (isLoading) return@withLock MediatorResult.Success(true)

            try {
                val loadKey = when (loadType) {
                    LoadType.REFRESH -> {
                        processedKeys.clear()
                        lastLoadedKey = null
                        ""
                    }

                    LoadType.PREPEND -> {
                        return@withLock MediatorResult.Success(true)
                    }

                    LoadType.APPEND -> {
                        // Falls back to state.lastItemOrNull when no page holds data. If both are
                        // null, there is nothing to append after, so paging stops.
                        val lastItem =
                            state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                                ?: state.lastItemOrNull()

                        if (lastItem == null) return@withLock MediatorResult.Success(false)

                        // A message with a null seqId is looked up as seqId 0.
                        val handle = chatDao.getRemoteKey(
                            userId = userId,
                            topicId = topicId,
                            seqId = lastItem.seqId ?: 0L
                        )

                        val nextKey = handle?.nextKey

                        // Prevent reloading same key
                        if (nextKey.isNullOrEmpty() || processedKeys.contains(nextKey)) {
                            return@withLock MediatorResult.Success(false)
                        }

                        nextKey
                    }
                }

                isLoading = true

                // A refresh requests initialLoadSize items and an append requests pageSize.
                val limit =
                    if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize



                    val response = safeApiCall {
                        apiService.getMessages(userId,
                            topicId, loadKey, limit)
                    }

                    if (response.status != Status.SUCCESS) {
                        val throwable = Exception(response.errorMessage)
                        isLoading = false

                       return@withLock MediatorResult.Error(throwable)
                    }

                    val messageDtos = response.data?.data?.messageDtos ?: emptyList()
                    // lastKey is the key for the next page. For example, 20 messages with a null
                    // lastKey are still stored, but load returns Success(true), so no further
                    // append follows.
                    val lastKey = response.data?.data?.lastKey

                    // Stop pagination when there is no next key or no more data
                    val isEndReached = lastKey.isNullOrEmpty() || messageDtos.isEmpty()

                // The key is recorded only after a successful response, so a failed append can
                // retry the same key.
                if (loadType == LoadType.APPEND && loadKey.isNotEmpty()) {
                    processedKeys.add(loadKey)
                    lastLoadedKey = loadKey
                }

                chatDao.withTransaction {

                    // An empty batch writes nothing and skips the callback.
                    if (messageDtos.isEmpty()) return@withTransaction


                // Every message in the batch stores the same next key, so an append that starts
                // from any of them resumes at the same page.
                val remoteKeys = response.data?.data?.messageDtos?.map {
                    RemoteKey(it.seqId, userId, topicId, lastKey)
                } ?: emptyList()
                    chatDao.insertRemoteKeys(remoteKeys)


                // Messages are inserted in ascending seqId order, each with the file path that
                // dataStoreManager gives for its seqId.
                val entities = messageDtos.map {
                    with(MessageDto) { it.toMessages(userId, topicId, dataStoreManager.getFilePath(id = it.seqId)) }
                }.sortedBy { it.seqId }


                chatDao.insertMessages(entities)


                messageDtos.forEach { dto ->
                    dto.content.payload?.let { payload ->
                        payload.ibanState
                            ?.let { chatDao.updateIbanState(it, payload.canceledSeqId, payload.repliedBySeqId) }
                    }
                    // Deleted messages sent by someone else are marked as read.
                    if (dto.is_deleted && userId != dto.fromId) {
                        val type = dto.content.type ?: ""
                        val payload = dto.content.payload?.text ?: ""

                        chatDao.updateMessageRead(dto.seqId, true, userId.toString(), topicId)
                    }


                }



                // On an append, the callback runs and the block returns, so updateStatus with
                // KEEP_MESSAGE_COUNT and markAsRead run only on a refresh.
                if(loadType == LoadType.REFRESH){
                    chatDao.updateStatus(userId, topicId, KEEP_MESSAGE_COUNT)
                }else{
                    onDataInserted()
                    return@withTransaction
                }

                chatDao.markAsRead(userId, topicId)

                    onDataInserted()

                }

                isLoading = false
                return@withLock MediatorResult.Success(isEndReached)

            }catch (e: Exception){
                // Any exception, including one thrown inside the transaction, is logged and
                // returned as MediatorResult.Error.
                Log.e("RemoteMediator", "Load failed with exception", e)
                isLoading = false

              return@withLock   MediatorResult.Error(e)

            } finally {
                isLoading = false
            }


        }
    }
}
