package com.jalnelor.app.main.sideMenu.model

import androidx.annotation.Keep
import androidx.annotation.StringRes

/**
 * each [SideMenuItem] has an [icon], a string resource of item [labelName] and another for [hint]
 */
@Keep
data class SideMenuItem(val itemId: ItemId, @StringRes val labelName: Int, @StringRes val hint: Int? = null, val icon: Int)
