package com.jalnelor.app.adPost.presentation.fragments.adPostreview

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.ActionMode
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.jalnelor.app.AppConfig
import com.jalnelor.app.SharedPref
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.absherVerification.AbsherVerificationFragment
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.adPost.domain.AqarKeys
import com.jalnelor.app.adPost.domain.AqarTextOrderGenerator
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.backend.Util
import com.jalnelor.app.adPost.presentation.fragments.others.AdImagesAdapter
import com.jalnelor.app.adPost.presentation.fragments.others.AdPostOtherFragmentArgs
import com.jalnelor.app.adPost.presentation.fragments.others.DialogAdPostAgreement
import com.jalnelor.app.databinding.FragmentAdPostOtherBinding
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.util.LocaleUtils
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.dialog.AlertDialog2
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.SignUpSheet
import com.jalnelor.common.utils.Analytics
import android.app.ProgressDialog
import com.jalnelor.common.utils.clearText
import com.jalnelor.common.utils.copyToClipboard
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.isNetworkAvailable
import com.jalnelor.common.utils.isValidPhone
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showMessage
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.toast
import com.jalnelor.common.utils.showView
import com.jalnelor.common.utils.setVisibleOrHidden
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Final step of posting or editing an ad. It collects the body text, price and phone. An edit goes
 * straight to submitEdit. A new ad goes through the agreements sheet, then checkAgreements, then
 * publishAd, then finishAfterSubmit.
 */
@AndroidEntryPoint
class AdPostReviewFragment : Hilt_AdPostReviewFragment(), DialogAdPostAgreement.OnAgreementListener {

    @Inject
    lateinit var session: HJSession

    private val navArgs: AdPostOtherFragmentArgs by navArgs()
    private val viewModel: AdPostViewModel by activityViewModels()
    private var binding: FragmentAdPostOtherBinding? = null
    private val imagesAdapter by lazy { AdImagesAdapter() }
    private var hostContext: Context? = null
    private var isArabic = true
    private var price = "0"
    private var phone = ""
    private var previewText = ""
    private var adBody = ""
    private var returnedFromTerms = false
    private var adText = ""
    private var pastedFromClipboard = false

    /**
     * Each lazy dialog is built on first use from hostContext. If that first use happens while
     * hostContext is null, the lazy caches null and the dialog stays null for this fragment.
     */
    private val loadingDialog by lazy { hostContext?.let { ProgressDialog(it) } }
    private val alertDialog by lazy { hostContext?.let { AlertDialog2(it) } }
    private val agreementsSheet by lazy { hostContext?.let { DialogAdPostAgreement(it, this) } }

