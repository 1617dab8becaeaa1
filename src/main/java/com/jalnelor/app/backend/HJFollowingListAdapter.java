/*
 * Backs a list of followed items with one extra row after them that always shows a fixed prompt
 * text, so the list never shows zero rows. Rows for real items reuse a holder of three text views
 * stored as a view tag, fill it from the item, and alternate their background by position parity.
 */
package com.jalnelor.app.backend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalnelor.app.R;

import java.util.ArrayList;
import java.util.List;

public class HJFollowingListAdapter extends ArrayAdapter<HJItemFollowing> {

    private Context context;
    ArrayList<HJItemFollowing> objects;

    public HJFollowingListAdapter(Context context, int resource, List<HJItemFollowing> objects) {
        super(context, resource, objects);
        // The list passed in must be an ArrayList, or this cast throws ClassCastException.
        this.objects = (ArrayList) objects;
    }

    @Override
    public int getCount() {
        // Both branches give size plus one: three items give four rows, with the prompt row at
        // position 3, and an empty list gives just the prompt row at position 0.
        int count = objects.size();
        if(count > 0){
            return objects.size() + 1;
        }else{
            return 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The prompt row is inflated fresh each time and gets no holder tag, so a recycled prompt
        // view fails the tag check below and is re-inflated instead of reused.
        if(position==objects.size()){
            View view = inflater.inflate(R.layout.hj_cell_general,null);
            TextView textView = (TextView)view.findViewById(R.id.textView);
            textView.setText(context.getString(R.string.ar_text_follow_new_vehicle));
            return view;
        }else{
            HJFollowListCell cell;

            if(convertView == null || convertView.getTag(R.id.CELL_FOLLOW_LIST) == null){
                convertView = inflater.inflate(R.layout.following_list_item,null);
                cell = new HJFollowListCell();
                cell.textViewCarType = (TextView)convertView.findViewById(R.id.textView_carName);
                cell.textViewCity = (TextView)convertView.findViewById(R.id.textView_cityName);
                cell.textViewModel = (TextView)convertView.findViewById(R.id.textView_model);
                convertView.setTag(R.id.CELL_FOLLOW_LIST,cell);
            }else{
                cell = (HJFollowListCell)convertView.getTag(R.id.CELL_FOLLOW_LIST);
            }

            HJItemFollowing item = getItem(position);
            cell.textViewCarType.setText(item.getCarType());
            cell.textViewCity.setText(item.getCity());
            cell.textViewModel.setText(item.getModel());

            // Position 0 gets the even background, position 1 the odd one, and so on.
            if(position%2==0){
                convertView.setBackgroundResource(R.drawable.ads_cell_background_even);
            }else{
                convertView.setBackgroundResource(R.drawable.ads_cell_background_odd);
            }

            return convertView;
        }

    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    public class HJFollowListCell{
        TextView textViewCarType ;
        TextView textViewCity ;
        TextView textViewModel;
    }
}
