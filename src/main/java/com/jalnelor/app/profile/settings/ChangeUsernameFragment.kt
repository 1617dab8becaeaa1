/*
 * Shows a screen for changing a username tied to a ticket id. newInstance puts the id in the
 * arguments, onCreate passes it to ChangeUsernameViewModel, and the data-bound layout talks to
 * that view model. The fragment watches the view model's error and success streams: an error shows
 * an alert, and success leaves the screen. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.jalnelor.app.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jalnelor.app.R
import com.jalnelor.app.api.APIError
import com.jalnelor.app.databinding.FragmentChangeUsernameBinding
import com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel
import com.jalnelor.common.utils.showAlerterFragmentMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeUsernameFragment : Hilt_ChangeUsernameFragment() {

    companion object {
        /**
         * The key must match the one read in onCreate.
         */
        fun newInstance(ticketId: Int) = ChangeUsernameFragment().apply {
            arguments = bundleOf(Pair("operation-ticket-id-key", ticketId))
        }
    }

    private val viewModel by viewModels<ChangeUsernameViewModel>()
    private var binding: FragmentChangeUsernameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a ticket id there is nothing to edit, so leave the screen
        arguments
            ?.getInt("operation-ticket-id-key")
            ?.also { viewModel.ticketId = it }
            ?: (activity as? ProfileSettingActivity?)?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangeUsernameBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        // Using the view's lifecycle stops bound LiveData from updating a view that has been
        // destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ProfileSettingActivity?)?.setToolbarTitle(getString(R.string.edit_username_title_value))
        viewModel.apply {
            // Tying the observers to viewLifecycleOwner removes them with the view, so each
            // onViewCreated adds them again without duplicates.
            errorMessage.observe(viewLifecycleOwner, ::showError)
            successEvent.observe(viewLifecycleOwner, ::closeOnSuccess)
        }
    }

    private fun showError(error: APIError) =
        showAlerterFragmentMessage(getString(R.string.edit_username_api_error))

    /**
     * Any emission closes the screen, whatever the event holds, but only when the host is
     * ProfileSettingActivity.
     */
    private fun closeOnSuccess(event: Any?) {
        (activity as? ProfileSettingActivity?)?.onBackPressed()
    }
}