    private var tagType: TagType = TagType.OTHERS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onAttach has already set hostContext before onCreateView runs. If it is null, the locale
        // defaults to Arabic.
        isArabic = hostContext?.let { LocaleUtils.isArabic(it) } ?: true
        binding = FragmentAdPostOtherBinding.inflate(layoutInflater, container, false)
        binding?.setupViews()
        binding?.populateFields()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkLocation()
        tagType = navArgs.adType
        // Previously picked extras are dropped only when the view model asks for a reset.
        if (viewModel.getAreExtrasEmpty().value == true) {
            viewModel.getExtraInfoMap().value?.clear()
        }
        binding?.descriptionText?.apply {
            registerForContextMenu(this)
            // Returning false from onPrepareActionMode leaves the menu as built. Paste is routed
            // to pasteFromClipboard so the pasted flag gets set. Any other item returns false,
            // which leaves it to the text view's own handling.
            customSelectionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = true
                override fun onDestroyActionMode(mode: ActionMode?) = Unit
                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    return when (item.itemId) {
                        android.R.id.paste -> {
                            pasteFromClipboard()
                            true
                        }
                        else -> false
                    }
                }
            }
        }
        when (tagType) {
            TagType.CAR -> showCarSummary()
            TagType.AQAR -> showAqarSummary()
            TagType.JOBS -> showJobsSummary()
            TagType.DEVICES, TagType.PERSONAL -> showDeviceSummary()
            else -> Unit
        }
    }

    private fun FragmentAdPostOtherBinding.setupViews() {
        // The switch listeners are registered before prefillEditAd. Setting isChecked from server
        // data then also enables the field and shows the currency.
        radioButton.setOnCheckedChangeListener { _, isChecked -> onPriceToggled(isChecked) }
        radioButton2.setOnCheckedChangeListener { _, isChecked -> onPhoneToggled(isChecked) }
        if (viewModel.getMobileVisible().value == true) {
            button2.text = requireContext().getString(R.string.fg_ad_others_edit)
            prefillEditAd()
        } else {
            fillPhoneFromProfile()
        }
        // Validation runs first and fills the fields that every later request sends. A logged-out
        // user gets the sign-up sheet, whose callback clicks this button again.
        button2.setOnSingleClickListener {
            if (validateInput()) {
                when {
                    !session.isLoggedIn -> showSignUpSheet(SIGN_UP_POST)
                    // Uses "== false", so a null edit-mode value falls through to submitEdit.
                    viewModel.getMobileVisible().value == false -> agreementsSheet?.showAgreementDialog()
                    else -> submitEdit()
                }
            }
        }
        inputText.addTextChangedListener(PriceTextWatcher(this@AdPostReviewFragment))
        inputText2.addTextChangedListener(PhoneTextWatcher(this@AdPostReviewFragment))
        descriptionText.addTextChangedListener(AdTextWatcher(this@AdPostReviewFragment))
        descriptionText.apply {
            hostContext?.let { setHashtagColor(it.getColorCompat(R.color.hj_color_blue)) }
            setMentionEnabled(false)
        }
    }

    /**
     * Switching price off clears the field, and validation then sends "0".
     */
    private fun FragmentAdPostOtherBinding.onPriceToggled(isChecked: Boolean) {
        inputText.isEnabled = isChecked
        if (isChecked) {
            textView32.showView()
        } else {
            textView32.setViewGone()
            inputText.clearText()
        }
    }

    private fun FragmentAdPostOtherBinding.onPhoneToggled(isChecked: Boolean) {
        inputText2.isEnabled = isChecked
        if (!isChecked) {
            inputText2.clearText()
        }
    }

    /**
     * Besides checking input, this stores adText, adBody, price and phone. submitEdit,
     * checkAgreements and publishAd send those stored values, so this must run first. The network
     * check fails only when hostContext is known and offline. Price is checked only for being
     * non-empty. A price or phone whose switch is off becomes "0" or "".
     */
    private fun validateInput(): Boolean {
        if (hostContext?.isNetworkAvailable() == false) {
            activity?.let { it.toast(R.string.check_internet_connection) }
            return false
        }
        adText = binding?.descriptionText?.getTrimmedText() ?: ""
        val validationResult = viewModel.validateBody(adText)
        return when {
            validationResult.hasError -> {
                showMessage(getString(validationResult.errorMessage))
                false
            }
            else -> {
                adBody = adText
                if (binding?.radioButton?.isChecked == true) {
                    price = binding?.inputText?.getTrimmedText() ?: ""
                    if (price.isEmpty()) {
                        showMessage(getString(R.string.fg_ad_others_price_error))
                        return false
                    }
                } else {
                    price = "0"
                }
                if (binding?.radioButton2?.isChecked == true) {
                    phone = binding?.inputText2?.getTrimmedText() ?: ""
                    when {
                        phone.isEmpty() -> {
                            showMessage(getString(R.string.fg_ad_others_phone_empty_error))
                            false
                        }
                        !phone.isValidPhone() -> {
                            showMessage(getString(R.string.fg_ad_others_phone_not_valid_error))
                            false
                        }
                        else -> true
                    }
                } else {
                    phone = ""
                    true
                }
            }
        }
    }

    private fun FragmentAdPostOtherBinding.populateFields() {
        if (viewModel.getMobileVisible().value == true) {
            // When editing, only the text before the "-**********-" marker is shown. For example,
            // "Car for sale -**********- more" becomes "Car for sale". If cutting throws, the
            // whole stored body is shown instead.
            viewModel.getCurrentAd().value?.bodyText?.let { adText ->
                if (adText.contains("-**********-")) {
                    try {
                        descriptionText.setText(
                            adText.subSequence(0, adText.indexOf("-**********-")).toString().trim()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        descriptionText.setText(adText)
                    }
                } else {
                    descriptionText.setText(adText.trim())
                }
            }
        }
        if (viewModel.getImages().value.isNullOrEmpty()) {
            list.setViewGone()
        } else {
            imagesAdapter.setUris(viewModel.getImages().value!!)
            list.apply {
                setLinearLayout(0)
                this.adapter = this@AdPostReviewFragment.imagesAdapter
                showView()
            }
        }
        viewModel.getLocation().value?.let {
            textView29.text = it.name
        }
        viewModel.getPostTitle().value?.let {
            textView27.text = it
        }
        val tagsText = buildTagsText(viewModel.getTags())
        textView28.text = tagsText
    }

    /**
     * Edit mode joins tag.name. Otherwise it joins the label in the current language. Every tag is
     * followed by " - ".
     */
    private fun buildTagsText(tags: List<HJTag>): String {
        val tagsString = StringBuilder()
        tags.forEach { tag ->
            if (viewModel.getMobileVisible().value == true) {
                tagsString.append("${tag.name} - ")
            } else {
                if (isArabic) {
                    tagsString.append("${tag.labelAR} - ")
                } else {
                    tagsString.append("${tag.labelEN} - ")
                }
            }
        }
        // For a car with an extra tag, that tag follows the last separator. Otherwise everything
        // from the last "-" is dropped. For example, tags A and B give "A - B - ", which becomes
        // "A - B " with its trailing space kept.
        if (viewModel.resolveTagType() == TagType.CAR && viewModel.getMileage().value.isNullOrEmpty().not()) {
            tagsString.append(
                viewModel.getMileage().value
            )
        } else {
            val index = tagsString.lastIndexOf("-")
            if (index != -1) {
                // Drop the trailing separator
                return tagsString.removeRange(index, tagsString.length).toString()
            }
        }
        return tagsString.toString()
    }

    /**
     * In case of posting ad & fetch phone from profile.
     */
    private fun fillPhoneFromProfile() {
        // Does nothing for a logged-out user. The observer is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        if (session.isLoggedIn) {
            viewModel.fetchUserMobileNumber(session.userId).observe(viewLifecycleOwner) {
                it.data?.let { userProfile ->
                    userProfile.mobile?.let { phone ->
                        binding?.inputText2?.setText(phone)
                    }
                }
            }
        }
    }

    /**
     * In case of editing ad & fetch price and phone from server API.
     */
    private fun prefillEditAd() {
        // The loader follows isLoading on every emission. A non-empty server contact turns the
        // phone switch on and fills it. An empty one falls back to the profile phone. Price is
        // filled only when the server sends one.
        viewModel.getPostInfo().observe(viewLifecycleOwner) { resource ->
            if (resource.isLoading) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
            if (resource.hasError == false) {
                resource.data?.let { postInfo ->
                    if (postInfo.contact.isNotEmpty()) {
                        binding?.radioButton2?.isChecked = true
                        binding?.inputText2?.setText(postInfo.contact)
                        phone = postInfo.contact
                    } else {
                        fillPhoneFromProfile()
                    }

                    if (postInfo.price.isNotEmpty()) {
                        binding?.radioButton?.isChecked = true
                        binding?.inputText?.setText(postInfo.price)
                        price = postInfo.price
                    }
                }
            }
        }
    }

    /**
     * Only the first clip item is read, and an empty or missing clip changes nothing. The paste
     * replaces the whole ad text rather than inserting at the cursor.
     */
    private fun pasteFromClipboard() {
        val clipboard =
            hostContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val textToPaste = clipboard?.primaryClip?.getItemAt(0)?.text
        if (!textToPaste.isNullOrEmpty()) {
            binding?.descriptionText?.setText(textToPaste)
            // Sent with the agreements check and the post request. In this class it is only ever
            // set to true.
            pastedFromClipboard = true
        }
    }

    /**
     * The request code decides what the sign-up callback resumes.
     */
    private fun showSignUpSheet(signUpRequestCode: Int) {
        SignUpSheet.show(
            {
                when (signUpRequestCode) {
                    SIGN_UP_SUBMIT -> submitEdit()
                    SIGN_UP_AGREEMENTS -> checkAgreements()
                    SIGN_UP_POST -> {
                        // Uses "== false", so a null prepared-state does not trigger preparePost.
                        if (viewModel.getCanSubmit().value == false) {
                            viewModel.getCanSubmit().value = true
                        }
                        // Clicks submit again so validation and routing run as a logged-in user.
                        binding?.button2?.performClick()
                    }
                }
            },
            childFragmentManager
        )
    }

    /**
     * Selected extras are cleared here before the summary is built.
     */
    private fun showCarSummary() {
        viewModel.getExtraInfoMap().value?.clear()
        val schemeText = StringBuilder()
        viewModel.getAqarFlags().forEach { (key, value) ->
            if (value == "Waiver" || (value == "تنازل" && viewModel.getLeaseBank().value != null)) {
                viewModel.getLeaseBank().value?.let { leaseBank ->
                    schemeText.append(
                        requireContext().getString(
                            R.string.fg_ad_others_extra_car_lease,
                            if (isArabic) leaseBank.arName else leaseBank.enName
                        )
                    )
                    schemeText.appendLine()
                }
            } else {
                // Extras whose value is "0" are left out of the summary.
                if (value != "0") {
                    schemeText.append("$key : $value \n")
                }
            }
        }
        binding?.textView30?.apply {
            text = schemeText.toString()
            setVisibleOrHidden(schemeText.toString().isNotEmpty())
        }
        // previewText holds the same text shown in textView30.
        previewText = schemeText.toString()
    }

    private fun showAqarSummary() {
        val summary = StringBuilder()
        viewModel.getPendingTags().forEach {
            // The owner ID number and deed number are never shown in this summary.
            if (it.key != "re_DeedOwnerGovIdNumber" &&
                it.key != "re_DeedNumber"
            ) {
                val text = AqarTextOrderGenerator.getTextToDisplay(isArabic, it).trim()
                if (text.isNotBlank()) {
                    summary.append("$text\n")
                }
            }
        }

        // The authorization number line is added only when the key exists and its value is
        // non-empty.
        if (viewModel.getExtraFields().containsKey(AqarKeys.re_REGA_Authorization_number.name)) {
            viewModel.getExtraFields()[AqarKeys.re_REGA_Authorization_number.name]
                ?.let { regaAuthorizationNumber ->
                    if (regaAuthorizationNumber.isNotEmpty()) {
                        summary.append(
                            requireContext()
                                .getString(R.string.fg_ad_aqar_authorization_number) + " " + regaAuthorizationNumber + "\n"
                        )
                    }
                }
        }

        binding?.textView30?.apply {
            text = summary.toString()
            setVisibleOrHidden(summary.toString().isNotEmpty())
        }
        previewText = summary.toString()
    }

    private fun showJobsSummary() {
        viewModel.getExtraInfoMap().value?.clear()
        val schemeText = StringBuilder()
        viewModel.getAqarFlags().forEach { (key, value) ->
            if (key != "---" && value != "---") {
                schemeText.append("$key : $value \n")
            }
        }
        binding?.textView30?.apply {
            text = schemeText.toString()
            setVisibleOrHidden(schemeText.toString().isNotEmpty())
        }
        previewText = schemeText.toString()
    }

    private fun showDeviceSummary() {
        val schemeText = StringBuilder()
        viewModel.getAqarFlags().forEach { (key, value) ->
            if (key != "---" && value != "---") {
                schemeText.append("$key : $value \n")
            }
        }
        binding?.textView30?.apply {
            text = schemeText.toString()
            setVisibleOrHidden(schemeText.toString().isNotEmpty())
        }
        previewText = schemeText.toString()
        viewModel.getExtraInfoMap().setValue(HashMap(viewModel.getExtraFields().mapValues { it.value.orEmpty() }))
    }

    /**
     * Network and login are checked again because this is also reached from the sign-up callback,
     * not only after validateInput.
     */
    private fun submitEdit() {
        if (hostContext?.isNetworkAvailable() == false) {
            activity?.let { it.toast(R.string.check_internet_connection) }
            return
        }
        if (!session.isLoggedIn) {
            showSignUpSheet(SIGN_UP_SUBMIT)
            return
        }
        viewModel.editPost(adBody, price, phone).observe(viewLifecycleOwner) { resource ->
            if (resource.isLoading) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
                when (resource.hasError == true) {
                    true -> {
                        showMessage(getString(R.string.common_message_failure))
                    }
                    false -> {
                        resource.data?.let { response ->
                            if (response.status == true) {
                                Util.showAdNotification(
                                    requireContext(),
                                    viewModel.getPostTitle().value,
                                    viewModel.getCurrentAd().value!!.id,
                                    getString(R.string.edit_ad_success),
                                    false
                                )
                                // RESULT_OK and the "shouldReloadDataFromApi" flag are set before
                                // the activity finishes.
                                requireActivity().setResult(Activity.RESULT_OK)
                                lifecycleScope.launch { SharedPref.saveInPreferences(requireContext(), "shouldReloadDataFromApi", true) }
                                requireActivity().finish()
                            } else {
                                showMessage(response.notValidReason ?: getString(R.string.common_message_failure))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the ad against the posting agreements before publishing it.
     */
    private fun checkAgreements() {
        // Network and login are checked again here as well. This path is reached from
        // onAgreementsConfirmed and from the sign-up callback.
        if (hostContext?.isNetworkAvailable() == false) {
            activity?.let { it.toast(R.string.check_internet_connection) }
            return
        }
        if (!session.isLoggedIn) {
            showSignUpSheet(SIGN_UP_AGREEMENTS)
            return
        }
        viewModel.validatePost(adBody, price, phone, pastedFromClipboard)
            .observe(viewLifecycleOwner) { resource ->
                if (resource.isLoading) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
                // On a request error, the reason from any response body is logged and shown. If
                // there is no reason, a generic failure message is shown.
                when (resource.hasError == true) {
                    true -> {
                        // Analytics
                        this.context?.let {
                            Analytics.logEvent(
                                it,
                                "new_ad_agreements_check",
                                bundleOf(
                                    "reason" to resource.data?.notValidReason,
                                    "page_name" to "AdPostOthersFragment"
                                )
                            )
                        }
                        showMessage(resource.data?.notValidReason ?: getString(R.string.common_message_failure))
                    }
                    false -> {
                        resource.data?.let { response ->
                            if (response.status == false) {
                                // Analytics
                                this.context?.let {
                                    Analytics.logEvent(
                                        it,
                                        "new_ad_canceled",
                                        bundleOf("reason" to response.notValidReason, "page_name" to "AdPostOthersFragment")
                                    )
                                }
                                showMessage(response.notValidReason ?: getString(R.string.common_message_failure))
                            } else {
                                publishAd()
                            }
                        }
                    }
                }
            }
    }

    private fun publishAd() {
        if (hostContext?.isNetworkAvailable() == false) {
            activity?.let { it.toast(R.string.check_internet_connection) }
            return
        }
        viewModel.submitPost(adBody, price, phone, pastedFromClipboard)
            .observe(viewLifecycleOwner, { resource ->
                if (resource.isLoading) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
                when (resource.hasError == true) {
                    true -> {
                        showMessage(getString(R.string.common_message_failure))
                    }
                    false -> {
                        resource.data?.let { response ->
                            when (response.postId) {
                                null, 0 -> {
                                    (response.notValidReason ?: getString(R.string.common_message_failure)).let {
                                        showMessage(it)
                                    }
                                }
                                else -> {
                                    when (response.notValidReasonCode) {
                                        "MUST_LINKED_TO_ABSHER" -> {
                                            alertDialog?.show(
                                                "",
                                                getString(R.string.fg_ad_others_link_with_absher_message),
                                                getString(R.string.fg_ad_others_link_with_absher_action),
                                                cancelable = true,
                                                type = ALERT_TYPE.ERROR,
                                                onPositiveClick = { verifyAbsher(response.postId ?: 0) },
                                                onDismiss = { response.postId?.let { finishAfterSubmit(it) } }
                                            )
                                        }
                                        else -> response.postId?.let { finishAfterSubmit(id = it) }
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * The success and cancel callbacks both finish with the same id, so the verification result
     * does not change where the user lands.
     */
    private fun verifyAbsher(submittedId: Int) {
        AbsherVerificationFragment.show({
            finishAfterSubmit(submittedId)
        }, { finishAfterSubmit(submittedId) }, childFragmentManager)
    }

    private fun finishAfterSubmit(id: Int) {
        // The saved-ad flag is set and the unpublished ad is cleared before analytics and navigation.
        val context = requireContext()
        lifecycleScope.launch {
            SharedPref.saveInPreferences(context, "HAS_SAVED_AD", false)
            SharedPref.clearUnpublishedAdFromCache(context)
        }
        val tags = arrayListOf<String>()
        viewModel.getTags().forEach { tag ->
            tags.add((if (isArabic) tag.labelAR else tag.labelEN).orEmpty())
        }
        // An analytics failure is caught so it cannot stop navigation to the profile.
        try {
            hostContext?.let {
                Analytics.logEvent(
                    it,
                    "new_ad_submitted",
                    bundleOf("id" to id, "tags" to tags, "city" to viewModel.getLocation().value?.name)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ProfileActivity.start(
            requireContext(),
            session.userName,
            session.userId,
            id,
            tags.toString()
        )
        Util.showAdNotification(
            requireContext(),
            viewModel.getPostTitle().value,
            id,
            getString(R.string.fg_ad_others_success),
            false
        )
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Returns true for every item, including ones not handled here.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_copy -> {
                binding?.descriptionText?.getTrimmedText()?.let { text ->
                    if (text.isNotEmpty()) {
                        hostContext?.copyToClipboard(
                            getString(R.string.fg_ad_others_extra_info_menu_title),
                            text
                        )
                    }
                }
            }
            R.id.menu_item_paste -> pasteFromClipboard()
            R.id.menu_item_remove_all -> binding?.descriptionText?.clearText()
            else -> Unit
        }
        return true
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        hostContext?.let { MenuInflater(it).inflate(R.menu.menu_paste, menu) }
    }

    /**
     * Each resume overwrites the fields with the view model's saved values. A null saved ad text
     * shows as empty. Price and phone are restored only when non-empty.
     */
    override fun onResume() {
        super.onResume()
        hostContext?.let { lifecycleScope.launch { SharedPref.saveInPreferences(it, "HAS_SAVED_AD", false) } }
        binding?.descriptionText?.setText(viewModel.getExtraInfo().value)
        viewModel.getPrice().value?.let { price ->
            if (price.isNotEmpty()) {
                binding?.inputText?.setText(price)
                binding?.textView32?.showView()
            }
        }
        viewModel.getContact().value?.let { phone ->
            if (phone.isNotEmpty()) {
                binding?.inputText2?.setText(phone)
            }
        }
        // Reopens the agreements sheet after returning from the terms page. onPause cancelled it
        // when that page opened.
        if (returnedFromTerms) {
            agreementsSheet?.showAgreementDialog()
            returnedFromTerms = false
        }
    }

    /**
     * Open dialogs are cancelled so they do not remain over another screen. The agreements sheet
     * is brought back in onResume when needed.
     */
    override fun onPause() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.cancel()
        }
        if (agreementsSheet?.isShowing == true) {
            agreementsSheet?.cancel()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is nulled, and every use goes through binding?, so late observer callbacks
        // change no views.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
    }

    override fun onDetach() {
        super.onDetach()
        this.hostContext = null
    }

    /**
     * Offers the location settings screen when GPS is off.
     */
    fun checkLocation() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        try {
            // An exception from the provider check is treated as GPS being off.
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        if (!gps_enabled) {
            alertDialog?.show(
                getString(R.string.enable_location),
                getString(R.string.enable_location_msg),
                getString(R.string.Go_to_setting),
                getString(R.string.Idont_want_to_enable_location),
                true,
                ALERT_TYPE.NORMAL,
                onPositiveClick = {
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100)
                },
                onNegativeClick = {}
            )
        }
    }

    /**
     * The sheet is dismissed before the agreements request starts.
     */
    override fun onAgreementChecked() {
        agreementsSheet?.dismiss()
        // Analytics
        this.context?.let { Analytics.trackEvent(it, "new_ad_agreements_check") }
        checkAgreements()
    }

    override fun openUsagePolicy() {
        val termsLink = AppConfig.baseUrl() + "terms.php"
        activity?.let { it.startActivity(Intent(it, WebViewActivity::class.java).putExtras(WebViewActivity.createArguments(termsLink))) }
        // The flag is read in onResume to show the sheet again.
        returnedFromTerms = true
    }

    companion object {
        /**
         * These codes only route the sign-up callback in showSignUpSheet.
         */
        private const val SIGN_UP_SUBMIT = 501
        private const val SIGN_UP_AGREEMENTS = 502
        private const val SIGN_UP_POST = 503
    }
}
