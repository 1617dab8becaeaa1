/*
 * Shows a centred, full-width dialog on a transparent background telling the user how many coins a
 * voucher added. Tapping outside, pressing back or tapping the action button closes it. The
 * message is filled in and the dialog shown only through showRedeemedCount, so one instance can be
 * reused.
 */
package com.jalnelor.app.campaign.charging

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogVoucherRedeemedBinding
import com.jalnelor.common.setOnSingleClickListener

class VoucherRedeemedDialog(private val activity: Activity) :
    AppCompatDialog(activity) {

    private val binding: DialogVoucherRedeemedBinding =
        DialogVoucherRedeemedBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.CENTER)
        }
        binding.actionButton.setOnSingleClickListener {
            dismissDialog()
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    fun showRedeemedCount(coinsCount: Int) {
        // Nothing is shown while the activity is finishing or destroyed, so the dialog is never
        // attached to a window that is going away.
        if (!activity.isFinishing && !activity.isDestroyed) {
            binding.messageText.text = activity.getString(R.string.charging_coupon_redeemed, coinsCount)
            show()
        }
    }
}
