/*
 * Shows the signed-in user's notes in a list and opens the matching screen when a note is tapped.
 * On creation a logged-in user triggers a fetch on the activity-scoped NotesViewModel. The
 * observers registered in onViewCreated render its notes and clear-status streams by toggling
 * three views: the list, titleText (a message that also acts as the login button) and emptyText
 * (the clear-all trigger). Logged-out users get a sign-up sheet instead. A successful sign-up
 * refetches, and dismissing the sheet leaves the login prompt showing. Clearing goes from
 * confirmation dialog to deleteNotes and comes back through the status stream.
 */
package com.jalnelor.app.main.notifactions.ui

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.FragmentNotesBinding
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.notifactions.domain.repository.model.HjNote
import com.jalnelor.app.main.notifactions.ui.unfollowdialog.UnfollowDialogFragment
import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel
import com.jalnelor.app.main.search.ui.SearchActivity
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.profile.jalnelorBuyRequests.JalnelorBuyRequestsActivity
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.baseUrl
import com.jalnelor.common.utils.logFragmentScreenView
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotesFragment : Hilt_NotesFragment(), OnNoteSelectedListener {

    @Inject
    lateinit var hjSession: HJSession
    /**
     * Set in onCreateView and nulled in onDestroyView, so every access is null-safe and becomes a
     * no-op while no view exists.
     */
    var binding: FragmentNotesBinding? = null
    /**
     * Scoped to the activity, so the same instance and its loaded notes are shared with other
     * fragments of that activity and survive this fragment's view being recreated.
     */
    private val viewModel by activityViewModels<NotesViewModel>()
    /**
     * Built once per fragment instance and reattached to each new RecyclerView, so its notes
     * outlive a destroyed view.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter(): NotesAdapter = NotesAdapter(this)

    /**
     * Maps the server's viewType string on a note to the screen a tap should open.
     */
    enum class ViewType(val type: String) {
        POST("post"),
        SEARCH("search"),
        VERIFY("verify"),
        URL("url"),
        TOPIC("topic"),
        BUY_REQUESTS_LIST("BuyRequestsList"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Exact, case-sensitive match on the string, so "BuyRequestsList" matches but
             * "buyrequestslist" falls back to UNKNOWN.
             */
            fun fromType(type: String): ViewType {
                return ViewType.entries.find { it.type == type } ?: UNKNOWN
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so refreshNotes here finds binding null, skips the view
        // changes and only starts the fetch.
        if (hjSession.isLoggedIn.not()) {
            if (!SignUpSheet().isVisible) showSignUpSheet()
        } else {
            refreshNotes()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotesBinding.inflate(layoutInflater, container, false)
        setupViews()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        this.logFragmentScreenView("Notification")
        // If the "isOpenNotes" check reports the key, it is overwritten with false, so the flag is
        // consumed once the notes screen is actually shown.
        context?.let { context ->
            lifecycleScope.launch {
                context.run {
                    val isOpenNotes = SharedPref.isExistInPreferences(context, "isOpenNotes")
                    if (isOpenNotes) {
                        SharedPref.saveInPreferences(context, "isOpenNotes", false)
                    }
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Re-applied on every start so a logged-out user who returns to the screen sees the
        // prompt, which doubles as the login button wired in onViewCreated.
        if (!hjSession.isLoggedIn) {
            binding?.titleText?.apply {
                text = getString(R.string.notes_login_required)
                showView()
            }
        }
    }

    private fun showSignUpSheet() {
        // On success the notes are fetched; on dismissal without login the prompt stays visible so
        // the user can reopen the sheet by tapping it.
        SignUpSheet.show(
            action = { onSignUpSuccess() },
            fragmentManager = childFragmentManager,
            onDismissedWithoutLogin = { showLoginPrompt() })
    }

    private fun onSignUpSuccess() {
        refreshNotes()
    }

    private fun showLoginPrompt() {
        binding?.loadingBar?.setViewInvisible()
        binding?.titleText?.apply {
            text = getString(R.string.notes_login_required)
            showView()
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and resume
        // against the new binding.
        viewModel.notes.observe(viewLifecycleOwner) { handleNotesState(it) }
        viewModel.status.observe(viewLifecycleOwner) { handleClearState(it) }
    }

    private fun handleNotesState(status: EmitUiStatus<List<HjNote>>) {

        // The loading bar follows isLoading independently of the branches below.
        binding?.loadingBar?.setVisibleOrHidden(status.isLoading)

        // An error is shown the same way as an empty result: the message appears, and both the
        // list and the clear-all trigger are hidden.
        if (status.hasError == true) {
            binding?.titleText?.apply {
                showView()
                text = getString(R.string.notes_empty_message)
            }
            binding?.notesList?.setViewGone()
            binding?.emptyText?.setViewGone()

        } else {
            // A status with null data and no error changes nothing except the loading bar.
            status.data?.let { notes ->

                if (notes.isEmpty()) {
                    binding?.titleText?.apply {
                        showView()
                        text = getString(R.string.notes_empty_message)
                    }
                    binding?.notesList?.setViewGone()
                    binding?.emptyText?.setViewGone()

                } else {
                    // emptyText is the clear-all trigger, so it is shown only while there are
                    // notes to clear.
                    binding?.emptyText?.showView()
                    binding?.notesList?.showView()
                    binding?.titleText?.setViewGone()
                    adapter.replaceNotes(notes)
                }
            }
        }
    }

    /**
     * True means the server cleared the notes, so the list is emptied locally without a refetch;
     * false or an error shows a generic alert; null data does nothing.
     */
    private fun handleClearState(status: EmitUiStatus<Boolean>) {
        if (status.hasError == true) {
            this@NotesFragment.showAlerterFragmentWithResId(R.string.error_happened)
        } else {
            status.data?.let { cleared ->
                if (cleared) {
                    adapter.clearNotes()
                    binding?.notesList?.setViewGone()
                    binding?.titleText?.apply {
                        text = getString(R.string.all_notes_cleared)
                        showView()
                    }
                    binding?.emptyText?.setViewGone()
                } else {
                    this@NotesFragment.showAlerterFragmentWithResId(R.string.error_happened)
                }
            }
        }
    }

    private fun onLoginButtonClick() {
        if (!hjSession.isLoggedIn) {
            showSignUpSheet()
        }
    }

    override fun onNoteButtonClicked(note: HjNote) {
        handleNoteClick(note)
    }

    /**
     * Does nothing once the fragment is detached. A null viewType becomes "unknown", so such a
     * note lands in the fallback branch and opens a post if it has a positive adId.
     */
    fun handleNoteClick(note: HjNote) {
        context?.let {
            when (ViewType.fromType(note.viewType ?: "unknown")) {

                ViewType.POST -> {
                    // Ids of zero or below, and null ids, open nothing.
                    note.adId?.takeIf { it > 0 }?.let { postId ->
                        PostsListActivity.createPostBundle(postId, "notifications").also { bundle ->
                            startActivity(
                                Intent(
                                    requireContext(),
                                    PostsListActivity::class.java
                                ).apply { bundle?.let { putExtras(it) } }
                            )
                        }
                    }
                }

                // A blank or missing keyword is ignored rather than opening an empty search.
                ViewType.SEARCH -> note.searchKeyWord?.takeIf { it.isNotEmpty() }
                    ?.let { keyword ->
                        openSearch(keyword)
                    }

                ViewType.VERIFY -> openVerifyPage()

                ViewType.URL -> {
                    note.url?.takeIf { it.isNotEmpty() }?.let { url ->
                        WebViewActivity.createArguments(url).also { bundle ->
                            startActivity(
                                Intent(
                                    requireContext(),
                                    WebViewActivity::class.java
                                ).apply { bundle?.let { putExtras(it) } }
                            )
                        }
                    }
                }

                ViewType.TOPIC -> {
                    // The id is converted with toInt for the forum screen; a null adId opens
                    // nothing.
                    note.adId?.toInt()?.let { topicId ->
                        ForumPostDetailsActivity.createArgs(
                            topicId,
                            "notes"
                        ).also { bundle ->
                            startActivity(
                                Intent(
                                    requireContext(),
                                    ForumPostDetailsActivity::class.java
                                ).apply {
                                    bundle?.let { putExtras(it) }
                                }
                            )
                        }
                    }
                }

                ViewType.BUY_REQUESTS_LIST -> {
                    JalnelorBuyRequestsActivity.createArguments("notes").also { bundle ->
                        startActivity(
                            Intent(
                                requireContext(),
                                JalnelorBuyRequestsActivity::class.java
                            ).apply { bundle?.let { putExtras(it) } }
                        )
                    }
                }

                else -> {
                    // UNKNOWN types still open a post when the note carries a positive adId; any
                    // exception while building or starting the intent is printed, not rethrown.
                    try {
                        val postId = note.adId
                        postId
                            ?.takeIf {
                                it > 0
                            }
                            ?.let {
                                context?.let {
                                    PostsListActivity.createPostBundle(
                                        postId,
                                        "notifications",
                                    ).let { bundle ->
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                PostsListActivity::class.java
                                            ).apply { bundle?.let { putExtras(it) } }
                                        )
                                    }
                                }
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The keyword bundle is built before the context check, so a detached fragment creates it but
     * starts nothing.
     */
    fun openSearch(keyword: String) {
        val bundle = SearchActivity.createKeywordBundle(keyword)
        context?.let { context ->
            startActivity(Intent(context, SearchActivity::class.java).apply {
                bundle?.let { putExtras(it) }
            })
        }
    }

    private fun setupViews() {
        binding?.notesList?.let { recyclerView ->
            configureRecyclerView(recyclerView)
            recyclerView.adapter = adapter
        }
        // Tapping emptyText starts the clear-all flow through a confirmation dialog.
        binding?.emptyText?.setOnClickListener {
            onClearAllClick(it)
        }
    }

    /**
     * Lets touches be split across child views and keeps the list's margins in step with system
     * window insets.
     */
    fun applyWindowInsets(binding: FragmentNotesBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.notesList)
    }

    /**
     * Portrait uses a single column with 10 px side padding and a large bottom margin. Landscape
     * uses a two-column grid with only the side padding. If setup throws, it falls back to a plain
     * linear layout.
     */
    private fun configureRecyclerView(recyclerView: RecyclerView) {
        try {
            val orientation = recyclerView.resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                recyclerView.setLinearLayout()
                recyclerView.setPadding(
                    10,
                    0,
                    10,
                    recyclerView.context.resources.getDimensionPixelSize(R.dimen.default_large_margin)
                )
            } else {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.setPadding(10, 0, 10, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                recyclerView.setLinearLayout()
            } catch (er: Exception) {
                er.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            applyWindowInsets(it)
        }
        // titleText doubles as the login button; the click only opens the sign-up sheet while
        // logged out.
        binding?.titleText?.setOnSingleClickListener {
            onLoginButtonClick()
        }
        observeViewModel()
    }

    private fun onClearAllClick(view: View) {
        // Logged-out taps are ignored. The confirm action calls deleteNotes, and its result
        // arrives through handleClearState.
        if (hjSession.isLoggedIn) {
            showInFragment(
                title = getString(R.string.clear_all_notes),
                message = getString(R.string.clear_all_notes_description),
                actionText = getString(R.string.clear),
                closeText = getString(R.string.btn_cancel),
                showCancel = true,
                alertType = ALERT_TYPE.NORMAL,
                action = ::clearAllNotes,
            )
        }
    }

    private fun clearAllNotes() {
        viewModel.deleteNotes()
    }

    fun openVerifyPage() {
        // Uri.encode escapes reserved characters, so a user name like "a b" becomes "a%20b" in the
        // path.
        val userName = hjSession.userName
        val encodedUserName = Uri.encode(userName)
        val url =
            "${baseUrl}/users/${encodedUserName}/verify"
        val bundle = WebViewActivity.createArguments(url)
        context?.let { context ->
            startActivity(
                Intent(context, WebViewActivity::class.java).apply {
                    bundle?.let { putExtras(it) }
                }
            )
        }
    }

    /**
     * Stores the note in the shared view model before opening the unfollow dialog in the child
     * fragment manager.
     */
    override fun onNoteClicked(note: HjNote) {
        viewModel.selectNote(note)
        UnfollowDialogFragment.show(childFragmentManager)
    }

    /**
     * Hides all three views while loading. titleText gets the login text but stays invisible, so
     * it takes up space without showing. fetchNotes is passed true.
     */
    fun refreshNotes() {
        binding?.notesList?.setViewGone()
        binding?.titleText?.setViewGone()
        binding?.emptyText?.setViewGone()
        binding?.titleText?.apply {
            text = getString(R.string.notes_login_required)
            setViewInvisible()
        }
        viewModel.fetchNotes(true)
    }

}
