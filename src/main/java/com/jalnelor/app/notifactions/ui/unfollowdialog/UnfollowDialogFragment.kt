/*
 * Shows a dialog that offers to unfollow, backed by the NotesViewModel shared with the host
 * activity. The unfollow button calls onNoteClicked, and the dialog watches the view model's
 * loading events. Loading shows a progress bar, while UserFollowed or UserUnfollowed hide it,
 * dismiss the dialog and show a matching toast. The binding is held as a nullable field, so every
 * view access goes through safe calls.
 */
package com.jalnelor.app.notifactions.ui.unfollowdialog

import android.os.Bundle
import com.jalnelor.common.utils.UiState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jalnelor.app.R
import com.jalnelor.app.databinding.UnfollowDialogFragmentBinding
import com.jalnelor.app.notifactions.ui.viewmodel.Loading
import com.jalnelor.app.notifactions.ui.viewmodel.NotesViewModel
import com.jalnelor.app.notifactions.ui.viewmodel.UserFollowed
import com.jalnelor.app.notifactions.ui.viewmodel.UserUnfollowed
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.hide
import com.jalnelor.common.utils.show
import com.jalnelor.common.utils.showToast

class UnfollowDialogFragment : Hilt_UnfollowDialogFragment() {

    private var binding: UnfollowDialogFragmentBinding? = null
    /**
     * activityViewModels scopes the view model to the host activity, so this dialog shares that
     * instance instead of creating its own.
     */
    private val viewModel: NotesViewModel by activityViewModels()


    /**
     * Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed, and
     * event types not listed fall through the when with no effect.
     */
    private fun observeViewModel() {
        //observe loading
        viewModel.getLoadingEvent().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is Loading -> {
                    binding?.progressBar?.show()
                }
                is UserFollowed -> {
                    binding?.progressBar?.hide()
                    dismiss()
                    showToast(resources.getString(R.string.followed_user))
                }

                is UserUnfollowed -> {
                    binding?.progressBar?.hide()
                    dismiss()
                    showToast(resources.getString(R.string.user_unfollowed))
                }
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UnfollowDialogFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.unfollowButton?.setOnSingleClickListener {
            viewModel.onNoteClicked()
        }

        binding?.closeButton?.setOnSingleClickListener {
            dismiss()
        }


        // Observation starts only after the binding exists and the button listeners are set.
        observeViewModel()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object{
        /**
         * Each call creates a new instance and shows it under the same fixed tag.
         */
        fun show(fragmentManager: FragmentManager) = UnfollowDialogFragment().apply {
            show(fragmentManager, "UNFOLLOWDAILOG")
        }
    }
}
