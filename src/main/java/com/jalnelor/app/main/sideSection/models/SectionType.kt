/*
 * Lists the four layout values that a SideSection carries in sectionType.
 */
package com.jalnelor.app.main.sideSection.models

import androidx.annotation.Keep

@Keep
enum class SectionType {
    FullRow,
    LeftHalf,
    Grid,
    RightHalf
}
