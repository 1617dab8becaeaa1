/*
 * Callback interface that passes one Boolean saying whether the animal tag is selected.
 */
package com.jalnelor.app.Main

interface OnAnimalCategorySelected {
    fun isAnimalTagSelected(value: Boolean)
}
