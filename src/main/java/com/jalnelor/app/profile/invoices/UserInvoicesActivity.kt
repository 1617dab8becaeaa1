/*
 * Screen that lists the user's invoices. onCreate inflates the layout, sets up the list, then asks
 * the view model for page 1 and observes the returned LiveData. Each emission toggles a loading
 * dialog and then shows an alert, an explanatory message or the invoice rows. Tapping a row's icon
 * opens that invoice's PDF address through openUrl.
 */
package com.jalnelor.app.profile.invoices

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import apollo.jalnelor.graphql.api.GetUserInvoicesQuery
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ActivityUserInvoicesBinding
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.openUrl
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setOnBackPressed
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setupEdgeToEdge
import com.jalnelor.common.utils.showAlerterWithResId
import com.jalnelor.common.utils.showDialog
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserInvoicesActivity : Hilt_UserInvoicesActivity() {


    private var binding: ActivityUserInvoicesBinding? = null
    private val viewModel by viewModels<UserInvoicesViewModel>()
    /**
     * Built on first use; a null PDF address opens nothing.
     */
    private val adapter by lazy {
        InvoicesAdapter(
            downloadPdf = { pdfUrl ->
                if (pdfUrl != null) {
                    openUrl(pdfUrl)
                }
            }
        )
    }

    @Inject
    lateinit var hjSession: HJSession

    /**
     * Only read and never changed, so every load requests page 1 and every result replaces the
     * whole list.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityUserInvoicesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Apply window insets
        binding?.let { applyWindowInsets(it) }
        setupEdgeToEdge()
        initViews()
        // Each onCreate, including one after a configuration change, sends a new request, because
        // getUserInvoices returns a fresh LiveData on every call.
        observeInvoices(page)
        setOnBackPressed {
            finish()
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding with the views; the later null-safe calls on it then do nothing.
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val currentTheme = hjSession.savedTheme
        // Reapplies the theme saved in the session when it differs from the current night mode, so
        // a theme chosen on another screen takes effect on returning here.
        if (AppCompatDelegate.getDefaultNightMode() != currentTheme) {
            AppCompatDelegate.setDefaultNightMode(currentTheme)
        }
    }

    private fun initViews() {
        binding?.invoicesList?.apply {
            setLinearLayout()
            addDividerDecoration()
            adapter = this@UserInvoicesActivity.adapter
        }

        binding?.headerImage?.setOnSingleClickListener {
            finish()
        }
    }

    private fun applyWindowInsets(binding: ActivityUserInvoicesBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(
            binding.invoicesList
        )
    }

    private fun observeInvoices(page: Int) {
        // The observer is bound to this activity's lifecycle and stops receiving updates once it
        // is destroyed.
        viewModel.getUserInvoices(page).observe(this) { response ->
            if (response.isLoading)
                showDialog()
            else {
                dismissActivityDialog()
            }

            // Comparing to true lets a null flag count as no error. message serves as a string
            // resource id, with the generic error as fallback.
            if (response.hasError == true) {
                showAlerterWithResId(response.message ?: R.string.error_something_went_wrong)
            } else {
                response.data?.let { data ->
                    if (data.status) {
                        // A null invoice list leaves the screen as it is.
                        data.invoices?.let { invoices ->
                            if (invoices.isEmpty()) {
                                binding?.titleText?.showView()
                                binding?.invoicesList?.apply {
                                    setViewGone()
                                    adapter = null
                                }
                            } else {
                                binding?.titleText?.setViewGone()
                                // Passing true drops any earlier rows before adding these, and
                                // reassigning the adapter below makes the list rebind from the new
                                // data.
                                adapter.setInvoices(invoices as List<GetUserInvoicesQuery.Invoice>, true)
                                binding?.invoicesList?.apply {
                                    showView()
                                    adapter = this@UserInvoicesActivity.adapter
                                }
                            }
                        }
                    } else {
                        // A false status explains itself in the title: the empty caption when no
                        // invoices came back, otherwise notValidReason or a generic error.
                        binding?.titleText?.apply {
                            text = if (data.invoices.isNullOrEmpty()) {
                                getString(R.string.caption_empty_invoices)
                            } else {
                                data.notValidReason ?: getString(R.string.error_something_went_wrong)
                            }
                            showView()
                        }
                    }
                }
            }

        }
    }

}
