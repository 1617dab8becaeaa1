/*
 * Shows a dialog that shares NotesViewModel with its host activity: tapping the message calls
 * viewModel.openNote(), and tapping the icon closes the dialog. The model's state LiveData comes
 * back through handleState, which drives the progress bar, dismisses the dialog on a follow or
 * unfollow result and shows a confirmation alert. The binding is nullable and is set in
 * onCreateView, so every access uses a safe call.
 */
package com.jalnelor.app.main.notifactions.ui.unfollowdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.jalnelor.app.R
import com.jalnelor.app.databinding.UnfollowDialogFragmentBinding
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel
import com.jalnelor.app.main.notifactions.ui.viewmodel.State
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnfollowDialogFragment : Hilt_UnfollowDialogFragment() {

    companion object {

        /**
         * Creates a new dialog and shows it under a fixed tag. The instance is returned so the
         * caller can keep a reference; show() commits the fragment transaction asynchronously.
         */
        fun show(fragmentManager: FragmentManager): UnfollowDialogFragment {
            val fragment = UnfollowDialogFragment()
            fragment.show(fragmentManager, "UNFOLLOWDAILOG")
            return fragment
        }

    }

    /**
     * Scoped to the activity, so this dialog reads the same state LiveData that the host screen
     * drives.
     */
    val viewModel by activityViewModels<NotesViewModel>()

    private var binding: UnfollowDialogFragmentBinding? = null

    override fun getTheme(): Int {
        return R.style.UnfollowDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnfollowDialogFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.messageView?.setOnSingleClickListener {
            viewModel.openNote()
        }

        binding?.iconView?.setOnSingleClickListener {
            dismiss()
        }

        observeState()
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        // LiveData also hands the current state to a new observer, so a Followed or UnFollowed
        // state that is already set would dismiss the dialog right away.
        viewModel.state.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    private fun handleState(state: State) {
        when(state) {
            is State.Loading -> {
                binding?.progressBar?.showView()
            }
            is State.Followed -> {
                binding?.progressBar?.setViewInvisible()
                dismiss()

                val message = resources.getString(R.string.follow_done_message)
                this.showAlerterFragmentMessage(message)
            }
            is State.UnFollowed -> {
                binding?.progressBar?.setViewInvisible()
                dismiss()

                val message = resources.getString(R.string.unfollow_done_message)
                this.showAlerterFragmentMessage(message)
            }
        }
    }
}
