/*
 * Callback that receives the LeaseBank a user taps in BanksAdapter.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.carBanks

import com.jalnelor.app.adPost.domain.LeaseBank

interface OnBankSelectedListener {
    fun onBankSelected(bank: LeaseBank)
}
