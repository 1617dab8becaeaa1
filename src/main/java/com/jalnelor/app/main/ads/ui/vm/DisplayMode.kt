/*
 * Names the two display modes, ADS and FORUM, as plain enum constants.
 */
package com.jalnelor.app.main.ads.ui.vm

enum class DisplayMode {
    ADS, FORUM
}
