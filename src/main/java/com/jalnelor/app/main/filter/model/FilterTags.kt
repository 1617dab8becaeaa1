/*
 * Holds up to three optional tags and a map of keys to string lists, passable between Android
 * components as a Parcelable.
 */
package com.jalnelor.app.main.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.HashMap

@Keep
@Parcelize
data class FilterTags(
    var firstTag:  Tag? = null,
    var secondTag:  Tag? = null,
    var thirdTag:  Tag? = null,
    var filterKeys: HashMap<String, ArrayList<String>>  =  HashMap()
): Parcelable
