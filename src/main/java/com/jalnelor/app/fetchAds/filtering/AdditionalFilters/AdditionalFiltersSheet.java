/*
 * Lets the user pick a category tag on a bottom sheet, swaps in a child filter fragment that
 * matches it, and on Apply hands that child's Filters to the listener. onViewCreated reads tag,
 * tagType, momId and useSearch from the arguments, decides whether the category radio row is
 * shown, and builds the first child. Each later radio pick rebuilds the child through
 * showAdditionalFiltersFragment, which passes the pool key, tag and type as arguments. The child
 * then loads its Filters from FiltersPool by that key. Apply and Clear all both act on whichever
 * child was placed last.
 */
package com.jalnelor.app.fetchAds.filtering.AdditionalFilters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalnelor.app.HJUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.customView.RadioConstraintLayout;
import com.jalnelor.app.fetchAds.models.Filters;

/**
 * Bottom sheet that picks a category tag and hosts that tag's filter fragment. The listener is
 * passed through the constructor, so it is set only when the sheet is created in code; a sheet
 * the framework recreates has none, and Apply then only closes it.
 */
public class AdditionalFiltersSheet extends BottomSheetDialogFragment {

    /**
     * Null when the sheet comes from the no-argument constructor; applyFilters checks for that
     * before calling it.
     */
    private final FiltersSheetChange filtersSheetChange;
    /**
     * Holds either GeneralFilters or its subclass CarFilters, and is reassigned on every
     * showAdditionalFiltersFragment call.
     */
    private GeneralFilters additionalFiltersFragment;
    private RadioConstraintLayout radioConstraintLayout;
    /**
     * tag follows the radio selection; tagType comes only from the arguments and is set to "MAIN"
     * on first show if absent.
     */
    private String tag, tagType;
    /**
     * mFiltersPoolKey picks the FiltersPool entry the child edits; momId stays 0 unless the
     * arguments carry one.
     */
    private int mFiltersPoolKey, momId;

    /**
     * Fragments need a no-argument constructor for recreation.
     */
    public AdditionalFiltersSheet() {
        this(null);
    }

    public AdditionalFiltersSheet(FiltersSheetChange listener) {
        filtersSheetChange = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.additional_filters_sheet, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button applyBtn = view.findViewById(R.id.applyBtn);
        View closeBtn = view.findViewById(R.id.filterCloseBtn);
        View clearAll = view.findViewById(R.id.clearAll);
        radioConstraintLayout = view.findViewById(R.id.radioConstraintLayout);

        // Every key is optional; missing ones leave tag and tagType null and momId 0, which sends
        // showAdditionalFiltersFragment to its default branch.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("tag"))
                tag = bundle.getString("tag");
            if (bundle.containsKey("tagType"))
                tagType = bundle.getString("tagType");
            if (bundle.containsKey("momId"))
                momId = bundle.getInt("momId");

            // Filters pool key: 1 for search, 0 otherwise
            if (bundle.containsKey("useSearch")) {
                // For example, useSearch true gives key 1 and shows the radio row, while false
                // gives key 0 and hides it. So category switching inside the sheet is offered only
                // for pool 1.
                mFiltersPoolKey = bundle.getBoolean("useSearch") ? 1 : 0;
                if (mFiltersPoolKey != 0)
                    radioConstraintLayout.setVisibility(View.VISIBLE);
                else
                    radioConstraintLayout.setVisibility(View.GONE);
            } else {
                radioConstraintLayout.setVisibility(View.GONE);
                mFiltersPoolKey = 0;
            }
        } else {
            radioConstraintLayout.setVisibility(View.GONE);
            mFiltersPoolKey = 0;
        }

        // Passes the argument momId, so a car or vehicle-body mom id can still choose CarFilters
        // when the tag matches no category.
        showAdditionalFiltersFragment(tag, momId);

        applyBtn.setOnClickListener(v -> applyFilters());

        // Allowing state loss keeps a close after the host saved its state from throwing.
        closeBtn.setOnClickListener(v -> dismissAllowingStateLoss());

        // Resets the radio row and the current child's controls; a child always exists here
        // because showAdditionalFiltersFragment assigns one in every branch.
        clearAll.setOnClickListener(v -> {
            radioConstraintLayout.clear();
            additionalFiltersFragment.clear();
        });

