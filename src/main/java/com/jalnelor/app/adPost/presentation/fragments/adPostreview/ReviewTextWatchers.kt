package com.jalnelor.app.adPost.presentation.fragments.adPostreview

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalnelor.app.adPost.data.AdPostViewModel

/**
 * The review step's fields keep what is typed in the activity's AdPostViewModel, which onResume
 * writes back into them (price, phone and the ad text).
 */
abstract class ReviewTextWatcher(private val fragment: Fragment) : TextWatcher {
    abstract fun save(viewModel: AdPostViewModel, text: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        save(ViewModelProvider(fragment.requireActivity())[AdPostViewModel::class.java], s?.toString().orEmpty())
    }
}

class PriceTextWatcher(fragment: Fragment) : ReviewTextWatcher(fragment) {
    override fun save(viewModel: AdPostViewModel, text: String) = viewModel.setPrice(text)
}

class PhoneTextWatcher(fragment: Fragment) : ReviewTextWatcher(fragment) {
    override fun save(viewModel: AdPostViewModel, text: String) = viewModel.setContact(text)
}

class AdTextWatcher(fragment: Fragment) : ReviewTextWatcher(fragment) {
    override fun save(viewModel: AdPostViewModel, text: String) = viewModel.setExtraInfo(text)
}
