/*
 * Pairs a page number with the filters that apply to that page.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.annotation.Keep
import com.jalnelor.app.main.filter.model.Filters

@Keep
class SearchData(val page: Int, val filters: Filters)
