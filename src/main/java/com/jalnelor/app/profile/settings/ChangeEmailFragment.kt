/*
 * Shows the change-email screen inside ProfileSettingActivity, with the screen's state and
 * requests held in ChangeEmailViewModel. onCreate copies the operation ticket id from the fragment
 * arguments into the view model's targetId before any view exists. The binding gets the view model
 * and an EventHandler, so a change click runs initiateChangeEmail. Observed LiveData then shows
 * alerts and, on success, leaves the screen.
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
import com.jalnelor.app.databinding.FragmentChangeEmailBinding
import com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.showAlerterFragmentMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    private val viewModel: ChangeEmailViewModel by viewModels()
    private var binding: FragmentChangeEmailBinding? = null

    companion object {
        fun newInstance(operationTicketId: Int): ChangeEmailFragment {
            // onCreate reads back this same key string; if one is changed without the other,
            // targetId falls to getInt's default of 0.
            val args = bundleOf("operation-ticket-id-key" to operationTicketId)
            return ChangeEmailFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without arguments there is no ticket id, so the screen is dismissed through the host
        // activity's back handling.
        if(args != null){
            val operationTicketId = args.getInt("operation-ticket-id-key")
            viewModel.targetId = operationTicketId
        }else{
            (activity as? ProfileSettingActivity)?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        binding!!.let {
            it.setViewModel(viewModel)
            it.setEventHandler(EventHandler())
            // With the view lifecycle as owner, LiveData bindings stop updating once the view is
            // destroyed, even while the fragment itself lives on.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so this fragment does not keep holding the destroyed view
        // hierarchy.
        binding?.unbind()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ProfileSettingActivity)?.apply {
            setToolbarTitle(getString(R.string.title_change_email))
        }

        viewModel.apply {
            // Requests the current email each time a view is created; the observers below use
            // viewLifecycleOwner, so they are removed together with the view.
            getUserEmail()
            errorMessage.observe(viewLifecycleOwner) { showApiError(it) }
            notValidReason.observe(viewLifecycleOwner) { showMessage(it) }
            successEvent.observe(viewLifecycleOwner) { showSuccessAndClose(it) }
        }

    }

    /**
     * The error's details are not shown; every API error gives the same generic message.
     */
    private fun showApiError(e: APIError) {
        showAlerterFragmentMessage(getString(R.string.error_generic))
    }

    private fun showMessage(msg: String?) {
        msg?.let {
            showAlerterFragmentMessage(msg)
        }
    }

    private fun showSuccessAndClose(v: Unit?) {
        val successMessage =  getString(R.string.menus_saved)
        showAlerterFragmentMessage(successMessage)
        (activity as? ProfileSettingActivity)?.onBackPressed()
    }

    inner class EventHandler {
        fun onChangeClicked() {
            context?.logEvent("email_change_clicked")
            viewModel.initiateChangeEmail()
        }
    }

}
