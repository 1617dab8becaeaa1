/*
 * Bottom sheet that lets the user choose an ad category and its extra filters, then hands the
 * resulting Filters to a listener. onViewCreated reads the tag, tagType, momId and useSearch
 * arguments and shows the category radio group only when useSearch is true. It then calls
 * showFiltersForTag, which puts a CarFilters or GeneralFilters child into the container. Picking a
 * radio option maps its id to a tag string and rebuilds the child the same way. Apply reads the
 * Filters from whichever child is current and forwards them; clear resets the radio group and the
 * child.
 */
package com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.domain.models.Filters;
import com.jalnelor.app.fetchAds.ui.customView.RadioConstraintLayout;
import com.jalnelor.common.utils.Analytics;

public class AdditionalFiltersSheet extends BottomSheetDialogFragment {

  private final String logTag = AdditionalFiltersSheet.class.getSimpleName();

  /**
   * The no-argument constructor leaves this null, and then applying only dismisses the sheet.
   */
  @Nullable
  private OnFiltersAppliedListener filtersListener;

  private RadioConstraintLayout radioLayout;

  /**
   * Current child filter fragment, replaced on every showFiltersForTag call; it stays null until
   * the first call.
   */
  @Nullable
  private GeneralFilters generalFilters;

  @Nullable
  private String tag;
  /**
   * Defaults to "MAIN" the first time showFiltersForTag runs and keeps that value afterwards.
   */
  private String tagType;
  private int momId;
  /**
   * Stored as 1 or 0 from the boolean "useSearch" argument and passed to each child as
   * "filtersPoolKey".
   */
  private int useSearch;

  public AdditionalFiltersSheet() {
  }

  public AdditionalFiltersSheet(@Nullable OnFiltersAppliedListener filtersListener) {
    this.filtersListener = filtersListener;
  }

  /**
   * Tag, tagType and momId are taken from the child's Filters, not from this sheet's fields, so
   * changes the child makes (such as a car size tag) reach the listener. With no child yet,
   * nothing happens and the sheet stays open.
   */
  private void applyFilters() {
    if (generalFilters == null) return;
    Filters filters = generalFilters.getFilters();
    if (filtersListener != null) {
      filtersListener.onFiltersApplied(filters, filters.getTag(),
          filters.getTagType(), filters.getTagMomId());
    }
    dismiss();
  }

  private void onApplyClick(View ignored) {
    applyFilters();
  }

  private void onCloseClick(View ignored) {
    dismiss();
  }

  /**
   * Clears the radio selection, then delegates to the child's clear2, which resets that child's
   * own filter state.
   */
  private void onClearClick(View ignored) {
    radioLayout.clearSelection();
    generalFilters.clear2();
  }

  /**
   * Maps a radio id to its tag string and logs an analytics event for it; an unknown id gives a
   * null tag.
   */
  private void onTagSelected(int tagId) {
    switch (tagId) {
      case R.id.animals_tag:
        tag = "مواشي وحيوانات وطيور";
        Analytics.logEvent(requireActivity(), "filter_animals");
        break;
      case R.id.devices_tag:
        tag = "حراج الأجهزة";
        Analytics.logEvent(requireActivity(), "filter_electronics");
        break;
      case R.id.personal_tag:
        tag = "مستلزمات شخصية";
        Analytics.logEvent(requireActivity(), "filter_personal");
        break;
      case R.id.car_tag:
        tag = "حراج السيارات";
        Analytics.logEvent(requireActivity(), "filter_car");
        break;
      case R.id.forniture_tag:
        tag = "اثاث";
        Analytics.logEvent(requireActivity(), "filter_furniture");
        break;
      case R.id.all_tag:
        tag = "كل الحراج";
        Analytics.logEvent(requireActivity(), "filter_all_jalnelor");
        break;
      case R.id.aqar_tag:
        tag = "حراج العقار";
        Analytics.logEvent(requireActivity(), "filter_real_estate");
        break;
      case R.id.parts_tag:
        tag = "قطع غيار وملحقات";
        Analytics.logEvent(requireActivity(), "filter_parts");
        break;
      default:
        tag = null;
    }
    // Passes -1 as momId, so in the default branch a car tagType always passes the "!= 59" check
    // and gets CarFilters.
    showFiltersForTag(tag, -1);
  }

