/*
 * Lists the three kinds an ExtraCarFilter's extraFilterType can take.
 */
package com.jalnelor.app.main.filter.model

import androidx.annotation.Keep

@Keep
enum class ExtraFilterType {
    LATEST,
    NOCARSHOW,
    VEDIO
}
