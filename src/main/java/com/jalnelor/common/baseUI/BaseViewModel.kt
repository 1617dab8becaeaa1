/*
 * Builds message records from chat data and writes them to the local messages repository on the
 * view model's coroutine scope. saveMessageLocally maps its arguments onto a Messages entity and
 * inserts it. updateIbanState reads payload fields from a MessageDto and passes a resolved state
 * with the cancelled and replied sequence ids. Both methods return right away, and the repository
 * work runs asynchronously.
 */
package com.jalnelor.common.baseUI

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.database.MessagesRepoImpl
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.IbanState
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.utils.parseDate
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BaseViewModel @Inject constructor(
    val messagesRepository: MessagesRepoImpl
) : ViewModel() {

    /**
     * senderId fills both fromId and userId, and chatId becomes withId.
     */
    fun saveMessageLocally(
        userName: String,
        senderId: Int,
        content: Content,
        file: File?,
        status: Int,
        messageType: Int,
        topicId: String,
        topicTitle: String,
        chatId: Int,
        seqId: Long?,
        timeStamp: String
    ) {
        // A null file leaves localPath null.
        val messageFile = file?.absolutePath

        // The timestamp is expected with milliseconds and a literal Z suffix, as this pattern
        // requires.
        val date = timeStamp.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        // The status argument is stored as msgStatus.
        val message = Messages(
            content = content,
            localPath = messageFile,
            fromId = senderId,
            name = userName,
            timeStamp = date,
            topicId = topicId,
            topicTitle = topicTitle,
            withId = chatId,
            userId = senderId,
            msgStatus = status,
            seqId = seqId
        )

        // The insert is launched in viewModelScope, so the row may not be written yet when this
        // function returns.
        viewModelScope.launch {
            messagesRepository.insertMessage(message)
        }
    }
    fun updateIbanState(messageDto: MessageDto) {
        viewModelScope.launch {
            // Any of these three may be null when the payload is absent.
            val ibanState = messageDto.content.payload?.ibanState
            val repliedBySeqId = messageDto.content.payload?.repliedBySeqId
            val cancelledSeqId = messageDto.content.payload?.canceledSeqId
            // A cancelled sequence id overrides the reported IBAN state
            val stateToUse = cancelledSeqId?.let { IbanState.CANCELED.value } ?: ibanState

            // The state is sent as text, so an unresolved null state becomes the string "null".
            messagesRepository.updateIbanState(stateToUse.toString(), cancelledSeqId, repliedBySeqId)

        }
    }
}
