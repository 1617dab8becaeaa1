/*
 * A checkbox that, when checked, draws its path with its paint and then a check bitmap tinted
 * md_grey_900 on top of the normal checkbox drawing. The bitmap is built from a drawable resource
 * by loadIcon, which the constructor calls and onDraw calls again before each draw, so a
 * still-null icon is retried; toBitmap does the drawable-to-bitmap conversion.
 */
package com.jalnelor.app.fetchAds.ui.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.jalnelor.app.R;

public class ExtraFiltersTextView extends androidx.appcompat.widget.AppCompatCheckBox {
    public final Path path = new Path();
    public final Paint paint = new Paint();
    public Bitmap icon = null;
    public Context context;

    public ExtraFiltersTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadIcon();
    }

    /**
     * Returns a BitmapDrawable's own bitmap object directly; any other drawable is painted into a
     * new ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // Drawables without an intrinsic size are rendered into a 1x1 bitmap
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds to the whole canvas makes the drawable fill the bitmap, e.g. a 48x48
        // intrinsic size is drawn over 0..48 on both axes.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void loadIcon() {
        // onDraw runs this on every frame, so the null check keeps the resource load and
        // conversion to once per view.
        if (icon == null) {
            Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_check_black_24dp);
            // If tinting throws, the error is printed and the untinted drawable is converted
            // instead.
            try {
                d.setTint(ContextCompat.getColor(context, R.color.md_grey_900));
            } catch (Exception e) {
                e.printStackTrace();
            }
            icon = toBitmap(d);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        loadIcon();
        if (isChecked()) {
            canvas.drawPath(path, paint);
            if (icon != null) {
                // Drawn unscaled at 5 px right and 2 px down from the view's top-left, after the
                // path so it sits on top.
                canvas.drawBitmap(icon, 5f, 2f, null);
            }
        }
    }
}
