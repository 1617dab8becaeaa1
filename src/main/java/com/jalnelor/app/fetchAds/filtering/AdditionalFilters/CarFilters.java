/*
 * Extends the general filter fragment with car options: a horizontal vehicle-body list and five
 * checkboxes, each writing straight into the Filters object the parent loaded from FiltersPool.
 * onViewCreated runs the parent first, which sets filters from the arguments and the chosen tag.
 * init then reads that Filters to preselect the body type and restore the checkbox states. The
 * damaged-cars and tanazul boxes exclude each other. A body pick sets tag type "CAR" with mom id
 * VEHICLE_BODY_ID, and clearing the pick returns to the main car tag with mom id 0.
 */
package com.jalnelor.app.fetchAds.filtering.AdditionalFilters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;

public class CarFilters extends GeneralFilters {

    private VehicleFilterAdapter vehicleFilterAdapter;
    private CheckBox tanazulCB, imageOnlyCB, showRoomsCB, damagedCarsCB, dieselCB;
    /**
     * Mom id that marks a body-type filter; AdditionalFiltersSheet also compares against it to
     * choose this fragment when the tag is unknown.
     */
    public static int VEHICLE_BODY_ID = -12;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cars_additional_filters, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        // Read only after super.onViewCreated has loaded filters and applied the argument tag.
        String tag = filters.getTag();
        int momId = filters.getTagMomId();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        vehicleFilterAdapter = new VehicleFilterAdapter(getActivity());
        recyclerView.setAdapter(vehicleFilterAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        if (tag != null) {
            // setSelected returns the matching row or -1, and the list scrolls only on a match.
            int pos = vehicleFilterAdapter.setSelected(tag);
            if (pos != -1)
                recyclerView.smoothScrollToPosition(pos);
        }

        // A null item means the body selection was cleared, so the filter falls back to the main
        // car category with mom id 0.
        vehicleFilterAdapter.setListener(item -> {
            if (item == null) {
                filters.setTag("حراج السيارات", "MAIN");
                filters.setTagMomId(0);
            } else {
                filters.setTag(item, "CAR");
                filters.setTagMomId(VEHICLE_BODY_ID);
                Bundle bundle = new Bundle();
                bundle.putString("type", item);
                HJUtilities.logEvent(getActivity(), "vehicle_body_filter", bundle);
            }
            return null;
        });

        // The body list shows only for a body-type filter or the main car tag. A body pick stores
        // VEHICLE_BODY_ID, which keeps the list visible when the fragment is rebuilt from those
        // Filters.
        if (momId == VEHICLE_BODY_ID || tag != null && tag.equals("حراج السيارات"))
            recyclerView.setVisibility(View.VISIBLE);
        else
            recyclerView.setVisibility(View.GONE);

        damagedCarsCB = view.findViewById(R.id.damagedCarsCB);
        tanazulCB = view.findViewById(R.id.tanazulCB);
        imageOnlyCB = view.findViewById(R.id.imageOnlyCB);
        showRoomsCB = view.findViewById(R.id.showRoomsCB);
        dieselCB = view.findViewById(R.id.dieselCB);

        // States are restored before the listeners are attached, so restoring them neither logs
        // events nor writes back.
        damagedCarsCB.setChecked(filters.isDamagedCars());
        tanazulCB.setChecked(filters.isTanazul());
        showRoomsCB.setChecked(filters.isHideShowRooms());
        imageOnlyCB.setChecked(filters.isImageOnly());
        dieselCB.setChecked(filters.isDiesel());

        // Checking this box unchecks damaged cars, and that uncheck fires the other listener,
        // which stores false.
        tanazulCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    damagedCarsCB.setChecked(false);
                    HJUtilities.logEvent(getActivity(), "filter_tanazul");
                }
                filters.setTanazul(isChecked);
            }
        });

        // Mirrors the tanazul rule: checking here unchecks tanazul through its listener.
        damagedCarsCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tanazulCB.setChecked(false);
                    HJUtilities.logEvent(getActivity(), "filter_damaged");
                }
                filters.setDamagedCars(isChecked);
            }
        });

        showRoomsCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                filters.setHideShowRooms(isChecked);
                if (isChecked)
                    HJUtilities.logEvent(getActivity(), "filter_show_rooms");
            }
        });

        dieselCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    HJUtilities.logEvent(getActivity(), "filter_diesel");
                    filters.setIsDiesel(true);
                } else {
                    filters.setIsDiesel(false);
                }
            }
        });

        // Replaces the listener the parent set on the same view id, and logs on both check and
        // uncheck.
        imageOnlyCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HJUtilities.logEvent(getActivity(), "filter_image_only");
                filters.setImageOnly(isChecked);
            }
        });
    }

    /**
     * Runs the parent reset first, then unchecks the car boxes. Each setChecked(false) passes
     * through the listeners above, so Filters is updated as well. The body-type selection is left
     * unchanged.
     */
    @Override
    public void clear() {
        super.clear();
        damagedCarsCB.setChecked(false);
        tanazulCB.setChecked(false);
        showRoomsCB.setChecked(false);
        dieselCB.setChecked(false);
    }

}
