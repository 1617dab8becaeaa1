/*
 * Models one chat message as the app receives it, with Gson filling the fields from JSON and
 * mapping "user_id" to userId. getMessageSource then says which side of the conversation a message
 * belongs to for a given viewer.
 */
package com.jalnelor.common.domain

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Messages (
    var id: Long =0,
    var content: Content?,
    var localPath: String? = null,
    var fromId: Int?=null,
    var name:String?=null,
    var seqId: Long?=null,
    var timeStamp: Date?=null,
    var unreadBy:List<Int>? = listOf(),
    val topicId:String,
    val topicTitle:String?=null,
    val withId:Int?=null,
    @SerializedName("user_id")
    val userId:Int,

    var status: Int=3 ,
    var is_deleted:Boolean=false ,
    var markedAsRead:Boolean?=false)


{

    fun getMessageSource(viewerId:Int): MessageSource {
        // Only an exact match with fromId counts as sent by the viewer; a null fromId never equals
        // an Int, so such messages fall to RECEIVER.
        return if (viewerId==fromId) {
            MessageSource.SENDER
        } else {
            MessageSource.RECEIVER
        }
    }
}
