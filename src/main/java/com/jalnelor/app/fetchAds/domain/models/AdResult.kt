/*
 * Carries an ad fetch outcome: either a page of ads with paging and login flags, or an error text.
 */
package com.jalnelor.app.fetchAds.domain.models

import com.jalnelor.app.main.ads.model.Ad

sealed class AdResult {
    data class Success(val adList: List<Ad>, val hasNext:Boolean, val requestKey:String, val mustLogin:Boolean, val hasSellerList: Boolean) : AdResult()
    data class Error(val error: String) : AdResult()

}
