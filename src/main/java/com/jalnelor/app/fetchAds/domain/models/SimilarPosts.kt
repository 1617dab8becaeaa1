/*
 * Groups a list of ads with an optional tag and city they share.
 */
package com.jalnelor.app.fetchAds.domain.models

import androidx.annotation.Keep
import com.jalnelor.app.main.ads.model.Ad
import java.util.ArrayList

@Keep
class SimilarPosts(
    val tag: String?,
    val city: String?,
    val posts: ArrayList<Ad>,
)
