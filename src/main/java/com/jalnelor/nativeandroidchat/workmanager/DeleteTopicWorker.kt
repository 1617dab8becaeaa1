/*
 * Background job that deletes a topic on the server through the repository. When the server
 * reports success, it also removes the topic from the local database.
 */
package com.jalnelor.nativeandroidchat.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.jalnelor.common.di.Status
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository

class DeleteTopicWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val repository: MainChatRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val topicId = workerParams.inputData.getString("topic_id")
        val userId = workerParams.inputData.getString("userId")

        // Missing input ends the work as successful, so WorkManager does not retry it.
        if (topicId == null || userId == null) {
            return Result.success()
        }

        val response = repository.deleteTopic(userId, topicId)

        // A null response, or any status other than SUCCESS and ERROR, falls through to a plain
        // success without output data.
        when (response?.status) {
            Status.SUCCESS -> {
                repository.deleteTopicFromDB(topicId)
                val outputData = workDataOf("topic_id" to topicId)
                return Result.success(outputData)
            }

            Status.ERROR -> {
                return Result.failure()
            }

            else -> {
            }
        }

        return Result.success()
    }
}
