/*
 * Widget kinds for FilterItem.ui; Gson matches the JSON text to these exact names.
 */
package com.jalnelor.app.adPost.domain

enum class FilterUiComponents {
    Segmented,
    Slider,
    Stepper,
    ToggleButton,
    NumberField,
    DropDownList,
}
