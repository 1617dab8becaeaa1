package com.jalnelor.app.backend;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for conversation summaries. Row count and items come from the list passed to the
 * constructor, which must be an ArrayList of HJMessageContext.
 */
public class HJMessageContextsAdapter extends ArrayAdapter {

    ArrayList<HJMessageContext> messageContexts;

    public HJMessageContextsAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);

        // The cast needs an ArrayList at run time; any other List type throws ClassCastException
        // here.
        messageContexts = (ArrayList<HJMessageContext>) objects;
    }

    @Override
    public int getCount() {
        return messageContexts.size();
    }

    @Override
    public Object getItem(int position) {
        return messageContexts.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cellView = null;
        HJMessageContextView view ;
        // Reuse a row only if it carries the holder set below; otherwise inflate a new one.
        if(convertView != null && convertView.getTag() != null){
            cellView = convertView;
            view = (HJMessageContextView) cellView.getTag();
        } else {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cellView = inflater.inflate(R.layout.hj_cell_message_context, null);

            view = new HJMessageContextView();

            // Card Title
            view.textViewTitle = (TextView) cellView.findViewById(R.id.message_context_title);

            // Username
            view.textViewUsername = (TextView) cellView.findViewById(R.id.message_context_username);

            // Date
            view.textViewDate = (TextView) cellView.findViewById(R.id.message_context_date);
            // The date colour never varies per row, so it is set once when the row is inflated.
            view.textViewDate.setTextColor(Color.GRAY);

            view.iconTextView = (IconTextView) cellView.findViewById(R.id.message_context_icon_envelop);

            cellView.setTag(view);
        }

        HJMessageContext messageContext = (HJMessageContext) getItem(position);

        // Set title
        view.textViewTitle.setText(messageContext.title);

        // Set username
        view.textViewUsername.setText(messageContext.getPeerUsername());

        // Set date
        view.textViewDate.setText(HJUtilities.timeStringWithDate(messageContext.date));

        // Only the read and unread statuses set the title colour and icon. Every other status
        // leaves them as a reused row last had them.
        switch (messageContext.getStatus()) {
            case kHJMessageContextUnknown:
                break;
            case kHJMessageContextUnread:
                // unread
                view.textViewTitle.setTextColor(Color.BLACK);
                view.iconTextView.setVisibility(View.VISIBLE);
                break;
            case kHJMessageContextRead:
                view.textViewTitle.setTextColor(Color.GRAY);
                // INVISIBLE rather than GONE keeps the icon's space, so read and unread rows line
                // up.
                view.iconTextView.setVisibility(View.INVISIBLE);
                break;
            case kHJMessageContextmarkForReplay:
                break;
            case kHJMessageContextMarkForDeletion:
                break;
            case kHJMessageContextWaitingSubjectApproval:
                break;
            case kHJMessageContextWaitingBodyApproval:
                break;
            case kHJMessageContextRejectedSubject:
                break;
            case kHJMessageContextRejectedBody:
                break;
            case kHJMessageContextAutoExpire:
                break;
            case kHJMessageContextExpire:
                break;
        }

        // Rows alternate backgrounds by position: 0, 2, 4 get the even drawable and 1, 3, 5 the
        // odd one.
        if (position%2 ==0) {
            //even
            cellView.setBackgroundResource(R.drawable.ads_cell_background_even);
        } else {
            //odd
            cellView.setBackgroundResource(R.drawable.ads_cell_background_odd);
        }

        return cellView;
    }

    /**
     * Holder cached in the row tag so views are looked up once per inflated row.
     */
    private class HJMessageContextView {
        TextView textViewDate;
        TextView textViewTitle;
        TextView textViewUsername;
        IconTextView iconTextView;
    }

}
