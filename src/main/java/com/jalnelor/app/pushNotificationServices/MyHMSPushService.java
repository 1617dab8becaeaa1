/*
 * Receives push-service callbacks and forwards new tokens and message data to MessageHandler.
 */
package com.jalnelor.app.PushNotificationServices;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHMSPushService extends HmsMessageService {

    private static final String TAG = MyHMSPushService.class.getSimpleName();
    @Override
    public void onNewToken(String token) { super.onNewToken(token);
        Log.e(TAG, "Received new push token");
        // The token is kept only when a user is logged in; otherwise it is dropped.
        MessageHandler.storeAndSendRegistrationToServer(this, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.w(TAG, "Received message "+message.getData());
        MessageHandler.handleMessage(this,message.getDataOfMap());
    }
}
