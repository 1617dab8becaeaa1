/*
 * Receives HMS push messages. Each message is first handed to MessageHandler for notification
 * display, then checked for IBAN request or accept state changes. Those changes are written to the
 * message repository on a background coroutine scope. A new push token is stored in the session
 * only while the user is logged in.
 */
package com.jalnelor.app.pushNotificationServices

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.domain.entity.message.IbanState
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class MyHMSPushService : Hilt_MyHMSPushService() {

    @Inject
    lateinit var messageRepository: MessageRepository
    private val tag = MyHMSPushService::class.java.simpleName
    companion object {
        val logTag = MyHMSPushService::class.java.simpleName
    }

    /**
     * A SupervisorJob keeps one failed repository update from cancelling the scope for later
     * messages.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    fun handleIbanMessage(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            val jsonObject = JSONObject(data)

            // Print topic_id if present
            if (jsonObject.has("topic_id")) {
                val topicId = jsonObject.getString("topic_id")
                println("Topic ID: $topicId")
            }

            // "content" arrives as a JSON string inside the data map and is parsed a second time.
            if (jsonObject.has("content")) {
                val contentJsonString = jsonObject.getString("content")
                val contentJson = JSONObject(contentJsonString)

                val type = contentJson.getString("type")

                if (type == "click/request-iban" || type == "click/accept-iban") {
                    val status = contentJson.getString("state")
                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // either case gives null here.
                    val canceledSeqId =
                        if (contentJson.isNull("canceled_seq_id")) null else contentJson.getLong("canceled_seq_id")
                    val replyMessageSeq =
                        if (contentJson.isNull("replied_by_seq_id")) null else contentJson.getLong("replied_by_seq_id")

                    // A present canceled_seq_id overrides the reported "state" with the CANCELED
                    // value.
                    val finalState = if (canceledSeqId != null) {
                        IbanState.CANCELED.value
                    } else {
                        status
                    }
                    // The update runs on the IO dispatcher, so handleIbanMessage returns before
                    // the repository write finishes.
                    scope.launch {
                        messageRepository.updateIbanState(finalState!!, canceledSeqId, replyMessageSeq)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Notification display runs first. IBAN parsing errors are caught inside handleIbanMessage
        // and do not affect it.
        MessageHandler.handleMessage(this, remoteMessage.dataOfMap)
        handleIbanMessage(remoteMessage)

    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        val prefs = HJSession.getInstance(this)
        // A null token, or a logged-out session, leaves the stored registration id unchanged.
        if (prefs.isLoggedIn && token != null)
            prefs.setStoredString("registration_id", token)
    }
}
