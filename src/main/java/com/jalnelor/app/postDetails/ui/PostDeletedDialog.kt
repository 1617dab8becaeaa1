/*
 * Yes-or-no dialog. The companion show builds the fragment, stores the caller's callback in the
 * private onResult, and shows it under the tag POST_DELETED. Each EventHandler method passes its
 * answer to onResult before dismissing.
 */
package com.jalnelor.app.postDetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalnelor.app.R
import com.jalnelor.app.databinding.PostDeletedDialogBinding

class PostDeletedDialog : DialogFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

    ): View {
        val binding = PostDeletedDialogBinding.inflate(inflater, container, false)
        binding.eventHandler = EventHandler()
        binding.lifecycleOwner = this

        return binding.root


    }

    override fun getTheme(): Int {
        return R.style.StatusDialog
    }

    private var onResult: (Boolean) -> Unit = {}
    inner class EventHandler {
        /**
         * This is not DialogFragment's own cancel hook. Closing by back press or an outside tap
         * skips it and never calls onResult.
         */
        fun onCancel() {
            onResult.invoke(false)
            dismiss()

        }

        fun onConfirm() {
            onResult.invoke(true)
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, callback: (Boolean) -> Unit) {
            val f = PostDeletedDialog()
            f.onResult = callback
            f.show(fragmentManager, "POST_DELETED")

        }
    }
}
