package com.jalnelor.app.backend;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalnelor.app.Application;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.nativeandroidchat.di.RetrofitModule;
import com.jalnelor.nativeandroidchat.utils.ChatUrlsKt;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's link to the chat server outside the chat screens. MessageHandler initializes it again
 * once a new push token has been sent, and has it refresh the unread message count before a chat
 * notification is shown. The count goes out as the local broadcast
 * "LocalNotificationNewMessageAvailable" with the extra "count".
 */
public class HJChatServerHelper {
    private static final String TAG = HJChatServerHelper.class.getSimpleName();

    private static HJChatServerHelper sharedInstance;

    // The chat API's own client: its interceptor adds the chat headers (token, clientId, agent).
    private final OkHttpClient client = RetrofitModule.INSTANCE.provideOkHttpClient(
            new HttpLoggingInterceptor(), RetrofitModule.INSTANCE.provideAuthInterceptor(HJSession.getSession()));

    private HJChatServerHelper() {
    }

    /**
     * Makes the shared helper. With reinitialize, a new helper replaces the one already made.
     */
    public static synchronized void initialize(boolean reinitialize) {
        if (sharedInstance == null || reinitialize) {
            sharedInstance = new HJChatServerHelper();
        }
    }

    public static synchronized HJChatServerHelper getSharedInstance() {
        initialize(false);
        return sharedInstance;
    }

    /**
     * Asks the chat server (GET /chat/users/{user_id}/unreads) for the logged-in user's unread
     * count. Nothing is asked without a logged-in user; a
     * failed call or an answer without data.count sends no broadcast.
     */
    public void fetchMessagesCount() {
        HJSession session = HJSession.getSession();
        if (!session.isLoggedIn()) {
            return;
        }
        HttpUrl url = HttpUrl.get(ChatUrlsKt.baseUrl()).resolve("/chat/users/" + session.getUserId() + "/unreads");
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "Fetching the messages count failed", e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        Log.e(TAG, "Fetching the messages count failed: " + response.code());
                        return;
                    }
                    JSONObject data = new JSONObject(body.string()).optJSONObject("data");
                    if (data == null || !data.has("count")) {
                        return;
                    }
                    Intent messageIntent = new Intent("LocalNotificationNewMessageAvailable");
                    messageIntent.putExtra("count", data.getInt("count"));
                    LocalBroadcastManager.getInstance(Application.getAppContext()).sendBroadcast(messageIntent);
                } catch (IOException | JSONException e) {
                    Log.e(TAG, "Reading the messages count failed", e);
                }
            }
        });
    }
}