        // Each radio id maps to a fixed tag string plus an analytics event; any other id clears
        // the tag.
        radioConstraintLayout.setSelectionChangeListener(id -> {
            switch (id) {
                case R.id.all_tag:
                    tag = "كل الحراج";
                    HJUtilities.logEvent(requireActivity(), "filter_all_jalnelor");
                    break;
                case R.id.aqar_tag:
                    tag = "حراج العقار";
                    HJUtilities.logEvent(requireActivity(), "filter_real_estate");
                    break;
                case R.id.car_tag:
                    tag = "حراج السيارات";
                    HJUtilities.logEvent(requireActivity(), "filter_car");
                    break;
                case R.id.devices_tag:
                    tag = "حراج الأجهزة";
                    HJUtilities.logEvent(requireActivity(), "filter_electronics");
                    break;
                case R.id.forniture_tag:
                    tag = "اثاث";
                    HJUtilities.logEvent(requireActivity(), "filter_furniture");
                    break;
                case R.id.parts_tag:
                    tag = "قطع غيار وملحقات";
                    HJUtilities.logEvent(requireActivity(), "filter_parts");
                    break;
                case R.id.personal_tag:
                    tag = "مستلزمات شخصية";
                    HJUtilities.logEvent(requireActivity(), "filter_personal");
                    break;
                case R.id.animals_tag:
                    tag = "مواشي وحيوانات وطيور";
                    HJUtilities.logEvent(requireActivity(), "filter_animals");
                    break;
                default:
                    tag = null;
                    break;
            }
            // Passes -1 in place of the argument momId, so the opening momId no longer steers the
            // default branch after the user picks.
            showAdditionalFiltersFragment(tag, -1);
        });
    }

    /**
     * Maps the tag to a child fragment and mirrors the choice onto the radio row. The tag
     * parameter shadows the field, and a null tag becomes "", which falls to the default branch.
     * There, a car mom id or VEHICLE_BODY_ID picks CarFilters and leaves the radio as it was;
     * otherwise GeneralFilters is used and the radio is cleared with -1.
     */
    private void showAdditionalFiltersFragment(String tag, int momId) {
        if (tag == null) tag = "";
        // Writes the default back into the field, so later rebuilds also send "MAIN".
        if (tagType == null) tagType = "MAIN";
        // A local copy lets the parts case override the type without touching the field.
        String type = tagType;
        switch (tag) {
            case "حراج السيارات":
                additionalFiltersFragment = new CarFilters();
                radioConstraintLayout.setSelection(R.id.car_tag);
                break;
            case "اثاث":
                additionalFiltersFragment = new GeneralFilters();
                radioConstraintLayout.setSelection(R.id.forniture_tag);
                break;
            case "حراج العقار":
                additionalFiltersFragment = new GeneralFilters();
                radioConstraintLayout.setSelection(R.id.aqar_tag);
                break;
            case "حراج الأجهزة":
                additionalFiltersFragment = new GeneralFilters();
                radioConstraintLayout.setSelection(R.id.devices_tag);
                break;
            case "كل الحراج":
                additionalFiltersFragment = new GeneralFilters();
                radioConstraintLayout.setSelection(R.id.all_tag);
                break;
            case "قطع غيار وملحقات":
                additionalFiltersFragment = new GeneralFilters();
                // Only this fragment gets "PART"; a category picked later gets the sheet's tagType.
                type = "PART";
                radioConstraintLayout.setSelection(R.id.parts_tag);
                break;
            case "مستلزمات شخصية":
                additionalFiltersFragment = new GeneralFilters();
                radioConstraintLayout.setSelection(R.id.personal_tag);
                break;
            case "مواشي وحيوانات وطيور":
                additionalFiltersFragment = new GeneralFilters();
                radioConstraintLayout.setSelection(R.id.animals_tag);
                break;
            default:
                if (HJUtilities.isCar(momId) || momId == CarFilters.VEHICLE_BODY_ID)
                    additionalFiltersFragment = new CarFilters();
                else {
                    additionalFiltersFragment = new GeneralFilters();
                    radioConstraintLayout.setSelection(-1);
                }
                break;
        }
        // Arguments must be set before the transaction so the child's onViewCreated can read them.
        // For example, the parts tag with key 1 gives filtersPoolKey 1 and tagType "PART".
        Bundle b = new Bundle();
        b.putInt("filtersPoolKey", mFiltersPoolKey);
        b.putString("tag", tag);
        b.putString("tagType", type);
        additionalFiltersFragment.setArguments(b);
        // replace removes the previous child, so the container holds one filter fragment at a
        // time.
        getChildFragmentManager().beginTransaction().replace(R.id.tag_additional_container, additionalFiltersFragment).commitAllowingStateLoss();
    }

    /**
     * Does nothing when no child exists. Tag, type and mom id are read back from the Filters
     * rather than from this sheet's fields, so changes the child made, such as a vehicle-body
     * pick, reach the listener.
     */
    private void applyFilters() {
        if (additionalFiltersFragment != null) {
            Filters filters = additionalFiltersFragment.getFilters();
            if (filtersSheetChange != null)
                filtersSheetChange.onFiltersChange(filters, filters.getTag(), filters.getTagType(), filters.getTagMomId());

            dismissAllowingStateLoss();
        }
    }

    /**
     * Called once per Apply with the child's Filters and the tag, tag type and mom id taken from
     * it.
     */
    public interface FiltersSheetChange {
        void onFiltersChange(Filters filters, String tag, String tagType, int tagMomId);
    }

}
