/*
 * Full-screen gallery that takes image URLs and a start position from the launch intent. It shows
 * the images in a ViewPager2, with a horizontal thumbnail RecyclerView and a "current / total"
 * counter. Selecting a page updates the counter, highlights the matching thumbnail and scrolls the
 * strip to it. Tapping a thumbnail moves the pager to the same position. Both the close button and
 * back finish the activity.
 */
package com.jalnelor.app.ImagesSlider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalnelor.app.ImagesSlider.Adapters.ImageSliderAdapter;
import com.jalnelor.app.ImagesSlider.Adapters.ImagesSequenceAdapter;
import com.jalnelor.app.R;
import com.jalnelor.common.di.HjCustomImageRequest;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.Locale;

@AndroidEntryPoint
public class ImagesSlideShow extends Hilt_ImagesSlideShow {

  public TextView counterText;
  public ImageView closeButton;
  public String[] imageUrls;
  public int startIndex;
  public ViewPager2 viewPager;
  public final ImageSliderAdapter sliderAdapter = new ImageSliderAdapter();
  public RecyclerView recyclerView;
  public ImagesSequenceAdapter sequenceAdapter;
  public TabLayout tabLayout;
  /**
   * Set through ImagesSlideShow_MembersInjector; nothing in this class reads it.
   */
  public HjCustomImageRequest imageRequest;

  public final void onCloseClicked(View view) {
    finish();
  }

  public final void scrollToClickedItem(View view) {
    // A thumbnail's adapter position is used as the page index, because both adapters list the
    // same imageUrls in the same order.
    int position = recyclerView.getChildAdapterPosition(view);
    viewPager.setCurrentItem(position, false);
  }

  public final void setCounterText(int currentIndex, int totalCount) {

    // Locale.US keeps ASCII digits on any device; setCounterText(3, 10) shows "3 / 10".
    String counterTxt =
        String.format(Locale.US, "%d / %d", currentIndex, totalCount);
    counterText.setText(counterTxt);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.imgs_slider_layout);
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();

    // The caller passes URLs under "imagesList" and a zero-based position under "index"; getInt
    // returns 0 when "index" is absent.
    imageUrls = extras.getStringArray("imagesList");
    startIndex = extras.getInt("index");

    tabLayout = findViewById(R.id.sequence_tabs);

    //find views
    counterText = findViewById(R.id.counter_text);
    closeButton = findViewById(R.id.toolbarTrailing);
    closeButton.setOnClickListener(this::onCloseClicked);
    recyclerView = findViewById(R.id.sequenceRv);
    viewPager = findViewById(R.id.pager);

    // Set sliderAdapter to view pager
    if (imageUrls.length > 0) {
      // An empty array leaves the slider adapter without items.
      sliderAdapter.replaceItems(Arrays.asList(imageUrls));
    }

    // Set sequenceAdapter to view images sequence
    sequenceAdapter = new ImagesSequenceAdapter(imageUrls, startIndex);
    recyclerView.setAdapter(sequenceAdapter);
    recyclerView.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    viewPager.setAdapter(sliderAdapter);
    // false jumps straight to the start page instead of animating past the earlier pages.
    viewPager.setCurrentItem(startIndex, false);
    recyclerView.scrollToPosition(startIndex);
    // The counter is one-based: startIndex 0 with 5 URLs shows "1 / 5".
    setCounterText(startIndex + 1, imageUrls.length);
    // The empty configure callback gives the tabs no text, so they only mirror the pager position.
    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
    }).attach();

    // Fires for swipes and for setCurrentItem calls from thumbnail taps, so counter, highlight and
    // strip scroll stay in step with the pager.
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        setCounterText(position + 1, imageUrls.length);
        sequenceAdapter.setSelectedPosition(position);
        recyclerView.scrollToPosition(position);
      }
    });

    sequenceAdapter.setClickListener(this::scrollToClickedItem);

    // An always-enabled callback makes back finish the activity, the same as the close button.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        finish();
      }
    });
  }
}
