/*
 * Builds a centred share sheet for the signed-in user from HJSession, with a QR code of the
 * profile URL, the avatar, a copyable link and a row of share targets. Construction inflates the
 * layout, sets up the window and calls initViews, which draws the QR code and attaches the
 * adapter. bindShareInfo must then set the tap callback and fill in the handle, link and name
 * text. The lazy adapter is created in initViews, so the callback set later reaches the instance
 * the list shows.
 */
package com.jalnelor.app.shareProfileDialog

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.graphics.drawable.toBitmap
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DialogShareProfileBinding
import com.jalnelor.app.shareProfileDialog.model.ShareApp
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.loadUserAvatarPlaceholder
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.copyToClipboard
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.getWindowManager
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class ShareProfileDialog(
    context: Context,
    private val session: HJSession
) : AppCompatDialog(context) {
    private val binding: DialogShareProfileBinding =
        DialogShareProfileBinding.inflate(layoutInflater, null, false)

    private val adapter by lazy {
        createAdapter()
    }

    var userHandle = session.userHandler.orEmpty().removePrefix("@")
    val userName = session.userName.orEmpty()
    val userId = session.userId
    /**
     * The name is percent-encoded, so "Ana Lee" gives ".../users/Ana%20Lee".
     */
    val profileUrl = "https://marketplace.example/users/" + Uri.encode(userName)
    var qrBitmap: Bitmap? = null

    private fun createAdapter(): AppsAdapter {
        return AppsAdapter()
    }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.CENTER)
        }
        binding.close.setOnSingleClickListener {
            dismiss()
        }
        initViews()
    }

    private fun initViews() {
        try {
            val displayMetrics = DisplayMetrics()
            val windowManager: WindowManager = context.getWindowManager()
            windowManager.defaultDisplay?.getMetrics(displayMetrics)
            // Uses the smaller side so the square code fits whichever way the screen is turned.
            val screenWidth = minOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
            val logo =
                context.getDrawableCompat(R.drawable.ic_logo_qr_deep_link)?.toBitmap(
                    100.dpToPx(),
                    100.dpToPx(),
                )
            profileUrl.generateQrCode(
                width = screenWidth,
                overlayBitmap = logo,
                foregroundColor = context.getColorCompat(android.R.color.white),
                backgroundColor = context.getColorCompat(R.color.color_primary)
            )?.let {
                qrBitmap = it
                binding.shareIcon.setImageBitmap(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.avatar.loadUserAvatarPlaceholder(context, userId, userName)
        binding.txtActionText.setOnSingleClickListener {
            val copiedSuccessfully =
                context.copyToClipboard(
                    label = context.getString(R.string.copy_link_message, userName),
                    text = profileUrl
                )
            // userAnswers is shown only when the copy reports success, and bindShareInfo hides it
            // again.
            if (copiedSuccessfully) binding.userAnswers.showView()
        }
        binding.recyclerView.setLinearLayout(0)
        binding.recyclerView.adapter = adapter
    }

    fun bindShareInfo(action: (ShareApp) -> Unit) {
        adapter.onAppSelected = action
        binding.userReviews.apply {
            text = "@$userHandle"
            setVisibleOrHidden(userHandle.isNotEmpty())
        }
        binding.txtActionText.text =
            "marketplace.example/@${userHandle.ifEmpty { userName }}"
        binding.userAnswers.setViewGone()
        binding.txtUserName.text = userName
    }
}
