/*
 * Full-screen dialog that offers to enable the new profile. Creating it logs an analytics event.
 * Each button logs its own event, reports the choice to the optional listener and then dismisses
 * the dialog. Accepting also starts ProfileActivity for the session user, passing the username,
 * the user id, the open-settings extra and this dialog's class name as the source.
 */
package com.jalnelor.app.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.Analytics
import com.jalnelor.app.R
import com.jalnelor.app.databinding.EnableProfileHighlightBinding

class EnableProfileDialog(val activity: Activity) : Dialog(activity, R.style.DialogFullWidth) {
    /**
     * Optional callback that receives true on enable and false on cancel, before the dialog
     * closes; while it is null, the choice is not reported.
     */
    var listener:((Boolean) -> Unit)? = null

    init {
        // Stretches the window to fill the screen in both directions; if window is null, nothing
        // is changed.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(activity)
        val binding = EnableProfileHighlightBinding.inflate(inflater)
        setContentView(binding.root)
        setCancelable(true)
        Analytics.logEvent(activity.applicationContext, "new_profile_dialog")
        binding.enableProfileButton.setOnClickListener {
            Analytics.logEvent(activity.applicationContext, "enable_new_profile_dialog")
            listener?.invoke(true)
            val userId = HJSession.getSession().userId
            val username = HJSession.getSession().userName
            val intent = Intent(activity, ProfileActivity::class.java)
            intent.putExtra("username", username)
            intent.putExtra(ProfileActivity.EXTRAS_USER_ID_KEY, userId)
            intent.putExtra(ProfileActivity.EXTRAS_OPEN_SETTINGS, true)
            intent.putExtra(ProfileActivity.EXTRA_SOURCE, this::class.java.simpleName)
            activity.startActivity(intent)
            dismiss()
        }
        binding.cancelNewProfile.setOnClickListener {
            Analytics.logEvent(activity.applicationContext, "cancel_new_profile_dialog")
            listener?.invoke(false)
            dismiss() }
    }
}
