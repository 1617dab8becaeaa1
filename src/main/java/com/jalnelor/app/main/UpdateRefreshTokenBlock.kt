/*
 * Sends the device token to the server unless the session marks it sent, tagging "android" when
 * GMS is available, else "huawei".
 */
package com.jalnelor.app.main

import com.jalnelor.app.util.HmsGmsUtil

suspend fun MainActivity.updateRefreshTokenBlock(token: String, deviceId: String) {
    if (this.hjSession.isDeviceTokenSent()) return // already sent
    this.viewModel.sendFireBaseDeviceTokenToServer(deviceId, token, if (HmsGmsUtil.isGmsAvailable(this)) "android" else "huawei")
}
