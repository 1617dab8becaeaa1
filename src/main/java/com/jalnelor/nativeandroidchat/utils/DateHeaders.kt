package com.jalnelor.nativeandroidchat.utils

import java.util.Date

/**
 * The day a message belongs to, in the default header pattern ("MMMM dd, yyyy"), so two messages
 * of one day give the same text; messagesReady picks the Arabic form like isArabic does.
 */
fun Date.formatDateDefault(messagesReady: Boolean): String =
    formatDate(isArabic = messagesReady)
