/*
 * Shows a fixed row of share targets, each an icon and a label taken from resource ids, and
 * reports which one the user taps. RecyclerView gets a holder from onCreateViewHolder, then bind
 * fills it from the entry at the same index in apps and attaches a click listener. A tap goes
 * through the adapter's onAppSelected callback, which the owner sets; while it is null, taps do
 * nothing.
 */
package com.jalnelor.app.shareProfileDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ItemShareProfileAppBinding
import com.jalnelor.app.shareProfileDialog.model.APP_TYPE
import com.jalnelor.app.shareProfileDialog.model.ShareApp
import com.jalnelor.common.utils.getDrawableCompat

class AppsAdapter : RecyclerView.Adapter<AppsAdapter.AppsViewHolder>() {

    var onAppSelected: ((ShareApp) -> Unit)? = null

    /**
     * The display order follows this list, and its size is the item count.
     */
    val apps = listOf(
        ShareApp(R.string.whatsapp, R.drawable.ic_logo_whatsapp, APP_TYPE.WHATSAPP),
        ShareApp(R.string.twitter, R.drawable.ic_logo_twitter, APP_TYPE.TWITTER),
        ShareApp(R.string.snapchat, R.drawable.ic_logo_snapchat, APP_TYPE.SNAP),
        ShareApp(R.string.instgram, R.drawable.ic_logo_instgram, APP_TYPE.INSTGRAM),
        ShareApp(R.string.facebook, R.drawable.ic_logo_facbook, APP_TYPE.FACEBOOK),
        ShareApp(R.string.messenger, R.drawable.ic_logo_messager, APP_TYPE.MESSENGER),
        ShareApp(R.string.download, R.drawable.ic_logo_download, APP_TYPE.DOWNLOAD),
        ShareApp(R.string.more, R.drawable.ic_logo_more, APP_TYPE.MORE),
    )

    override fun onBindViewHolder(holder: AppsViewHolder, position: Int) {
        holder.bind(apps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppsViewHolder {
        return AppsViewHolder(
            ItemShareProfileAppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Inner so the click handler reads the adapter's onAppSelected when the tap happens rather
     * than when the row is bound, so a callback set after binding still applies.
     */
    inner class AppsViewHolder(val binding: ItemShareProfileAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context
        fun bind(shareApp: ShareApp) {
            binding.image.setImageDrawable(context.getDrawableCompat(shareApp.appIcon))
            binding.text.text = context.getString(shareApp.appName)
            // Rebinding a recycled holder replaces its listener, so a tap reports the entry that
            // row shows now.
            binding.root.setOnClickListener {
                onShareAppClicked(shareApp, it)
            }
        }

        private fun onShareAppClicked(app: ShareApp, view: View?) {
            onAppSelected?.invoke(app)
        }
    }
}
