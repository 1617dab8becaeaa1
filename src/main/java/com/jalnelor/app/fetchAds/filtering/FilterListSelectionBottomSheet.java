/*
 * Shows a bottom sheet listing filter entries, such as regions, cities or neighborhoods, as
 * checkboxes under a leading "all" row. Callers set the type, data, previously selected items and
 * a listener before the view is built. initViews then creates the adapter, marks the earlier
 * selections and wires the buttons. The adapter records checked state by data index in a map and
 * keeps the apply button's count in step. Continue collects the checked entries into an array,
 * passes it with the list type to the listener and closes the sheet.
 */
package com.jalnelor.app.fetchAds.filtering;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.models.Area;
import com.jalnelor.app.fetchAds.models.FilterListItem;
import com.jalnelor.app.util.LanguageConfig;

import java.util.HashMap;
import java.util.Locale;

public class FilterListSelectionBottomSheet extends BottomSheetDialogFragment {

    private FilterListItem[] data = new FilterListItem[0];
    private Adapter adapter;
    private OnFilterListSelection onFilterListSelection;
    private RecyclerView recyclerView;
    private View clearMultiSelection;
    private TextView button_continue;
    /**
     * Picks the title: 1, 2 and 3 give region, city and neighborhood. The value is also passed
     * back to the listener unchanged.
     */
    private int FILTER_LIST_TYPE = -1;

    public void setOnFilterListSelectionListener(OnFilterListSelection onFilterListSelection){
        this.onFilterListSelection = onFilterListSelection;
    }

    public void setFilterListType(int type) {
        this.FILTER_LIST_TYPE = type;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.filter_list_bottom_sheet_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Before the view exists the array is only stored, and initViews copies it into the adapter
     * later. After that the adapter is refreshed at once. The checked map is kept, so indexes now
     * refer to the new array.
     */
    public void setData(FilterListItem[] data){
        this.data = data;
        if(adapter != null){
            adapter.data = this.data;
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews( View v) {
        TextView titleTV = v.findViewById(R.id.filter_list_title);
        // Any type other than 1, 2 or 3 keeps the title text from the layout.
        switch (FILTER_LIST_TYPE) {
            case 1:
                titleTV.setText(getString(R.string.region));
                break;
            case 2:
                titleTV.setText(getString(R.string.city));
                break;
            case 3:
                titleTV.setText(getString(R.string.neighborhood));
                break;
        }

        recyclerView = v.findViewById(R.id.recyclerView);
        clearMultiSelection = v.findViewById(R.id.clearMultiSelection);
        View closeButton = v.findViewById(R.id.filterCloseBtn);
        button_continue = v.findViewById(R.id.button_continue);

        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    // Only true entries are counted. With {0:true, 1:false, 2:true} the count is
                    // 2, and the result holds data[0] and data[2], in the map's key iteration
                    // order.
                    HashMap<Integer, Boolean> checked = adapter.checkedItems;
                    int count = 0;
                    for (Boolean isChecked : checked.values()) {
                        count += isChecked ? 1 : 0;
                    }
                    FilterListItem[] selectedItems = new FilterListItem[count];

                    // When the data is an Area array, the result is created as Area[] too, so the
                    // listener can cast it to that type.
                    if (data  instanceof Area[]) {
                        selectedItems = new Area[count];
                    }
                    count = 0;
                    // get selected items from hashMap
                    for (int checkedKey : checked.keySet()) {
                        Boolean isChecked = checked.get(checkedKey);
                        if (isChecked != null && isChecked) {
                            selectedItems[count++] = data[checkedKey];
                        }
                    }
                    // Without a listener the sheet stays open and the selection is discarded.
                    if (onFilterListSelection != null) {
                        onFilterListSelection.onSelection(selectedItems, FILTER_LIST_TYPE);
                        dismissAllowingStateLoss();
                    }
                }
            }
        });

