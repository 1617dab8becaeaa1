/*
 * Shows a bottom sheet in which the user checks several entries of a searchable list and hands the
 * checked entries back through ItemsSelectedListener. The setters must run before the view is
 * created, because setupViews reads the filter type, items and preselection then, to title the
 * sheet, fill a new adapter and mark preselected names as checked. The adapter keeps check state
 * by item name in a map the sheet also reads; search text goes to the adapter's Filter,
 * ItemFilter. Apply turns the checked names back into items taken from allItems.
 */
package com.jalnelor.app.fetchAds.ui.filtering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.domain.models.FilterListItem;
import com.jalnelor.app.fetchAds.domain.models.FilterUtilKt;
import com.jalnelor.app.util.LocaleUtils;
import com.jalnelor.common.utils.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FilterListSelectionBottomSheet extends BottomSheetDialogFragment implements SearchView.OnQueryTextListener {
    /**
     * Created in setupViews, which runs from onViewCreated; the search and clear handlers use it
     * without a null check, so they depend on that having happened.
     */
    private FilterListAdapter adapter;
    private TextView applyButton;
    private View clearSelectionButton;
    SearchView searchView;
    private final String tag = FilterListSelectionBottomSheet.class.getSimpleName();
    private ItemsSelectedListener listener;
    private RecyclerView recyclerView;
    /**
     * Every item offered, filled by addItems before the sheet is shown; it is appended to and
     * never cleared, so a second addItems call keeps both sets.
     */
    final ArrayList<FilterListItem> allItems = new ArrayList<>();
    private FilterListItem[] preselectedItems = new FilterListItem[0];
    /**
     * Picks the title in setupViews: 1 region, 2 city, 3 neighborhood; any other value, including
     * the default -1, leaves the title as inflated.
     */
    private int filterType = -1;

    class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ItemViewHolder> implements Filterable {

        /**
         * Unfiltered item list; rows are drawn from filteredItems, which the search filter works
         * on.
         */
        final ArrayList<FilterListItem> sourceItems = new ArrayList<>();
        boolean allSelected = false;

        /**
         * Check state keyed by getName, not the English name, and kept apart from the row lists,
         * so checks survive searching and items with equal names share one state.
         */
        HashMap<String, Boolean> checkedStates = new HashMap<>();

        final ArrayList<FilterListItem> filteredItems = new ArrayList<>();

        class ItemViewHolder extends RecyclerView.ViewHolder {

            CheckBox checkBox;

            View separator;

            public ItemViewHolder(View view) {
                super(view);
                this.checkBox = (CheckBox) view.findViewById(R.id.itemCB);
                this.separator = view.findViewById(R.id.separator);
            }
        }

        /**
         * Counts only true values, since unchecked items may stay in the map as false; e.g.
         * {A=true, B=false, C=true} gives the apply text followed by " (2)". Locale.US keeps the
         * digits Latin.
         */
        final void updateApplyButton() {
            String string = FilterListSelectionBottomSheet.this.getString(R.string.apply);
            int checkedCount = 0;
            for (Boolean bool : this.checkedStates.values()) {
                checkedCount += bool.booleanValue() ? 1 : 0;
            }
            FilterListSelectionBottomSheet.this.applyButton.setText(String.format(Locale.US, "%s (%d)", string, Integer.valueOf(checkedCount)));
        }

        @Override
        public Filter getFilter() {
            return new ItemFilter(this);
        }

        @Override
        public int getItemCount() {
            // One extra row for the leading "all" entry, so an empty list still shows one row.
            return this.filteredItems.size() + 1;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
            String name;
            // Row 0 is the "all" entry, the list items follow it
            if (position == 0) {
                name = FilterListSelectionBottomSheet.this.getString(R.string.all);
                itemViewHolder.checkBox.setChecked(this.allSelected);
                itemViewHolder.itemView.setSelected(this.allSelected);
                itemViewHolder.checkBox.setOnClickListener(new AllClickListener(this));
            } else {
                FilterListItem filterListItem = this.filteredItems.get(position - 1);
                // Shows the English name unless the activity's locale is Arabic or the item has
                // none; the check state is still keyed by getName.
                name = (!LocaleUtils.isArabic(FilterListSelectionBottomSheet.this.getActivity()) && filterListItem.getEnName() != null) ? filterListItem.getEnName() : filterListItem.getName();
                // Holders are recycled, so both branches set the checkbox; without the reset a
                // reused row would keep the previous item's check.
                if (this.checkedStates.containsKey(filterListItem.getName())) {
                    Boolean checked = this.checkedStates.get(filterListItem.getName());
                    if (checked != null) {
                        itemViewHolder.checkBox.setChecked(checked.booleanValue());
                        itemViewHolder.itemView.setSelected(checked.booleanValue());
                    }
                } else {
                    itemViewHolder.itemView.setSelected(false);
                    itemViewHolder.checkBox.setChecked(false);
                }
                itemViewHolder.checkBox.setOnClickListener(new ItemClickListener(this, filterListItem, position));
            }
            itemViewHolder.checkBox.setText(name);
            // The tag holds the adapter position, where 0 is the "all" row and item i sits at i +
            // 1.
            itemViewHolder.checkBox.setTag(Integer.valueOf(position));
            // Hides the separator on the final row only (8 is GONE, 0 is VISIBLE).
            if (position == getItemCount() - 1) {
                itemViewHolder.separator.setVisibility(8);
            } else {
                itemViewHolder.separator.setVisibility(0);
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_list_item, viewGroup, false);
            // A tap anywhere on the row becomes a click on its checkbox, so the listener set in
            // onBindViewHolder handles both.
            inflate.setOnClickListener(view -> {
                try {
                    ((CheckBox) view.findViewById(R.id.itemCB)).performClick();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });
            return new ItemViewHolder(inflate);
        }

        /**
         * sourceItems is replaced but filteredItems is only appended to; setupViews calls this
         * once on a fresh adapter, where both start empty.
         */
        void setItems(List<FilterListItem> list) {
            this.sourceItems.clear();
            this.sourceItems.addAll(list);
            this.filteredItems.addAll(this.sourceItems);
            notifyDataSetChanged();
        }
    }

    interface ItemsSelectedListener {
        void onItemsSelected(FilterListItem[] filterListItemArr, int filterType);
    }

    /**
     * Builds the result from checkedStates rather than the visible rows, so checked items hidden
     * by the current search are still returned. Each checked name is looked up in allItems and
     * names with no match are dropped; the order follows HashMap key order, not list order. The
     * sheet closes only when a listener is set.
     */
    private void onApplyClicked(View view) {
        FilterListAdapter filterListAdapter = this.adapter;
        if (filterListAdapter != null) {
            HashMap<String, Boolean> hashMap = filterListAdapter.checkedStates;
            filterListAdapter.allSelected = filterListAdapter.sourceItems.size() == this.allItems.size();
            ArrayList arrayList = new ArrayList();
            for (String str : hashMap.keySet()) {
                Boolean bool = hashMap.get(str);
                if (bool != null && bool.booleanValue()) {
                    FilterListItem findFilterItem = FilterUtilKt.findFilterItem(this.allItems, str);
                    if (findFilterItem != null) {
                        arrayList.add(findFilterItem);
                    }
                }
            }
            ItemsSelectedListener itemsSelectedListener = this.listener;
            if (itemsSelectedListener != null) {
                itemsSelectedListener.onItemsSelected((FilterListItem[]) arrayList.toArray(new FilterListItem[arrayList.size()]), this.filterType);
                dismiss();
            }
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Empties the map and the "all" flag, rebinds every row and sets the button count back to
     * zero; the listener hears nothing until apply.
     */
    private void onClearClicked(View view) {
        if (getActivity() == null) {
            return;
        }
        Analytics.logEvent(getActivity(), "clear_multi_selection");
        this.adapter.checkedStates.clear();
        FilterListAdapter filterListAdapter = this.adapter;
        filterListAdapter.allSelected = false;
        filterListAdapter.notifyDataSetChanged();
        this.adapter.updateApplyButton();
    }

    /**
     * Runs once the view exists, so values given to the setters before show are in place here. The
     * apply text is set before any checks exist, then markPreselected adds its checks, which needs
     * the adapter already assigned since it returns early otherwise.
     */
    private void setupViews(View view) {
        TextView textView = (TextView) view.findViewById(R.id.filter_list_title);
        int type = this.filterType;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    textView.setText(getString(R.string.neighborhood));
                }
            } else {
                textView.setText(getString(R.string.city));
            }
        } else {
            textView.setText(getString(R.string.region));
        }
        this.searchView = (SearchView) view.findViewById(R.id.searchView);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.clearSelectionButton = view.findViewById(R.id.clearMultiSelection);
        View findViewById = view.findViewById(R.id.filterCloseBtn);
        this.applyButton = (TextView) view.findViewById(R.id.button_apply_filter);
        this.searchView.setOnQueryTextListener(this);
        this.applyButton.setOnClickListener(clicked -> onApplyClicked(clicked));
        FilterListAdapter filterListAdapter = new FilterListAdapter();
        this.adapter = filterListAdapter;
        filterListAdapter.updateApplyButton();
        this.adapter.setItems(this.allItems);
        FilterListItem[] filterListItemArr = this.preselectedItems;
        if (filterListItemArr != null) {
            markPreselected(filterListItemArr);
            // The "all" row starts checked when the counts are equal, e.g. 5 preselected against 5
            // items.
            this.adapter.allSelected = this.preselectedItems.length == this.allItems.size();
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
        findViewById.setOnClickListener(clicked -> onCloseClicked(clicked));
        this.clearSelectionButton.setOnClickListener(clicked -> onClearClicked(clicked));
    }

    /**
     * Copies the array's elements into allItems; later changes to the array itself are not seen.
     */
    public void addItems(FilterListItem[] filterListItemArr) {
        List asList = Arrays.asList(filterListItemArr);
        ArrayList<FilterListItem> arrayList = new ArrayList<>();
        arrayList.addAll(asList);
        this.allItems.addAll(arrayList);
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setSelectionListener(ItemsSelectedListener itemsSelectedListener) {
        this.listener = itemsSelectedListener;
    }

    /**
     * A null array is ignored, leaving the previous or empty selection.
     */
    public void setPreselectedItems(FilterListItem[] filterListItemArr) {
        if (filterListItemArr == null) {
            return;
        }
        this.preselectedItems = filterListItemArr;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.filter_list_bottom_sheet_dialog, viewGroup, false);
    }

    /**
     * Both callbacks filter on every call; returning false leaves SearchView's own handling in
     * place. The adapter must already exist, which holds once setupViews has run.
     */
    @Override
    public boolean onQueryTextChange(String str) {
        this.adapter.getFilter().filter(str);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        this.adapter.getFilter().filter(str);
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews(view);
    }

    /**
     * For each preselected item, scans allItems for an equal name and checks it only on a match,
     * so preselections missing from the list are skipped; e.g. preselected [X, Y] against items
     * [Y, Z] checks only Y. The button count is refreshed after each item.
     */
    private void markPreselected(FilterListItem[] filterListItemArr) {
        if (this.adapter == null) {
            return;
        }
        for (FilterListItem filterListItem : filterListItemArr) {
            int index = -1;
            int position = -1;
            for (FilterListItem item : this.allItems) {
                position++;
                if (filterListItem.getName().equals(item.getName())) {
                    index = position;
                    break;
                }
            }
            if (index >= 0) {
                this.adapter.checkedStates.put(filterListItem.getName(), Boolean.TRUE);
            }
            this.adapter.updateApplyButton();
        }
    }
}
