package com.jalnelor.nativeandroidchat.presentation.messaging.recorder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the voice note recorder on the messaging screen; it is hidden while the topic
 * is muted.
 */
class AudioRecordViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
