/*
 * Shows search history strings as single-line, centered text rows that are built in code instead
 * of inflated from a layout. A tapped row's string goes to an optional HistoryItemClickListener.
 * Binding stores each row's position in its tag, and the shared click handler reads that tag to
 * look the string up in the list. clear empties that same list and refreshes the rows.
 */
package com.jalnelor.app.search.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.search.callbacks.HistoryItemClickListener;

import java.util.ArrayList;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference, so clear() also empties the list the caller passed in.
     */
    ArrayList<String> dataSource;
    Context context;
    HistoryItemClickListener historyItemClickListener;

    public SearchHistoryAdapter(ArrayList<String> _dataSource, Context context) {
        this.dataSource = _dataSource;
        this.context = context;
    }

    public void setHistoryItemClickListener(HistoryItemClickListener historyItemClickListener) {
        this.historyItemClickListener = historyItemClickListener;
    }

    public void clear() {
        dataSource.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SearchHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setIncludeFontPadding(false);
        // Padding is 4 dp and margin is 8 dp, both truncated to whole pixels by the int cast.
        int pad = (int) HJUtilities.dpToPx(4, context);
        int margin = (int) HJUtilities.dpToPx(8, context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(params);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextSize(12);
        textView.setMaxLines(1);


        // Auto-sizing needs API 26 or later; older devices keep the fixed 12 sp text size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(8,
                    12,
                    1, TypedValue.COMPLEX_UNIT_DIP);

            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }

        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);

        textView.setClickable(true);
        textView.setFocusable(true);

        textView.setBackgroundResource(R.drawable.search_history_item_bg);
        textView.setOnClickListener(v -> {
            // The tag holds the position set in onBindViewHolder, so it is always bound before any
            // click can reach this handler.
            int position = (int) v.getTag();
            String item = dataSource.get(position);

            // With no listener set, a tap is ignored.
            if (historyItemClickListener != null) {
                historyItemClickListener.onHistoryItemClickListener(item);
            }
        });
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryAdapter.ViewHolder holder, int position) {
        String value = dataSource.get(position);

        holder.textView.setText(value);

        // notifyDataSetChanged rebinds every row, so stored positions stay current after clear().
        holder.textView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
