/*
 * Bottom sheet for picking a delete reason or confirming deletion, which reports through two
 * callback properties the caller assigns. The layout binds to EventHandler and the reasons
 * LiveData: selectReason stores a choice, submitReason forwards it, and confirmDelete fires
 * onDeleteConfirmed, with the last two then closing the sheet.
 */
package com.jalnelor.app.postDetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.R
import com.jalnelor.app.databinding.DeletePostDialogBinding

class DeletePostDialog : BottomSheetDialogFragment() {
    val reasons = MutableLiveData<DeleteReasons>()
    /**
     * Both callbacks default to no-ops, so a callback that is never assigned drops its result
     * silently.
     */
    var onReasonSelected: (DeleteReasons) -> Unit = {}

    var onDeleteConfirmed: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DeletePostDialogBinding.inflate(inflater, container, false)
        binding.eventHandler = EventHandler()
        // The setter, not the binding's public field of the same name: setData observes the LiveData.
        binding.setData(reasons)
        // The binding needs a lifecycle owner to observe reasons and refresh the layout when
        // selectReason changes it.
        binding.lifecycleOwner = this

        return binding.root
    }

    inner class EventHandler {

        fun submitReason() {
            // If no reason has been selected, the value is null and the tap does nothing: no
            // callback and no dismiss.
            reasons.value?.let {
                onReasonSelected.invoke(it)
                dismissSheet()
            }
        }

        fun dismissSheet() {
            dismiss()
        }

        fun confirmDelete() {
            onDeleteConfirmed.invoke()
            dismissSheet()
        }

        fun selectReason(reason: DeleteReasons) {
            reasons.value = reason
        }
    }

    enum class DeleteReasons {
        SOLD_ON_JALNELOR, SOLD_OUTSIDE_JALNELOR, NO_INTEREST
    }

}
