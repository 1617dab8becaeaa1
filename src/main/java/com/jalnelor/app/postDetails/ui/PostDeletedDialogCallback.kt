/*
 * Handles the answer from the post-deleted dialog. On true it opens a web view on the payment page
 * for the current post id. On either answer it sets RESULT_OK, stores a deletion flag in shared
 * preferences and finishes the activity.
 */
package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent

import com.jalnelor.app.Constants
import com.jalnelor.app.SharedPref
import com.jalnelor.app.WebViewActivity

internal class PostDeletedDialogCallback(private val activity: PostDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val link = Constants.getWebsiteAddress() + "payment" + "?postid=" + activity.viewModel.postId.value.toString()
            val i = Intent(activity, WebViewActivity::class.java)
            i.putExtra("url", link)
            activity.startActivity(i)
        }
        activity.setResult(Activity.RESULT_OK)
        activity.lifecycleScope.launch {
        // The flag key depends on where the details screen was opened from: POSTDELETED for a
        // source containing "favourite", ADSDELETED for any other source.
        if (PostDetailsActivity.intentSource.contains("favourite")) {
            SharedPref.saveInPreferences(activity, "POSTDELETED", true)
        } else {
            SharedPref.saveInPreferences(activity, "ADSDELETED", true)
        }
        }
        activity.finish()
    }
}
