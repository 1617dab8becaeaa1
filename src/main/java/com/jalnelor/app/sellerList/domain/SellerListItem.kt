/*
 * One seller in the list; the nullable fields may be absent in the query response.
 */
package com.jalnelor.app.sellerList.domain

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SellerListItem(
    val userId: Int,
    val username: String,
    val handler: String?,
    val aboutMe: String?,
    val contactRequestId: String?,
) : Serializable
