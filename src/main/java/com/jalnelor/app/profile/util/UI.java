/*
 * Static helpers for the profile screen's collapsing header. On the details container's first
 * pre-draw, setupCollapsingLayout sizes the logo, online indicator, details container and app bar
 * from the verification icon's height, then calls attachAppBarListener. On the logo's next
 * pre-draw, that method registers an app bar offset listener. The listener turns the scroll offset
 * into a 0 to 1 progress, moves and scales the logo toward the profile image, and switches the
 * toolbar between its two looks. extractPaletteColors derives two darkened colors from a bitmap
 * and returns them in the Colors pair.
 */
package com.jalnelor.app.profile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.HjUtilities;
import com.jalnelor.app.R;
import com.jalnelor.app.databinding.ActivityProfileBinding;

public class UI {

    public static float[] getViewSize(View view) {
        return measureViewSize(view);
    }

    public static void applyTransform(View view, float progress, int[] originalPos, float[] originalSize, int[] updatedPos, float[] updatedSize) {
        applyTranslationAndScale(view, progress, originalPos, originalSize, updatedPos, updatedSize);
    }

    public static void updateActionBarState(Context context, ActivityProfileBinding binding, ActionBar actionBar, boolean originalState) {
        updateToolbarMode(context, binding, actionBar, originalState);
    }

