/*
 * Renders the markdown content of the view model's selected page and shows two action buttons only
 * to the profile's owner. Button clicks pass the current page to a PageActionListener. That
 * listener comes from newInstance, or, if it is still null at attach, from a parent fragment or
 * host context that implements the interface. Each emission of selectedPage re-renders the content
 * and replaces both click handlers. Binding access uses safe calls, so calls made after
 * onDestroyView have no effect.
 */
package com.jalnelor.app.profile.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalnelor.app.databinding.ProfileNormalPageBinding
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.hide
import com.jalnelor.common.utils.show

class ProfileNormalPageFragment : Fragment() {


    private val viewModel: ProfileViewModel by activityViewModels()

    /**
     * Set through newInstance, or in onAttach from the host that implements it once the fragment
     * is recreated; while null, button clicks do nothing.
     */
    private var listener: PageActionListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ProfileNormalPageBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment the system recreates is built without newInstance.
        if (listener == null) listener = parentFragment as? PageActionListener ?: context as? PageActionListener
    }

    private fun renderMarkdown(markdownText: String) {
        binding?.markdownView?.setMarkDownText(markdownText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ProfileNormalPageBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Action buttons are only available to the owner of the profile
        if (viewModel.ownerId == HJSession.getSession().userId.toString()) {
            binding?.secondButton?.show()
            binding?.firstButton?.show()
        } else {
            binding?.secondButton?.hide()
            binding?.firstButton?.hide()
        }
        viewModel.selectedPage.observe(viewLifecycleOwner) { selectedPage ->
            renderMarkdown(selectedPage.content)
            // Reassigned on every emission so that a click always passes the page observed most
            // recently.
            binding?.firstButton?.setOnClickListener {
                listener?.onFirstButtonClicked(selectedPage)
            }
            binding?.secondButton?.setOnClickListener {
                listener?.onSecondButtonClicked(selectedPage)
            }

        }
    }

    companion object Factory {
        /**
         * The listener is held only in a field, not in arguments, which is why onAttach has to
         * recover it after the system recreates the fragment.
         */
        fun newInstance(
            listener: PageActionListener
        ): ProfileNormalPageFragment {
            val fragment = ProfileNormalPageFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
