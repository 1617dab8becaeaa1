/*
 * Shows the filters in FiltersPool slot 1 as removable chips in a RecyclerView. On construction
 * the adapter registers with the pool under a key made from its hash code, loads the current
 * filters at once, and then rebuilds its list on each onNewFilters call. Closing a chip reads the
 * slot again, drops the matching entry, logs an analytics event and writes the filters back under
 * the same key.
 */
package com.jalnelor.app.fetchAds.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.Listeners.OnFiltersChangeCallback;
import com.jalnelor.app.fetchAds.domain.models.Area;
import com.jalnelor.app.fetchAds.domain.models.Filter;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;
import com.jalnelor.app.fetchAds.domain.models.FilterType;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.ui.filtering.FiltersPool;

import java.util.ArrayList;

public class AppliedFiltersAdapter extends RecyclerView.Adapter<AppliedFiltersAdapter.ViewHolder> implements OnFiltersChangeCallback {

    private final ArrayList<Filter> list = new ArrayList<>();
    private final Context context;

    /**
     * Read only in onNewFilters, so a hideTags call takes effect at the next filter update.
     */
    private boolean HIDE_TAGS = false;


    public void hideTags(boolean b){
        HIDE_TAGS = b;
    }


    private final String uniqueKey;

    public AppliedFiltersAdapter(Context context) {
        this.context = context;
        // The same key is used for registration and for later setFilters calls.
        uniqueKey = String.valueOf(hashCode());
        FiltersPool.INSTANCE.register(uniqueKey, 1, this);
        // Fills the list at once so it matches the pool before any change arrives.
        onNewFilters(FiltersPool.INSTANCE.getFilters(1));
    }


    public int dataSize() {
        return list.size();
    }

    @Override
    public void onNewFilters(Filters filters) {
        // The order is fixed: cities, models, tag, near. Two cities, one model, a tag and a near
        // value give five chips; with tags hidden, four.
        list.clear();
        if (filters.getCities() != null && filters.getCities().length > 0) {
            for (FilterListItem city : filters.getCities()) {
                list.add(new Filter(city.getName(), FilterType.CITY));
            }
        }
        if (filters.getCarModels() != null && filters.getCarModels().length > 0) {
            for (FilterListItem item : filters.getCarModels())
                list.add(new Filter(item.getName(), FilterType.MODEL));
        }
        if (!TextUtils.isEmpty(filters.getTag())) {
            if(!HIDE_TAGS)
                list.add(new Filter(filters.getTag(), FilterType.TAG));
        }
        // The near chip uses a fixed resource label, not the location itself.
        if (filters.getNear() != null) {
            list.add(new Filter(context.getString(R.string.near_by_filter), FilterType.NEAR));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_placeholder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Filter filter = list.get(position);
        // A city named Leeds shows as #Leeds.
        holder.nameTV.setText("#" + filter.getDisplayName());
        // The position set at bind time tells the shared click listener which chip was closed.
        holder.closeBtn.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTV;
        View closeBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.filterName);
            closeBtn = itemView.findViewById(R.id.filterCloseBtn);

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    int position = (int) view.getTag();
                    // Guards against a cleared list; the position still comes from the last bind.
                    if (list.size() > 0) {
                        Filter model = list.get(position);
                        // Edits the pool's own filters, since this list holds only names and
                        // types.
                        Filters models = FiltersPool.INSTANCE.getFilters(1);
                        switch (model.getType()) {
                            case CITY:
                                models.removeCity(model.getDisplayName());
                                break;
                            case MODEL:
                                // Keeps every car model but the one whose chip was closed.
                                ArrayList<FilterListItem> carModels = new ArrayList<>();
                                // Matching is by name, so all models that share that name are
                                // dropped.
                                for (FilterListItem item : models.getCarModels())
                                    if (!item.getName().equals(model.getDisplayName())) carModels.add(item);
                                models.setCarModels(carModels.toArray(new FilterListItem[0]));
                                break;
                            case TAG:
                                models.setTag(null, null);
                                break;
                            case NEAR:
                                models.setNear(null);
                                break;
                        }
                        Bundle bundle = new Bundle();
                        // Logs the type name, such as CITY or NEAR, under the key type.
                        bundle.putString("type", model.getType().name());
                        HJUtilities.logEvent(context, "search_remove_tag", bundle);
                        // The chips change only once onNewFilters runs again.
                        FiltersPool.INSTANCE.setFilters(uniqueKey, 1, models);
                    }
                }
            });
        }
    }

}
