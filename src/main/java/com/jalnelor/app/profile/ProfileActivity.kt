/*
 * Reads the target user from the extras and closes at once when neither a name nor an id is there.
 * Otherwise it binds the layout to ProfileViewModel, fills the posts container, adds a Compose
 * host for three bottom sheets and loads the profile. The screen then follows ProfileViewModel's
 * LiveData: the profile answer, canBlock and isBlocked rebuild the toolbar menu, the posts state
 * pages the adapter, and the state events become messages. Whether this is the signed-in user's
 * own profile is read from canUpdateName. That answer decides the menu, the add button, what the
 * follow button does and how sharing works. Edit screens start through editLauncher, whose return
 * reloads the profile.
 */
package com.jalnelor.app.profile

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.jalnelor.app.R
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.APIWarn
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.databinding.ActivityProfileBinding
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.profile.data.viewmodel.BlockState
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel
import com.jalnelor.app.profile.editProfile.presentation.EditProfileActivity
import com.jalnelor.app.profile.models.FollowingState
import com.jalnelor.app.profile.models.ProfileToEdit
import com.jalnelor.app.profile.models.ReportReason
import com.jalnelor.app.profile.models.UserProfile
import com.jalnelor.app.profile.profileHandler.CreateHandlerViewModel
import com.jalnelor.app.profile.profileHandler.components.CreateHandlerSheet
import com.jalnelor.app.profile.reviews.UserReviewsActivity
import com.jalnelor.app.profile.settings.ProfileSettingActivity
import com.jalnelor.app.profile.ui.composeui.ContactProfileSheet
import com.jalnelor.app.profile.ui.composeui.ReportUserSheet
import com.jalnelor.app.profile.ui.composeui.pages.ProfileAdsFragment
import com.jalnelor.app.profile.ui.composeui.pages.ProfilePagesActivity
import com.jalnelor.app.shareProfileDialog.ShareProfileDialog
import com.jalnelor.app.shareProfileDialog.model.APP_TYPE
import com.jalnelor.app.shareProfileDialog.model.ShareApp
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.app.profile.util.Util
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.showMessage
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import com.jalnelor.nativeandroidchat.presentation.ChatActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.platform.ComposeView
import androidx.appcompat.widget.AppCompatButton
import android.view.ViewGroup
import android.view.Menu

