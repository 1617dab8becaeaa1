/*
 * Holds one URL string; @Keep keeps code shrinking from renaming or removing the class.
 */
package com.jalnelor.nativeandroidchat.domain.model.refreshUrl

import androidx.annotation.Keep

@Keep
data class RefreshObjectUrl(
    val url: String,
)
