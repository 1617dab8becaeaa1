/*
 * Carries one chat message as Gson parses it and as Android passes it between components, and
 * converts it to Messages. writeToParcel and the CREATOR use one fixed field order: the nested
 * Content first, booleans as 0/1 ints, and unreadBy as a count followed by that many ints.
 * isUploaded is Transient, so Gson skips it, but the parcel still carries it.
 */
package com.jalnelor.common.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalnelor.common.utils.parseDate

data class MessageDto(
    @SerializedName("content")
    var content: Content,
    @SerializedName("from_id")
    var fromId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("seq_id")
    var seqId: Long,
    @SerializedName("ts")
    var timeStamp: String,
    @SerializedName("is_deleted")
    var is_deleted: Boolean = false,
    @SerializedName("unread_by")
    var unreadBy: MutableList<Int>,
    @SerializedName("topic_id")
    var topicId: String,
    @Transient
    var isUploaded: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
        parcel.writeInt(fromId)
        parcel.writeString(name)
        parcel.writeLong(seqId)
        parcel.writeString(timeStamp)
        // Booleans go out as 1 or 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (is_deleted) 1 else 0)
        // Writes the list length before the items. For example, unreadBy [4, 9] writes 2, 4, 9.
        parcel.writeInt(unreadBy.size)
        unreadBy.forEach { parcel.writeInt(it) }
        parcel.writeString(topicId)
        parcel.writeInt(if (isUploaded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Date format that toMessages uses to parse timeStamp. The 'Z' is a quoted literal, not a
         * parsed zone.
         */
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageDto> = object : Parcelable.Creator<MessageDto> {
            override fun createFromParcel(parcel: Parcel): MessageDto {
                val content = Content.CREATOR.createFromParcel(parcel)
                val fromId = parcel.readInt()
                val name = parcel.readString()!!
                val seqId = parcel.readLong()
                val timeStamp = parcel.readString()!!
                val isDeleted = parcel.readInt() != 0
                val size = parcel.readInt()
                // Uses the size prefix for the initial capacity and reads exactly that many ints.
                val unreadBy = ArrayList<Int>(size).apply { repeat(size){ add(parcel.readInt()) } }
                val topicId = parcel.readString()!!
                val isUploaded = parcel.readInt() != 0
                return MessageDto(content, fromId, name, seqId, timeStamp, isDeleted, unreadBy, topicId, isUploaded)
            }

            override fun newArray(size: Int): Array<MessageDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Because this extension is declared inside the companion, callers need it in scope.
         * isUploaded comes from the argument, not the field, and status is always 3. unreadBy
         * passes the same list reference.
         */
        fun MessageDto.toMessages(isUploaded: Int) = Messages(
            content = this.content,
            fromId = this.fromId,
            name = this.name,
            seqId = this.seqId,
            timeStamp = this.timeStamp.parseDate(pattern),
            unreadBy = this.unreadBy,
            topicId = this.topicId,
            isUploaded = isUploaded,
            status = 3,
            is_deleted = this.is_deleted
        )
    }
}
