/*
 * Opens from a chat notification and forwards the user onward. If MainActivity already exists,
 * ChatManager supplies the intent for the current screen. Otherwise MainActivity starts in a new
 * task, clearing activities above it.
 */
package com.jalnelor.app.PushNotificationServices;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnelor.app.Chat.ChatManager;
import com.jalnelor.app.main.MainActivity;

public class HJMessageNotificationRedirect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent;
        if (MainActivity.isExist()) {
            intent = ChatManager.getCurrentActivityIntent(this);
        } else {
            intent = new Intent(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Copies the notification intent's extras into the forwarded intent.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing right away keeps this activity out of the back stack.
        finish();
    }
}
