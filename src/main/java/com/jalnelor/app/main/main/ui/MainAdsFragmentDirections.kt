/*
 * An uninstantiable class holding only an empty companion object.
 */
package com.jalnelor.app.main.main.ui

class MainAdsFragmentDirections private constructor() {
    companion object
}