        adapter = new Adapter();
        // button_continue is already assigned above, so the count label can be set here, showing 0
        // before any selection is applied.
        adapter.updateButtonCount();
        adapter.data = this.data;
        // Selections take effect only if setSelectedItems was called before the view was created,
        // because they are applied only here.
        if (selectedItems != null) {
            applySelectedItems(selectedItems);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        clearMultiSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HJUtilities.logEvent(getActivity(), "clear_multi_selection");
                // This resets both the per-item map and the "all" flag, then rebinds every row and
                // sets the button count back to 0.
                adapter.checkedItems.clear();
                adapter.isAllChecked = false;
                adapter.notifyDataSetChanged();
                adapter.updateButtonCount();
            }
        });
    }

    private FilterListItem[] selectedItems;
    public void setSelectedItems(FilterListItem[] selectedItems) {
        this.selectedItems = selectedItems;
    }

    /**
     * Matches each given item against data by getName, using the first equal entry. Items with no
     * match are skipped. The button count is refreshed after each item.
     */
    private void applySelectedItems(FilterListItem[] selectedItems) {
        // Marks the given items as checked in the adapter
        if (adapter != null) {
            for (FilterListItem selectedItem : selectedItems) {
                Log.d("SelectedItems", "Selected: " + selectedItem.getName());
                int index = -1;
                // Find index of selectedItem in data
                for (int i = 0; i < data.length; i++) {
                    if (selectedItem.getName().equals(data[i].getName())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    adapter.checkedItems.put(index, true);
                }
                adapter.updateButtonCount();
            }
        }
    }

    interface OnFilterListSelection {
        void onSelection(FilterListItem[] selectedItems, int FILTER_LIST_TYPE);
    }

    /**
     * Adapter position 0 is the "all" row, and position p shows data[p - 1], so checkedItems is
     * keyed by data index, not by position.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>{
        /**
         * A missing key is treated as unchecked. False entries stay in the map but add nothing to
         * any count.
         */
        HashMap<Integer, Boolean> checkedItems = new HashMap<>();
        /**
         * Shows the "all" row's state. Only that row's checkbox sets it, and unchecking any single
         * item clears it.
         */
        boolean isAllChecked = false;
        FilterListItem[] data = new FilterListItem[0];

        @Override
        public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_list_item, parent, false);
            // Tapping anywhere on the row clicks its checkbox, so row taps and checkbox taps
            // follow the same path.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        CheckBox itemCB = view.findViewById(R.id.itemCB);
                        itemCB.performClick();
                    }catch(Exception e){
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder( ViewHolder holder,  int position) {

            String name ;

            if(position == 0){
                // all checkbox
                name = getString(R.string.all);
                holder.itemCB.setChecked(isAllChecked);
                holder.itemView.setSelected(isAllChecked);
            }else {
                FilterListItem item = data[position - 1];
                 // The Arabic locale, or a missing English name, uses getName. Otherwise getEnName
                 // is shown.
                 name = LanguageConfig.isArabic(getActivity())
                        || item.getEnName() == null
                        ? item.getName()
                        : item.getEnName();

                if (checkedItems.containsKey(position - 1)) {
                    Boolean isChecked = checkedItems.get(position - 1);
                    if (isChecked != null) {
                        holder.itemCB.setChecked(isChecked);
                        holder.itemView.setSelected(isChecked);
                    }
                } else {
                    // Handle case when key is not present in checkedItems
                    holder.itemView.setSelected(false);
                    holder.itemCB.setChecked(false);
                }
            }

            holder.itemCB.setText(name);
            // The position is stored as the tag, so the shared click listener knows which row it
            // belongs to after views are recycled.
            holder.itemCB.setTag(position);

            // The last row hides its separator. With two data items, position 2 of a 3-row list is
            // last.
            if (position == getItemCount() - 1) {
                holder.separator.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for "all", so an empty data array still shows that row.
            return data.length + 1;
        }

        private void updateButtonCount(){
            String name  = getString(R.string.apply);
            int count =0;
            for(Boolean isChecked: checkedItems.values()){
                count += isChecked?1:0;
            }
            // Locale.US keeps the digits in Western form. For example, the apply string followed
            // by "(3)" when three entries are true.
            name = String.format(Locale.US,"%s (%d)", name,count);
            button_continue.setText(name);
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            CheckBox itemCB;
            View separator;

            public ViewHolder( View itemView) {
                super(itemView);
                itemCB = itemView.findViewById(R.id.itemCB);
                separator = itemView.findViewById(R.id.separator);
                itemCB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag was set from position in onBindViewHolder and unboxes to the
                        // row's adapter position.
                        int pos = (int) view.getTag();

                        if(pos == 0){
                            // all checkbox
                            boolean isAll = ((CheckBox)view).isChecked();
                            isAllChecked = isAll;
                            // Checking or unchecking "all" writes that value for every data index,
                            // then rebinds every row.
                            for(int i = 0; i< data.length; i++)
                                checkedItems.put(i, isAll);
                            Adapter.this.notifyDataSetChanged();
                        }else {
                            // single item checkbox
                            boolean isChecked = ((CheckBox) view).isChecked();
                            // Converts the position back to a data index and rebinds only that
                            // row.
                            checkedItems.put(pos - 1, isChecked);
                            Adapter.this.notifyItemChanged(pos);

                            // Unchecking one item clears the "all" flag and rebinds row 0.
                            // Checking every item one by one does not set the flag.
                            if (!isChecked) {
                                isAllChecked = false;
                                Adapter.this.notifyItemChanged(0);
                            }
                        }

                        Adapter.this.updateButtonCount();
                    }
                });
            }
        }
    }
}
