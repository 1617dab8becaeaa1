/*
 * Feeds a chat list view where position 0 is a header row showing the peer name and each later
 * position shows one message, shifted by one into the message list. getView picks a right-hand
 * layout when the message sender name exactly matches the session user name, and a left-hand
 * layout otherwise. Each side caches its text views in a holder stored under its own tag key, so a
 * recycled row is reused only for the same side. setPeerName feeds the header; if it is never
 * called, the header keeps the layout's own text.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJSession;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;

import java.util.ArrayList;
import java.util.List;

public class HJMessageListAdapter extends ArrayAdapter {

    ArrayList<HJMessage> messages;
    HJMessageContext messageContext;

    private String peerName;



    public HJMessageListAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);

        // The caller must pass an ArrayList of HJMessage, since any other List type fails this
        // cast; the same list backs both this field and the superclass.
        messages = (ArrayList<HJMessage>) objects;


    }

    public void setMessageContext(HJMessageContext _messageContext) {
        messageContext = _messageContext;
    }



    @Override
    public Object getItem(int position) {
        // Indexes the message list directly, so getView passes position minus one to skip the
        // header row.
        return messages.get(position);
    }

    @Override
    public int getCount() {
        // The header row is always counted, so a null list still shows the header alone, and 3
        // messages give a count of 4.
        if (messages == null) {
            return 1;
        } else {
            return (messages.size() + 1);
        }
    }

    @Override
    public int getViewTypeCount() {
        // Three view types, matching the header, right-hand and left-hand layouts that getView
        // inflates.
        return 3;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the header row is clickable; message rows report themselves disabled.
        if (position == 0) {
            return true;
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The header is inflated fresh on every call instead of being recycled, and when peerName
        // is null the layout's default text stays.
        if (position == 0) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.hj_cell_general, parent, false);

            TextView textView = (TextView) view.findViewById(R.id.textView);

            //set the header here to be displayed in the textview
            try {
                if (peerName != null) {
                    textView.setText(peerName);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }


            return view;
        }


        HJMessageView view;

        // Position 1 maps to message index 0 because of the header row.
        HJMessage message = (HJMessage) getItem(position - 1);

        boolean userOwnsTheMessage = false;
        // Any exception, such as a null session, user name or sender name, leaves ownership false,
        // so the message is drawn on the left; the catch only reports which value was missing.
        try {
            userOwnsTheMessage = message.getSenderName().contentEquals(HJSession.getSession().getUserName());
        } catch (Exception e) {
            if (HJSession.getSession() != null) {
                String username = HJSession.getSession().getUserName();
                if (username != null) {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("Failed verifying current user message. Username = " + username));
                } else {
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("Failed verifying current user message. Username was null"));
                }
            }
            if (message.getSenderName() == null) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Message senderName was null"));
            }
        }





        if (userOwnsTheMessage) {
            // right
            if (convertView != null && convertView.getTag(R.id.CELL_MESSAGE_RIGHT) != null) {
                view = (HJMessageView) convertView.getTag(R.id.CELL_MESSAGE_RIGHT);
            } else {
                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.hj_cell_message_right, parent, false);

                view = new HJMessageView();

                // Card Title
                view.textViewBody = (TextView) convertView.findViewById(R.id.textView_message_body);

                // Date
                view.textViewDate = (TextView) convertView.findViewById(R.id.textView_message_date);


                convertView.setTag(R.id.CELL_MESSAGE_RIGHT, view);
            }
        } else {
            // left

            if (convertView != null && convertView.getTag(R.id.CELL_MESSAGE_LEFT) != null) {
                view = (HJMessageView) convertView.getTag(R.id.CELL_MESSAGE_LEFT);
            } else {
                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the layout parameters on the XML root are not
                // applied, unlike the right-hand row.
                convertView = inflater.inflate(R.layout.cell_message_left, null);

                view = new HJMessageView();

                // Card Title
                view.textViewBody = (TextView) convertView.findViewById(R.id.textView_message_body);



                // Date
                view.textViewDate = (TextView) convertView.findViewById(R.id.textView_message_date);


                convertView.setTag(R.id.CELL_MESSAGE_LEFT, view);
            }

        }

        // Body and formatted date are set on every call, including for reused rows, so recycled
        // views never keep another message's text.
        view.textViewBody.setText(message.getBody());
        view.textViewDate.setText(HJUtilities.timeStringWithDate(message.getDate()));







        return convertView;
    }

    private class HJMessageView {
        TextView textViewBody;
        TextView textViewDate;
    }

    public void setPeerName(String _peerName) {
        peerName = _peerName;
    }
}
