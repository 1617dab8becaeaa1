/*
 * Bottom-anchored, non-cancelable dialog for searching and picking a lease bank. showBanks loads
 * the list into a lazily created BanksAdapter, attaches it and shows the dialog. Query changes and
 * submits run the adapter's filter, and bank taps go straight to the listener. Every dismissal
 * calls onDismiss.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.carBanks

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SearchView
import androidx.appcompat.app.AppCompatDialog
import com.jalnelor.app.adPost.domain.LeaseBank
import com.jalnelor.app.databinding.DialogSelectLocationBinding
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.containsSpecialChars
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class SelectBanksDialog(
    context: Context,
    private val listener: OnBankSelectedListener,
    onDismiss: () -> Unit
) : AppCompatDialog(context), SearchView.OnQueryTextListener {
    private val binding: DialogSelectLocationBinding =
        DialogSelectLocationBinding.inflate(LayoutInflater.from(context))
    /**
     * Created on first use, so filter calls and showBanks share one instance.
     */
    private val adapter: BanksAdapter by lazy { BanksAdapter(listener) }

    init {
        setContentView(binding.root)
        // Back presses and outside touches do not close the dialog; the close icon or an explicit
        // dismiss is needed.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            // Lets the keyboard resize the window so the list stays above it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.icon.setOnClickListener { dismiss() }
        binding.searchView.setOnQueryTextListener(this)
        setOnDismissListener { onDismiss() }
    }

    fun clearSearch() {
        // SearchView reports this through onQueryTextChange, and the empty query restores every
        // bank.
        binding.searchView.setQuery("", false)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Queries flagged by containsSpecialChars are skipped, so the last filtered list stays on
        // screen.
        if (query != null && !query.containsSpecialChars()) {
            adapter.filter.filter(query)
        }
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null && !newText.containsSpecialChars()) {
            adapter.filter.filter(newText)
        }
        return false
    }

    fun showBanks(title: String, leaseBanks: List<LeaseBank>) {
        // The data is loaded before the adapter is attached below, so the first layout reads the
        // new list even though updateBanks does not notify.
        adapter.updateBanks(leaseBanks)

        binding.progressBar.setViewGone()
        binding.textView2.text = title
        binding.recyclerView.apply {
            setLinearLayout()
            addDividerDecoration()
            adapter = this@SelectBanksDialog.adapter
        }
        binding.recyclerView.showView()
        show()
    }
}
