package com.jalnelor.app.adPost.presentation.fragments.others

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
import androidx.navigation.navArgs
import com.jalnelor.app.AppConfig
import com.jalnelor.app.PrefsStore
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.absherVerification.AbsherVerificationFragment
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.adPost.domain.AqarKeys
import com.jalnelor.app.adPost.domain.AqarTextOrderGenerator
import com.jalnelor.app.adPost.domain.TagType
import com.jalnelor.app.backend.HJTag
import com.jalnelor.app.backend.PostingHelper
import com.jalnelor.app.databinding.FragmentAdPostOthersBinding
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

/**
 * Final step of posting or editing an ad. It collects the body text, price and phone. An edit goes
 * straight to submitEdit. A new ad goes through the agreements sheet, then checkAgreements, then
 * publishAd, then finishAfterSubmit.
 */
@AndroidEntryPoint
class AdPostOtherFragment : Hilt_AdPostOtherFragment(), AgreementsSheet.AgreementsListener {

    private val navArgs: AdPostOtherArgs by navArgs()
    private val viewModel: AdPostViewModel by activityViewModels()
    private var binding: FragmentAdPostOthersBinding? = null
    private val imagesAdapter by lazy { ImagesAdapter() }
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
    private val agreementsSheet by lazy { hostContext?.let { AgreementsSheet(it, this) } }

