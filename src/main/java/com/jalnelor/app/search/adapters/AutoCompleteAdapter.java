/*
 * Backs an autocomplete drop-down from its own list, which setData fills, and getCount and getItem
 * read that list rather than ArrayAdapter's storage. getView binds each entry through data binding
 * and caches the binding in the row's tag. It also wires the row and its corner arrow to the click
 * listener. The filter does no matching: it reports the current list and tells the view either to
 * redraw or to invalidate.
 */
package com.jalnelor.app.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;

import com.jalnelor.app.R;
import com.jalnelor.app.databinding.SearchAutocompleteItemBinding;
import com.jalnelor.app.search.models.AutoCompleteItem;
import com.jalnelor.app.search.models.TypeAutoComplete;

import java.util.ArrayList;

public class AutoCompleteAdapter extends ArrayAdapter<AutoCompleteItem> implements Filterable {

    public interface OnItemClickListener {
        void onClick(String item, boolean isArrow, boolean isHandler);
    }

    /**
     * Public and may be null, so both click handlers check it before calling.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * The only item store in use: super gets no objects, and getCount and getItem never consult
     * it.
     */
    private ArrayList<AutoCompleteItem> data = new ArrayList<>();

    public AutoCompleteAdapter(Context context, int resource, OnItemClickListener _onItemClickListener) {
        super(context, resource);
        onItemClickListener = _onItemClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AutoCompleteItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SearchAutocompleteItemBinding binding;

        // A recycled row carries the binding stored in its tag at the end of this method, so only
        // fresh rows are inflated.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.search_autocomplete_item, parent, false);
            view = binding.getRoot();
        } else {
            binding = (SearchAutocompleteItemBinding) convertView.getTag();
        }

        AutoCompleteItem autoCompleteItem = data.get(position);
        // True only for the final row, e.g. position 2 when there are 3 items.
        boolean isLast = position == data.size() - 1;

        binding.setItem(autoCompleteItem);
        binding.setIsLastItem(isLast);

        // Listeners are replaced on every bind, so a recycled row reports the item it now shows.
        binding.searchCornerArrow.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(autoCompleteItem.text, true, false);
            }
        });

        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // A tap on the row body sends isArrow false, and isHandler is true only for USERS
                // entries.
                onItemClickListener.onClick(autoCompleteItem.text, false, autoCompleteItem.type == TypeAutoComplete.USERS);
            }
        });

        view.setTag(binding);

        return view;
    }

    // Custom methods to update the dataset
    public void setData(ArrayList<AutoCompleteItem> newData) {
        // Copies the entries into the list without notifying; the view redraws only after a notify
        // call such as the one in publishResults.
        data.clear();
        data.addAll(newData);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, so publishResults invalidates the list
                // instead of refreshing it.
                if (constraint != null) {
                    filterResults.values = data;
                    filterResults.count = data.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A count of 0, from a null constraint or an empty list, invalidates the list; any
                // positive count refreshes the rows.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
