/*
 * Receives SMS Retriever results, pulls a numeric code from the message and rebroadcasts it to
 * this app as "jalnelor.app.SMS" with the code under "code". Only SMS_RETRIEVED_ACTION with a
 * SUCCESS status produces a broadcast; other actions, statuses and messages without a code are
 * dropped.
 */
package com.jalnelor.app.backend.MyServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MySMSBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("SMSJalnelor","onReceive0");
        if(SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Log.e("SMSJalnelor","onReceive1");
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // Takes the first run of two or more digits: "Your code is 4821, valid 5 min"
                    // yields "4821", while a message whose only digit is "5" yields none.
                    Pattern p = Pattern.compile("\\d\\d+");
                    Matcher m = p.matcher(message);
                    if(m.find()){
                        String otp = m.group().trim();
                        if(TextUtils.isDigitsOnly(otp))
                        {
                            Intent sIntent = new Intent("jalnelor.app.SMS");
                            // Limiting the intent to this package keeps the code from reaching
                            // other apps' receivers.
                            sIntent.setPackage(context.getPackageName());
                            sIntent.putExtra("code",otp);
                            context.sendBroadcast(sIntent);
                        }


                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    break;
            }
        }

    }
}
