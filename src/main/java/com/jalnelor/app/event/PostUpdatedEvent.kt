package com.jalnelor.app.event

import androidx.annotation.Keep

/**
 * Sent through OnEvent; PostsItemDetailsFragment subscribes to it.
 */
@Keep
object PostUpdatedEvent
