package com.jalnelor.app.main

import com.jalnelor.common.util.HmsGmsUtil

suspend fun MainActivity.updateRefreshTokenBlock(token: String, deviceId: String) {
    if (this.session.isDeviceTokenSent()) return // already sent
    // The platform sent is "android" when GMS is available, otherwise "huawei".
    this.viewModel.updateRefreshToken(token, deviceId, if (HmsGmsUtil.isGmsAvailable(this)) "android" else "huawei")
}
