/*
 * Models the ads list's row kinds: an ad, a tag with forum posts, or a seller list.
 */
package com.jalnelor.app.main.ads.ui

import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.sellerList.domain.SellerList
import java.util.UUID

sealed class AdsListItem {
        data class AdItem(val ad: Ad) : AdsListItem()
        /**
         * A random default id makes otherwise equal instances unequal unless ids are passed.
         */
        data class ScopeItem(val id: String = UUID.randomUUID().toString(),val tagName: String?,val forums: List<ForumPost> = emptyList()) : AdsListItem()
        data class SellerListItem(val id: String = UUID.randomUUID().toString(),val sellerList: SellerList,val hasSellerList:Boolean) : AdsListItem()
    }
