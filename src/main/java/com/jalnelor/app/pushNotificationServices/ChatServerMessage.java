/*
 * Pairs each chat message kind with a type string and builds the localized notification text for
 * audio messages. equals(String) is an overload that compares the stored type string; it does not
 * override equals(Object).
 */
package com.jalnelor.app.PushNotificationServices;

import android.content.Context;

import com.jalnelor.app.R;
import com.jalnelor.app.util.LanguageConfig;

import java.text.NumberFormat;
import java.util.Locale;

public enum ChatServerMessage {
    text("text/plain"),
    image("image/jpeg"),
    audio("audio/aac"),
    location("application/location");

    private final String type;

    ChatServerMessage(String type) {
        this.type = type;
    }

    public boolean equals(String type) {
        return this.type.equals(type);
    }

    public static String getAudioMessageNotificationText(Context context, int audioDurationInSeconds) {
        // The string resource is filled with the duration formatted for the user's current locale.
        return LanguageConfig.localize(
                context,
                R.string.chat_audio_message_notification_text,
                humanizeAudioDuration(audioDurationInSeconds, LanguageConfig.getCurrentLocale(context))
        );
    }

    // M:SS format
    // 65 -> 1:05
    private static String humanizeAudioDuration(int audioDurationInSeconds, Locale currentLocale) {
        // For 65 seconds, minutes = floor(65 / 60f) = 1 and seconds = 65 - 60 = 5.
        int minutes = (int) Math.floor(audioDurationInSeconds / 60f);
        int seconds = audioDurationInSeconds - minutes * 60;
        // Falls back to English digits when no current locale is available.
        if (currentLocale == null)
            currentLocale = Locale.ENGLISH;
        NumberFormat numberFormat = NumberFormat.getIntegerInstance(currentLocale);
        String minutesFormatted = numberFormat.format(minutes);
        String secondsFormatted = numberFormat.format(seconds);
        // Put a 0 in front of seconds if it has only one digit
        if (secondsFormatted.length() == 1)
            secondsFormatted = numberFormat.format(0) + secondsFormatted;
        return String.format("%s:%s", minutesFormatted, secondsFormatted);
    }
}
