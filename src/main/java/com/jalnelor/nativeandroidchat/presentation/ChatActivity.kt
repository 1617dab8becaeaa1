/*
 * Hosts the chat navigation graph and routes incoming intents into it. onCreate inflates the
 * layout, builds the graph, then passes content shared from other apps (images, videos, text,
 * PDFs) to the shared MessagingViewModel as snackbar, dialog or result values. Next it reads
 * extras that open one chat by navigating to the chat fragment with a ChatParams parcel under
 * "chat_params". The socket is connected in onResume and closed in onPause, so it is open only
 * while the activity is in the foreground. createBundle builds extras under the same key that
 * onCreate reads back.
 */
package com.jalnelor.nativeandroidchat.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jalnelor.common.presentation.WebSocketViewModel
import com.jalnelor.common.utils.setupEdgeToEdge
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.databinding.ActivityChatBinding
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatActivity @Inject constructor() : Hilt_ChatActivity() {

    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    /**
     * Zero is the default when the "withId" extra is absent, and it counts as no chat.
     */
    private var chatId: Int = 0
    private var fromNotification: Boolean = false
    private var chatParams: ChatParams? = null

    private val webSocketViewModel: WebSocketViewModel by viewModels()
    /**
     * Public so that hosted fragments can read the events this activity posts.
     */
    val messagingViewModel: MessagingViewModel by viewModels()
    private var binding: ActivityChatBinding? = null





    /**
     * Only chat sources from posts, profiles, stories and seller lists start at the chat fragment.
     * Any other source, or a null chatParams, starts at notifications. When called from onCreate,
     * chatParams has not yet been read from the extras, so the graph starts at notifications and
     * the chat screen is reached later through navigate.
     */
    fun setupNavGraph() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.hrjFragmentNavHost) as NavHostFragment
        navController = navHostFragment?.navController

        val inflater = navHostFragment?.navController?.navInflater
        val navGraph = inflater?.inflate(R.navigation.chat_nav_graph)

        // Chats opened from a post, profile, story or seller list start directly in the chat screen
        val startDestinationId = when (chatParams?.source) {
            ChatSource.POSTVIEW, ChatSource.PROFILE, ChatSource.STORY, ChatSource.SELLERLIST
            -> {
                R.id.hrjChatFragment
            }

            else -> {
                R.id.notificationsFragment
            }
        }
        navGraph?.setStartDestination(startDestinationId)

        // The chat start destination needs its arguments passed with the graph, because the
        // fragment reads them under "chat_params". The notifications start destination takes no
        // arguments.
        if (startDestinationId == R.id.hrjChatFragment) {
          val bundle =Bundle().apply {
                putParcelable("chat_params", chatParams)
            }
            navController?.setGraph( navGraph!!,bundle)
        }else if (startDestinationId ==R.id.notificationsFragment){
            navController?.graph = navGraph!!
        }



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The graph must be set before the navigate calls below, or navController has no graph to
        // navigate within.
        setupNavGraph()
        this.setupEdgeToEdge()
        // Both events are cleared first, so values kept in the view model from an earlier intent
        // are not shown again when no new content is shared.
        messagingViewModel.snackbarEvent.value = null
        messagingViewModel.dialogEvent.value = null
        // Content shared into the app from other apps





        if (Intent.ACTION_SEND == intent.action  && intent.type != null) {

            if(intent.type?.startsWith("image/")==true || intent.type?.startsWith("video/")==true) {
                // On API 33 and above the typed getParcelableExtra is used. Older versions use the
                // untyped call with a safe cast, which yields null for a non-Uri extra.
                val  imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM, Uri::class.java)
            else intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri

                if (imageUri != null) {
                    messagingViewModel.snackbarEvent.value = listOf(imageUri)
                }
            }

            // For a "text/plain" share, EXTRA_TEXT is forwarded with false as the first value of
            // the pair. A missing extra is passed on as null rather than skipped.
            if (intent.type?.startsWith("text/") == true) {
                val postView :String?= intent.extras?.getString(Intent.EXTRA_TEXT)
                messagingViewModel.setResultPair(Pair(false, postView))

            }

            if(intent.type == "application/pdf") {
                val  pdfUri =      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM, Uri::class.java)
            else intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                if (pdfUri != null) {
                    messagingViewModel.dialogEvent.value = pdfUri
                }
            }

        }
        if (Intent.ACTION_SEND_MULTIPLE == intent.action  && intent.type != null) {


            // Only image types are handled for multiple items. A multi-video share leaves
            // snackbarEvent null.
            if(intent.type?.startsWith("image/")==true ) {
                val imageUris =     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM, Uri::class.java)
            else intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)

                if (imageUris != null) {
                    messagingViewModel.snackbarEvent.value = imageUris
                }
            }
        }


        intent.extras?.let { bundle ->
            fromNotification = bundle.getBoolean("isFromNotification", false)
            val topicId = bundle.getString("topicId",null)
            val topicName = bundle.getString("topic_title",null)
            chatId = bundle.getInt("withId",0)
            // Both a non-empty topicId and a non-zero withId are required. For example, withId 5
            // with topicId "a" opens a TOPICLIST chat, and a missing topic_title becomes an empty
            // name.
            if (!topicId.isNullOrEmpty() && chatId != 0){
               val params=  ChatParams(topicName?:"", chatId,topicId, false,
                   source =  ChatSource.TOPICLIST
                )
                val bundle =Bundle().apply {
                    putParcelable("chat_params", params)
                }
                chatParams=params
                navController?.navigate(R.id.hrjChatFragment, bundle)

            }


            // This branch runs after the topic check. If both kinds of extras are present,
            // navigate is called twice and this chat ends up on top.
            if (bundle.containsKey("chat_params")) {
                chatParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("chat_params",
                    ChatParams::class.java)
                else bundle.getParcelable<Parcelable>("chat_params") as? ChatParams
                val bundle =Bundle().apply {
                    putParcelable("chat_params", chatParams)
                }
                navController?.navigate(R.id.hrjChatFragment, bundle)
            }
        }

    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        webSocketViewModel.connect()
    }

    override fun onPause() {
        super.onPause()
        // Closing the socket here pairs with connect in onResume, so each return to the foreground
        // reconnects.
        webSocketViewModel.closeSocketAsync("Close Chat")
    }

    companion object {
        fun createBundle(
            chatParams:  ChatParams
        ): Bundle {
            return bundleOf(
              "chat_params" to chatParams
            )
        }
    }
}
