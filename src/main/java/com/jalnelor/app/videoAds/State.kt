/*
 * Named stages of a video ad; ordinals follow the declaration order shown.
 */
package com.jalnelor.app.videoAds

import com.google.errorprone.annotations.Keep

@Keep
enum class State { EMPTY, PICKED, FINISH, ERROR, DISPLAY }