  private void showFiltersForTag(@Nullable String tag, int momId) {
    // A null tag becomes "" so the string switch can run; "" falls through to the default branch.
    String currTag = tag == null ? "" : tag;
    if (tagType == null) tagType = "MAIN";
    String currTagType = tagType;
    // Each known tag selects its radio button to match; only the car tag string gets CarFilters.
    switch (currTag) {
      case "حراج العقار":
        generalFilters = new GeneralFilters();
        radioLayout.setSelection(R.id.aqar_tag);
        break;
      case "حراج السيارات":
        generalFilters = new CarFilters();
        radioLayout.setSelection(R.id.car_tag);
        break;
      case "كل الحراج":
        generalFilters = new GeneralFilters();
        radioLayout.setSelection(R.id.all_tag);
        break;
      case "مواشي وحيوانات وطيور":
        generalFilters = new GeneralFilters();
        radioLayout.setSelection(R.id.animals_tag);
        break;
      case "مستلزمات شخصية":
        generalFilters = new GeneralFilters();
        radioLayout.setSelection(R.id.personal_tag);
        break;
      case "حراج الأجهزة":
        generalFilters = new GeneralFilters();
        radioLayout.setSelection(R.id.devices_tag);
        break;
      case "اثاث":
        generalFilters = new GeneralFilters();
        radioLayout.setSelection(R.id.forniture_tag);
        break;
      case "قطع غيار وملحقات":
        generalFilters = new GeneralFilters();
        // Only this fragment gets "PART"; a category picked later gets the sheet's tagType.
        currTagType = "PART";
        radioLayout.setSelection(R.id.parts_tag);
        break;
      default:
        // Example: tagType "car" in any case with momId -12 gives CarFilters and leaves the radio
        // group as it is; otherwise GeneralFilters is used and the selection is cleared with -1.
        if (tagType.equalsIgnoreCase("car") && momId != 59) {
          generalFilters = new CarFilters();
        } else {
          generalFilters = new GeneralFilters();
          radioLayout.setSelection(-1);
        }
    }
    // The child reads its pool key, tag and tag type from these arguments.
    Bundle args = new Bundle();
    args.putInt("filtersPoolKey", useSearch);
    args.putString("tag", currTag);
    args.putString("tagType", currTagType);
    generalFilters.setArguments(args);
    // replace keeps exactly one filter child in the container at a time.
    getChildFragmentManager().beginTransaction()
        .replace(R.id.tag_additional_container, generalFilters).commit();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Opens the sheet fully expanded instead of at its peek height.
    getDialog().setOnShowListener(dialog -> {
      BottomSheetDialog d = (BottomSheetDialog) dialog;
      View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
      BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    return inflater.inflate(R.layout.additional_filters_sheet, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Button applyButton = view.findViewById(R.id.applyBtn);
    View closeButton = view.findViewById(R.id.filterCloseBtn);
    View clearAll = view.findViewById(R.id.clearAll);
    radioLayout = view.findViewById(R.id.radioConstraintLayout);
    Bundle args = getArguments();

    if (args != null) {
      if (args.containsKey("tag")) {
        tag = args.getString("tag");
      }
      if (args.containsKey("tagType")) {
        tagType = args.getString("tagType");
      }
      if (args.containsKey("momId")) {
        momId = args.getInt("momId");
      }

      // Missing arguments or a missing "useSearch" key hide the category radio group and set
      // useSearch to 0.
      if (args.containsKey("useSearch")) {
        useSearch = args.getBoolean("useSearch") ? 1 : 0;
        if (useSearch != 0)
          radioLayout.setVisibility(View.VISIBLE);
        else
          radioLayout.setVisibility(View.GONE);
      } else {
        radioLayout.setVisibility(View.GONE);
        useSearch = 0;
      }
    } else {
      radioLayout.setVisibility(View.GONE);
      useSearch = 0;
    }
    // The first child is shown before the selection listener is set, so the setSelection call
    // inside showFiltersForTag runs before onTagSelected is registered.
    showFiltersForTag(tag, momId);
    applyButton.setOnClickListener(this::onApplyClick);
    closeButton.setOnClickListener(this::onCloseClick);
    clearAll.setOnClickListener(this::onClearClick);
    radioLayout.setSelectionChangeListener(this::onTagSelected);
  }

  /**
   * Receives the filters chosen in this sheet.
   */
  public interface OnFiltersAppliedListener {
    void onFiltersApplied(Filters filters, String tag, String tagType, int momId);
  }
}