    private var tagType: TagType = TagType.OTHERS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onAttach has already set hostContext before onCreateView runs. If it is null, the locale
        // defaults to Arabic.
        isArabic = hostContext?.let { LocaleUtils.isArabic(it) } ?: true
        binding = FragmentAdPostOthersBinding.inflate(layoutInflater, container, false)
        binding?.setupViews()
        binding?.populateFields()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkLocation()
        tagType = navArgs.tagType
        // Previously picked extras are dropped only when the view model asks for a reset.
        if (viewModel.shouldResetExtras().value == true) {
            viewModel.selectedExtras().value?.clear()
        }
        binding?.etAdText?.apply {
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

    private fun FragmentAdPostOthersBinding.setupViews() {
        // The switch listeners are registered before prefillEditAd. Setting isChecked from server
        // data then also enables the field and shows the currency.
        switchPrice.setOnCheckedChangeListener { _, isChecked -> onPriceToggled(isChecked) }
        switchPhone.setOnCheckedChangeListener { _, isChecked -> onPhoneToggled(isChecked) }
        if (viewModel.isEditMode().value == true) {
            btnSubmit.text = requireContext().getString(R.string.fg_ad_others_edit)
            prefillEditAd()
        } else {
            fillPhoneFromProfile()
        }
        // Validation runs first and fills the fields that every later request sends. A logged-out
        // user gets the sign-up sheet, whose callback clicks this button again.
        btnSubmit.setOnSingleClickListener {
            if (validateInput()) {
                when {
                    !HJSession.getSession().isLoggedIn -> showSignUpSheet(SIGN_UP_POST)
                    // Uses "== false", so a null edit-mode value falls through to submitEdit.
                    viewModel.isEditMode().value == false -> agreementsSheet?.showFor(tagType)
                    else -> submitEdit()
                }
            }
        }
        etPrice.addTextChangedListener(PriceTextWatcher(this@AdPostOtherFragment))
        etPhone.addTextChangedListener(PhoneTextWatcher(this@AdPostOtherFragment))
        etAdText.addTextChangedListener(AdTextWatcher(this@AdPostOtherFragment))
        etAdText.apply {
            hostContext?.let { setHashtagColor(it.getColorCompat(R.color.hj_color_blue)) }
            setMentionEnabled(false)
        }
    }

    /**
     * Switching price off clears the field, and validation then sends "0".
     */
    private fun FragmentAdPostOthersBinding.onPriceToggled(isChecked: Boolean) {
        etPrice.isEnabled = isChecked
        if (isChecked) {
            tvCurrency.showView()
        } else {
            tvCurrency.setViewGone()
            etPrice.clearText()
        }
    }

    private fun FragmentAdPostOthersBinding.onPhoneToggled(isChecked: Boolean) {
        etPhone.isEnabled = isChecked
        if (!isChecked) {
            etPhone.clearText()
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
        adText = binding?.etAdText?.getTrimmedText() ?: ""
        val validationResult = viewModel.validateAdText(adText)
        return when {
            validationResult.hasError -> {
                showMessage(getString(validationResult.errorMessage))
                false
            }
            else -> {
                adBody = adText
                if (binding?.switchPrice?.isChecked == true) {
                    price = binding?.etPrice?.getTrimmedText() ?: ""
                    if (price.isEmpty()) {
                        showMessage(getString(R.string.fg_ad_others_price_error))
                        return false
                    }
                } else {
                    price = "0"
                }
                if (binding?.switchPhone?.isChecked == true) {
                    phone = binding?.etPhone?.getTrimmedText() ?: ""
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

    private fun FragmentAdPostOthersBinding.populateFields() {
        if (viewModel.isEditMode().value == true) {
            // When editing, only the text before the "-**********-" marker is shown. For example,
            // "Car for sale -**********- more" becomes "Car for sale". If cutting throws, the
            // whole stored body is shown instead.
            viewModel.editedAd().value?.bodyTEXT?.let { adText ->
                if (adText.contains("-**********-")) {
                    try {
                        etAdText.setText(
                            adText.subSequence(0, adText.indexOf("-**********-")).toString().trim()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        etAdText.setText(adText)
                    }
                } else {
                    etAdText.setText(adText.trim())
                }
            }
        }
        if (viewModel.images().value.isNullOrEmpty()) {
            rvImages.setViewGone()
        } else {
            imagesAdapter.setItems(viewModel.images().value!!)
            rvImages.apply {
                setLinearLayout(0)
                this.adapter = this@AdPostOtherFragment.imagesAdapter
                showView()
            }
        }
        viewModel.selectedCity().value?.let {
            tvCity.text = it.name
        }
        viewModel.adTitle().value?.let {
            tvTitle.text = it
        }
        val tagsText = buildTagsText(viewModel.selectedTags())
        tvTags.text = tagsText
    }

    /**
     * Edit mode joins tag.name. Otherwise it joins the label in the current language. Every tag is
     * followed by " - ".
     */
    private fun buildTagsText(tags: List<HJTag>): String {
        val tagsString = StringBuilder()
        tags.forEach { tag ->
            if (viewModel.isEditMode().value == true) {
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
        if (viewModel.selectedTagType() == TagType.CAR && viewModel.carExtraTag().value.isNullOrEmpty().not()) {
            tagsString.append(
                viewModel.carExtraTag().value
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
        if (HJSession.getSession().isLoggedIn) {
            viewModel.getUserProfile().observe(viewLifecycleOwner) {
                it.data?.let { userProfile ->
                    userProfile.phone()?.let { phone ->
                        binding?.etPhone?.setText(phone)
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
                        binding?.switchPhone?.isChecked = true
                        binding?.etPhone?.setText(postInfo.contact)
                        phone = postInfo.contact
                    } else {
                        fillPhoneFromProfile()
                    }

                    if (postInfo.price.isNotEmpty()) {
                        binding?.switchPrice?.isChecked = true
                        binding?.etPrice?.setText(postInfo.price)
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
            binding?.etAdText?.setText(textToPaste)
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
                        if (viewModel.isPostPrepared().value == false) {
                            viewModel.preparePost()
                        }
                        // Clicks submit again so validation and routing run as a logged-in user.
                        binding?.btnSubmit?.performClick()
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
        viewModel.selectedExtras().value?.clear()
        val schemeText = StringBuilder()
        viewModel.extraDisplayValues().forEach { (key, value) ->
            if (value == "Waiver" || (value == "تنازل" && viewModel.selectedLeaseBank().value != null)) {
                viewModel.selectedLeaseBank().value?.let { leaseBank ->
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
        binding?.tvExtraInfo?.apply {
            text = schemeText.toString()
            setVisibleOrHidden(schemeText.toString().isNotEmpty())
        }
        // previewText holds the same text shown in tvExtraInfo.
        previewText = schemeText.toString()
    }

    private fun showAqarSummary() {
        val summary = StringBuilder()
        viewModel.aqarTextElements().forEach {
            // The owner ID number and deed number are never shown in this summary.
            if (it.key != AqarKeys.re_OwnerGovIdNumber.toString() &&
                it.key != AqarKeys.re_DeedNumber.toString()
            ) {
                val text = AqarTextOrderGenerator.getTextToDisplay(isArabic, it).trim()
                if (text.isNotBlank()) {
                    summary.append("$text\n")
                }
            }
        }

        // The authorization number line is added only when the key exists and its value is
        // non-empty.
        if (viewModel.extraValues().containsKey(AqarKeys.re_REGA_Authorization_number.name)) {
            viewModel.extraValues()[AqarKeys.re_REGA_Authorization_number.name]
                ?.let { regaAuthorizationNumber ->
                    if (regaAuthorizationNumber.isNotEmpty()) {
                        summary.append(
                            requireContext()
                                .getString(R.string.fg_ad_aqar_authorization_number) + " " + regaAuthorizationNumber + "\n"
                        )
                    }
                }
        }

        binding?.tvExtraInfo?.apply {
            text = summary.toString()
            setVisibleOrHidden(summary.toString().isNotEmpty())
        }
        previewText = summary.toString()
    }

    private fun showJobsSummary() {
        viewModel.selectedExtras().value?.clear()
        val schemeText = StringBuilder()
        viewModel.extraDisplayValues().forEach { (key, value) ->
            if (key != "---" && value != "---") {
                schemeText.append("$key : $value \n")
            }
        }
        binding?.tvExtraInfo?.apply {
            text = schemeText.toString()
            setVisibleOrHidden(schemeText.toString().isNotEmpty())
        }
        previewText = schemeText.toString()
    }

    private fun showDeviceSummary() {
        val schemeText = StringBuilder()
        viewModel.extraDisplayValues().forEach { (key, value) ->
            if (key != "---" && value != "---") {
                schemeText.append("$key : $value \n")
            }
        }
        binding?.tvExtraInfo?.apply {
            text = schemeText.toString()
            setVisibleOrHidden(schemeText.toString().isNotEmpty())
        }
        previewText = schemeText.toString()
        viewModel.selectedExtras().setValue(viewModel.extraValues())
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
        if (!HJSession.getSession().isLoggedIn) {
            showSignUpSheet(SIGN_UP_SUBMIT)
            return
        }
        viewModel.editAd(adBody, price, phone).observe(viewLifecycleOwner) { resource ->
            if (resource.isLoading) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
                when (resource.hasError) {
                    true -> {
                        showMessage(getString(R.string.common_message_failure))
                    }
                    false -> {
                        resource.data?.let { response ->
                            if (response.isValid()) {
                                PostingHelper.showPostResult(
                                    requireContext(),
                                    viewModel.adTitle().value,
                                    viewModel.editedAd().value!!.id,
                                    getString(R.string.edit_ad_success),
                                    false
                                )
                                // RESULT_OK and the "shouldReloadDataFromApi" flag are set before
                                // the activity finishes.
                                requireActivity().setResult(Activity.RESULT_OK)
                                PrefsStore.putBoolean(requireContext(), "shouldReloadDataFromApi", true)
                                requireActivity().finish()
                            } else {
                                showMessage(response.notValidReason() ?: getString(R.string.common_message_failure))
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
        if (!HJSession.getSession().isLoggedIn) {
            showSignUpSheet(SIGN_UP_AGREEMENTS)
            return
        }
        viewModel.checkPostAgreements(adBody, price, phone, pastedFromClipboard)
            .observe(viewLifecycleOwner) { resource ->
                if (resource.isLoading) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
                // On a request error, the reason from any response body is logged and shown. If
                // there is no reason, a generic failure message is shown.
                when (resource.hasError) {
                    true -> {
                        // Analytics
                        this.context?.let {
                            Analytics.logEvent(
                                it,
                                "new_ad_agreements_check",
                                bundleOf(
                                    "reason" to resource.data?.notValidReason(),
                                    "page_name" to "AdPostOthersFragment"
                                )
                            )
                        }
                        showMessage(resource.data?.notValidReason() ?: getString(R.string.common_message_failure))
                    }
                    false -> {
                        resource.data?.let { response ->
                            if (response.isValid() == false) {
                                // Analytics
                                this.context?.let {
                                    Analytics.logEvent(
                                        it,
                                        "new_ad_canceled",
                                        bundleOf("reason" to response.notValidReason(), "page_name" to "AdPostOthersFragment")
                                    )
                                }
                                showMessage(response.notValidReason() ?: getString(R.string.common_message_failure))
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
        viewModel.postAd(adBody, price, phone, pastedFromClipboard)
            .observe(viewLifecycleOwner, { resource ->
                if (resource.isLoading) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
                when (resource.hasError) {
                    true -> {
                        showMessage(getString(R.string.common_message_failure))
                    }
                    false -> {
                        resource.data?.let { response ->
                            when (response.adId()) {
                                0 -> {
                                    (response.notValidReason() ?: getString(R.string.common_message_failure)).let {
                                        showMessage(it)
                                    }
                                }
                                else -> {
                                    when (response.errorCode()) {
                                        "MUST_LINKED_TO_ABSHER" -> {
                                            alertDialog?.show(
                                                "",
                                                getString(R.string.fg_ad_others_link_with_absher_message),
                                                getString(R.string.fg_ad_others_link_with_absher_action),
                                                cancelable = true,
                                                type = ALERT_TYPE.ERROR,
                                                onPositiveClick = { verifyAbsher(response.adId() ?: 0) },
                                                onDismiss = { response.adId()?.let { finishAfterSubmit(it) } }
                                            )
                                        }
                                        else -> response.adId()?.let { finishAfterSubmit(id = it) }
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
        // The saved-ad flag is set and PrefsStore is cleared before analytics and navigation.
        PrefsStore.putBoolean(requireContext(), "HAS_SAVED_AD", false)
        PrefsStore.clear(requireContext())
        val tags = arrayListOf<String>()
        viewModel.selectedTags().forEach { tag ->
            tags.add(if (isArabic) tag.labelAR else tag.labelEN)
        }
        // An analytics failure is caught so it cannot stop navigation to the profile.
        try {
            hostContext?.let {
                Analytics.logEvent(
                    it,
                    "new_ad_submitted",
                    bundleOf("id" to id, "tags" to tags, "city" to viewModel.selectedCity().value?.name)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ProfileActivity.start(
            requireContext(),
            HJSession.getSession().userName,
            HJSession.getSession().userId.toInt(),
            id,
            tags.toString()
        )
        PostingHelper.showPostResult(
            requireContext(),
            viewModel.adTitle().value,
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
                binding?.etAdText?.getTrimmedText()?.let { text ->
                    if (text.isNotEmpty()) {
                        hostContext?.copyToClipboard(
                            getString(R.string.fg_ad_others_extra_info_menu_title),
                            text
                        )
                    }
                }
            }
            R.id.menu_item_paste -> pasteFromClipboard()
            R.id.menu_item_remove_all -> binding?.etAdText?.clearText()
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
        hostContext?.let { PrefsStore.remove(it, "HAS_SAVED_AD") }
        binding?.etAdText?.setText(viewModel.savedAdText().value)
        viewModel.savedPrice().value?.let { price ->
            if (price.isNotEmpty()) {
                binding?.etPrice?.setText(price)
                binding?.tvCurrency?.showView()
            }
        }
        viewModel.savedPhone().value?.let { phone ->
            if (phone.isNotEmpty()) {
                binding?.etPhone?.setText(phone)
            }
        }
        // Reopens the agreements sheet after returning from the terms page. onPause cancelled it
        // when that page opened.
        if (returnedFromTerms) {
            agreementsSheet?.showFor(tagType)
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
        binding?.unbind()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostContext = context
    }

    override fun onDetach() {
        super.onDetach()
        this.hostContext = context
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
    override fun onAgreementsConfirmed() {
        agreementsSheet?.dismiss()
        // Analytics
        this.context?.let { Analytics.trackEvent(it, "new_ad_agreements_check") }
        checkAgreements()
    }

    override fun onTermsClicked() {
        val termsLink = AppConfig.baseUrl() + "terms.php"
        activity?.let { WebViewActivity.start(it, termsLink) }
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