/**
 * The profile screen of one user, the signed-in user's own or another's. The user comes from the
 * extras: EXTRAS_USERNAME_KEY and EXTRAS_USER_ID_KEY (an Int), EXTRA_SOURCE names the screen that
 * opened it. The layout's posts container shows the user's posts.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    lateinit var binding: ActivityProfileBinding

    val profileViewModel: ProfileViewModel by ViewModelLazy(
        ProfileViewModel::class,
        ActivityStoreProvider(this),
        ActivityFactoryProvider(this),
        ActivityExtrasProvider(null, this)
    )

    val createHandlerViewModel: CreateHandlerViewModel by ViewModelLazy(
        CreateHandlerViewModel::class,
        ActivityStoreProvider2(this),
        ActivityFactoryProvider2(this),
        ActivityExtrasProvider2(null, this)
    )

    /**
     * readExtras fills these three before anything else in onCreate. Past its first check, at
     * least one of username and userId is set.
     */
    var username: String? = null
    var userId: Int? = null
    var source: String? = null

    // Which Compose sheet is shown over the header.
    private val handlerSheetVisible = mutableStateOf(false)
    private val reportSheetVisible = mutableStateOf(false)
    private val contactsSheetVisible = mutableStateOf(false)

    /**
     * Returns from the edit screens (profile, pages): the profile is loaded again, as they save
     * each change when it is made and give no result.
     */
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { loadProfile() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readExtras(intent.extras)
        // With both missing there is no user to ask for, so a message shows and the screen closes
        // before any layout is set.
        if (username.isNullOrEmpty() && userId == null) {
            showMessage(getString(R.string.profile_failed_get_user_id))
            finish()
            return
        }
        // DataBindingUtil sets the content view and returns the binding. Setting lifecycleOwner
        // lets the layout's LiveData expressions update on their own.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.lifecycleOwner = this
        binding.setViewModel(profileViewModel)
        binding.setEventHandler(EventHandler())
        binding.setUtil(Util.Companion)

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Each toolbar item goes to onMenuItem, which matches the MENU_ ids that fillMenu adds.
        binding.toolbar.setOnMenuItemClickListener { item -> onMenuItem(item.itemId) }

        setupPages()
        setupSheets()
        observeViewModel()
        loadProfile()

        // Opened to set the profile up, as from EnableProfileDialog: the edit screen comes first.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRAS_OPEN_SETTINGS, false)) {
            // A new EventHandler is enough here because it keeps no state of its own.
            EventHandler().openProfileSettings()
        }
        // Opened right after posting (start): the new post opens in this screen's place, and its
        // back opens the profile again (PostsListActivity does so for a post added just now).
        if (savedInstanceState == null && intent.hasExtra(EXTRAS_NEW_POST_ID)) {
            // hasExtra has already confirmed the id extra exists, so getIntExtra falls back to 0
            // only when the extra is not an Int.
            val postIntent = Intent(this, PostsListActivity::class.java)
            postIntent.putExtras(
                PostsListActivity.createPostIdBundle(
                    intent.getIntExtra(EXTRAS_NEW_POST_ID, 0),
                    source ?: "profile",
                    intent.getStringExtra(EXTRAS_NEW_POST_TAGS)
                )
            )
            startActivity(postIntent)
            finish()
        }
        // Logged on every creation past the id check, including recreations and the new-post case.
        // When only a name was given, userId is logged as the string "null".
        logFirebaseEvent(
            "profile_opened",
            bundleOf(
                "profile_userId" to userId.toString(),
                "source" to source,
                "is_self_profile" to (userId == hjSession.userId)
            )
        )
    }

    private fun readExtras(extras: Bundle?) {
        username = extras?.getString(EXTRAS_USERNAME_KEY)
        // The id is put as an Int by most callers and as a Serializable Int by the post screens.
        userId = (extras?.get(EXTRAS_USER_ID_KEY) as? Number)?.toInt()
        source = extras?.getString(EXTRA_SOURCE)
    }

    private fun loadProfile() {
        // Both values go as strings, with a missing one passed as empty. For example, userId 42
        // without a name gives ("", "42").
        profileViewModel.getProfileInformation(username.orEmpty(), userId?.toString() ?: "")
    }

    /**
     * Set once the server block list has been requested, so later isBlocked changes do not request
     * it again.
     */
    private var blockListChecked = false

    /**
     * Returns false until canUpdateName holds true, so before the profile arrives it counts as
     * another user's.
     */
    private fun isOwnProfile(): Boolean = profileViewModel.canUpdateName.value == true

    /**
     * The layout's posts container holds the user's posts list.
     */
    private fun setupPages() {
        // After a recreation the posts fragment has already been restored, so it is added only
        // when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.postsContainer) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.postsContainer, ProfileAdsFragment()).commit()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private fun setupSheets() {
        // A ComposeView appended to the root layout hosts the three sheets. Each sheet is composed
        // only while its visibility flag is true.
        val sheetsView = ComposeView(this)
        (binding.root as ViewGroup).addView(sheetsView)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // lives no longer than this activity's views.
        sheetsView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        sheetsView.setContent {
            JalnelorTheme {
                val handlerState = createHandlerViewModel.state.collectAsState()
                // Runs again each time the handler state changes. AcceptedHandlerEffect is built
                // with that state and invoked first.
                LaunchedEffect(handlerState.value) {
                    AcceptedHandlerEffect(handlerState, this@ProfileActivity)()
                    // the header shows the profile's new handle
                    if (handlerState.value.finalSuccess == true) {
                        // Falls back to the signed-in user's id when the screen was opened by name
                        // only.
                        profileViewModel.getEditProfileObject((userId ?: hjSession.userId).toString())
                    }
                }
                if (handlerSheetVisible.value) {
                    CreateHandlerSheet(
                        state = handlerState.value,
                        onEvents = CreateHandlerEventListener(createHandlerViewModel),
                        onDismiss = { setSheetVisible(false) },
                        isHandleSuffix = false
                    )
                }
                // The sheet closes before the report is sent. A reason without extra info sends an
                // empty string.
                if (reportSheetVisible.value) {
                    ReportUserSheet(
                        list = ReportReason.getReasons(),
                        onDismiss = { reportSheetVisible.value = false },
                        onSubmit = { reason ->
                            reportSheetVisible.value = false
                            profileViewModel.reportUser(reason.extraInfo.orEmpty(), reason.reasonEnum)
                        }
                    )
                }
                if (contactsSheetVisible.value) {
                    // The contacts are read from the last profile answer and are empty while none
                    // has arrived.
                    ContactProfileSheet(
                        contacts = profileViewModel.profileResponse.value?.data?.allContacts.orEmpty(),
                        onCallContact = { contact ->
                            contactsSheetVisible.value = false
                            dial(contact.info)
                        },
                        onDismiss = { contactsSheetVisible.value = false }
                    )
                }
            }
        }
    }

    /**
     * Shows or hides the create-handler sheet.
     */
    fun setSheetVisible(visible: Boolean) {
        handlerSheetVisible.value = visible
    }

    private fun observeViewModel() {
        // The menu is rebuilt on each profile answer that carries data. Answers without data leave
        // it as it is.
        profileViewModel.profileResponse.observe(this, ValueObserver { response ->
            if (response.data != null) fillMenu(binding.toolbar.menu)
        })
        // The new-post button is the own profile's.
        profileViewModel.canUpdateName.observe(this) { own ->
            binding.addPostFab.visibility = if (own == true) View.VISIBLE else View.GONE
        }
        // Whether the user can be blocked, and is, is known after the profile: the menu follows.
        profileViewModel.canBlock.observe(this) { refillMenu() }
        profileViewModel.isBlocked.observe(this) { blocked ->
            refillMenu()
            // Once the local block list has answered for the named user, the server's list is
            // matched (after it, so the local answer can't undo the server's).
            if (blocked == false && !blockListChecked && hjSession.isLoggedIn) {
                blockListChecked = true
                profileViewModel.getUserBlockedListFromServer()
            }
        }
        profileViewModel.postsState.observe(this, ValueObserver { response ->
            // Each loaded page goes to the posts list; an empty or last page ends the paging.
            val ads = response.data ?: ArrayList()
            // The page is marked last when it is empty or comes with REACHED_END. For example, a
            // page of 20 ads without that warning keeps paging open.
            profileViewModel.adsAdapter.appendAds(ads, ads.isEmpty() || response.warn == APIWarn.REACHED_END)
        })
        profileViewModel.hasHandle.observe(this, ValueObserver { hasHandle ->
            // The own profile without a handle shows the walkthrough on the create-handle button.
            if (hasHandle == false && isOwnProfile()) {
                // The walkthrough is tied to the follow button's pre-draw pass, so it starts as
                // the button is about to be drawn.
                binding.followButton.viewTreeObserver.addOnPreDrawListener(
                    ProfilePageWalkthroughDrawListener(binding.followButton as AppCompatButton, this)
                )
            }
        })
        profileViewModel.tokenError.observe(this, ValueObserver { error ->
            if (error == APIError.TOKEN_NULL) {
                // A missing token opens the sign-up sheet, and a completed sign-up loads the
                // profile again.
                SignUpSheet.show(action = { loadProfile() }, fragmentManager = supportFragmentManager)
            }
        })
        profileViewModel.errorMessage.observe(this, ValueObserver { message ->
            if (!message.isNullOrEmpty()) showMessage(message)
        })
        profileViewModel.blockStateEvent.observe(this, ValueObserver { state ->
            when (state) {
                BlockState.BLOCKED -> showMessage(getString(R.string.user_blocked))
                BlockState.ERROR -> showMessage(getString(R.string.error_general))
                else -> {}
            }
        })
        profileViewModel.generalStateEvent.observe(this, ValueObserver { state ->
            binding.progressBar7.visibility = if (state == GeneralState.LOADING) View.VISIBLE else View.GONE
            when (state) {
                GeneralState.AVAILABLE -> showMessage(getString(R.string.report_sent_successfully))
                GeneralState.NOT_CONNECTED_ERROR -> showMessage(getString(R.string.no_internet_connection))
                GeneralState.ERROR -> showMessage(getString(R.string.error_general))
                else -> {}
            }
        })
    }

    private fun refillMenu() {
        // Only once a profile with data has arrived. Before that, canBlock and isBlocked changes
        // leave the menu untouched.
        if (profileViewModel.profileResponse.value?.data != null) fillMenu(binding.toolbar.menu)
    }

    private fun fillMenu(menu: Menu) {
        // Clearing first keeps repeated calls from duplicating items. Share always comes first.
        // The own profile gets settings; another user's gets report and, when blocking is allowed,
        // a block item whose label follows isBlocked.
        menu.clear()
        menu.add(0, MENU_SHARE, 0, R.string.share_profile)
        if (isOwnProfile()) {
            menu.add(0, MENU_SETTINGS, 1, R.string.account_setting)
        } else {
            menu.add(0, MENU_REPORT, 1, R.string.title_sheet_report_profile)
            if (profileViewModel.canBlock.value == true) {
                val blocked = profileViewModel.isBlocked.value == true
                menu.add(0, MENU_BLOCK, 2, if (blocked) R.string.unblock_user else R.string.block_user)
            }
        }
    }

    private fun onMenuItem(itemId: Int): Boolean {
        when (itemId) {
            MENU_SHARE -> shareProfile()
            MENU_SETTINGS -> startActivity(Intent(this, ProfileSettingActivity::class.java))
            MENU_REPORT -> requireLogin { reportSheetVisible.value = true }
            // Passes the opposite of the current state: true blocks and false unblocks. A null
            // state counts as not blocked, so the call blocks.
            MENU_BLOCK -> profileViewModel.blockUser(profileViewModel.isBlocked.value != true)
        }
        // Every click is reported as handled, including ids not listed above.
        return true
    }

    /**
     * Runs the action when signed in; otherwise the sign-up sheet comes first and runs it after.
     */
    private fun requireLogin(action: () -> Unit) {
        if (hjSession.isLoggedIn) {
            action()
        } else {
            SignUpSheet.show(action = action, fragmentManager = supportFragmentManager)
        }
    }

    /**
     * The name from the loaded profile wins over the extra and is URI-encoded. For example, "a b"
     * becomes PROFILE_URL followed by "a%20b".
     */
    private fun profileUrl(): String =
        PROFILE_URL + Uri.encode(profileViewModel.userName.value ?: username.orEmpty())

    /**
     * The own profile is shared through the dialog with its QR code; any other as a plain link.
     */
    private fun shareProfile() {
        if (isOwnProfile()) {
            val dialog = ShareProfileDialog(this, hjSession)
            dialog.bindShareInfo { app -> shareTo(app, dialog) }
            dialog.show()
        } else {
            shareText(profileUrl())
        }
    }

    private fun shareTo(app: ShareApp, dialog: ShareProfileDialog) {
        if (app.type == APP_TYPE.DOWNLOAD) {
            // DOWNLOAD saves the dialog's QR image and does nothing while the dialog has no
            // bitmap. Any other app gets the dialog's profile link as text.
            dialog.qrBitmap?.let { saveToGallery(it) }
        } else {
            shareText(dialog.profileUrl)
        }
    }

    private fun shareText(text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(send, getString(R.string.share_profile)))
    }

    private fun saveToGallery(bitmap: Bitmap) {
        val values = ContentValues().apply {
            // The current time in the file name gives each saved QR image a new name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "profile_qr_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        try {
            // insert returns null when the media store refuses the row; then nothing is written
            // and no message shows. The quality of 100 is ignored for PNG, which is lossless.
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                showMessage(getString(R.string.qr_code_saved))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage(getString(R.string.error_general))
        }
    }

    private fun dial(number: String?) {
        // A null or empty number opens nothing. ACTION_DIAL only fills in the dialer and needs no
        // call permission.
        if (number.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    private fun showInfo(message: String) {
        showMessage(message)
    }

    /**
     * Click handlers of the layout, bound through ActivityProfileBinding.setEventHandler.
     */
    inner class EventHandler {

        /**
         * On the own profile without a handle this is the create-handle button; otherwise it
         * follows or unfollows.
         */
        fun followButtonClick() {
            // On the own profile the button never follows anyone. When the profile already has a
            // handle, it does nothing.
            if (isOwnProfile()) {
                if (profileViewModel.hasHandle.value != true) setSheetVisible(true)
                return
            }
            requireLogin {
                // Any state other than followed, including none loaded yet, sends a follow.
                if (profileViewModel.followState.value?.data == FollowingState.followed) {
                    profileViewModel.unFollowUser()
                } else {
                    profileViewModel.followUser()
                }
            }
        }

        /**
         * Opens the own profile's edit screen with the profile as it was last loaded.
         */
        fun openProfileSettings() {
            val id = userId ?: hjSession.userId
            // The edit screen starts only when an answer carries data; answers without data are
            // skipped.
            profileViewModel.getEditProfileObject(id.toString()).observe(this@ProfileActivity, ValueObserver { response ->
                val profile: UserProfile = response.data ?: return@ValueObserver
                val toEdit = ProfileToEdit(
                    username = profileViewModel.userName.value ?: username.orEmpty(),
                    userId = id,
                    handler = profile.handler,
                    isVerified = profile.isVerified == true,
                    description = profile.description,
                    contacts = profile.allContacts,
                    location = profile.locations?.firstOrNull()
                )
                val intent = Intent(this@ProfileActivity, EditProfileActivity::class.java)
                intent.putExtras(EditProfileActivity.createArguments(toEdit))
                // Started through editLauncher, so coming back reloads the profile.
                editLauncher.launch(intent)
            })
        }

        fun onStoreCommercialActivityClick() {
            showInfo(getString(R.string.profile_badge_store_info))
        }

        fun onJoinedSinceBadgeClick() {
            showInfo(getString(R.string.profile_badge_joined_since_info))
        }

        fun onBadgeClick() {
            showInfo(getString(R.string.profile_badge_info))
        }

        fun onPaidCommissionBadgeClick() {
            showInfo(getString(R.string.user_commission_paid))
        }

        /**
         * Shows the profile's location on a map app.
         */
        fun openLocation() {
            // Nothing opens unless the last location has both coordinates. For example, 24.7 and
            // 46.6 give "geo:24.7,46.6?q=24.7,46.6", where the q part asks the map app to mark the
            // point.
            val location = profileViewModel.lastLocation.value ?: return
            val latitude = location.latitude ?: return
            val longitude = location.longitude ?: return
            val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
            // startActivity throws when no app handles geo URIs; the exception is only logged.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun messageUser() {
            // The loaded profile's name and id win over the extras, and a non-numeric loaded id
            // falls back to the extra. Without a name or an id no chat opens, even after sign-up.
            val name = profileViewModel.userName.value ?: username ?: return
            val id = profileViewModel.userId.value?.toIntOrNull() ?: userId ?: return
            requireLogin {
                val intent = Intent(this@ProfileActivity, ChatActivity::class.java)
                intent.putExtra("chat_params", ChatParams(topicTitle = name, withId = id, source = ChatSource.PROFILE))
                startActivity(intent)
            }
        }

        /**
         * One contact number is dialled at once; several are offered in the contacts sheet.
         */
        fun dialUser() {
            val contacts = profileViewModel.profileResponse.value?.data?.allContacts.orEmpty()
            // For example, two contacts open the sheet and one is dialled directly. With none, the
            // user model's mobile number is dialled, and nothing happens if that is missing too.
            if (contacts.size > 1) {
                contactsSheetVisible.value = true
            } else {
                dial(contacts.firstOrNull()?.info ?: profileViewModel.userModelState.value?.data?.mobile)
            }
        }

        /**
         * The own profile's new-post button: creates a profile page.
         */
        fun postNewAd() {
            // A leading "@" is removed, so "@shop" gives "shop". Without a handle the
            // create-handler sheet opens instead of the pages screen.
            val handler = profileViewModel.userHandle.value?.removePrefix("@")
            if (handler.isNullOrEmpty()) {
                setSheetVisible(true)
            } else {
                editLauncher.launch(ProfilePagesActivity.createIntent(this@ProfileActivity, handler))
            }
        }

        /**
         * Avatar and banner open the edit screen only on the own profile; on another user's they
         * do nothing.
         */
        fun avatarClick(view: View) {
            if (isOwnProfile()) openProfileSettings()
        }

        fun bannerClick(view: View) {
            if (isOwnProfile()) openProfileSettings()
        }

        fun openRatings(view: View) {
            // Missing rating counts and stars are passed as zero.
            val user = profileViewModel.userModelState.value?.data ?: return
            val intent = Intent(this@ProfileActivity, UserReviewsActivity::class.java)
            intent.putExtras(
                UserReviewsActivity.createArgs(
                    user.username,
                    user.userId,
                    user.upRating ?: 0,
                    user.downRating ?: 0,
                    user.numStar ?: 0f
                )
            )
            startActivity(intent)
        }
    }

    companion object {
        val EXTRAS_USERNAME_KEY = "username"
        val EXTRAS_USER_ID_KEY = "userId"
        val EXTRA_SOURCE = "source"
        val EXTRAS_OPEN_SETTINGS = "open_settings"
        val EXTRAS_NEW_POST_ID = "new_post_id"
        val EXTRAS_NEW_POST_TAGS = "new_post_tags"

        private const val MENU_SHARE = 1
        private const val MENU_REPORT = 2
        private const val MENU_BLOCK = 3
        private const val MENU_SETTINGS = 4
        private const val PROFILE_URL = "https://marketplace.example/users/"

        /**
         * The extras that open the profile of [username] / [userId]; null when neither is given.
         */
        fun createArguments(username: String?, userId: Int?, source: String?): Bundle? {
            // Both missing returns null, since onCreate would close at once on such extras.
            if (username.isNullOrEmpty() && userId == null) return null
            // A null userId is still put under its key. readExtras then reads it back as null,
            // because the cast to Number fails.
            return bundleOf(
                EXTRAS_USERNAME_KEY to username,
                EXTRAS_USER_ID_KEY to userId,
                EXTRA_SOURCE to source
            )
        }

        /**
         * Opens the poster's own profile after a new post [postId] with [tags] was submitted.
         */
        fun start(context: Context, username: String?, userId: Int, postId: Int, tags: String) {
            val intent = Intent(context, ProfileActivity::class.java)
            // userId is an Int here, so the bundle is always made. Its source is "new_post".
            createArguments(username, userId, "new_post")?.let { intent.putExtras(it) }
            // These two extras make onCreate open the new post in place of the profile.
            intent.putExtra(EXTRAS_NEW_POST_ID, postId)
            intent.putExtra(EXTRAS_NEW_POST_TAGS, tags)
            context.startActivity(intent)
        }
    }
}
