/*
 * Car-specific filter panel that edits the Filters object inherited from GeneralFilters. onAttach
 * keeps the context. onViewCreated gets an activity-scoped CarFiltersViewModel, initialises it
 * with the filters and then calls initCheckBoxes, which builds the car tag strip, the extra-filter
 * list and the mileage slider and starts loading car classes. Listener objects built with this
 * fragment call the public forwarding methods at the end, which pass the calls to the private
 * handlers. carExtras and mileageRange are shared state: they are attached to the filters through
 * setCarExtraInfo and are reset by clear2.
 */
package com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnelor.app.R;
import com.jalnelor.app.adPost.domain.CarLocale;
import com.jalnelor.app.adPost.domain.MultiSelect;
import com.jalnelor.app.fetchAds.domain.models.CarExtras;
import com.jalnelor.app.fetchAds.domain.models.CarMileageRange;
import com.jalnelor.app.fetchAds.domain.models.ExtraCarFilter;
import com.jalnelor.app.fetchAds.domain.models.SortType;
import com.jalnelor.app.fetchAds.ui.filtering.FilterViewModel;
import com.jalnelor.common.utils.Analytics;

import app.data.api.car.types.CarCondition;
import app.data.api.car.types.FuelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class CarFilters extends GeneralFilters {
  private static final String TAG = CarFilters.class.getSimpleName();
  /**
   * Tag mom id that marks a car size tag rather than a main tag.
   */
  public static int DEFAULT_MOM_ID = -12;
  /**
   * Holds the condition, fuel and mileage range. It is attached to the filters while any of them
   * is set and detached once all three are null.
   */
  private final CarExtras carExtras = new CarExtras();
  /**
   * Kept in thousands of km, while the filters store raw km.
   */
  private final CarMileageRange mileageRange = new CarMileageRange();
  private ProgressBar progressBar;
  private RecyclerView carClassList;
  private ExtraFilterAdapter extraFilterAdapter;
  private CarClassAdapter carClassAdapter;
  private CarTagAdapter carTagAdapter;
  private CarFiltersViewModel carFiltersViewModel;
  private RangeSlider mileageSlider;
  private RangeSlider priceSlider;
  private AppCompatTextView minMileageText;
  private AppCompatTextView maxMileageText;
  private AppCompatTextView maxPriceText;
  private AppCompatTextView minPriceText;
  /**
   * Set once the upper thumb first drops below 300000; from then on the upper bound is stored in
   * the range.
   */
  private boolean mileageTouched;
  private TextView carClassLabel;
  private List<MultiSelect<CarLocale>> selectedCarClasses = new ArrayList<>();
  private FilterViewModel filterViewModel;
  private Context context;

  /**
   * Needs carFiltersViewModel to be initialised first, because getExtraFilters is read here, and
   * needs the context from onAttach. Any exception is printed and recorded to Crashlytics, which
   * can leave later views unset.
   */
  private void initCheckBoxes(View view) {
    try {
      filterViewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);

      String currTag = filters.getTag();
      int momId = filters.getTagMomId();

      carClassAdapter = new CarClassAdapter();

      RecyclerView cRecyclerView = view.findViewById(R.id.recyclerView);
      carClassLabel = view.findViewById(R.id.tvcar_clas);
      carTagAdapter = new CarTagAdapter(context);

      cRecyclerView.setAdapter(carTagAdapter);
      cRecyclerView.setHasFixedSize(true);
      cRecyclerView.setItemAnimator(null);
      cRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

      // Scrolls the strip to the current tag; indexOfTag returns -1 when the adapter does not
      // contain it.
      if (currTag != null) {
        int position = carTagAdapter.indexOfTag(currTag);
        if (position != -1)
          cRecyclerView.smoothScrollToPosition(position);
      }

      carTagAdapter.setOnTagSelectedListener(new CarTagListener(this));

      // The car tag strip is shown only for a size tag (momId -12) or the main car tag. The class
      // label starts hidden and is shown by showCarClasses.
      if (momId == DEFAULT_MOM_ID || (currTag != null && currTag.equals("حراج السيارات"))) {
        carClassLabel.setVisibility(View.GONE);
        cRecyclerView.setVisibility(View.VISIBLE);
      } else
        cRecyclerView.setVisibility(View.GONE);

      progressBar = view.findViewById(R.id.progress_car_class);
      mileageSlider = view.findViewById(R.id.rsMileage);
      priceSlider = view.findViewById(R.id.rsPrice);
      RecyclerView extraFilterRv = view.findViewById(R.id.rv_extra_car_filter);
      minMileageText = view.findViewById(R.id.tvMileageMin);
      maxMileageText = view.findViewById(R.id.tvMileageMax);
      minMileageText = view.findViewById(R.id.tvMileageMin);
      maxPriceText = view.findViewById(R.id.tvPriceMax);
      minPriceText = view.findViewById(R.id.tvpriceMin);
      carClassList = view.findViewById(R.id.rv_car_class);

      extraFilterAdapter = new ExtraFilterAdapter(carFiltersViewModel.getExtraFilters());
      extraFilterRv.setAdapter(extraFilterAdapter);
      extraFilterAdapter.setOnExtraFilterChangedListener(new ExtraFilterListener(this));

      // Converts km to thousands. Example: minMileage 50000 gives setMin(50); values of 0 or less
      // leave the range unchanged.
      int maxMileage = filters.getMaxMileage();
      int minMileage = filters.getMinMileage();
      if (minMileage > 0)
        mileageRange.setMin(minMileage / 1000);
      if (maxMileage > 0)
        mileageRange.setMax(maxMileage / 1000);

      minMileageText.setText(getString(R.string.additional_filters_from_km, String.valueOf(minMileage)));
      // 300000 is the top of the slider. A max of 0 or at least 300000 shows the open-ended label;
      // for example, 0 shows "300000 or more".
      if (300000 <= maxMileage || maxMileage <= 0)
        maxMileageText.setText(getString(R.string.additional_filters_km_or_more, String.valueOf(maxMileage <= 0 ? 300000 : maxMileage)));
      else
        maxMileageText.setText(getString(R.string.additional_filters_to_km, String.valueOf(maxMileage)));

      // Builds the [min, max] thumb values, with the max set to 300000 when it is unset or at or
      // above that value.
      List<Float> values = new ArrayList<>();
      if (minMileage != 0)
        values.add((float) minMileage);
      else
        values.add(0f);
      if (300000 <= maxMileage || maxMileage <= 0)
        values.add(300000f);
      else
        values.add((float) maxMileage);
      mileageSlider.setValues(values);
      mileageSlider.addOnChangeListener(new MileageSliderListener(this));

      loadCarClasses(currTag);
    } catch (Exception ex) {
      ex.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  /**
   * A null size returns to the main car tag with type MAIN and momId 0. A size becomes the tag
   * itself, with type CAR and momId -12, and is logged. Returns null to satisfy the Unit-typed
   * callback.
   */
  @Nullable
  private Unit setCarSizeTag(String carSize) {
    if (carSize == null) {
      filters.setTag("حراج السيارات", "MAIN");
      filters.setTagMomId(0);
    } else {
      filters.setTag(carSize, "CAR");
      filters.setTagMomId(DEFAULT_MOM_ID);

      Bundle token = new Bundle();
      token.putString("size_type", carSize);
      Analytics.logEventWithParams(context, "filter_vehicle_size", token);
    }
    return null;
  }

  @Nullable
  private Unit applyExtraFilter(ExtraCarFilter extraCarFilter, Boolean isChecked) {
    // Condition is a single slot in carExtras, so NEW, USED and DAMAGED overwrite each other.
    // Unchecking one clears the condition only while it is the current condition.
    switch (extraCarFilter.getExtraFilterType()) {
      case LATEST:
        if (isChecked) {
          filters.setSortType(SortType.by2Months);
        } else {
          filters.setSortType(null);
        }
        break;
      // Logs the source as "search" when a search phrase is present, otherwise "tag", along with
      // the matching value.
      case IMAGEONLY:
        Bundle token = new Bundle();
        String source = "tag";
        if (!filters.getSearchPhrase().isEmpty()) {
          token.putString(" search_term", filters.getSearchPhrase());
          source = "search";
        } else {
          token.putString(" tag", filters.getTag());
        }
        token.putString("source", source);
        Analytics.logEventWithParams(context, "filter_image_only", token);
        String message = "filter_image_only: $" + token;
        filters.setImageOnly(isChecked);
        break;
      case TANAZUL:
        Analytics.logEvent(context, "filter_tanazul");
        filters.setTanazul(isChecked);
        break;
      case NOCARSHOW:
        Analytics.logEvent(context, "filter_show_rooms");
        filters.setHideShowRooms(isChecked);
        break;
      // Example: with NEW checked, checking DAMAGED sets the condition to DAMGED; unchecking
      // DAMAGED while newCarOnly is still true restores NEW.
      case DAMAGED:
        Analytics.logEvent(context, "filter_damaged");
        if (isChecked)
          carExtras.setCondition(CarCondition.DAMGED);
        else if (carExtras.getCondition() == CarCondition.DAMGED)
          carExtras.setCondition(filters.isNewCarOnly() ? CarCondition.NEW : filters.isUsedCarOnly() ? CarCondition.USED : null);
        filters.setDamagedCars(isChecked);
        filters.setCarExtraInfo(carExtras);
        break;
      case VEDIO:
        Analytics.logEvent(context, "filter_vedio");
        filters.setVedioOnly(isChecked);
        break;
      case NEWCAR:
        filters.setNewCarOnly(isChecked);
        if (isChecked)
          carExtras.setCondition(CarCondition.NEW);
        else if (carExtras.getCondition() == CarCondition.NEW)
          carExtras.setCondition(filters.isUsedCarOnly() ? CarCondition.USED : filters.isDamagedCars() ? CarCondition.DAMGED : null);
        Analytics.logEvent(context, "filter_cond_new");
        filters.setCarExtraInfo(carExtras);
        break;
      case USEDCAR:
        if (isChecked)
          carExtras.setCondition(CarCondition.USED);
        else if (carExtras.getCondition() == CarCondition.USED)
          carExtras.setCondition(filters.isNewCarOnly() ? CarCondition.NEW : filters.isDamagedCars() ? CarCondition.DAMGED : null);
        filters.setUsedCarOnly(isChecked);
        Analytics.logEvent(context, "filter_cond_used");
        filters.setCarExtraInfo(carExtras);
        break;
      // Fuel toggles between DIESEL and null; no other fuel type is set here.
      case DIESEL:
        if (isChecked)
          carExtras.setFuel(FuelType.DIESEL);
        else
          carExtras.setFuel(null);
        filters.setDiesel(isChecked);
        Analytics.logEvent(context, "filter_diesel");
        filters.setCarExtraInfo(carExtras);
        break;
    }
    // Once condition, fuel and mileage are all empty, the extra info is detached so the filters
    // carry null instead of an empty object.
    if (carExtras.getMileageRange() == null && carExtras.getCondition() == null && carExtras.getFuel() == null)
      filters.setCarExtraInfo(null);
    return null;
  }

  /**
   * The bounds come from the min and max of the slider values, so thumb order does not matter. The
   * second parameter is the value that changed.
   */
  private void onMileageChanged(RangeSlider slider, float ignored, boolean fromUser) {
    final List<Float> values = slider.getValues();
    float minVal = Collections.min(values);
    float maxVal = Collections.max(values);

    try {
      if (!mileageTouched && maxVal < 300000f)
        mileageTouched = true;

      // When the changed value is exactly 100000, the step size becomes 5000.
      if (ignored == 100000f) {
        mileageSlider.setStepSize(5000f);
      }
      minMileageText.setText(getString(R.string.additional_filters_from_km, String.valueOf((int) minVal)));

      if (maxVal < 300000f)
        maxMileageText.setText(getString(R.string.additional_filters_to_km, String.valueOf((int) maxVal)));
      else
        maxMileageText.setText(getString(R.string.additional_filters_km_or_more, String.valueOf((int) maxVal)));

      // The filters keep raw km; only mileageRange and analytics use thousands.
      filters.setMaxMileage((int) maxVal);
      filters.setMinMileage((int) minVal);

      // Example: maxVal 150000 gives 150; 0 or less gives 0.
      int maxValToThousands = maxVal > 0 ? (int) (maxVal / 1000) : 0;
      int minValToThousands = minVal > 0 ? (int) (minVal / 1000) : 0;

      // Example: untouched slider at 20000 to 300000 gives min 20 and max 0, meaning open-ended.
      // Once touched, a max back at 300000 is also stored as 0.
      if (mileageTouched) {
        mileageRange.setMax(maxVal < 300000f ? maxValToThousands : 0);
        mileageRange.setMin(minValToThousands);
      } else if (minValToThousands > 0) {
        mileageRange.setMin(minValToThousands);
        mileageRange.setMax(0);
      }
      carExtras.setMileageRange(mileageRange);
      filters.setCarExtraInfo(carExtras);
      Bundle tokens = new Bundle();
      tokens.putString("km from", String.valueOf(minValToThousands));
      tokens.putString("to", String.valueOf(maxValToThousands));
      Analytics.logEventWithParams(requireContext(), "filter_mileage_input", tokens);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Toggles the class: it is removed if already selected, otherwise added through setCarClass.
   */
  @Nullable
  private Unit toggleCarClass(String value) {
    if (filters.getSelectedCarClassList().contains(value)) {
      filters.removeCarClass(value);
    } else {
      filters.setCarClass(value);
    }
    return null;
  }

  /**
   * Observer callback for car classes. It hides the spinner, then shows the list with the current
   * selections from the filters, or hides the list and label when it is empty.
   */
  private void showCarClasses(List<MultiSelect<CarLocale>> carClasses) {
    progressBar.setVisibility(View.GONE);
    if (carClasses.size() > 0) {
      carClassLabel.setVisibility(View.VISIBLE);
      carClassList.setVisibility(View.VISIBLE);
      selectedCarClasses = carClasses;
      carClassAdapter.submitCarClasses(carClasses, filters.getSelectedCarClassList());
      carClassList.setAdapter(carClassAdapter);
    } else {
      carClassLabel.setVisibility(View.GONE);
      carClassList.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the spinner until the observed list arrives. The observer is tied to the view lifecycle,
   * and the click listener is attached after observing starts.
   */
  private void loadCarClasses(String mainTag) {
    carFiltersViewModel.loadCarClasses(mainTag);
    progressBar.setVisibility(View.VISIBLE);
    carFiltersViewModel.getCarClasses().observe(getViewLifecycleOwner(), this::showCarClasses);
    carClassAdapter.setOnCarClassClickListener(new CarClassListener(this));
  }

  @Override
  public void clear2() {
    super.clear2();
    if (filters.getTagMomId() == -12) {
      filters.setTag("حراج السيارات", "MAIN");
      filters.setTagMomId(0);
    }
    List<Float> values = new ArrayList<>();
    values.add(0, 0f);
    values.add(1, 300000f);
    mileageSlider.setValues(values);
    mileageSlider.setValueFrom(0f);
    mileageSlider.setValueTo(300000f);
    minMileageText.setText(getString(R.string.additional_filters_from_km, String.valueOf(0)));
    maxMileageText.setText(getString(R.string.additional_filters_km_or_more, "300000"));
    extraFilterAdapter.resetFilters();
    carClassAdapter.clearSelection();
    carTagAdapter.clearSelection();
    filters.getSelectedCarClassList().clear();
    filters.setDiesel(false);
    filters.setSortType(null);
    filters.setUsedCarOnly(false);
    filters.setVedioOnly(false);
    filters.setHideShowRooms(false);
    filters.setTanazul(false);
    filters.setDamagedCars(false);
    filters.setMaxMileage(0);
    filters.setMinMileage(0);
    filters.setDamagedCars(false);
    carFiltersViewModel.getExtraFilters();
    // Publishes null on the activity-scoped FilterViewModel's filterUpdate.
    filterViewModel.filterUpdate.setValue(null);
    filters.setCarExtraInfo(null);
    // Resetting carExtras and mileageRange makes later slider or checkbox changes start from
    // empty.
    carExtras.setCondition(null);
    carExtras.setFuel(null);
    carExtras.setMileageRange(null);
    mileageRange.setMin(0);
    mileageRange.setMax(0);
    Analytics.logEvent(requireContext(), "filter_clear");
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.cars_additional_filters, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The context is held only between attach and detach.
    context = null;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both view models are scoped to the activity, so their state is shared with other fragments
    // of that activity. init must run before initCheckBoxes.
    carFiltersViewModel = new ViewModelProvider(getActivity()).get(CarFiltersViewModel.class);
    carFiltersViewModel.init(context, filters);
    initCheckBoxes(view);
  }

  /**
   * Public forwarders to the private handlers; the listener objects built in initCheckBoxes and
   * loadCarClasses receive this fragment.
   */
  public Unit onCarSizeSelected(String carSize) {
    return setCarSizeTag(carSize);
  }

  public Unit onExtraFilterChanged(ExtraCarFilter extraCarFilter, Boolean aBoolean) {
    return applyExtraFilter(extraCarFilter, aBoolean);
  }

  public void onMileageSliderChanged(RangeSlider rangeSlider, float v, boolean b) {
    onMileageChanged(rangeSlider, v, b);
  }

  public Unit onCarClassToggled(String localeId) {
    return toggleCarClass(localeId);
  }
}
