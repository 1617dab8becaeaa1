package com.jalnelor.app.profile.data.viewmodel

// Errors while loading the block list are ignored
internal fun onUserBlockListError(error: Throwable) {
}
