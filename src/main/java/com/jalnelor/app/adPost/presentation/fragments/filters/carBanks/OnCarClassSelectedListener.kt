/*
 * Callback that receives the CarClass whose row CarClassesAdapter shows as selected.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.carBanks

import com.jalnelor.app.adPost.domain.CarClass

interface OnCarClassSelectedListener {
    fun onCarClassSelected(carClass: CarClass)
}
