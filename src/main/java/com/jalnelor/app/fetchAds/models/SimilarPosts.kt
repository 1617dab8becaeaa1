/*
 * Groups ads under an optional tag and city, keeping the given list.
 */
package com.jalnelor.app.fetchAds.models

import com.jalnelor.app.main.ads.model.Ad
import java.util.ArrayList

class SimilarPosts(tag: String?, city: String?, posts: ArrayList<Ad>) {

    val tag = tag
    val city = city
    val posts: ArrayList<Ad> = posts
}
