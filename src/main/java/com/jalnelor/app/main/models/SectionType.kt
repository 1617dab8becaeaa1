/*
 * Lists the layout kinds a Section can take: full row, either half, or grid.
 */
package com.jalnelor.app.main.models

enum class SectionType {
    FullRow,
    LeftHalf,
    Grid,
    RightHalf
}