    public static void setupCollapsingLayout(final ActivityProfileBinding binding, final ActionBar actionBar) {
        binding.detailsContainer.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    Context context = binding.getRoot().getContext();

                    int verifiedTop = binding.verificationIcon.getLayoutParams().height;
                    int menuHeight = binding.logoProfile.getLayoutParams().height;
                    int menuWidth = binding.logoProfile.getLayoutParams().width;

                    ViewGroup.MarginLayoutParams menuParams = (ViewGroup.MarginLayoutParams) binding.logoProfile.getLayoutParams();
                    // The logo's top margin is the icon height minus 5dp minus 30% of the logo
                    // height; with a 120px icon, 5dp taken as 10px and a 100px logo, that gives
                    // 120 - 10 - 30 = 80px.
                    menuParams.topMargin = (int) (verifiedTop - ((int) HjUtilities.dpToPx(5, context)) - Math.round(menuHeight * 0.3));
                    binding.logoProfile.setLayoutParams(menuParams);

                    ViewGroup.MarginLayoutParams overlayParams = (ViewGroup.MarginLayoutParams) binding.onlineIndicator.getLayoutParams();
                    // Puts the indicator 6dp below the logo's vertical middle, 80 + 50 + 6dp in
                    // the example above; its right margin is half the logo width.
                    overlayParams.topMargin = menuParams.topMargin + (menuHeight / 2) + (int) HjUtilities.dpToPx(6, context);
                    overlayParams.rightMargin = menuWidth / 2;
                    binding.onlineIndicator.setLayoutParams(overlayParams);

                    ViewGroup.MarginLayoutParams statsParams = (ViewGroup.MarginLayoutParams) binding.detailsContainer.getLayoutParams();
                    int bioPadding = (int) HjUtilities.dpToPx(8, context);
                    statsParams.topMargin = verifiedTop;
                    // Takes the container's laid-out height plus 8dp; the listener removes itself,
                    // so the padding is added only once.
                    statsParams.height = binding.detailsContainer.getHeight() + bioPadding;

                    binding.detailsContainer.setLayoutParams(statsParams);

                    // The app bar covers the stats layout together with its top margin
                    int appBarHeight = statsParams.height;
                    ViewGroup.LayoutParams appBarParams = binding.appbar.getLayoutParams();

                    appBarParams.height = appBarHeight + statsParams.topMargin;
                    binding.appbar.setLayoutParams(appBarParams);

                    // Attached only after these margins are set, because the offset listener uses
                    // the logo's top margin as its scroll range.
                    attachAppBarListener(context, binding, actionBar);


                    // Remove the OnPreDrawListener to prevent further calls
                    binding.detailsContainer.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Returning false cancels this draw pass, so the frame is drawn again with the
                    // new layout params.
                    return false;
                }
            }
        );
    }

    public static Colors<Integer> extractPaletteColors(Context context, Bitmap bitmap) {
        int defaultPrimaryDarkColor = ContextCompat.getColor(context, R.color.link_text_color);
        // Falls back to link_text_color when the palette finds no dominant color.
        int primaryColor = Palette.from(bitmap).generate().getDominantColor(defaultPrimaryDarkColor);
        // The primary color moves 20% of the way toward black, and the secondary moves a further
        // 25% from that, so it comes out darker still.
        int primaryDarkColor = ColorUtils.blendARGB(primaryColor, Color.BLACK, 0.2f);
        int secondaryDarkColor = ColorUtils.blendARGB(primaryDarkColor, Color.BLACK, 0.25f);

        return new Colors<>(primaryDarkColor, secondaryDarkColor);
    }

    /**
     * Returns {width, height} from the view's layout params rather than its measured size.
     */
    public static float[] measureViewSize(View view) {
        return new float[]{
            (float) view.getLayoutParams().width,
            (float) view.getLayoutParams().height
        };
    }

    /**
     * Moves and scales the view so that at progress 1 it matches targetPos and targetSize, and at
     * progress 0 it is unchanged, with linear steps between. Half the shrink is subtracted because
     * scaling happens about the pivot, which defaults to the view's center.
     */
    public static void applyTranslationAndScale(View view, float progress, int[] originalPos, float[] originalSize, int[] targetPos, float[] targetSize) {
        float widthRatio = targetSize[0] / originalSize[0];
        float heightRatio = targetSize[1] / originalSize[1];
        float originalWidth = originalSize[0];
        float originalHeight = originalSize[1];
        // Example: originalPos x 0, width 100, targetPos x 20, width 40 gives a ratio of 0.4 and a
        // translation of 20 - 0 - 30 = -10; scaled about its center the left edge sits at 50 - 20
        // = 30, and after the shift it sits at 20.
        float newCenterX = targetPos[0] - originalPos[0] - (originalWidth * (1 - widthRatio)) / 2;
        float newCenterY = targetPos[1] - originalPos[1] - (originalHeight * (1 - heightRatio)) / 2;

        view.setTranslationX(newCenterX * progress);
        view.setTranslationY(newCenterY * progress);
        view.setScaleX(1 - (1 - widthRatio) * progress);
        view.setScaleY(1 - (1 - heightRatio) * progress);
    }

    public static void attachAppBarListener(final Context context, final ActivityProfileBinding binding, final ActionBar actionBar) {
        // Adding the offset listener inside a pre-draw callback that removes itself means
        // positions are read after layout, and each call adds exactly one offset listener.
        binding.logoProfile.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                        // The logo's and profile image's screen positions are captured on the
                        // first offset callback, before this listener has transformed the logo,
                        // and used as fixed start and end points from then on.
                        public final int[] menu = new int[2];
                        public final int[] call = new int[2];
                        public boolean isFirst = true;

                        @Override
                        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                            float[] callSize = getViewSize(binding.profileImage);
                            float[] menuSize = getViewSize(binding.logoProfile);

                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.logoProfile.getLayoutParams();
                            float collapsedHeight = params.topMargin;
                            // The scroll range is the logo's top margin: with a margin of 80 and
                            // an offset of -40, progress is 0.5, and any offset past 80 is clamped
                            // to 1.
                            float progress = Math.min(Math.abs(offset) / (collapsedHeight + 0.0f), 1);

                            // A zero margin with a zero offset gives 0/0, which is NaN, so the
                            // callback returns without changing anything.
                            if (Float.isNaN(progress)) {
                                return;
                            }

                            if (isFirst) {
                                isFirst = false;

                                binding.profileImage.getLocationOnScreen(call);
                                binding.logoProfile.getLocationOnScreen(menu);
                            }

                            // The indicator is hidden as soon as collapsing starts and shown again
                            // only at progress 0.
                            if (progress > 0 && binding.onlineIndicator.getVisibility() == View.VISIBLE) {
                                binding.onlineIndicator.setVisibility(View.GONE);
                            }

                            applyTransform(binding.logoProfile, progress, menu, menuSize, call, callSize);
                            // True until progress reaches 1, which keeps the logo and the _menu
                            // icons; at exactly 1 the logo is hidden and toolbarViews appear with
                            // the _content icons.
                            boolean animated = progress != 1;
                            updateActionBarState(context, binding, actionBar, animated);

                            if (progress == 0) {
                                binding.onlineIndicator.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // Remove the listener after it has been called once
                    binding.logoProfile.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
    }

    /**
     * Runs on every offset change, so visibilities and icons are set again each time, even when
     * the mode has not changed.
     */
    public static void updateToolbarMode(Context context, ActivityProfileBinding binding, ActionBar actionBar, boolean useCollapsed) {
        if (useCollapsed) {
            binding.logoProfile.setVisibility(View.VISIBLE);
            binding.toolbarViews.setVisibility(View.GONE);
            actionBar.setHomeAsUpIndicator(R.drawable.profile_up_indicator_menu);
            binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(context, R.drawable.profile_overflow_menu));
        } else {
            binding.logoProfile.setVisibility(View.GONE);
            binding.toolbarViews.setVisibility(View.VISIBLE);
            actionBar.setHomeAsUpIndicator(R.drawable.profile_up_indicator_content);
            binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(context, R.drawable.profile_overflow_content));
        }
    }

    /**
     * Mutable pair; extractPaletteColors puts the primary dark color in first and the secondary
     * dark color in second.
     */
    public static class Colors<T> {
        public T first;
        public T second;

        public Colors(T first, T second) {
            this.first = first;
            this.second = second;
        }
    }
}
