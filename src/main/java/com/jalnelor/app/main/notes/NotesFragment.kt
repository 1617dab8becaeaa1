/*
 * Shows the user's notifications in a refreshable list and reacts to two LiveData streams from
 * NotesViewModel. notesStatus fills or empties the list, and loadingStatus reports whether the
 * notes were cleared. reloadNotes runs on every resume and on every pull-to-refresh: it hides the
 * content and asks the view model for notifications, and the observers then choose which of the
 * list, the empty text and the delete button to show. Clicks from NotesAdapter come back through
 * NotesActionListener and are routed by note.viewType to the search, web, post or forum screens.
 * The binding and the cached context are nulled when the view is destroyed and when the fragment
 * detaches, so every access to them uses safe calls.
 */
package com.jalnelor.app.main.notes

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalnelor.app.AppConfig
import com.jalnelor.app.NodeRepository
import com.jalnelor.app.PrefsStore
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.NotesBinding
import com.jalnelor.app.fetchAds.domain.models.Filters
import com.jalnelor.app.fetchAds.ui.filtering.FilterStore
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.adapter.NotesActionListener
import com.jalnelor.app.main.adapter.NotesAdapter
import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.app.notifactions.ui.unfollowdialog.UnfollowDialogFragment
import com.jalnelor.app.notifactions.ui.viewmodel.NotesViewModel
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.search.SearchResultsActivity
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.dialog.AlertDialog2
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.hide
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.show
import com.jalnelor.common.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotesFragment : Hilt_NotesFragment(), NotesActionListener {
    private val viewModel: NotesViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView. Observers and click callbacks reach it
     * through safe calls, so an update that arrives after the view is gone does nothing.
     */
    private var binding: NotesBinding? = null
    /**
     * Set in onAttach and cleared in onDetach. Inside this class it shadows the Fragment's own
     * context property.
     */
    private var context: Context? = null

    private val adapter by lazy { NotesAdapter(this) }
    /**
     * Built on the first tap of the delete button. If context is null at that moment, lazy caches
     * the null, and later taps show no dialog.
     */
    private val confirmDialog by lazy { context?.let { AlertDialog2(it) } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must run before setupViews, which reads the binding to wire the list, the refresh layout
        // and the button.
        binding = NotesBinding.inflate(layoutInflater, container, false)
        setupViews()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        context = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again after returning from any screen
        // opened from a note.
        reloadNotes()
        Analytics.trackScreen(this, "Notification")
        context?.let {
            // Resets the isOpenNotes flag only when the key already exists, so the key is never
            // created here.
            if (PrefsStore.contains(it, "isOpenNotes")) {
                PrefsStore.putBoolean(it, "isOpenNotes", false)
            }
        }
    }

    private fun reloadNotes() {
        // Hides the old rows, the empty text and the delete button and shows the spinner while
        // loading; the notesStatus observer makes the right views visible again.
        binding?.rvNotes?.hide()
        binding?.tvNoResult?.hide()
        binding?.btnDeleteNotifications?.hide()
        binding?.refreshLayout?.isRefreshing = true
        viewModel.toggleNotifications(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment itself lives on.
        observeViewModel()
    }

    private fun observeViewModel() {
        // An error and an empty list both show no_notifications. Null data without an error
        // changes nothing but the spinner.
        viewModel.notesStatus.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.isRefreshing = it.isLoading
            if (it.hasError == true) {
                binding?.tvNoResult?.apply {
                    show()
                    text = getString(R.string.no_notifications)
                }
                binding?.rvNotes?.hide()
                binding?.btnDeleteNotifications?.hide()
            } else {
                it.data?.let {
                    if (it.isEmpty()) {
                        binding?.tvNoResult?.apply {
                            show()
                            text = getString(R.string.no_notifications)
                        }
                        binding?.rvNotes?.hide()
                        binding?.btnDeleteNotifications?.hide()
                    } else {
                        binding?.btnDeleteNotifications?.show()
                        binding?.rvNotes?.show()
                        binding?.tvNoResult?.hide()
                        adapter.setNotes(it)
                    }
                }
            }
        }
        // Data true means the notes were cleared: the adapter is emptied and notifications_cleared
        // is shown. False or an error only shows a failure toast and leaves the list as it was.
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.isRefreshing = it.isLoading
            if (it.hasError == true) {
                showToast(R.string.common_message_failure)
            } else {
                it.data?.let {
                    if (it) {
                        adapter.clearNotes()
                        binding?.rvNotes?.hide()
                        binding?.tvNoResult?.apply {
                            text = getString(R.string.notifications_cleared)
                            show()
                        }
                        binding?.btnDeleteNotifications?.hide()
                    } else {
                        showToast(R.string.common_message_failure)
                    }
                }
            }
        }
    }

    override fun onNoteClick(note: HJNote) {
        handleNoteClick(note)
    }

    private fun handleNoteClick(note: HJNote) {
        // Uses a local copy of the context and returns early if the fragment is detached.
        val context = this.context ?: return
        when (note.viewType) {
            "search" -> {
                if (note.searchKeyWord?.isNotEmpty() == true) {
                    openSearch(note.searchKeyWord)
                }
            }

            "tag" -> {
                val nodes = NodeRepository.getNodes(context)
                // A tag note is forwarded only when stored nodes exist; with a null or empty list
                // the click does nothing.
                if (nodes != null && nodes.isNotEmpty()) {
                    viewModel.attachNodesToTag(note.tag, nodes)
                }
            }

            "url" -> {
                WebViewActivity.open(context, note.url)
            }

            "verify" -> {
                openVerifyPage()
            }

            "post" -> {
                // Requires a positive adId. For example, adId 0 or null ignores the click.
                if (note.adId != null && (note.adId ?: 0) > 0) {
                    PostsListActivity.start(context, note.adId ?: 0, "notifications")
                }
            }

            "topic" -> {
                // Any non-null adId is converted with toInt(), with no check that it is positive.
                note.adId?.let { ForumPostDetailsActivity.start(context, it.toInt(), "notes") }
            }

            else -> {
                // Missing or unknown view type: open the ad if the note has one
                try {
                    // Same rule as the post case. An exception thrown while starting the screen is
                    // printed, not thrown.
                    if (note.adId != null && (note.adId ?: 0) > 0) {
                        getContext()?.let { PostsListActivity.start(it, note.adId ?: 0, "notifications") }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun openSearch(keyword: String) {
        // Fresh Filters carrying only the keyword and a tag mom id of -1 are stored in FilterStore
        // before the results screen starts. The extras hide the tags and the search box and use
        // the keyword as the toolbar title.
        val filters = Filters()
        filters.searchPhrase = keyword
        filters.setTagMomId(-1)
        FilterStore.setFilters(null, 1, filters)

        val intent = Intent(requireContext(), SearchResultsActivity::class.java)
        intent.putExtra("hideTags", true)
        intent.putExtra("hide_search_box", true)
        intent.putExtra("toolbar_title", keyword)
        startActivity(intent)
    }

    private fun setupViews() {
        binding?.rvNotes?.apply {
            setLinearLayout()
            adapter = this@NotesFragment.adapter
        }
        binding?.refreshLayout?.apply {
            setColorSchemeResources(
                R.color.hj_color_blue,
                R.color.hj_color_blue,
                R.color.hj_color_blue
            )
            // Pull-to-refresh takes the same path as onResume.
            setOnRefreshListener { reloadNotes() }
        }
        binding?.btnDeleteNotifications?.setOnClickListener { onDeleteClicked(it) }
    }

    private fun onDeleteClicked(v: View) {
        // Only logged-in sessions get the confirm dialog; for anyone else the tap is ignored.
        if (HJSession.getSession().isLoggedIn) {
            confirmDialog?.showConfirm(
                title = getString(R.string.deleteNotes),
                message = getString(R.string.deleteNoteMessage),
                positiveText = getString(R.string.delete),
                negativeText = getString(R.string.cancel),
                deleteButtonBackground = true,
                type = ALERT_TYPE.NORMAL,
                onPositiveClick = {
                    binding?.refreshLayout?.isRefreshing = true
                    viewModel.loadNotes()
                }
            )
        }
    }

    private fun openVerifyPage() {
        // Uri.encode escapes the user name so that characters such as spaces or slashes stay
        // inside one path segment. For example, "a b" becomes "a%20b".
        val url = AppConfig.getBaseUrl() + "/users/" + Uri.encode(HJSession.getSession().userName) + "/verify"
        context?.let {
            WebViewActivity.open(it, url)
        }
    }

    override fun onUnfollowClick(note: HJNote) {
        // Stores the note in the view model before the dialog opens. The dialog is placed on
        // childFragmentManager, so it belongs to this fragment.
        viewModel.selectNote(note)
        UnfollowDialogFragment.show(childFragmentManager)
    }
}
