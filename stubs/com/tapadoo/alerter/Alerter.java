// Stand-in for com.tapadoo.android:alerter (not served): a banner laid over the top (or bottom) of the
// activity window that hides itself after its duration.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public final class Alerter {
    private final Activity activity;
    private final LinearLayout alert;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private long duration = 3000L;
    private int gravity = Gravity.TOP;
    private boolean swipeToDismiss;
    private int progressColor;
    private OnHideAlertListener onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        alert = new Alert(activity);
        alert.setOrientation(LinearLayout.HORIZONTAL);
        alert.setGravity(Gravity.CENTER_VERTICAL);
        alert.setPadding(padding, padding, padding, padding);
        alert.setBackgroundColor(Color.DKGRAY);
        icon = new ImageView(activity);
        icon.setVisibility(View.GONE);
        alert.addView(icon);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setVisibility(View.GONE);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setVisibility(View.GONE);
        texts.addView(title);
        texts.addView(text);
        alert.addView(texts);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(int titleId) {
        title.setText(titleId);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setTitleAppearance(int textAppearance) {
        TextViewCompat.setTextAppearance(title, textAppearance);
        return this;
    }

    public Alerter setText(int textId) {
        text.setText(textId);
        text.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setText(CharSequence message) {
        text.setText(message);
        text.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setIcon(int iconId) {
        icon.setImageResource(iconId);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        icon.setColorFilter(color);
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        alert.setBackgroundColor(color);
        return this;
    }

    /** The colour of the progress bar; this banner shows none, so it is only kept. */
    public Alerter setProgressColorRes(int colorId) {
        progressColor = ContextCompat.getColor(activity, colorId);
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public Alerter setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Alerter enableSwipeToDismiss(boolean enabled) {
        swipeToDismiss = enabled;
        return this;
    }

    /** The banner's view, as the library names it (com.tapadoo.alerter.Alert). */
    static final class Alert extends LinearLayout {
        Alert(Activity activity) {
            super(activity);
        }
    }

    public Alerter setOnHideListener(OnHideAlertListener listener) {
        onHideListener = listener;
        return this;
    }

    /**
     * The library slides its banner in and out with an animation. This stub adds the view to the
     * window at once, and hide() removes it at once.
     */
    public Alerter show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(alert, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        if (swipeToDismiss) {
            final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    hide();
                    return true;
                }
            });
            alert.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
        }
        alert.postDelayed(this::hide, duration);
        return this;
    }

    private void hide() {
        if (alert.getParent() instanceof ViewGroup) {
            ((ViewGroup) alert.getParent()).removeView(alert);
            if (onHideListener != null) {
                onHideListener.onHide();
            }
        }
    }
}
