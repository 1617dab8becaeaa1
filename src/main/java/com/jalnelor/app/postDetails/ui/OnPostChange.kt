/*
 * Receives an updated Ad or a new list of tag strings.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.main.ads.model.Ad

interface OnPostChange {
    fun onPostUpdated(post: Ad)

    fun onPostListUpdated(tagsList: List<String>)
}
